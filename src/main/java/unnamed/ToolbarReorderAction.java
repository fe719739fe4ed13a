/*
 * Two-argument function with two behaviours chosen by kind. Kind 0 composes a text showing
 * "toolbar offset is" followed by the state's value. Any other kind moves one entry of the list
 * held in the ActionState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ToolbarReorderAction extends LambdaBase implements Function2 {
    public final int kind;
    public final ActionState toolbarOffset;

    public ToolbarReorderAction(ActionState actionState, int i) {
        super(2);
        this.kind = i;
        this.toolbarOffset = actionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionState actionState = this.toolbarOffset;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the changed flags masked with 11 equal 2 and the composer is skipping, the
                // group is skipped and no text is emitted.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                String str = "toolbar offset is " + actionState.getValue();
                TextComposable.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            default:
                ItemPosition origin = (ItemPosition) obj;
                ItemPosition destination = (ItemPosition) obj2;
                Checks.requireNotNull("from", origin);
                Checks.requireNotNull("to", destination);
                try {
                    // Moves the entry by remove-then-insert on a mutable copy, then stores the
                    // copy back as an immutable list. For example, [a,b,c] moved from 0 to 2
                    // becomes [b,c] and then [b,c,a]. Any exception, such as an index out of
                    // range, leaves the state unchanged.
                    ArrayList mutableList = CollectionUtils.toMutableList((Collection) actionState.getValue());
                    mutableList.add(destination.index, mutableList.remove(origin.index));
                    actionState.setValue(ImmutableLists.toImmutableList(mutableList));
                } catch (Exception unused) {
                }
                return unit;
        }
    }
}
