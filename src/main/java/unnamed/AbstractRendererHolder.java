/*
 * Binds to a renderer view's rootView through ScopedBinding and keeps the RendererView itself in
 * renderer.
 */
package unnamed;

public abstract class AbstractRendererHolder extends ScopedBinding {
    public final RendererView renderer;

    public AbstractRendererHolder(RendererView rendererView) {
        super(rendererView.rootView);
        this.renderer = rendererView;
    }
}
