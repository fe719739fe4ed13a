/*
 * Json instance built from fixed settings, with a four-space indent string, "type" passed as a
 * setting, and the empty serializers module.
 */
package unnamed;

public final class IndentedJsonFormat extends Json {
    public IndentedJsonFormat() {
        super(new JsonSettings(false, false, false, false, false, true, "    ", false, false, "type", false, true, false), SerializersModules.EMPTY);
    }
}
