package unnamed;

/**
 * Callback that receives a ClipboardState.
 */
public interface ResponseHandler {
   void handle(ClipboardState state);
}
