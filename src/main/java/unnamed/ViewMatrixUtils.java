/*
 * Builds the matrix that maps a descendant view's local coordinates into an ancestor's coordinates
 * by walking up the parent chain. It also holds one matrix and one inverse matrix per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
   public static final ThreadLocal threadMatrix = new ThreadLocal();
   public static final ThreadLocal threadInverseMatrix = new ThreadLocal();

   /**
    * Modifies matrix in place. The recursion reaches the top parent first, so each view's
    * transform is multiplied in the right order on the way back down.
    */
   public static void transformMatrixToAncestor(ViewParent ancestor, View descendant, Matrix matrix) {
      ViewParent parent = descendant.getParent();
      // The walk stops at the ancestor or at any parent that is not a View, such as the view root.
      if (parent instanceof View && parent != ancestor) {
         View parentView = (View) parent;
         transformMatrixToAncestor(ancestor, parentView, matrix);
         // The scroll of each parent passed through is subtracted; the ancestor's own scroll is
         // not applied.
         matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
      }

      // Moves by the view's position within its parent, then applies the view's own transform.
      matrix.preTranslate((float) descendant.getLeft(), (float) descendant.getTop());
      // The identity check skips a multiply that would change nothing.
      if (!descendant.getMatrix().isIdentity()) {
         matrix.preConcat(descendant.getMatrix());
      }
   }
}
