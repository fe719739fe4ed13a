/*
 * A remember observer that runs effect when it is remembered and disposes the result when it is
 * forgotten.
 */
package unnamed;

public final class DisposableEffect implements RememberObserver {
    public DisposableEffectResult handle;
    public final SuspendFunction1 effect;

    public DisposableEffect(SuspendFunction1 effect) {
        Intrinsics.checkNotNullParameter("effect", effect);
        this.effect = effect;
    }

    @Override
    public final void onRemembered() {
        DisposableEffectScope scope = EffectScopes.scope;
        // The effect receives the shared EffectScopes.scope, and its result is kept until
        // onForgotten.
        this.handle = (DisposableEffectResult) this.effect.invoke(scope);
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult handle = this.handle;
        if (handle != null) {
            handle.dispose();
        }
        // Clearing the handle makes any later onForgotten call a no-op.
        this.handle = null;
    }

    @Override
    public final void onAbandoned() {}
}
