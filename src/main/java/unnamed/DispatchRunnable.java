/*
 * Holds a kind code and five untyped slots in one Runnable, so that several unrelated deferred
 * tasks can be posted as the same type. run switches on kind and casts owner and first through
 * fourth to the types that task expects. A caller that fills a slot with the wrong type gets a
 * ClassCastException when the task runs. Kind 0 prepares a view transition, kind 1 promotes work
 * to the foreground, kind 2 loads a native library, and kinds 3 and 4 fetch conditional properties
 * from a measurement service. Any other kind builds and shows a web view inside an animated popup
 * window.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    // Selects which of the bundled tasks this runnable performs.
    public final int kind;
    /**
     * The object the task acts on. Its type depends on kind: for example a ForegroundUpdateHelper
     * for kind 1 and a MeasurementClient for kinds 3 and 4.
     */
    public final Object owner;
    /**
     * Positional arguments for the task. Their meaning changes with kind, so each case in run is
     * the only place that defines what they hold.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor for every kind except the typed kind-3 form below. kind comes last in
     * the argument list, and the other arguments are stored in slot order.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The transition is prepared on the view first, and only then is the animator in
                // the fourth slot started.
                ViewTransitions.prepare((View) this.first, (TransitionSpec) this.second, (TransitionTarget) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            case 1:
                // Any throwable raised in this block, including the IllegalStateException thrown
                // by the check below, fails the future in the first slot instead of escaping run.
                try {
                    // When the future already holds the cancellation marker, the foreground steps
                    // are skipped, but complete(null) below still runs.
                    if (!(((ResultFuture) this.first).value instanceof CancelledMarker)) {
                        String uuid = ((UUID) this.second).toString();
                        // The work spec is looked up by the string form of the UUID in the second
                        // slot. The same string is then passed to the processor and to the intent.
                        WorkSpec p = ((ForegroundUpdateHelper) this.owner).workSpecs.find(uuid);
                        // The spec must still exist and its state must not be terminal. Otherwise
                        // the thrown exception is caught below and ends up failing the future.
                        if (p == null || EventFactory.isTerminal(p.b)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor is told to go to the foreground first. Only then is the
                        // start intent built from the context in the fourth slot and the details
                        // in the third, and sent with startService.
                        ForegroundMover mover = ((ForegroundUpdateHelper) this.owner).mover;
                        ForegroundDetails details = (ForegroundDetails) this.third;
                        ((WorkProcessor) mover).startForeground(uuid, details);
                        Intent intent = ForegroundIntents.createStartIntent((Context) this.fourth, SerializationUtils.toWorkSpecInfo(p), (ForegroundDetails) this.third);
                        ((Context) this.fourth).startService(intent);
                    }
                    ((ResultFuture) this.first).complete(null);
                } catch (Throwable th) {
                    ((ResultFuture) this.first).fail(th);
                }
                return;
            case 2:
                {
                    // The fourth slot is the completion target. It is signalled after a successful
                    // load and also in each of the two caught failure paths, so a waiter is
                    // released in every one of these outcomes.
                    Object result = this.fourth;
                    try {
                        ((NativeLibraryLoader) this.owner).load((Context) this.first, (String) this.second, (String) this.third);
                        Completions.signal(result);
                    } catch (UnsatisfiedLinkError unused) {
                        Completions.signal(result);
                        throw null;
                    } catch (LoadFailure unused2) {
                        Completions.signal(result);
                        throw null;
                    }
                    return;
                }
            case 3:
                // The lock is taken on the AtomicReference in the first slot because notify needs
                // that object's monitor. The thread waiting on it wakes only after a result has
                // been stored.
                synchronized ((AtomicReference) this.first) {
                    try {
                        try {
                            MeasurementClient client = (MeasurementClient) this.owner;
                            MeasurementService service = client.service;
                            // With no connected service, an empty list is stored, so the waiting
                            // thread still reads a non-null list.
                            if (service == null) {
                                Logger3 logger = ((DataCollectionManager) client.host).logger;
                                DataCollectionManager.requireReady(logger);
                                // The legacy log entry carries the second and third slots as its
                                // arguments.
                                logger.errors.log("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.second, (String) this.third);
                                ((AtomicReference) this.first).set(Collections.emptyList());
                            } else {
                                if (TextUtils.isEmpty(null)) {
                                    // The zzq value in the fourth slot must not be null before the
                                    // remote call that uses it.
                                    Utils.checkNotNull((zzq) this.fourth);
                                    ((AtomicReference) this.first).set(service.getConditionalProperties((String) this.second, (String) this.third, (zzq) this.fourth));
                                } else {
                                    ((AtomicReference) this.first).set(service.getConditionalPropertiesByApp(null, (String) this.second, (String) this.third));
                                }
                                ((MeasurementClient) this.owner).markActive();
                            }
                        } catch (RemoteException e) {
                            // A RemoteException from the service also stores an empty list, so the
                            // waiter never has to tell a failure apart by a missing value.
                            Logger3 logger2 = ((DataCollectionManager) ((MeasurementClient) this.owner).host).logger;
                            DataCollectionManager.requireReady(logger2);
                            logger2.errors.log("(legacy) Failed to get conditional properties; remote exception", null, (String) this.second, e);
                            ((AtomicReference) this.first).set(Collections.emptyList());
                        }
                    } catch (Throwable th2) {
                        ((AtomicReference) this.first).notify();
                        throw th2;
                    }
                    ((AtomicReference) this.first).notify();
                }
                return;
            case 4:
                {
                    // The list starts out empty. When the service is missing or the call throws
                    // RemoteException, the finally block delivers it still empty.
                    ArrayList list = new ArrayList<>();
                    try {
                        MeasurementClient client2 = (MeasurementClient) this.owner;
                        MeasurementService service2 = client2.service;
                        if (service2 == null) {
                            Logger3 logger3 = ((DataCollectionManager) client2.host).logger;
                            DataCollectionManager.requireReady(logger3);
                            // This message takes the first and second slots, the strings also used
                            // for the query below.
                            logger3.errors.logValues((String) this.first, (String) this.second, "Failed to get conditional properties; not connected to service");
                        } else {
                            Utils.checkNotNull((zzq) this.third);
                            // The raw result from the service is converted by wrapProperties
                            // before it replaces the empty list.
                            list = MeasurementUtils.wrapProperties(service2.getConditionalProperties((String) this.first, (String) this.second, (zzq) this.third));
                            ((MeasurementClient) this.owner).markActive();
                        }
                    } catch (RemoteException e2) {
                        Logger3 logger4 = ((DataCollectionManager) ((MeasurementClient) this.owner).host).logger;
                        DataCollectionManager.requireReady(logger4);
                        logger4.errors.log("Failed to get conditional properties; remote exception", (String) this.first, (String) this.second, e2);
                    } finally {
                        // Delivery sits in finally, so the callback in the fourth slot gets a list
                        // on every path. An exception this block does not catch still passes
                        // through the delivery first.
                        MeasurementUtils utils = ((DataCollectionManager) ((MeasurementClient) this.owner).host).measurementUtils;
                        DataCollectionManager.requireActive(utils);
                        utils.deliverList((ListCallback) this.fourth, list);
                    }
                    return;
                }
            default:
                {
                    // The web view held in q is wrapped in a card, the card in a draggable layout,
                    // the draggable layout in a transparent relative layout, and that layout is
                    // shown in a PopupWindow. Slots first and second give layout params, third
                    // gives drag params and fourth gives the animation position.
                    com.onesignal.i messageView = (com.onesignal.i) this.owner;
                    WebView webView = messageView.q;
                    // Nothing is built or shown when there is no web view.
                    if (webView != null) {
                        webView.setLayoutParams((RelativeLayout.LayoutParams) this.first);
                        Context applicationContext = messageView.b_2.getApplicationContext();
                        RelativeLayout.LayoutParams draggableParams = (RelativeLayout.LayoutParams) this.second;
                        DragParams dragParams = (DragParams) this.third;
                        // A new draggable layout replaces whatever s held. The second slot's
                        // params are applied only when they are non-null, while the drag params
                        // are always set.
                        DraggableLayout draggable = messageView.s = new DraggableLayout(applicationContext);
                        if (draggableParams != null) {
                            draggable.setLayoutParams(draggableParams);
                        }
                        messageView.s.setParams(dragParams);
                        messageView.s.listener = new DragCallback(messageView, 0);
                        // A View can have only one parent, so the web view is detached from its
                        // earlier parent before the card adds it. Note that this removes every
                        // child of that old parent.
                        if (messageView.q.getParent() != null) {
                            ((ViewGroup) messageView.q.getParent()).removeAllViews();
                        }
                        CardContainer card = new CardContainer(applicationContext);
                        MessagePosition fullScreen = MessagePosition.FULL_SCREEN;
                        MessagePosition position = messageView.p;
                        int wrapContent = -2;
                        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. A FULL_SCREEN position makes
                        // the card fill the height; any other position wraps its content.
                        int cardHeight = position == fullScreen ? -1 : -2;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, cardHeight);
                        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the card in
                        // the draggable layout.
                        params.addRule(13);
                        card.setLayoutParams(params);
                        card.setCardElevation(Dimensions.dpToPx(5));
                        card.setRadius(Dimensions.dpToPx(8));
                        card.setClipChildren(false);
                        card.setClipToPadding(false);
                        card.setPreventCornerOverlap(false);
                        // Colour 0 is fully transparent, so only the web content shows and no card
                        // fill does.
                        card.setCardBackgroundColor(0);
                        card.setTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                        card.addView(messageView.q);
                        // The draggable layout's padding comes from f, h, g and i, in left, top,
                        // right, bottom order as setPadding takes them.
                        messageView.s.setPadding(messageView.f, messageView.h, messageView.g, messageView.i);
                        messageView.s.setClipChildren(false);
                        messageView.s.setClipToPadding(false);
                        messageView.s.addView(card);
                        (messageView.r = new RelativeLayout(applicationContext)).setBackgroundDrawable(new ColorDrawable(0));
                        messageView.r.setClipChildren(false);
                        messageView.r.setClipToPadding(false);
                        messageView.r.addView(messageView.s);
                        RelativeLayout parent = messageView.r;
                        boolean fillsScreen = messageView.k;
                        (messageView.a = new PopupWindow(parent, fillsScreen ? -1 : messageView.d, fillsScreen ? -1 : wrapContent, true))
                                .setBackgroundDrawable(new ColorDrawable(0));
                        messageView.a.setTouchable(true);
                        messageView.a.setClippingEnabled(false);
                        int gravity;
                        if (!fillsScreen) {
                            // The position ordinal picks the gravity: 0 gives 49 (TOP with
                            // CENTER_HORIZONTAL), 1 gives 81 (BOTTOM with CENTER_HORIZONTAL), and
                            // 2 or 3 gives 1 (CENTER_HORIZONTAL). Any other ordinal, and a
                            // full-screen popup, gets 0.
                            int ordinal = messageView.p.ordinal();
                            if (ordinal == 0) {
                                gravity = 49;
                            } else if (ordinal == 1) {
                                gravity = 81;
                            } else if (ordinal == 2 || ordinal == 3) {
                                gravity = 1;
                            } else {
                                gravity = 0;
                            }
                        } else {
                            gravity = 0;
                        }
                        // A boolean on the object in o chooses between window layout types 1000
                        // and 1003. The type is set before showAtLocation, so it takes effect for
                        // this display.
                        int layoutType = messageView.o.d ? 1000 : 1003;
                        PopupWindowSupport.setWindowLayoutType(messageView.a, layoutType);
                        // The popup is anchored to the activity's root decor view with no x or y
                        // offset, so only the gravity decides where it sits.
                        messageView.a.showAtLocation(messageView.b_2.getWindow().getDecorView().getRootView(), gravity, 0, 0);
                        // An entry animation runs only when t is non-null. The ordinal of the
                        // fourth slot's position picks the kind, and ordinals above 3 get no
                        // animation.
                        if (messageView.t != null) {
                            MessagePosition animPosition = (MessagePosition) this.fourth;
                            View draggableView = messageView.s;
                            RelativeLayout background = messageView.r;
                            CardContainer cardView = (CardContainer) draggableView.findViewWithTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                            com.onesignal.h listener = new com.onesignal.h(messageView, cardView);
                            // Ordinal 0 slides the card down from above, 1 slides it up from
                            // below, and 2 or 3 scale the whole draggable layout from its center.
                            int ordinal = animPosition.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2 || ordinal == 3) {
                                        // Centered messages scale in from the middle while the background fades.
                                        EaseInterpolator interpolator = new EaseInterpolator();
                                        // The scale runs from 0 to 1 on both axes, with the pivot
                                        // at half the width and height relative to the view
                                        // itself.
                                        Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1,
                                                0.5F);
                                        animation.setDuration(1000);
                                        animation.setInterpolator(interpolator);
                                        animation.setAnimationListener(listener);
                                        draggableView.setAnimation(animation);
                                        // The background animator is built from two static values
                                        // on the same class and starts together with the scale
                                        // animation.
                                        ValueAnimator animator = com.onesignal.i.b(background, com.onesignal.i.v,
                                                com.onesignal.i.w, null);
                                        animation.start();
                                        animator.start();
                                    }
                                } else {
                                    // Slide up from below the screen.
                                    float offset = messageView.q.getHeight() + messageView.i;
                                    EaseInterpolator interpolator = new EaseInterpolator();
                                    Animation animation = new TranslateAnimation(0.0F, 0.0F, offset, 0.0F);
                                    animation.setDuration(1000);
                                    animation.setInterpolator(interpolator);
                                    animation.setAnimationListener(listener);
                                    cardView.setAnimation(animation);
                                    animation.start();
                                }
                            } else {
                                // Slide down from above the screen.
                                float offset = -messageView.q.getHeight() - messageView.h;
                                EaseInterpolator interpolator = new EaseInterpolator();
                                Animation animation = new TranslateAnimation(0.0F, 0.0F, offset, 0.0F);
                                animation.setDuration(1000);
                                animation.setInterpolator(interpolator);
                                animation.setAnimationListener(listener);
                                cardView.setAnimation(animation);
                                animation.start();
                            }
                        }
                        // Auto-dismiss is scheduled only for a positive display time, and only
                        // when no dismiss task is already pending in u.
                        double displaySeconds = messageView.j;
                        if (!(displaySeconds <= 0.0) && messageView.u == null) {
                            DismissTask task = (DismissTask) (messageView.u = new DismissTask(messageView, 0));
                            // The cast to long happens before the multiplication, so fractions of
                            // a second are dropped. For example, 2.7 s gives a 2000 ms delay.
                            messageView.c_2.postDelayed(task, (long) displaySeconds * 1000L);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Typed constructor for kind 3. It puts the reference, the two strings and the zzq value into
     * the slots that case 3 casts them from.
     */
    public DispatchRunnable(MeasurementClient measurementClient, AtomicReference atomicReference, String str, String str2, zzq zzqVar) {
        this.kind = 3;
        this.owner = measurementClient;
        this.first = atomicReference;
        this.second = str;
        this.third = str2;
        this.fourth = zzqVar;
    }
}
