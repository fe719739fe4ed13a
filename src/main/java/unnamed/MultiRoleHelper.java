/*
 * One class carries many unrelated roles, and the int kind set by each constructor says which role
 * an instance has. primary, secondary and flag hold different objects for each kind. Each method
 * casts those fields to the types its own constructor stored, so a method only works on an
 * instance of the matching kind. Examples: kind 2 wraps an ImageReader with a lock object; kind 8
 * tracks jobs in two sets; kind 11 queues callbacks behind a lock; kind 17 maps names to sessions;
 * kind 0 is a lazily created singleton that registers a network callback. The static dynamic-range
 * helpers and instantiationError use no instance state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.giphy.sdk.core.models.User;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;

public final class MultiRoleHelper
        implements ImageSourceReader, ViewBinder, CodecFactory, SessionProvider, ImageSourceOwner, IndexedItemSink, ILoggerFactory {
    public static volatile MultiRoleHelper instance;
    public int kind;
    public boolean flag;
    public Object primary;
    public Object secondary;

    /**
     * Kind 8 gets a weak-keyed job set in secondary and a strong set in primary. Kind 11 gets a
     * lock object with no queue yet. Kind 16 gets a filter and a timeout config. Kind 17 gets a
     * session map, a shared queue and flag false. Any other value goes through reset(), which for
     * kind 6 sets all three fields to null.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 11) {
                if (kind != 16) {
                    if (kind != 17) {
                        reset();
                        return;
                    } else {
                        this.flag = false;
                        this.primary = new HashMap();
                        this.secondary = new LinkedBlockingQueue();
                        return;
                    }
                } else {
                    this.primary = AcceptAllFilter.INSTANCE;
                    this.secondary = TimeoutConfig.instance;
                    return;
                }
            } else {
                Object obj = new Object();
                this.primary = obj;
                return;
            }
        } else {
            // A set backed by WeakHashMap does not keep its jobs reachable, while primary holds
            // strong references to the jobs that clearAndRecycle holds back while flag is set.
            this.secondary = Collections.newSetFromMap(new WeakHashMap());
            this.primary = new HashSet();
            return;
        }
    }

    /**
     * availabilityValue is used for both pairs, with second components 0 and 1. For example, (5,
     * true) gives primary (5,0), secondary (5,1) and flag true.
     */
    public MultiRoleHelper(int availabilityValue, boolean readyValue) {
        this(new IntPair(availabilityValue, 0), new IntPair(availabilityValue, 1), readyValue);
        this.kind = 7;
    }

    public MultiRoleHelper(IntPair firstRole, IntPair secondRole, boolean isAvailable) {
        this.kind = 7;
        this.primary = firstRole;
        this.secondary = secondRole;
        this.flag = isAvailable;
    }

    /**
     * Kind 1 keeps the characteristics source and a SessionHost wrapping it. It sets flag to
     * whether capability value 18 appears in REQUEST_AVAILABLE_CAPABILITIES. A null array leaves
     * flag false.
     */
    public MultiRoleHelper(CharacteristicsSource characteristics) {
        this.kind = 1;
        this.primary = characteristics;
        this.secondary = SessionHost.wrap(characteristics);

        int[] array = (int[]) ((CharacteristicsSource) this.primary)
                .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean hasBackwardCompatibilityCapability = false;
        if (array != null) {
            int length = array.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                // The scan stops at the first match. For example, capabilities {0, 18, 3} set flag
                // true on the second element.
                if (array[i] == 18) {
                    hasBackwardCompatibilityCapability = true;
                    break;
                }
                i++;
            }
        }

        this.flag = hasBackwardCompatibilityCapability;
    }

    /**
     * flag starts true, so the first call to accept writes no leading separator.
     */
    public MultiRoleHelper(Tracer tracer, StringBuilder output) {
        this.kind = 13;
        this.secondary = tracer;
        this.primary = output;
        this.flag = true;
    }

    /**
     * Kind 15 keeps the viewing account and the flag, and starts secondary as a LazyValue seeded
     * with Empty.INSTANCE.
     */
    public MultiRoleHelper(AccountProvider viewingUser, boolean removeLinkIcons) {
        this.kind = 15;
        NullChecks.checkNotNullParameter("viewingUser", viewingUser);
        this.primary = viewingUser;
        this.flag = removeLinkIcons;
        Empty empty = Empty.INSTANCE;
        this.secondary = new LazyValue(empty);
    }

    /**
     * Kind 0: whether secondary is empty decides whether registerNetworkCallback and
     * unregisterNetworkCallback act. primary is a SettingsState that holds the connectivity
     * manager supplier and the network callback.
     */
    public MultiRoleHelper(Context context) {
        this.kind = 0;
        this.secondary = new HashSet();
        CallbackOwner callbackOwner = new CallbackOwner(this, context);
        MemoizedSupplier memoizedSupplier = new MemoizedSupplier(callbackOwner);
        NetworkListener networkListener = new NetworkListener(this);
        this.primary = new SettingsState(memoizedSupplier, networkListener);
    }

    /**
     * Kind 5 keeps the application context, so the receiver is registered on it rather than on the
     * context passed in. flag starts false, meaning not registered.
     */
    public MultiRoleHelper(Context context, Handler handler, ChangeListener changeListener) {
        this.kind = 5;
        this.primary = context.getApplicationContext();
        this.secondary = new AudioNoisyReceiver(this, handler, changeListener);
    }

    public MultiRoleHelper(Context context, User user) {
        this.kind = 10;
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("user", user);
        this.primary = context;
        this.secondary = user;
    }

    /**
     * Kind 2: the new Object in secondary is the lock that every ImageReader method below
     * synchronizes on. flag starts true, the same value that detachListener sets.
     */
    public MultiRoleHelper(ImageReader imageReader) {
        this.kind = 2;
        Object obj = new Object();
        this.secondary = obj;
        this.flag = true;
        this.primary = imageReader;
    }

    public MultiRoleHelper(LinkedHashMap composersSnapshot, Store snapshotBuilder) {
        this.kind = 4;
        this.primary = composersSnapshot;
        this.secondary = snapshotBuilder;
    }

    public MultiRoleHelper(List results, Map mergedMap, boolean requiresAllSuccess) {
        this.kind = 14;
        this.primary = mergedMap;
        this.flag = requiresAllSuccess;
        this.secondary = results;
    }

    /**
     * Calling getClass on the executor throws NullPointerException when it is null, so a null
     * executor fails here and not later.
     */
    public MultiRoleHelper(Executor executor) {
        this.kind = 9;
        this.flag = false;
        executor.getClass();
        this.secondary = executor;
        this.primary = new ArrayDeque();
    }

    /**
     * Kind 3 pairs the future that onSuccess and onFailure complete with the scheduled future they
     * cancel.
     */
    public MultiRoleHelper(boolean canScroll, FutureOptions callback, ScheduledFuture scheduledFuture) {
        this.kind = 3;
        this.flag = canScroll;
        this.primary = callback;
        this.secondary = scheduledFuture;
    }

    /**
     * Narrows resolvedDynamicRange in place to the part that the constraints from sessionHost for
     * dynamicRange allow. The set must not be empty on entry. An empty constraint set leaves it
     * unchanged. For example, {A,B} with constraints {B,C} becomes {B}. With constraints {C} the
     * call throws IllegalArgumentException, and the set is already empty at that point.
     */
    public static void updateConstraints(
            HashSet resolvedDynamicRange,
            DynamicRange dynamicRange,
            SessionHost sessionHost) {
        Preconditions.checkState(
                "Cannot update already-empty constraints.", true ^ resolvedDynamicRange.isEmpty());
        ConstraintProvider constraintProvider = (ConstraintProvider) sessionHost.capabilities;
        DynamicRange dynamicRange2 = dynamicRange;
        Set<DynamicRange> constraints = constraintProvider.getConstraints(dynamicRange2);

        if (!constraints.isEmpty()) {
            // retainAll changes the set itself, so this copy keeps the contents from before
            // narrowing for the error message.
            HashSet hashSet = new HashSet(resolvedDynamicRange);
            resolvedDynamicRange.retainAll(constraints);
            if (resolvedDynamicRange.isEmpty()) {
                throw new IllegalArgumentException(
                        String.format(
                                "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  %s\nConstraints:\n  %s\nExisting constraints:\n  %s",
                                dynamicRange2, TextUtils.join("\n  ", constraints), TextUtils.join("\n  ", hashSet)));
            }
        }
    }

    /**
     * Requested encoding 0 matches any candidate encoding. Encoding 2 matches any except 1. Other
     * values must match exactly. Requested bitDepth 0 matches any depth. For example, requested
     * (2, 0) against candidate (3, 10) is compatible, but (4, 8) against (4, 10) is not.
     */
    public static boolean isCompatible(DynamicRange dynamicRange, DynamicRange fullySpecified) {
        Preconditions.checkState(
                "Fully specified range is not actually fully specified.",
                fullySpecified.isFullySpecified());

        int i = dynamicRange.encoding;
        int i2 = fullySpecified.encoding;
        boolean z = true;
        if (i == 2 && i2 == 1) {
            return false;
        }
        if (i != 2 && i != 0 && i != i2) {
            return false;
        }
        int bitDepth = dynamicRange.bitDepth;
        if (bitDepth != 0 && bitDepth != fullySpecified.bitDepth) {
            z = false;
        }

        return z;
    }

    /**
     * Checks for an interface first, then for an abstract class. It returns null for any class
     * that is neither.
     */
    public static String instantiationError(Class fallbackClass) {
        int modifiers = fallbackClass.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(fallbackClass.getName());
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }

        return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: "
                .concat(fallbackClass.getName());
    }

    /**
     * Returns null at once when the requested encoding is 1. Otherwise it walks the supported set
     * in insertion order and skips candidates with encoding 1. It returns the first candidate that
     * is inside the constraints and passes isCompatible. Candidates outside the constraints are
     * logged as warnings, and it returns null when none qualifies. Every candidate must be
     * non-null and fully specified, or a precondition fails.
     */
    public static DynamicRange resolveDynamicRange(
            DynamicRange fullySpecifiedDynamicRange,
            LinkedHashSet fullySpecifiedSupportedDynamicRangeSet,
            HashSet dynamicRangeConstraints) {
        if (fullySpecifiedDynamicRange.encoding == 1) {
            return null;
        }

        Iterator it = fullySpecifiedSupportedDynamicRangeSet.iterator();
        while (it.hasNext()) {
            DynamicRange dynamicRange = (DynamicRange) it.next();
            Preconditions.checkNotNull(dynamicRange, "Fully specified DynamicRange cannot be null.");
            Preconditions.checkState(
                    "Fully specified DynamicRange must have fully defined encoding.",
                    dynamicRange.isFullySpecified());
            if (dynamicRange.encoding == 1) {
                continue;
            }

            boolean z = true;
            if (!dynamicRangeConstraints.contains(dynamicRange)) {
                z = false;
                CameraLogger.warn(
                        "DynamicRangeResolver",
                        String.format(
                                "Candidate Dynamic range is not within constraints.\n"
                                        + "Dynamic range to resolve:\n"
                                        + "  %s\n"
                                        + "Candidate dynamic range:\n"
                                        + "  %s",
                                fullySpecifiedDynamicRange,
                                dynamicRange));

            } else {
                if (!isCompatible(fullySpecifiedDynamicRange, dynamicRange)) {
                    z = false;
                }
            }
            if (z) {
                return dynamicRange;
            }
        }
        return null;
    }

    /**
     * Double-checked lazy creation: the volatile field makes the published instance visible to
     * other threads. The lock is taken only while the instance is still null. Only the first
     * call's context is used, and only its application context.
     */
    public static MultiRoleHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiRoleHelper.class) {
                if (instance == null) {
                    instance = new MultiRoleHelper(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Goes through a list built from the tracked set. Each job that is neither done nor pending is
     * cleared. It is then started again at once when flag is false, or parked in primary when flag
     * is true.
     */
    public final void clearAndRecycle() {
        ArrayList recycled = (ArrayList) CollectionUtils.toRecycled((Set) this.secondary);
        Iterator it = recycled.iterator();
        while (true) {
            while (it.hasNext()) {
                Job job = (Job) it.next();
                if (!job.isDone() && !job.isPending()) {
                    job.clear();
                    if (!this.flag) {
                        job.start();
                    } else {
                        ((Set) this.primary).add(job);
                    }
                }
            }
            return;
        }
    }

    /**
     * Clears flag, starts every tracked job that is neither done nor running, and then empties the
     * parked set in primary.
     */
    public final void stopAll() {
        this.flag = false;
        ArrayList recycled = (ArrayList) CollectionUtils.toRecycled((Set) this.secondary);
        Iterator it = recycled.iterator();
        while (true) {
            while (it.hasNext()) {
                Job job = (Job) it.next();
                if (!job.isDone() && !job.isRunning()) {
                    job.start();
                }
            }
            ((Set) this.primary).clear();
            return;
        }
    }

    /**
     * Reads under the reader lock. A RuntimeException with exactly the message "ImageReaderContext
     * is not initialized" is treated as having no image and returns null. Any other exception is
     * rethrown. A real image is wrapped in ImageProxyImpl.
     */
    @Override
    public final ImageProxy acquireNextImage() {
        synchronized (this.secondary) {
            Image image;
            try {
                image = ((ImageReader) this.primary).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image == null) {
                return null;
            }
            ImageProxy imageProxy = new ImageProxyImpl(image);

            return imageProxy;
        }
    }

    /**
     * flag records whether the receiver is registered. The method only registers when enabling
     * from unregistered and only unregisters when disabling from registered. Any other call
     * returns unchanged, so repeated calls never register twice or unregister a receiver that is
     * not registered.
     */
    public final void setAudioNoisyReceiver(boolean enabled) {
        boolean isReceiverRegistered;

        if (enabled && !this.flag) {
            ((Context) this.primary)
                    .registerReceiver(
                            (AudioNoisyReceiver) this.secondary, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            isReceiverRegistered = true;
        } else if (!enabled && this.flag) {
            ((Context) this.primary).unregisterReceiver((AudioNoisyReceiver) this.secondary);
            isReceiverRegistered = false;
        } else {
            return;
        }
        this.flag = isReceiverRegistered;
    }

    /**
     * The queue is created on first use under the primary lock, so enqueue and drain always see
     * the same queue.
     */
    public final void enqueue(CompletionListener callback) {
        synchronized (this.primary) {
            if (this.secondary == null) {
                this.secondary = new ArrayDeque();
            }
            ((Queue) this.secondary).add(callback);
        }
    }

    /**
     * flag marks a drain in progress. A second concurrent call returns at once, and so does a call
     * made before anything was enqueued.
     */
    public final void drain(TaskBase task) {
        synchronized (this.primary) {
            if (this.secondary == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            CompletionListener callback;
            // Each callback is polled under the lock but run outside it, so a callback can enqueue
            // more work without blocking, and the same loop delivers that work. flag is cleared
            // only while holding the lock on an empty queue, so no entry is left behind by a
            // running drain.
            synchronized (this.primary) {
                callback = (CompletionListener) ((Queue) this.secondary).poll();
                if (callback == null) {
                    this.flag = false;
                    return;
                }
            }
            callback.onError(task);
        }
    }

    /**
     * Failure still completes the future, with an empty unmodifiable list. It then cancels the
     * scheduled future with interruption allowed.
     */
    @Override
    public final void onFailure(Throwable t) {
        FutureOptions settableFuture = (FutureOptions) this.primary;

        Object list = Collections.unmodifiableList(Collections.emptyList());
        settableFuture.complete((List) list);

        ((ScheduledFuture) this.secondary).cancel(true);
    }

    /**
     * This getter and the other ImageReader getters and close all hold the same lock, so a read
     * cannot overlap a close on another thread.
     */
    @Override
    public final int getHeight() {
        synchronized (this.secondary) {
            int height = ((ImageReader) this.primary).getHeight();
            return height;
        }
    }

    @Override
    public final int getWidth() {
        synchronized (this.secondary) {
            int width = ((ImageReader) this.primary).getWidth();
            return width;
        }
    }

    /**
     * Writes ", " before every number except the first. For example, accepting 3 and then 7 gives
     * "3, 7". The sink argument is not used.
     */
    @Override
    public final void accept(int i, Sink sink) {
        if (this.flag) {
            this.flag = false;
        } else {
            ((StringBuilder) this.primary).append(", ");
        }
        ((StringBuilder) this.primary).append(i);
    }

    @Override
    public final void close() {
        synchronized (this.secondary) {
            ((ImageReader) this.primary).close();
        }
    }

    /**
     * Copies the list so the caller's list is left as it was. When flag is set, removeAll with a
     * null singleton removes every null, so [a, null, b] becomes [a, b]. The scheduled future is
     * cancelled after completion.
     */
    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList(list);
        if (this.flag) {
            arrayList.removeAll(Collections.singleton(null));
        }
        FutureOptions settableFuture = (FutureOptions) this.primary;
        settableFuture.complete(arrayList);

        ((ScheduledFuture) this.secondary).cancel(true);
    }

    /**
     * Synchronized, so two callers asking for the same name get the same SessionImpl. Every
     * session shares the one queue in secondary and takes flag's value at the moment it is
     * created.
     */
    @Override
    public final synchronized Session getOrCreateSession(String str) {
        SessionImpl sessionImpl = (SessionImpl) ((Map) this.primary).get(str);
        if (sessionImpl == null) {
            sessionImpl = new SessionImpl(str, (LinkedBlockingQueue) this.secondary, this.flag);
            ((Map) this.primary).put(str, sessionImpl);
        }

        return sessionImpl;
    }

    @Override
    public final ImageProxy acquireLatestImage() {
        synchronized (this.secondary) {
            Image image;
            try {
                image = ((ImageReader) this.primary).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image == null) {
                return null;
            }
            ImageProxyImpl impl = new ImageProxyImpl(image);

            return impl;
        }
    }

    @Override
    public final boolean bindView(View view) {
        Casts.check(this.primary);
        throw null;
    }

    /**
     * Adds a square icon, sized from a dimension resource with equal left and right margins, to
     * the end of the layout and returns it to the caller.
     */
    public final ImageView addSocialIcon(int i, LinearLayout linearLayout) {
        ImageView imageView2 = new ImageView((Context) this.primary);
        imageView2.setImageResource(i);
        int dimensionPixelSize = ((Context) this.primary).getResources().getDimensionPixelSize(Dimens.user_info_dialog_social_item_size);
        int dimensionPixelSize2 = ((Context) this.primary).getResources().getDimensionPixelSize(Dimens.user_info_dialog_social_item_margin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        layoutParams.leftMargin = dimensionPixelSize2;
        layoutParams.rightMargin = dimensionPixelSize2;
        linearLayout.addView(imageView2, layoutParams);

        return imageView2;
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.secondary) {
            int imageFormat = ((ImageReader) this.primary).getImageFormat();
            return imageFormat;
        }
    }

    /**
     * Runs under the same lock as setImageListener, so the two calls cannot interleave. Setting
     * flag here and clearing it there records which call came last.
     */
    @Override
    public final void detachListener() {
        synchronized (this.secondary) {
            this.flag = true;
            ImageReader imageReader = (ImageReader) this.primary;
            imageReader.setOnImageAvailableListener(null, null);
        }
    }

    /**
     * Kind 6 sets all three fields to null. Every other kind assumes a Map in primary and a
     * LinkedBlockingQueue in secondary, as kind 17 sets up, and empties both.
     */
    public final void reset() {
        switch (this.kind) {
            case 6:
                this.primary = null;
                this.flag = false;
                this.secondary = null;
                break;

            default:
                ((Map) this.primary).clear();
                ((LinkedBlockingQueue) this.secondary).clear();
                break;
        }
    }

    /**
     * A null job counts as removed. The job is cleared only if it was in at least one of the two
     * sets.
     */
    public final boolean removeTask(Job job) {
        boolean z = true;
        if (job == null) {
            return true;
        }
        // This removal runs before the condition below, so the job leaves both sets even when
        // primary also held it.
        boolean remove = ((Set) this.secondary).remove(job);
        if (!((Set) this.primary).remove(job) && !remove) {
            z = false;
        }
        if (z) {
            job.clear();
        }

        return z;
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.secondary) {
            Surface surface = ((ImageReader) this.primary).getSurface();

            return surface;
        }
    }

    /**
     * The codec is created by the name taken from codecParams.session.name, then wrapped with the
     * two HandlerThreads from the holders and configured. On any failure it releases what was
     * built: the wrapper if it exists, otherwise the raw codec. The exception is then rethrown.
     */
    @Override
    public final CodecWrapper createCodec(CodecParams codecParams) throws IOException {
        String str = codecParams.session.name;
        CodecWrapper codecWrapper = null;
        MediaCodec createByCodecName = null;
        try {
            Preconditions.beginSection("createCodec:" + str);

            createByCodecName = MediaCodec.createByCodecName(str);

            codecWrapper = new CodecWrapper(
                    createByCodecName,
                    (HandlerThread) ((ThreadHolder) this.primary).get(),
                    (HandlerThread) ((ThreadHolder) this.secondary).get(),
                    this.flag);
            Preconditions.endSection();
            // Configuration runs after the wrapper exists, so a configure failure releases the
            // whole wrapper and not just the codec.
            CodecWrapper.configure(
                    codecWrapper, codecParams.format, codecParams.surface, codecParams.crypto);

            return codecWrapper;
        } catch (Exception e) {
            if (codecWrapper == null) {
                if (createByCodecName != null) {
                    createByCodecName.release();
                }
            } else {
                codecWrapper.releaseResources();
            }
            throw e;
        }
    }

    /**
     * Tries creators in a fixed order: checks on the creator map by exact type and raw type, then
     * EnumSet and EnumMap factories, then an accessible no-args constructor, then default
     * Collection or Map factories. Last come error or fallback creators for types that cannot be
     * built otherwise.
     */
    public final ObjectFactory getInstanceCreator(TypeToken typeToken) {
        Type type = typeToken.type;
        Casts.check(((Map) this.primary).get(type));
        Map creators = (Map) this.primary;
        Class referenceType = typeToken.rawType;
        Casts.check(creators.get(referenceType));
        boolean isAssignableFrom = EnumSet.class.isAssignableFrom(referenceType);
        ObjectFactory enumMapFactory = null;
        if (isAssignableFrom) {
            enumMapFactory = new EnumSetFactory(type);
        } else if (referenceType == EnumMap.class) {
            enumMapFactory = new EnumMapFactory(type);
        }
        ObjectFactory objectFactory = enumMapFactory;
        if (objectFactory != null) {
            return objectFactory;
        }

        AppUtils.checkSingleElement((List) this.secondary);

        // Prefer the type's own no-args constructor when it has one
        ObjectFactory constructorFactory = null;
        // Abstract types skip this step, and so does a type with no no-args constructor. If
        // setAccessible fails, the error is kept in a factory built from the message instead of
        // being thrown here.
        if (!Modifier.isAbstract(referenceType.getModifiers())) {
            Constructor declaredConstructor = null;
            try {
                declaredConstructor = referenceType.getDeclaredConstructor();
            } catch (NoSuchMethodException unused) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                ReflectionPolicy policy = ReflectionHelper.INSTANCE;
                String errorMessage;
                try {
                    declaredConstructor.setAccessible(true);
                    errorMessage = null;
                } catch (Exception e) {
                    errorMessage = "Failed making constructor '"
                            + ReflectionHelper.describe(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage();
                }
                if (errorMessage != null) {
                    constructorFactory = new Symbol(errorMessage, 0);
                } else {
                    constructorFactory = new SoftCache(declaredConstructor);
                }
            }
        }
        if (constructorFactory != null) {
            return constructorFactory;
        }

        ObjectFactory collectionFactory = null;
        // More specific interfaces are tested first: SortedSet before Set before Queue, and
        // ConcurrentNavigableMap before ConcurrentMap before SortedMap. A parameterized map whose
        // key type is not a String type gets ListFactory(3). For example, Map<Integer,X> gets
        // ListFactory(3), while Map<String,X> or a raw Map gets KeyUtils(4).
        if (Collection.class.isAssignableFrom(referenceType)) {
            collectionFactory = SortedSet.class.isAssignableFrom(referenceType)
                    ? new ModelMapper(2)
                    : Set.class.isAssignableFrom(referenceType)
                    ? new AccountScopeTypes(2)
                    : Queue.class.isAssignableFrom(referenceType)
                    ? new ListFactory(2)
                    : new KeyUtils(3);
        } else if (Map.class.isAssignableFrom(referenceType)) {
            collectionFactory = ConcurrentNavigableMap.class.isAssignableFrom(referenceType)
                    ? new VisibilityParser(3)
                    : ConcurrentMap.class.isAssignableFrom(referenceType)
                    ? new ModelMapper(3)
                    : SortedMap.class.isAssignableFrom(referenceType)
                    ? new AccountScopeTypes(3)
                    : type instanceof ParameterizedType
                    && !String.class.isAssignableFrom(
                    new TypeToken(
                            ((ParameterizedType) type)
                                    .getActualTypeArguments()[0])
                            .rawType)
                    ? new ListFactory(3)
                    : new KeyUtils(4);
        }
        if (collectionFactory != null) {
            return collectionFactory;
        }

        // An interface or abstract class gets a creator that carries the error text. A concrete
        // class with no usable constructor gets a SeekTable-based creator when flag is set, and
        // otherwise one that throws the message below.
        String instantiationError = instantiationError(referenceType);
        if (instantiationError != null) {
            return new ParameterInfo(this, instantiationError);
        } else if (this.flag) {
            ObjectFactory objectCreator = new SeekTable(this, referenceType, 29);

            return objectCreator;
        } else {
            String message = "Unable to create instance of "
                    + referenceType
                    + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
            ObjectFactory objectCreator2 =
                    new ThrowingCreator(this, 27, message);

            return objectCreator2;
        }
    }

    /**
     * Kind 8 reports the size of the tracked set and flag as isPaused. Kind 14 shows the merged
     * map. Every other kind uses the default text.
     */
    @Override
    public final String toString() {
        StringBuilder sb;
        String str;

        switch (this.kind) {
            case 8:
                sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{numRequests=");
                sb.append(((Set) this.secondary).size());
                sb.append(", isPaused=");
                str = CancellationHelper.appendState(sb, this.flag, "}");
                break;

            case 14:
                str = ((Map) this.primary).toString();
                break;

            default:
                str = super.toString();
                break;
        }

        return str;
    }

    /**
     * Clears flag and installs a dispatcher that passes image events to the listener through the
     * given executor. The reader posts its callbacks on the handler from
     * CornerRadiusFactory.getHandler().
     */
    @Override
    public final void setImageListener(ImageListener listener, Executor executor) {
        synchronized (this.secondary) {
            this.flag = false;
            ImageAvailableDispatcher imageAvailableDispatcher = new ImageAvailableDispatcher(this, executor, listener);
            ImageReader imageReader = (ImageReader) this.primary;
            imageReader.setOnImageAvailableListener(imageAvailableDispatcher, CornerRadiusFactory.getHandler());
        }
    }

    /**
     * Scans the Store entries in order for the first one whose time equals the argument. It
     * returns that entry's active value, or false when the list is empty or nothing matches.
     */
    public final boolean isActive(long time) {
        List list = (List) ((Store) this.secondary).entries;
        int entriesCount = list.size();
        TimedEntry timedEntry = null;
        int i = 0;
        while (true) {
            if (i >= entriesCount) {
                break;
            }

            Object entry = list.get(i);
            long l = ((TimedEntry) entry).time;
            if (!Equality.equal(l, time)) {
                i++;
            } else {
                timedEntry = (TimedEntry) entry;
                break;
            }
        }
        boolean active = false;
        if (timedEntry != null) {
            active = timedEntry.active;
        }

        return active;
    }

    /**
     * Acts only when the callback is not registered and at least one entry exists in secondary.
     * The current connectivity, whether an active network exists, is recorded before registering.
     * A RuntimeException is logged at WARN level (5) when that is enabled, and flag stays false,
     * so a later call tries again.
     */
    public final void registerNetworkCallback() {
        if (!this.flag && !((Set) this.secondary).isEmpty()) {
            SettingsState settings = (SettingsState) (MonitorBase) this.primary;

            settings.connected = ((ConnectivityManager) ((ManagerHolder) settings.connectivityManager).get()).getActiveNetwork() != null;
            try {
                ((ConnectivityManager) ((ManagerHolder) settings.connectivityManager).get())
                        .registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) settings.networkCallback);
                this.flag = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
                this.flag = false;
            }
        }
    }

    /**
     * Unregisters only when the callback is registered and the set in secondary has become empty,
     * which mirrors the check in registerNetworkCallback.
     */
    public final void unregisterNetworkCallback() {
        if (this.flag && ((Set) this.secondary).isEmpty()) {
            SettingsState settings = (SettingsState) (MonitorBase) this.primary;
            ((ConnectivityManager) ((ManagerHolder) settings.connectivityManager).get())
                    .unregisterNetworkCallback((ConnectivityManager.NetworkCallback) settings.networkCallback);
            this.flag = false;
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.secondary) {
            int maxImages = ((ImageReader) this.primary).getMaxImages();

            return maxImages;
        }
    }

    /**
     * Starts a VIEW intent for the parsed url from the context stored in primary.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Object uri = Uri.parse(url);
        intent.setData((Uri) uri);

        intent.setFlags(268435456);

        ((Context) this.primary).startActivity(intent);
    }
}
