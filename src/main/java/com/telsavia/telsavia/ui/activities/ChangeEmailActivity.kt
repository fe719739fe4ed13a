/*
 * Runs the screen for changing the account email. The user enters the current password and a new
 * email, and a ChangeEmailViewModel kept in the activity's ViewModelStore holds the state.
 * onCreate must run first: it binds the view model and the views of both entry sections, then
 * attaches a text watcher to each field and a toggle listener to the password section, each handed
 * this activity. Eight LiveData fields are observed from onStart and released in onStop. The
 * dialog's positive button and onRetryAction both lead to the view model's retry.
 */
package com.telsavia.telsavia.ui.activities

import android.content.DialogInterface
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication

import unnamed.BaseActivity
import unnamed.ChangeEmailViewModel
import unnamed.ChangeEmailViewModelFactory
import unnamed.DefaultFactoryProvider
import unnamed.IndexedLiveDataObserver
import unnamed.IndexedLiveDataObserverAlt
import unnamed.LiveDataObserverEmail
import unnamed.LiveDataObserverEmailAlt
import unnamed.NewEmailTextWatcher
import unnamed.PasswordTextWatcher
import unnamed.PasswordToggleListener

class ChangeEmailActivity : BaseActivity() {
	override fun createDialogClickListener(): DialogInterface.OnClickListener {
		return object : DialogInterface.OnClickListener {
			/**
			 * The dialog is dismissed only once both early returns are passed. Then the negative
			 * button finishes the activity, the positive one calls retry, and any other button
			 * value just closes the dialog.
			 */
			override fun onClick(dialog: DialogInterface, which: Int) {
				// Only act with a view model and while the fragment manager allows it
				val vm = viewModel ?: return
				val fragmentManager = supportFragmentManager
				if (fragmentManager.T()) {
					return
				}

				dialog.dismiss()

				when (which) {
					DialogInterface.BUTTON_NEGATIVE -> {
						finish()
					}
					DialogInterface.BUTTON_POSITIVE -> {
						vm.retry()
					}
				}
			}
		}
	}

	/**
	 * Null until onCreate binds it. Every later use goes through ?., so calls that arrive earlier
	 * do nothing.
	 */
	var viewModel: ChangeEmailViewModel? = null

	/**
	 * These view fields are filled in onCreate from the two entry sections and are null before
	 * then.
	 */
	var passwordSubTitle: TextView? = null
	var passwordEditText: EditText? = null

    var passwordToggle: CheckBox? = null
    var passwordInputLayout: TextInputLayout? = null

    var newEmailSubTitle: TextView? = null
    var newEmailEditText: EditText? = null

    var newEmailInputLayout: TextInputLayout? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_change_email)

		// The factory is given savedInstanceState, so it is built anew on every create, even when
		// the view model itself is reused.
		val factory = ChangeEmailViewModelFactory(DefaultFactoryProvider(), TelsaviaApplication.factoryDependency(), this, savedInstanceState)

		// Reuse the stored view model for the default key, or create and store a new one
		val store = viewModelStore
		// canonicalName is null for local and anonymous classes, which cannot give a stable key,
		// hence the throw.
		val canonicalName = ChangeEmailViewModel::class.java.canonicalName
			?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
		// For example, the key becomes
		// "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ChangeEmailViewModel", the same
		// on each create. The store outlives configuration changes, so a recreated activity finds
		// the earlier instance.
		val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
		var model = store.a[key]
		if (model is ChangeEmailViewModel) {
			factory.b(model)
		} else {
			model = factory.c(key, ChangeEmailViewModel::class.java)
			// put returns the entry it replaced, if any, and X() is called only on such a
			// displaced value.
			store.a.put(key, model)?.X()
		}
		viewModel = model as ChangeEmailViewModel?

		val passwordLayout = findViewById<LinearLayout>(R.id.activity_change_email_password)
		val emailLayout = findViewById<LinearLayout>(R.id.activity_change_email_new_email)

        // Lookups start from each section's LinearLayout, so the child ids are resolved within
        // that section only.
        passwordSubTitle = passwordLayout.findViewById(R.id.password_entry_sub_title)
        passwordEditText = passwordLayout.findViewById(R.id.password_entry_edit_text)
        passwordToggle = passwordLayout.findViewById(R.id.password_entry_edit_toggle_password)
        passwordInputLayout = passwordLayout.findViewById(R.id.password_entry_edit_text_input)

		newEmailSubTitle = emailLayout.findViewById(R.id.email_text_entry_view_sub_title)
		newEmailEditText = emailLayout.findViewById(R.id.email_text_entry_view_email)
		newEmailInputLayout = emailLayout.findViewById(R.id.email_text_entry_view_email_input)

		progressIndicator = findViewById(R.id.in_progress)
		progressOverlay(R.id.activity_change_email_root)
		toolbar()
		title(R.string.title_change_email)
		progress(R.string.progress_changing_email)

		passwordSubTitle?.text = getString(R.string.label_current_password)

		newEmailSubTitle?.text = getString(R.string.label_new_email)

		// Listen for toggles
		passwordToggle?.setOnCheckedChangeListener(PasswordToggleListener(this))

        // Text change listeners
		newEmailEditText?.addTextChangedListener(NewEmailTextWatcher(this))
        passwordEditText?.addTextChangedListener(PasswordTextWatcher(this))
	}

	override fun onStart() {
		super.onStart()

		// Instances of the same observer class are told apart by their index:
		// IndexedLiveDataObserver gets 0 to 3 and IndexedLiveDataObserverAlt gets 0 to 1, each
		// with this activity as owner.
		viewModel?.passwordErrorText?.observe(this, IndexedLiveDataObserver(0, this))
		viewModel?.passwordInputEnabled?.observe(this, IndexedLiveDataObserver(1, this))
		viewModel?.passwordLoading?.observe(this, IndexedLiveDataObserverAlt(0, this))
		viewModel?.newEmailErrorText?.observe(this, IndexedLiveDataObserver(2, this))
		viewModel?.newEmailInputEnabled?.observe(this, IndexedLiveDataObserverAlt(1, this))
		viewModel?.newEmailFocus?.observe(this, LiveDataObserverEmail(this))
		viewModel?.newEmailChanged?.observe(this, LiveDataObserverEmailAlt(this))
		viewModel?.submitEnabled?.observe(this, IndexedLiveDataObserver(3, this))
	}

	override fun onStop() {
		super.onStop()

		// Removes this owner's observers from all eight fields observed in onStart. Without this,
		// each onStart would add one more observer per field, and handlers would run once per
		// stacked observer.
		viewModel?.let {
			it.passwordInputEnabled.removeObservers(this)
			it.passwordErrorText.removeObservers(this)
			it.newEmailFocus.removeObservers(this)
			it.newEmailChanged.removeObservers(this)
			it.newEmailInputEnabled.removeObservers(this)
			it.newEmailErrorText.removeObservers(this)
			it.submitEnabled.removeObservers(this)
			it.passwordLoading.removeObservers(this)
		}
	}

	override fun onRetryAction() {
		// Takes the same path as the dialog's positive button.
		viewModel?.retry()
	}

    // Submit is enabled once both fields have text
    override fun updateSubmitEnabled() {
        viewModel?.let {
            // A null value counts as empty. Example: password "abc" with new email "" gives true
            // && false, so false is passed to submitEnabled; once both fields are non-empty, true
            // is passed.
            it.submitEnabled.l(!(it.passwordText.value.isNullOrEmpty()) && !(it.newEmailText.value.isNullOrEmpty()))
        }
    }
}
