/*
 * Defines a composition local for an Overlay, with Defaults.DEFAULT_OVERLAY as its default. The
 * helper returns the overlay from that local, or when the local is null, builds one from the
 * current OverlayOwner and remembers it. It returns null when both the local and the owner are
 * null.
 */
package unnamed;

public abstract class OverlayLocalKt {
    public static final CompositionLocal localOverlay = ComposeHelper.staticLocalOf(Defaults.DEFAULT_OVERLAY);

    public static Overlay rememberOverlay(Composer2 composer) {
        Composer impl = (Composer) composer;
        // Every startReplaceableGroup is matched by an endGroup on each path, including the path
        // where the owner is null, which keeps the composer's groups balanced.
        impl.startReplaceableGroup(-1059476185);
        Overlay overlay = (Overlay) impl.consume(localOverlay);
        if (overlay == null) {
            impl.startReplaceableGroup(1835581880);
            OverlayOwner overlayOwner = (OverlayOwner) impl.consume(LocalContentColor.overlayOwner);
            if (overlayOwner == null) {
                impl.endGroup(false);
                overlay = null;
            } else {
                impl.startReplaceableGroup(1157296644);
                boolean changed = impl.changed(overlayOwner);
                Object value = impl.rememberedValue();
                // A new Overlay is built only when the owner has changed or nothing has been
                // remembered yet. Otherwise the remembered instance is reused across
                // recompositions.
                if (changed || value == ComposerEmpty.EMPTY) {
                    value = new Overlay(overlayOwner);
                    impl.updateRememberedValue(value);
                }
                impl.endGroup(false);
                overlay = (Overlay) value;
                impl.endGroup(false);
            }
        }
        impl.endGroup(false);
        return overlay;
    }
}
