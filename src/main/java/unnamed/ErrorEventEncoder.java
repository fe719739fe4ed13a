/*
 * Holds one shared INSTANCE of this encoder. Class initialisation builds a descriptor for
 * "eventType" and gives it an xh7 whose g is set to 1. It then chains that through r8d.c into a
 * descriptor for "errorCode", which r8d.g pairs with a second xh7 whose g is 2.
 */
package unnamed;

public final class ErrorEventEncoder implements unnamed.mo8 {

    public static final unnamed.ErrorEventEncoder INSTANCE = new unnamed.ErrorEventEncoder();

    static {
        unnamed.s0d eventType = unnamed.fe4.a("eventType");
        unnamed.xh7 eventTypeTag = new unnamed.xh7(13);
        eventTypeTag.g = 1;
        unnamed.s0d errorCode = unnamed.r8d.c(eventTypeTag, eventType, "errorCode");
        unnamed.xh7 errorCodeTag = new unnamed.xh7(13);
        errorCodeTag.g = 2;
        unnamed.r8d.g(errorCodeTag, errorCode);
    }

    @Override
    public final void a(java.lang.Object obj, java.lang.Object obj2) {
        unnamed.sg6.q(obj);
        unnamed.no8 encoderContext = (unnamed.no8) obj2;
        throw null;
    }
}
