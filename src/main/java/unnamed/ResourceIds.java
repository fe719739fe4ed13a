/*
 * Holds one view resource id, assigned in a static block, so callers don't inline it as a
 * compile-time constant.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int view_tree_view_model_store_owner;

    static {
        view_tree_view_model_store_owner = 2131362608;
    }
}
