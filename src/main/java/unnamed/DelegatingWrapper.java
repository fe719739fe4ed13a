/*
 * Wraps an InfoSource and passes each call straight through to it, except zoom state, which is
 * returned only after an OperationSupport check. getUnderlying returns the wrapped source itself.
 */
package unnamed;

import java.util.List;

public final class DelegatingWrapper implements InfoSource {
    /**
     * Both fields are set from the same constructor argument, so the source the calls go to and
     * the one getUnderlying returns are the same object.
     */
    public final InfoSource $$delegate_0;
    public final InfoSource info;
    public final OperationSupport provider;

    public DelegatingWrapper(InfoSource infoSource, OperationSupport operationSupport) {
        this.$$delegate_0 = infoSource;
        this.info = infoSource;
        this.provider = operationSupport;
    }

    @Override
    public final int getOrientation() {
        return this.$$delegate_0.getOrientation();
    }

    @Override
    public final String getId() {
        return this.$$delegate_0.getId();
    }

    @Override
    public final void addListener(CallbackExecutor executor, CaptureListener listener) {
        this.$$delegate_0.addListener(executor, listener);
    }

    @Override
    public final InfoSource getUnderlying() {
        return this.info;
    }

    @Override
    public final int getFacing() {
        return this.$$delegate_0.getFacing();
    }

    @Override
    public final String getType() {
        return this.$$delegate_0.getType();
    }

    @Override
    public final List getSizes(int i) {
        return this.$$delegate_0.getSizes(i);
    }

    @Override
    public final int getRotation(int i) {
        return this.$$delegate_0.getRotation(i);
    }

    @Override
    public final ExtraInfo getExtras() {
        return this.$$delegate_0.getExtras();
    }

    @Override
    public final List getHighSizes(int i) {
        return this.$$delegate_0.getHighSizes(i);
    }

    @Override
    public final androidx.lifecycle.b getZoomState() {
        // isSupported receives a one-element array holding 0.
        int[] iArr = {0};
        // Without support for the operation a fixed default state is reported
        if (!this.provider.isSupported(iArr)) {
            // When that check fails, a FixedValueState holding constant ZoomValues is returned,
            // and the wrapped source's own zoom state is not read.
            return new FixedValueState(new ZoomValues(1.0f, 1.0f, 1.0f, 0.0f));
        }
        return this.info.getZoomState();
    }

    @Override
    public final void removeListener(SessionListener listener) {
        this.$$delegate_0.removeListener(listener);
    }
}
