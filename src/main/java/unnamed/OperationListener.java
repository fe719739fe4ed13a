/*
 * Callback that receives each CollectionEvent.
 */
package unnamed;

public interface OperationListener {
    void onEvent(CollectionEvent collectionEvent);
}
