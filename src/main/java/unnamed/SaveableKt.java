/*
 * Holds nineteen fva values, each built by gva.a from an e4b member paired with either a uv8
 * member (six of them) or an hva member (thirteen). Alongside them sits a save helper that turns
 * an object into its saved form.
 */
package unnamed;

public abstract class SaveableKt {
    public static final fva saverA = gva.a(e4b.y0, uv8.N0);
    public static final fva saverB = gva.a(e4b.z0, uv8.O0);
    public static final fva saverC = gva.a(e4b.A0, uv8.P0);
    public static final fva saverD = gva.a(e4b.Q0, hva.B0);
    public static final fva saverE = gva.a(e4b.P0, hva.A0);
    public static final fva saverF = gva.a(e4b.H0, hva.Y);
    public static final fva saverG = gva.a(e4b.J0, hva.u0);
    public static final fva saverH = gva.a(e4b.K0, hva.v0);
    public static final fva saverI = gva.a(e4b.L0, hva.w0);
    public static final fva saverJ = gva.a(e4b.M0, hva.x0);
    public static final fva saverK = gva.a(e4b.D0, uv8.S0);
    public static final fva saverL = gva.a(e4b.B0, uv8.Q0);
    public static final fva saverM = gva.a(e4b.N0, hva.y0);
    public static final fva saverN = gva.a(e4b.I0, hva.Z);
    public static final fva saverO = gva.a(e4b.C0, uv8.R0);
    public static final fva saverP = gva.a(e4b.O0, hva.z0);
    public static final fva saverQ = gva.a(e4b.G0, hva.X);
    public static final fva saverR = gva.a(e4b.E0, hva.r);
    public static final fva saverS = gva.a(e4b.F0, hva.y);

    /**
     * Returns saver.a invoked with scope and obj. A null obj skips the call, and both a null obj
     * and a null result give Boolean.FALSE, so save never returns null.
     */
    public static final Object save(Object obj, fva saver, w6a scope) {
        jw.r("saver", saver);
        jw.r("scope", scope);
        if (obj != null) {
            Object saved = saver.a.invoke(scope, obj);
            if (saved != null) {
                return saved;
            }
        }
        return Boolean.FALSE;
    }
}
