/*
 * Lets the user add a name to an anonymous profile draft and save it through
 * AnonymousProfilePresenter. The draft comes from saved instance state or from the intent's
 * "bundle" extra; without one, the screen shows an error and closes. The presenter and the
 * repository share the application's saveObservable, so a save can keep running outside this
 * activity's lifecycle. onStart attaches the view, registers the presenter and picks up that save;
 * onStop and onSaveInstanceState unregister it. A finished save closes the screen with the saved
 * identifier as its result.
 */
package com.telsavia.telsavia.ui.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import unnamed.AnonymousProfilePresenter
import unnamed.AnonymousProfileView
import unnamed.BaseActivity
import unnamed.ExitPolicy
import unnamed.NameTextWatcher
import unnamed.ProfileApi
import unnamed.ProfileDraft
import unnamed.ProfileRepository
import unnamed.ProfileStore
import unnamed.ViewUtils

class EditAnonymousProfileActivity : BaseActivity(ExitPolicy.CONFIRM_EXIT_NOT_JOIN), AnonymousProfileView {

    /**
     * Stays null when no draft could be built, so every callback below checks it before use.
     */
    var presenter: AnonymousProfilePresenter? = null
    var nameInput: EditText? = null
    var nameErrorView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_anonymous_profile)

        // Saved state wins over intent extras, so a recreated screen keeps the draft, including
        // its isSaving flag, stored under "anon_login_".
        var profile = savedInstanceState?.let { stateStore().restore<ProfileDraft>("anon_login_", it) }
        if (profile == null) {
            intent.getBundleExtra("bundle")?.let {
                val profileId = it.getString("profile_id")
                val wakeId = it.getString("wake_id")
                // Both ids must be non-empty: a profile_id of "a" with an empty wake_id leaves
                // profile null and takes the error branch.
                if (!profileId.isNullOrEmpty() && !wakeId.isNullOrEmpty()) {
                    profile = ProfileDraft(profileId, wakeId)
                }
            }
        }

        if (profile != null) {
            bindRootView(R.id.edit_anonymous_profile_root_view)
            nameInput = findViewById<EditText?>(R.id.edit_anonymous_profile_name)?.apply {
                addTextChangedListener(NameTextWatcher(this@EditAnonymousProfileActivity))
            }
            nameErrorView = findViewById(R.id.edit_anonymous_profile_name_error)
            setTitleText(R.string.title_add_your_name)
            saveButton?.setText(R.string.button_add)
            setProgressMessage(R.string.progress_creating_profile)
            setupViews()

            val telsaviaApplication = application as TelsaviaApplication
            // The same saveObservable instance goes to both the repository and the presenter,
            // which is what lets onStart match a running or finished save against this draft.
            presenter = AnonymousProfilePresenter(
                profile!!,
                ProfileApi(),
                ProfileRepository(ProfileStore(), telsaviaApplication.saveObservable),
                telsaviaApplication.saveObservable
            )
        } else {
            showMessage(R.string.error_group_collection_id_missing)
            finish()
        }
    }

    override fun bindSaveButton() {
        setSaveClickListener(View.OnClickListener {
            // The click goes to the shared observable rather than calling submitDraft directly.
            presenter?.observable?.startSave()
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.let {
            // The presenter is unregistered here as well as in onStop; onStart registers it again.
            it.observable.unregister(it)
            it.draft.let { profile -> stateStore().save("anon_login_", profile, outState) }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.let {
            it.view = this
            it.observable.register(it)
            // Pick up a save that finished or is still running while the screen was stopped
            var isSaveRestored = false
            // Cases when the draft is saving: if the save has stopped and its identifier matches
            // profileId, a non-null result completes the screen. If the save is still running for
            // this profile, progress is shown again. Any other combination leaves isSaveRestored
            // false.
            if (it.draft.isSaving) {
                if (!it.observable.isRunning) {
                    if (it.observable.identifier == it.draft.profileId) {
                        val savedProfileId = it.observable.takeResult()
                        if (savedProfileId != null) {
                            it.draft.isSaving = false
                            it.view?.onItemSaved(savedProfileId)
                            isSaveRestored = true
                        }
                    }
                } else if (it.observable.identifier == it.draft.profileId) {
                    it.view?.setNameText(it.draft.name, it.draft.isSaving)
                    it.draft.isSaving = true
                    it.view?.showProgress()
                    it.view?.let { view ->
                        ViewUtils.resetView(view)
                    }
                    isSaveRestored = true
                }
            }
            // When no save was picked up, a draft still marked as saving is stale, so resetPending
            // clears it before the name is shown. This also covers a finished save whose
            // takeResult returned null.
            if (!isSaveRestored) {
                if (it.draft.isSaving) {
                    it.resetPending()
                }
                it.view?.setNameText(it.draft.name, it.draft.isSaving)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.let {
            it.observable.unregister(it)
            // Progress is hidden because the view is detached next and cannot receive the save's
            // completion.
            if (it.draft.isSaving) {
                it.view?.hideProgress()
            }
            it.view = null
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the presenter is busy. With no presenter, which is the error path,
        // it always navigates.
        if (presenter == null || presenter!!.isIdle) {
            backHandler.navigateBack()
        }
    }

    override fun cancelSaving() {
        // Cancelling only closes the screen when nothing is in progress.
        if (presenter != null && presenter!!.isIdle) {
            presenter!!.view?.finishScreen()
        }
    }

    override fun onSaveRequested() {
        nameInput?.let {
            ViewUtils.hideKeyboard(it)
        }
        presenter?.submitDraft()
    }

    override fun hideNameError() {
        nameErrorView?.visibility = View.GONE
    }

    override fun showNameError() {
        nameErrorView?.visibility = View.VISIBLE
    }

    override fun setNameText(name: String, isSaving: Boolean) {
        nameInput?.let { nameInput ->
            nameInput.clearFocus()
            nameInput.setText(name)
            if (!isSaving) {
                ViewUtils.showKeyboard(nameInput, true)
            }
        }
    }

    override fun onItemSaved(identifier: Any) {
        // The identifier must be a String; any other type makes this cast throw.
        finishWithResult(
            Bundle().apply { putString("saved_item", identifier as String) },
            RESULT_OK
        )
    }

    override fun onJoinSucceeded(result: Int) {
        showMessage(R.string.success_joined_collection)
    }

    override fun onJoinFailed(result: Int) {
        showMessage(R.string.error_join_collection)
    }

    override fun createConfirmExitListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            presenter?.let {
                // Once state is saved, the click is ignored and the dialog stays open, since
                // dismissing it or finishing would touch saved fragment state.
                if (!supportFragmentManager.isStateSaved) {
                    dialog.dismiss()
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> it.submitDraft()
                        DialogInterface.BUTTON_NEGATIVE -> {
                            it.discardDraft()
                            it.view?.finishScreen()
                        }
                    }
                }
            }
        }
    }

    override fun getConfirmMessage(mediaSize: Int): String {
        // mediaSize is not used; the message is always the same.
        return getString(R.string.confirm_not_join_collection)
    }

    override fun showErrorMessage(error: String) {
        showError(error)
    }
}
