/*
 * Pairs an index name with an operation and carries a serialization descriptor that declares those
 * two elements, neither of them optional. Equality, hashing and the string form are all built from
 * the same two fields, so entries with equal indexName and operation compare equal and hash alike.
 */
package unnamed;

import com.algolia.search.model.multipleindex.BatchOperationIndex$Companion;

@SerializeWith(with = BatchOperationIndex$Companion.class)
public final class BatchOperationIndexEntry {
    public static final BatchOperationIndex$Companion Companion = new BatchOperationIndex$Companion();
    public static final GeneratedDescriptor DESCRIPTOR;
    public final IndexName indexName;
    public final IndexOperation operation;

    static {
        // The descriptor is registered under the full model name and gets indexName here and
        // operation next, so the element order is indexName then operation.
        GeneratedDescriptor descriptor = SerialDescriptor2.build("com.algolia.search.model.multipleindex.BatchOperationIndex", null, 2, "indexName", false);
        descriptor.addElement("operation", false);
        DESCRIPTOR = descriptor;
    }

    public BatchOperationIndexEntry(IndexName indexName, IndexOperation operation) {
        // Only operation is checked for null; indexName is stored as given.
        Preconditions.checkNotNull("operation", operation);
        this.indexName = indexName;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchOperationIndexEntry)) {
            return false;
        }
        BatchOperationIndexEntry batchOperationIndex = (BatchOperationIndexEntry) other;
        IndexName indexName = batchOperationIndex.indexName;
        if (!Preconditions.areEqual(this.indexName, indexName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.operation, batchOperationIndex.operation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an indexName hash of 2 and an operation hash of 5 give 2 * 31 + 5 = 67.
        int hashCode = this.indexName.hashCode() * 31;
        return this.operation.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "BatchOperationIndex(indexName=" + this.indexName + ", operation=" + this.operation + ")";
    }
}
