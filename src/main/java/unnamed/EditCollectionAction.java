/*
 * Serves as a no-argument callback bound to an EditCollectionViewModel and to an index fixed at
 * construction. invoke always runs perform and returns Unit.INSTANCE, and perform picks the work
 * by index: 0 and 4 call MessageUtilKt.show on the navigator, 1, 3 and 6 call navigateByName, 2
 * clears the image and cover flows, marks the cover removed, updates the dirty state and then
 * shows the message, 5 sends a new Route, and any other index opens a menu with a MenuCallback.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;

public final class EditCollectionAction extends LambdaBase implements Function0 {

    public final EditCollectionViewModel viewModel;

    // Selects which action this lambda performs
    public final int index;

    @Override
    public final Object invoke() {

        Object result = Unit.INSTANCE;

        // Every case calls perform, so the index matters only inside perform and the result is
        // always Unit.INSTANCE.
        switch (index) {
            case 0: perform(); break;
            case 1: perform(); break;
            case 2: perform(); break;
            case 3: perform(); break;
            case 4: perform(); break;
            case 5: perform(); break;
            case 6: perform(); break;
            default: perform(); break;
        }

        return result;
    }

    public final void perform() {

        EditCollectionViewModel vm = viewModel;

        switch (index) {

            case 0: {
                EventChannel navigator = vm.navigator;
                MessageUtilKt.show(navigator, 0, false, null, false, 15);
                break;
            }

            case 1: {
                vm.navigateByName();
                break;
            }

            case 2: {
                // Clears the image and cover, marks the cover as removed

                MutableStateFlow imageFlow = vm.imageFlow;
                Object value;
                // Each loop rereads the value and retries compareAndSet until it succeeds, so the
                // flow ends up null even if another write lands between read and swap.
                do {
                    value = imageFlow.getValue();
                } while (!imageFlow.compareAndSet(value, null));

                MutableStateFlow coverImage = vm.coverImageFlow;
                do {
                    value = coverImage.getValue();
                } while (!coverImage.compareAndSet(value, null));

                MutableStateFlow coverRemoved = vm.coverRemovedFlow;
                do {
                    value = coverRemoved.getValue();
                } while (!coverRemoved.compareAndSet(value, Boolean.TRUE));

                // updateDirty runs only after all three flows hold their new values.
                vm.updateDirty();

                EventChannel navigator = vm.navigator;
                MessageUtilKt.show(navigator, 0, false, null, false, 15);
                break;
            }

            case 3: {
                vm.navigateByName();
                break;
            }

            case 4: {
                EventChannel navigator = vm.navigator;
                MessageUtilKt.show(navigator, 0, false, null, false, 15);
                break;
            }

            case 5: {
                EventChannel navigator = vm.navigator;
                Route route = new Route(
                        CollectionType.DEFAULT,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null, 8388606
                );
                navigator.send(route);
                break;
            }

            case 6: {
                vm.navigateByName();
                break;
            }

            default: {
                EventChannel navigator = vm.navigator;
                MenuNavigator menuNavigator = navigator.menuNavigator;

                NavigationRoute menuRoute = NavigationRoute.MENU;
                MenuItems menuItems = MenuItems.DEFAULT_SET;

                // A fresh MenuCallback carrying the view model and the value 2 is built on each
                // call.
                MenuNavigator.showMenu(
                        menuNavigator,
                        menuRoute,
                        menuItems,
                        null,
                        null,
                        null,
                        new MenuCallback(vm, 2),
                        60
                );
                break;
            }
        }
    }

    /**
     * index is not range-checked: any value outside 0 to 6 takes the default branch and opens the
     * menu.
     */
    public EditCollectionAction(EditCollectionViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }
}
