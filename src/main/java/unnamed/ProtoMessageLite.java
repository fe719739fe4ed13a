/*
 * Message type with one shared default instance, registered with pie while the class initialises.
 * p(method) answers requests by number with a byte 1, a tle built on the default instance, a fresh
 * instance, a new y7e, or the default instance itself.
 */
package unnamed;

public final class ProtoMessageLite extends unnamed.pie {

    private static final unnamed.ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

    // Field names are looked up by the message schema and must stay as they are.
    private int zzd;

    private long zzf;

    private java.lang.String zze = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initialisers run in source
        // order; moving this block above the field would register null.
        unnamed.pie.m(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int method) {
        // method is shifted down by one, so method 1 gives the byte, while method 2 and anything
        // below 1 or above 6 give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objArr = {"", "", ""};
                return new tle(unnamed.ProtoMessageLite.DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new y7e();
            case 5:
                return unnamed.ProtoMessageLite.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
