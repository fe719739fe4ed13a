package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.giphy.sdk.ui.GPHContentType;
import com.google.android.gms.common.api.Status;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComposeHelpers {

    /**
     * Holds 15 names, as many as reservedParamAliases, and entries at the same position match,
     * such as user_id and _id at index 4.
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
     * _sno and _sid each appear twice, at the positions of ga_session_number/ga_session_id and of
     * session_number/session_id, so only 13 values are distinct.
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
     * Exactly one of oncomplete.d (with result) or oncomplete.c (with a cause) is called; status
     * must not be null.
     */
    public static void completeWithStatus(Status status, Object result, q8c oncomplete) {
        // a non-positive status code means success
        if (status.r <= 0) {
            oncomplete.d(result);
            return;
        }
        final cw cause;
        // A status with X set is wrapped in mda, otherwise in cw; result is dropped on this path.
        if (status.X != null) {
            cause = new mda(status);
        } else {
            cause = new cw(status);
        }
        oncomplete.c(cause);
    }

    /**
     * Throws ClassCastException when the state holds anything but a Number; fractional values are
     * truncated by intValue.
     */
    public static final int readIntState(g88 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * With bit 0 of defaults set, the view model comes from the ViewModelStoreOwner, which must
     * exist or an IllegalStateException is thrown.
     */
    public static final void BottomMenu(final BottomMenuViewModel bottomMenuViewModel, final i32 composer, final int changed, final int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(1995450997);
        final int viewModelDefault = defaults & 1;
        BottomMenuViewModel currentViewModel;
        // Skipping is possible only for a defaulted view model: its slot is forced to 2, so with
        // changed 0 the test (2 & 0xB) == 2 passes, while bit 0 or bit 3 set in changed prevents
        // it.
        if (viewModelDefault == 1 && ((((viewModelDefault != 0 ? (changed | 0x2) : changed) & 0xB) == 2) && composerImpl.I())) {
            composerImpl.f0();
            currentViewModel = bottomMenuViewModel;
        } else {
            composerImpl.h0();
            if ((changed & 0x1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                currentViewModel = bottomMenuViewModel;
            } else if (viewModelDefault != 0) {
                composerImpl.m0(1890788296);
                final fbd owner = mf7.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                final xg5 factory = kn7.n(owner, composerImpl);
                composerImpl.m0(1729797275);
                // An owner that is an lf5 supplies its own extras through e(); any other owner
                // uses cu2.b.
                final eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                currentViewModel = (BottomMenuViewModel) kf3.k(BottomMenuViewModel.class, owner, factory, extras, composerImpl, false, false);
            } else {
                currentViewModel = bottomMenuViewModel;
            }
            composerImpl.w();
            final v28 companion = v28.c;
            final y28 contentModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(companion), 0.0f, 16, 1);
            composerImpl.m0(-492369756);
            // The g88 is built with ln7.p(0) only when L() returns ph8.y; otherwise the value from
            // L() is used as is.
            Object remembered = composerImpl.L();
            if (remembered == ph8.y) {
                remembered = ln7.p(0);
                composerImpl.A0(remembered);
            }
            composerImpl.v(false);
            final g88 selected = (g88) remembered;
            eb8.c(androidx.compose.foundation.a.f(companion, xs1.b(xs1.f, 0.2f)), null, null, false, null, null, null, false, new rw5(selected, contentModifier, currentViewModel), composerImpl, 0, 254);
        }
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ii7(currentViewModel, changed, defaults, 3));
        }
    }

    /**
     * No skip check here: the body runs on every pass. Bit 1 of defaults fetches the view model
     * from the ViewModelStoreOwner, bit 2 sets requestId to 0; cameraCallback has no default.
     */
    public static final void SelectCamera(final CameraCallback cameraCallback, SelectCameraViewModel selectCameraViewModel, long requestId, final i32 composer, final int changed, final int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-944485831);
        SelectCameraViewModel currentViewModel;
        if ((defaults & 0x2) != 0x0) {
            composerImpl.m0(1890788296);
            final fbd owner = mf7.a(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final xg5 factory = kn7.n(owner, composerImpl);
            composerImpl.m0(1729797275);
            final eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
            currentViewModel = (SelectCameraViewModel) kf3.k(SelectCameraViewModel.class, owner, factory, extras, composerImpl, false, false);
        } else {
            currentViewModel = selectCameraViewModel;
        }
        // With requestId defaulted to 0, this instance is the active one whenever activeRequest
        // holds 0.
        if ((defaults & 0x4) != 0x0) {
            requestId = 0L;
        }
        final lub activeRequest = f75.o(currentViewModel.currentRequestId, composerImpl);
        final lub dialogState = f75.o(currentViewModel.pendingDialog, composerImpl);
        final lub launchState = f75.o(currentViewModel.launchRequest, composerImpl);
        final Context context = (Context) composerImpl.m(en.b);
        mz3.c(requestId, new e3b(currentViewModel, requestId, null), composerImpl);
        // only the composable whose request is active shows the dialog and launches
        if (requestId == ((Number) activeRequest.getValue()).longValue()) {
            // A null dialog shows nothing, while the m0 and v(false) around it still run.
            final u39 dialog = (u39) dialogState.getValue();
            composerImpl.m0(-2090918705);
            if (dialog != null) {
                qgc.b(null, new ViewModelActionReference(currentViewModel, 3), f16.n(composerImpl, 623158751, new pw6(dialog, currentViewModel, context, 3)), composerImpl, 384, 1);
            }
            composerImpl.v(false);
            final DispatchLambda resultCallback = new DispatchLambda(currentViewModel, 10, cameraCallback);
            final on7 launcher = f75.H(currentViewModel.resultContract, resultCallback, composerImpl);
            mz3.c((o54) launchState.getValue(), new f3b(launchState, launcher, null), composerImpl);
        }
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ComposeLambdaWrapper2(cameraCallback, currentViewModel, requestId, changed, defaults, 2));
        }
    }

    public static final Object mapListSuspend(final List list, final fv4 transform, final vb2 continuation) {
        return te2.d(new i97(list, transform, null), continuation);
    }

    /**
     * Returns list itself when it already has size or more elements; otherwise recurses on
     * ir1.o0(null, list) until that holds.
     */
    public static final List fillWithNulls(List list, final int size) {
        return list.size() < size ? fillWithNulls(ir1.o0(null, list), size) : list;
    }

    // mixes the bits of a single int key
    public static int hashInt(final int i) {
        // The multiplications wrap by int rules, and 0 always maps to 0.
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }

    /**
     * True when both are null or the same object; a null s with a non-null o is false, and o must
     * be a String with equal characters.
     */
    public static boolean equalsNullable(final String s, final Object o) {
        return s == o || (s != null && s.equals(o));
    }

    /**
     * Never returns normally. Errors and RuntimeExceptions come out unchanged, anything else is
     * wrapped in a RuntimeException; a null t yields a RuntimeException with no cause.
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
            throw rethrow(thrown);
        }
    }

    /**
     * Compares entry sets, so any Map with the same key-value pairs is equal whatever its class; a
     * null o is false unless map is null too.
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

    /**
     * Builds a new jc0 from name and version on every call and hands it to zz0 together with 1.
     */
    public static ky1 createComponent(final String name, final String version) {
        final jc0 component = new jc0(name, version);
        final iu7 builder = ky1.a(jc0.class);
        builder.c = 1;
        builder.f = new zz0(component, 1);
        return builder.c();
    }

    /**
     * Unlike createComponent no jc0 is built here; m47 receives provider and name, and
     * Context.class goes to builder.b.
     */
    public static ky1 createComponentWithContext(final String name, final k33 provider) {
        final iu7 builder = ky1.a(jc0.class);
        builder.c = 1;
        builder.b(ef3.c(Context.class));
        builder.f = new m47(0, provider, name);
        return builder.c();
    }

    /**
     * The query is stored and f75.O runs before content is chosen. A null or empty query picks
     * content by type; a non-empty one animates text when the type is text and the state is
     * o65.create, and searches otherwise.
     */
    public static final void applySearchQuery(w65 view, String query) {
        view.setQuery$giphy_ui_2_3_10_fresco_v2_5_0_release(query);
        f75.O(view);
        if (query == null || query.length() == 0) {
            olb recyclerView = view.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release();
            // The ordinal follows GPHContentType's declaration order, so reordering its constants
            // changes which branch runs.
            int ordinal = view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release().ordinal();
            // without a query: ordinal 4 shows emoji, 5 recents, anything else trending
            recyclerView.s0(ordinal != 4
                    ? ordinal != 5
                    ? zw4.g.trending(view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release().a(),
                    view.getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release().Y) : zw4.g.getRecents()
                    : zw4.g.getEmoji());
        } else {
            olb recyclerView;
            zw4 content;
            if (view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release() == GPHContentType.text
                    && view.getTextState$giphy_ui_2_3_10_fresco_v2_5_0_release() == o65.create) {
                recyclerView = view.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release();
                content = zw4.g.animate(query);
            } else {
                recyclerView = view.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release();
                content = zw4.g.searchQuery(query, view.getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release().a(),
                        view.getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release().Y);
            }
            recyclerView.s0(content);
        }
    }

    /**
     * Returns b of the first element whose a matches "Content-Type" under txb.O, or null for an
     * empty list or no match. Every element checked must be a jn5.
     */
    public static final String findContentType(List headers) {
        Iterator iterator = headers.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!txb.O(((jn5) found).a, "Content-Type"));
        jn5 header = (jn5) found;
        return header != null ? header.b : null;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
