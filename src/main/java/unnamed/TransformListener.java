/*
 * Declares callbacks that receive a Matrix to apply and a RectF to map.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface TransformListener {
    void applyMatrix(Matrix matrix);

    void mapRect(RectF rectF);
}
