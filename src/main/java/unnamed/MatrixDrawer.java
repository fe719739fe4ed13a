/*
 * Base for drawers that paint with a Matrix. The static identityMatrix is shared by all instances,
 * while each instance gets its own matrix field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawer {

    public static final Matrix identityMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawTarget target, int alpha, Canvas canvas);

}
