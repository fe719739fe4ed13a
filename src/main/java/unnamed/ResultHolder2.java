/*
 * Holder for a single ResultData value, set once at construction.
 */
package unnamed;

public final class ResultHolder2 {
    public final ResultData result;

    public ResultHolder2(final ResultData result) {
        this.result = result;
    }
}
