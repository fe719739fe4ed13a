/*
 * Builds a GET request for an image fetch and passes it to fetchWithRequest. It records the submit
 * time and applies a fixed CachePolicy. It takes extra headers only when the request is a
 * HeaderImageRequest with non-null headers; otherwise the header list is empty.
 */
package unnamed

import android.os.SystemClock

class GiphyImageFetcher(rp: PipelineConfig) : NetworkFetcherBase(rp) {
  init {
    rp.dispatcher.executor()
  }

  override fun fetch(fetchState: FetchStateBase, callback: FetchCallback) {
    startFetch(fetchState as NetworkFetchState, callback)
  }

  override fun startFetch(fetchState: NetworkFetchState, callback: FetchCallback) {
    fetchState.submitTime = SystemClock.elapsedRealtime()
    val obj = fetchState.producerContext as BaseProducerContext
    val uri = obj.imageRequest.sourceUri
    var map = EmptyMap as Map<String, String>
    
    val request = obj.imageRequest
    if (request is HeaderImageRequest) {
      val map2 = (request as HeaderImageRequest).headers
      if (map2 != null) {
        map = map2
      }
    }
    
    val builder = HttpRequestBuilder()
    builder.cacheControl(CachePolicy(false, true, -1, -1, false, false, false, -1, -1, false, false, false, null))
    builder.url(uri.toString())
    // Headers are flattened into alternating name and value slots, so two headers fill four
    // entries.
    val namesAndValues = arrayOfNulls<String>(map.size * 2)
    var index = 0
    for ((key, value) in map) {
      var str2: String
      var str: String
      // Names and values are trimmed before they are checked and stored.
      str = StringUtils.trim(key).toString()
      str2 = StringUtils.trim(value).toString()
      HeaderChecks.checkName(str)
      HeaderChecks.checkValue(str2, str)
      namesAndValues[index] = str
      namesAndValues[index+1] = str2
      index = index + 2
    }
    builder.headers(HeaderSet(namesAndValues))
    builder.method("GET", null)
    fetchWithRequest(
      fetchState,
      callback,
      builder.build()
    )
  }
}
