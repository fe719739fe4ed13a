/*
 * Runs the screen that edits one wake's title, description, visibility, layout, cover image and
 * background image, acting as the view for EditWakePresenter, which holds the EditState with the
 * original and edited copies. onCreate restores that state from the saved instance bundle or
 * builds it from the launching intent, binds the views, routes clicks and typing to the presenter,
 * and finishes at once if neither source yields a state. onStart attaches this view to the
 * presenter and reconciles any save or image upload that finished while the screen was away before
 * redrawing the fields; onStop detaches it again. Option dialogs are single fragments looked up by
 * tag, and their listeners are reattached after recreation. Saving and deleting end the activity
 * through finishWithResult, with change_type 0 for a save and 1 for a delete.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.ImageConstants
import com.telsavia.telsavia.data.ImageCropRect
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeEditAdapter
import com.telsavia.telsavia.data.WakeEditAdapterFactory
import com.telsavia.telsavia.data.WakeEditImpl
import com.telsavia.telsavia.data.WakeImpl
import java.io.File
import unnamed.AspectRatio
import unnamed.BaseActivity
import unnamed.CollectionApi
import unnamed.CollectionRepository
import unnamed.ConfirmationDialog
import unnamed.ConfirmationType
import unnamed.CoverImageChooser
import unnamed.DefaultEnvironment
import unnamed.DeleteWakeConfirmListener
import unnamed.EditState
import unnamed.EditWakePresenter
import unnamed.EditWakeView
import unnamed.ImageCache
import unnamed.ImageDialogHelper
import unnamed.ImageProcessor
import unnamed.ImageSizeDialog
import unnamed.ImageSizeSelectedListener
import unnamed.ImageValidator
import unnamed.JsonMapper
import unnamed.LayoutDialog
import unnamed.LayoutSelectedListener
import unnamed.NetworkRepository
import unnamed.OptionsDialog
import unnamed.RequestFactory
import unnamed.UploadSettings
import unnamed.VisibilityDialog
import unnamed.VisibilitySelectedListener
import unnamed.WakeEditRepository

/**
 * The view fields are nullable and stay null until bindViews runs in onCreate, and every use goes
 * through ?. so calls made before binding, or after finishing without a state, do nothing.
 */
class EditWakeActivity : BaseActivity(), EditWakeView, CoverImageChooser.Listener {
    /**
     * Looks up the fragment tagged "visibility" so that a repeated call only updates the shown
     * selection instead of stacking a second dialog.
     */
    override fun showVisibilityDialog(visibility: Wake.Visibility, showPrivate: Boolean) {
        // Show dialogue if not showing. Only have a single instance of this dialogue
        var dialogFragment = supportFragmentManager.findFragmentByTag("visibility") as? VisibilityDialog
        val transaction = supportFragmentManager
        // Showing a fragment after onSaveInstanceState throws IllegalStateException, so the whole
        // call is skipped once state is saved.
        if (!transaction.isStateSaved) {
            if (dialogFragment == null) {
                dialogFragment = VisibilityDialog(showPrivate)
                dialogFragment.setSelection(visibility)
                dialogFragment.show(supportFragmentManager, "visibility")
            } else {
                dialogFragment.setSelection(visibility)
            }
            // The listener is set on both new and reused dialogs so that it always points at this
            // activity instance, not one destroyed by a configuration change.
            dialogFragment.listener = VisibilitySelectedListener(this)
            // Remembered so that dismissCurrentDialog can close it later.
            currentDialog = dialogFragment
        }
    }

    /**
     * Follows the same find-or-create pattern as showVisibilityDialog, under the tag "image_size".
     */
    override fun showImageSizeDialog(imageSize: Wake.ImageSize) {
        // Show dialogue if not showing. Only have a single instance of this dialogue
        var dialogFragment = supportFragmentManager.findFragmentByTag("image_size") as? ImageSizeDialog
        val transaction = supportFragmentManager
        if (!transaction.isStateSaved) {
            if (dialogFragment == null) {
                dialogFragment = ImageSizeDialog()
                dialogFragment.setSelection(imageSize)
                dialogFragment.show(supportFragmentManager, "image_size")
            } else {
                dialogFragment.setSelection(imageSize)
            }
            dialogFragment.listener = ImageSizeSelectedListener(this)
            currentDialog = dialogFragment
        }
    }

    /**
     * change_type 0 tells the caller the wake was saved. The read-only copy is cast to WakeImpl so
     * it can be stored as a Parcelable.
     */
    override fun onItemSaved(savedItem: WakeEditAdapter) {
        val extras = Bundle()
        extras.putInt("change_type", 0)
        extras.putParcelable("saved_item", savedItem.adaptee.createReadOnlyCopy() as WakeImpl)
        finishWithResult(extras)
    }

    /**
     * A null view is ignored. A null or empty URL clears the view, which cancels any pending Glide
     * load; otherwise the image loads with the caller's disk cache strategy (NONE for local files,
     * AUTOMATIC for remote ones).
     */
    fun loadImageView(backgroundView: ImageView?, imageUrl: String?, cacheStrategy: DiskCacheStrategy) {
        backgroundView?.let {
            if (imageUrl == null || imageUrl.isEmpty()) {
                Glide.with(this).clear(it)
            } else {
                Glide.with(this)
                    .load(imageUrl)
                    .diskCacheStrategy(cacheStrategy)
                    .into(it)
            }
        }
    }

    /**
     * Unlike the other dialogs, the listener is also set on an existing dialog while state is
     * saved, because only the creation step is guarded.
     */
    override fun showDeleteConfirmation(noOfItems: Int) {
        // Show dialogue if not showing. Only have a single instance of this dialogue
        var dialogFragment = supportFragmentManager.findFragmentByTag(ConfirmationType.DELETE_WAKE.name) as ConfirmationDialog?
        val transaction = supportFragmentManager
        // A new confirmation is created only when none is showing under the DELETE_WAKE tag and
        // the fragment state can still change.
        if (dialogFragment == null && !transaction.isStateSaved) {
            dialogFragment = ConfirmationDialog.newInstance(ConfirmationType.DELETE_WAKE, R.string.confirm_delete_collection, -1)
            dialogFragment.show(supportFragmentManager, ConfirmationType.DELETE_WAKE.name)
        }
        dialogFragment?.let {
            it.listener = DeleteWakeConfirmListener(this)
        }
    }

    /**
     * Shows a snackbar whose retry action asks the presenter to reload; with no snackbarHelper
     * nothing is shown.
     */
    override fun showNetworkError(tabId: Int) {
        snackbarHelper?.let {
            val message = getString(R.string.error_data_no_network)
            val retryListener = View.OnClickListener {
                editPresenter?.reload()
            }

            it.show(message,
                0,
                getString(R.string.button_retry),
                retryListener)
        }
    }

    /**
     * BACKGROUND gets the background label and every other image type gets the cover label.
     */
    override fun showImageChooser(imageType: ImageConstants.Type) {
        val imageTitle =
            if (imageType == ImageConstants.Type.BACKGROUND) R.string.label_image_background else R.string.label_image_collection_cover
        // Show image chooser dialogue
        imageDialogHelper?.showImageChooser(supportFragmentManager, editPresenter, imageType, imageTitle)
    }

    /**
     * Called by CoverImageChooser. The current cover size is read from the edited copy, so unsaved
     * changes are reflected in the dialog.
     */
    override fun onCoverImageSizeClicked() {
        editPresenter?.apply {
            attachedView()?.showImageSizeDialog(
                (editState.edited as WakeEditAdapter).adaptee.coverImageSize
            )
        }
    }

    /**
     * The presenter and its image presenter are pointed at this instance before delegating, so an
     * image result is reported to the live activity. super runs only when the helper did not
     * handle the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var wasResultProcessed = false
        editPresenter?.let {
            it.view = this
            it.imagePresenter.view = this
            wasResultProcessed = imageDialogHelper?.onActivityResult(it, requestCode, resultCode, data) ?: false
        }
        if (!wasResultProcessed) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is never called: the screen navigates back only when the presenter allows it, and with
     * no presenter the back press is ignored.
     */
    override fun onBackPressed() {
        editPresenter?.let {
            if (it.canNavigateBack()) {
                navigateBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_wake)

        // Restored state under the "edit_wake_" prefix takes priority. Otherwise the intent's
        // "bundle" extra must hold a WakeEditImpl under "data_to_display", which becomes the
        // original, while a new WakeEditImpl built from it becomes the edited side.
        val saveListener: EditState<WakeEditAdapter, Wake>? = (savedInstanceState?.let {
            stateRetriever().restore("edit_wake_", it)
        }?.let { it as EditState<WakeEditAdapter, Wake> } ?: let {
            intent.getBundleExtra("bundle")?.let { bundle ->
                bundle.getParcelable<WakeEditImpl>("data_to_display")?.let { wake ->
                    EditState(WakeEditAdapter(wake), WakeEditAdapter(WakeEditImpl(wake)))
                }
            }
        }) as? EditState<WakeEditAdapter, Wake>

        // A missing state on both paths ends the activity at once, leaving every field null.
        if (saveListener != null) {
            // The labels must be set before bindViews, because bindViews passes editImageLabel
            // into the CoverImageChooser.
            addImageLabel = getString(R.string.button_add_image)
            editImageLabel = getString(R.string.button_edit_image)

            bindViews(R.id.edit_wake_root_view)

            visibilityRow?.setOnClickListener { _ ->
                editPresenter?.changeVisibility()
            }

            layoutRow?.setOnClickListener { _ ->
                editPresenter?.changeLayout()
            }

            editBackgroundButton?.setOnClickListener { _ ->
                editPresenter?.changeBackgroundImage()
            }

            findViewById<View>(R.id.edit_wake_delete)?.setOnClickListener {
                editPresenter?.delete()
            }

            // Each change is pushed to the presenter as it happens. TextWatcher also fires on
            // programmatic text changes, so setTitle and setDescription send the same value back.
            titleEditText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        editPresenter?.updateTitle(it.toString())
                    }
                }

            })

            descriptionEditText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        editPresenter?.updateDescription(it.toString())
                    }
                }

            })

            // Posted so the scroll happens after the first layout pass, leaving the form at its
            // top.
            contentView().post {
                contentView().scrollTo(0, 0)
            }

            setToolbarTitle(R.string.title_edit_collection)
            setUpToolbar()

            // Created before the presenter so that the restore step below has both objects
            // available.
            imageDialogHelper = ImageDialogHelper()

            val application = (this.application as TelsaviaApplication)
            // The repositories are cached on the application and reused if already present, so a
            // save started before recreation is still tracked by the same repository that onStart
            // inspects.
            editPresenter = EditWakePresenter(saveListener,
                ImageProcessor(),
                ImageCache(
                    cacheDir,
                    ImageCache.Scope.EDIT_WAKE
                ),
                AspectRatio(getString(R.string.default_image_aspect_ratio)),
                UploadSettings(application.session().isLoggedIn()),
                ImageValidator(),
                JsonMapper(),
                application.wakeEditRepository ?: WakeEditRepository(
                    (application.environment() as DefaultEnvironment).baseUrl,
                    WakeEditAdapterFactory(),
                    JsonMapper(),
                    RequestFactory(),
                    ImageCache(application.cacheDir, ImageCache.Scope.EDIT_WAKE),
                    application.session()
                ).also { application.wakeEditRepository = it },
                application.collectionRepository ?: CollectionRepository(
                    CollectionApi(),
                    application.session()
                ).also { application.collectionRepository = it },
                application.session(),
                application.config()
            )

            // Runs only after the presenter exists, because the image dialog helper's restore step
            // takes the presenter.
            if (savedInstanceState != null) {
                // Reattach listeners to the dialogues restored with the activity
                (supportFragmentManager.findFragmentByTag(ConfirmationType.DELETE_WAKE.name) as? ConfirmationDialog)?.listener = DeleteWakeConfirmListener(this)
                (supportFragmentManager.findFragmentByTag("image_size") as? ImageSizeDialog)?.listener = ImageSizeSelectedListener(this)
                imageDialogHelper?.restore(supportFragmentManager, editPresenter)
                (supportFragmentManager.findFragmentByTag("visibility") as? VisibilityDialog)?.listener = VisibilitySelectedListener(this)
                (supportFragmentManager.findFragmentByTag("layout") as? LayoutDialog)?.listener = LayoutSelectedListener(this)
            }
        } else {
            finish()
        }
    }

    /**
     * syncEdits runs first so the stored state includes the latest edits. The key combines the
     * prefix and the original wake's id, so id "abc" gives "edit_wake_abc".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        editPresenter?.let {
            it.syncEdits()
            it.editState
        }?.let {
            val wakeId = (it.original as WakeEditAdapter).adaptee.id
            // With an empty id nothing is stored, so a recreated activity falls back to the intent
            // extras.
            if (wakeId.isNotEmpty()) {
                stateRetriever().save("edit_wake_$wakeId", it, "edit_wake_", outState)
            }
        }
    }

    /**
     * The view must be attached before the steps below, since they call back through
     * attachedView().
     */
    override fun onStart() {
        super.onStart()
        // Attach this view to the presenters
        editPresenter?.let {
            it.view = this
            it.imagePresenter.view = this
            it.onViewAttached()

            var initialSetupDone: Boolean = false
            var wakeToDisplay = (it.editState.edited as WakeEditAdapter).adaptee

            // A pending save is consumed only once the repository is IDLE. Clearing the flag and
            // the result stops the same result from being applied on a later start.
            if (it.editState.awaitingSave) {
                if (it.repository.state == NetworkRepository.State.IDLE) {
                    it.editState.awaitingSave = false

                    it.repository.result()?.let { wakeItem ->
                        it.repository.clearResult()
                        // A result is applied only when it belongs to the wake on screen; a result
                        // for another id is still cleared.
                        if (wakeToDisplay.id == wakeItem.identifier) {
                            val savedWake = wakeItem.adaptee
                            // When the saved wake has no local images and matches the edited
                            // fields, the presenter finishes the save itself and the UI refresh is
                            // skipped. Otherwise the edit state takes the saved data and that
                            // becomes the wake displayed.
                            if (savedWake.localBackgroundImage == null && savedWake.localCoverImage == null && savedWake.visibility == wakeToDisplay.visibility && savedWake.layout == wakeToDisplay.layout && savedWake.title == wakeToDisplay.title && savedWake.description == wakeToDisplay.description) {
                                // Saved wake matches the one being edited
                                it.onSaveCompleted(wakeToDisplay.id, wakeItem)
                                initialSetupDone = true
                            } else {
                                it.editState.update(wakeItem)
                                wakeToDisplay = (it.editState.edited as WakeEditAdapter).adaptee
                            }
                        }
                    }
                }
            } else if (it.editState.awaitingImage && !it.imagePresenter.isBusy()) {
                it.editState.awaitingImage = false
                val imagePresenter = it.imagePresenter
                val wakeId = wakeToDisplay.id
                imagePresenter.currentWakeId = wakeId ?: ""
                // Any non-empty pending upload id is cleared, but the upload is completed only
                // when it matches the wake being edited.
                val pendingId = imagePresenter.uploadTracker.pendingId()
                if (!pendingId.isNullOrEmpty()) {
                    imagePresenter.uploadTracker.clear()
                    if (wakeId == pendingId) {
                        imagePresenter.completeUpload(wakeId)
                        initialSetupDone = true
                    }
                }
            }

            // Full refresh for every path that did not already finish a save or an upload.
            if (!initialSetupDone) {
                // Update ui
                it.attachedView()?.let { uiSetter ->
                    uiSetter.setTitle(wakeToDisplay.title)
                    uiSetter.setDescription(wakeToDisplay.description)
                    uiSetter.setVisibility(wakeToDisplay.visibility)
                    uiSetter.setLayout(wakeToDisplay.layout)
                    it.showImages(
                        wakeToDisplay,
                        uiSetter
                    )
                    if (it.editState.isCoverLocked()) { uiSetter.lockCoverImage() } else { uiSetter.unlockCoverImage() }
                    val backgroundUrl = wakeToDisplay.localBackgroundImage?.uiImageUrl()
                    // A null or empty local background URL means the presenter loads the default
                    // background instead.
                    if (backgroundUrl.isNullOrEmpty()) {
                        it.loadDefaultBackground()
                    } else {
                        uiSetter.setLocalBackground(backgroundUrl)
                    }
                    if (it.editState.isBackgroundLocked()) { uiSetter.disableBackgroundEditing() } else { uiSetter.enableBackgroundEditing() }
                    val state = it.repository.state
                    // Progress is hidden only when both the repository and the image presenter are
                    // idle.
                    val isFinishingKnownState = state == NetworkRepository.State.IDLE && !it.imagePresenter.isBusy()
                    if (isFinishingKnownState) {
                        uiSetter.hideProgress()
                    } else {
                        // The busy state and its progress are rebuilt only when the repository is
                        // working on this same wake; otherwise a busy image presenter gets the
                        // fixed value 7.
                        if (state != NetworkRepository.State.IDLE && it.repository.identifier != null && wakeToDisplay.id == it.repository.identifier) {
                            uiSetter.showBusy()
                            val progressState = it.progressFor(it.repository.state)
                            it.progressState = progressState
                            it.updateProgress(progressState)
                        } else if (it.imagePresenter.isBusy()) {
                            it.updateProgress(7)
                        }
                    }
                }
            }
        }
    }

    /**
     * Paired with onStart: the presenter stops calling this view while the activity is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        editPresenter?.onViewDetached()
    }

    /**
     * change_type 1 tells the caller the wake was deleted, with the value from the presenter under
     * "trash_url".
     */
    override fun onItemDeleted(deletedItem: String) {
        val extras = Bundle()
        extras.putInt("change_type", 1)
        extras.putString("trash_url", deletedItem)
        finishWithResult(extras)
    }

    /**
     * Follows the same find-or-create pattern as showVisibilityDialog, under the tag "layout".
     */
    override fun showLayoutDialog(layout: Wake.Layout) {
        // Show dialogue if not showing. Only have a single instance of this dialogue
        var dialogFragment = supportFragmentManager.findFragmentByTag("layout") as? LayoutDialog
        val transaction = supportFragmentManager
        if (!transaction.isStateSaved) {
            if (dialogFragment == null) {
                dialogFragment = LayoutDialog()
                dialogFragment.setSelection(layout)
                dialogFragment.show(supportFragmentManager, "layout")
            } else {
                dialogFragment.setSelection(layout)
            }
            dialogFragment.listener = LayoutSelectedListener(this)
            currentDialog = dialogFragment
        }
    }

    /**
     * The title follows the same rule as showImageChooser; the flags decide which extra choices
     * the helper offers.
     */
    override fun showImagePicker(imageType: ImageConstants.Type, showUnsplash: Boolean, showDelete: Boolean) {
        val imageTitle =
            if (imageType == ImageConstants.Type.BACKGROUND) R.string.label_image_background else R.string.label_image_collection_cover
        // Show image picker dialogue
        imageDialogHelper?.showImagePicker(supportFragmentManager, editPresenter, imageType, showUnsplash, showDelete, imageTitle)
    }

    override fun lockCoverImage() {
        coverImageChooser?.setEnabled(false)
    }

    /**
     * This overload throws; callers must use setBackground(isDefault, background).
     */
    override fun setBackground(background: String?) {
        throw UnsupportedOperationException("Incorrect setBackground() method called")
    }

    /**
     * Codes 0 and 3, and any unlisted value, map to -1 and show nothing, so the previous message
     * stays. Code 5, for example, shows the background-saving message.
     */
    override fun showProgressState(state: Int) {
        val stringId = when (state) {
            0 -> -1
            1 -> R.string.progress_image_fetching_cover
            2 -> R.string.progress_image_fetching_background
            4 -> R.string.progress_image_saving_cover
            5 -> R.string.progress_image_saving_background
            6 -> R.string.progress_saving_collection
            7 -> R.string.progress_deleting_collection
            else -> -1
        }
        if (stringId != -1) {
            showProgressMessage(stringId)
        }
    }

    /**
     * The keyboard is hidden before the presenter starts the delete.
     */
    override fun onDeleteAction() {
        hideKeyboard()
        editPresenter?.delete()
    }

    override fun enableBackgroundEditing() {
        editBackgroundButton?.isEnabled = true
    }

    override fun editImage(editImageUrl: String, cropCoordinates: ImageCropRect?, originalCopyFilename: File?, croppedFilename: File, cropShape: ImageConstants.CropShape) {
        imageDialogHelper?.editImage(this, editImageUrl, cropCoordinates, originalCopyFilename, croppedFilename, cropShape)
    }

    /**
     * Remote backgrounds use Glide's AUTOMATIC caching. The button reads "add image" for the
     * default background and "edit image" otherwise.
     */
    override fun setBackground(isDefault: Boolean, background: String) {
        loadImageView(backgroundImageView, background, DiskCacheStrategy.AUTOMATIC)
        editBackgroundButton?.text = if (isDefault) addImageLabel else editImageLabel
    }

    /**
     * While state is saved the click is ignored and the dialog stays open. Negative discards the
     * changes, positive saves them, and any other button only dismisses.
     */
    override fun unsavedChangesListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            // Set up listener
            editPresenter?.let {
                val transaction = supportFragmentManager
                if (!transaction.isStateSaved) {
                    dialog.dismiss()
                    // Call back to presenter
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> it.discardChanges()
                        DialogInterface.BUTTON_POSITIVE -> it.save()
                    }
                }
            }
        }
    }

    override fun openImageLibrary() {
        imageDialogHelper?.openLibrary(this)
    }

    /**
     * The retry action goes back to the presenter's retrySave.
     */
    override fun showSaveRetry() {
        showRetryMessage(View.OnClickListener {
            editPresenter?.retrySave()
        })
    }

    /**
     * super runs first so contentView() is ready for the CoverImageChooser. editImageLabel must
     * already be set at this point.
     */
    override fun bindViews(ancestorViewId: Int) {
        super.bindViews(ancestorViewId)

        coverImageChooser = CoverImageChooser(this,
            contentView(),
            getString(R.string.button_add_cover_image),
            editImageLabel,
            this)

        titleInputLayout = findViewById(R.id.edit_wake_title_til)
        titleEditText = findViewById(R.id.edit_wake_title)
        descriptionEditText = findViewById(R.id.edit_wake_description)
        visibilityRow = findViewById(R.id.edit_wake_visibility)
        visibilityValueView = findViewById(R.id.edit_wake_visibility_value)
        layoutRow = findViewById(R.id.edit_wake_layout)
        layoutValueView = findViewById(R.id.edit_wake_layout_value)
        backgroundImageView = findViewById(R.id.edit_wake_background_image)
        editBackgroundButton = findViewById(R.id.edit_wake_edit_background_image)
    }

    override fun onSaveFailed(count: Int) {
        showMessage(R.string.error_save_collection)
    }

    override fun onSaveAction() {
        hideKeyboard()
        editPresenter?.save()
    }

    /**
     * Hides the keyboard from both text fields' windows, because either field may hold the focus.
     */
    fun hideKeyboard() {
        // Hide keyboard
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            this.hideSoftInputFromWindow(titleEditText?.windowToken, 0)
            this.hideSoftInputFromWindow(descriptionEditText?.windowToken, 0)
        }
    }

    override fun clearTitleError() {
        titleInputLayout?.error = null
    }

    override fun onChangeVisibility() {
        editPresenter?.changeVisibility()
    }

    override fun showTitleError() {
        titleInputLayout?.error = getString(R.string.error_set_collection_title)
    }

    override fun cropImage(originalUri: String, originalCopyUri: File, croppedUri: File, cropShape: ImageConstants.CropShape) {
        imageDialogHelper?.cropImage(this, originalUri, originalCopyUri, croppedUri, cropShape)
    }

    /**
     * This overload throws; callers must use setLocalForeground(foreground, aspectRatio).
     */
    override fun setLocalForeground(foreground: String?) {
        throw UnsupportedOperationException("Should be using the other setLocalForeground() method")
    }

    /**
     * This overload throws; callers must use setForeground(isDefault, foreground, aspectRatio).
     */
    override fun setForeground(foreground: String?) {
        throw UnsupportedOperationException("Incorrect setForeground() method called")
    }

    override fun showRetryOption() {
        showSaveRetry()
    }

    override fun cropLocalImage(originalCopyFilename: File, croppedFilename: File?, cropShape: ImageConstants.CropShape?) {
        imageDialogHelper?.cropLocalImage(this, originalCopyFilename, croppedFilename, cropShape)
    }

    /**
     * Errors are mapped by ordinal. For example, ordinal 4 with BACKGROUND gives the background
     * upload message. Ordinals 5 and 6 are silent, and anything above 6 throws.
     */
    override fun showImageError(imageType: ImageConstants.Type, errorType: ImageConstants.Error) {
        val errorString = when (errorType.ordinal) {
            0 -> R.string.error_image_store
            1 -> if (imageType == ImageConstants.Type.BACKGROUND) R.string.error_image_change_background else R.string.error_image_change_collection_cover
            2 -> R.string.error_image_fetch
            3 -> if (imageType == ImageConstants.Type.BACKGROUND) R.string.error_image_edit_background else R.string.error_image_edit_collection_cover
            4 -> if (imageType == ImageConstants.Type.BACKGROUND) R.string.error_image_upload_background else R.string.error_image_upload_collection_cover
            5, 6 -> -1 // Ignore these - do nothing
            else -> throw NoWhenBranchMatchedException()
        }

        if (errorString != -1) {
            showMessage(errorString)
        }
    }

    /**
     * Local files load without a disk cache. The aspect ratio is passed with false here, whereas
     * setForeground passes isDefault.
     */
    override fun setLocalForeground(foreground: String, aspectRatio: String?) {
        coverImageChooser?.let { imageChooser ->
            imageChooser.setAspectRatio(aspectRatio, false)
            imageChooser.loadImage(this, foreground, DiskCacheStrategy.NONE)
        }
    }

    /**
     * Remote covers use AUTOMATIC caching, and isDefault is passed through to the aspect ratio
     * handling.
     */
    override fun setForeground(isDefault: Boolean, foreground: String, aspectRatio: String?) {
        coverImageChooser?.let {
            it.setAspectRatio(aspectRatio, isDefault)
            it.loadImage(this, foreground, DiskCacheStrategy.AUTOMATIC)
        }
    }

    override fun setDescription(description: String) {
        populateEditText(descriptionEditText, description)
    }

    /**
     * Maps the layout by ordinal, so a new Wake.Layout constant needs a branch here or it throws.
     */
    override fun setLayout(layoutType: Wake.Layout) {
        layoutValueView?.setText(
            when (layoutType.ordinal) {
                0 -> R.string.label_layout_media_view
                1 -> R.string.label_layout_grid_view
                2 -> R.string.label_layout_compact_view
                3 -> R.string.label_layout_mood_board
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun setTitle(title: String) {
        populateEditText(titleEditText, title)
    }

    /**
     * Maps the visibility by ordinal, so a new Wake.Visibility constant needs a branch here or it
     * throws.
     */
    override fun setVisibility(visibility: Wake.Visibility) {
        visibilityValueView?.setText(
            when (visibility.ordinal) {
                0 -> R.string.label_visibility_private
                1 -> R.string.label_visibility_public
                2 -> R.string.label_visibility_unlisted
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun onDeleteFailed(noOfItems: Int) {
        showMessage(R.string.error_delete_collection)
    }

    override fun onSaveSucceeded(count: Int) {
        showMessage(R.string.success_saved)
    }

    override fun disableBackgroundEditing() {
        editBackgroundButton?.isEnabled = false
    }

    override fun onDeleteSucceeded(noOfItems: Int) {
        showMessage(R.string.success_deleted_collection)
    }

    /**
     * A local background always counts as a chosen image, so the button reads "edit image".
     */
    override fun setLocalBackground(background: String?) {
        loadImageView(backgroundImageView, background, DiskCacheStrategy.NONE)
        editBackgroundButton?.text = editImageLabel
    }

    override fun unlockCoverImage() {
        coverImageChooser?.setEnabled(true)
    }

    /**
     * Both labels stay empty until onCreate loads them from resources.
     */
    var addImageLabel = ""
    var editImageLabel = ""
    /**
     * Stays null when onCreate finishes without a state.
     */
    var editPresenter: EditWakePresenter? = null
    var coverImageChooser: CoverImageChooser? = null
    var imageDialogHelper: ImageDialogHelper? = null
    /**
     * Set by the visibility, image size and layout dialogs only; the delete confirmation is not
     * tracked here.
     */
    var currentDialog: OptionsDialog? = null

    var titleInputLayout: TextInputLayout? = null
    var titleEditText: EditText? = null
    var descriptionEditText: EditText? = null
    var visibilityRow: View? = null
    var visibilityValueView: TextView? = null
    var layoutRow: View? = null
    var layoutValueView: TextView? = null
    var backgroundImageView: ImageView? = null
    var editBackgroundButton: Button? = null

    /**
     * When state is already saved nothing happens, and currentDialog keeps its value.
     */
    companion object {
        @JvmStatic
        fun dismissCurrentDialog(activity: EditWakeActivity) {
            activity.let {
                val transaction = it.supportFragmentManager
                if (!transaction.isStateSaved) {
                    // Dismiss the current dialogue (if showing)
                    it.currentDialog?.close()
                    it.currentDialog = null
                }
            }
        }
    }
}
