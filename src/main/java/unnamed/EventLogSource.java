/*
 * Inert event log store. Lifecycle and clear calls do nothing, and the suspending error and flush
 * calls return Unit at once without suspending. Start and end both report the one entry stamped
 * with the construction time.
 */
package unnamed;

import com.telsavia.commons.utilities.EventLogEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventLogSource implements EventLogStore {
    public final EventLogEntry entry = new EventLogEntry(System.currentTimeMillis(), 1);

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final Object handleError(Throwable error, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final Object flush(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final EventLogEntry getStartEntry() {
        return this.entry;
    }

    @Override
    public final EventLogEntry getEndEntry() {
        return this.entry;
    }
}
