/*
 * Zero-argument callback whose action is chosen by kind, which is fixed at construction. invoke
 * always delegates to perform. perform stores a draft's id in an ActionState, hands a tapped draft
 * to the view model, or launches a colour update on the main dispatcher. The two-argument
 * constructor always sets kind 1. The three-argument one accepts any kind, and target and argument
 * must then hold exactly the types that branch casts them to.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;

public final class DraftActionFunction extends LambdaBase implements Function0 {

    /**
     * 0 - stores the draft id in an {@link ActionState}
     * 1 - passes the draft item to {@link DraftsViewModel}
     * otherwise launches a colour update
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public DraftActionFunction(final DraftsViewModel target, final DraftListItem draftListItem) {
        super(0);
        this.kind = 1;
        this.target = target;
        this.argument = draftListItem;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls perform and returns Unit, so this switch has no effect of its own;
        // change behaviour in perform.
        switch (this.kind) {
            case 0: {
                perform();
                return unit;
            }
            case 1: {
                perform();
                return unit;
            }
            default: {
                perform();
                return unit;
            }
        }
    }

    /**
     * Argument comes before kind and target here, unlike the field order, so callers must pass
     * values in this order.
     */
    public DraftActionFunction(final Object argument, final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public final void perform() {
        switch (kind) {
            case 0: {
                ActionState target = (ActionState) this.target;
                target.setValue(((DraftListItem) this.argument).draft.id);
                return;
            }
            case 1: {
                DraftsViewModel target = (DraftsViewModel) this.target;
                DraftListItem argument = (DraftListItem) this.argument;
                target.onDraftTapped(argument);
                return;
            }
            default: {
                // In this branch the roles are reversed: target holds the colour and argument
                // holds the controller whose scope runs the update.
                ColourChoice colour = (ColourChoice) target;
                ColourController receiver = (ColourController) argument;
                receiver.getClass();
                Preconditions.checkNotNull("colour", colour);
                // The update is launched on the controller's own scope with the Main dispatcher,
                // so perform returns before the colour change has run.
                CoroutineUtils.launch(
                    receiver.scope,
                    Dispatchers2.Main,
                    0,
                    new ColourUpdate(receiver, colour, null),
                    2);
            }
        }
    }
}
