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
     * Shows how long ago timeMs was, in the largest unit with a non-zero count: years, months
     * (only from four weeks up), weeks, days, hours, minutes, then seconds. Bit 1 of defaults
     * swaps in v28.c for the modifier, bit 2 the style from zsc.a.
     */
    public static final void AddedTimeText(long timeMs, y28 modifier, sec style, i32 composer, int changed, int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-832675485);
        // changed and dirty carry three bits per parameter: timeMs in 0xe, modifier in 0x70, style
        // in 0x380.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(timeMs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        y28 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        sec currentStyle = style;
        // A defaulted style still records 128 here; its slot is cleared further down once the
        // default is chosen.
        if ((changed & 0x380) == 0) {
            int styleBits = 128;
            if ((defaults & 4) == 0) {
                if (composerImpl.g(style)) {
                    styleBits = 256;
                }
            }
            dirty |= styleBits;
        }
        // 0x2db keeps bit 0 plus the low and high bit of each slot; 146 (0x92 = 2 + 16 + 128)
        // means bit 0 is clear and every slot has only its low bit set. Only then, with I() true,
        // does f0 run in place of the body.
        if ((dirty & 0x2db) == 146 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            composerImpl.h0();
            // With bit 0 of changed set and G() false, the incoming modifier and style are kept
            // instead of being replaced by defaults.
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = v28.c;
                }
                if ((defaults & 4) != 0) {
                    currentStyle = ((xsc) composerImpl.m(zsc.a)).l;
                    dirty &= ~0x380;
                }
            }
            composerImpl.w();
            composerImpl.m0(2032422844);
            final Calendar now = new GregorianCalendar();
            final GregorianCalendar added = new GregorianCalendar();
            final long currentTimeMillis = System.currentTimeMillis();
            now.setTimeInMillis(currentTimeMillis);
            added.setTimeInMillis(timeMs);
            final long elapsed = currentTimeMillis - timeMs;
            // count whole years between the timestamp and now
            int years = 0;
            do {
                // Field 1 is Calendar.YEAR; field 2 further down is Calendar.MONTH.
                added.add(1, 1);
                ++years;
            } while (now.after(added));
            // The loop always adds at least one year and stops once added reaches or passes now,
            // so the count is one over: 2.5 years ago takes 3 steps, hence 2. A future timeMs
            // gives 0, and an exact anniversary to the millisecond counts one short because
            // after() is strict.
            years--;
            // Every branch below issues its m0 and v(false) calls in a fixed pattern; keep them in
            // place when reshaping the chain.
            composerImpl.m0(760360116);
            final String text;
            if (years > 0) {
                text = getPluralString(R.plurals.plural_added_year, years, composerImpl);
                composerImpl.v(false);
                composerImpl.v(false);
            } else {
                composerImpl.v(false);
                // 604800000 ms is one week (7 × 86400000); integer division rounds down, so 13
                // days gives 1 week.
                final int weeks = (int) (elapsed / 604800000L);
                if (weeks >= 4) {
                    composerImpl.m0(760360291);
                    // Restarts from timeMs because the year loop moved added. Four weeks can still
                    // be under one calendar month: 29 days after January 1 yields 4 weeks and 0
                    // months, so the week text is used.
                    added.setTimeInMillis(timeMs);
                    int months = 0;
                    do {
                        added.add(2, 1);
                        ++months;
                    } while (now.after(added));
                    if (--months > 0) {
                        composerImpl.m0(760360542);
                        text = getPluralString(R.plurals.plural_added_month, months, composerImpl);
                    } else {
                        composerImpl.m0(760360629);
                        text = getPluralString(R.plurals.plural_added_week, weeks, composerImpl);
                    }
                    composerImpl.v(false);
                    composerImpl.v(false);
                } else if (weeks > 0) {
                    composerImpl.m0(760360735);
                    text = getPluralString(R.plurals.plural_added_week, weeks, composerImpl);
                    composerImpl.v(false);
                } else {
                    composerImpl.m0(760360813);
                    composerImpl.v(false);
                    // Each unit is cut to whole counts: 86400000 ms per day, 3600000 per hour,
                    // 60000 per minute, 1000 per second.
                    final int days = (int) (elapsed / 86400000L);
                    composerImpl.m0(760360877);
                    if (days > 0) {
                        text = getPluralString(R.plurals.plural_added_day, days, composerImpl);
                        composerImpl.v(false);
                    } else {
                        composerImpl.v(false);
                        final int hours = (int) (elapsed / 3600000L);
                        composerImpl.m0(760361033);
                        if (hours > 0) {
                            text = getPluralString(R.plurals.plural_added_hour, hours, composerImpl);
                            composerImpl.v(false);
                        } else {
                            composerImpl.v(false);
                            final int minutes = (int) (elapsed / 60000L);
                            composerImpl.m0(760361196);
                            if (minutes <= 0) {
                                composerImpl.v(false);
                                final int seconds = (int) (elapsed / 1000L);
                                // Under one second, or a timeMs in the future that makes elapsed
                                // negative, ends with an empty string.
                                text = seconds > 0 ? getPluralString(R.plurals.plural_added_second, seconds, composerImpl) : "";
                            } else {
                                text = getPluralString(R.plurals.plural_added_minute, minutes, composerImpl);
                                composerImpl.v(false);
                            }
                        }
                    }
                }
                composerImpl.v(false);
            }
            // dirty & 0x70 passes the modifier slot on; dirty << 12 & 0x380000 moves the style
            // slot into the second mask, so 0x100 becomes 0x100000, and it is 0 when the style was
            // defaulted.
            ydc.b(text, currentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, currentStyle, composerImpl, dirty & 0x70, (dirty << 12 & 0x380000) | 3120, 55292);
        }
        // The re-run lambda receives the resolved modifier and style together with the original
        // changed and defaults.
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ComposeLambdaWrapper2(timeMs, currentModifier, currentStyle, changed, defaults));
        }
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
     * A box with an optional loading indicator and the collection icon. Bit 0 of defaults swaps in
     * v28.c for modifier, bit 1 forces loading to false; the slots are 0xE for modifier and 0x70
     * for loading.
     */
    public static final void CreateCollectionButton(final int changed, final int defaults, final i32 composer, y28 modifier, boolean loading) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-529424780);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = (changed | 0x6);
        } else if ((changed & 0xE) == 0x0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int loadingDefault = defaults & 0x2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= composerImpl.h(loading) ? 32 : 16;
        }
        // Mask 0x5B covers bit 0 and the low and high bit of both slots; 18 (2 + 16) means both
        // report only their low bit.
        if ((dirty & 0x5B) == 18 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            final v28 companion = v28.c;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            final kj0 alignment = kh8.Y;
            composerImpl.m0(733328855);
            final as7 measurePolicy = wo0.c(alignment, false, composerImpl);
            composerImpl.m0(-1323940314);
            final int compositeKeyHash = composerImpl.N;
            final v29 localMap = composerImpl.p();
            f32.i.getClass();
            final kdc nodeFactory = e32.b;
            final fz1 skippableContent = androidx.compose.ui.layout.a.n(modifier);
            // For any dirty the shifted bits land above 0x1C00, so this is always 6 and z0a.q
            // below receives 0.
            final int contentChanged = ((dirty & 0xE | 0x30) << 3 & 0x70) << 9 & 0x1C00 | 6;
            // When composerImpl.a is not a w10 this path never returns normally; throw null raises
            // NullPointerException if f75.A() itself returns.
            if (!(composerImpl.a instanceof w10)) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, measurePolicy, e32.f);
            pvb.C(composerImpl, localMap, e32.e);
            final a5d setCompositeKeyHash = e32.i;
            // The key hash is written when M is true or when jw.i finds L() different from
            // compositeKeyHash.
            if (composerImpl.M || !jw.i(composerImpl.L(), compositeKeyHash)) {
                q01.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            z0a.q(contentChanged >> 3 & 0x70, skippableContent, new ajb(composerImpl), composerImpl, 2058660585, 920729519);
            if (loading) {
                wie.e(androidx.compose.foundation.layout.d.f(companion), composerImpl, 6, 0);
            }
            composerImpl.v(false);
            // the icon shrinks while the indicator is shown
            final y28 iconModifier = loading ? androidx.compose.foundation.layout.d.e(companion, 0.6f) : modifier;
            // When not loading, the caller's modifier is applied to both the box and the icon.
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_collection, composerImpl), f75.K(R.string.accessibility_create_a_new_collection, composerImpl), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
            q01.x(composerImpl, false, true, false, false);
        }
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new um3(modifier, loading, changed, defaults, 10));
        }
    }

    /**
     * Same structure as CreateCollectionButton with the join icon and label; contentChanged is
     * likewise always 6.
     */
    public static final void JoinCollectionButton(final int changed, final int defaults, final i32 composer, y28 modifier, boolean loading) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(40236266);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = (changed | 0x6);
        } else if ((changed & 0xE) == 0x0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int loadingDefault = defaults & 0x2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= composerImpl.h(loading) ? 32 : 16;
        }
        if ((dirty & 0x5B) == 18 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            final v28 companion = v28.c;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            final kj0 alignment = kh8.Y;
            composerImpl.m0(733328855);
            final as7 measurePolicy = wo0.c(alignment, false, composerImpl);
            composerImpl.m0(-1323940314);
            final int compositeKeyHash = composerImpl.N;
            final v29 localMap = composerImpl.p();
            f32.i.getClass();
            final kdc nodeFactory = e32.b;
            final fz1 skippableContent = androidx.compose.ui.layout.a.n(modifier);
            final int contentChanged = ((dirty & 0xE | 0x30) << 3 & 0x70) << 9 & 0x1C00 | 6;
            if (!(composerImpl.a instanceof w10)) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, measurePolicy, e32.f);
            pvb.C(composerImpl, localMap, e32.e);
            final a5d setCompositeKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), compositeKeyHash)) {
                q01.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            z0a.q(contentChanged >> 3 & 0x70, skippableContent, new ajb(composerImpl), composerImpl, 2058660585, 1304720164);
            if (loading) {
                wie.e(androidx.compose.foundation.layout.d.f(companion), composerImpl, 6, 0);
            }
            composerImpl.v(false);
            // the icon shrinks while the indicator is shown
            final y28 iconModifier = loading ? androidx.compose.foundation.layout.d.e(companion, 0.6f) : modifier;
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_join_collection, composerImpl), f75.K(R.string.accessibility_join_collection, composerImpl), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
            q01.x(composerImpl, false, true, false, false);
        }
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new um3(modifier, loading, changed, defaults, 11));
        }
    }

    /**
     * Bit 0 of defaults swaps in v28.c for modifier, bit 1 sets loading false, bit 2 sets enabled
     * true. The slots are 0xE, 0x70 and 0x380.
     */
    public static final void SearchButton(final y28 modifier, boolean loading, boolean enabled, final i32 composer, final int changed, final int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-821058106);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        y28 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x6;
        } else if ((changed & 0xE) == 0x0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int loadingDefault = defaults & 0x2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= composerImpl.h(loading) ? 32 : 16;
        }
        final int enabledDefault = defaults & 0x4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0x0) {
            dirty |= composerImpl.h(enabled) ? 256 : 128;
        }
        // 0x92 = 2 + 16 + 128: bit 0 is clear and all three slots report only their low bit.
        if ((dirty & 0x2DB) == 0x92 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            final v28 companion = v28.c;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // a disabled button is drawn faded
            final y28 boxModifier = enabled ? currentModifier : androidx.compose.ui.draw.a.a(currentModifier, 0.2f);
            final as7 measurePolicy = q01.f(composerImpl, 733328855, kh8.Y, false, composerImpl, -1323940314);
            final int compositeKeyHash = composerImpl.N;
            final v29 localMap = composerImpl.p();
            f32.i.getClass();
            final kdc nodeFactory = e32.b;
            // The faded modifier goes to the box, so the indicator and icon inside are drawn faded
            // too; the icon itself gets currentModifier without it.
            final fz1 skippableContent = androidx.compose.ui.layout.a.n(boxModifier);
            if (!(composerImpl.a instanceof w10)) {
                f75.A();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.C0();
            }
            pvb.C(composerImpl, measurePolicy, e32.f);
            pvb.C(composerImpl, localMap, e32.e);
            final a5d setCompositeKeyHash = e32.i;
            if (composerImpl.M || !jw.i(composerImpl.L(), compositeKeyHash)) {
                q01.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            z0a.q(0, skippableContent, new ajb(composerImpl), composerImpl, 2058660585, -1119889549);
            if (loading) {
                wie.e(androidx.compose.foundation.layout.d.f(companion), composerImpl, 6, 0);
            }
            composerImpl.v(false);
            final y28 iconModifier = loading ? androidx.compose.foundation.layout.d.e(companion, 0.6f) : currentModifier;
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_magnify, composerImpl), f75.K(R.string.accessibility_search, composerImpl), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
            q01.x(composerImpl, false, true, false, false);
        }
        final d1a scope = composerImpl.z();
        if (scope != null) {
            // loading and enabled already hold their defaults, so the re-run receives resolved
            // values alongside the original defaults bits.
            scope.c(new sm0(currentModifier, loading, enabled, changed, defaults, 2));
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
