/*
 * Function object run with a b17 scope. Each call passes b17.a the current size of state.items, a
 * DispatchLambda2 built on the same state, and a LazyListItemLambda holding all captured fields,
 * wrapped by f16.o. The result is always ruc.a.
 */
package unnamed;

public final class LazyListContentLambda extends ar6 implements uu4 {
   public final ItemListState state;
   public final b3a items;
   public final y28 modifier;
   public final ru4 actions;
   public final uy7 shape;
   public final float spacing;
   public final float elevation;

   public LazyListContentLambda(ItemListState state, b3a items, y28 modifier, ru4 actions, uy7 shape, float spacing, float elevation) {
      super(1);
      this.state = state;
      this.items = items;
      this.modifier = modifier;
      this.actions = actions;
      this.shape = shape;
      this.spacing = spacing;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object o) {
      b17 scope = (b17)o;
      jw.r("$this$LazyColumn", scope);
      ItemListState state = this.state;
      b17.a(scope, state.items.size(), new DispatchLambda2(state, 4), f16.o(new LazyListItemLambda(state, this.items, this.modifier, this.actions, this.shape, this.spacing, this.elevation), 1048625446, true), 4);
      return ruc.a;
   }
}
