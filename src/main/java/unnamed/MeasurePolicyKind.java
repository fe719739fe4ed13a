/*
 * One class stands for three lambdas, chosen by kind. Kinds 0 and 1 measure through the scope's
 * lookahead measure policy. Any other kind, such as CONTENT_DRAWER's 2, acts as a composable body
 * that may skip its group. invoke dispatches on kind and unwraps PackedConstraints to a long for
 * measure, which wraps it again before calling the policy.
 */
package unnamed;

public final class MeasurePolicyKind extends LambdaBase implements SuspendFunction2 {
   
   public static final MeasurePolicyKind LOOKAHEAD_MEASURE = new MeasurePolicyKind(0);
   public static final MeasurePolicyKind SUBCOMPOSE_MEASURE = new MeasurePolicyKind(1);
   public static final MeasurePolicyKind CONTENT_DRAWER = new MeasurePolicyKind(2);
   public final int kind;
   
   public MeasurePolicyKind(int kind) {
      super(2);
      this.kind = kind;
   }
   
   public final MeasureOutcome measure(SubcomposeScope scope, long constraints) {
      int currentKind = this.kind;
      SuspendFunction2 policy;
      Object result;
      // All three branches behave alike and differ only in the parameter name passed to
      // checkParam, so measure gives the same result for every kind.
      if(currentKind != 0) {
         if(currentKind != 1) {
            ArgChecks.checkParam("$this$SubcomposeLayout", scope);
            policy = scope.lookaheadMeasurePolicy;
            if(policy != null) {
               result = policy.invoke(scope, new PackedConstraints(constraints));
            } else {
               // throw null is reached only if throwUninitialized returns, and then it raises
               // NullPointerException.
               ArgChecks.throwUninitialized("lookaheadMeasurePolicy");
               throw null;
            }
         } else {
            ArgChecks.checkParam("$this$SubcomposeLayout", scope);
            policy = scope.lookaheadMeasurePolicy;
            if(policy != null) {
               result = policy.invoke(scope, new PackedConstraints(constraints));
            } else {
               ArgChecks.throwUninitialized("lookaheadMeasurePolicy");
               throw null;
            }
         }
      } else {
         ArgChecks.checkParam("$this$null", scope);
         policy = scope.lookaheadMeasurePolicy;
         if(policy != null) {
            result = policy.invoke(scope, new PackedConstraints(constraints));
         } else {
            ArgChecks.throwUninitialized("lookaheadMeasurePolicy");
            throw null;
         }
      }
      return (MeasureOutcome)result;
   }
   
   @Override
   public final Object invoke(Object first, Object second) {
      Composer2 composer;
      switch(this.kind) {
      case 0:
         return this.measure((SubcomposeScope)first, ((PackedConstraints)second).value);
      case 1:
         return this.measure((SubcomposeScope)first, ((PackedConstraints)second).value);
      default:
         composer = (Composer2)first;
         // Masking with 11 keeps bits 0, 1 and 3, and a skip is tried only when they equal exactly
         // 2; flags 2 or 6 qualify, while 3 or 10 do not.
         if((((Number)second).intValue() & 11) == 2) {
            ComposerImpl2 composerImpl = (ComposerImpl2)composer;
            if(composerImpl.canSkip()) {
               composerImpl.skipGroup();
            }
         }
         return UnitValue.INSTANCE;
      }
   }
}
