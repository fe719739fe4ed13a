/*
 * Emits a single-child layout whose modifier applies $alpha and places CollectionSection.show
 * inside it, passing along the captured color, items and content. All captured values are final
 * fields set once by the constructor. classId selects the branch taken in both invoke methods.
 */
package unnamed;

public final class CollectionSectionLambda extends ar6 implements fv4 {
   // Selects which of the two composable variants this instance runs.
   public final int classId;

   public final float $alpha;

   public final long $color;

   public final CollectionItems $items;

   public final fv4 $content;

   /**
    * Packed change bits; each branch shifts this value by its own amount and masks it with 895
    * before passing it to show.
    */
   public final int $$dirty;

   public CollectionSectionLambda(float alpha, long color, CollectionItems items, fv4 content, int dirty, int classId) {
      // The 2 matches the two parameters of the Object-typed invoke.
      super(2);
      this.classId = classId;
      this.$alpha = alpha;
      this.$color = color;
      this.$items = items;
      this.$content = content;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ruc unit = ruc.a;
      switch(this.classId) {
      case 0:
         this.invoke((i32)composer, ((Number)changed).intValue());
         return unit;
      default:
         this.invoke((i32)composer, ((Number)changed).intValue());
         return unit;
      }
   }

   public final void invoke(i32 $composer, int $changed) {
      Integer zero = 0;
      kj0 alignment = kh8.r;
      v28 modifierCompanion = v28.c;
      int classId = this.classId;
      int dirty = this.$$dirty;
      float alpha = this.$alpha;
      // Both variants lay out an alpha box; they differ only in which dirty bits are forwarded.
      switch(classId) {
      case 0: {
         // The body is skipped only when the masked value is exactly 2 and composerImpl.I() holds.
         // Example: $changed = 2 gives 2 & 11 = 2 and reaches the check, while $changed = 3 gives
         // 3 and always lays out.
         if (($changed & 11) == 2) {
            b42 composerImpl = (b42)$composer;
            if (composerImpl.I()) {
               composerImpl.f0();
               return;
            }
         }

         y28 modifier = androidx.compose.ui.draw.a.a(modifierCompanion, alpha);
         long color = this.$color;
         CollectionItems items = this.$items;
         fv4 content = this.$content;
         b42 composerImpl = (b42)$composer;
         as7 measurePolicy = qn0.j(composerImpl, 733328855, alignment, false, $composer, -1323940314);
         cf3 density = (cf3)composerImpl.m(c52.e);
         au6 layoutDirection = (au6)composerImpl.m(c52.k);
         cad viewConfiguration = (cad)composerImpl.m(c52.p);
         kdc factory = e32.b;
         fz1 materializer = androidx.compose.ui.layout.a.m(modifier);
         // Layout continues only when composerImpl.a is a w10. Otherwise f75.A() runs and throw
         // null raises a NullPointerException.
         if (!(composerImpl.a instanceof w10)) {
            f75.A();
            throw null;
         }

         composerImpl.p0();
         if (composerImpl.M) {
            composerImpl.o(factory);
         } else {
            composerImpl.C0();
         }

         composerImpl.x = false;
         pvb.C($composer, measurePolicy, e32.f);
         pvb.C($composer, density, e32.d);
         pvb.C($composer, layoutDirection, e32.g);
         pvb.C($composer, viewConfiguration, e32.h);
         composerImpl.u();
         materializer.invoke(new ajb($composer), $composer, zero);
         composerImpl.m0(2058660585);
         // Example: with dirty = 1 << 19, (dirty >> 18) & 895 gives 2 here, while the default
         // branch shifts by 21 and would pass 0.
         CollectionSection.show(color, items, content, $composer, dirty >> 18 & 895, 0);
         q01.x(composerImpl, false, true, false, false);
         return;
      }
      default: {
         if (($changed & 11) == 2) {
            b42 composerImpl = (b42)$composer;
            if (composerImpl.I()) {
               composerImpl.f0();
               return;
            }
         }

         y28 modifier = androidx.compose.ui.draw.a.a(modifierCompanion, alpha);
         long color = this.$color;
         CollectionItems items = this.$items;
         fv4 content = this.$content;
         b42 composerImpl = (b42)$composer;
         as7 measurePolicy = qn0.j(composerImpl, 733328855, alignment, false, $composer, -1323940314);
         cf3 density = (cf3)composerImpl.m(c52.e);
         au6 layoutDirection = (au6)composerImpl.m(c52.k);
         cad viewConfiguration = (cad)composerImpl.m(c52.p);
         kdc factory = e32.b;
         fz1 materializer = androidx.compose.ui.layout.a.m(modifier);
         if (!(composerImpl.a instanceof w10)) {
            f75.A();
            throw null;
         }

         composerImpl.p0();
         if (composerImpl.M) {
            composerImpl.o(factory);
         } else {
            composerImpl.C0();
         }

         composerImpl.x = false;
         pvb.C($composer, measurePolicy, e32.f);
         pvb.C($composer, density, e32.d);
         pvb.C($composer, layoutDirection, e32.g);
         pvb.C($composer, viewConfiguration, e32.h);
         composerImpl.u();
         materializer.invoke(new ajb($composer), $composer, zero);
         composerImpl.m0(2058660585);
         // This shifts by 21 instead of 18, so this branch forwards a higher window of $$dirty
         // than case 0.
         CollectionSection.show(color, items, content, $composer, dirty >> 21 & 895, 0);
         q01.x(composerImpl, false, true, false, false);
         return;
      }
      }
   }
}
