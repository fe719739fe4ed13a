/*
 * Collects source through a FilteringFlowCollector that wraps the given collector and transform,
 * passing mode 0 for kind 0 and mode 1 for any other kind. If collect returns the s46.e() value,
 * that value is returned as is; otherwise the result is ruc.a.
 */
package unnamed;

public final class DualFlowCollector implements yk4 {
   public final yk4 source;
   public final xdd transform;
   public final int kind;

   public DualFlowCollector(yk4 source, xdd transform, int kind) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(al4 collector, vb2 continuation) {
      switch(this.kind) {
         case 0:
            Object result = this.source.collect(new FilteringFlowCollector(collector, this.transform, 0), continuation);
            return result == s46.e() ? result : ruc.a;
         default:
            Object x = this.source.collect(new FilteringFlowCollector(collector, this.transform, 1), continuation);
            return x == s46.e() ? x : ruc.a;
      }
   }
}
