/*
 * Immutable holder keeping an item loader, a refresher sink and a navigator together.
 */
package unnamed;

public final class ServiceBundle {
  public final ItemLoader itemLoader;

  public final EventSink refresher;

  public final Navigator navigator;

  public ServiceBundle(ItemLoader itemLoader, EventSink refresher, Navigator navigator) {
    this.itemLoader = itemLoader;
    this.refresher = refresher;
    this.navigator = navigator;
  }
}
