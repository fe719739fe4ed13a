/*
 * Holds either a stack of ByteString pieces for rebuilding a rope or a reflected Type, depending
 * on the constructor used. pushRope splits unbalanced ropes into left and right and pushes
 * balanced pieces, merging small pieces already on the stack into RopeByteString nodes by the size
 * buckets in FIBONACCI_LENGTHS. collect enqueues a CompletionCallback2 on the collector and
 * returns its ResultCollector at once.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Stack;

public final class RopeStack implements TypeSource {
    /**
     * A Stack from the no-argument constructor, a Type from the other one; pushRope casts to the
     * first and getType to the second.
     */
    public final Object stack;

    public RopeStack() {
        this.stack = new Stack();
    }

    // Pushes a piece onto the stack, merging smaller pieces so the rope stays balanced.
    public final void pushRope(ByteString byteString) {
        Object obj = this.stack;
        if (byteString.isBalanced()) {
            int size = byteString.size();
            int[] minLengths = RopeByteString.FIBONACCI_LENGTHS;
            int binarySearch = Arrays.binarySearch(minLengths, size);
            if (binarySearch < 0) {
                // A miss returns -(insertion point)-1; this turns it into the index of the largest
                // entry not above size. For a table like {1, 2, 3, 5, 8} and size 4, the search
                // gives -4 and the index becomes 2 (value 3).
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int nextMinLength = minLengths[binarySearch + 1];
            Stack stack = (Stack) obj;
            // Pushed as is when the stack is empty or the top already reaches the next bucket
            // boundary above size.
            if (stack.isEmpty() || ((ByteString) stack.peek()).size() >= nextMinLength) {
                stack.push(byteString);
                return;
            }
            int minLength = minLengths[binarySearch];
            ByteString byteString2 = (ByteString) stack.pop();
            // Smaller pieces are popped and joined with the popped one as their right side, so
            // deeper pieces stay on the left and byte order is kept.
            while (!stack.isEmpty() && ((ByteString) stack.peek()).size() < minLength) {
                byteString2 = new RopeByteString((ByteString) stack.pop(), byteString2);
            }
            RopeByteString ropeByteString = new RopeByteString(byteString2, byteString);
            // The merged rope keeps absorbing the top piece while that piece is below the next
            // bucket boundary above the merged length, then is pushed.
            while (!stack.isEmpty()) {
                int[] minLengths2 = RopeByteString.FIBONACCI_LENGTHS;
                int binarySearch2 = Arrays.binarySearch(minLengths2, ropeByteString.totalLength);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                if (((ByteString) stack.peek()).size() >= minLengths2[binarySearch2 + 1]) {
                    break;
                } else {
                    ropeByteString = new RopeByteString((ByteString) stack.pop(), ropeByteString);
                }
            }
            stack.push(ropeByteString);
            return;
        }
        // An unbalanced piece must be a RopeByteString; any other class throws
        // IllegalArgumentException naming it.
        if (!(byteString instanceof RopeByteString)) {
            throw new IllegalArgumentException(ComposeGroupHelper.appendAll(new StringBuilder(String.valueOf(byteString.getClass()).length() + 49), "Has a new type of ByteString been created? Found ", String.valueOf(byteString.getClass())));
        }
        RopeByteString ropeByteString2 = (RopeByteString) byteString;
        // Left before right keeps the bytes in order on the stack.
        pushRope(ropeByteString2.left);
        pushRope(ropeByteString2.right);
    }

    @Override // unnamed.TypeSource
    public final Type getType() {
        return (Type) this.stack;
    }

    @Override // unnamed.TypeSource
    public final Object collect(Collector collector) {
        ResultCollector result = new ResultCollector(collector);
        collector.enqueue(new CompletionCallback2(this, 0, result));
        return result;
    }

    public RopeStack(Type type) {
        this.stack = type;
    }
}
