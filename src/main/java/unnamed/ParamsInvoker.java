/*
 * Stores every argument of one CollectionSection.Content call so the call can be replayed later as
 * a two-argument function. invoke receives a composer and an int and ignores the int's value. It
 * then calls Content again with the stored values: changedFlags is passed with its lowest bit set,
 * and changedFlags2 is passed through bx2.g0. It returns ruc.a.
 */
package unnamed;

public final class ParamsInvoker extends ar6 implements fv4 {

    public final unnamed.ZoomSettings settings;
    public final nac options;
    public final fv4 onClick;
    public final java.lang.String label;
    public final fv4 onDismiss;
    public final unnamed.FlowSource style;
    public final fv4 onError;
    public final fv4 onLoad;
    public final boolean showFooter;
    public final yw8 layout;
    public final int count;
    public final fv4 onCancel;
    public final fv4 onConfirm;
    public final fv4 onRetry;
    public final fv4 onSave;
    public final boolean enabled;
    public final unnamed.CameraRepository repository;
    /**
     * Change bitmask forwarded to Content. invoke sets its lowest bit before handing it to bx2.g0.
     */
    public final int changedFlags;
    /**
     * Second bitmask, handed to bx2.g0 unchanged on each replay.
     */
    public final int changedFlags2;
    public final boolean showHeader;
    public final fv4 onSelect;

    public ParamsInvoker(
            unnamed.CameraRepository repository, java.lang.String label,
            fv4 onSelect, unnamed.ZoomSettings settings,
            fv4 onDismiss,
            fv4 onConfirm,
            fv4 onCancel,
            fv4 onRetry,
            fv4 onLoad,
            fv4 onError,
            fv4 onSave,
            boolean showHeader, boolean showFooter, boolean enabled,
            unnamed.FlowSource style, yw8 layout,
            nac options, fv4 onClick,
            int changedFlags, int changedFlags2, int count) {
        super(2);
        this.repository = repository;
        this.label = label;
        this.onSelect = onSelect;
        this.settings = settings;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onSave = onSave;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.enabled = enabled;
        this.style = style;
        this.layout = layout;
        this.options = options;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        // count is passed through unchanged as Content's last argument.
        this.count = count;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // The first argument must be an i32, or the cast throws ClassCastException. The second
        // must be a Number, whose int value is read and discarded.
        i32 composer = (i32) p1;
        ((java.lang.Number) p2).intValue();
        // Fields are passed in the same order the constructor took them, with the composer
        // inserted before the flags. Only changedFlags is altered, by OR-ing in 1: for example, 6
        // (0b0110) becomes 7 (0b0111) before bx2.g0.
        unnamed.CollectionSection.Content(
                this.repository, this.label, this.onSelect, this.settings, this.onDismiss,
                this.onConfirm, this.onCancel, this.onRetry, this.onLoad, this.onError,
                this.onSave, this.showHeader, this.showFooter, this.enabled, this.style,
                this.layout, this.options, this.onClick, composer,
                bx2.g0(this.changedFlags | 1),
                bx2.g0(this.changedFlags2),
                this.count);
        return ruc.a;
    }
}
