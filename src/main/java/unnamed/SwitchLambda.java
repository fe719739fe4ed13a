/*
 * Packs thirty one-argument function bodies into one class: an instance's index picks which body
 * invoke runs, and LAMBDA_0 to LAMBDA_29 cover every index that invoke handles. Indices that share
 * a body route through titleOf, transform, labelOf or applySemantics. Each of those helpers has
 * identical branches, so its result never depends on index. A body either returns ruc.a after
 * acting on its argument, or returns a field of the argument, a number, a new object or null.
 */
package unnamed;

import com.telsavia.commons.data.Column;

public final class SwitchLambda extends ar6 implements uu4 {
  /**
   * Fixed at construction and read once per invoke call to choose the branch.
   */
  public final int index;

  /**
   * Prebuilt instances, one for each index from 0 to 29, so callers can reuse them instead of
   * constructing new ones.
   */
  public static final SwitchLambda LAMBDA_0 = new SwitchLambda(0);
  public static final SwitchLambda LAMBDA_1 = new SwitchLambda(1);
  public static final SwitchLambda LAMBDA_2 = new SwitchLambda(2);
  public static final SwitchLambda LAMBDA_3 = new SwitchLambda(3);
  public static final SwitchLambda LAMBDA_4 = new SwitchLambda(4);
  public static final SwitchLambda LAMBDA_5 = new SwitchLambda(5);
  public static final SwitchLambda LAMBDA_6 = new SwitchLambda(6);
  public static final SwitchLambda LAMBDA_7 = new SwitchLambda(7);
  public static final SwitchLambda LAMBDA_8 = new SwitchLambda(8);
  public static final SwitchLambda LAMBDA_9 = new SwitchLambda(9);
  public static final SwitchLambda LAMBDA_10 = new SwitchLambda(10);
  public static final SwitchLambda LAMBDA_11 = new SwitchLambda(11);
  public static final SwitchLambda LAMBDA_12 = new SwitchLambda(12);
  public static final SwitchLambda LAMBDA_13 = new SwitchLambda(13);
  public static final SwitchLambda LAMBDA_14 = new SwitchLambda(14);
  public static final SwitchLambda LAMBDA_15 = new SwitchLambda(15);
  public static final SwitchLambda LAMBDA_16 = new SwitchLambda(16);
  public static final SwitchLambda LAMBDA_17 = new SwitchLambda(17);
  public static final SwitchLambda LAMBDA_18 = new SwitchLambda(18);
  public static final SwitchLambda LAMBDA_19 = new SwitchLambda(19);
  public static final SwitchLambda LAMBDA_20 = new SwitchLambda(20);
  public static final SwitchLambda LAMBDA_21 = new SwitchLambda(21);
  public static final SwitchLambda LAMBDA_22 = new SwitchLambda(22);
  public static final SwitchLambda LAMBDA_23 = new SwitchLambda(23);
  public static final SwitchLambda LAMBDA_24 = new SwitchLambda(24);
  public static final SwitchLambda LAMBDA_25 = new SwitchLambda(25);
  public static final SwitchLambda LAMBDA_26 = new SwitchLambda(26);
  public static final SwitchLambda LAMBDA_27 = new SwitchLambda(27);
  public static final SwitchLambda LAMBDA_28 = new SwitchLambda(28);
  public static final SwitchLambda LAMBDA_29 = new SwitchLambda(29);

  public SwitchLambda(int index) {
    super(1);
    this.index = index;
  }

  /**
   * Every branch passes it to jw.r under the name "it" and returns it.title; invoke reaches this
   * for indices 21, 26 and 27 and for the default case.
   */
  public final String titleOf(ItemData it) {
    switch (index) {
      case 21: {
        jw.r("it", it);
        return it.title;
      }
      case 26: {
        jw.r("it", it);
        return it.title;
      }
      case 27: {
        jw.r("it", it);
        return it.title;
      }
      default: {
        jw.r("it", it);
        return it.title;
      }
    }
  }

  /**
   * All branches do the same step: flow.A_2 is applied to a new yca configured with vk3.a, and the
   * result is handed to jw.q under "apply(...)". invoke uses this for indices 13, 14 and 18.
   */
  public final gca transform(gca flow) {
    switch (index) {
      case 13: {
        jw.r("it", flow);
        uk3 transform = vk3.a;
        gca result = flow.A_2(new yca().e(transform));
        jw.q("apply(...)", result);
        return result;
      }
      case 14: {
        jw.r("it", flow);
        uk3 transform = vk3.a;
        gca result = flow.A_2(new yca().e(transform));
        jw.q("apply(...)", result);
        return result;
      }
      default: {
        jw.r("it", flow);
        uk3 transform = vk3.a;
        gca result = flow.A_2(new yca().e(transform));
        jw.q("apply(...)", result);
        return result;
      }
    }
  }

  /**
   * Returns it.id in every branch; invoke uses this for indices 19, 20, 22 and 23.
   */
  public final String labelOf(CollectionDetails it) {
    switch (index) {
      case 19: {
        jw.r("it", it);
        return it.id;
      }
      case 20: {
        jw.r("it", it);
        return it.id;
      }
      case 22: {
        jw.r("it", it);
        return it.id;
      }
      default: {
        jw.r("it", it);
        return it.id;
      }
    }
  }

  /**
   * Calls h4b.d on the receiver in every branch; invoke reaches this from indices 7, 9, 10 and 11.
   */
  public final void applySemantics(j4b $this$semantics) {
    switch (index) {
      case 7: {
        jw.r("$this$semantics", $this$semantics);
        h4b.d($this$semantics);
        return;
      }
      case 9: {
        jw.r("$this$semantics", $this$semantics);
        h4b.d($this$semantics);
        return;
      }
      case 10: {
        jw.r("$this$semantics", $this$semantics);
        h4b.d($this$semantics);
        return;
      }
      default: {
        jw.r("$this$semantics", $this$semantics);
        h4b.d($this$semantics);
        return;
      }
    }
  }

  // Each index selects one of the merged lambda bodies.
  @Override
  public final Object invoke(Object p1) {
    int index = this.index;
    // Shared result for the bodies that produce no other value.
    ruc unit = ruc.a;
    switch (index) {
      case 0: {
        // Integer division truncates toward zero, so 13 gives 2 and -13 gives -2; a non-Number
        // argument throws ClassCastException.
        return ((Number) p1).intValue() / 6;
      }
      case 1: {
        e0b it = (e0b) p1;
        // index is already 1 here, so the inner case 1 runs; both inner branches do the same
        // thing.
        switch (index) {
          case 1: {
            jw.r("it", it);
            return unit;
          }
          default: {
            jw.r("it", it);
            return unit;
          }
        }
      }
      case 2: {
        e0b it = (e0b) p1;
        // With index 2 the inner switch takes default, which does the same as case 1.
        switch (index) {
          case 1: {
            jw.r("it", it);
            return unit;
          }
          default: {
            jw.r("it", it);
            return unit;
          }
        }
      }
      case 3: {
        FilterState it = (FilterState) p1;
        jw.r("it", it);
        return unit;
      }
      case 4: {
        SortOrder it = (SortOrder) p1;
        jw.r("it", it);
        return unit;
      }
      case 5: {
        ProfileDetails it = (ProfileDetails) p1;
        jw.r("it", it);
        // Returns the profile's id instead of unit.
        return it.profileId;
      }
      case 6: {
        String it = (String) p1;
        jw.r("it", it);
        return unit;
      }
      case 7: {
        j4b $this$semantics = (j4b) p1;
        applySemantics($this$semantics);
        return unit;
      }
      case 8: {
        ((Number) p1).intValue();
        return unit;
      }
      case 9: {
        j4b $this$semantics = (j4b) p1;
        applySemantics($this$semantics);
        return unit;
      }
      case 10: {
        j4b $this$semantics = (j4b) p1;
        applySemantics($this$semantics);
        return unit;
      }
      case 11: {
        j4b $this$semantics = (j4b) p1;
        applySemantics($this$semantics);
        return unit;
      }
      case 12: {
        // Ignores its argument entirely and yields null, not unit.
        return null;
      }
      case 13: {
        gca flow = (gca) p1;
        return transform(flow);
      }
      case 14: {
        gca flow = (gca) p1;
        return transform(flow);
      }
      case 15: {
        Environment2 env = (Environment2) p1;
        // Index 15 takes the inner case 15, and index 16 below takes default, with the same
        // effect.
        switch (index) {
          case 15: {
            jw.r("it", env);
            return unit;
          }
          default: {
            jw.r("it", env);
            return unit;
          }
        }
      }
      case 16: {
        Environment2 env = (Environment2) p1;
        switch (index) {
          case 15: {
            jw.r("it", env);
            return unit;
          }
          default: {
            jw.r("it", env);
            return unit;
          }
        }
      }
      case 17: {
        nha $this$graphicsLayer = (nha) p1;
        jw.r("$this$graphicsLayer", $this$graphicsLayer);
        // Sets y0 to 270 and A0 to androidx.compose.ui.graphics.a.h(0, 0) on the receiver before
        // returning unit.
        $this$graphicsLayer.y0 = 270.0F;
        $this$graphicsLayer.A0 = androidx.compose.ui.graphics.a.h(0.0F, 0.0F);
        return unit;
      }
      case 18: {
        gca flow = (gca) p1;
        return transform(flow);
      }
      case 19: {
        CollectionDetails it = (CollectionDetails) p1;
        return labelOf(it);
      }
      case 20: {
        CollectionDetails it = (CollectionDetails) p1;
        return labelOf(it);
      }
      case 21: {
        ItemData it = (ItemData) p1;
        return titleOf(it);
      }
      case 22: {
        CollectionDetails it = (CollectionDetails) p1;
        return labelOf(it);
      }
      case 23: {
        CollectionDetails it = (CollectionDetails) p1;
        return labelOf(it);
      }
      // Same as index 8: the number is unboxed and then discarded.
      case 24: {
        ((Number) p1).intValue();
        return unit;
      }
      case 25: {
        Column it = (Column) p1;
        jw.r("it", it);
        // Returns the column's id directly, without going through a helper.
        return it.id;
      }
      case 26: {
        ItemData it = (ItemData) p1;
        return titleOf(it);
      }
      case 27: {
        ItemData it = (ItemData) p1;
        return titleOf(it);
      }
      case 28: {
        zw6 $this$item = (zw6) p1;
        jw.r("$this$item", $this$item);
        // Builds a new pc5 with argument 2 on every call.
        return new pc5(2);
      }
      default: {
        // Covers index 29, and any index outside 0 to 28, as a title lookup through titleOf.
        ItemData it = (ItemData) p1;
        return titleOf(it);
      }
    }
  }
}
