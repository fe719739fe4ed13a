/*
 * One function object whose kind code picks among many unrelated single-argument bodies, each of
 * which casts the target and the argument to the types it expects. invoke(Object) switches on
 * kind. Kinds 5 and 19 go through applySemantics, and kinds 10, 15, 17, 18, 26 and 28 go through
 * invoke(Throwable), which switches on kind a second time. Most bodies return the unit value, and
 * some return a computed object. The kind and target given to the constructor must match, because
 * a mismatch shows up only as a ClassCastException when the function is invoked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.FragmentContainerView;

import com.canhub.cropper.CropImageActivity;
import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchLambda3 extends LambdaBase implements UnaryFunction {
    // selects which lambda body runs
    public final int kind;
    /**
     * The captured object, cast to a different type in each kind.
     */
    public final Object target;

    @Override
    public final Object invoke(Object p0) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 merges the alignment lines of a placed child into the tracker held in target.
            // It adds the child's own lines at its inner node first, then the lines of each
            // ancestor coordinator up to the tracker owner's inner node, which is not included.
            // Children that are not placed contribute nothing.
            case 0:
                LinesOwner childOwner = (LinesOwner) p0;
                NullChecks.checkParameter("childOwner", childOwner);
                if (childOwner.isPlaced()) {
                    // A dirty child is laid out again first, so that lineMap holds current
                    // positions before they are copied.
                    if (childOwner.getLines().dirty) {
                        childOwner.layoutChildren();
                    }
                    HashMap map = childOwner.getLines().lineMap;
                    LineTracker lines = (LineTracker) obj;
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        LineTracker.addLine(lines, (LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), childOwner.getInnerNode());
                    }
                    CoordinatorNode node = childOwner.getInnerNode().parentNode;
                    // The loop ends only when it reaches the owner's inner node. Each parent is
                    // passed to checkNotNull before it is compared.
                    while (true) {
                        NullChecks.checkNotNull(node);
                        if (NullChecks.isEqual(node, lines.owner.getInnerNode())) {
                            break;
                        }
                        Iterator it2 = lines.linesOf(node).keySet().iterator();
                        while (it2.hasNext()) {
                            LineKey key = (LineKey) it2.next();
                            LineTracker.addLine(lines, key, lines.positionOf(node, key), node);
                        }
                        node = node.parentNode;
                    }
                }
                return unit;
            case 1:
                // Kind 1 appends the argument to the list held in target and reports true.
                Resumable resumable = (Resumable) p0;
                NullChecks.checkParameter("", resumable);
                ((ResumableList) obj).add(resumable);
                return Boolean.TRUE;
            case 2:
                // Kind 2 observes a scope that is still valid through the host's snapshot
                // observer, using the host's commit callback and a runnable built from the scope
                // and the host. Invalid scopes are skipped.
                ObservedScope scope = (ObservedScope) p0;
                NullChecks.checkParameter("", scope);
                HostView hostView = (HostView) obj;
                int[] location = HostView.LOCATION;
                // getClass is called so that a null host fails at once with a
                // NullPointerException.
                hostView.getClass();
                if (scope.isValid()) {
                    StateObserver snapshotObserver = hostView.owner.getSnapshotObserver();
                    DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(scope, 1, hostView);
                    snapshotObserver.observe(scope, hostView.commitCallback, dispatchRunnable3);
                }
                return unit;
            case 3:
                // Kind 3 returns a dispose action, variant 8, for the captured owner.
                NullChecks.checkParameter("$this$DisposableEffect", (EffectScope) p0);
                EffectOwner effectOwner = (EffectOwner) obj;
                return new DisposeAction(effectOwner, 8);
            case 4:
                // Kind 4 requires a non-null argument but does not use its value, and sends unit
                // to the repository.
                NullChecks.checkParameter("", p0);
                ((CoroutineRepository) obj).trySend_JP2dKIU(unit);
                return unit;
            case 5:
                // Kinds 5 and 19 share applySemantics, which picks its body by kind again.
                applySemantics((SemanticsTarget) p0);
                return unit;
            case 6:
                // Kind 6 builds a new query with a null first field while keeping the weight,
                // style, synthesis and cache key. It resolves that query and returns the value of
                // the outcome.
                TypefaceQuery query = (TypefaceQuery) p0;
                NullChecks.checkParameter("", query);
                TypefaceResolver resolver = (TypefaceResolver) obj;
                int style = query.style;
                int synthesis = query.synthesis;
                Object cacheKey = query.cacheKey;
                WeightValue fontWeight = query.fontWeight;
                // Only the weight is checked here; style and synthesis are ints and the cache key
                // may be null.
                NullChecks.checkParameter("fontWeight", fontWeight);
                return ((TypefaceOutcome) resolver.resolve(new TypefaceQuery(null, fontWeight, style, synthesis, cacheKey))).value;
            default:
                // This branch runs for kind 7 and for any kind that has no case of its own, such
                // as 21 or 22. It logs that the module install started successfully.
                ModuleInstallResponse response = (ModuleInstallResponse) p0;
                ErrorReporter errorReporter = (ErrorReporter) ((ModuleHost) obj).reporter;
                errorReporter.logInfo("QR module install start success");
                return unit;
            case 8:
                // Kind 8 removes the fragment hosted in the container from the manager held in
                // target. It commits only when a fragment is found and O() returns false.
                View container = (FragmentContainerView) p0;
                NullChecks.checkParameter("container", container);
                androidx.fragment.app.e manager = (androidx.fragment.app.e) obj;
                // A null manager finds no fragment, so nothing is removed.
                androidx.fragment.app.b findFragmentById = manager != null ? manager.C(container.getId()) : null;
                if (findFragmentById != null && !manager.O()) {
                    FragmentOps ops = new FragmentOps(manager);
                    ops.remove(findFragmentById);
                    ops.commit(false);
                }
                return unit;
            case 9:
                // Kind 9 requires a non-null density and passes it to W on the target node.
                DensityValue density = (DensityValue) p0;
                NullChecks.checkParameter("", density);
                ((androidx.compose.ui.node.a) obj).W(density);
                return unit;
            case 10:
                // Kinds 10, 15, 17, 18, 26 and 28 all run through invoke(Throwable). The argument
                // may be null for the kinds there that accept it.
                invoke((Throwable) p0);
                return unit;
            case 11:
                // Kind 11 returns params unchanged on API level 31 and above. Below that level it
                // first checks an unmodifiable view of the parameter map.
                LaunchParams params = (LaunchParams) p0;
                NullChecks.checkParameter("params", params);
                if (Build.VERSION.SDK_INT < 31) {
                    MapLaunchParams mapParams = (MapLaunchParams) params;
                    Map unmodifiableMap = Collections.unmodifiableMap(mapParams.values);
                    NullChecks.checkValue("unmodifiableMap(map)", unmodifiableMap);
                    MapValidator.validate(unmodifiableMap);
                    Preconditions2.requireValue(obj);
                    ParamsAdapter adapter = ParamsAdapters.DEFAULT;
                    throw null;
                }
                return params;
            case 12:
                // Kind 12 returns true when the key names none of the pattern's arguments. The
                // names come from the fragment args, every query parameter's arg names, and the
                // path args. For example, with path args [id], query names [q] and key "page", the
                // result is true; with key "id", it is false.
                String argumentName = (String) p0;
                NullChecks.checkParameter("key", argumentName);
                DeepLinkPattern pattern = (DeepLinkPattern) obj;
                ArrayList pathArgs = pattern.pathArgs;
                Iterable<QueryParam> iterable = (Iterable) ((Map) pattern.queryArgs.getValue()).values();
                ArrayList queryArgNames = new ArrayList();
                for (QueryParam param : iterable) {
                    CollectionHelpers.addAllInto(param.argNames, queryArgNames);
                }
                return !ListOps.concat((List) pattern.fragmentArgs.getValue(), ListOps.concat(queryArgNames, pathArgs)).contains(argumentName);
            case 13:
                // Kind 13 creates a controller for the context held in target and restores it from
                // the bundle before returning it.
                Bundle bundle = (Bundle) p0;
                RouteController controller = NavControllers.create((Context) obj);
                controller.restoreState(bundle);
                return controller;
            case 14:
                // Kind 14 wraps the back-stack entry together with the captured host in a new
                // destination entry.
                BackStackItem backStackEntry = (BackStackItem) p0;
                NullChecks.checkParameter("entry", backStackEntry);
                DestinationHost host = (DestinationHost) obj;
                return new DestinationEntry(host, backStackEntry);
            case 15:
                invoke((Throwable) p0);
                return unit;
            case 16:
                // Kind 16 sets the writer state's frame type to the captured one and gives it a
                // fresh default codec.
                FrameWriterState install = (FrameWriterState) p0;
                NullChecks.checkParameter("$this$install", install);
                FrameType frameType = (FrameType) obj;
                NullChecks.checkParameter("<set-?>", frameType);
                install.frameType = frameType;
                install.codec = new DefaultFrameCodec();
                return unit;
            case 17:
                invoke((Throwable) p0);
                return unit;
            case 18:
                invoke((Throwable) p0);
                return unit;
            case 19:
                applySemantics((SemanticsTarget) p0);
                return unit;
            case 20:
                // Kind 20 runs when back is handled: it sets result 0, which is RESULT_CANCELED on
                // Android, and finishes the crop activity.
                NullChecks.checkParameter("$this$addCallback", (BackPressHandler) p0);
                Activity activity = (CropImageActivity) obj;
                activity.setResult(0);
                activity.finish();
                return unit;
            case 23:
                // Kind 23 ignores null media. When the picker's settings enable confirmation, the
                // selection goes through confirmSelection. Otherwise a click is tracked and the
                // selection is reported directly.
                Media media = (Media) p0;
                if (media != null) {
                    GifPickerView pickerView = (GifPickerView) obj;
                    if (pickerView.getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release().confirmationEnabled) {
                        GifSelectionHelper.confirmSelection(pickerView, media);
                    } else {
                        pickerView.getGifsRecyclerView$giphy_ui_2_3_10_fresco_v2_5_0_release().getGifTrackingManager$giphy_ui_2_3_10_fresco_v2_5_0_release().trackMedia(media, ActionType.CLICK);
                        pickerView.onGifSelected(media);
                    }
                }
                return unit;
            case 24:
                // Kind 24 unpacks x and y from the packed long and moves the target to that point,
                // passing true.
                long packed = ((PackedOffset) p0).packedValue;
                PositionTarget positionTarget = (PositionTarget) obj;
                int x = PackedOffset.xOf(packed);
                int y = PackedOffset.yOf(packed);
                positionTarget.moveTo(x, y, true);
                return unit;
            case 25:
                // Kind 25 requires a non-null request and returns the captured result whatever the
                // request holds.
                NullChecks.checkParameter("", (ResultRequest) p0);
                return (ProfileResult) obj;
            case 26:
                invoke((Throwable) p0);
                return unit;
            case 27:
                // Kind 27 passes the save state a close-save-requirement refresh event that
                // carries the requirement, with null in the other slots.
                SaveRequirement saveRequirement = (SaveRequirement) p0;
                NullChecks.checkParameter("requirement", saveRequirement);
                ((SaveState) obj).handle(new RefreshEvent(RefreshType.CLOSE_SAVE_REQUIREMENT, null, null, null, null, null, null, null, saveRequirement, null, null, null, null, null, 32254));
                return unit;
            case 28:
                invoke((Throwable) p0);
                return unit;
        }
    }

    /**
     * Kind 5 writes the holder's value into the semantics receiver. Any other kind, which from
     * invoke means kind 19, stores the node's state object under the state key, using the first
     * delegated property.
     */
    public final void applySemantics(SemanticsTarget receiver) {
        switch (this.kind) {
            case 5:
                NullChecks.checkParameter("$this$fakeSemanticsNode", receiver);
                SemanticsWriter.write(receiver, ((SemanticsValueHolder) this.target).value);
                return;
            default:
                NullChecks.checkParameter("$this$semantics", receiver);
                ParcelableSnapshotMutableState stateValue = ((StateHolderNode) this.target).stateValue;
                PropertyRef[] properties = SemanticsKeys.DELEGATED_PROPERTIES;
                NullChecks.checkParameter("<set-?>", stateValue);
                SemanticsKeys.STATE_KEY.setValue(receiver, SemanticsKeys.DELEGATED_PROPERTIES[0], stateValue);
                return;
        }
    }

    /**
     * Kinds 10 and 15 handle a null throwable, while kind 26 requires a non-null one.
     */
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 10:
                // A failure state is posted only when there is a throwable. The file's absolute
                // path is removed from the shared active set in either case, under the shared lock
                // so that other stores never see a half-updated set.
                if (th != null) {
                    FileStore store = (FileStore) this.target;
                    store.status.post(new FailureState(th));
                }
                Object lock = FileStore.LOCK;
                FileStore store2 = (FileStore) this.target;
                synchronized (lock) {
                    FileStore.ACTIVE_PATHS.remove(store2.getFile().getAbsolutePath());
                }
                return;
            case 15:
                Object source = this.target;
                // With no throwable, the delegate must already be done, or an
                // IllegalArgumentException is thrown. A CancellationException cancels the delegate
                // with true. Any other throwable fails the delegate with its cause, or with the
                // throwable itself when it has no cause; for example, a RuntimeException wrapping
                // an IOException fails the delegate with the IOException.
                if (th == null) {
                    if (!((FutureAdapter) source).delegate.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else {
                    boolean cancelled = th instanceof CancellationException;
                    FutureAdapter futureAdapter = (FutureAdapter) source;
                    if (cancelled) {
                        futureAdapter.delegate.cancel(true);
                    } else {
                        SettableFutureImpl future = futureAdapter.delegate;
                        Throwable cause = th.getCause();
                        future.setFailure(cause != null ? cause : th);
                    }
                }
                return;
            case 17:
                ((ActiveJob) ((CancellableTask) this.target)).cancel();
                return;
            case 18:
                ((SocketLinkImpl) ((SocketLink) this.target)).close(1001, null);
                return;
            case 26:
                // Only server statuses above 500 and unknown-host failures are reported. A status
                // of exactly 500 and every other throwable return without a report.
                NullChecks.checkParameter("", th);
                if ((th instanceof ErrorCodeException) && ((ErrorCodeException) th).statusCode > 500) {
                    ((SafeRequestExecutor) this.target).tracker.report(((SafeRequestExecutor) this.target).responseMapper, th);
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((SafeRequestExecutor) this.target).tracker.report(((SafeRequestExecutor) this.target).responseMapper, th);
                    return;
                } else {
                    return;
                }
            default:
                ((CancellableFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Arity 1 is passed to the base. The kind must be one that the switches handle, and the target
     * must have the type that kind casts to.
     */
    public DispatchLambda3(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }
}
