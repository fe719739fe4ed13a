/*
 * Produces a ViewState from a context and params, and exposes a source.
 */
package unnamed;

public interface LayoutProvider {
    ViewState bind( ViewContext viewContext, ViewParams viewParams );

    ViewState getSource();
}
