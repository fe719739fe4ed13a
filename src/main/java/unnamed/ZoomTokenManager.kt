package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Pair
import android.util.Size
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.work.impl.model.SystemIdInfo
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.responses.RefreshTokenResponse
import com.telsavia.network.rest.responses.SwapTokenResponse
import java.lang.reflect.Method
import java.util.Collections
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each constructor puts different types into source, target, state and extra, and each method
 * casts them back to what its own constructor stored. A method called on an instance built by
 * another constructor fails with ClassCastException.
 */
class ZoomTokenManager : db, qod, xad {
    @JvmField
    val source: Any?

    @JvmField
    var target: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    companion object {
        @JvmField
        var sharedInstance: ZoomTokenManager? = null

        @JvmStatic
        fun mergeMaxTimestamp(key: Any?, timestamp: Long, map: MutableMap<Any?, Long>) {
            var latest = timestamp
            if (map.containsKey(key)) {
                val existing = map[key]
                val level = c3d.a
                latest = Math.max(latest, existing!!)
            }
            map[key] = latest
        }

        @JvmStatic
        fun removeExpiredEntries(currentTimeMs: Long, map: MutableMap<Any?, Long>) {
            // Keys are gathered first and removed afterwards, because removing from the map while
            // iterating its entries would throw ConcurrentModificationException.
            val keysToRemove = ArrayList<Any?>()
            for (entry in map.entries) {
                if (entry.value <= currentTimeMs) {
                    keysToRemove.add(entry.key)
                }
            }
            for (i in keysToRemove.indices) {
                map.remove(keysToRemove[i])
            }
        }
    }

    constructor(kind: Int) {
        // Kind 9 builds a main-looper Handler with a plain lock object; every other kind starts
        // with a fresh Random.
        if (kind != 9) {
            // Same state as the Random constructor
            state = HashMap<Any?, Any?>()
            extra = Random()
            source = HashMap<Any?, Any?>()
            target = HashMap<Any?, Any?>()
        } else {
            source = Any()
            target = Handler(Looper.getMainLooper(), ohd(this, 4))
        }
    }

    constructor(listener: si, handler: chb, scope: se2) {
        val undeliveredHandler = mq.B0
        source = scope
        target = handler
        state = jw.a(Int.MAX_VALUE, null, 6)
        extra = AtomicInteger(0)
        val job = scope.coroutineContext.g(ld6.g) as md6?
        if (job != null) {
            job.v(ze0(listener, this, undeliveredHandler, 18))
        }
    }

    constructor(owner: mt, pool: kf2) {
        source = owner
        target = pool
        extra = LinkedHashSet<Any?>()
        state = xx(this)
    }

    constructor(characteristics: u21) {
        target = null
        extra = null
        source = characteristics
    }

    constructor(config: s31, processor: p2c) {
        target = config
        source = processor
    }

    constructor(primary: ey2, secondary: by2) {
        source = primary
        target = secondary
    }

    /**
     * The map is keyed by eb8.y of each entry and keeps the entries' order. If two entries give
     * the same key, the later one replaces the earlier.
     */
    constructor(descriptor: hh3) {
        extra = descriptor
        val entries: Iterable<*> = descriptor.Y.E0
        val owner = extra as hh3
        val expectedSize = dge.m(fr1.D(entries, 10))
        // Capacity never goes below 16.
        val capacity = if (expectedSize < 16) 16 else expectedSize
        val map: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        for (entry in entries) {
            val proto = entry as eo9
            map[eb8.y(owner.z0.b as ua8, proto.X)] = entry
        }
        source = map
        val storage = owner.z0.k()
        val entryFactory = mfb(this, 1, owner)
        target = (storage as pg7).c(entryFactory)
        val lockStorage = owner.z0.k()
        val namesFactory = s75(this, 4)
        state = kg7(lockStorage as pg7, namesFactory)
    }

    constructor(database: xia) {
        source = database
        target = hf3(this, database, 2)
        state = k6c(database, 0)
        extra = k6c(database, 1)
    }

    /**
     * Builds a scope. state holds this scope's bindings, extra holds names that define and assign
     * never change, and source links to the enclosing scope (null at the root).
     */
    constructor(parent: ZoomTokenManager?, evaluator: wbe) {
        state = HashMap<Any?, Any?>()
        extra = HashMap<Any?, Any?>()
        source = parent
        target = evaluator
    }

    constructor(context: Context, executor: jmd) {
        val applicationContext: Context = context.applicationContext
        val firstTracker = aj0(applicationContext, executor, 0)
        val applicationContext1: Context = context.applicationContext
        val secondTracker = aj0(applicationContext1, executor, 1)
        val applicationContext2: Context = context.applicationContext
        val tag: String = kg8.a
        val thirdTracker = jg8(applicationContext2, executor)
        val applicationContext3: Context = context.applicationContext
        val fourthTracker = aj0(applicationContext3, executor, 2)
        source = firstTracker
        target = secondTracker
        state = thirdTracker
        extra = fourthTracker
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        target = context
        source = callback
        state = ArrayList<Any?>()
        extra = vfb()
    }

    constructor(
        accessTokenService: AccessTokenService?,
        urlManager: UrlManager,
        configurationManager: LiveConfigurationManager,
        dispatcher: d83?
    ) {
        source = accessTokenService
        target = urlManager
        state = configurationManager
        extra = dispatcher
    }

    /**
     * Creates one nested instance per cause, so the nesting depth equals the length of the cause
     * chain. Each level's stack is passed through the trimmer.
     */
    constructor(throwable: Throwable, trimmer: vsb) {
        source = throwable.localizedMessage
        target = throwable.javaClass.name
        state = trimmer.a(throwable.stackTrace)
        val cause = throwable.cause
        extra = if (cause != null) ZoomTokenManager(cause, trimmer) else null
    }

    constructor(firstMethod: Method, secondMethod: Method, thirdMethod: Method, fourthMethod: Method) {
        source = firstMethod
        target = secondMethod
        state = thirdMethod
        extra = fourthMethod
    }

    constructor(random: Random) {
        state = HashMap<Any?, Any?>()
        extra = random
        source = HashMap<Any?, Any?>()
        target = HashMap<Any?, Any?>()
    }

    /**
     * state is the lock and target is the tail that each submitted task is chained after.
     */
    constructor(executor: Executor) {
        target = uie.w(null)
        state = Any()
        extra = ThreadLocal<Any?>()
        source = executor
        executor.execute(py1(this, 28))
    }

    fun executeSerialized(callable: Callable<*>): rse {
        // The tail is read and replaced under one lock, so two callers can never chain onto the
        // same tail.
        synchronized(state!!) {
            val result: rse = (target as m8c).e(source as Executor, fb9(this, 25, callable))
            target = result.d(source as Executor, uh1(this, 3))
            return result
        }
    }

    fun createChild(): ZoomTokenManager {
        return ZoomTokenManager(this, target as wbe)
    }

    fun evaluateNode(node: gud): gud {
        return (target as wbe).G(this, node)
    }

    /**
     * Runs statements in order and returns the last value. It stops early at the first btd result
     * and returns gud.m0 when there are no statements.
     */
    fun evaluateAll(statements: ssd): gud {
        var lastValue: gud = gud.m0
        val iterator = statements.t()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            lastValue = (target as wbe).G(this, statements.r(index))
            if (lastValue is btd) break
        }
        return lastValue
    }

    /**
     * Searches this scope, then each parent in turn. A name found nowhere throws
     * IllegalArgumentException.
     */
    fun lookupVariable(name: String): gud? {
        if ((state as Map<*, *>).containsKey(name)) {
            return (state as Map<*, *>)[name] as gud?
        } else {
            val parent = source as ZoomTokenManager?
            if (parent != null) {
                return parent.lookupVariable(name)
            } else {
                throw IllegalArgumentException(String.format("%s is not defined", name))
            }
        }
    }

    /**
     * Names listed in extra are left unchanged. A null value removes the binding from this scope
     * only, never from a parent.
     */
    fun defineVariable(name: String, value: gud?) {
        if ((extra as Map<*, *>).containsKey(name)) {
            return
        }
        if (value == null) {
            (state as MutableMap<Any?, Any?>).remove(name)
        } else {
            (state as MutableMap<Any?, Any?>)[name] = value
        }
    }

    /**
     * A name that is not local but is defined by an ancestor is assigned in that ancestor.
     * Otherwise it is bound here, which creates it if needed.
     */
    fun assignVariable(name: String, value: gud?) {
        if (!(state as Map<*, *>).containsKey(name)) {
            val parent = source as ZoomTokenManager?
            if (parent != null && parent.isVariableDefined(name)) {
                parent.assignVariable(name, value)
                return
            }
        }
        if ((extra as Map<*, *>).containsKey(name)) {
            return
        }
        if (value == null) {
            (state as MutableMap<Any?, Any?>).remove(name)
        } else {
            (state as MutableMap<Any?, Any?>)[name] = value
        }
    }

    fun isVariableDefined(name: String): Boolean {
        if ((state as Map<*, *>).containsKey(name)) {
            return true
        } else {
            val parent = source as ZoomTokenManager?
            if (parent != null) {
                return parent.isVariableDefined(name)
            } else {
                return false
            }
        }
    }

    /**
     * The pending completer finishes only when a result's crop region equals the rect that was
     * requested. Both are cleared so it finishes once.
     */
    override fun a(result: TotalCaptureResult) {
        if ((state as xy0?) != null) {
            var rect: android.graphics.Rect? = null
            val request = result.request
            if (request != null) {
                rect = request.get(CaptureRequest.SCALER_CROP_REGION)
            }
            val pendingRect = extra as Rect?
            if (pendingRect != null && pendingRect == rect) {
                (state as xy0).a(null)
                state = null
                extra = null
            }
        }
    }

    override fun b(mode: eb, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        return (source as ActionMode.Callback).onActionItemClicked(
            wrapper, qy7(target as android.content.Context, item as j1c)
        )
    }

    override fun c(): Float {
        // A missing value or one below 1 gives 1.0. For example, 0.5 becomes 1.0 and 4.0 stays
        // 4.0.
        val maxZoom = (source as u21).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        return if (maxZoom == null) 1.0f else if (maxZoom < 1.0f) 1.0f else maxZoom
    }

    override fun d(mode: eb) {
        val wrapper = getActionModeWrapper(mode)
        (source as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    override fun e(mode: eb, menu: by7): Boolean {
        val wrapper = getActionModeWrapper(mode)
        return (source as ActionMode.Callback).onCreateActionMode(wrapper, getMenuFor(menu))
    }

    override fun f(): Float = 1.0f

    override fun g(mode: eb, menu: by7): Boolean {
        val wrapper = getActionModeWrapper(mode)
        return (source as ActionMode.Callback).onPrepareActionMode(wrapper, getMenuFor(menu))
    }

    override fun h(builder: s11) {
        // No crop is set after j() or before the first i().
        val cropRect = target as Rect?
        if (cropRect != null) {
            builder.e(CaptureRequest.SCALER_CROP_REGION, cropRect)
        }
    }

    /**
     * Centres a crop of 1/ratio of the active array. For a 4000x3000 array at ratio 2 this gives a
     * 2000x1500 crop and Rect(1000, 750, 3000, 2250).
     */
    override fun i(ratio: Float, completer: xy0) {
        val rect = (source as u21).a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
        val width = rect.width().toFloat() / ratio
        val height = rect.height().toFloat() / ratio
        val left = (rect.width() - width) / 2.0f
        val top = (rect.height() - height) / 2.0f

        target = Rect(
            left.toInt(), top.toInt(),
            (left + width).toInt(), (top + height).toInt()
        )

        // A completer still waiting from an earlier ratio is failed before the new one replaces
        // it.
        val existing = state as xy0?
        existing?.b(y21("There is a new zoomRatio being set", 0, null))

        extra = target as Rect?
        state = completer
    }

    /**
     * Clears the crop and fails any waiting completer, so nothing stays pending once the camera
     * stops.
     */
    override fun j() {
        extra = null
        target = null

        val existing = state as xy0?
        if (existing != null) {
            existing.b(y21("Camera is not active.", 0, null))
            state = null
        }
    }

    fun filterAvailable(candidates: ex5): ArrayList<Any?> {
        // Expiry values are compared with elapsedRealtime, so they must be on that clock.
        val currentTimeMs = SystemClock.elapsedRealtime()
        val excludedLocations = source as MutableMap<Any?, Long>
        removeExpiredEntries(currentTimeMs, excludedLocations)
        removeExpiredEntries(currentTimeMs, target as MutableMap<Any?, Long>)
        val list = ArrayList<Any?>()
        for (i in 0 until candidates.size) {
            val candidate = candidates[i] as sh0
            // A candidate is dropped if its b is in source or its c is in target.
            if (!excludedLocations.containsKey(candidate.b)
                && !(target as Map<*, *>).containsKey(candidate.c)) {
                list.add(candidate)
            }
        }
        return list
    }

    fun isBlocked(index: Int): Boolean {
        val pool = target as kf2
        val key = ps(source as ux0, index)
        val cache = pool as cl7
        // Takes the cache lock first, then the inner map's lock.
        synchronized(cache) {
            val entries = cache.y
            synchronized(entries) {
                return (entries.y as LinkedHashMap<*, *>).containsKey(key)
            }
        }
    }

    fun linkConsumer(output: c2c, entry: Map.Entry<*, *>) {
        val consumer = entry.value as c2c
        val size: Size = output.f.a
        val format = (entry.key as id0).c
        val cropRect = (entry.key as id0).d
        val rotation = (entry.key as id0).f
        val mirroring = (entry.key as id0).g
        // The s31 config is passed only when output.c is true.
        val linkedConfig = if (output.c) (target as s31) else null
        u30.k()
        consumer.a()
        // The once-only check reads j before j is set true on the next line, so linking the same
        // consumer again sees true.
        lqe.l("Consumer can only be linked once.", !consumer.j)
        consumer.j = true
        val provider = consumer.l
        val future = provider.c()
        val transform = a2c(consumer, provider, format, size, cropRect, rotation, mirroring, linkedConfig)
        val executor = kn7.w()
        val chained = b91(transform, future)
        future.a(chained, executor)
        val callback = vg4(this, 9)
        val callbackExecutor = kn7.w()
        chained.a(a91(chained, callback), callbackExecutor)
    }

    /**
     * Wrappers are matched by identity of mode. Each new mode adds one wrapper to state.
     */
    fun getActionModeWrapper(mode: eb): d1c {
        for (i in 0 until (state as ArrayList<*>).size) {
            val wrapper = (state as ArrayList<*>)[i] as d1c?
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = d1c(target as android.content.Context, mode)
        (state as ArrayList<Any?>).add(wrapper)
        return wrapper
    }

    /**
     * Takes keys from extra in insertion order, each removed under this object's lock. Keys with
     * no cache.r entry or a null item are skipped, and null is returned only once the set is
     * empty.
     */
    fun nextReadyItem(): i53? {
        while (true) {
            var key: ux0? = null
            synchronized(this) {
                val iterator = (extra as LinkedHashSet<*>).iterator()
                if (iterator.hasNext()) {
                    key = iterator.next() as ux0
                    iterator.remove()
                }
            }

            if (key == null) {
                return null
            }

            var result: i53? = null
            var shouldNotify = false
            val cache = target as cl7
            var entry: jf2? = null
            synchronized(cache) {
                entry = cache.r.d(key) as jf2?
                if (entry != null) {
                    val pooled = cache.y.d(key) as jf2
                    khe.j(pooled.c == 0)
                    result = pooled.b
                    shouldNotify = true
                }
            }
            if (shouldNotify) {
                // Runs outside the cache lock.
                cl7.c(entry)
            }
            return result ?: continue
        }
    }

    fun getMenuFor(menu: by7): Menu {
        var wrapped = (extra as vfb).getOrDefault(menu, null) as Menu?
        if (wrapped == null) {
            wrapped = nz7(target as android.content.Context, menu)
            (extra as vfb).put(menu, wrapped)
        }
        return wrapped
    }

    fun querySystemIdInfo(id: dmd): SystemIdInfo? {
        val queryPool = fja.w0
        // Parameter 1 is the work spec id, bound as SQL NULL when absent, and parameter 2 is the
        // generation.
        val statement = b53.r0(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        val workSpecId = id.a
        if (workSpecId == null) statement.W0(1) else statement.G(1, workSpecId)
        statement.b0(id.b, 2)
        val database = source as xia
        database.b()
        val cursor: Cursor = f75.F(database, statement, false)
        try {
            val workSpecIdIndex = d75.p(cursor, "work_spec_id")
            val generationIndex = d75.p(cursor, "generation")
            val systemIdIndex = d75.p(cursor, "system_id")
            var systemIdInfo: SystemIdInfo? = null
            // Only the first row is read; no row gives null. A NULL work_spec_id in that row
            // throws at the !!.
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = if (cursor.isNull(workSpecIdIndex)) null else cursor.getString(workSpecIdIndex)
                val generation = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                systemIdInfo = SystemIdInfo(storedWorkSpecId!!, generation, systemId)
            }
            return systemIdInfo
        } finally {
            cursor.close()
            statement.f()
        }
    }

    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database = source as xia
        database.b()
        database.c()
        try {
            (target as v34).z(info)
            database.p()
        } finally {
            database.k()
        }
    }

    fun sendToChannel(message: ahb) {
        val sendResult = (state as k91).trySend_JP2dKIU(message)
        // A closed channel rethrows its cause, or ug1 when it closed without one.
        if (sendResult is ca1) {
            val cause = ea1.a(sendResult)
            throw cause ?: ug1("Channel was closed normally")
        }
        if (sendResult is da1) {
            throw IllegalStateException("Check failed.")
        }
        // Only the send that finds the counter at 0 launches the tfb coroutine. Later sends only
        // enqueue.
        if ((extra as AtomicInteger).getAndIncrement() == 0) {
            db8.V(source as se2, null, 0, tfb(this, null), 3)
        }
    }

    fun swapRefreshToken(authToken: String?, continuation: vb2): Any? {
        val frame: SwapTokenContinuation =
            if (continuation is SwapTokenContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                SwapTokenContinuation(this, continuation)
            }
        var outcome = frame.result
        val suspended = s46.e()
        when (frame.label) {
            0 -> {
                da.L0(outcome)
                // Both checks fail fast with codes 1051 and 1104 before any call is made.
                if (authToken == null) {
                    return ApiFailure(1051, null, null, null, "missing refresh token", 126)
                }
                if (((state as LiveConfigurationManager).clientId.getValue() as String?) == null) {
                    return ApiFailure(1104, null, null, null, "missing client id", 126)
                }
                val dispatcher = extra as ke2
                val request = SwapTokenCall(this, authToken, null)
                frame.label = 1
                outcome = db8.q0(frame, dispatcher, GuardedApiCall(request, null))
                // On suspension the method returns the marker and is re-entered with label 1, with
                // the call's result in frame.result.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> da.L0(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var tokenResult = outcome as ApiResult
        if (tokenResult is ApiSuccess) {
            val response = tokenResult.data as SwapTokenResponse
            // idToken fills both of the first two fields.
            val tokens = AuthTokens(
                response.idToken,
                response.idToken,
                response.refreshToken,
                null,
                8
            )
            tokenResult = ApiSuccess(tokens)
        } else if (tokenResult !is ApiFailure) {
            throw sr4()
        }
        return tokenResult
    }

    fun refreshAccessToken(authToken: String?, continuation: vb2): Any? {
        val frame: AccessTokenRefreshContinuation =
            if (continuation is AccessTokenRefreshContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                AccessTokenRefreshContinuation(this, continuation)
            }
        var outcome = frame.result
        val suspended = s46.e()
        when (frame.label) {
            0 -> {
                da.L0(outcome)
                if (authToken == null) {
                    return ApiFailure(1051, null, null, null, "missing refresh token", 126)
                }
                if (((state as LiveConfigurationManager).clientId.getValue() as String?) == null) {
                    return ApiFailure(1104, null, null, null, "missing client id", 126)
                }
                val dispatcher = extra as ke2
                val request = AccessTokenRefreshCall(this, authToken, null)
                frame.label = 1
                outcome = db8.q0(frame, dispatcher, GuardedApiCall(request, null))
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> da.L0(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var tokenResult = outcome as ApiResult
        if (tokenResult is ApiSuccess) {
            val response = tokenResult.data as RefreshTokenResponse
            val tokens = AuthTokens(
                response.accessToken,
                response.idToken,
                response.refreshToken,
                null,
                8
            )
            // A success whose tokens give a null token() becomes failure 1052.
            tokenResult = if (tokens.token() != null) {
                ApiSuccess(tokens)
            } else {
                ApiFailure(1052, null, null, null, null, 254)
            }
        } else if (tokenResult !is ApiFailure) {
            throw sr4()
        }
        return tokenResult
    }

    fun startListening() {
        val processor = source as ea3
        // getAndSet makes processor.b run at most once per processor, even with concurrent
        // callers. The ly1 task below is posted on every call.
        if (!processor.Y.getAndSet(true)) {
            processor.b(ly1(processor, 15), a01(2))
        }
        kn7.w().execute(ly1(this, 18))
    }

    fun selectWeighted(candidates: ex5): sh0? {
        val filteredList = filterAvailable(candidates)
        // With fewer than two candidates, no sorting or weighting is done.
        if (filteredList.size >= 2) {
            Collections.sort(filteredList, h18(5))
            val readyAdapterIds = ArrayList<Pair<String?, Int?>>()
            var index = 0
            val commonLoadType = (filteredList[0] as sh0).c
            var groupEnd = 0
            // The group is the leading run of sorted candidates whose c equals the first one's c.
            // A group of one, followed by other candidates, returns the first at once.
            while (true) {
                if (groupEnd < filteredList.size) {
                    val candidate = filteredList[groupEnd] as sh0
                    if (commonLoadType == candidate.c) {
                        readyAdapterIds.add(Pair(candidate.b, candidate.d))
                        groupEnd++
                        continue
                    }
                    if (readyAdapterIds.size == 1) {
                        return filteredList[0] as sh0
                    }
                }
                // Picks are cached per group, keyed by the list of (b, d) pairs. The same
                // candidates in the same order reuse the earlier pick.
                var adapterIdToLoadInfo = (state as MutableMap<Any?, Any?>)[readyAdapterIds] as sh0?
                if (adapterIdToLoadInfo == null) {
                    // Weighted random pick within the group of equal priority
                    val subList = filteredList.subList(0, readyAdapterIds.size)
                    var totalWedge = 0
                    for (i in subList.indices) {
                        totalWedge += (subList[i] as sh0).d
                    }
                    // Random.nextInt throws IllegalArgumentException unless the total weight is
                    // positive. With weights 3 and 1, draws 0 to 2 pick the first and 3 picks the
                    // second.
                    val nextInt = (extra as Random).nextInt(totalWedge)
                    var cumulativeWeight = 0
                    while (true) {
                        if (index >= subList.size) {
                            adapterIdToLoadInfo = age.i(subList) as sh0?
                            break
                        }
                        val adapterLoadInfo = subList[index] as sh0
                        adapterIdToLoadInfo = adapterLoadInfo
                        cumulativeWeight += adapterLoadInfo.d
                        if (nextInt < cumulativeWeight) {
                            break
                        }
                        index++
                    }
                    (state as MutableMap<Any?, Any?>)[readyAdapterIds] = adapterIdToLoadInfo
                    return adapterIdToLoadInfo
                }
                return adapterIdToLoadInfo
            }
        } else {
            return age.h(filteredList, null) as sh0?
        }
    }

    /**
     * Same chaining as executeSerialized, but through m8c.d instead of m8c.e.
     */
    fun executeAsync(callable: Callable<*>): rse {
        synchronized(state!!) {
            val result: rse = (target as m8c).d(source as Executor, fb9(this, 25, callable))
            target = result.d(source as Executor, uh1(this, 3))
            return result
        }
    }
}
