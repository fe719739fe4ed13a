/*
 * Rope node that joins two tw0 byte strings, keeping the total length, the left length as split
 * point, and the tree depth. Range operations (copy, hash, UTF-8 state, write) recurse into one
 * child or split across both at leftLength. equals walks both strings piece by piece through jvc,
 * hashCode is computed lazily and cached in cachedHash, and FIBONACCI_LENGTHS gives the minimum
 * length a balanced node of each depth must reach.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class mja extends tw0 {
    public final int totalLength;
    public final tw0 left;
    public final tw0 right;
    /**
     * Split point: offsets below it belong to left, and offsets at or above it belong to right
     * after subtracting it.
     */
    public final int leftLength;
    public final int depth;

    // Fibonacci numbers up to Integer.MAX_VALUE: minimum total length per depth
    public static final int[] FIBONACCI_LENGTHS;
    static {
        ArrayList list = new ArrayList<>();
        // Builds 1, 2, 3, 5, 8, …, where each entry adds the one before it; the loop stops once
        // the int sum overflows to a negative value.
        int length = 1;
        int previous = 1;
        while (length > 0) {
            list.add(Integer.valueOf(length));
            int before = previous;
            previous = length;
            length += before;
        }
        // A final MAX_VALUE entry gives the deepest index a bound that no shorter length reaches.
        list.add(Integer.MAX_VALUE);
        FIBONACCI_LENGTHS = new int[list.size()];
        int index = 0;
        while (true) {
            int[] lengths = FIBONACCI_LENGTHS;
            if (index >= lengths.length) {
                break;
            }
            lengths[index] = ((Integer) list.get(index)).intValue();
            index++;
        }
    }

    public mja(tw0 left, tw0 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + this.leftLength;
        // Depth is one more than the deeper child's depth, so a node over two leaves of depth 0
        // has depth 1.
        this.depth = Math.max(left.j(), right.j()) + 1;
    }

    /**
     * 0 means not computed yet; hashCode never stores 0 because it maps a zero hash to 1.
     */
    public int cachedHash = 0;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof tw0)) {
            return false;
        }
        tw0 that = (tw0) other;
        // Lengths must match before any bytes are compared.
        if (this.totalLength != that.size()) {
            return false;
        }
        if (this.totalLength == 0) {
            return true;
        }
        // Hashes rule out equality only when both are already cached; an uncached side returns 0
        // and decides nothing.
        if (this.cachedHash != 0) {
            int thatHash = that.s();
            if (thatHash != 0 && this.cachedHash != thatHash) {
                return false;
            }
        }
        // The leaf UtfByteString pieces of both strings are walked in step.
        jvc thisPieces = new jvc(this, 0);
        UtfByteString thisPiece = (UtfByteString) thisPieces.next();
        jvc thatPieces = new jvc(that, 0);
        UtfByteString thatPiece = (UtfByteString) thatPieces.next();
        int thisOffset = 0;
        int thatOffset = 0;
        int numCompared = 0;
        while (true) {
            int thisRemaining = thisPiece.bytes.length - thisOffset;
            int thatRemaining = thatPiece.bytes.length - thatOffset;
            // Compares the overlap of the two current pieces: with 5 bytes left here and 3 there,
            // 3 are compared, the other side moves to its next piece, and this side keeps offset +
            // 3.
            int numToCompare = Math.min(thisRemaining, thatRemaining);
            // After each step at least one offset is back at 0, so partialEquals is called on the
            // piece at offset 0 with the other piece's offset.
            boolean stillEqual = thisOffset == 0
                    ? thisPiece.partialEquals(thatPiece, thatOffset, numToCompare)
                    : thatPiece.partialEquals(thisPiece, thisOffset, numToCompare);
            if (!stillEqual) {
                return false;
            }
            numCompared += numToCompare;
            // The loop stops once every byte is compared, so next() is never called past the last
            // pieces.
            if (numCompared >= this.totalLength) {
                break;
            }
            if (numToCompare == thisRemaining) {
                thisPiece = (UtfByteString) thisPieces.next();
                thisOffset = 0;
            } else {
                thisOffset += numToCompare;
            }
            if (numToCompare == thatRemaining) {
                thatPiece = (UtfByteString) thatPieces.next();
                thatOffset = 0;
            } else {
                thatOffset += numToCompare;
            }
        }
        if (numCompared != this.totalLength) {
            throw new IllegalStateException();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.cachedHash;
        if (h == 0) {
            int size = this.totalLength;
            // The hash is taken over the whole content, seeded with the size, e.g. size 7 gives
            // q(7, 0, 7).
            h = this.q(size, 0, size);
            // 0 is reserved for "not computed", so a computed 0 is stored as 1.
            if (h == 0) {
                h = 1;
            }

            this.cachedHash = h;
        }

        return h;
    }

    // Copies numberToCopy bytes starting at sourceOffset into target at targetOffset
    @Override
    public final void i(int sourceOffset, int targetOffset, int numberToCopy, byte[] target) {
        // Three cases: the range is wholly in left, wholly in right with the offset shifted by
        // leftLength, or straddles the split; with leftLength 4, sourceOffset 2 and 5 bytes, 2
        // come from left, then 3 from right at targetOffset + 2.
        if (sourceOffset + numberToCopy <= this.leftLength) {
            this.left.i(sourceOffset, targetOffset, numberToCopy, target);
        } else if (sourceOffset >= this.leftLength) {
            this.right.i(sourceOffset - this.leftLength, targetOffset, numberToCopy, target);
        } else {
            int leftSize = this.leftLength - sourceOffset;
            this.left.i(sourceOffset, targetOffset, leftSize, target);
            this.right.i(0, targetOffset + leftSize, numberToCopy - leftSize, target);
        }

    }


    @Override
    public final Iterator iterator() {
        return new RopeByteStringIterator(this);
    }

    // Tree depth
    @Override
    public final int j() {
        return this.depth;
    }

    // Balanced when long enough for its depth
    @Override
    public final boolean k() {
        // e.g. depth 3 requires at least FIBONACCI_LENGTHS[3] = 5 bytes.
        return this.totalLength >= FIBONACCI_LENGTHS[this.depth];
    }

    // Whether the whole content is valid UTF-8
    @Override
    public final boolean n() {
        // The state after the left child is passed into the right child; the content is valid only
        // if the final state is 0.
        int state = this.left.r(0, 0, this.leftLength);
        return this.right.r(state, 0, this.right.size()) == 0;
    }

    // Hash continued over a range
    @Override
    public final int q(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.q(h, offset, length);
        } else if (offset >= this.leftLength) {
            return this.right.q(h, offset - this.leftLength, length);
        } else {
            int leftLength = this.leftLength - offset;
            int partialHash = this.left.q(h, offset, leftLength);
            // The right part continues from the left part's partial hash, giving the same result
            // as one pass over the range.
            return this.right.q(partialHash, 0, length - leftLength);
        }
    }

    // UTF-8 validation state continued over a range
    @Override
    public final int r(int state, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.r(state, offset, length);
        } else if (offset >= this.leftLength) {
            return this.right.r(state, offset - this.leftLength, length);
        } else {
            int leftLength = this.leftLength - offset;
            int leftState = this.left.r(state, offset, leftLength);
            // The right part starts from the state left by the left part, so a sequence split
            // across children is still checked whole.
            return this.right.r(leftState, 0, length - leftLength);
        }
    }

    // Cached hash, 0 when not computed yet
    @Override
    public final int s() {
        return this.cachedHash;
    }


    @Override
    public final int size() {
        return this.totalLength;
    }

    // Content decoded as UTF-8
    @Override
    public final String t() throws UnsupportedEncodingException {
        byte[] result;
        if (this.totalLength == 0) {
            // Empty content uses the shared empty array instead of allocating a new one.
            result = ByteArrayUtils.EMPTY;
        } else {
            result = new byte[this.totalLength];
            this.i(0, 0, this.totalLength, result);
        }

        return new String(result, "UTF-8");
    }

    // Writes a range of bytes to the stream
    @Override
    public final void u(OutputStream out, int sourceOffset, int numberToWrite) {

        if (sourceOffset + numberToWrite <= this.leftLength) {
            this.left.u(out, sourceOffset, numberToWrite);
        } else if (sourceOffset >= this.leftLength) {
            this.right.u(out, sourceOffset - this.leftLength, numberToWrite);
        } else {
            // For a straddling range, the bytes up to the split come from left and the rest from
            // right starting at offset 0.
            int numberToWriteInLeft = this.leftLength - sourceOffset;
            this.left.u(out, sourceOffset, numberToWriteInLeft);
            this.right.u(out, 0, numberToWrite - numberToWriteInLeft);
        }

    }

}
