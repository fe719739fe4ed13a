/*
 * Wraps one DataSource in a final field that is set once at construction.
 */
package unnamed;

public final class ViewStateHolder {
    public final DataSource state;

    public ViewStateHolder(DataSource dataSource) {
        this.state = dataSource;
    }
}
