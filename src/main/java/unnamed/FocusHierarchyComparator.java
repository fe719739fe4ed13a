/*
 * Orders vn4 focus items for sorting. Items passing androidx.compose.ui.focus.a.v come before
 * those failing it, and two failing items compare equal. When both pass, each item's layout node
 * is reached through v0.v0 and the ancestor chains of both nodes are built. The first position
 * where the chains differ decides the order, by comparing the u() values at that position. Any
 * null along the way throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class FocusHierarchyComparator implements Comparator {
   public static final FocusHierarchyComparator INSTANCE = new FocusHierarchyComparator();

   @Override
   public final int compare(Object first, Object second) {
      vn4 a = (vn4) first;
      vn4 b = (vn4) second;
      if (a == null) {
         StringBuilder message = new StringBuilder("Required value was null.");
         throw new IllegalArgumentException(message.toString());
      }
      if (b == null) {
         StringBuilder message2 = new StringBuilder("Required value was null.");
         throw new IllegalArgumentException(message2.toString());
      }

      int diff;

      if (!androidx.compose.ui.focus.a.v(a)) {
         // a fails the check: the result is 0 when b fails too, and 1 when b passes, so a sorts
         // after b.
         diff = !androidx.compose.ui.focus.a.v(b) ? 0 : 1;
      } else {
         if (!androidx.compose.ui.focus.a.v(b)) {
            // a passes and b fails, so a sorts first.
            diff = -1;
         }
         else {
            di8 nodeChainA = a.v0;
            if (nodeChainA == null) {
               throw new IllegalStateException("Required value was null.");
            }

            androidx.compose.ui.node.a nodeA = nodeChainA.v0;

            if (nodeA == null) {
               throw new IllegalStateException("Required value was null.");
            }
            else {
               di8 nodeChainB = b.v0;
               if (nodeChainB == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               androidx.compose.ui.node.a nodeB = nodeChainB.v0;
               if (nodeB == null) {
                  throw new IllegalStateException("Required value was null.");
               }
               else {
                  // When jw.i holds for the two nodes, the items compare equal without building
                  // any chains.
                  if (jw.i(nodeA, nodeB)) {
                     diff = 0;
                  } else {
                     // Collect the ancestors of each node, root first.
                     Object[] pathBranch1 = new androidx.compose.ui.node.a[16];

                     int lastA;
                     for (lastA = 0; nodeA != null; nodeA = nodeA.t()) {
                        int needed = lastA + 1;
                        // Capacity doubles when full but never drops below what is needed: with 16
                        // slots and 17 needed, the array grows to 32.
                        if (pathBranch1.length < needed) {
                           pathBranch1 = Arrays.copyOf(pathBranch1, Math.max(needed, pathBranch1.length * 2));
                        }
                        if (lastA != 0) {
                           // Each node is written to index 0 after p30.C0 runs on the filled
                           // range. The first pass skips that call because the array is still
                           // empty.
                           p30.C0(1, 0, lastA, pathBranch1, pathBranch1);
                        }
                        pathBranch1[0] = nodeA;
                        ++lastA;
                     }

                     Object[] pathBranch2 = new androidx.compose.ui.node.a[16];
                     int lastB = 0;

                     while (nodeB != null) {
                        int needed = lastB + 1;
                        if (pathBranch2.length < needed) {
                           pathBranch2 = Arrays.copyOf(pathBranch2, Math.max(needed, pathBranch2.length * 2));
                        }
                        if (lastB != 0) {
                           p30.C0(1, 0, lastB, pathBranch2, pathBranch2);
                        }
                        pathBranch2[0] = nodeB;
                        ++lastB;
                        nodeB = nodeB.t();
                     }

                     // Only the first min(lastA, lastB) positions are compared. With chains of 3
                     // and 5 nodes, index is 2, so positions 0 to 2 are checked.
                     int index = Math.min(lastA - 1, lastB - 1);
                     if (index >= 0) {
                        int i = 0;

                        // The first differing ancestors decide the order.
                        while (true) {
                           if (!jw.i(pathBranch1[i], pathBranch2[i])) {
                              // jw.t is applied to the u() values of the first pair for which jw.i
                              // is false.
                              return jw.t(((androidx.compose.ui.node.a) pathBranch1[i]).u(), ((androidx.compose.ui.node.a) pathBranch2[i]).u());
                           }
                           if (i == index) {
                              break;
                           }
                           ++i;
                        }
                     }

                     // Reached when every compared position matches, for example when one chain is
                     // a prefix of the other.
                     throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.".toString());
                  }
               }
            }
         }
      }

      return diff;
   }
}
