/*
 * Holds one Drawable. get returns a new Drawable built from its ConstantState, or the held
 * drawable itself when getConstantState returns null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableResource
        implements ResourceHandle, InitializableResource {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        LikeComposables.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable current = this.drawable;
        Drawable.ConstantState constantState = current.getConstantState();
        return constantState == null ? current : constantState.newDrawable();
    }

}
