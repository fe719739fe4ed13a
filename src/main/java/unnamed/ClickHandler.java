/*
 * A click listener whose behavior is chosen by $kind. Kinds 0 and 1 look up the clicked row's item
 * in an ItemAdapter and pass it to the adapter's onItemClick or onItemSelected callback. Any other
 * kind hands a fixed Item to its owner's callback. holder and data are cast according to the kind,
 * so the constructor arguments must match it or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int $kind;
    public final Object holder;
    public final Object data;

    public ClickHandler(Object holder, int $kind, Object data) {
        this.$kind = $kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.$kind) {
            case 0: {
                ViewHolderBase $viewHolder = (ItemViewHolder) this.holder;
                ItemAdapter adapter = (ItemAdapter) this.data;
                Intrinsics.checkNotNullParameter("$viewHolder", $viewHolder);
                Intrinsics.checkNotNullParameter("this$0", adapter);
                int position = $viewHolder.getBindingAdapterPosition();
                // Positions of -1 or less are ignored, so a click on a holder without an adapter
                // position invokes nothing.
                if (position > -1) {
                    SuspendFunction2 suspendFunction2 = adapter.onItemClick;
                    Object everyItemHolder = adapter.getItem(position);
                    Intrinsics.checkNotNullExpressionValue("getItem(position)", everyItemHolder);
                    // onItemClick receives both the item and its position, with the position boxed
                    // as an Integer.
                    suspendFunction2.invoke(everyItemHolder, Integer.valueOf(position));
                }
            }
            return;
            case 1: {
                ViewHolderBase $viewHolder = (ItemViewHolder) this.holder;
                ItemAdapter adapter = (ItemAdapter) this.data;
                Intrinsics.checkNotNullParameter("$viewHolder", $viewHolder);
                Intrinsics.checkNotNullParameter("this$0", adapter);
                int position = $viewHolder.getBindingAdapterPosition();
                if (position > -1) {
                    SuspendFunction1 suspendFunction1 = adapter.onItemSelected;
                    Object everyItemHolder = adapter.getItem(position);
                    Intrinsics.checkNotNullExpressionValue("getItem(position)", everyItemHolder);
                    // Unlike kind 0, only the item is passed here, not its position.
                    suspendFunction1.invoke(everyItemHolder);
                }
            }
            return;
            default: {
                // Reached by every $kind other than 0 and 1, so holder must be an ItemOwner and
                // data an Item.
                ItemOwner owner = (ItemOwner) this.holder;
                Item $item = (Item) this.data;
                Intrinsics.checkNotNullParameter("this$0", owner);
                Intrinsics.checkNotNullParameter("$item", $item);
                owner.callback.invoke($item);
            }
        }
    }
}
