/*
 * Runs a task from an untyped argument; the call may be interrupted or fail on JSON.
 */
package unnamed;

import org.json.JSONException;

public interface JsonExecutor {
    TaskImpl execute(Object args) throws InterruptedException, JSONException;
}
