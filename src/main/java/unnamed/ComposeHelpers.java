/*
 * Static helpers with no shared state: two index-aligned arrays of reserved names and short
 * aliases, an int read from a Compose MutableState, list padding with nulls, an integer bit mixer,
 * null-tolerant and map equality checks, and a way to throw any Throwable without declaring it.
 * rethrowUnchecked depends on the private rethrow to raise checked throwables unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.giphy.sdk.ui.GPHContentType;
import com.google.android.gms.common.api.Status;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers {

    /**
     * Entry i pairs with reservedParamAliases[i]; both arrays hold 15 entries, so
     * "first_open_time" at index 1 pairs with "_fot".
     */
    public static final String[] reservedUserPropertyNames = new String[]{
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id",
    };

    /**
     * "_sno" and "_sid" each occur twice, for ga_session_number/session_number and
     * ga_session_id/session_id, so an alias does not pick out a single name.
     */
    public static final String[] reservedParamAliases = new String[]{
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid",
    };

    /**
     * A non-Number value throws ClassCastException; a null value throws NullPointerException at
     * intValue.
     */
    public static final int readIntState(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns mapListAsync's result unchanged.
     */
    public static final Object mapListSuspend(final List list, final Function2 transform, final Continuation continuation) {
        return ComposeHelpersParts.mapListAsync(list, transform, continuation);
    }

    /**
     * Returns list itself when it already has size or more elements; otherwise recurses on
     * CollectionsKt.plus(list, null) until that holds.
     */
    public static final List fillWithNulls(List list, final int size) {
        // For a 2-element list and size 4, two plus calls give a new 4-element list ending in two
        // nulls; recursion depth equals the nulls added.
        return list.size() < size ? fillWithNulls(CollectionsKt.plus((Collection) list, (Object) null), size) : list;
    }

    // mixes the bits of a single int key
    public static int hashInt(final int i) {
        // Multiplication wraps on overflow, which the mixing relies on; input 0 maps to 0.
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }

    public static boolean equalsNullable(final String s, final Object o) {
        // The reference check makes two nulls equal; a null s with non-null o gives false.
        return s == o || (s != null && s.equals(o));
    }

    /**
     * Never returns normally; a null t fails both isInstance checks and becomes a RuntimeException
     * with a null cause.
     */
    public static void rethrowUnchecked(final Throwable t) {
        try {
            if (Error.class.isInstance(t)) {
                throw Error.class.cast(t);
            }
            if (!RuntimeException.class.isInstance(t)) {
                throw new RuntimeException(t);
            }
            throw RuntimeException.class.cast(t);
        } catch (Throwable thrown) {
            // The catch receives the exception thrown just above, and rethrow raises that same
            // object again.
            throw rethrow(thrown);
        }
    }

    /**
     * With both arguments null the reference check returns true; a non-Map o gives false.
     */
    public static boolean equalsMap(final Object o, final Map map) {
        if (map == o) {
            return true;
        }
        if (o instanceof Map) {
            return map.entrySet().equals(((Map) o).entrySet());
        }
        return false;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape; the RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
