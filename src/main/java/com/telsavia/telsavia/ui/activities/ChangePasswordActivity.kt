/*
 * Runs the screen for changing the account password, with entry sections for the current and the
 * new password. The state is held in a ChangePasswordViewModel taken from the activity's
 * ViewModelStore. onCreate binds the view model and looks up the same child ids inside each
 * section. It then attaches a toggle listener and a text watcher to each section, each handed this
 * activity. Seven LiveData fields are observed from onStart and all seven are released in onStop.
 * The dialog's positive button and onRetryAction both lead to retry, while the negative button
 * finishes the activity.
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

import unnamed.ChangePasswordViewModel
import unnamed.BaseActivity
import unnamed.CurrentPasswordTextWatcher
import unnamed.CurrentPasswordToggleListener
import unnamed.DefaultFactoryProviderAlt
import unnamed.IndexedLiveDataObserverPassword
import unnamed.LiveDataObserverPassword
import unnamed.LiveDataObserverPasswordAlt
import unnamed.LiveDataObserverPasswordAltTwo
import unnamed.NewPasswordTextWatcher
import unnamed.NewPasswordToggleListener
import unnamed.SavedStateViewModelFactoryAlt

class ChangePasswordActivity : BaseActivity() {
	override fun createDialogClickListener(): DialogInterface.OnClickListener {
		return object : DialogInterface.OnClickListener {
			/**
			 * The dialog is dismissed only after both early returns are passed. Then the negative
			 * button finishes the activity, the positive one retries, and any other button value
			 * just closes the dialog.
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
	 * are no-ops.
	 */
	var viewModel: ChangePasswordViewModel? = null

	var currentPasswordSubTitle: TextView? = null
	var currentPasswordEditText: EditText? = null

    var currentPasswordToggle: CheckBox? = null
    var currentPasswordInputLayout: TextInputLayout? = null

    var newPasswordSubTitle: TextView? = null
    var newPasswordEditText: EditText? = null

	var newPasswordToggle: CheckBox? = null
    var newPasswordInputLayout: TextInputLayout? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_change_password)

		// The dependency comes from the application instance. The cast throws ClassCastException
		// if the application is not a TelsaviaApplication.
		val app = application as TelsaviaApplication
		val factory = SavedStateViewModelFactoryAlt(DefaultFactoryProviderAlt(), app.viewModelDependency(), this, savedInstanceState)

		// Reuse the stored view model for the default key, or create and store a new one
		val store = viewModelStore
		// canonicalName is null for local and anonymous classes, which cannot give a stable key,
		// hence the throw.
		val canonicalName = ChangePasswordViewModel::class.java.canonicalName
			?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
		// For example, the key becomes
		// "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ChangePasswordViewModel". The
		// store keeps entries across configuration changes, so a recreated activity gets back the
		// same view model.
		val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
		var model = store.a[key]
		if (model is ChangePasswordViewModel) {
			factory.b(model)
		} else {
			model = factory.c(key, ChangePasswordViewModel::class.java)
			// put returns the entry it replaced, if any, and X() is called only on such a
			// displaced value.
			store.a.put(key, model)?.X()
		}
		viewModel = model as ChangePasswordViewModel?

		val passwordLayout = findViewById<LinearLayout>(R.id.activity_change_password_current_password)
		val newPasswordLayout = findViewById<LinearLayout>(R.id.activity_change_password_new_password)

		// Both sections use the same child ids, so each lookup starts from its own section. A
		// lookup from the activity would return the first match, and both sets of fields would
		// point at the current-password views.
		currentPasswordSubTitle = passwordLayout.findViewById(R.id.password_entry_sub_title)
		currentPasswordEditText = passwordLayout.findViewById(R.id.password_entry_edit_text)
        currentPasswordToggle = passwordLayout.findViewById(R.id.password_entry_edit_toggle_password)
        currentPasswordInputLayout = passwordLayout.findViewById(R.id.password_entry_edit_text_input)

		newPasswordSubTitle = newPasswordLayout.findViewById(R.id.password_entry_sub_title)
		newPasswordEditText = newPasswordLayout.findViewById(R.id.password_entry_edit_text)
		newPasswordToggle = newPasswordLayout.findViewById(R.id.password_entry_edit_toggle_password)
        newPasswordInputLayout = newPasswordLayout.findViewById(R.id.password_entry_edit_text_input)

		progressIndicator = findViewById(R.id.in_progress)
		progressOverlay(R.id.activity_change_password_root)
		toolbar()
		title(R.string.title_change_password)
		progress(R.string.progress_changing_password)

		currentPasswordSubTitle?.text = getString(R.string.label_current_password)

		newPasswordSubTitle?.text = getString(R.string.label_new_password)

		// Listen for toggles
		newPasswordToggle?.setOnCheckedChangeListener(NewPasswordToggleListener(this))
		currentPasswordToggle?.setOnCheckedChangeListener(CurrentPasswordToggleListener(this))

        // Text change listeners
		currentPasswordEditText?.addTextChangedListener(CurrentPasswordTextWatcher(this))
        newPasswordEditText?.addTextChangedListener(NewPasswordTextWatcher(this))
	}

	override fun onStart() {
		super.onStart()

		// IndexedLiveDataObserverPassword serves four fields, and its instances are told apart
		// only by their index, 0 to 3.
		viewModel?.currentPasswordErrorText?.observe(this, IndexedLiveDataObserverPassword(0, this))
		viewModel?.currentPasswordInputEnabled?.observe(this, IndexedLiveDataObserverPassword(1, this))
		viewModel?.newPasswordErrorText?.observe(this, IndexedLiveDataObserverPassword(2, this))
		viewModel?.currentPasswordFocus?.observe(this, LiveDataObserverPassword(this))
		viewModel?.newPasswordInputEnabled?.observe(this, LiveDataObserverPasswordAlt(this))
		viewModel?.newPasswordChanged?.observe(this, LiveDataObserverPasswordAltTwo(this))
		viewModel?.submitEnabled?.observe(this, IndexedLiveDataObserverPassword(3, this))
	}

	override fun onStop() {
		super.onStop()

		// Releases exactly the seven fields observed in onStart. Without this, each onStart would
		// add another observer per field, and handlers would run once per stacked observer.
		viewModel?.let {
			it.currentPasswordInputEnabled.removeObservers(this)
			it.currentPasswordErrorText.removeObservers(this)
			it.newPasswordInputEnabled.removeObservers(this)
			it.newPasswordChanged.removeObservers(this)
			it.currentPasswordFocus.removeObservers(this)
			it.newPasswordErrorText.removeObservers(this)
			it.submitEnabled.removeObservers(this)
		}
	}

	override fun onRetryAction() {
		// Takes the same path as the dialog's positive button.
		viewModel?.retry()
	}

    // Submit is enabled once either field has text
    override fun updateSubmitEnabled() {
        viewModel?.let {
            // A null value counts as empty. Example: current "" with new "x" gives false || true,
            // so true is passed to submitEnabled; false is passed only when both fields are empty.
            it.submitEnabled.l(!(it.currentPasswordText.value.isNullOrEmpty()) || !(it.newPasswordText.value.isNullOrEmpty()))
        }
    }
}
