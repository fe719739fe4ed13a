package unnamed

import android.content.Context
import com.telsavia.telsavia.TelsaviaApplication

/**
 * What a context cleanup clears: the local image files (collection covers cached for the lists and widgets) whose time is
 * past and that no collection shows any more, kept in [images].
 */
class CleanupRequest(private val images: LocalImageCache) {
    fun repository(): LocalImageCache = images
}

/** Clears, for a context that is going away, what a [CleanupRequest] names (ContextCleanupWorker runs it). */
class ContextCleaner(private val context: Context) {
    suspend fun clean(request: CleanupRequest, repository: LocalImageCache) {
        val removed = repository.deleteExpiredImages(context.filesDir)
        Logger.info("INFO ${context.javaClass.simpleName}: ${removed.size} local image files cleaned up")
    }
}

/** MainActivity's onDestroy: the context cleanup of the local image files, through the app's image cache. */
class DestroyCleanupTask(private val activity: android.app.Activity, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val component = (activity.application as TelsaviaApplication).generatedComponent() as ServiceProvider
        ContextCleanupWorker(activity.applicationContext, CleanupRequest(component.localImageCacheProvider.get())).run()
    }
}
