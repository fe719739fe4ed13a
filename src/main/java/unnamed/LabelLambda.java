/*
 * A two-argument composable lambda whose kind field chooses what is drawn from text and flags.
 * Kind 0 draws text with ydc.b and a style read from the composer. Kind 1 uses
 * ComposeUtils.TextLabel. Kind 2 draws text with ydc.b and a color taken from ot1.a_2 through
 * age.j. Kind 3 shows BookmarksScreen. Any other kind calls er5.b with eb8.S(flags). invoke casts
 * its arguments to the composer and the int flags, runs content and returns ruc.a.
 */
package unnamed;

public final class LabelLambda extends ar6 implements fv4 {
    public final int kind;
    public final int flags;
    public final String text;

    /**
     * This constructor always sets kind to 4, which content handles in its default branch.
     */
    public LabelLambda(final int flags, final String text) {
        super(2);
        this.kind = 4;
        this.flags = flags;
        this.text = text;
    }

    /**
     * Note the argument order: text, flags, then an explicit kind.
     */
    public LabelLambda(final String text, final int flags, final int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    public final void content(final i32 composer, final int n) {
        switch (kind) {
            case 0: {
                if ((n & 0xB) == 0x2 && ((b42)composer).I()) {
                    ((b42)composer).f0();
                    return;
                }
                // flags & 0xE keeps bits 1 to 3 of flags for the changed-flags argument. For
                // example, flags 0x16 gives 0x6.
                ydc.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((xsc)((b42)composer).m(zsc.a)).k, composer, this.flags & 0xE, 0, 65534);
                return;
            }
            case 1: {
                if ((n & 0xB) == 0x2 && ((b42)composer).I()) {
                    ((b42)composer).f0();
                    return;
                }
                // flags >> 3 & 0xE moves bits 4 to 6 of flags down to bits 1 to 3. For example,
                // flags 0x50 becomes 0xA and 0xA & 0xE stays 0xA.
                ComposeUtils.TextLabel(this.text, null, null, composer, this.flags >> 3 & 0xE, 6);
                return;
            }
            case 2: {
                if ((n & 0xB) == 0x2 && ((b42)composer).I()) {
                    ((b42)composer).f0();
                    return;
                }
                ydc.b(this.text, null, age.j(((nt1)((b42)composer).m(ot1.a_2)).g()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.flags >> 3 & 0xE, 0, 131066);
                return;
            }
            case 3: {
                // Unlike the other kinds, kind 3 has no check on n and always calls
                // BookmarksScreen. It passes flags | 1 through bx2.g0.
                BookmarksScreenKt.BookmarksScreen(bx2.g0(this.flags | 0x1), composer, this.text);
                return;
            }
            default: {
                if ((n & 0xB) == 0x2 && ((b42)composer).I()) {
                    ((b42)composer).f0();
                    return;
                }
                // Reached for kind 4 and for any other value outside 0 to 3.
                er5.b(eb8.S(this.flags, composer), this.text, null, 0L, composer, 8, 12);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch runs content and leaves ruc.a as the result, so the switch never changes
        // the return value.
        ruc a = ruc.a;
        switch (kind) {
            default: {
                this.content((i32)o, ((Number)o2).intValue());
                break;
            }
            case 4: {
                this.content((i32)o, ((Number)o2).intValue());
                a = ruc.a;
                break;
            }
            case 3: {
                this.content((i32)o, ((Number)o2).intValue());
                a = ruc.a;
                break;
            }
            case 2: {
                this.content((i32)o, ((Number)o2).intValue());
                a = ruc.a;
                break;
            }
            case 1: {
                this.content((i32)o, ((Number)o2).intValue());
                a = ruc.a;
                break;
            }
            case 0: {
                this.content((i32)o, ((Number)o2).intValue());
                a = ruc.a;
                break;
            }
        }
        return a;
    }
}
