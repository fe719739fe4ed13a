/*
 * Bundles about thirty unrelated one-argument callbacks into a single function object that picks
 * its behaviour by an integer kind. It uses the receiver and payload captured at construction plus
 * the one argument passed in. invoke(Object) switches on kind and casts the argument, then either
 * handles it inline or forwards to a typed helper that switches on kind a second time. A kind must
 * be paired with a receiver and payload of exactly the types its branch casts to, or the call
 * fails with ClassCastException when it runs. Most branches return ruc.a. The disposable-effect,
 * list and descriptor branches return their computed object, which can be null for the class
 * lookups.
 */
package unnamed;

import android.content.Intent;
import android.os.CancellationSignal;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.SaveViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;
import com.telsavia.telsavia.ui.component.screen.WebViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Its only state is the three final fields set in the constructor, so one instance can be invoked
 * any number of times with the same captured pair.
 */
public final class DispatchLambda extends ar6 implements uu4 {

    /**
     * Selects the branch. 0 through 28 are matched explicitly in invoke(Object), and every other
     * value falls into its default class-lookup branch.
     */
    public final int kind;
    /**
     * The object the chosen callback acts on. Its type depends on kind, and only kind 0 tolerates
     * null here.
     */
    public final Object receiver;
    /**
     * The second captured value, whose type also depends on kind. Some kinds invoke it as a
     * callback.
     */
    public final Object payload;

    /**
     * Arguments arrive as receiver, kind, payload, an order that differs from the field
     * declarations, so call sites must follow this signature.
     */
    public DispatchLambda(Object receiver, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null for kinds 28 and default unless a class descriptor is found, so null is their
        // "not found" answer.
        yc1 descriptor = null;
        switch(kind) {
            // Kinds 0, 25 and 26 share the Throwable handler. The argument may be null and is only
            // checked in kinds 25 and 26.
            case 0:
                invoke((Throwable) obj);
                return ruc.a;
            case 1: {
                Media it = (Media) obj;
                w65 gridView = (w65) this.receiver;
                // The media recorded as a CLICK is the captured payload, while the argument it is
                // handed to gridView.a afterwards, so the tracking call always runs first.
                gridView.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release()
                        .getGifTrackingManager$giphy_ui_2_3_10_fresco_v2_5_0_release()
                        .b((Media) this.payload, ActionType.CLICK);
                gridView.a(it);
                return ruc.a;
            }
            case 2:
                // Kinds 2, 4, 12 and 21 return the disposable built by the helper instead of
                // ruc.a.
                return createDisposableEffect((dm3) obj);
            case 3:
                onToggleChanged((Boolean) obj);
                return ruc.a;
            case 4:
                return createDisposableEffect((dm3) obj);
            case 5:
                launchAction(obj);
                return ruc.a;
            case 6:
                handleShareType((ShareOption) obj);
                return ruc.a;
            case 7:
                // Kinds 7 and 8 both pass the argument's long field a to seekTo, but kind 7
                // ignores that number.
                seekTo(((cp8) obj).a);
                return ruc.a;
            case 8:
                seekTo(((cp8) obj).a);
                return ruc.a;
            case 9: {
                fq3 it2 = (fq3) obj;
                DrawScreen drawScreen = (DrawScreen) this.receiver;
                // The log line holds the fill colour as text and the size as kib.d then kib.b of
                // it2.j() joined by "x".
                String message = "INFO draw fill " + androidx.compose.ui.graphics.a.r(drawScreen.fillColor) + " "
                        + kib.d(it2.j()) + "x" + kib.b(it2.j());
                Logger2.debug(DrawScreen.class.getSimpleName(), message);
                // The payload, the fill colour, cp8.b and the same size it2.j() are passed to the
                // static fq3.K call, and 0.0F, null and 120 are fixed arguments.
                fq3.K((fq3) this.payload, drawScreen.fillColor, cp8.b, it2.j(), 0.0F, null, 120);
                return ruc.a;
            }
            case 10: {
                CameraResult result = (CameraResult) obj;
                SelectCameraViewModel viewModel = (SelectCameraViewModel) this.receiver;
                CameraCallback options = (CameraCallback) this.payload;
                // The camera result, view model and callback are packed into a
                // SelectCameraFetchContinuation that is handed to db8.V. This branch reads nothing
                // back from that call and returns ruc.a.
                db8.V(pvb.A(viewModel), sl3.a, 0, new SelectCameraFetchContinuation(result, viewModel, options, null), 2);
                return ruc.a;
            }
            case 11:
                launchAction(obj);
                return ruc.a;
            case 12:
                return createDisposableEffect((dm3) obj);
            case 13:
                onToggleChanged((Boolean) obj);
                return ruc.a;
            case 14:
                addLazyItems((b17) obj);
                return ruc.a;
            case 15:
                launchAction(obj);
                return ruc.a;
            case 16:
                addLazyItems((b17) obj);
                return ruc.a;
            case 17:
                launchAction(obj);
                return ruc.a;
            case 18:
                handleShareType((ShareOption) obj);
                return ruc.a;
            case 19: {
                CollectionDetails it3 = (CollectionDetails) obj;
                ((SaveViewModel) this.receiver).saveToCollection((SaveRequirement) this.payload, it3);
                return ruc.a;
            }
            case 20:
                addLazyItems((b17) obj);
                return ruc.a;
            case 21:
                return createDisposableEffect((dm3) obj);
            case 22: {
                // The argument is a delta split into three parts: what the dispatcher takes first
                // through d, what the payload callback then uses, and what is left. Example: for a
                // delta of 10, if cp8.e(consumed) is 3, remaining is 7. If the payload returns 5,
                // b receives the sum of 5 and consumed, with a leftover of 7 - 5 = 2.
                float floatValue = ((Number) obj).floatValue();
                ye8 dispatcher = (ye8) this.receiver;
                // Each amount is packed through i95.b with 0.0F as its first component, and 1 is
                // passed as a fixed argument to both d and b.
                long consumed = dispatcher.d(i95.b(0.0F, floatValue), 1);
                float remaining = floatValue - cp8.e(consumed);
                // The payload must return a Number, or the cast to Number fails.
                float used = ((Number) ((uu4) this.payload).invoke(remaining)).floatValue();
                dispatcher.b(cp8.g(i95.b(0.0F, used), consumed), i95.b(0.0F, remaining - used), 1);
                return ruc.a;
            }
            case 23:
                addLazyItems((b17) obj);
                return ruc.a;
            case 24: {
                fg5 headersBuilder = (fg5) obj;
                ixb stringValues1 = (bg5) this.receiver;
                // Each source gets its own kind-24 wrapper around the same builder, and the
                // receiver's values are handled before payload.c()'s values.
                stringValues1.b(new CaseDispatchLambda(headersBuilder, 24));
                ixb stringValues2 = ((mu8) this.payload).c();
                stringValues2.b(new CaseDispatchLambda(headersBuilder, 24));
                return ruc.a;
            }
            case 25:
                invoke((Throwable) obj);
                return ruc.a;
            case 26:
                invoke((Throwable) obj);
                return ruc.a;
            case 27: {
                ta8 accessorName = (ta8) obj;
                v13 field = (egb) this.receiver;
                List list;
                // When the field's own name equals the requested accessor name, the result is a
                // one-element list holding just that field, and the member scope is never queried.
                if (jw.i(field.getName(), accessorName)) {
                    list = rme.s(field);
                } else {
                    iy6 memberScope = (iy6) this.payload;
                    ArrayList declared = iy6.v(memberScope, accessorName);
                    // Otherwise the result comes from ir1.n0 applied to the scope's w lookup and
                    // the v lookup list for the same name.
                    list = ir1.n0(iy6.w(memberScope, accessorName), declared);
                }
                return list;
            }
            case 28: {
                ta8 name = (ta8) obj;
                iy6 memberScope = (iy6) this.receiver;
                // Names outside the set produced by r are looked up as members in the map from s.
                // Names inside that set are resolved as nested classes through the finder instead.
                if (!((Set) memberScope.r.invoke()).contains(name)) {
                    g4a member = (g4a) ((Map) memberScope.s.invoke()).get(name);
                    // A name absent from the map leaves descriptor null.
                    if (member != null) {
                        jx2 context = (jx2) this.payload;
                        zvb storage = context.n();
                        ScopeLambda lambda = new ScopeLambda(memberScope, 2);
                        pg7 storageManager = (pg7) storage;
                        // The value passed to e44.p0 is wrapped in kg7 with a kind-2 ScopeLambda,
                        // so its computation is left to that wrapper rather than done here.
                        kg7 lazyValue = new kg7(storageManager, lambda);
                        descriptor = e44.p0(context.n(), memberScope.n, name, lazyValue, tfe.x(context, member),
                                ((kh8) ((ic6) context.g).j).m(member));
                    }
                } else {
                    jx2 context = (jx2) this.payload;
                    a4a finder = ((ic6) context.g).b;
                    yc1 owner = memberScope.n;
                    ed1 ownerId = qg3.f(owner);
                    jw.o(ownerId);
                    // The nested class id is derived from the owner's id plus the requested name.
                    ed1 childId = ownerId.d(name);
                    ib6 javaClass = memberScope.o;
                    z3a found = finder.a(new mb6(childId, javaClass, 2));
                    // If the finder returns null, no descriptor is built and the branch returns
                    // null.
                    if (found != null) {
                        dy6 classDescriptor = new dy6(context, owner, found, null);
                        descriptor = classDescriptor;
                    }
                }
                return descriptor;
            }
            default: {
                my6 request = (my6) obj;
                qy6 packageScope = (qy6) this.receiver;
                kr4 packageName = packageScope.o.Y;
                ta8 name = request.a;
                // The class id is formed from the package fragment's name plus the requested short
                // name.
                ed1 classId = new ed1(packageName, name);
                jx2 context = (jx2) this.payload;
                ib6 javaClass = request.b;
                np6 lookupResult;
                // When the request already carries a Java class, the lookup uses its binary name
                // and the class finder's loader field. Otherwise the finder is queried by class
                // id.
                if (javaClass != null) {
                    u4a classFinder = (u4a) ((ic6) context.g).c;
                    String binaryName = ((z3a) javaClass).e().b();
                    Class loadedClass = uhe.k(classFinder.a, binaryName);
                    // If the class cannot be loaded, or s4a.k gives null for it, the lookup result
                    // is null, the same as a finder miss.
                    if (loadedClass != null) {
                        t4a kotlinClass = s4a.k(loadedClass);
                        if (kotlinClass != null) {
                            lookupResult = new np6(kotlinClass);
                        } else {
                            lookupResult = null;
                        }
                    } else {
                        lookupResult = null;
                    }
                } else {
                    lookupResult = ((u4a) ((ic6) context.g).c).a(classId);
                }
                wp6 binaryClass;
                if (lookupResult == null) {
                    binaryClass = null;
                } else {
                    binaryClass = lookupResult.a;
                }
                ed1 foundId;
                if (binaryClass == null) {
                    foundId = null;
                } else {
                    foundId = ((t4a) binaryClass).a();
                }
                // Work proceeds only when nothing was found, or when the found id passes neither
                // the k() test nor the c flag. In the other case descriptor stays null.
                if (foundId == null || !foundId.k() && !foundId.c) {
                    // Starts as oy6.a, which falls through to the Java-class path below when no
                    // binary class is available.
                    lme lookup = oy6.a;
                    if (binaryClass != null) {
                        t4a kotlinClass = (t4a) binaryClass;
                        // For CLASS binary classes a deserialized descriptor is tried, and lookup
                        // is replaced only when one is produced. Any other kind switches to py6.a,
                        // which yields null.
                        if ((pp6) kotlinClass.b.e == pp6.CLASS) {
                            kh3 deserializer = ((ic6) packageScope.b.g).d;
                            vc1 classData = deserializer.f(binaryClass);
                            yc1 deserialized;
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                tg3 components = deserializer.c();
                                ed1 kotlinClassId = kotlinClass.a();
                                deserialized = components.s.a(kotlinClassId, classData);
                            }
                            if (deserialized != null) {
                                lookup = new ny6(deserialized);
                            }
                        } else {
                            lookup = py6.a;
                        }
                    }
                    if (lookup instanceof ny6) {
                        descriptor = ((ny6) lookup).a;
                    } else if (!(lookup instanceof py6)) {
                        if (!(lookup instanceof oy6)) {
                            // Any lookup result other than ny6, py6 or oy6 is rejected by throwing
                            // sr4.
                            throw new sr4();
                        }
                        // Without a Java class from the request, one is asked for by class id as a
                        // last resort.
                        if (javaClass == null) {
                            javaClass = ((ic6) context.g).b.a(new mb6(classId, null, 4));
                        }
                        kr4 fqName;
                        if (javaClass == null) {
                            fqName = null;
                        } else {
                            fqName = ((z3a) javaClass).e();
                        }
                        // A Java class descriptor is built only when the class has a name that
                        // fails the d() test and its parent name equals this package fragment's
                        // name.
                        if (fqName != null && !fqName.d()) {
                            kr4 parent = fqName.e();
                            dw8 packageFragment = packageScope.o;
                            if (jw.i(parent, packageFragment.Y)) {
                                dy6 classDescriptor = new dy6(context, packageFragment, javaClass, null);
                                descriptor = classDescriptor;
                            }
                        }
                    }
                }
                return descriptor;
            }
        }
    }

    /**
     * Runs with the completion cause for kinds 0, 25 and 26. Kinds 25 and 26 act only when a
     * Throwable is given.
     */
    public final void invoke(Throwable th) {
        switch(kind) {
            case 0:
                CancellationSignal cancellationSignal = (CancellationSignal) this.receiver;
                // Kind 0 cancels the signal when one was captured, and it calls l(null) on the
                // payload whether or not th is null.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((md6) this.payload).l(null);
                break;
            case 25:
                if (th != null) {
                    ((xw0) this.receiver).close(th);
                    ((xw0) this.payload).close(th);
                }
                break;
            default:
                if (th != null) {
                    ((tu0) (cv0) this.receiver).g(th);
                    ((tu0) (cv0) this.payload).g(th);
                }
                break;
        }
    }

    /**
     * Builds the object returned to the effect for kinds 2, 4, 12 and 21. The effect scope
     * argument is not read by any branch.
     */
    public final cm3 createDisposableEffect(dm3 effectScope) {
        switch(kind) {
            case 2: {
                x78 permissionState = (x78) this.receiver;
                // The payload is stored into the state's e field before the disposable is created,
                // so the disposable sees it.
                permissionState.e = (on7) this.payload;
                return new PermissionDisposable(permissionState, 12);
            }
            case 4: {
                t47 lifecycle = (t47) this.receiver;
                w47 lifecycleObserver = (w47) this.payload;
                // The observer is registered at once. The returned disposable keeps both the
                // lifecycle and the observer, so the pair can later be detached together.
                lifecycle.a(lifecycleObserver);
                return new RegistrationDisposable(lifecycle, 10, lifecycleObserver);
            }
            case 12: {
                g88 state = (g88) this.payload;
                // A fresh observer is created on each call and added to owner.l(), and the same
                // instance is kept in the disposable.
                ActionObserver actionObserver = new ActionObserver(state, 3);
                a57 owner = (a57) this.receiver;
                owner.l().a(actionObserver);
                return new RegistrationDisposable(owner, 11, actionObserver);
            }
            default:
                // Kind 21 registers nothing here and just pairs the state with the web view model
                // inside the disposable.
                return new RegistrationDisposable((g88) this.receiver, 12, (WebViewModel) this.payload);
        }
    }

    /**
     * Adds rows to a lazy list builder for kinds 14, 16, 20 and 23, one layout per kind.
     */
    public final void addLazyItems(b17 lazyListBuilder) {
        switch(kind) {
            case 14: {
                n17 pagingItems = (n17) this.receiver;
                // Kind 14 adds one row per paged item, with keys from ln7.m using CALLBACK_7. It
                // then appends a single EmptyContent item after them.
                int count = pagingItems.d();
                mw6 itemKey = ln7.m(pagingItems, LambdaTable.CALLBACK_7);
                mw6 itemContentType = ln7.l(pagingItems);
                fz1 content = f16.o(new LazyItemRenderer(pagingItems, 3, (FollowViewModel) this.payload), -1384492977, true);
                ((o07) lazyListBuilder).s(count, itemKey, itemContentType, content);
                b17.b(lazyListBuilder, EmptyContent.INSTANCE);
                break;
            }
            case 16: {
                lub readableState = (lub) this.receiver;
                // Kind 16 takes the row count from the current list in the state, so the rows
                // follow that list's size at build time.
                b17.a(lazyListBuilder, ((List) readableState.getValue()).size(), new KeyLambda(readableState, 1),
                        f16.o(new LazyItemRenderer(readableState, (MoveCollectionViewModel) this.payload), 1914853753, true), 4);
                break;
            }
            case 20: {
                n17 pagingItems = (n17) this.receiver;
                int count = pagingItems.d();
                // Kind 20 adds paged rows like kind 14 but passes null for the key callback and
                // adds no trailing item.
                mw6 itemKey = ln7.m(pagingItems, null);
                mw6 itemContentType = ln7.l(pagingItems);
                fz1 content = f16.o(new LazyItemRenderer(pagingItems, 7, (ShowLikesViewModel) this.payload), -1111169103, true);
                ((o07) lazyListBuilder).s(count, itemKey, itemContentType, content);
                break;
            }
            default: {
                // Kind 23 adds, in order, a header item, an item driven by the log state, and one
                // row per log entry.
                ErrorLogViewModel errorLogViewModel = (ErrorLogViewModel) this.receiver;
                b17.b(lazyListBuilder, f16.o(new ComposeFunctionWrapper(errorLogViewModel, 8), -857939236, true));
                lub readableState = (lub) this.payload;
                b17.b(lazyListBuilder, f16.o(new LazyRenderer(readableState, 11, errorLogViewModel), 370770003, true));
                // One formatter is created per build and shared by every log row. Day of month,
                // then time to milliseconds, such as "05 14:03:07.042".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd HH:mm:ss.SSS", Locale.UK);
                b17.a(lazyListBuilder, ((List) readableState.getValue()).size(), null,
                        f16.o(new LogItemRenderer(readableState, simpleDateFormat, 1), -1603746587, true), 6);
                break;
            }
        }
    }

    /**
     * Reacts to a chosen share option for kinds 6 and 18. A null option leaves ordinal at -1,
     * which matches no case, so each kind only resets the router.
     */
    public final void handleShareType(ShareOption option) {
        int ordinal = -1;
        SaveRequirement saveRequirement = null;
        switch(kind) {
            case 6: {
                ItemSharer itemSharer = (ItemSharer) this.receiver;
                Sharer sharer = itemSharer.sharer;
                ProfileData pd = (ProfileData) this.payload;
                oub messageFlow = itemSharer.messageFlow;
                oub shareDataFlow = itemSharer.shareDataFlow;
                ErrorHandler errorHandler = itemSharer.errorHandler;
                if (option != null) {
                    // Case numbers come from the SharerWhenMappings table indexed by the enum
                    // ordinal, not from the ordinal itself.
                    ordinal = SharerWhenMappings.$SwitchMap$unnamed$ShareOption[option.ordinal()];
                }
                int flags = 4;
                String message = null;
                String url = "";
                Navigator navigator = sharer.navigator;
                String username = pd.username;
                // In kind 6, ordinal 1 saves the profile as an item, 2 publishes the profile URL
                // to the message flow, 3 opens it as a URL, 4 builds a share intent, and anything
                // else only resets the router.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Integer errorCode;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                navigator.router.reset();
                                return;
                            }
                            navigator.router.reset();
                            sharer.analytics.logEvent("share_profile", "share_profile");
                            Intent newShare = new Intent("android.intent.action.SEND");
                            newShare.setType("text/plain");
                            newShare.putExtra("android.intent.extra.SUBJECT", pd.name);
                            // The shared text uses the profile URL built from the username, or an
                            // empty string when the username is null or blank.
                            Object[] objArr = {username != null && !txb.W(username)
                                    ? StringConcat.concat("https://profiles.example/@", username) : url};
                            newShare.putExtra("android.intent.extra.TEXT",
                                    sharer.context.getString(R.string.label_check_this_out, objArr));
                            Result2 result = new Result2(new ShareIntentInstance(R.string.title_dialog_share_profile, newShare));
                            ShareIntentInstance shareIntentInstance = (ShareIntentInstance) ItemDisplayUtils.getValueOrNull(result);
                            if (shareIntentInstance != null) {
                                Object current;
                                // Re-reads the current value and loops until j(current, new
                                // result) returns true, so the new share result is set based on
                                // the latest value read.
                                do {
                                    current = shareDataFlow.getValue();
                                } while (!shareDataFlow.j(current, new ShareResult(shareIntentInstance)));
                                return;
                            }
                            // When the result yields no intent instance, its integer becomes the
                            // error code, reported with flags 4 and a fixed message.
                            errorCode = ItemDisplayUtils.getIntegerValue(result);
                            message = "building collection share data";
                        } else {
                            navigator.router.reset();
                            if (username != null && !txb.W(username)) {
                                url = StringConcat.concat("https://profiles.example/@", username);
                            }
                            // A null or blank username leaves url empty. The branch then reports
                            // error 1201 with flags 6 instead of opening anything.
                            if (!txb.W(url)) {
                                navigator.openUrl(url);
                                return;
                            }
                            errorCode = 1201;
                            flags = 6;
                        }
                        // Failure reporting shared by ordinals 3 and 4. Ordinal 4 reaches it only
                        // when no share intent could be produced.
                        AppUtils.onFailure(errorHandler, errorCode, message, flags);
                    } else {
                        navigator.router.reset();
                        String url3 = username != null && !txb.W(username)
                                ? StringConcat.concat("https://profiles.example/@", username) : url;
                        Object current;
                        do {
                            current = messageFlow.getValue();
                        } while (!messageFlow.j(current, new ShareResult(url3)));
                    }
                } else {
                    navigator.router.reset();
                    AtomicInteger instanceCounter = Avatar.instanceCounter;
                    // Saving needs the avatar of the current space. If there is none, nothing
                    // happens after the router reset, not even an error report.
                    Avatar avatar = KeyUtils.avatarOf(((ProfileSource) sharer.profileSource).getCurrentSpace());
                    if (avatar != null) {
                        String profileUrl;
                        if (username == null || txb.W(username)) {
                            profileUrl = "";
                        } else {
                            profileUrl = StringConcat.concat("https://profiles.example/@", username);
                        }
                        // A requirement is built only when both the profile URL and the username
                        // are non-blank. Otherwise saveRequirement stays null and error 700
                        // follows.
                        if (!txb.W(profileUrl) && !txb.W(username)) {
                            String title = pd.name;
                            String bio = pd.bio;
                            String avatarUrl = pd.avatar.url;
                            String imageUrl;
                            if (avatarUrl != null) {
                                // request a fixed 400x300 size for the preview image
                                Pattern heightPattern = Pattern.compile("h=\\d+");
                                // For example an avatar URL ending "?h=120&w=120" becomes
                                // "?h=300&w=400". A URL with neither parameter is left unchanged.
                                String withHeight = heightPattern.matcher(avatarUrl).replaceAll("h=300");
                                Pattern widthPattern = Pattern.compile("w=\\d+");
                                imageUrl = widthPattern.matcher(withHeight).replaceAll("w=400");
                            } else {
                                imageUrl = null;
                            }
                            ScrapeData scrapeData = new ScrapeData(title, bio, imageUrl, profileUrl, null, 48);
                            String json = scrapeData.json;
                            DomainInfo domainInfo;
                            // Publisher details come from the scrape JSON. They are kept only when
                            // a "publisher" string exists, with "logo" allowed to be null.
                            if (json != null && !txb.W(json)) {
                                String logMessage = StringConcat.concat("publisher json from scrape: ", json);
                                Logger2.debug(ContentToSaveFactory.class.getSimpleName(), logMessage);
                                try {
                                    JsonMap jsonMap = (JsonMap) Json2.defaultJson().decode(new StringReader(json));
                                    String publisher = jsonMap.getString("publisher");
                                    String logo = jsonMap.getString("logo");
                                    if (publisher != null) {
                                        domainInfo = new DomainInfo(logo, publisher, null);
                                    } else {
                                        domainInfo = null;
                                    }
                                } catch (Exception e) {
                                    String failure = "failed to parse publisher json from scrape (" + json + "): error=" + e;
                                    AtomicBoolean logInitialized = AppLog.initialized;
                                    AppLog.log(0, failure);
                                    domainInfo = null;
                                }
                            } else {
                                domainInfo = null;
                            }
                            String guessedContentType = scrapeData.guessedContentType;
                            // A content type that passes the txb.m0 test against "image" makes an
                            // image item covered by the original URL. Anything else, including
                            // null, makes a link item covered by the scraped image.
                            boolean isImage = guessedContentType != null && txb.m0(guessedContentType, "image", false);
                            String description = scrapeData.description;
                            ItemData itemData;
                            if (isImage) {
                                itemData = new ItemData(null, "", ItemSettings.IMAGE, null, null,
                                        new ImageItemData("",
                                                new CoverImage(scrapeData.originalUrl, null, null, null, null, null, null, null, null, 510),
                                                scrapeData.title, description == null ? "" : description, 0, null, null),
                                        null, null, null, null, 985);
                            } else {
                                itemData = new ItemData(null, "", ItemSettings.LINK, null, null, null,
                                        new LinkItemData("",
                                                new CoverImage(scrapeData.image, null, null, null, null, null, null, null, null, 510),
                                                scrapeData.title, description == null ? "" : description,
                                                domainInfo == null ? new DomainInfo(null, "", null) : domainInfo, 0,
                                                null, null, 224),
                                        null, null, null, 953);
                            }
                            // Each requirement takes the next value of idCounter through
                            // getAndIncrement, so two saves in the same run get different ids.
                            saveRequirement = new SaveRequirement(avatar, null, scrapeData, null, null, null, null, null,
                                    rme.s(itemData), null, ContentToSaveFactory.idCounter.getAndIncrement(), 3834);
                        }
                        if (saveRequirement != null) {
                            navigator.open(new RouteBuilder(CollectionType.SAVE, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, saveRequirement, null, null, null, null, null,
                                    8355838));
                        } else {
                            Integer errorCode = 700;
                            AppUtils.onFailure(navigator.errorHandler, errorCode,
                                    "openSaveProfileItem: failed to create requirement", 4);
                        }
                    }
                }
                break;
            }
            // The default branch serves kind 18. Its ordinal 1 opens the profile's content, and
            // ordinal 2 starts a RequestContinuation with the profile. Every other option only
            // resets the router, which here happens before the option is read.
            default: {
                ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                viewModel.navigator.router.reset();
                if (option != null) {
                    ordinal = ProfileWhenMappings.$SwitchMap$unnamed$ShareOption[option.ordinal()];
                }
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        db8.V(pvb.A(viewModel), sl3.a, 0, new RequestContinuation(viewModel, (ProfileData) this.payload, null), 2);
                    }
                } else {
                    ProfileData profileData = (ProfileData) this.payload;
                    int size = profileData.sections.size();
                    Navigator navigator = viewModel.navigator;
                    // With more than one section, a SECTIONS route listing every section id in
                    // order is opened. With zero or one section, the profile item is opened
                    // directly by its id.
                    if (size > 1) {
                        Iterable sections = profileData.sections;
                        ArrayList arrayList = new ArrayList<>(fr1.D(sections, 10));
                        for (SectionNode sectionNode : (Iterable<SectionNode>) sections) {
                            arrayList.add(sectionNode.getId());
                        }
                        navigator.open(new RouteBuilder(CollectionType.SECTIONS, null, null, null, null, null, null, null,
                                null, null, null, arrayList, null, null, null, null, null, null, null, null, 8384510));
                    } else {
                        navigator.openItem(profileData.id);
                    }
                }
                break;
            }
        }
    }

    /**
     * The argument is ignored by every branch, and each branch acts only on the captured pair.
     */
    public final void launchAction(Object obj) {
        switch(kind) {
            case 5:
                ((MenuNavigator) this.receiver).closeMenu();
                ((uu4) this.payload).invoke(Requirement.REQUIRED);
                break;
            case 11: {
                CollectionViewModel2 viewModel = (CollectionViewModel2) this.receiver;
                CollectionDetails it = (CollectionDetails) this.payload;
                // The router is reset first. Then deletion of the captured collection is handed to
                // db8.V on the view model's scope with dispatcher sl3.c.
                viewModel.nav.router.reset();
                d83 io = sl3.c;
                DeleteCollectionCoroutine2 coroutine = new DeleteCollectionCoroutine2(viewModel, it, null);
                db8.V(viewModel.scope, io, 0, coroutine, 2);
                break;
            }
            case 15: {
                ItemActions itemActions = (ItemActions) this.receiver;
                ((Navigator) itemActions.navigator).router.reset();
                TelsaviaItem telsaviaItem = (TelsaviaItem) this.payload;
                String str = telsaviaItem.id;
                String str2 = telsaviaItem.columnId;
                // The container id is the column id if present, otherwise the collection id,
                // otherwise an empty string.
                if (str2 == null) {
                    str2 = telsaviaItem.collectionId;
                    if (str2 == null) {
                        str2 = "";
                    }
                }
                db8.V((se2) itemActions.scope, sl3.c, 0, new ItemDeleteCoroutine(itemActions, str, str2, null), 2);
                break;
            }
            default: {
                // The default branch serves kind 17 and follows kind 11 with a different view
                // model and continuation type.
                CollectionOpenerViewModel viewModel = (CollectionOpenerViewModel) this.receiver;
                CollectionDetails it2 = (CollectionDetails) this.payload;
                viewModel.navigator.router.reset();
                d83 io = sl3.c;
                DeleteCollectionContinuation2 continuation = new DeleteCollectionContinuation2(viewModel, it2, null);
                db8.V(viewModel.scope, io, 0, continuation, 2);
                break;
            }
        }
    }

    public final void onToggleChanged(boolean z) {
        switch(kind) {
            case 3: {
                x78 permissionState = (x78) this.receiver;
                // The status is read fresh and stored in the state's d before the callback
                // receives the toggle, so the callback sees the updated status.
                o29 status = permissionState.a();
                permissionState.d.setValue(status);
                ((uu4) this.payload).invoke(z);
                break;
            }
            default: {
                EditProfileViewModel viewModel = (EditProfileViewModel) this.receiver;
                // Kind 13 ignores the argument and negates the payload state's current value. A
                // state of true stores false.
                boolean z2 = !(Boolean) ((lub) this.payload).getValue();
                oub mSFlowFieldErrorsState = viewModel.fieldErrorsState;
                Object current;
                do {
                    current = mSFlowFieldErrorsState.getValue();
                } while (!mSFlowFieldErrorsState.j(current, z2));
                // Called after the loop so the save check reads the newly stored flag.
                viewModel.updateSaveEnabled();
                break;
            }
        }
    }

    public final void seekTo(long j) {
        switch(kind) {
            case 7: {
                SearchController searchController = (SearchController) this.receiver;
                String query = ((SearchSuggestion) this.payload).query;
                // Kind 7 ignores the number, searches for the suggestion's query with false as the
                // second argument, and falls back to "" when the query is null.
                searchController.search(query == null ? "" : query, false);
                break;
            }
            default: {
                fec value = (fec) ((g88) this.receiver).getValue();
                // Kind 8 does nothing while the state holds null. Otherwise it passes value.m(j)
                // to the payload callback.
                if (value != null) {
                    ((uu4) this.payload).invoke(value.m(j));
                }
                break;
            }
        }
    }
}
