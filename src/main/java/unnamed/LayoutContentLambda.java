/*
 * One lambda class serves three kinds of composable content, chosen by kind. Kind 0 invokes the
 * held content directly. Kind 1 wraps a new kind-0 instance through ComposableLambdaFactory and
 * hands it to ColumnIndexes.render with a centered modifier. Any other kind invokes the content as
 * well.
 */
package unnamed;

public final class LayoutContentLambda extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final ValueHolder content;

   public LayoutContentLambda(ValueHolder content, int kind) {
      super(2);
      this.kind = kind;
      this.content = content;
   }

   public final void renderContent(Composer2 composer, int changed) {
      Integer zero = 0;
      int kind = this.kind;
      ValueHolder content = this.content;
      switch (kind) {
      case 0:
         // Skipping through b.f0() is only considered when bits 0, 1 and 3 of changed equal binary
         // 0010. For example, changed 2 or 6 qualifies, but 3 does not.
         if ((changed & 11) == 2) {
            b42 b = (b42) composer;
            if (b.I()) {
               b.f0();
               return;
            }
         }

         ((SuspendFunction2) content.getValue()).invoke(composer, zero);
         return;
      case 1:
         if ((changed & 11) == 2) {
            b42 b = (b42) composer;
            if (b.I()) {
               b.f0();
               return;
            }
         }

         ColumnIndexes.render(48, 0, composer, SizeModifiers.apply(ModifierCompanion.EMPTY, false, AlignmentValues.CENTER),
               ComposableLambdaFactory.create(composer, -533674951, new LayoutContentLambda(content, 0)));
         return;
      default:
         if ((changed & 11) == 2) {
            b42 b = (b42) composer;
            if (b.I()) {
               b.f0();
               return;
            }
         }

         CompositionLocalRef local = CompositionLocals.EMPTY_TYPES;
         ((SuspendFunction2) content.getValue()).invoke(composer, zero);
         return;
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ruc unit = ruc.a;
      switch (this.kind) {
      case 0:
         this.renderContent((Composer2) composer, ((Number) changed).intValue());
         return unit;
      case 1:
         this.renderContent((Composer2) composer, ((Number) changed).intValue());
         return unit;
      default:
         this.renderContent((Composer2) composer, ((Number) changed).intValue());
         return unit;
      }
   }
}
