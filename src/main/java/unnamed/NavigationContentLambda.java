/*
 * Two-argument composable callback that renders a navigation screen with the destinations and view
 * model it captured. invoke unboxes the composer and flags and calls render, which picks the
 * screen by kind.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;

import java.util.List;

public final class NavigationContentLambda extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final List destinations;
    public final NavigationViewModel viewModel;
    public final int changedBits;

    /**
     * The third argument becomes changedBits and the fourth becomes kind, the reverse of the field
     * order.
     */
    public NavigationContentLambda(List list, NavigationViewModel navigationViewModel, int i, int i2) {
        super(2);
        this.kind = i2;
        this.destinations = list;
        this.viewModel = navigationViewModel;
        this.changedBits = i;
    }

    public final void render(Composer2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // The flags come from the captured changedBits with the lowest bit set, e.g. 4
                // becomes 5 before spreadBits; the changed argument is not passed on.
                NavigationScreens.primaryContent(destinations, viewModel, composer, AppUtils.spreadBits(changedBits | 1));
                break;
            case 1:
                NavigationScreens.secondaryContent(destinations, viewModel, composer, AppUtils.spreadBits(changedBits | 1));
                break;
            // Kind 1 and any other kind both render secondaryContent.
            default:
                NavigationScreens.secondaryContent(destinations, viewModel, composer, AppUtils.spreadBits(changedBits | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoResult unit = NoResult.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
