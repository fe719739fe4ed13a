/*
 * An exception that can be rebuilt from a Bundle. The Bundle constructor reads message, cause
 * class name, cause message, error code and timestamp under the keys set up in the static block,
 * then hands them to the four-argument constructor. causeOf recreates the cause by reflection when
 * it can and otherwise substitutes a RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

public abstract class BundledException extends Exception implements BundleConvertible {
    public static final String FIELD_ERROR_CODE;
    public static final String FIELD_TIMESTAMP_MS;
    public static final String FIELD_MESSAGE;
    public static final String FIELD_CAUSE_CLASS_NAME;
    public static final String FIELD_CAUSE_MESSAGE;
    public final int errorCode;

    public final long timestamp;

    public BundledException(final Bundle bundle) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Missing keys fall back to error code 1000 and to the current elapsedRealtime as the
        // timestamp.
        this(bundle.getString(FIELD_MESSAGE), causeOf(bundle.getString(FIELD_CAUSE_CLASS_NAME), bundle.getString(FIELD_CAUSE_MESSAGE)), bundle.getInt(FIELD_ERROR_CODE, 1000), bundle.getLong(FIELD_TIMESTAMP_MS, SystemClock.elapsedRealtime()));
    }

    // Recreates the cause from its class name, falling back to a RemoteException.
    private static Throwable causeOf(final String s, final String s2) {
        Throwable causeOfClass = null;
        // A null or empty class name means the exception has no cause at all.
        if (!TextUtils.isEmpty((CharSequence)s)) {
            try {
                final Class<Throwable> clazz = Throwable.class;
                final Class<?> forName = Class.forName(s, true, BundledException.class.getClassLoader());
                // A named class that is not a Throwable leaves the result null, which the next
                // check turns into a RemoteException.
                if (clazz.isAssignableFrom(forName)) {
                    causeOfClass = (Throwable)forName.getConstructor(String.class).newInstance(s2);
                }
                if (causeOfClass == null) {
                    causeOfClass = new RemoteException(s2);
                }
                return causeOfClass;
            }
            catch (final Throwable t) {
                return new RemoteException(s2);
            }
        }
        return null;
    }

    public BundledException(final String message, final Throwable cause, final int errorCode, final long timestamp) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
    }

    static {
        // Keys come from ArrayUtil.toRadixString over indices 0 to 4, and the Bundle constructor
        // reads with these same constants.
        FIELD_ERROR_CODE = ArrayUtil.toRadixString(0);
        FIELD_TIMESTAMP_MS = ArrayUtil.toRadixString(1);
        FIELD_MESSAGE = ArrayUtil.toRadixString(2);
        FIELD_CAUSE_CLASS_NAME = ArrayUtil.toRadixString(3);
        FIELD_CAUSE_MESSAGE = ArrayUtil.toRadixString(4);
    }
}
