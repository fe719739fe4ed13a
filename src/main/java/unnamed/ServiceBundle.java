package unnamed;

/**
 * Holds three dependencies, set once at construction and never replaced.
 */
public final class ServiceBundle {
  public final ItemLoader client;

  public final EventSink repository;

  public final Navigator scheduler;

  public ServiceBundle(ItemLoader client, EventSink repository, Navigator scheduler) {
    this.client = client;
    this.repository = repository;
    this.scheduler = scheduler;
  }
}
