package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.SavedCard
import com.telsavia.telsavia.data.SavedCardImpl
import unnamed.BaseActivity
import unnamed.NoteView
import unnamed.NoteEditPresenter
import unnamed.NoteState
import unnamed.NoteValidator
import unnamed.NoteCardStore
import unnamed.NoteCardRepository
import unnamed.NoteTextWatcher

class AddNoteActivity : BaseActivity(), NoteView {

  var presenter: NoteEditPresenter? = null

  var noteLayout: TextInputLayout? = null
  var noteEditText: EditText? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_edit_note)

    // Restore the saved state, else build it from the wake id passed in the intent.
    val state = savedInstanceState?.let { saved ->
      fragmentStore.restore("add_note_", saved) as NoteState?
    } ?: intent.getBundleExtra("bundle")?.getString("wake_id")?.let { id ->
      if (id.isNotEmpty()) NoteState(id) else null
    }

    if (state != null) {
      // State is valid, set up the views.
      setupNoteView(R.id.edit_note_root_view)
      setTitleText(R.string.title_add_note)
      setProgressText(R.string.progress_saving)

      setupProgressViews()

      // Reuse the app-wide card repository, creating it on first use.
      val app = application as TelsaviaApplication
      // The repository lives on the application object, so it outlives this activity and later
      // instances pick up its pending cards.
      val cardRepository = app.cardRepository ?: NoteCardStore().let { cards ->
        NoteCardRepository(cards, app.appComponent())
      }.also { repository ->
        app.cardRepository = repository
      }

      // Create the presenter with the loaded store and the state.
      presenter = NoteEditPresenter(
          state = state,
          validator = NoteValidator(),
          cards = cardRepository,
          component = app.appComponent()
      )
    } else {
      // With no usable state the presenter stays null, so every later presenter?.let call does
      // nothing.
      finish()
    }
  }

  override fun onStart() {
    super.onStart()

    presenter?.let { note ->
      note.attach(this@AddNoteActivity)

      // Check if restoring after save and the saved card matches the note text.
      if (note.state.restoring && !note.cards.isEmpty()) {
        // The flag is cleared before the card is consumed, so this path runs once per restore.
        note.state.restoring = false

        note.cards.take()?.let { card ->
          note.cards.clear()

          // The card was already cleared above, so if its text no longer matches the note it is
          // dropped rather than saved.
          if (card.card.text == note.state.text) {
            note.saveCard(card)
            // Returning early skips redrawing the text and the status checks below while a save is
            // under way.
            return // Saving, no need for updates.
          }
        }
      }

      // Update the note text from state.
      note.view?.showNoteText(note.state.text)

      // A pending card means a save already finished. With no card, a repository identifier equal
      // to the current text means a save of this text is still running, so progress resumes.
      if (!note.cards.isEmpty()) {
        note.view?.onNoteSaved()
      } else if (note.cards.identifier == note.state.text) {
        note.startSaving()
      }
    }
  }

  override fun onStop() {
    super.onStop()

    presenter?.let { note ->
      note.saveCurrent()

      if (note.state.restoring) {
        note.view?.onStopped()
      }

      // The view is released on stop and attached again in onStart.
      note.view = null
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    presenter?.let { note ->
      note.saveCurrent()

      val state = note.state

      // A state with an empty id is never stored. onCreate rejects empty wake ids, so this only
      // skips states that should not exist.
      if (state.id.isNotEmpty()) {
        val key = "add_note_${state.id}"

        fragmentStore.store(key, state, "add_note_", outState)
      }
    }
  }

  override fun setupRetryButton() {
    setRetryClickListener {
      presenter?.cards?.retry()
    }
  }

  override fun getDiscardListener(): DialogInterface.OnClickListener =
      DialogInterface.OnClickListener { dialog, which ->
        presenter?.let { note ->
          val fm = supportFragmentManager

          // Ignore clicks once the fragment state is saved.
          if (!fm.isStateSaved) {
            dialog.dismiss()

            when (which) {
              DialogInterface.BUTTON_NEGATIVE -> note.view?.onSaveSuccessFinish()

              DialogInterface.BUTTON_POSITIVE -> note.discard()
            }
          }
        }
      }

  override fun onSavedCardSelected(savedItem: SavedCard) {
    val bundle = Bundle()
    // Throws ClassCastException for any other SavedCard implementation, because only this one is
    // put into the bundle as a Parcelable.
    bundle.putParcelable("added_item", savedItem as SavedCardImpl)

    finishWithResult(bundle)
  }

  override fun onSaveFailed(count: Int) {
    showSnackbar(R.string.error_save_note)
  }

  override fun onSaveSucceeded(count: Int) {
    showSnackbar(R.string.success_saved)
  }

  // Shows the invalid note error.
  override fun onNoteInvalid() {
    noteLayout?.error = getString(R.string.error_set_note)
  }

  override fun clearNoteError() {
    noteLayout?.error = null
  }

  // Hide the keyboard before leaving.
  override fun onSaveRequested() {
    hideKeyboard()

    presenter?.let { note ->
      if (note.isReady) {
        note.view?.onSaveSuccessFinish()
      }
    }
  }

  // Hide keyboard before exit.
  override fun onCancelRequested() {
    hideKeyboard()

    presenter?.discard()
  }

  // Hides the soft keyboard.
  fun hideKeyboard() {
    noteEditText?.let { note ->
      val manager = (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)

      manager?.hideSoftInputFromWindow(note.windowToken, 0)
    }
  }

  // Update the edit text value with the current state text.  Remove focus to avoid update triggers.
  override fun showNoteText(text: String) {
    noteEditText?.let { note ->
      note.clearFocus()
      note.setText(text)
    }
  }

  public override fun onBackPressed() {
    presenter?.let { note ->
      if (note.isReady) {
        showExitDialog()
      }
    }
  }

  override fun setupNoteView(viewId: Int) {
    super.setupNoteView(viewId)

    noteLayout = findViewById(R.id.edit_note_til)
    noteEditText = findViewById(R.id.edit_note)

    noteEditText?.addTextChangedListener(object : NoteTextWatcher() {
      override fun onTextChanged(title: CharSequence, start: Int, before: Int, count: Int) {
        // Only update if the text editor has focus, to avoid change triggers in #showNoteText.
        if (noteEditText?.hasFocus() == true) {
          presenter?.let { note ->
            val text = title.toString()

            // The state takes every focused edit, even invalid text, so saving and restoring keep
            // what was typed.
            note.state.text = text

            // Check on change if the note is valid.
            if (note.validator.isValid(text)) {
              note.view?.clearNoteError()
            } else {
              note.view?.onNoteInvalid()
            }
          }
        }
      }
    })
  }
}
