/*
 * Semantics block. When its flag is false, it marks the node disabled through
 * Semantics.markDisabled. In both cases it then stores a LabeledAction with no label under the
 * ADJUST key. That action is a ValueSetter holding the range, level, alpha, change callback and
 * supplier captured at construction.
 */
package unnamed;

public final class SemanticsLambda extends LambdaBase implements SuspendFunction1 {
   public final boolean mergeDescendants;
   public final FloatRange shape;
   public final int elevationLevel;
   public final float alpha;
   public final SuspendFunction1 onChange;
   public final Function0 colorScheme;

   public SemanticsLambda(boolean mergeDescendants, FloatRange shape, int elevationLevel, float alpha, SuspendFunction1 onChange, Function0 colorScheme) {
      super(1);
      this.mergeDescendants = mergeDescendants;
      this.shape = shape;
      this.elevationLevel = elevationLevel;
      this.alpha = alpha;
      this.onChange = onChange;
      this.colorScheme = colorScheme;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsReceiver semantics = (SemanticsReceiver)receiver;
      Preconditions.checkParameter("$this$semantics", semantics);
      // A true flag leaves the node enabled; the adjust action is set either way.
      if (!this.mergeDescendants) {
         Semantics.markDisabled(semantics);
      }

      ValueSetter props = new ValueSetter(this.shape, this.elevationLevel, this.alpha, this.onChange, this.colorScheme);
      PropertyRef[] properties = Semantics.PROPERTIES;
      SemanticsKey key = SemanticsActionKeys.ADJUST;
      LabeledAction value = new LabeledAction(null, props);
      ((SemanticsConfig)semantics).set(key, value);
      return Unit.INSTANCE;
   }
}
