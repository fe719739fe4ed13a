/*
 * Routes a result by type. Type 0 forwards it to the ResultConsumer in target, and type 1 posts a
 * ResultValue status to a MultiTypeHolder. Any other type treats target as a String key into
 * PendingResults and gives the value to every consumer waiting on that key. The no-argument
 * constructor makes a type 0 listener whose target must be set before accept.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultListener implements ResultConsumer {
    public final int type;
    public Object target;

    public ResultListener() {
        this.type = 0;
    }

    public final void deliverResult(ResultValue resultValue) {
        switch (this.type) {
            case 1: {
                // A null result becomes a new ResultValue(-3), so postStatus always gets a value.
                ResultValue result = resultValue == null ? new ResultValue(-3) : resultValue;
                ((MultiTypeHolder) this.target).postStatus(result);
                return;
            }
            default: {
                ArrayList pending;
                // The list is looked up and removed under PendingResults.LOCK, so only one
                // delivery claims it. If no list is stored for the key, nothing is delivered.
                synchronized (PendingResults.LOCK) {
                    PendingCallbackMap callbacks = PendingResults.callbacks;
                    pending = (ArrayList) callbacks.getOrDefault((String) this.target, null);
                    if (pending == null) {
                        return;
                    }
                    callbacks.remove((String) this.target);
                }
                // Consumers run in list order after the lock is released.
                for (int i = 0; i < pending.size(); i++) {
                    ((ResultConsumer) pending.get(i)).accept(resultValue);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Checks.checkNotNull("Listener is not set.", (ResultConsumer) this.target);
                ((ResultConsumer) this.target).accept(obj);
                return;
            case 1:
                deliverResult((ResultValue) obj);
                return;
            default:
                deliverResult((ResultValue) obj);
                return;
        }
    }

    public ResultListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
