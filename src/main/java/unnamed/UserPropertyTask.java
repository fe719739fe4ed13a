/*
 * Runs one of two user-property operations against the owner's client, chosen by which constructor
 * built the task. Kind 0 reads properties and passes the callback straight to getUserProperties.
 * Kind 1 sets a property, wrapping the payload and passing the inherited timestamp. Cancelling
 * acts only for kind 0, whose callback is completed with null.
 */
package unnamed;

public final class UserPropertyTask extends BaseTask {

    public final int kind;
    public final TaskOwner owner;
    public final String name;
    public final String value;
    public final Object payload;
    public final boolean includeSystem;

    public UserPropertyTask(TaskOwner owner, String name, String value, Object payload, boolean includeSystem) {
        super(owner, true);
        this.kind = 1;
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.payload = payload;
        this.includeSystem = includeSystem;
    }

    /**
     * The argument order differs from the other constructor: here the flag comes before the
     * callback.
     */
    public UserPropertyTask(TaskOwner owner, String name, String value, boolean includeSystem, UserPropertyPayload callback) {
        super(owner, true);
        this.kind = 0;
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.includeSystem = includeSystem;
        this.payload = callback;
    }

    @Override
    public final void cancelTask() {
        switch (kind) {
            case 0 -> {
                UserPropertyPayload callback = (UserPropertyPayload) payload;
                callback.complete(null);
            }
            default -> {
            }
        }
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0 -> {
                UserPropertyClient client = this.owner.client;
                // The owner must have a client by the time execute runs; checkNotNull rejects a
                // null one.
                ServicePreconditions.checkNotNull(client);
                client.getUserProperties(name, value, includeSystem, (UserPropertyPayload) payload);
            }
            default -> {
                UserPropertyClient client = this.owner.client;
                ServicePreconditions.checkNotNull(client);
                client.setUserProperty(name, value, new PayloadWrapper(payload), includeSystem, timestamp);
            }
        }
    }
}
