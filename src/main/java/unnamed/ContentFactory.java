/*
 * A DataStream that can create another DataStream from a TaskContext, an int and a continuation.
 */
package unnamed;

public interface ContentFactory extends DataStream {
    DataStream create(TaskContext context, int i, ContinuationBase3 continuationBase3);
}
