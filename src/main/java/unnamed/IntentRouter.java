package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telsavia.telsavia.MainActivity;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Routes the launch intent: a shortcut name if there is one, otherwise a deep link, and in both
 * cases empties the intent afterwards.
 */
public final class IntentRouter extends SuspendLambdaBase implements SuspendFunction1 {
    public final String name;
    public final MainActivity main;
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
        // The body runs at once on the new instance; Unit is returned whatever it produces.
        IntentRouter router = (IntentRouter) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        router.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.suspendedMarker();
        ResultHelper.throwOnFailure(obj);
        String str = this.name;
        MainActivity main = this.main;
        Intent intent = this.activity;
        if (str != null) {
            ShortcutViewModel navigator = main.getNavigator();
            Context applicationContext = main.getApplicationContext();
            Preconditions.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            // The router is reset before the name is matched, so even an unknown shortcut leaves
            // it reset.
            navigator.router.reset();
            ShortcutType.Companion.getClass();
            ShortcutType shortcutType = null;
            try {
                // valueOf throws on an unknown name; the catch leaves shortcutType null, and i
                // becomes -1 with no navigation.
                shortcutType = ShortcutType.valueOf(str);
            } catch (Exception e) {
                // an unknown shortcut name is handled like no shortcut
            }
            int i;
            if (shortcutType == null) {
                i = -1;
            } else {
                // Cases 1 to 5 stand for photo, search, explore, create collection and QR scanner,
                // as the branches below show.
                i = ShortcutMapping.$SwitchMap$unnamed$ShortcutType[shortcutType.ordinal()];
            }
            if (i != 1) {
                Route route;
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                navigator.onShortcut(ShortcutId.SC_QR_CODE_SCANNER);
                                EventLogger.log(applicationContext, "qrCodeScannerShortcut");
                                Navigation.navigate(navigator.router, Destination.QR_CODE_SCANNER, EmptyArguments.INSTANCE, null, null, null,
                                        NavigationStyle.STANDARD, 60);
                            }
                        } else {
                            navigator.onShortcut(ShortcutId.SC_CREATE_COLLECTION);
                            EventLogger.log(applicationContext, "createCollectionShortcut");
                            // Create collection opens only when it is not already the top route,
                            // so repeated shortcuts do not stack it.
                            if (((RoutePath) navigator.routeState.getValue()).topRoute.screen != CollectionType.CREATE_COLLECTION) {
                                navigator.openCreateCollection();
                            }
                        }
                    } else {
                        navigator.onShortcut(ShortcutId.SC_EXPLORE);
                        EventLogger.log(applicationContext, "exploreShortcut");
                        route = new Route(CollectionType.EXPLORE, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 8388606);
                        navigator.navigateTo(route);
                    }
                } else {
                    navigator.onShortcut(ShortcutId.SC_SEARCH);
                    EventLogger.log(applicationContext, "searchShortcut");
                    route = new Route(CollectionType.SEARCH, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 8388606);
                    navigator.navigateTo(route);
                }
            } else {
                navigator.onShortcut(ShortcutId.SC_TAKE_PHOTO);
                EventLogger.log(applicationContext, "photoShortcut");
                ValueFlow cameraState;
                Object current;
                ImageSourceState imageSourceState;
                // Retries until the camera state is swapped for a one-shot photo request; the
                // value read serves only as the expected value of the swap.
                do {
                    cameraState = navigator.cameraState;
                    current = cameraState.getValue();
                    CameraState state = (CameraState) current;
                    imageSourceState = new ImageSourceState(ImageSource.PHOTO);
                } while (!cameraState.compareAndSet(current, new OneShotReference(imageSourceState)));
            }
            // Runs for every shortcut name, including unknown ones, so the one-time target route
            // is dropped after any shortcut.
            navigator.hasManuallyHandledNavigation.set(true);
            navigator.targetRouteOneTime.clear();
        } else {
            DeepLinkManager deepLinkManager = main.deeplinkManager;
            if (deepLinkManager == null) {
                // The manager is a late-initialized property; reading it before assignment throws.
                Preconditions.throwUninitializedPropertyAccessException("deeplinkManager");
                throw null;
            }
            // handleIntent may set pendingUri, so the URI is read only after this call.
            deepLinkManager.handleIntent(intent);
            DeepLinkManager manager = main.deeplinkManager;
            if (manager == null) {
                Preconditions.throwUninitializedPropertyAccessException("deeplinkManager");
                throw null;
            }
            Uri uri = manager.pendingUri;
            if (uri != null) {
                // The pending URI is cleared before routing, so each URI is acted on only once.
                manager.pendingUri = null;
                // Under the app scheme only the "collection" host is handled; other hosts are
                // ignored.
                boolean isAppScheme = Preconditions.areEqual(uri.getScheme(), "linkboard");
                DeepLinkNavigator linkNavigator = manager.navigator;
                if (isAppScheme) {
                    if (Preconditions.areEqual(uri.getHost(), "collection")) {
                        String path = uri.getPath();
                        // All slashes are removed from the path, e.g. "/abc" becomes "abc".
                        linkNavigator.openCollection(path != null ? StringUtils.replace(path, "/", "") : null);
                    }
                } else {
                    String text = uri.toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", text);
                    Locale locale = Locale.ROOT;
                    Preconditions.checkNotNullExpressionValue("ROOT", locale);
                    String lower = text.toLowerCase(locale);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower);
                    Pattern pattern = Pattern.compile("/wake.*");
                    Preconditions.checkNotNullExpressionValue("compile(pattern)", pattern);
                    // find() on the whole lowercased URI matches the pattern anywhere in it, e.g.
                    // "/wake" inside a longer path segment or in a query.
                    boolean isCollectionLink = pattern.matcher(lower).find();
                    String text2 = uri.toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", text2);
                    String lower2 = text2.toLowerCase(locale);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower2);
                    Pattern pattern1 = Pattern.compile("/i/.*");
                    Preconditions.checkNotNullExpressionValue("compile(pattern)", pattern1);
                    boolean isInviteLink = pattern1.matcher(lower2).find();
                    String text3 = uri.toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", text3);
                    String lower3 = text3.toLowerCase(locale);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower3);
                    Pattern pattern2 = Pattern.compile("/w/s/.*");
                    Preconditions.checkNotNullExpressionValue("compile(pattern)", pattern2);
                    boolean isSharedLink = pattern2.matcher(lower3).find();
                    String text4 = uri.toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", text4);
                    String lower4 = text4.toLowerCase(locale);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower4);
                    Pattern pattern3 = Pattern.compile("/@.*");
                    Preconditions.checkNotNullExpressionValue("compile(pattern)", pattern3);
                    boolean isHandleLink = pattern3.matcher(lower4).find();
                    String text5 = uri.toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", text5);
                    String lower5 = text5.toLowerCase(locale);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower5);
                    Pattern pattern4 = Pattern.compile("/profiles/.*");
                    Preconditions.checkNotNullExpressionValue("compile(pattern)", pattern4);
                    boolean isProfilesLink = pattern4.matcher(lower5).find();
                    String text6 = uri.toString();
                    Preconditions.checkNotNullExpressionValue("toString(...)", text6);
                    String lower6 = text6.toLowerCase(locale);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower6);
                    int isRoot;
                    // Root means exactly one of four strings: http or https, with or without a
                    // trailing slash; any path or query is not root.
                    if (!Preconditions.areEqual(lower6, "https://www.linkboard.example")) {
                        String text7 = uri.toString();
                        Preconditions.checkNotNullExpressionValue("toString(...)", text7);
                        String lower7 = text7.toLowerCase(locale);
                        Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower7);
                        if (!Preconditions.areEqual(lower7, "https://www.linkboard.example/")) {
                            String text8 = uri.toString();
                            Preconditions.checkNotNullExpressionValue("toString(...)", text8);
                            String lower8 = text8.toLowerCase(locale);
                            Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower8);
                            if (!Preconditions.areEqual(lower8, "http://www.linkboard.example")) {
                                String text9 = uri.toString();
                                Preconditions.checkNotNullExpressionValue("toString(...)", text9);
                                String lower9 = text9.toLowerCase(locale);
                                Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lower9);
                                if (!Preconditions.areEqual(lower9, "http://www.linkboard.example/")) {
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
                            linkNavigator.viewModel.openHome();
                        }
                        manager.canNavigate();
                    } else if (isCollectionLink && !isInviteLink && !isHandleLink && !isProfilesLink) {
                        String link = uri.toString();
                        Preconditions.checkNotNullExpressionValue("toString(...)", link);
                        if (!StringUtils.contains(link, "create?", false)) {
                            List<String> pathSegments = uri.getPathSegments();
                            // An ID is passed only for exactly two segments starting with "wake",
                            // e.g. "/wake/abc" gives "abc"; any other shape passes null.
                            linkNavigator.openCollection(pathSegments.size() == 2 && StringUtils.sameText("wake", pathSegments.get(0))
                                    ? pathSegments.get(pathSegments.size() - 1) : null);
                        } else {
                            String createLink = uri.toString();
                            Preconditions.checkNotNullExpressionValue("toString(...)", createLink);
                            // A create link needs this exact host-and-path text plus permission to
                            // navigate; any other "create?" link does nothing.
                            if (StringUtils.contains(createLink, "linkboard.example/wake/create?", false) && manager.canNavigate()) {
                                linkNavigator.getClass();
                                Logger.debug(DeepLinkNavigator.class.getSimpleName(), "navigateToCreateCollection activeId=null");
                                linkNavigator.viewModel.openCreateCollection();
                            }
                            manager.canNavigate();
                        }
                    } else {
                        boolean z;
                        // Handle links are checked before profiles links, so a URI that matches
                        // both opens the profile with true.
                        if (isHandleLink) {
                            z = true;
                            manager.openProfile(z, uri);
                        } else if (!isProfilesLink) {
                            CoroutineScope scope = manager.scope;
                            if (isInviteLink) {
                                String queryParameter = uri.getQueryParameter("code");
                                // An invite link without a "code" query parameter starts nothing.
                                if (queryParameter != null) {
                                    AppDispatcher dispatcher = AppDispatchers.DEFAULT;
                                    InviteCodeTask task = new InviteCodeTask(queryParameter, manager, null);
                                    ((TaskRunner) manager.runner).run(scope, "DEEP_LINK", dispatcher, task);
                                }
                            } else if (isSharedLink) {
                                SharedLinkTask task = new SharedLinkTask(manager, uri, null);
                                // The shared-link task runs in the manager's scope with the
                                // manager's context.
                                CoroutineUtils.launch(scope, manager.context, 0, task, 2);
                            }
                        } else {
                            z = false;
                            manager.openProfile(z, uri);
                        }
                    }
                }
            }
        }
        // Extras, action, data and flags are emptied and the intent set back on the activity, so a
        // later getIntent finds nothing left to route.
        intent.replaceExtras(new Bundle());
        intent.setAction("");
        intent.setData(null);
        intent.setFlags(0);
        main.setIntent(intent);
        return Unit.INSTANCE;
    }
}
