/*
 * SelectionCalc subclass that carries one SelectionData, fixed at construction.
 */
package unnamed;

public final class SelectionState extends SelectionCalc {
    public final SelectionData state;

    public SelectionState(SelectionData state) {
        this.state = state;
    }
}
