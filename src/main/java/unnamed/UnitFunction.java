/*
 * A zero-argument Kotlin function that always returns Unit, exposed as thirty shared constants,
 * ARITY_0 through ARITY_29. The constructor ignores its int argument and always passes 0 to
 * Lambda, so every constant reports arity 0. All thirty also behave the same when invoked. Callers
 * can use any of them wherever a no-op Function0 is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitFunction extends Lambda implements Function0 {

  /**
   * The number in each constant's name is only the value passed to the constructor; it does not
   * change arity or behavior.
   */
  public static final UnitFunction ARITY_0 = new UnitFunction(0);

  public static final UnitFunction ARITY_1 = new UnitFunction(1);

  public static final UnitFunction ARITY_2 = new UnitFunction(2);

  public static final UnitFunction ARITY_3 = new UnitFunction(3);

  public static final UnitFunction ARITY_4 = new UnitFunction(4);

  public static final UnitFunction ARITY_5 = new UnitFunction(5);

  public static final UnitFunction ARITY_6 = new UnitFunction(6);

  public static final UnitFunction ARITY_7 = new UnitFunction(7);

  public static final UnitFunction ARITY_8 = new UnitFunction(8);

  public static final UnitFunction ARITY_9 = new UnitFunction(9);

  public static final UnitFunction ARITY_10 = new UnitFunction(10);

  public static final UnitFunction ARITY_11 = new UnitFunction(11);

  public static final UnitFunction ARITY_12 = new UnitFunction(12);

  public static final UnitFunction ARITY_13 = new UnitFunction(13);

  public static final UnitFunction ARITY_14 = new UnitFunction(14);

  public static final UnitFunction ARITY_15 = new UnitFunction(15);

  public static final UnitFunction ARITY_16 = new UnitFunction(16);

  public static final UnitFunction ARITY_17 = new UnitFunction(17);

  public static final UnitFunction ARITY_18 = new UnitFunction(18);

  public static final UnitFunction ARITY_19 = new UnitFunction(19);

  public static final UnitFunction ARITY_20 = new UnitFunction(20);

  public static final UnitFunction ARITY_21 = new UnitFunction(21);

  public static final UnitFunction ARITY_22 = new UnitFunction(22);

  public static final UnitFunction ARITY_23 = new UnitFunction(23);

  public static final UnitFunction ARITY_24 = new UnitFunction(24);

  public static final UnitFunction ARITY_25 = new UnitFunction(25);

  public static final UnitFunction ARITY_26 = new UnitFunction(26);

  public static final UnitFunction ARITY_27 = new UnitFunction(27);

  public static final UnitFunction ARITY_28 = new UnitFunction(28);

  public static final UnitFunction ARITY_29 = new UnitFunction(29);

  /**
   * The argument i is not stored, and the Lambda arity is fixed at 0 to match Function0.
   */
  public UnitFunction(int i) {
    super(0);
  }

  @Override
  public final Object invoke() {
    // Performs no action and returns the Unit singleton, so repeated calls have no effect.
    return Unit.INSTANCE;
  }
}
