/*
 * A three-argument composable that returns a modifier. It keeps the latest enabled flag and offset
 * lambda as updated states, and holds one events object made by jw.a plus one
 * ObserveVisibilityCoroutine across recompositions. Only when animate is true does it launch a
 * SyncLoopCoroutine with source and attach events and the coroutine to the empty modifier;
 * otherwise the empty modifier is returned.
 */
package unnamed;

public final class ObserveVisibilityModifier extends LambdaBase implements Callback3 {
   public final boolean enabled;
   public final ru4 offsetState;
   public final boolean animate;
   public final DispatcherProvider source;

   public ObserveVisibilityModifier(DispatcherProvider source, boolean enabled, boolean animate) {
      super(3);
      SharedLambdas offset = SharedLambdas.OFFSET_STATE;
      this.enabled = enabled;
      this.offsetState = offset;
      this.animate = animate;
      this.source = source;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changed) {
      Composer2 composer = (Composer2) composerArg;
      ((Number) changed).intValue();
      b42 b = (b42) composer;
      b.m0(298661433);
      ActionState enabledState = MutableStateFactory.rememberUpdated(this.enabled, b);
      ActionState offset = MutableStateFactory.rememberUpdated(this.offsetState, b);
      b.m0(-492369756);
      Object channel = b.L();
      EmptyMarker empty = ComposerEmpty.MARKER;
      // A new object is made and passed to b.A0 only when b.L() returns ComposerEmpty.MARKER;
      // otherwise the earlier object is reused.
      if (channel == empty) {
         channel = jw.a(Integer.MAX_VALUE, null, 6);
         b.A0(channel);
      }

      b.v(false);
      CoroutineRepository events = (CoroutineRepository) channel;
      b.m0(-2015615917);
      boolean animate = this.animate;
      if (animate) {
         DispatcherProvider source = this.source;
         EffectLaunchers.launch(source, new SyncLoopCoroutine(events, source, null), b);
      }

      b.v(false);
      b.m0(-492369756);
      Object observer = b.L();
      if (observer == empty) {
         // Built once, capturing the ActionState objects for enabled and offset rather than their
         // current values.
         observer = new ObserveVisibilityCoroutine(enabledState, events, offset, null);
         b.A0(observer);
      }

      b.v(false);
      SuspendFunction2 block = (SuspendFunction2) observer;
      Modifier2 base = ModifierCompanion.EMPTY;
      Modifier2 result = animate ? ChannelModifiers.attach(base, events, block) : base;

      b.v(false);
      return result;
   }
}
