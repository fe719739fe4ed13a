/*
 * Handles one launch of the main activity inside a coroutine lambda. When a shortcut name is
 * given, it maps the name to a navigation action. Otherwise the activity's DeepLinkManager reads
 * the intent, and the pending URI it leaves behind is routed. Shortcuts go through the Navigator,
 * which tracks and logs an analytics event before acting, and deep links go through a
 * NavigationCoordinator or through the manager's own profile and invite handling. On either path
 * the intent is emptied and set back on the activity at the end, and invoke runs a fresh copy's
 * body straight away without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telsavia.telsavia.MainActivity;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IntentRouter extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Shortcut name for this launch; null selects the deep-link path instead.
     */
    public final String name;
    public final MainActivity main;
    /**
     * Intent being handled; it is emptied at the end of invokeSuspend on either path.
     */
    public final Intent activity;

    public IntentRouter(String str, MainActivity mainActivity, Intent intent, Continuation continuation) {
        super(1, continuation);
        this.name = str;
        this.main = mainActivity;
        this.activity = intent;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new IntentRouter(this.name, this.main, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs on a new instance from create that carries the same name, activity and intent; the
        // result of invokeSuspend is discarded and Unit is returned.
        IntentRouter router = (IntentRouter) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        router.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No step below suspends; throwOnFailure rethrows when the value passed in is a failure
        // result.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = this.name;
        MainActivity main = this.main;
        Intent intent = this.activity;
        if (str != null) {
            Navigator navigator = main.getNavigator();
            Context applicationContext = main.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The menu is closed before any shortcut is handled, including a name that is not
            // recognised.
            navigator.menuNavigator.closeMenu();
            ShortcutType shortcutType = null;
            // valueOf is case-sensitive and throws IllegalArgumentException for a name that
            // matches no constant exactly, which leaves shortcutType null.
            try {
                shortcutType = ShortcutType.valueOf(str);
            } catch (Exception e) {
                // an unknown shortcut name is handled like no shortcut
            }
            // i is the constant's ordinal plus one, or -1 for an unknown name. The first constant
            // gives 1 (photo), the second 2 (search), the third 3 (explore), the fourth 4 (create
            // collection) and the fifth 5 (QR scanner). Any other value runs none of the branches
            // but still reaches the flag updates after them.
            int i;
            if (shortcutType == null) {
                i = -1;
            } else {
                i = shortcutType.ordinal() + 1;
            }
            if (i != 1) {
                Route route;
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                navigator.track(ShortcutId.SC_QR_CODE_SCANNER);
                                navigator.menuNavigator.analyticsManager.logSimpleEvent("qrCodeScannerShortcut");
                                // The QR scanner is opened as a menu option through the menu
                                // navigator rather than as a route.
                                navigator.menuNavigator.onMenuOptionSelected(MenuFlag.SCAN_QR, navigator);
                            }
                        } else {
                            navigator.track(ShortcutId.SC_CREATE_COLLECTION);
                            navigator.menuNavigator.analyticsManager.logSimpleEvent("createCollectionShortcut");
                            // The create screen opens only when it is not already the top route,
                            // so repeating the shortcut does not stack a second one.
                            if (navigator.routeState.getValue().topRoute.screen != CollectionType.CREATE_COLLECTION) {
                                navigator.openCreateCollection();
                            }
                        }
                    } else {
                        navigator.track(ShortcutId.SC_EXPLORE);
                        navigator.menuNavigator.analyticsManager.logSimpleEvent("exploreShortcut");
                        route = new Route(CollectionType.EXPLORE, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 8388606);
                        navigator.navigate(route);
                    }
                } else {
                    navigator.track(ShortcutId.SC_SEARCH);
                    navigator.menuNavigator.analyticsManager.logSimpleEvent("searchShortcut");
                    route = new Route(CollectionType.SEARCH, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 8388606);
                    navigator.navigate(route);
                }
            } else {
                navigator.track(ShortcutId.SC_TAKE_PHOTO);
                // Any earlier photo request is cleared before the camera state changes.
                navigator.photoRequest = null;
                navigator.menuNavigator.analyticsManager.logSimpleEvent("photoShortcut");
                MutableStateFlow cameraState;
                Object current;
                // Compare-and-set loop that retries until the camera state is replaced by a new
                // OneShotReference of PHOTO, with no concurrent write between the read and the
                // set.
                do {
                    cameraState = navigator.cameraState;
                    current = cameraState.getValue();
                } while (!cameraState.compareAndSet(current, new OneShotReference(MenuFlag.PHOTO)));
            }
            // Every shortcut launch, recognised or not, sets the manual-navigation flag and clears
            // the one-time target route.
            navigator.hasManuallyHandledNavigation.set(true);
            navigator.targetRouteOneTime.clear();
        } else {
            DeepLinkManager deepLinkManager = main.deeplinkManager;
            // deeplinkManager is a late-initialised property, so reading it before it is set
            // throws UninitializedPropertyAccessException here; the same guard repeats for the
            // second read.
            if (deepLinkManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deeplinkManager");
                throw null;
            }
            // The URI routed below is the manager's pendingUri as it stands after handleIntent has
            // processed this intent.
            deepLinkManager.handleIntent(intent);
            DeepLinkManager manager = main.deeplinkManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deeplinkManager");
                throw null;
            }
            Uri uri = manager.pendingUri;
            // The pending URI is consumed by setting it to null before routing, so a later pass
            // does not route it again; when there is no pending URI, nothing is routed.
            if (uri != null) {
                manager.pendingUri = null;
                // Links with the custom scheme compared here are routed by host, and any other
                // scheme, such as http or https, goes through the web-link checks.
                boolean isAppScheme = Intrinsics.areEqual(uri.getScheme(), "linkboard");
                NavigationCoordinator linkNavigator = manager.getNavigator();
                if (isAppScheme) {
                    // Custom-scheme links act only for the host collection. The path with every
                    // slash removed becomes the collection id, so /abc gives abc and /a/b gives
                    // ab, and a missing path passes null.
                    if (Intrinsics.areEqual(uri.getHost(), "collection")) {
                        String path = uri.getPath();
                        linkNavigator.openCollection(path != null ? path.replace("/", "") : null);
                    }
                } else {
                    String text = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lower = text.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
                    Pattern pattern = Pattern.compile("/wake.*");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    boolean isCollectionLink = pattern.matcher(lower).find();
                    String text2 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(text2, "toString(...)");
                    String lower2 = text2.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower2, "this as java.lang.String).toLowerCase(locale)");
                    Pattern pattern1 = Pattern.compile("/i/.*");
                    Intrinsics.checkNotNullExpressionValue(pattern1, "compile(pattern)");
                    boolean isInviteLink = pattern1.matcher(lower2).find();
                    String text3 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(text3, "toString(...)");
                    String lower3 = text3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower3, "this as java.lang.String).toLowerCase(locale)");
                    Pattern pattern2 = Pattern.compile("/w/s/.*");
                    Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
                    boolean isSharedLink = pattern2.matcher(lower3).find();
                    String text4 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(text4, "toString(...)");
                    String lower4 = text4.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower4, "this as java.lang.String).toLowerCase(locale)");
                    Pattern pattern3 = Pattern.compile("/@.*");
                    Intrinsics.checkNotNullExpressionValue(pattern3, "compile(pattern)");
                    boolean isHandleLink = pattern3.matcher(lower4).find();
                    String text5 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(text5, "toString(...)");
                    String lower5 = text5.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower5, "this as java.lang.String).toLowerCase(locale)");
                    Pattern pattern4 = Pattern.compile("/profiles/.*");
                    Intrinsics.checkNotNullExpressionValue(pattern4, "compile(pattern)");
                    boolean isProfilesLink = pattern4.matcher(lower5).find();
                    String text6 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(text6, "toString(...)");
                    String lower6 = text6.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lower6, "this as java.lang.String).toLowerCase(locale)");
                    int isRoot;
                    // The root test is an exact match against four forms of the site address: http
                    // or https, each with or without a trailing slash. Any path, query or
                    // different host makes the URI not the root.
                    if (!Intrinsics.areEqual(lower6, "https://www.linkboard.example")) {
                        String text7 = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(text7, "toString(...)");
                        String lower7 = text7.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lower7, "this as java.lang.String).toLowerCase(locale)");
                        if (!Intrinsics.areEqual(lower7, "https://www.linkboard.example/")) {
                            String text8 = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(text8, "toString(...)");
                            String lower8 = text8.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lower8, "this as java.lang.String).toLowerCase(locale)");
                            if (!Intrinsics.areEqual(lower8, "http://www.linkboard.example")) {
                                String text9 = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(text9, "toString(...)");
                                String lower9 = text9.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lower9, "this as java.lang.String).toLowerCase(locale)");
                                if (!Intrinsics.areEqual(lower9, "http://www.linkboard.example/")) {
                                    isRoot = 0;
                                } else {
                                    isRoot = 1;
                                }
                            } else {
                                isRoot = 1;
                            }
                        } else {
                            isRoot = 1;
                        }
                    } else {
                        isRoot = 1;
                    }
                    if (isRoot != 0) {
                        // Home opens only when the manager allows navigation.
                        if (manager.canNavigate()) {
                            linkNavigator.getNavigator().openHome();
                        }
                        manager.canNavigate();
                    } else if (isCollectionLink && !isInviteLink && !isHandleLink && !isProfilesLink) {
                        String link = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(link, "toString(...)");
                        // contains checks the string in its original case, so only a lowercase
                        // create? marks a creation link.
                        if (!link.contains("create?")) {
                            // The id is taken only from a path of exactly two segments whose first
                            // segment is wake: /wake/abc123 gives abc123, and /wake/abc/extra
                            // gives null. Segments keep their original case, so /WAKE/abc passes
                            // the lowercase pattern but fails the case-sensitive wake test and
                            // also gives null.
                            List<String> pathSegments = uri.getPathSegments();
                            linkNavigator.openCollection(pathSegments.size() == 2 && "wake".equals(pathSegments.get(0))
                                    ? pathSegments.get(pathSegments.size() - 1) : null);
                        } else {
                            String createLink = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(createLink, "toString(...)");
                            // The create screen opens only for a creation link on the site's wake
                            // path and only when the manager allows navigation; a debug line is
                            // logged under the NavigationCoordinator class name before it opens.
                            if (createLink.contains("linkboard.example/wake/create?") && manager.canNavigate()) {
                                linkNavigator.getClass();
                                android.util.Log.d(NavigationCoordinator.class.getSimpleName(), "navigateToCreateCollection activeId=null");
                                linkNavigator.getNavigator().openCreateCollection();
                            }
                            manager.canNavigate();
                        }
                    } else {
                        boolean z;
                        // Handle links are tested first, so a URI that matches both the handle and
                        // profiles patterns opens the profile with true; a match on profiles alone
                        // passes false.
                        if (isHandleLink) {
                            z = true;
                            manager.openProfile(z, uri);
                        } else if (!isProfilesLink) {
                            CoroutineScope scope = manager.getScope();
                            // An invite link needs a code query parameter, and nothing happens
                            // without one. isSpace is true only for the exact value true, so True
                            // or a missing parameter gives false. The task runs through
                            // launchTracked in the manager's scope on the default dispatcher under
                            // the DEEP_LINK label.
                            if (isInviteLink) {
                                String queryParameter = uri.getQueryParameter("code");
                                if (queryParameter != null) {
                                    InviteCodeTask task = new InviteCodeTask(queryParameter, manager, "true".equals(uri.getQueryParameter("isSpace")));
                                    manager.getViewingUser().launchTracked(scope, "DEEP_LINK", Dispatchers.getDefault(), task);
                                }
                            } // a shared link's task (SharedLinkTask) is not in the tree: such a link opens nothing
                        } else {
                            z = false;
                            manager.openProfile(z, uri);
                        }
                    }
                }
            }
        }
        // On either path the intent's extras are replaced by an empty Bundle, its action and data
        // are cleared and its flags are reset to 0, and it is then set back on the activity, so
        // later reads of the activity's intent find none of the old values.
        intent.replaceExtras(new Bundle());
        intent.setAction("");
        intent.setData(null);
        intent.setFlags(0);
        main.setIntent(intent);
        return Unit.INSTANCE;
    }
}
