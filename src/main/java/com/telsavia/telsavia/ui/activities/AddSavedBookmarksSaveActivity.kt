/*
 * Runs a screen that saves a set of selected bookmarks, driven by a BookmarkSavePresenter holding
 * a BookmarkSaveState and an app-wide BookmarkSaveGateway. onCreate takes the state from the saved
 * bundle or builds it from the intent's wake id, and finishes the activity when neither gives one.
 * onStart links the view and the presenter to the gateway and, while restoring, either hands over
 * a finished summary or resumes progress for the same id. onStop and onSaveInstanceState detach
 * the presenter from the gateway again. Selection calls are forwarded to the BookmarkFragment
 * children of the fragment manager.
 */
package com.telsavia.telsavia.ui.activities

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.SavedCardsSummary
import com.telsavia.telsavia.data.SavedCardsSummaryImpl
import unnamed.BaseActivity
import unnamed.BookmarkOption
import unnamed.BookmarkSaveView
import unnamed.BookmarkSavePresenter
import unnamed.BookmarkSaveState
import unnamed.BookmarkCardStore
import unnamed.BookmarkSaveGateway
import unnamed.BookmarkFragment
import unnamed.BookmarkFragmentHost

class AddSavedBookmarksSaveActivity : BaseActivity(
    options = BookmarkOption.CONFIRM_EXIT_NOT_ADD
), BookmarkSaveView, BookmarkFragmentHost {

  var presenter: BookmarkSavePresenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_add_saved_bookmarks_save)

    // Restore the saved state, else build it from the wake id passed in the intent.
    val state = savedInstanceState?.let { savedStore ->
      fragmentStore.restore("add_saved_bookmarks_save_", savedStore) as BookmarkSaveState?
    } ?: intent.getBundleExtra("bundle")?.getString("wake_id")?.let { id ->
      if (id.isNotEmpty()) BookmarkSaveState(id) else null
    }

    if (state != null) {
      // Reuse the app-wide save gateway, creating it on first use.
      val app = application as TelsaviaApplication
      // Keeping the gateway on the application object lets a recreated instance of this activity
      // find the same gateway and any result it holds.
      val cardGateway = app.cardGateway ?: BookmarkCardStore().let { cards ->
        BookmarkSaveGateway(cards, app.appComponent())
      }.also { repository ->
        app.cardGateway = repository
      }

      presenter = BookmarkSavePresenter(
          state = state,
          gateway = cardGateway
      )

      // minButtonSize is set before setupNoteView and setupProgressViews run.
      minButtonSize = resources.getDimensionPixelSize(R.dimen.button_min_size)

      setupNoteView(R.id.add_saved_bookmarks_save_root_view)
      setTitleText(R.string.title_saved_bookmarks)
      actionButton?.setText(R.string.button_add)

      setupProgressViews()

      setProgressText(R.string.progress_saving_item)
    } else {
      finish()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // The state is stored under a key built from its id, so id "42" gives the key
    // add_saved_bookmarks_save_42; an empty id stores nothing and the activity finishes on the
    // next create.
    presenter?.let { save ->
      val saveState = save?.let { pres ->
        pres.cards.detach(pres)
        pres.state
      }

      saveState?.let { state ->
        if (state.id.isNotEmpty()) {
          val key = "add_saved_bookmarks_save_${state.id}"

          fragmentStore.store(key, state, "add_saved_bookmarks_save_", outState)
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()

    presenter?.let { save ->
      save.view = this@AddSavedBookmarksSaveActivity
      // Attaching here pairs with the detach in onStop, so the gateway reaches the presenter only
      // while the activity is started.
      save.cards.attach(save)

      if (save.state.restoring) {
        // A ready result is taken and the gateway cleared before saveSummary, and restoring is set
        // to false, so a later onStart does not apply the same summary twice; with no result but a
        // matching identifier, the progress display starts again instead.
        if (!save.cards.isEmpty()) {
          save.state.restoring = false

          save.cards.take()?.let { summary ->
            save.cards.clear()

            save.saveSummary(summary)
          }
        } else if (save.cards.identifier == save.state.id) {
          // The gateway is still working on this wake.
          save.startSaving()
        }
      }
    }
  }

  override fun onStop() {
    super.onStop()

    presenter?.let { save ->
      save.cards.detach(save)

      // onStopped is called only while a save is still restoring.
      if (save.state.restoring) {
        save.view?.onStopped()
      }

      save.view = null
    }
  }

  /**
   * super.onBackPressed is never called, so back does nothing unless the presenter is ready, and
   * then it opens the exit dialog.
   */
  override fun onBackPressed() {
    presenter?.let { save ->
      if (save.isReady) {
        showExitDialog()
      }
    }
  }

  /**
   * The listener and tab id are not used; the retry button is wired by setupRetryButton to cancel
   * the save.
   */
  override fun showRetry(listener: View.OnClickListener, tabId: Int) {
    setupRetryButton()
  }

  override fun setupRetryButton() {
    setRetryClickListener {
      presenter?.cancel()
    }
  }

  override fun getDiscardListener(): DialogInterface.OnClickListener =
      DialogInterface.OnClickListener { dialog, which ->
        val fm = supportFragmentManager

        // Ignore clicks once the fragment state is saved.
        if (!fm.isStateSaved) {
          dialog.dismiss()

          // The negative button finishes through the view; the positive button cancels the save.
          when (which) {
            DialogInterface.BUTTON_NEGATIVE -> presenter?.view?.onSaveSuccessFinish()

            DialogInterface.BUTTON_POSITIVE -> presenter?.cancel()
          }
        }
      }

  override fun onSavedCardSelected(savedItem: SavedCardsSummary) {
    val bundle = Bundle()
    bundle.putParcelable("multiple_items", savedItem as SavedCardsSummaryImpl)

    finishWithResult(bundle, Activity.RESULT_OK)
  }

  override fun onSaveFailed(count: Int) {
    // Success and failure both go through showErrorText, with the plural form picked by count.
    showErrorText(resources.getQuantityText(R.plurals.plural_error_add_bookmark_to_collection, count).toString())
  }

  override fun onSaveSucceeded(count: Int) {
    showErrorText(resources.getQuantityText(R.plurals.plural_success_bookmark_added_to_collection, count).toString())
  }

  override fun updateProgress(state: Int) {
    // state is both the plural quantity and the format argument, so 3 picks the plural form for 3
    // with 3 filled in.
    progressTextView?.text = resources.getQuantityString(R.plurals.plural_progress_saving_item, state, state)

    // The base class gets -1, not state, after the text is set here.
    super.updateProgress(-1)
  }

  override fun showNoBookmarksToast() {
    Toast.makeText(applicationContext, R.string.error_show_bookmarks, Toast.LENGTH_SHORT).show()
  }

  override fun showSnackbarMessage(message: String, duration: Int, tabId: Int) {
    snackbarHelper?.show(message, duration)
  }

  override fun showSnackbarWithAction(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
    snackbarHelper?.show(message, duration, buttonText, listener)
  }

  override fun setKnownUser(knownUser: Boolean) {
    presenter?.view?.apply {
      setKnown(knownUser)
      refreshCollections()
    }
  }

  override fun onSaveRequested() {
    presenter?.let { save ->
      if (save.isReady) {
        save.view?.onSaveSuccessFinish()
      }
    }
  }

  override fun onCancelRequested() {
    presenter?.cancel()
  }

  override fun onCancelRequestedFromView() {
    // The toast is shown before the view finishes.
    presenter?.view?.apply {
      showNoBookmarksToast()

      onSaveSuccessFinish()
    }
  }

  override fun onNoSelectionError() {
    showErrorText(getString(R.string.error_no_bookmark_selected))
  }

  override fun formatSelectedCount(count: Int): String =
      resources.getQuantityString(
          R.plurals.plural_confirm_selected_bookmarks_not_added_to_collection,
          count, count
      )

  // The last bookmark fragment found provides the selection.
  override fun getSelectedBookmarks(): List<String> {
    // Stays empty when no BookmarkFragment is attached.
    var entries: List<String> = emptyList()

    supportFragmentManager.fragments.forEach { fragment ->
      if (fragment is BookmarkFragment) {
        entries = fragment.getSelectedBookmarks()
      }
    }

    return entries
  }

  override fun getSelectedCount(): Int {
    // Counts are not added across fragments; with none attached the result is 0.
    var count = 0

    supportFragmentManager.fragments.forEach { fragment ->
      if (fragment is BookmarkFragment) {
        count = fragment.getSelectedCount()
      }
    }

    return count
  }

  override fun clearSelection() {
    // Unlike the getters, this acts on every BookmarkFragment found.
    supportFragmentManager.fragments.forEach { fragment ->
      if (fragment is BookmarkFragment) {
        fragment.clearSelection()
      }
    }
  }

  override fun selectAll() {
    // Every BookmarkFragment found selects all of its entries.
    supportFragmentManager.fragments.forEach { fragment ->
      if (fragment is BookmarkFragment) {
        fragment.selectAll()
      }
    }
  }
}
