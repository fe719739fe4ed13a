/*
 * Builds the app's two workers by matching the class name that WorkManager asks for, and hands
 * each one its dependencies. Each dependency is held as a Provider and fetched with get() only
 * while a worker of that kind is being created. So constructing the factory fetches none of them.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.telsavia.telsavia.loader.LoadCollectionListWorker
import com.telsavia.telsavia.loader.MediaUploadWorker
import javax.inject.Provider

/**
 * Creates the app's workers, whose constructors take the component's objects; WorkManager is
 * configured with it. Other class names are left to WorkManager's default factory.
 */
class TelsaviaWorkerFactory(
    private val uploadedMedia: Provider<UploadedMediaRepository>,
    private val mediaRepository: Provider<MediaRepository>,
    private val updater: Provider<MediaUploadUpdater>,
    private val errorLog: Provider<ErrorLog>,
    private val collectionsRefresher: Provider<ViewingUserRefresher>,
    private val viewingUser: Provider<ScopeStateHolder>,
    private val accountManager: Provider<AccountManager>,
    private val imageCache: Provider<LocalImageCache>,
    private val eventLog: Provider<EventLogStore>,
) : WorkerFactory() {
    /**
     * The name is compared with the fully qualified class name from ::class.java.name, so only an
     * exact match on one of the two workers builds anything.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        when (workerClassName) {
            MediaUploadWorker::class.java.name ->
                MediaUploadWorker(appContext, workerParameters, uploadedMedia.get(), mediaRepository.get(), updater.get(), errorLog.get())
            // This branch uses five of the Providers and the upload branch uses the other four.
            // None is shared, so each worker kind fetches only its own dependencies.
            LoadCollectionListWorker::class.java.name ->
                LoadCollectionListWorker(appContext, workerParameters, collectionsRefresher.get(), viewingUser.get(), accountManager.get(), imageCache.get(), eventLog.get())
            else -> null
        }
}
