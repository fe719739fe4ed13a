/*
 * A remote task that either registers a listener (mode 0) or unregisters one by client key (mode
 * 1). It reads from and changes the request's registrations map. A register task dispatches the
 * registration's registerer and then records the registration under its key. An unregister task
 * removes that entry and dispatches the unregisterer, so it can only find registrations that an
 * earlier register task stored with a key.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ConnectionTask extends ApiTaskCall {
    /**
     * Set to 0 by the registration constructor and 1 by the key constructor; every override
     * branches on it.
     */
    public final int mode;
    /**
     * Holds a ListenerRegistration in mode 0 and a ClientKey in mode 1.
     */
    public final Object target;

    public ConnectionTask(ListenerRegistration listenerRegistration, ResultListener2 resultListener2) {
        // Passes 3 to the base for registering; the key constructor passes 4.
        super(3, resultListener2);
        this.mode = 0;
        this.target = listenerRegistration;
    }

    public ConnectionTask(ClientKey clientKey, ResultListener2 resultListener2) {
        super(4, resultListener2);
        this.mode = 1;
        this.target = clientKey;
    }

    @Override
    public final Feature[] getFeatures(RemoteRequest remoteRequest) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return (Feature[]) ((ListenerRegistration) obj).builder.keyValues;
            default:
                // Looks up the live registration for the key; with none stored, no features are
                // reported.
                ListenerRegistration listenerRegistration = (ListenerRegistration) remoteRequest.registrations.get((ClientKey) obj);
                if (listenerRegistration == null) {
                    return null;
                }
                return (Feature[]) listenerRegistration.builder.keyValues;
        }
    }

    @Override
    public final boolean isEnabled(RemoteRequest remoteRequest) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                break;
            default:
                ListenerRegistration listenerRegistration = (ListenerRegistration) remoteRequest.registrations.get((ClientKey) obj);
                // An unknown key reads as not enabled instead of failing.
                return listenerRegistration != null && listenerRegistration.builder.copyNeeded;
        }
        return ((ListenerRegistration) obj).builder.copyNeeded;
    }

    @Override
    public final void notifyResult(TaskSource taskSource, boolean z) {
    }

    @Override
    public final void execute(RemoteRequest remoteRequest) {
        int i = this.mode;
        Object obj = this.target;
        ResultListener2 resultListener2 = this.completer;
        switch (i) {
            case 0:
                ListenerRegistration listenerRegistration = (ListenerRegistration) obj;
                ((RegistrationPair) listenerRegistration.builder.deferredError).registerer.dispatch(remoteRequest.apiContext, resultListener2);
                // Only a registration that has a key is stored, so only such registrations can
                // later be unregistered by a mode 1 task.
                ClientKey clientKey = listenerRegistration.builder.comparator.clientKey;
                if (clientKey != null) {
                    remoteRequest.registrations.put(clientKey, listenerRegistration);
                }
                break;
            default:
                // remove both finds and drops the entry, so a second unregister for the same key
                // finds nothing and reports FALSE.
                ListenerRegistration listenerRegistration2 = (ListenerRegistration) remoteRequest.registrations.remove((ClientKey) obj);
                if (listenerRegistration2 != null) {
                    ApiContext apiContext = remoteRequest.apiContext;
                    ((RegistrationPair) listenerRegistration2.holder.deferredError).unregisterer.dispatch(apiContext, resultListener2);
                    ClientRef clientRef2 = listenerRegistration2.builder.comparator;
                    // Clearing listener and key on the removed registration's comparator leaves it
                    // holding neither after unregistering.
                    clientRef2.listener = null;
                    clientRef2.clientKey = null;
                    break;
                } else {
                    // Completes the task with FALSE when no registration was stored under the key,
                    // and no unregisterer runs.
                    resultListener2.setResult(Boolean.FALSE);
                    return;
                }
        }
    }
}
