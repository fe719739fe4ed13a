/*
 * Serves the ks7 calls from an optional delegate or a local etb. a forwards to the delegate first
 * and feeds the local etb the delegate's c() result, and c prefers the delegate. b reads the local
 * etb while useLocalClock, which starts true, is set.
 */
package unnamed;

public final class SwitchableClock implements ks7 {
   public final q83 owner;
   public final etb clock;
   public ks7 delegate;
   public boolean useLocalClock;
   public jh0 pendingJob;
   public boolean delegated;

   public SwitchableClock(q83 owner, ag1 defaults) {
      this.owner = owner;
      this.clock = new etb(defaults);
      this.useLocalClock = true;
   }

   @Override
   public final void a(r69 value) {
      if (this.delegate != null) {
         this.delegate.a(value);
         value = this.delegate.c();
      }

      this.clock.a(value);
   }

   @Override
   public final long b() {
      // Once useLocalClock is cleared, delegate must be non-null, or this throws
      // NullPointerException.
      return this.useLocalClock ? this.clock.b() : this.delegate.b();
   }

   @Override
   public final r69 c() {
      return this.delegate != null ? this.delegate.c() : this.clock.Y;
   }
}
