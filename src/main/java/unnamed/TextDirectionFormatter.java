/*
 * Wraps text with Unicode direction marks and embeddings so it displays correctly inside a
 * left-to-right or right-to-left context. unicodeWrap asks a heuristic for the text's overall
 * direction and embeds the text when that differs from the context. It also adds a mark before or
 * after the text when the direction at the text's start or end could spill into neighbouring text.
 * getEntryDirection and getExitDirection find the direction at the start and end by scanning
 * Character directionality codes. They return -1 for left-to-right, 1 for right-to-left, and 0
 * when nothing decides.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextDirectionFormatter {
    /**
     * Left-to-right mark (U+200E) and right-to-left mark (U+200F), placed next to wrapped text.
     */
    public static final String LRM_MARK;
    public static final String RLM_MARK;
    /**
     * Ready-made formatters for a left-to-right and a right-to-left context, both with flag bit 2
     * set and the default heuristic.
     */
    public static final TextDirectionFormatter LTR;
    public static final TextDirectionFormatter RTL;
    public final boolean isRtl;
    /**
     * Bit 2 enables the leading mark in unicodeWrap; the trailing mark is considered regardless of
     * flags.
     */
    public final int flags;
    public final ScopedBinding textDirectionHeuristic;

    static {
        DefaultDirectionHeuristic defaultHeuristic = DirectionHeuristics.DEFAULT;
        LRM_MARK = Character.toString('\u200e');
        RLM_MARK = Character.toString('\u200f');
        LTR = new TextDirectionFormatter(false, 2, defaultHeuristic);
        RTL = new TextDirectionFormatter(true, 2, defaultHeuristic);
    }

    public TextDirectionFormatter(boolean z, int i, ScopedBinding textDirectionHeuristicCompat) {
        this.isRtl = z;
        this.flags = i;
        this.textDirectionHeuristic = textDirectionHeuristicCompat;
    }

    /**
     * Codes follow Character.getDirectionality: 0 is left-to-right, 1 and 2 are right-to-left, 9
     * is boundary neutral, 14 and 15 are left-to-right embedding or override, 16 and 17 are the
     * right-to-left equivalents, and 18 is pop. The forward scan returns at once on a strong
     * character outside any embedding. Otherwise it stops at the first character inside an
     * embedding that is neither a boundary neutral nor an embedding control, and remembers that
     * character's level in firstNonEmptyLevel.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiReverseScanner bidiReverseScanner = new BidiReverseScanner(charSequence);
        int neutral = 0;
        bidiReverseScanner.index = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = bidiReverseScanner.index;
            if (index < bidiReverseScanner.length && firstNonEmptyLevel == 0) {
                CharSequence text = bidiReverseScanner.text;
                byte directionality;
                if (Character.isHighSurrogate(bidiReverseScanner.currentChar = text.charAt(index))) {
                    int codePointAt = Character.codePointAt(text, bidiReverseScanner.index);
                    bidiReverseScanner.index += Character.charCount(codePointAt);
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    bidiReverseScanner.index++;
                    char c = bidiReverseScanner.currentChar;
                    // Characters below U+0700 are looked up in the scanner's table; other
                    // characters, and supplementary code points, go to
                    // Character.getDirectionality.
                    if (c < '\u0700') {
                        directionality = BidiReverseScanner.DIRECTIONALITY_TABLE[c];
                    } else {
                        directionality = Character.getDirectionality(c);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // A left-to-right character outside any embedding ends the loop and leads to
                    // the -1 after it.
                    break;
                }
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyLevel == 0) {
                return neutral;
            }
            // If the last control before that character opened an embedding, its direction is the
            // answer: RLE followed by a Latin letter gives 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // After a pop, the opener is found by walking back. For RLE, LRE, PDF, "a", the letter
            // sits at level 1. The walk meets PDF (level rises to 2), passes LRE (level falls back
            // to 1), and returns 1 at RLE.
            while (bidiReverseScanner.index > 0) {
                switch (bidiReverseScanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return neutral;
        }
        return -1;
    }

    /**
     * Mirrors getEntryDirection from the end of the text. A strong character outside any embedding
     * decides at once. Otherwise lastNonEmptyLevel records the level of the last character inside
     * an embedding that is neither a boundary neutral nor a control. The first opener met at that
     * level, going backwards, then supplies the direction. For "abc", RLE, a Hebrew letter, PDF,
     * the scan sees PDF (level 1), records the letter at level 1, and returns 1 at RLE.
     */
    public static int getExitDirection(CharSequence charSequence) {
        BidiReverseScanner bidiReverseScanner = new BidiReverseScanner(charSequence);
        bidiReverseScanner.index = bidiReverseScanner.length;
        int neutral = 0;
        int lastNonEmptyLevel = 0;
        outer:
        while (true) {
            int embeddingLevel = lastNonEmptyLevel;
            while (bidiReverseScanner.index > 0) {
                byte previousDirectionality = bidiReverseScanner.previousDirectionality();
                if (previousDirectionality != 0) {
                    if (previousDirectionality != 1 && previousDirectionality != 2) {
                        if (previousDirectionality == 9) {
                            continue;
                        }
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return -1;
                                }
                                embeddingLevel--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                if (lastNonEmptyLevel == 0) {
                                    break;
                                }
                                continue;
                        }
                    } else {
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
                lastNonEmptyLevel = embeddingLevel;
                continue outer;
            }
            // Reaching the start without a decision gives 0.
            return neutral;
        }
    }

    /**
     * Returns null for null text. The supplied heuristic ssb sets textIsRtl. When that differs
     * from this formatter's context, the text goes inside an embedding, U+202B for right-to-left
     * text or U+202A for left-to-right text, closed by U+202C.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, ScopedBinding ssb) {
        if (charSequence == null) {
            return null;
        }
        boolean textIsRtl = ssb.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String rlm = RLM_MARK;
        String lrm = LRM_MARK;
        boolean isRtl = this.isRtl;
        if ((this.flags & 2) != 0) {
            // In a left-to-right context, an LRM is prefixed when startsRtl is true or the text
            // enters right-to-left. In a right-to-left context, an RLM is prefixed when startsRtl
            // is false or the text enters left-to-right. Otherwise nothing is prefixed.
            boolean startsRtl = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence.length(), charSequence);
            spannableStringBuilder.append(!isRtl && (startsRtl || getEntryDirection(charSequence) == 1) ? lrm
                    : isRtl && (!startsRtl || getEntryDirection(charSequence) == -1) ? rlm : "");
        }
        if (textIsRtl != isRtl) {
            spannableStringBuilder.append(textIsRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean endsRtl = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence.length(), charSequence);
        String mark = rlm;
        // The trailing mark follows the same rule using the exit direction. An LRM is added in a
        // left-to-right context if endsRtl is true or the text exits right-to-left. An RLM is
        // added in a right-to-left context if endsRtl is false or the text exits left-to-right.
        // Otherwise nothing is added.
        if (!isRtl && (endsRtl || getExitDirection(charSequence) == 1)) {
            mark = lrm;
        } else if (!isRtl || endsRtl && getExitDirection(charSequence) != -1) {
            mark = "";
        }
        spannableStringBuilder.append(mark);
        return spannableStringBuilder;
    }
}
