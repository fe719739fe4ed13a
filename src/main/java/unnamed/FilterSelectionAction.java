package unnamed;

public final class FilterSelectionAction extends LambdaBase implements Function0 {
    public final int index;
    public final ScreenNavigator model;

    /**
     * Every index takes the same path; only performAction differs by index.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    /**
     * Index 0 resets to NavigationRoute.DEFAULT; 1 to 3 pick a collection filter; any other index
     * sends the true flag with no filter. Adding a case means keeping invoke's cases matched too.
     */
    public final void performAction() {
        switch (index) {
            case 0:
                this.model.onFilterSelected.invoke(new FilterSelection(null, null, null, false, NavigationRoute.DEFAULT, 15));
                return;
            case 1:
                this.model.onFilterSelected.invoke(new FilterSelection(null, CollectionFilter.BOOKMARKS, null, false, null, 29));
                return;
            case 2:
                this.model.onFilterSelected.invoke(new FilterSelection(null, CollectionFilter.COLLECTIONS, null, false, null, 29));
                return;
            case 3:
                this.model.onFilterSelected.invoke(new FilterSelection(null, CollectionFilter.SHARED_WITH_ME, null, false, null, 29));
                return;
            default:
                this.model.onFilterSelected.invoke(new FilterSelection(null, null, null, true, null, 23));
                return;
        }
    }

    public FilterSelectionAction(ScreenNavigator model, int index) {
        super(0);
        this.index = index;
        this.model = model;
    }
}
