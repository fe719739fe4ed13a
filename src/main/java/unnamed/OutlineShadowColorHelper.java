/*
 * Stateless singleton that sets a View's outline ambient and spot shadow colours. Each method
 * rejects a null view before forwarding the ARGB colour to the View method of the same name, which
 * exists from API level 28.
 */
package unnamed;

import android.view.View;

public final class OutlineShadowColorHelper {
    public static final OutlineShadowColorHelper INSTANCE = new OutlineShadowColorHelper();

    public final void setAmbientShadowColor(View view, int i) {
        Preconditions.checkNotNull("view", view);
        view.setOutlineAmbientShadowColor(i);
    }

    public final void setSpotShadowColor(View view, int i) {
        Preconditions.checkNotNull("view", view);
        view.setOutlineSpotShadowColor(i);
    }
}
