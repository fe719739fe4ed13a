/*
 * Holds one JobKey as a PressHandler, checking it through Preconditions before storing it.
 */
package unnamed;

public final class PressHandlerHolder implements PressHandler {
    public final JobKey handler;

    public PressHandlerHolder(JobKey handler) {
        Preconditions.checkNotNull("press", handler);
        this.handler = handler;
    }
}
