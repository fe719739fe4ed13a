/*
 * Abstract task contract. Each listener registration method takes an Executor for its callback and
 * returns a TaskImpl. Alongside these are queries for completion, success, the result and the
 * exception.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskBase {
    public abstract Object getResult();

    public abstract TaskImpl addCanceledListener(Executor executor, JsonParser jsonParser);

    public abstract TaskImpl addCompleteListener(Executor executor, Callback callback);

    public abstract TaskImpl addFailureCallback(Executor executor, JsonParser jsonParser);

    public abstract TaskImpl addProgressListener(Executor executor, JsonExecutor jsonExecutor);

    public abstract boolean isComplete();

    public abstract TaskImpl addFailureListener(Executor executor, ErrorCallback errorCallback);

    public abstract TaskImpl addSuccessListener(Executor executor, TaskCallback taskCallback);

    public abstract Exception getException();

    public abstract boolean isSuccessful();
}
