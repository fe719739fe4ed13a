/*
 * Search setting holding a list of query languages with value equality: equals and hashCode
 * delegate to the list, so two settings with equal lists are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QueryLanguages extends SearchSetting {
    public final List queryLanguages;

    public QueryLanguages(ArrayList queryLanguages) {
        this.queryLanguages = queryLanguages;
    }

    @Override
    public final boolean equals(Object predicate) {
        if (this == predicate) {
            return true;
        } else if (!(predicate instanceof QueryLanguages)) {
            return false;
        } else {
            QueryLanguages other = (QueryLanguages) predicate;
            return Preconditions.areEqual(this.queryLanguages, other.queryLanguages);
        }
    }

    /**
     * Dereferences the list directly, so hashCode requires queryLanguages to be non-null.
     */
    @Override
    public final int hashCode() {
        return this.queryLanguages.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder = builder.append("QueryLanguages(queryLanguages=");
        // Preconditions2.finish completes the text from the builder, the list and the closing
        // parenthesis.
        return Preconditions2.finish(builder, this.queryLanguages, ')');
    }
}
