/*
 * A type reference built from an internal-name string, which must be given when it is constructed.
 */
package unnamed;

public final class InternalNameType extends TypeRef {
    public final String internalName;

    public InternalNameType(String str) {
        ParamChecks.requireParameter("internalName", str);
        this.internalName = str;
    }
}
