/*
 * Collects values and builds a Query from the operation and those values; build marks the builder
 * shared first.
 */
package unnamed;

public final class QueryBuilder extends ArgumentsBuilder {
    @Override
    public final ValueCollector add(Object obj) {
        append(obj);
        return this;
    }

    public final Query build() {
        this.shared = true;
        Object[] values = this.values;
        return Queries.query(this.operation, values);
    }
}
