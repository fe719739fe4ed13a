/*
 * Base for items that hold text settings, callbacks and a scheduler; each subclass supplies
 * createContent.
 */
package unnamed;

public abstract class ContentItem {
    public final ItemTextProvider settings;
    public final ItemCallbacks callbacks;
    public final Scheduler scheduler;

    public ContentItem(ItemTextProvider itemTextProvider, ItemCallbacks itemCallbacks, Scheduler scheduler) {
        this.settings = itemTextProvider;
        this.callbacks = itemCallbacks;
        this.scheduler = scheduler;
    }

    public abstract ContentKey createContent();

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + createContent();
    }
}
