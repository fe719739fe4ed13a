/*
 * Wraps one object in value and gives it a role chosen by tag, so one class can serve as a menu
 * callback, a swipe-dismiss callback, a merged view over several loading sources, a single-segment
 * index, a descriptor copy builder, a byte reader, a list builder, a field writer and several
 * small delegates. Most methods do not read tag; they cast value to the type they need. A caller
 * must therefore call only methods that match the constructor it used, or a ClassCastException
 * follows. Only isSelectable and setSelected branch on tag. The FieldEncoder constructor links
 * both ways, so nested messages written by writeGroupedMessage come back through these write
 * methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared adapter whose behaviour depends on {@code tag}; {@code value} holds the wrapped object.
 */
public final class CodedOutput implements SelectionHandler, LoadingStatus, ExplicitIndex, SequenceableSource, BuilderBase, ByteReader, AnimationBackendFactory, ItemActionListener, ValueSupplier, SegmentTiming, TaskContinuation, SegmentLookup, JsonExecutor, DescriptorCopyBuilder {
    /**
     * Picks the branch in the two menu methods (0 against any other value) and records which
     * constructor ran; it is final, so it never changes after construction.
     */
    public final int tag;
    /**
     * The wrapped object; its runtime type must match the methods called, and
     * registerBreadcrumbHandler may replace it after construction.
     */
    public Object value;

    public CodedOutput(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Binds this writer to the encoder: the encoder keeps this as its writer, so schema code given
     * encoder.writer writes through this object. A null encoder throws NullPointerException before
     * value is set.
     */
    public CodedOutput(FieldEncoder output) {
        this.tag = 8;
        Charset defaultCharset = ProtoCharsets.UTF_8;
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.value = output;
            output.writer = this;
        }
    }

    /**
     * On API 30 and above the API-30 controller is built from the view, below that the legacy one.
     */
    public CodedOutput(View view) {
        this.tag = 7;
        this.value = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(view) : new InsetsControllerLegacy(view);
    }

    public CodedOutput(WindowInsetsController windowInsetsController) {
        this.tag = 7;
        this.value = new InsetsControllerApi30(windowInsetsController);
    }

    /**
     * Creates the empty list that addItem, addSpread, toArrayOf and size2 use; size is only the
     * starting capacity.
     */
    public CodedOutput(int size) {
        this.tag = 24;
        this.value = new ArrayList(size);
    }

    public CodedOutput(jwd callback) {
        this.tag = 6;
        this.value = callback;
    }

    /**
     * Tag 4 fetches a SharedComponent, and tag 23 builds the MultiHolder that splitToList uses.
     * Tag 21 stores null, tag 20 keeps the field's default of null, and every other tag fetches a
     * DefaultComponent. size is not read.
     */
    public CodedOutput(int tag, int size) {
        this.tag = tag;
        if (tag == 4) {
            this.value = (SharedComponent) ServiceRegistry.lookup(SharedComponent.class);
            return;
        }
        if (tag == 23) {
            this.value = new MultiHolder(28);
            return;
        }
        if (tag != 20) {
            if (tag != 21) {
                this.value = (DefaultComponent) ComponentRegistry.lookup(DefaultComponent.class);
            } else {
                this.value = null;
            }
        }
    }

    public static void throwNullArgumentError(int i) {
        String format;
        Object[] objArr;
        // These codes report a builder method that returned null; all others report a null argument.
        boolean nullReturn = i == 1 || i == 3 || i == 5 || i == 10 || i == 12 || i == 14 || i == 16 || i == 18 || i == 30 || i == 7 || i == 8
                || (i >= 20 && i <= 28);
        // The two formats take two and three arguments, so the array is sized to match.
        if (nullReturn) {
            format = "@NotNull method %s.%s must not return null";
            objArr = new Object[2];
        } else {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            objArr = new Object[3];
        }
        // For null results the order is class path, then method; for null arguments it is
        // parameter, class path, method.
        if (nullReturn) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl$1";
        } else {
            switch (i) {
                case 2:
                    objArr[0] = "modality";
                    break;
                case 4:
                    objArr[0] = "visibility";
                    break;
                case 6:
                    objArr[0] = "kind";
                    break;
                case 9:
                    objArr[0] = "name";
                    break;
                case 11:
                case 17:
                    objArr[0] = "parameters";
                    break;
                case 13:
                    objArr[0] = "substitution";
                    break;
                case 15:
                    objArr[0] = "userDataKey";
                    break;
                case 19:
                    objArr[0] = "type";
                    break;
                case 29:
                    objArr[0] = "additionalAnnotations";
                    break;
                default:
                    objArr[0] = "owner";
                    break;
            }
        }
        // Every argument code is missing from this switch, so each one falls to the default and
        // puts the class path in slot 1.
        switch (i) {
            case 1:
                objArr[1] = "setOwner";
                break;
            case 3:
                objArr[1] = "setModality";
                break;
            case 5:
                objArr[1] = "setVisibility";
                break;
            case 7:
                objArr[1] = "setKind";
                break;
            case 8:
                objArr[1] = "setCopyOverrides";
                break;
            case 10:
                objArr[1] = "setName";
                break;
            case 12:
                objArr[1] = "setValueParameters";
                break;
            case 14:
                objArr[1] = "setSubstitution";
                break;
            case 16:
                objArr[1] = "putUserData";
                break;
            case 18:
                objArr[1] = "setTypeParameters";
                break;
            case 20:
                objArr[1] = "setReturnType";
                break;
            case 21:
                objArr[1] = "setExtensionReceiverParameter";
                break;
            case 22:
                objArr[1] = "setDispatchReceiverParameter";
                break;
            case 23:
                objArr[1] = "setOriginal";
                break;
            case 24:
                objArr[1] = "setSignatureChange";
                break;
            case 25:
                objArr[1] = "setPreserveSourceElement";
                break;
            case 26:
                objArr[1] = "setDropOriginalInContainingParts";
                break;
            case 27:
                objArr[1] = "setHiddenToOvercomeSignatureClash";
                break;
            case 28:
                objArr[1] = "setHiddenForResolutionEverywhereBesideSupercalls";
                break;
            case 30:
                objArr[1] = "setAdditionalAnnotations";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl$1";
                break;
        }
        // Slot 2 exists only in the three-element array, so it is filled only for argument codes.
        if (!nullReturn) {
            switch (i) {
                case 2:
                    objArr[2] = "setModality";
                    break;
                case 4:
                    objArr[2] = "setVisibility";
                    break;
                case 6:
                    objArr[2] = "setKind";
                    break;
                case 9:
                    objArr[2] = "setName";
                    break;
                case 11:
                    objArr[2] = "setValueParameters";
                    break;
                case 13:
                    objArr[2] = "setSubstitution";
                    break;
                case 15:
                    objArr[2] = "putUserData";
                    break;
                case 17:
                    objArr[2] = "setTypeParameters";
                    break;
                case 19:
                    objArr[2] = "setReturnType";
                    break;
                case 29:
                    objArr[2] = "setAdditionalAnnotations";
                    break;
                default:
                    objArr[2] = "setOwner";
                    break;
            }
        }
        String format2 = String.format(format, objArr);
        if (nullReturn) {
            throw new IllegalStateException(format2);
        }
        throw new IllegalArgumentException(format2);
    }

    /**
     * Accepts only base64 image data URLs. "data:image/png;base64,<payload>" passes because the
     * text before the first comma ends with ";base64", while "data:image/png,<payload>" is
     * rejected. Only the text after that comma is decoded, and Base64.decode throws
     * IllegalArgumentException on bad input.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma, as the error below reports; the first comma separates the header from
        // the payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
    }

    /**
     * Builds {"name": str, "parameters": {...}} with one entry per bundle key. Each value goes in
     * through JSONObject.put, which throws JSONException for values it cannot hold, such as NaN.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Collects each UserBadge's name in list order and passes the names to ListUtils.join with a
     * comma separator. A null list gives null, not an empty string, and every element must be a
     * UserBadge.
     */
    public static String joinFieldNames(List list) {
        ArrayList arrayList;
        if (list != null) {
            List list2 = list;
            arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                UserBadge userBadge = (UserBadge) it2.next();
                arrayList.add(userBadge.name);
            }
        } else {
            arrayList = null;
        }
        return arrayList == null ? null : ListUtils.join(arrayList, ",", null, null, null, 62);
    }

    /**
     * The builder methods below at most check required arguments for null and return this. Calls
     * can therefore chain, and build returns value unchanged whatever was set.
     */
    @Override
    public DescriptorCopyBuilder keepSignature() {
        return this;
    }

    /**
     * The throw null is never reached, because throwNullArgumentError always throws; it only ends
     * the branch. Code 29 makes the message name additionalAnnotations.
     */
    @Override
    public DescriptorCopyBuilder setAdditionalAnnotations(ItemCollection itemCollection) {
        if (itemCollection == null) {
            throwNullArgumentError(29);
            throw null;
        }
        return this;
    }

    @Override
    public DescriptorCopyBuilder keepSource() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder setReceiver(ReceiverDescriptor receiver) {
        return this;
    }

    /**
     * Code 2 makes the message name the modality argument of setModality.
     */
    @Override
    public DescriptorCopyBuilder setModality(ModalityKind modality) {
        if (modality == null) {
            throwNullArgumentError(2);
            throw null;
        }
        return this;
    }

    @Override
    public DescriptorCopyBuilder keepOriginal() {
        return this;
    }

    /**
     * Code 19 makes the message name the type argument of setReturnType.
     */
    @Override
    public DescriptorCopyBuilder setReturnType(AccountType accountType) {
        if (accountType == null) {
            throwNullArgumentError(19);
            throw null;
        }
        return this;
    }

    @Override
    public DescriptorCopyBuilder keepOnClash() {
        return this;
    }

    /**
     * Code 0 falls to the default cases, so the message names owner and setOwner.
     */
    @Override
    public DescriptorCopyBuilder setOwner(DeclarationOwner owner) {
        if (owner == null) {
            throwNullArgumentError(0);
            throw null;
        }
        return this;
    }

    /**
     * Code 9 makes the message name the name argument of setName.
     */
    @Override
    public DescriptorCopyBuilder setName(NameValue nameValue) {
        if (nameValue == null) {
            throwNullArgumentError(9);
            throw null;
        }
        return this;
    }

    /**
     * Accepts any list, including null, without checks.
     */
    @Override
    public DescriptorCopyBuilder setParameters(List list) {
        return this;
    }

    /**
     * This method and the other segment methods describe one segment, numbered 0 and starting at
     * time 0. Its duration is the period duration passed to durationOf, and its address is value.
     */
    @Override
    public long firstSegmentNum() {
        return 0L;
    }

    /**
     * Returns value cast to ErrorFunctionDescriptor; none of the setters change it.
     */
    @Override
    public CallableDescriptor build() {
        return (ErrorFunctionDescriptor) this.value;
    }

    /**
     * Reports the lowest buffered position among the sources in value, skipping any that report
     * Long.MIN_VALUE. For 100, Long.MIN_VALUE and 40 the result is 40. If every source is skipped,
     * or the array is empty, the result is Long.MIN_VALUE.
     */
    @Override
    public long bufferedPosition() {
        long j = Long.MAX_VALUE;
        for (SequenceableSource source : (SequenceableSource[]) this.value) {
            long buffered = source.bufferedPosition();
            if (buffered != Long.MIN_VALUE) {
                j = Math.min(j, buffered);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public long segmentCount(long j) {
        return 1L;
    }

    @Override
    public long startTimeOf(long j) {
        return 0L;
    }

    @Override
    public long availableSegmentCount(long j, long j2) {
        return 1L;
    }

    /**
     * Passes the same position to every source, in array order.
     */
    @Override
    public void reevaluate(long j) {
        for (SequenceableSource source : (SequenceableSource[]) this.value) {
            source.reevaluate(j);
        }
    }

    /**
     * Discards the result; the cast accepts only null or a Void.
     */
    @Override
    public void onResult(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public DescriptorCopyBuilder keepResolution() {
        return this;
    }

    /**
     * Does nothing beyond requiring value to be a non-null ShapeTarget; anything else throws. The
     * same holds for the other two shape callbacks.
     */
    @Override
    public void onShapeReady(Shape shape) {
        ((ShapeTarget) this.value).getClass();
    }

    @Override
    public void onShapeUpdated(Shape shape) {
        ((ShapeTarget) this.value).getClass();
    }

    @Override
    public DescriptorCopyBuilder setKind(MemberKind kind) {
        if (kind == null) {
            throwNullArgumentError(6);
            throw null;
        }
        return this;
    }

    /**
     * With tag 0 the method always returns true. First it calls onMenuOpened on the callback from
     * A(), but only when k() returns the menu itself and the checks on U0 and f1 below pass.
     */
    @Override
    public boolean isSelectable(by7 menu) {
        switch (this.tag) {
            case 0:
                if (menu == menu.k() && ((ly) this.value).U0) {
                    Window.Callback callback = ((ly) this.value).A();
                    if (callback != null && !((ly) this.value).f1) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            // Other tags defer to the presenter's callback, but only for a menu other than the
            // presenter's own. The presenter's own menu, or a missing callback, gives false. Any
            // other menu must be a NestedMenu, or the cast throws.
            default:
                if (menu != ((OverflowPresenter) this.value).menu) {
                    ((NestedMenu) menu).item.getClass();
                    OverflowPresenter presenter = (OverflowPresenter) this.value;
                    SelectionHandler callback = presenter.callback;
                    if (callback != null) {
                        return callback.isSelectable(menu);
                    }
                    return false;
                }
                return false;
        }
    }

    /**
     * Acts only when r(view) returns true: the view slides out by its full width, becomes
     * transparent, and true is returned. With a width of 200, the offset is -200 when d is 0 and
     * the layout direction is 1, or d is 1 and the direction is anything else; it is +200
     * otherwise.
     */
    @Override
    public boolean onViewSwiped(View view) {
        int i;
        boolean r = ((SwipeDismissBehavior) this.value).r(view);
        if (r) {
            // Reading the map makes sure its holder class is initialised.
            WeakHashMap weakHashMap = AccessibilityHelper2.viewStates;
            boolean z = ViewLayout.getLayoutDirection(view) == 1;
            int i2 = ((SwipeDismissBehavior) this.value).d;
            if ((i2 == 0 && z) || (i2 == 1 && !z)) {
                i = 1;
            } else {
                i = 0;
            }
            int width = view.getWidth();
            if (i != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.value).getClass();
            return true;
        }
        return false;
    }

    /**
     * Code 4 makes the message name the visibility argument of setVisibility.
     */
    @Override
    public DescriptorCopyBuilder setVisibility(VisibilityKind visibility) {
        if (visibility == null) {
            throwNullArgumentError(4);
            throw null;
        }
        return this;
    }

    @Override
    public DescriptorCopyBuilder setFlag(Boolean bool) {
        return this;
    }

    @Override
    public void onShapeReleased(Shape shape) {
        ((ShapeTarget) this.value).getClass();
    }

    @Override
    public long firstAvailableSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public long segmentNumFor(long j, long j2) {
        return 0L;
    }

    /**
     * Uses the same rule as bufferedPosition: the smallest next load position that is not
     * Long.MIN_VALUE, or Long.MIN_VALUE when no source has one.
     */
    @Override
    public long nextLoadPosition() {
        long j = Long.MAX_VALUE;
        for (SequenceableSource source : (SequenceableSource[]) this.value) {
            long position = source.nextLoadPosition();
            if (position != Long.MIN_VALUE) {
                j = Math.min(j, position);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * Builds a new ComposedService on every call from the seven fields of the ProviderSet in
     * value, each cast to the type the constructor takes.
     */
    @Override
    public Object create() {
        ProviderSet providers = (ProviderSet) this.value;
        return new ComposedService((SourceProvider) providers.firstSource, (SourceProvider) providers.secondSource, (SourceProvider) providers.thirdSource, (SourceProvider) providers.fourthSource, (ServiceConfig) providers.config, (ServiceOptions) providers.options, (ResultChecker) providers.checker);
    }

    /**
     * Returns the same constant, one above Long.MIN_VALUE, for every input.
     */
    @Override
    public long nextAvailableTime(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public DescriptorCopyBuilder keepOverrides() {
        return this;
    }

    /**
     * Runs rounds until no source advances. Each round finds the lowest next load position, then
     * advances every source at that position or at a position no later than j. With sources at 10
     * and 30 and j of 20, the first round advances only the source at 10; the next round uses the
     * new positions. Returns true if any round made progress.
     */
    @Override
    public boolean advanceTo(long j) {
        boolean z = false;
        while (true) {
            long position = nextLoadPosition();
            if (position == Long.MIN_VALUE) {
                return z;
            }
            boolean z2 = false;
            for (SequenceableSource source : (SequenceableSource[]) this.value) {
                long sourcePosition = source.nextLoadPosition();
                if (sourcePosition == position || (sourcePosition != Long.MIN_VALUE && sourcePosition <= j ? 1 : 0) != 0) {
                    z2 |= source.advanceTo(j);
                }
            }
            z |= z2;
            if (!z2) {
                return z;
            }
        }
    }

    /**
     * The duration of segment j is the whole period duration j2.
     */
    @Override
    public long durationOf(long j, long j2) {
        return j2;
    }

    /**
     * Starts the barcode scanner activity when the module is ready, and otherwise returns a failed
     * task. The module counts as ready only when g is set on the response and an activity resolves
     * for the Play services scan action. The rest runs under ScannerLauncher.lock, so two launches
     * cannot interleave the swap of the pending scan.
     */
    @Override
    public TaskImpl execute(Object obj) throws InterruptedException {
        ScannerLauncher launcher = (ScannerLauncher) this.value;
        ModuleAvailabilityResponse response = (ModuleAvailabilityResponse) obj;
        boolean available;
        if (response.g) {
            PackageManager packageManager = launcher.context.getApplicationContext().getPackageManager();
            available = new Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE").resolveActivity(packageManager) != null;
        } else {
            available = false;
        }
        synchronized (ScannerLauncher.lock) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();
            TaskImpl task;
            if (!available) {
                // Ask for the scanner module once and fail until it is installed.
                if (!ScannerLauncher.installRequested) {
                    ModuleInstallHelper.requestInstall(launcher.context);
                    ScannerLauncher.installRequested = true;
                }
                // The log entry and the failed task carry the same code, 200.
                launcher.logLaunch(elapsedRealtime, currentTimeMillis, 200);
                task = TaskFactory.forFailure(new ScannerException("Waiting for the Barcode UI module to be downloaded.", 200));
            } else {
                // getAndSet(null) takes the earlier pending scan and clears the slot in one step,
                // so only this call settles it.
                AtomicReference pending = ScannerLauncher.pendingScan;
                Pair previous = (Pair) pending.getAndSet(null);
                if (previous != null) {
                    // Settle the previous scan before a new one starts.
                    CancelHandle handle = ((CancellationSource) previous.second).token;
                    // Tag 2 blocks this thread on the latch, still holding the lock, until the
                    // latch is counted down. Any other handle completes its task with a null
                    // result, unless the task is already complete.
                    switch (handle.tag) {
                        case 2:
                            ((CountDownLatch) handle.target).await();
                            break;
                        default: {
                            TaskImpl previousTask = (TaskImpl) handle.target;
                            synchronized (previousTask.lock) {
                                if (previousTask.complete) {
                                    break;
                                }
                                previousTask.complete = true;
                                previousTask.result = null;
                            }
                            // Listeners run after the task lock is released, and only when this
                            // call marked the task complete; an already complete task leaves the
                            // switch before this line.
                            previousTask.listenerQueue.flush(previousTask);
                            break;
                        }
                    }
                }
                // The new pair is stored before the activity starts; it is the scan that the next
                // launch will settle.
                CancellationSource source = new CancellationSource();
                TaskSource taskSource = new TaskSource(source.token);
                pending.set(new Pair<>(taskSource, source));
                // The three extras pass the launcher's options to the delegate activity.
                Intent intent = new Intent(launcher.context, GmsBarcodeScanningDelegateActivity.class);
                intent.putExtra("extra_supported_formats", launcher.options.supportedFormats);
                intent.putExtra("extra_allow_manual_input", launcher.options.allowManualInput);
                intent.putExtra("extra_enable_auto_zoom", launcher.options.enableAutoZoom);
                intent.setFlags(268435456);
                launcher.context.startActivity(intent);
                task = taskSource.task;
                LaunchLogger logger = new LaunchLogger(launcher, elapsedRealtime, currentTimeMillis);
                CallbackExecutor executor = ExecutorPool.mainThread;
                // The logger is queued to run on the main-thread executor. notifyIfComplete then
                // handles the case of a task that finished before the listener was added.
                CompletionEntry entry = new CompletionEntry(executor, logger);
                task.listenerQueue.add(entry);
                task.notifyIfComplete();
            }
            return task;
        }
    }

    @Override
    public gx9 urlFor(long j) {
        return (gx9) this.value;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Returns true as soon as any source is loading, and false for an empty array.
     */
    @Override
    public boolean isLoading() {
        for (SequenceableSource source : (SequenceableSource[]) this.value) {
            if (source.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates factory.g on first use and reuses it afterwards. Each call builds a new backend from
     * it, the image data, the bounds and the factory's d flag.
     */
    @Override
    public AnimatedBackend createBackend(AnimatedImageData imageData, Rect rect) {
        AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl) this.value;
        if (factory.g == null) {
            factory.g = new AnimationUtil(13);
        }
        AnimationUtil util = factory.g;
        boolean d = factory.d;
        return new AnimatedBackend(util, imageData, rect, d);
    }

    /**
     * Returns the next byte as a value from 0 to 255. At the end of the stream it throws
     * EndOfFileException instead of returning -1.
     */
    @Override
    public short readUnsignedByte() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfFileException();
    }

    /**
     * Big-endian: the left call runs first, so the bytes 0x12 and then 0x34 give 0x1234 (4660).
     * Either call may throw at the end of the stream.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Reads until i bytes are in bArr, starting at index 0, or the stream ends. Asking for 10
     * bytes from a stream holding 4 returns 4; only a stream already at its end throws
     * EndOfFileException. For i of 0 nothing is read and 0 is returned.
     */
    @Override
    public int readFully(int i, byte[] bArr) throws IOException {
        int read = 0;
        int i2 = 0;
        while (i2 < i && (read = ((InputStream) this.value).read(bArr, i2, i - i2)) != -1) {
            i2 += read;
        }
        if (i2 != 0 || read != -1) {
            return i2;
        }
        throw new EndOfFileException();
    }

    /**
     * Returns how many bytes were actually skipped, never more than j; a negative j skips nothing.
     * When skip makes no progress, one byte is read to tell a stall from the end. With 6 bytes
     * left and j of 10, the result is 6.
     */
    @Override
    public long skipBytes(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = ((InputStream) this.value).skip(j2);
            if (skip <= 0) {
                if (((InputStream) this.value).read() == -1) {
                    break;
                }
                skip = 1;
            }
            j2 -= skip;
        }
        return j - j2;
    }

    /**
     * Does nothing until a handler is registered. The event is sent as "$A$:" followed by the JSON
     * from bundleToJson, stamped with the milliseconds since the recorder's start time. The write
     * runs as a task on the controller's executor, not on this thread. A JSONException is logged
     * and the event dropped.
     */
    @Override
    public void logAnalyticsBreadcrumb(Bundle bundle, String str) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
        if (handler == null) {
            return;
        }
        try {
            String message = "$A$:" + bundleToJson(bundle, str);
            CrashRecorder recorder = handler.recorder;
            long elapsed = System.currentTimeMillis() - recorder.startTimeMillis;
            CrashController controller = recorder.controller;
            LogWriteTask task = new LogWriteTask(0, elapsed, controller, message);
            controller.executor.submit(task);
        } catch (JSONException unused) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Replaces value with the handler that logAnalyticsBreadcrumb reads; passing null turns
     * breadcrumbs off.
     */
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        this.value = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Cancels the request, unregisters it, then removes it from the registry's pending set under
     * the registry lock, in that order.
     */
    @Override
    public void onFailure(Throwable e) {
        ((PendingRequest) this.value).cancel();
        PendingRequest request = (PendingRequest) this.value;
        RequestRegistry registry = request.registry;
        registry.unregister(request);
        synchronized (registry.lock) {
            ((Set) registry.pending).remove(request);
        }
    }

    /**
     * Looks up the package's ApplicationInfo and then its label; an unknown package throws
     * NameNotFoundException.
     */
    public CharSequence getApplicationLabelFor(String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getApplicationLabel(((Context) this.value).getPackageManager().getApplicationInfo(str, 0));
    }

    /**
     * A call from this app's own uid is checked against the context itself. For any other caller
     * the uid is turned into a package name, which is then checked; a uid with no name gives
     * false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return ComposableLambdaFactory.isInstantApp((Context) this.value);
        }
        String nameForUid = ((Context) this.value).getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return ((Context) this.value).getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    /**
     * Accepts only a null or empty name and throws on anything else. The bundle is logged as an
     * "_err" event with origin "auto" and the current wall-clock time.
     */
    @Override
    public void logClientEvent(String str, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        DataCollectionOwner dataCollectionOwner = (DataCollectionOwner) this.value;
        ((DataCollectionManager) dataCollectionOwner.host).clock.getClass();
        dataCollectionOwner.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * With tag 0 the method finds the panel whose menu is the one returned by k(). If that differs
     * from the menu passed in, it calls p with the panel and that menu, then r with true;
     * otherwise it calls r with z. No matching panel, or a null panel array, does nothing. Other
     * tags call c(false) on k() of a NestedMenu, then pass the call to the presenter's callback,
     * if there is one.
     */
    @Override
    public void setSelected(by7 menu, boolean z) {
        switch (this.tag) {
            case 0:
                by7 root = menu.k();
                boolean z2 = root != menu;
                ly delegate = (ly) this.value;
                if (z2) {
                    menu = root;
                }
                PanelState[] panels = delegate.a1;
                int length = panels != null ? panels.length : 0;
                PanelState panel = null;
                int i = 0;
                while (true) {
                    if (i < length) {
                        PanelState candidate = panels[i];
                        if (candidate != null && candidate.menu == menu) {
                            panel = candidate;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                if (panel != null) {
                    if (z2) {
                        ((ly) this.value).p(panel.featureId, panel, root);
                        ((ly) this.value).r(panel, true);
                        return;
                    } else {
                        ((ly) this.value).r(panel, z);
                        return;
                    }
                }
                return;
            default:
                if (menu instanceof NestedMenu) {
                    menu.k().c(false);
                }
                SelectionHandler callback = ((OverflowPresenter) this.value).callback;
                if (callback != null) {
                    callback.setSelected(menu, z);
                    return;
                }
                return;
        }
    }

    /**
     * Passes the flags to the package manager unchanged; an unknown package throws
     * NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfoFor(int i, String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfoFor(int i, String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getPackageInfo(str, i);
    }

    /**
     * Splits on commas and converts each part through the MultiHolder in value, which the tag-23
     * constructor creates. A null string gives null, not an empty list.
     */
    public ArrayList splitToList(String str) {
        Iterable iterable;
        ArrayList arrayList = null;
        if (str != null) {
            iterable = StringUtils.split(str, new String[]{","});
        } else {
            iterable = null;
        }
        if (iterable != null) {
            Iterable iterable2 = iterable;
            arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                arrayList.add(((MultiHolder) this.value).convert(str2));
            }
        }
        return arrayList;
    }

    public void addItem(Object obj) {
        ((ArrayList) this.value).add(obj);
    }

    /** Adds every element of an array, collection, iterable or iterator. */
    public void addSpread(Object obj) {
        // Null adds nothing. Collections are tested before Iterable so they go in through one
        // addAll call. Any type not handled below throws UnsupportedOperationException naming its
        // class.
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Grows the list once for the whole array; an empty array is skipped.
            if (objArr.length > 0) {
                ArrayList arrayList = (ArrayList) this.value;
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll((ArrayList) this.value, objArr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object item : (Iterable) obj) {
                ((ArrayList) this.value).add(item);
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                ((ArrayList) this.value).add(iterator.next());
            }
        }
    }

    /**
     * Follows ArrayList.toArray(T[]): an array that is large enough is filled, otherwise a new
     * array of the same type is returned.
     */
    public Object[] toArrayOf(Object[] objArr) {
        return ((ArrayList) this.value).toArray(objArr);
    }

    public int size2() {
        return ((ArrayList) this.value).size();
    }

    /**
     * These write methods hand fields to the FieldEncoder in value. The 64-bit and double methods
     * take the value first and the field number second; the others take the field number first.
     */
    public void writeBytesField(int i, ByteStringValue byteStringValue) throws IOException {
        ((FieldEncoder) this.value).writeBytes(i, byteStringValue);
    }

    public void writeInt32(int i, int i2) throws IOException {
        ((FieldEncoder) this.value).writeInt32(i, i2);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((FieldEncoder) this.value).writeFixed32(i, i2);
    }

    public void writeFixed64(long j, int i) throws IOException {
        ((FieldEncoder) this.value).writeFixed64(j, i);
    }

    /**
     * Zigzag encoding keeps small negative numbers small: 0 becomes 0, -1 becomes 1, 1 becomes 2
     * and -2 becomes 3, before writeUInt32.
     */
    public void writeSInt32(int i, int i2) throws IOException {
        ((FieldEncoder) this.value).writeUInt32(i, (i2 << 1) ^ (i2 >> 31));
    }

    public void writeSInt64(long j, int i) throws IOException {
        ((FieldEncoder) this.value).writeUInt64(j, i);
    }

    /**
     * The 64-bit zigzag form: -1 becomes 1 and 2 becomes 4, before writeUInt64.
     */
    public void writeSInt64Zigzag(long j, int i) throws IOException {
        ((FieldEncoder) this.value).writeUInt64((j >> 63) ^ (j << 1), i);
    }

    public void writeSFixed32(int i, int i2) throws IOException {
        ((FieldEncoder) this.value).writeFixed32(i, i2);
    }

    public void writeSFixed64Raw(long j, int i) throws IOException {
        ((FieldEncoder) this.value).writeFixed64(j, i);
    }

    public void writeBoolField(int i, boolean z) throws IOException {
        ((FieldEncoder) this.value).writeBool(i, z);
    }

    /**
     * Writes the float's raw IEEE 754 bits as a fixed 32-bit field, so 1.0f is written as
     * 0x3F800000. The getClass call throws on a null encoder.
     */
    public void writeFloatField(int i, float f) throws IOException {
        FieldEncoder encoder = (FieldEncoder) this.value;
        encoder.getClass();
        encoder.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * Writes the double's raw 64-bit pattern as a fixed 64-bit field, with the field number
     * second.
     */
    public void writeDoubleField(double d, int i) throws IOException {
        FieldEncoder encoder = (FieldEncoder) this.value;
        encoder.getClass();
        encoder.writeFixed64(Double.doubleToRawLongBits(d), i);
    }

    /**
     * Hands the message and its schema to the encoder in one call, unlike writeGroupedMessage.
     */
    public void writeMessageField(int i, MessageSchema3 messageSchema3, Object obj) throws IOException {
        ((FieldEncoder) this.value).writeMessage(i, (EncodableMessage) obj, messageSchema3);
    }

    /**
     * The message body is written through encoder.writer, which the FieldEncoder constructor set
     * to this object, so its fields come back through these methods between the start and end
     * tags.
     */
    public void writeGroupedMessage(int i, MessageSchema3 messageSchema3, Object obj) throws IOException {
        FieldEncoder encoder = (FieldEncoder) this.value;
        EncodableMessage message = (EncodableMessage) obj;
        // Wire types 3 and 4 open and close the group.
        encoder.writeTag(i, 3);
        messageSchema3.writeTo(message, encoder.writer);
        encoder.writeTag(i, 4);
    }

    public void writeInt32Field(int i, int i2) throws IOException {
        ((FieldEncoder) this.value).writeInt32(i, i2);
    }

    public void writeFixed32Field(int i, int i2) throws IOException {
        ((FieldEncoder) this.value).writeFixed32(i, i2);
    }

    public void writeFixed64Field(long j, int i) throws IOException {
        ((FieldEncoder) this.value).writeFixed64(j, i);
    }
}
