/*
 * Scrapes a URL and, when content comes back, starts saving it into the given collection for the
 * current user. The load state is set to LOADING first and returns to IDLE when scraping fails or
 * throws.
 */
package unnamed

import com.telsavia.telsavia.data.ContentToSaveArguments
import kotlinx.coroutines.flow.update
import java.net.URLConnection

internal suspend inline fun scrapeAndSaveUrl(
    viewModel: CollectionViewModel2,
    url: String,
    collectionId: String,
) {
    viewModel.loadState.update { LoadState.LOADING }
    // Set as soon as the save is started; from then on the load state is not reset here
    var saveStarted = false
    try {
        // The catch turns a StringIndexOutOfBoundsException from guessing on the name into
        // text/html. A name with no known type still yields null.
        val mimeType = try {
            URLConnection.guessContentTypeFromName(url)
        } catch (e: StringIndexOutOfBoundsException) {
            "text/html"
        }
        val result = viewModel.scraper.search(url)
        // A null scrape value skips the save. Otherwise the guessed MIME type replaces the
        // content's own type.
        val content = result.getValue()?.copy(mimeType = mimeType)
        if (content == null) {
            // The failure is reported with the result's integer value alongside the scraped URL.
            AppUtils.reportFailure(viewModel.errorLog, result.getIntegerValue(), "scraping $url", 4)
        } else {
            // This is set before startSave, so even a throw from inside it leaves the load state
            // as it is.
            saveStarted = true
            // A copy of the runner, not the shared one, carries the collection save callback and
            // the error log.
            viewModel.saveRunner
                .copy(
                    callback = SaveCallback(CollectionSaveAction(viewModel, collectionId, 0)),
                    error = viewModel.errorLog,
                )
                .startSave(
                    (viewModel.session as UserSession).currentUser().id,
                    viewModel.scope,
                    ThreadMode.MAIN,
                    SaveRequirement(
                        UserRef((viewModel.session as UserSession).currentUser().id),
                        url,
                        content,
                        stateOf(content),
                        stateOf(LoadState.IDLE),
                        ContentToSaveArguments(url = url),
                    ),
                    viewModel.currentCollectionState.value.collection.copy(id = collectionId),
                    SaveOptions(),
                    CollectionViewModelAction(viewModel, 4),
                )
        }
    } finally {
        if (!saveStarted) viewModel.loadState.update { LoadState.IDLE }
    }
}
