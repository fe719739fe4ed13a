/*
 * Holds a function table, stored as given, behind the TableHolder type.
 */
package unnamed;

public final class SourceHolder implements TableHolder {

    public final FunctionTable functions;

    public SourceHolder(FunctionTable functionTable) {
        this.functions = functionTable;
    }
}
