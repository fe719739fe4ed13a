/*
 * Command named "addObject" that carries a JSON payload; equality and hash code depend only on
 * that payload, so two instances with equal payloads compare equal.
 */
package unnamed;

public final class AddObject extends NamedCommand {
    public static final AddObjectCompanion Companion = new AddObjectCompanion();
    public final JsonPayload json;

    public AddObject(JsonPayload json) {
        super("addObject");
        this.json = json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddObject)) {
            return false;
        }
        AddObject addObject = (AddObject) other;
        // The command name is fixed by the constructor, so only the payload needs comparing.
        return Preconditions.areEqual(this.json, addObject.json);
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public final String toString() {
        return "AddObject(json=" + this.json + ")";
    }
}
