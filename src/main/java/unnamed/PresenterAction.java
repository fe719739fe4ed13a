/*
 * Zero-argument action bound to a CollectionViewModel2 and a follow flag. invoke calls perform and
 * returns the unit result for every kind. Kind 2 either launches a follow task in the background
 * when follow is true, or shows a follow prompt when it is false. Every other kind calls toggle
 * with the presenter's current value and the flag.
 */
package unnamed;

import java.util.Set;

public final class PresenterAction extends AbstractLambda implements NullaryFunction {
    public final int kind;
    public final boolean follow;
    public final CollectionViewModel2 presenter;

    /**
     * General constructor; kind comes last. Any kind other than 2 ends up in the toggle path.
     */
    public PresenterAction(CollectionViewModel2 collectionViewModel2, boolean z, int i) {
        super(0);
        this.kind = i;
        this.presenter = collectionViewModel2;
        this.follow = z;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    /**
     * Fixed to kind 2, the follow-or-prompt path, with the flag given first.
     */
    public PresenterAction(boolean z, CollectionViewModel2 collectionViewModel2) {
        super(0);
        this.kind = 2;
        this.follow = z;
        this.presenter = collectionViewModel2;
    }

    public final void perform() {
        int kind = this.kind;
        boolean follow = this.follow;
        CollectionViewModel2 presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.toggle(presenter.current, follow);
                return;
            case 1:
                presenter.toggle(presenter.current, follow);
                return;
            case 2:
                if (follow) {
                    // When follow is true, a FollowTask for this presenter is launched on the
                    // background dispatcher in the presenter's scope.
                    Coroutines.launch(presenter.scope, DispatcherProvider.background, 0, new FollowTask(presenter, null), 2);
                } else {
                    // When follow is false, a FOLLOW prompt opens on the host's context, with the
                    // current options value as its set. Its callback is an adapter bound to the
                    // presenter with code 5.
                    PromptLauncher.show(presenter.host.context, PromptType.FOLLOW, (Set) presenter.options.getValue(), null, null, null, new ViewModelFunctionAdapter(presenter, 5), 60);
                }
                return;
            case 3:
                presenter.toggle(presenter.current, follow);
                return;
            default:
                presenter.toggle(presenter.current, follow);
                return;
        }
    }
}
