package unnamed

/**
 * What a paging source or remote mediator reports its loads to: the start of a load (refresh
 * tells a refresh from a first load), its end whatever the outcome, and a list found empty before
 * any load (onEmpty). Pager is the implementation the screens hand in.
 */
interface LoadStateListener {
    fun onLoadStart(refresh: Boolean)

    fun onLoadFinished()

    fun onEmpty()
}
