/*
 * Encodes a session event into a DataEncoderContext as twelve named fields in a fixed order. The
 * keys are built once as static constants, and INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements Encoder2 {

    public static final SessionEncoder INSTANCE = new SessionEncoder();

    public static final fe4 generatorKey = fe4.b("generator");

    public static final fe4 identifierKey = fe4.b("identifier");

    public static final fe4 appQualitySessionIdKey = fe4.b("appQualitySessionId");

    public static final fe4 startedAtKey = fe4.b("startedAt");

    public static final fe4 endedAtKey = fe4.b("endedAt");

    public static final fe4 crashedKey = fe4.b("crashed");

    public static final fe4 appKey = fe4.b("app");

    public static final fe4 userKey = fe4.b("user");

    public static final fe4 osKey = fe4.b("os");

    public static final fe4 deviceKey = fe4.b("device");

    public static final fe4 eventsKey = fe4.b("events");

    public static final fe4 generatorTypeKey = fe4.b("generatorType");

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // The event is cast directly to SessionData, so any other SessionEvent type fails with
        // ClassCastException.
        SessionEvent sessionevent = (SessionEvent) obj;
        DataEncoderContext dataencodercontext = (DataEncoderContext) obj1;
        SessionData sessiondata = (SessionData) sessionevent;
        dataencodercontext.add(generatorKey, sessiondata.generator);
        // identifier is written as the bytes from getBytes(uq2.a), not as a String.
        dataencodercontext.add(identifierKey, sessiondata.identifier.getBytes(uq2.a));
        dataencodercontext.add(appQualitySessionIdKey, sessiondata.appQualitySessionId);
        // startedAt, crashed and generatorType use the typed addLong, addBoolean and addInt calls,
        // while the other fields go through the general add.
        dataencodercontext.addLong(startedAtKey, sessiondata.startedAt);
        dataencodercontext.add(endedAtKey, sessiondata.endedAt);
        dataencodercontext.addBoolean(crashedKey, sessiondata.crashed);
        dataencodercontext.add(appKey, sessiondata.app);
        dataencodercontext.add(userKey, sessiondata.user);
        dataencodercontext.add(osKey, sessiondata.os);
        dataencodercontext.add(deviceKey, sessiondata.device);
        dataencodercontext.add(eventsKey, sessiondata.events);
        dataencodercontext.addInt(generatorTypeKey, sessiondata.generatorType);
    }
}
