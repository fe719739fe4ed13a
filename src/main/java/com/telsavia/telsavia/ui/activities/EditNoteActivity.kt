/*
 * Runs the Android screen that edits the note text of one card. onCreate builds the edit state
 * from the saved instance bundle if there is one, and otherwise from a CardEditImpl passed in the
 * intent's "bundle" extra. If neither exists, the screen finishes. A NoteEditorPresenter holds
 * that state, a validator and a repository that is cached on the application. The activity
 * attaches itself as the presenter's view in onStart and clears that view in onStop, so presenter
 * view calls do nothing while the screen is stopped. onStart also collects a save response that
 * finished while the screen was stopped, matching it by card id.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.CardEditImpl
import com.telsavia.telsavia.data.SavedCard
import com.telsavia.telsavia.data.SavedCardImpl
import unnamed.BaseActivity
import unnamed.CardDataSource
import unnamed.CardRepositoryImpl
import unnamed.NoteEdit
import unnamed.NoteEditView
import unnamed.NoteEditorPresenter
import unnamed.NoteValidator
import unnamed.TextChangeListener

class EditNoteActivity : BaseActivity(), NoteEditView {

    var noteLayout: TextInputLayout? = null
    var noteEditText: EditText? = null

    var notePresenter: NoteEditorPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_note)

        // Saved instance state takes precedence; the intent extra is read only when nothing was
        // restored.
        var noteToEdit = if (savedInstanceState != null) {
            stateStore().restoreState("edit_note", savedInstanceState) as NoteEdit?
        } else {
            null
        }
        if (noteToEdit == null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                val original = bundle.getParcelable<CardEditImpl>("data_to_display")
                if (original != null) {
                    // Pairs the original card with a second CardEditImpl built from it.
                    noteToEdit = NoteEdit(original, CardEditImpl(original))
                }
            }
        }

        // Without edit data, no layout or presenter is set up, so every later callback finds a
        // null presenter and returns early.
        if (noteToEdit != null) {
            initializeLayout(R.id.edit_note_root_view)
            setToolbarTitle(R.string.title_edit_note)
            setProgressText(R.string.progress_saving)
            initializeToolbar()

            val telsaviaApp = application as TelsaviaApplication
            val validator = NoteValidator()
            // The card repository is created lazily and cached on the application
            var cardRepository = telsaviaApp.cardRepository
            if (cardRepository == null) {
                cardRepository = CardRepositoryImpl(CardDataSource(), telsaviaApp.appComponent())
                telsaviaApp.cardRepository = cardRepository
            }
            notePresenter = NoteEditorPresenter(noteToEdit, validator, cardRepository, telsaviaApp.appComponent())
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        notePresenter?.let {
            it.saveState()
            val state = it.state
            val id = state.original.id
            // Nothing is saved when the original id is empty, so such a note is rebuilt from the
            // intent extra on recreation.
            if (id.isNotEmpty()) {
                stateStore().saveStateWithId("edit_note$id", state, "edit_note", outState)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val presenter = notePresenter ?: return
        presenter.attach(this)
        var resultDelivered = false
        // A response is collected only if the presenter was waiting and the call has finished.
        // Clearing awaitingResult first stops the same response from being handled twice. The
        // response is cleared from the repository even when its card id differs from the edited
        // id; in that case it is dropped.
        if (presenter.state.awaitingResult && !presenter.repository.isCallInProgress()) {
            presenter.state.awaitingResult = false
            val cardResponse = presenter.repository.getCallResponse()
            if (cardResponse != null) {
                presenter.repository.clearCallResponse()
                if (presenter.state.edited.id == cardResponse.card.id) {
                    presenter.onLoadSuccess(cardResponse)
                    resultDelivered = true
                }
            }
        }
        // If nothing was delivered, the field is refilled from state. Progress is dismissed when
        // no call is running. A running call for this card id makes the presenter show progress
        // again; a call for another identifier leaves the screen as it is.
        if (!resultDelivered) {
            presenter.view?.showNote(presenter.state.edited.text)
            if (!presenter.repository.isCallInProgress()) {
                presenter.view?.dismissProgress()
            } else if (presenter.repository.identifier == presenter.state.edited.id) {
                presenter.onCallInProgress()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        notePresenter?.let {
            it.saveState()
            if (it.state.awaitingResult) {
                it.view?.hideLoadingIndicator()
            }
            // Clearing the view keeps presenter callbacks that arrive after onStop away from views
            // that are no longer shown.
            it.view = null
        }
    }

    override fun onBackPressed() {
        // navigateBack runs only when navigateBackInternal returns true.
        if (notePresenter?.navigateBackInternal() == true) {
            navigateBack()
        }
    }

    override fun onPositiveFabClick() {
        hideKeyboard()
        notePresenter?.navigateUpInternal()
    }

    override fun onNegativeFabClick() {
        hideKeyboard()
        val presenter = notePresenter
        // Uses the same check as back, but discards the changes instead of navigating back.
        if (presenter != null && presenter.navigateBackInternal()) {
            presenter.view?.discardChanges()
        }
    }

    override fun initializeLayout(rootViewId: Int) {
        super.initializeLayout(rootViewId)

        noteLayout = findViewById(R.id.edit_note_til)

        val editText = findViewById<EditText>(R.id.edit_note)
        noteEditText = editText
        editText?.addTextChangedListener(object : TextChangeListener {
            override fun onTextChanged(title: CharSequence, start: Int, before: Int, count: Int) {
                // Only typing into the focused field updates the state. Text set from code while
                // the field has no focus, for example through showNote, is not written back or
                // validated.
                if (noteEditText?.hasFocus() == true) {
                    notePresenter?.let { presenter ->
                        val note = title.toString()
                        presenter.state.edited.text = note
                        if (presenter.validator.isValid(note)) {
                            presenter.view?.clearNoteError()
                        } else {
                            presenter.view?.showNoteError()
                        }
                    }
                }
            }
        })
    }

    override val confirmDiscardChangesDialogListener: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { dialog, which ->
            val presenter = notePresenter ?: return@OnClickListener
            // Clicks are ignored once the fragment manager has saved its state, so no dismissal or
            // navigation happens after onSaveInstanceState.
            if (supportFragmentManager.isStateSaved) return@OnClickListener
            dialog.dismiss()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> presenter.navigateUpInternal()
                DialogInterface.BUTTON_NEGATIVE -> presenter.view?.discardChanges()
            }
        }

    override fun showRetry() {
        showErrorWithRetry(View.OnClickListener {
            notePresenter?.repository?.retry()
        })
    }

    override fun clearNoteError() {
        noteLayout?.error = null
    }

    override fun showNoteError() {
        noteLayout?.error = getString(R.string.error_set_note)
    }

    override fun showNote(text: String) {
        setTextUnlessEqual(noteEditText, text)
    }

    fun hideKeyboard() {
        // Does nothing before initializeLayout has found the note field.
        val editText = noteEditText ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun showSaving(state: Int) {
        showProgressDialog(R.string.progress_saving)
    }

    override fun showSaveError(count: Int) {
        showSnackBar(R.string.error_save_note)
    }

    override fun onSaved(savedItem: SavedCard) {
        val bundle = Bundle()
        // Returns change type 0 together with the saved card to the screen that navigation returns
        // to.
        bundle.putInt("change_type", 0)
        bundle.putParcelable("saved_item", savedItem as SavedCardImpl)
        navigateUp(bundle)
    }

    override fun showSaveSuccess(count: Int) {
        showSnackBar(R.string.success_saved)
    }

}
