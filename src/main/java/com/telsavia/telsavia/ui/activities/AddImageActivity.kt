/*
 * Runs the screen that adds an image card with a title and text, acting as the view that an
 * AddImagePresenter drives. onCreate builds the presenter from restored instance state or from a
 * "wake_id" in the launching intent, and finishes at once if neither yields an edit state. onStart
 * attaches the view, reconciles the state with the shared save manager and repaints the fields,
 * while onStop syncs the state and sets presenter.view to null. Activity results, picker dialogs
 * and crops go to ImagePickerDelegate or LocalImageDelegate, and focused edits in the two text
 * fields are written straight into the presenter's card.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.BasicLocalImageEdit
import com.telsavia.telsavia.data.BasicLocalImageImpl
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.ImageConstants
import com.telsavia.telsavia.data.ImageCropRect
import com.telsavia.telsavia.data.LocalImageFactoryImpl
import com.telsavia.telsavia.data.NewCardImpl
import com.telsavia.telsavia.data.SavedCard
import com.telsavia.telsavia.data.SavedCardImpl
import java.io.File
import unnamed.AddImagePresenter
import unnamed.AddImageView
import unnamed.BaseActivity
import unnamed.ConfigImpl
import unnamed.ImageCropper
import unnamed.ImageCropperHelper
import unnamed.ImageCropperSettings
import unnamed.ImageCropperStore
import unnamed.ImageEditPresenter
import unnamed.ImageEditState
import unnamed.ImageFileStore
import unnamed.ImagePermissions
import unnamed.ImagePickerDelegate
import unnamed.ImageSaveManager
import unnamed.ImageSaveManagerImpl
import unnamed.ImageUrlResolver
import unnamed.LocalImageDelegate
import unnamed.TextWatcherAdapter

class AddImageActivity : BaseActivity(), AddImageView {
    private var editImageButton: View? = null
    private var imageView: ImageView? = null
    private var imageErrorView: View? = null
    private var titleeditText: EditText? = null
    private var texteditText: EditText? = null
    /**
     * The presenter and both delegates are created in onCreate only when an edit state exists, so
     * when the activity finishes early they stay null and every call through them does nothing.
     */
    private var addImagePresenter: AddImagePresenter? = null
    private var imagePickerDelegate: ImagePickerDelegate? = null
    private var localImageDelegate: LocalImageDelegate? = null

    override fun onCancelEdit() {
        hideKeyboard()
        // The editor is closed only while the presenter still has a view; with no presenter or no
        // view this just hides the keyboard.
        addImagePresenter?.also { if (it.hasView) { it.view?.closeEditor() } }
    }

    override fun returnSavedItem(savedItem: SavedCard) {
        val data = Bundle()
        // The item must be a SavedCardImpl, since the cast throws for any other SavedCard; it is
        // returned to the caller under the "added_item" key.
        data.putParcelable("added_item", savedItem as SavedCardImpl)
        finishWithResult(data)
    }

    override fun loadImage(image: String?) {
        imageView?.also {
            // A null or empty string clears the image view, so onStart can pass null for a card
            // with no local image URL.
            if (image == null || image.isEmpty()) {
                Glide.with(this).clear(it)
            } else {
                // With DiskCacheStrategy.ALL, Glide keeps both the source data and the transformed
                // image in its disk cache.
                Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var handled = false
        addImagePresenter?.also { presenter ->
            presenter.view = this
            // The edit mode decides which delegate owns the result
            when (presenter.state.mode.ordinal) {
                // Ordinal 0 leaves the result unhandled, and ordinals 1 and 2 hand it to the local
                // image and picker delegates, whose return value decides whether the result counts
                // as consumed.
                0 -> Unit
                1 -> localImageDelegate?.also { handled = it.handleResult(this, presenter, requestCode, resultCode, data) }
                2 -> imagePickerDelegate?.also { handled = it.handleResult(presenter, requestCode, resultCode, data) }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Any result no delegate consumed, including every result when there is no presenter, goes
        // to the base class.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // super is never called, so back never finishes the activity directly; it only opens the
        // discard dialog, and only when the presenter has a view.
        addImagePresenter?.also { if (it.hasView) { showDiscardDialog() } }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_card_image)
        var imageEditState: ImageEditState? = null
        var imageEdit: BasicLocalImageEdit? = null
        if (savedInstanceState != null) {
            // The edit state is restored under the same "add_image_" prefix that
            // onSaveInstanceState passes; if the image edit is missing, an empty
            // BasicLocalImageImpl is used so a restored state always has an edit.
            imageEditState = stateStore.restore("add_image_", savedInstanceState) as ImageEditState?
            if (imageEditState != null) {
                imageEdit = stateStore.restore("add_basic_image_", savedInstanceState) as BasicLocalImageEdit? ?: BasicLocalImageImpl()
            }
        }
        // With nothing restored, a fresh NewCardImpl is started only when the intent carries a
        // "bundle" extra with a non-empty "wake_id"; otherwise both values stay null and the
        // activity finishes below.
        if (imageEditState == null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                val wakeId = bundle.getString("wake_id")
                if (!wakeId.isNullOrEmpty()) {
                    imageEditState = ImageEditState(wakeId, NewCardImpl())
                    imageEdit = BasicLocalImageImpl()
                }
            }
        }
        if (imageEditState != null && imageEdit != null) {
            initViews(R.id.edit_card_root_view)
            setToolbarTitle(R.string.title_add_image)
            setSavingText(R.string.progress_saving_item)
            setupToolbar()
            imagePickerDelegate = ImagePickerDelegate()
            localImageDelegate = LocalImageDelegate(imageEdit)
            val app = application as TelsaviaApplication
            val files = ImageFileStore(cacheDir, ImageFileStore.ImageFileType.ADD_IMAGE)
            val permissions = ImagePermissions(app.appComponent().signedIn())
            val factory = LocalImageFactoryImpl()
            // The cropper and save manager are stored on the application and built only on first
            // use, so a recreated activity reuses the same instances and the save manager's state
            // outlives this activity.
            val cropper = app.cropper ?: ImageCropper(app, ImageCropperStore(), ImageCropperHelper(), ImageCropperSettings()).also { app.cropper = it }
            val manager = app.saveManager ?: ImageSaveManagerImpl((app.config() as ConfigImpl).baseUrl, ImageFileStore(app.cacheDir, ImageFileStore.ImageFileType.ADD_IMAGE), ImageUrlResolver(), app.appComponent()).also { app.saveManager = it }
            addImagePresenter = AddImagePresenter(imageEditState, files, permissions, factory, cropper, manager, app.appComponent())
            // Only after recreation do the delegates reattach to fragments restored by the
            // fragment manager, handing them the new presenter.
            if (savedInstanceState != null) {
                imagePickerDelegate?.restore(supportFragmentManager, addImagePresenter)
                localImageDelegate?.restore(supportFragmentManager, addImagePresenter)
            }
        } else {
            finish()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        addImagePresenter?.also {
            // State is synced first so the bundle holds the latest values.
            it.syncState()
            it.state.also { state ->
                state.id.takeIf { it.isNotEmpty() }?.also {
                    // Each entry's key has the id appended, while the bare prefix passed along is
                    // the one onCreate restores with.
                    stateStore.save("add_image_$it", state, "add_image_", outState)
                    stateStore.saveOptional("add_basic_image_$it", localImageDelegate?.edit, "add_basic_image_", outState)
                }
            }
        }
    }

    public override fun onStart() {
        super.onStart()

        addImagePresenter?.also { presenter ->
            presenter.attachView(this)
            val state = presenter.state
            val card = state.card
            // While editing, the save manager's state decides how to resume: ordinal 1, or any
            // ordinal above 3, leaves the card untouched.
            if (state.editing) {
                when (presenter.saveManager.state.ordinal) {
                    0 -> {
                        presenter.state.editing = false
                        // Ordinal 0 ends editing and takes the manager's saved card; only an IMAGE
                        // card is considered, and the manager is cleared before matching, so the
                        // saved card is handled only once.
                        val savedCard = presenter.saveManager.savedCard
                        if (savedCard != null && savedCard.card.type == Card.Type.IMAGE) {
                            val savedContent = savedCard.card
                            presenter.saveManager.clear()
                            // The saved card belongs to this editor if the ids or the edited content match
                            var matches = card.id != null && savedContent.id == card.id
                            if (!matches) {
                                if (card.localImage == null) {
                                    if (card.imageSelfUrl == savedContent.image?.selfUrl &&
                                            card.imageUrl == savedContent.image?.url) {
                                        matches = true
                                    }
                                } else if (card.title == savedContent.title && card.text == savedContent.text) {
                                    matches = true
                                }
                            }
                            if (matches) {
                                presenter.restoreCard(savedCard)
                                // Returning here skips the repaint and progress handling below, so
                                // restoreCard is left to update the view.
                                return
                            }
                        }
                    }
                    2 -> presenter.applyCard(card)
                    3 -> {
                        presenter.applyCard(card)
                        if (card.id == null) {
                            // Ordinal 3 also gives the card the manager's identifier when the card
                            // has no id yet.
                            card.id = presenter.saveManager.identifier
                        }
                    }
                }
            } else if (state.mode == ImageEditPresenter.ImageEditMode.NEW && state.pendingImage != null && !presenter.localImage.hasPending()) {
                val pendingImage = presenter.state.pendingImage
                val image = presenter.localImage.image
                if (pendingImage != null && image != null) {
                    if (image.originalUri == pendingImage.originalUri &&
                            image.originalCopyUri == pendingImage.originalCopyUri &&
                            presenter.fileStore.isValidCopy(image.originalCopyUri)) {
                        presenter.state.card.localImage = image
                    }
                } else {
                    presenter.view?.showError(ImageConstants.Error.CHANGE)
                }
                // In every case the local image, the mode and the pending image are reset, so this
                // check runs only once per pending pick.
                presenter.localImage.reset()
                presenter.state.mode = ImageEditPresenter.ImageEditMode.NONE
                presenter.state.pendingImage = null
            }
            presenter.state.card.also {
                // A missing local image, a missing URL and an empty URL all lead to
                // loadImage(null), which clears the view.
                val url = it.localImage?.uiImageUrl() ?: ""
                if (url.isEmpty()) {
                    presenter.view?.loadImage(null)
                } else {
                    presenter.view?.loadImage(url)
                }
                presenter.view?.enableEditButton()
                presenter.view?.setTitle(it.title)
                presenter.view?.setText(it.text)
            }
            // Pending local image work gives progress state 1, which shows the image loading text.
            // An IDLE manager shows the idle UI. Any other save state maps to a progress value and
            // sets editing, so the next onStart reconciles with the manager again.
            if (presenter.localImage.hasPending()) {
                presenter.progressState = 1
                presenter.view?.setProgressState(1)
                presenter.view?.showContent()
            } else if (presenter.saveManager.state == ImageSaveManager.SaveState.IDLE) {
                presenter.view?.showIdle()
            } else {
                val progress = presenter.progressFor(presenter.saveManager.state)
                presenter.progressState = progress
                presenter.state.editing = true
                presenter.view?.also {
                    it.setProgressState(progress)
                    it.showContent()
                }
            }
        }
    }

    public override fun onStop() {
        super.onStop()
        addImagePresenter?.also {
            it.syncState()
            // Progress is hidden only when an edit or pending image was in flight. Then the view
            // is detached and progressState reset to 0, which lets the progress-gated click
            // handlers act until onStart sets a progress state again.
            if (it.state.editing || it.state.pendingImage != null) {
                it.view?.hideProgress()
            }
            it.view = null
            it.progressState = 0
        }
    }

    override fun showImageError() {
        imageErrorView?.visibility = View.VISIBLE
    }

    override fun setProgressState(state: Int) {
        when (state) {
            // State 0 maps to the -1 marker, so no text is shown; states 3 and 4 share one text,
            // and any value outside 0 to 4 throws.
            0 -> -1
            1 -> R.string.progress_image_loading
            2 -> R.string.progress_image_saving
            3, 4 -> R.string.progress_saving_item
            else -> throw IllegalArgumentException("Illegal State: state")
        }.also { if (it != -1) showProgressText(it) }
    }

    override fun showError(errorType: ImageConstants.Error) {
        when (errorType.ordinal) {
            // Error ordinal 2, and any ordinal above 6, maps to -1 and shows nothing.
            0 -> R.string.error_image_store
            1 -> R.string.error_image_change
            3 -> R.string.error_image_edit
            4 -> R.string.error_image_upload
            5 -> R.string.cancelled_image_loading
            6 -> R.string.error_image_permission
            else -> -1
        }.also { if (it != -1) showErrorText(it) }
    }

    override fun onImageCropped(editImageUrl: String?, cropCoordinates: ImageCropRect?, originalCopyFilename: File?, croppedFilename: File, cropShape: ImageConstants.CropShape) {
        imagePickerDelegate?.cropImage(this, editImageUrl, cropCoordinates, originalCopyFilename, croppedFilename, cropShape)
    }

    override fun getDialogClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            addImagePresenter?.also {
                // Clicks that arrive after the fragment manager has saved state are ignored
                // entirely, with no dismiss or close. Otherwise the negative button cleans up the
                // file store and closes the editor, and the positive button discards changes.
                if (!supportFragmentManager.isStateSaved) {
                    dialog.dismiss()
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        it.fileStore.cleanup()
                        it.view?.closeEditor()
                    } else if (which == DialogInterface.BUTTON_POSITIVE) {
                        it.discardChanges()
                    }
                }
            }
        }
    }

    override fun openImageSource() {
        localImageDelegate?.openSource(this)
    }

    override fun bindRetryAction() {
        onRetryClick(View.OnClickListener {
            addImagePresenter?.also { presenter ->
                if (presenter.progressState == 0) {
                    presenter.state.editing = presenter.saveManager.saving()
                }
            }
        })
    }

    override fun initViews(ancestorViewId: Int) {
        super.initViews(ancestorViewId)
        editImageButton = findViewById(R.id.edit_card_image_button)
        imageView = findViewById(R.id.edit_card_image)
        imageErrorView = findViewById(R.id.edit_card_image_image_error)
        titleeditText = findViewById(R.id.edit_card_image_title)
        texteditText = findViewById(R.id.edit_card_image_text)
        editImageButton?.setOnClickListener {
            addImagePresenter?.also { presenter ->
                if (presenter.progressState == 0) {
                    if (presenter.state.card.localImage == null) {
                        if (presenter.permissions.hasPermission()) {
                            presenter.view?.pickImage(ImageConstants.Type.FOREGROUND)
                        } else {
                            val target = presenter.pickSource(ImageEditPresenter.ImageEditMode.NEW, 0)?.target
                            if (target != null) {
                                presenter.view?.startCrop(target)
                            }
                        }
                    } else {
                        presenter.view?.showImageDialog(ImageConstants.Type.FOREGROUND, presenter.permissions.hasPermission(), false)
                    }
                }
            }
        }
        titleeditText?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while the field has focus are copied into the card, so setTitle
                // and setText from onStart on an unfocused field don't write back through this
                // watcher.
                if (titleeditText?.hasFocus() == true) {
                    addImagePresenter?.also { presenter ->
                        presenter.state.card.title = s.toString()
                    }
                }
            }
        })
        texteditText?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same focus rule as the title field, writing into the card's text.
                if (texteditText?.hasFocus() == true) {
                    addImagePresenter?.also { presenter ->
                        presenter.state.card.text = s.toString()
                    }
                }
            }
        })
    }

    override fun onSaveFailed(count: Int) {
        // The count is ignored; every failure shows the same message.
        showErrorText(R.string.error_save_item)
    }

    override fun onCancelClicked() {
        hideKeyboard()
        addImagePresenter?.discardChanges()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Both fields' window tokens are tried, because either field may hold the keyboard.
        imm?.hideSoftInputFromWindow(titleeditText?.windowToken, 0)
        imm?.hideSoftInputFromWindow(texteditText?.windowToken, 0)
    }

    override fun disableEditButton() {
        editImageButton?.isEnabled = false
    }

    override fun onImageSelected(originalCopyFilename: File, croppedFilename: File?, cropShape: ImageConstants.CropShape?) {
        // Only the original copy reaches the delegate; the cropped file and crop shape are ignored
        // here.
        localImageDelegate?.onFileSelected(this, originalCopyFilename)
    }

    override fun pickImage(imageType: ImageConstants.Type) {
        localImageDelegate?.pickImage(supportFragmentManager, addImagePresenter, imageType, R.string.label_image)
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the local image delegate only when a presenter exists.
        addImagePresenter?.also { localImageDelegate?.onPermissionsResult(this, it, requestCode, grantResults) }
    }

    override fun hideImageError() {
        imageErrorView?.visibility = View.INVISIBLE
    }

    override fun enableEditButton() {
        editImageButton?.isEnabled = true
    }

    override fun setText(text: String) {
        setFieldText(texteditText, text)
    }

    override fun setTitle(title: String) {
        setFieldText(titleeditText, title)
    }

    override fun onSaveSucceeded(count: Int) {
        // The count is ignored, and success text is shown through showErrorText.
        showErrorText(R.string.success_saved)
    }

    override fun showImageDialog(imageType: ImageConstants.Type, showUnsplash: Boolean, showDelete: Boolean) {
        imagePickerDelegate?.showPickerDialog(supportFragmentManager, addImagePresenter, imageType, showUnsplash, showDelete, R.string.label_image)
    }
}
