/*
 * Splits text into user-perceived characters with a JDK character BreakIterator for the given
 * locale, and returns the cluster next to an offset. setText must come first: it stores the text
 * in the base class and points the iterator at the same string. followingRange and precedingRange
 * read the length from getText and walk the iterator to a pair of boundaries, which getRange turns
 * into the result.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public final class GraphemeSegmenter extends SegmenterBase {
    public static GraphemeSegmenter cachedInstance;
    public BreakIterator breakIterator;

    public GraphemeSegmenter(Locale locale) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance(locale);
        Preconditions.checkExpressionNotNull("getCharacterInstance(locale)", characterInstance);
        this.breakIterator = characterInstance;
    }

    @Override
    public final int[] followingRange(int i) {
        int length = getText().length();
        // Empty text, or a start at or past the end, has no following cluster, so null is
        // returned.
        if (length <= 0 || i >= length) {
            return null;
        }
        // A negative start is clamped to 0, which is always a boundary.
        int offset = i < 0 ? 0 : i;
        while (true) {
            BreakIterator breakIterator = this.breakIterator;
            if (breakIterator == null) {
                Preconditions.throwUninitialized("impl");
                throw null;
            }
            // A start inside a cluster is moved forward to the next boundary, and the loop then
            // takes the whole cluster that begins there.
            if (!breakIterator.isBoundary(offset)) {
                BreakIterator current = this.breakIterator;
                if (current == null) {
                    Preconditions.throwUninitialized("impl");
                    throw null;
                }
                offset = current.following(offset);
                if (offset == -1) {
                    return null;
                }
            } else {
                BreakIterator current = this.breakIterator;
                if (current == null) {
                    Preconditions.throwUninitialized("impl");
                    throw null;
                }
                // Example: for text "ab" and i = 0, offset 0 is a boundary and following gives 1,
                // so the range runs from 0 to 1. A result of DONE (-1) means there is no later
                // boundary.
                int following = current.following(offset);
                if (following == -1) {
                    return null;
                }
                return getRange(offset, following);
            }
        }
    }

    @Override
    public final int[] precedingRange(int i) {
        int length = getText().length();
        // Nothing precedes offset 0 or less. An offset past the end is clamped to the length, so
        // isBoundary stays within the text.
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (true) {
            BreakIterator breakIterator = this.breakIterator;
            if (breakIterator == null) {
                Preconditions.throwUninitialized("impl");
                throw null;
            }
            if (!breakIterator.isBoundary(i)) {
                BreakIterator current = this.breakIterator;
                if (current == null) {
                    Preconditions.throwUninitialized("impl");
                    throw null;
                }
                // An offset inside a cluster moves back to the previous boundary before the range
                // is taken.
                i = current.preceding(i);
                if (i == -1) {
                    return null;
                }
            } else {
                BreakIterator current = this.breakIterator;
                if (current == null) {
                    Preconditions.throwUninitialized("impl");
                    throw null;
                }
                int preceding = current.preceding(i);
                if (preceding == -1) {
                    return null;
                }
                // Example: for "ab" and i = 2, preceding gives 1, so the range runs from 1 to 2.
                return getRange(preceding, i);
            }
        }
    }

    @Override
    public final void setText(String str) {
        Preconditions.checkParameterNotNull("text", str);
        super.setText(str);
        BreakIterator breakIterator = this.breakIterator;
        if (breakIterator != null) {
            // This keeps the iterator on the same string the base class holds; without it,
            // boundaries would refer to the old text.
            breakIterator.setText(str);
        } else {
            Preconditions.throwUninitialized("impl");
            throw null;
        }
    }
}
