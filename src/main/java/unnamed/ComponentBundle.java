/*
 * Immutable holder for a request context, an action store exposed as an ActionHandler, and a clock
 * source.
 */
package unnamed;

public final class ComponentBundle {

   public final RequestContext context;

   public final ActionHandler store;

   public final ClockSource clock;

   public ComponentBundle(RequestContext context, ActionStore store, ClockSource clock) {
      this.context = context;
      this.store = store;
      this.clock = clock;
   }
}
