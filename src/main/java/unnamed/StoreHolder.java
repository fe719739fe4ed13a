/*
 * Each holder creates its own AppHelpers when constructed and exposes it through the final store
 * field.
 */
package unnamed;

public final class StoreHolder {
    public final AppHelpers store;

    public StoreHolder() {
        AppHelpers store$app_release = new AppHelpers();
        this.store = store$app_release;
    }
}
