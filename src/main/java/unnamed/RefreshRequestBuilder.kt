package unnamed

import androidx.work.PeriodicWorkRequest
import com.telsavia.telsavia.loader.LoadCollectionListWorker
import java.time.Duration

/** The periodic request of the collection-list loader, repeated every [repeatInterval]. */
fun RefreshRequestBuilder(repeatInterval: Duration): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(LoadCollectionListWorker::class.java, repeatInterval)
