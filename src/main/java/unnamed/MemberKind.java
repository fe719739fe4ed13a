/*
 * Member kinds with fixed numeric codes 0 to 3, exposed through getCode.
 */
package unnamed;

public enum MemberKind implements NumberedEnum {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int code;

    private MemberKind(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
