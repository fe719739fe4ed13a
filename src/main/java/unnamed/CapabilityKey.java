/*
 * A NamedKey whose name is always the string "Capability".
 */
package unnamed;

public final class CapabilityKey extends NamedKey {


    public CapabilityKey(){
        super("Capability");
    }
}
