/*
 * Finds whole words in text using a locale word BreakIterator, where a word character is a letter
 * or digit code point. setText must run before any search, so that the base text and the iterator
 * share the same string. The find methods walk break positions forward or backward from an offset
 * until they reach word characters. They return a range only when the next break in that direction
 * closes a word; otherwise they return null.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public final class WordBoundaryIterator extends SegmenterBase {
    public static WordBoundaryIterator instance;
    public BreakIterator impl;

    public WordBoundaryIterator(Locale locale) {
        BreakIterator wordInstance = BreakIterator.getWordInstance(locale);
        Preconditions.checkExpressionNotNull("getWordInstance(locale)", wordInstance);
        this.impl = wordInstance;
    }

    public final boolean isWordChar(final int offset) {
        // Offsets outside 0 to length count as non-word instead of raising an index error, which
        // lets isWordEnd probe the offset equal to the length.
        return offset < 0 || offset >= this.getText().length() ? false : Character.isLetterOrDigit(this.getText().codePointAt(offset));
    }

    public final boolean isWordEnd(final int offset) {
        // E.g. in "hi there", offset 2 is a word end, since 'i' precedes it and a space follows,
        // while offset 1 is not.
        return offset > 0 && this.isWordChar(offset - 1) && (offset == this.getText().length() || !this.isWordChar(offset));
    }

    @Override
    public final int[] findFollowingWord(int following) {
        // Empty text or an offset at or past the end returns null, and a negative offset is
        // clamped to 0.
        if (this.getText().length() <= 0) {
            return null;
        }
        if (following >= this.getText().length()) {
            return null;
        }
        if (following < 0) {
            following = 0;
        }
        // Skip ahead until the offset is on a word character or at the start of a word.
        while (!this.isWordChar(following)
                && !(this.isWordChar(following) && (following == 0 || !this.isWordChar(following - 1)))) {
            final BreakIterator iterator = this.impl;
            if (iterator == null) {
                Preconditions.throwUninitialized("impl");
                throw null;
            }
            // Each step jumps to the next break, and -1 means no word remains ahead.
            following = iterator.following(following);
            if (following == -1) {
                return null;
            }
        }
        final BreakIterator iterator = this.impl;
        if (iterator == null) {
            Preconditions.throwUninitialized("impl");
            throw null;
        }
        // E.g. "hi there" from offset 2: the loop moves to 3, the next break is 8, which is the
        // text end after 'e', so the range is 3 to 8. An offset already inside a word starts the
        // range at that offset rather than at the word's start.
        final int end = iterator.following(following);
        if (end != -1 && this.isWordEnd(end)) {
            return this.getRange(following, end);
        }
        return null;
    }

    @Override
    public final int[] findPrecedingWord(int preceding) {
        final int length = this.getText().length();
        if (length <= 0) {
            return null;
        }
        // An offset of 0 or less has nothing before it, and an offset past the end is clamped to
        // the length.
        if (preceding <= 0) {
            return null;
        }
        if (preceding > length) {
            preceding = length;
        }
        // Step back until the offset is after a word character or at the end of a word.
        while (preceding > 0 && !this.isWordChar(preceding - 1) && !this.isWordEnd(preceding)) {
            final BreakIterator iterator = this.impl;
            if (iterator == null) {
                Preconditions.throwUninitialized("impl");
                throw null;
            }
            // Each step moves to the previous break, and -1 means no word lies behind.
            preceding = iterator.preceding(preceding);
            if (preceding == -1) {
                return null;
            }
        }
        final BreakIterator iterator = this.impl;
        if (iterator == null) {
            Preconditions.throwUninitialized("impl");
            throw null;
        }
        // E.g. "hi there" from offset 3: the loop steps back to break 2, after 'i', the previous
        // break is 0, a word start, so the range is 0 to 2.
        final int start = iterator.preceding(preceding);
        if (start != -1 && (this.isWordChar(start) && (start == 0 || !this.isWordChar(start - 1)))) {
            return this.getRange(start, preceding);
        }
        return null;
    }

    @Override
    public final void setText(final String text) {
        Preconditions.checkParameterNotNull("text", text);
        // The base text is set first and the iterator is then rebound to the same string so their
        // offsets agree. If impl is null, the base text has already changed before the throw.
        super.setText(text);
        final BreakIterator iterator = this.impl;
        if (iterator != null) {
            iterator.setText(text);
            return;
        }
        Preconditions.throwUninitialized("impl");
        throw null;
    }

}
