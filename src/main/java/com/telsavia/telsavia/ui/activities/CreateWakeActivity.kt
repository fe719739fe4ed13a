/*
 * Runs the screen that creates a wake and can save a card, or a list of card ids, into it. A
 * CreateWakePresenter holds the screen data and state, and a CreateWakeService shared through the
 * application does the saving. onCreate builds the data from saved state or from the launching
 * bundle, and finishes with a message when neither gives any. onStart attaches this view and the
 * listeners and settles a pending save against the service's last result; onStop and
 * onSaveInstanceState detach them. The view callbacks draw the card preview, the title errors and
 * the progress, and every outcome leaves through finishWithResult.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.SavedCardsSummary
import com.telsavia.telsavia.data.SavedCardsSummaryImpl
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import unnamed.ApiClient
import unnamed.BaseActivity
import unnamed.CreateWakeData
import unnamed.CreateWakePresenter
import unnamed.CreateWakeService
import unnamed.CreateWakeServiceImpl
import unnamed.CreateWakeView
import unnamed.HtmlUtils
import unnamed.SimpleTextWatcher
import unnamed.StringFormatter
import unnamed.TaskRunner
import unnamed.h9
import unnamed.rr

class CreateWakeActivity : BaseActivity(), CreateWakeView {

    var saveImage: ImageView? = null
    var saveTitle: TextView? = null
    var saveItem: View? = null
    var titleSpacer: View? = null
    var titleLayout: TextInputLayout? = null
    var titleEditText: EditText? = null
    var presenter: CreateWakePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_wake)
        // Restored state wins over the intent bundle, so a recreated screen keeps its edited title
        // and pending flag instead of being rebuilt from the intent.
        val data = if (savedInstanceState != null) {
            stateSaver().restore<CreateWakeData>(
                "create_wake",
                savedInstanceState
            )
        } else null
        val task = if (data != null) {
            data
        } else {
            // A missing bundle gives empty CreateWakeData, which creates a wake with nothing to
            // save. A bundle with no card, no cards and an empty active_id gives null, and the
            // screen then ends further down.
            val bundleExtra = intent.getBundleExtra("bundle")
            if (bundleExtra == null) {
                CreateWakeData()
            } else bundleExtra.run {
                val report = getBoolean("report")
                val card = getParcelable<Card>("card")
                val stringCards = getString("cards")
                val deviceId = getString("active_id")
                // A single card takes priority over the card list; the list JSON is kept raw and
                // is also parsed into ids.
                if (card != null) {
                    CreateWakeData(report, card, activeId = deviceId)
                } else if (stringCards != null) {
                    val cards = stateSaver().fromJson<List<String>>(stringCards)
                    CreateWakeData(report, cardsJson = stringCards, cardIds = cards, activeId = deviceId)
                } else if (!deviceId.isNullOrEmpty()) {
                    // With only an id, the report flag is dropped and the defaults apply.
                    CreateWakeData(activeId = deviceId)
                } else null
            }
        }
        if (task != null) {
            bindViews(R.id.create_view_root_view)
            setToolbarTitle(R.string.title_create_collection)
            actionButton?.setText(R.string.button_create)
            // The presenter then gets the application's CreateWakeService, which is created and
            // cached there on first use, so a save can outlive this activity instance.
            setupActionButton()
            (application as TelsaviaApplication).run { presenter = CreateWakePresenter(task, TaskRunner(),
                createWakeService ?: CreateWakeServiceImpl(ApiClient(), repository()).also { createWakeService = it },
                repository(), session()) }
        } else {
            // Reached only when a bundle was passed but held none of the usable keys.
            showMessage(R.string.error_save_not_found)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        presenter?.run {
            service.clearListener()
            notifier.removeListener(this)
            // The key suffix is the card's id, or cardsJson when there is no card or the card has
            // no id. For example, a card with id "42" is stored under "create_wake" joined with
            // "42".
            val deviceId = if (data.card != null) data.card!!.id ?: data.cardsJson else data.cardsJson
            // Without a suffix, the data is saved under the plain key only.
            if (deviceId == null || deviceId.isEmpty()) {
                stateSaver().save(data, "create_wake", outState)
            } else {
                val key = StringFormatter.join(
                        "create_wake",
                        deviceId
                )
                stateSaver().saveWithKey(
                    key,
                    data,
                    "create_wake",
                    outState
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.run {
            // The view and listeners are attached before the pending check, so finishSave and
            // resumeSave can reach this screen.
            view = this@CreateWakeActivity
            service.setListener(this)
            notifier.addListener(this)
            // IDLE here means the service is not running a save.
            val latestState = CreateWakeService.State.IDLE
            // A save that was running may have finished while the screen was stopped
            if (data.pending) {
                val savingState = CreateWakeService.State.SAVING_ITEM
                val currentState = service.getState()
                var finished = true
                // Only an idle service can hold a finished result. If it is still busy, pending
                // stays set and the redraw and resume path below runs.
                if (currentState == latestState) {
                    data.pending = false
                    val result = service.lastResult()
                    // The result counts only when its title is non-empty and equals this screen's
                    // title; otherwise the screen is redrawn.
                    if (result != null && result.title.length > 0 && result.title == data.title) {
                        // Three shapes are matched: a plain wake when this data has no card and no
                        // ids, the same single card, or an equal id list. A shape mismatch, or a
                        // missing saved part, falls through to the redraw.
                        if (result.cardToSave == null && result.cardIdsToSave == null) {
                            if (data.card == null && data.cardIds == null) {
                                finishSave(result.title, result.wake, CreateWakeService.State.CREATING_WAKE)
                            } else {
                                finished = false
                            }
                        } else if (result.cardToSave != null && data.card == result.cardToSave) {
                            if (result.savedCard != null) {
                                finishSave(result.title, result.wake, savingState)
                            } else {
                                finished = false
                            }
                        } else {
                            // List equality compares by content, so the same ids in the same order
                            // match.
                            val savedMultipleCards = if (result.cardIdsToSave != null
                                    && data.cardIds == result.cardIdsToSave) result.savedMultipleCards else null
                            if (savedMultipleCards != null) {
                                finishMultipleSave(result.title, result.wake, savedMultipleCards, savingState)
                            } else {
                                finished = false
                            }
                        }
                    } else {
                        finished = false
                    }
                } else {
                    finished = false
                }
                // After a finished save, the redraw below is skipped.
                if (finished) {
                    return
                }
            }
            // The views are redrawn from data, since they are rebuilt after a recreation.
            view?.showCard(data.card)
            view?.setTitle(data.title)
            // The presenter's state is re-read from the service. A busy service means a save is
            // still running, so input stays disabled while resumeSave follows it.
            state = service.getState()
            if (state == latestState) {
                // Here false marks the update as not coming from typing, unlike the text watcher's
                // true.
                updateTitle(data.title, false)
                view?.enableInput()
            } else {
                view?.disableInput()
                resumeSave(data.title, state)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.run {
            service.clearListener()
            notifier.removeListener(this)
            // A running save loses its progress display and the presenter is reset to IDLE;
            // onStart later reads the real state back from the service.
            when (state) {
                CreateWakeService.State.CREATING_WAKE, CreateWakeService.State.SAVING_ITEM -> {
                    view?.hideProgress()
                    state = CreateWakeService.State.IDLE
                }
                else -> { // no-op
                }
            }
            // Clearing the view keeps presenter callbacks off a stopped activity.
            view = null
        }
    }

    override fun onCloseClicked() {
        hideKeyboard()
        presenter?.run {
            if (canClose()) {
                view?.dismissScreen()
            }
        }
    }

    override fun onBackPressed() {
        // Back press never closes the screen directly; when canClose allows, the exit dialog's
        // buttons decide, and otherwise nothing happens.
        if (presenter?.canClose() == true) {
            showExitDialog()
        }
    }

    override fun onActionButtonClicked() {
        hideKeyboard()
        presenter?.save()
    }

    override fun exitDialogListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            val shouldShowDialog = v9().T()
            // The dialog is dismissed and acted on only when this check is false; otherwise the
            // click is ignored.
            if (!shouldShowDialog) {
                dialog.dismiss()
                when (which) {
                    // Positive saves, negative leaves without saving, and neutral only closes the
                    // dialog.
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter?.save()
                    }
                    DialogInterface.BUTTON_NEUTRAL -> { // no-op
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        presenter?.view?.dismissScreen()
                    }
                    else -> { // no-op
                    }
                }
            }
        }
    }

    override fun bindViews(ancestorViewId: Int) {
        super.bindViews(ancestorViewId)
        saveImage = findViewById(R.id.save_image)
        saveTitle = findViewById(R.id.save_title)
        saveItem = findViewById(R.id.save_item)
        titleSpacer = findViewById(R.id.create_wake_title_spacer)
        titleLayout = findViewById(R.id.create_wake_title_til)
        titleEditText = findViewById(R.id.create_wake_title)
        titleEditText?.run {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(chars: CharSequence, start: Int, count: Int, after: Int) {
                    presenter?.run {
                        // Only edits made while the field has focus reach the presenter, so the
                        // setText call in setTitle does not trigger updateTitle.
                        if (titleEditText != null && titleEditText!!.hasFocus()) {
                            updateTitle(chars.toString(), true)
                        }
                    }
                }
            })
        }
    }

    override fun showSaveFailed() {
        showRetry(View.OnClickListener {
            presenter?.run {
                // retry returns the service's new state. IDLE means nothing started, so the
                // progress display and input are left as they are.
                val newState = service.retry()
                state = newState
                if (newState != CreateWakeService.State.IDLE) {
                    view?.showProgress(newState)
                    view?.disableInput()
                }
            }
        })
    }

    fun hideKeyboard() {
        titleEditText?.run {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onItemSaved(savedItem: Wake) {
        val result = Bundle().apply {
            // The presenter must pass a WakeImpl, because only that is Parcelable here; any other
            // Wake throws ClassCastException.
            putParcelable("added_wake", savedItem as WakeImpl)
        }
        finishWithResult(result, RESULT_OK)
    }

    override fun onCardsSaved(newWake: Wake, savedCardsSummary: SavedCardsSummary) {
        val result = Bundle().apply {
            putParcelable("added_wake", newWake as WakeImpl)
            putParcelable("multiple_items", savedCardsSummary as SavedCardsSummaryImpl)
        }
        finishWithResult(result, RESULT_OK)
    }

    override fun showSaveToNamedError(wakeTitle: String) {
        val message = getString(R.string.error_save_to_named)
        // The resource's format slot receives the wake title.
        val formattedMessage = String.format(message, wakeTitle)
        showTextMessage(formattedMessage)
    }

    override fun showCreateError(count: Int) {
        val message = getString(R.string.error_create_collection)
        showTextMessage(message)
    }

    override fun showSavedToNamed(wakeTitle: String) {
        val message = getString(R.string.success_saved_to_named)
        val formattedMessage = String.format(message, wakeTitle)
        showTextMessage(formattedMessage)
    }

    override fun showCreateSuccess(count: Int) {
        showMessage(R.string.success_created_collection)
    }

    override fun openSignIn(knownUser: Boolean) {
        val result = Bundle().apply {
            putBoolean("logged_in_user", knownUser)
        }
        // Sign-in is handed back to the caller with its own result code instead of being opened
        // here.
        finishWithResult(result, RESULT_SIGN_IN)
    }

    override fun clearTitleError() {
        titleLayout?.error = null
    }

    override fun showTitleError() {
        titleLayout?.error = getString(R.string.error_set_title)
    }

    override fun showProgress(state: CreateWakeService.State) {
        progressView?.run {
            visibility = View.VISIBLE
            // IDLE maps to -1, so the progress view is shown with its text left unchanged.
            val progressTextRes = when (state) {
                CreateWakeService.State.IDLE -> -1
                CreateWakeService.State.CREATING_WAKE -> R.string.progress_creating_collection
                CreateWakeService.State.SAVING_ITEM -> R.string.progress_saving
            }
            if (progressTextRes != -1) {
                progressText?.setText(progressTextRes)
            }
        }
    }

    override fun showCard(imageCard: Card?) {
        if (imageCard == null) {
            saveItem?.visibility = View.GONE
            updateSaveItemSpacer()
        } else {
            saveItem?.visibility = View.VISIBLE
            updateSaveItemSpacer()
            var shouldReduceSize = false
            var imageUrl: String? = null
            var text: String? = null
            // Branches on the card type's declaration position. 0 shows only text, in the reduced
            // note style; 1 shows an image with text; 2 to 5 show an image with the title. Any
            // other ordinal leaves both values null, which hides the image and leaves the title
            // view as it was.
            when (imageCard.type.ordinal) {
                0 -> {
                    shouldReduceSize = true
                    text = imageCard.text
                }
                1 -> {
                    imageUrl = imageCard.image?.url
                    text = imageCard.text
                }
                2, 3, 4, 5 -> {
                    imageUrl = imageCard.image?.url
                    text = imageCard.title
                }
            }
            // A null url hides the image and removes its space, while an empty url keeps the space
            // but hides the image.
            if (imageUrl != null) {
                saveImage?.run {
                    if (imageUrl.isEmpty()) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        rr.g(this@CreateWakeActivity).m().F(imageUrl).D(this)
                    }
                }
            } else {
                saveImage?.visibility = View.GONE
            }
            if (text != null) {
                saveTitle?.run {
                    if (text.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        // Text detected as HTML is converted before display; plain text is set as
                        // is.
                        val displayTitle: CharSequence = if (HtmlUtils.isHtml(text)) {
                            h9.s(text, 0)
                        } else {
                            text
                        }
                        setText(displayTitle)
                        visibility = View.VISIBLE
                    }
                    // The style is applied even when the title is hidden.
                    val style = if (shouldReduceSize) {
                        R.style.CardNoteReducedText
                    } else {
                        R.style.CardPrimaryReducedText
                    }
                    h9.O(this, style)
                }
            }
        }
    }

    override fun setTitle(title: String) {
        // The spacer is updated before the text is set, so it follows the save item's current
        // visibility.
        updateSaveItemSpacer()
        titleEditText?.setText(title)
    }

    /**
     * The spacer shows only while the save item is visible. With no save item view it is hidden,
     * and with no spacer nothing happens.
     */
    fun updateSaveItemSpacer() {
        if (saveItem == null) {
            if (titleSpacer == null) return

            titleSpacer?.visibility = View.GONE
        } else {
            if (titleSpacer == null) return

            val isVisible = saveItem!!.visibility == View.VISIBLE
            titleSpacer?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * The result code passed to finishWithResult when sign-in is needed.
         */
        private const val RESULT_SIGN_IN = 999
    }
}
