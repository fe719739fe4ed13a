/*
 * Static helpers for argument checks, quote doubling and a device manufacturer test; none of them
 * share state.
 */
package unnamed;

import android.os.Build;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class LikeComposables {

    /**
     * Throws with str as the message only when z is false.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNotNull(Object ref) {
        // Unlike checkArgument, the message is fixed and does not name the argument.
        if (ref == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static final String escapeQuotes(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Doubles each double quote, so a"b becomes a""b.
        return str.replace("\"", "\"\"");
    }

    public static boolean isLgeOrSamsung() {
        String manufacturer = Build.MANUFACTURER;
        Locale locale = Locale.ENGLISH;
        // The English locale keeps lower-casing independent of the device's default locale; the
        // match must be exact.
        return manufacturer.toLowerCase(locale).equals("lge") || manufacturer.toLowerCase(locale).equals("samsung");
    }

}
