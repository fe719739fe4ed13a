/*
 * Runs the screen for editing a card's cover image, title and text, handing each user action to an
 * EditCardWakePresenter and carrying out the presenter's view calls. onCreate gets the edit state
 * from saved instance state or from the intent bundle, wires the views and builds the presenter.
 * The sync adapter is kept on the application object so every instance of the screen shares it.
 * onStart reattaches the presenter and takes in any save that finished while the screen was
 * stopped. Image picking, cropping and chooser dialogs all go through ImageHelper, which calls the
 * presenter back.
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
import android.widget.EditText
import android.widget.ImageView

import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.CardEditImpl
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.CardWakeEditAdapter
import com.telsavia.telsavia.data.CardWakeEditAdapterFactory
import com.telsavia.telsavia.data.ImageConstants
import com.telsavia.telsavia.data.ImageCropRect
import com.telsavia.telsavia.data.SavedCard
import com.telsavia.telsavia.data.SavedCardImpl

import java.io.File

import unnamed.ApiEnvironment
import unnamed.BaseEditActivity
import unnamed.CacheFileProvider
import unnamed.CropImageFileProvider
import unnamed.DiskCacheStrategy
import unnamed.EditCardWakePresenter
import unnamed.EditCardWakeView
import unnamed.EditData
import unnamed.Glide
import unnamed.ImageFileProvider
import unnamed.ImageHelper
import unnamed.ImageStorage
import unnamed.SimpleBackground
import unnamed.SyncBackground
import unnamed.SyncCache
import unnamed.SyncRepository

/**
 * Presenter callbacks arrive through EditCardWakeView; the background image methods of that
 * interface are not supported here and throw.
 */
class EditCardWakeActivity : BaseEditActivity<CardWakeEditAdapter>(), EditCardWakeView {

    /**
     * These stay null until initViews runs, and each use goes through ?. so a call made before
     * then does nothing.
     */
    var coverView: View? = null
    var coverImage: ImageView? = null
    var titleLayout: TextInputLayout? = null
    var titleEdit: EditText? = null
    var textEdit: EditText? = null

    /**
     * Stays null if onCreate finishes early, which makes every presenter?. call in the later
     * callbacks a no-op.
     */
    var presenter: EditCardWakePresenter? = null
    var imageHelper: ImageHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_card_wake)

        // The key prefix matches the one onSaveInstanceState passes to stateManager.save.
        var data: EditData<CardWakeEditAdapter, SavedCard>? =
                savedInstanceState?.let {
                    // Recover view model
                    @Suppress("UNCHECKED_CAST")
                    stateManager.get("edit_card_wake_", it)
                            as EditData<CardWakeEditAdapter, SavedCard>?
                }
        if (data == null) {
            // Not recovering, get data to display from intent
            val mainBundle = intent.getBundleExtra("bundle")

            // A missing bundle or extra gives null here, which ends the screen just below.
            val dataToDisplay = mainBundle?.getParcelable("data_to_display") as CardEditImpl?
            if (dataToDisplay != null) {
                val dataAdapter =
                        CardWakeEditAdapter(
                            adaptee = dataToDisplay
                        )
                // Wraps the result of deepCopy() rather than the same instance, so changes made
                // through the edit adapter leave the first adapter's card as it came in.
                val editAdapter =
                        CardWakeEditAdapter(
                            adaptee = dataToDisplay.deepCopy()
                        )
                data = EditData(dataAdapter, editAdapter)
            }
        }

        // Reached with no saved state and no usable intent extra; return stops onCreate before any
        // view or presenter setup.
        if (data == null) {
            // Not recovering and couldn't get data from intent, finish
            finish()
            return
        }

        // Init views
        initViews(R.id.edit_card_wake_root_view)
        coverView?.setOnClickListener {
            presenter?.onCoverClicked()
        }
        // Both watchers push the field contents into the presenter on every character change; the
        // before and after hooks are left empty.
        textEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter?.updateDataFromView()
            }
        })
        titleEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter?.updateDataFromView()
            }
        })
        showTitle(R.string.title_edit_collection)
        setSavingMessage(R.string.progress_saving_collection)
        createPresenterHelpers()

        // Init helpers
        imageHelper = ImageHelper()

        // Init presenter
        val app = application as TelsaviaApplication
        val imageFileProvider = ImageFileProvider()
        val cacheFileProvider = CacheFileProvider(cacheDir, CacheFileProvider.Type.EDIT_CARD_WAKE)
        // The connection state is read once, when the presenter is built, and not afterwards.
        val imageStorage = ImageStorage(app.createBackground().isConnected())
        val cropImageFileProvider = CropImageFileProvider()
        val syncRepository = SyncRepository()
        // The first instance builds the adapter and stores it on the application; later instances
        // reuse it. Its SyncRepository and CacheFileProvider are separate objects from the ones
        // passed to the presenter below.
        val syncAdapter = app.cardWakeEditSyncAdapter
                ?: SyncBackground(
                        (app.environment() as ApiEnvironment).apiUrl,
                        CardWakeEditAdapterFactory(),
                        SyncRepository(),
                        SyncCache(),
                        CacheFileProvider(app.cacheDir, CacheFileProvider.Type.EDIT_CARD_WAKE),
                        app.createBackground()
                ).also {
                    app.cardWakeEditSyncAdapter = it
                }
        presenter = EditCardWakePresenter(
                data,
                imageFileProvider,
                cacheFileProvider,
                imageStorage,
                cropImageFileProvider,
                syncRepository,
                syncAdapter,
                app.createBackground(),
                app.createUi())

        // If re-creating, reattach the presenter to the image helper
        if (savedInstanceState != null) {
            imageHelper?.reattach(supportFragmentManager, presenter)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Pulling the field contents first means a half-typed title or text is part of the saved
        // state.
        val data = presenter?.let {
            it.updateDataFromView()
            it.data
        }
        if (data != null) {
            // Recover ID from read-only data
            val cardId = data.backupSafeData.identifier.let {
                if (it != null && it.length > 7) {
                    val startIndex = it.indexOf("/cards/")
                    if (startIndex != -1) {
                        var s = it.substring(startIndex + 7)
                        val endIndex = s.indexOf("/")
                        if (endIndex != -1) {
                            // Drop the rest of the path
                            s = s.substring(0, endIndex)
                        }
                        s.trim()
                        s
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
            // Without an id, no state is saved, so a re-created screen falls back to the intent
            // data in onCreate.
            if (cardId.isNotEmpty()) {
                // Save view model in instance state
                val argument = "edit_card_wake_$cardId"
                // For id "42" this saves under "edit_card_wake_42", grouped by the same prefix
                // onCreate reads with.
                stateManager.save(argument, data, "edit_card_wake_", outState)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.apply {
            // Update view reference and refresh state
            view = this@EditCardWakeActivity
            onViewStarted()

            // May need to update data if something was saved
            val finishedSaving =
                    data.saving && background.state == SimpleBackground.State.IDLE
            var updatedPresenterData = false
            var currentData = data.dataEdit.adaptee

            // Update presenter data if background task has completed
            if (finishedSaving) {
                data.saving = false
                // Clearing right after the result is read stops the same result from being handled
                // again on the next start.
                background.result?.let { savedAdapter ->
                    background.clear()
                    val savedId = savedAdapter.identifier
                    val currentId = currentData.id
                    // A saved result is only taken in for the card being edited, and never when
                    // the current id is empty.
                    if (currentId.isNotEmpty() && currentId == savedId) {
                        val savedCard = savedAdapter.adaptee
                        // The saved card replaces the data only when it has no pending local image
                        // and its title and text match the edit. Otherwise the user changed
                        // something after the save began, so the saved fields are merged with
                        // applyChanges and currentData is read again.
                        if (savedCard.localImage == null &&
                                savedCard.title == currentData.title &&
                                savedCard.text == currentData.text) {
                            updateData(currentId, savedAdapter)
                            updatedPresenterData = true
                        } else {
                            // Edit still in progress
                            data.applyChanges(savedAdapter)
                            currentData = data.dataEdit.adaptee
                        }
                    }
                }
            }

            // When updateData ran, the views are not refreshed from currentData here.
            if (!updatedPresenterData) {
                getViewInterface()?.also { view ->
                    // Update views with saved data
                    val localImageUrl = currentData.localImage?.uiImageUrl()
                    // A local image, such as one freshly cropped, takes priority over the remote
                    // image URL.
                    if (localImageUrl.isNullOrEmpty()) {
                        view.setCoverImage(currentData.image?.url)
                    } else {
                        view.setLocalCoverImage(localImageUrl)
                    }
                    if (data.immutable) {
                        view.disableCoverClick()
                    } else {
                        view.enableCoverClick()
                    }
                    view.setTitle(currentData.title)
                    view.setText(currentData.text)

                    val backgroundState = background.state
                    // When the task is busy, progress is shown only if it works on this card's id;
                    // a task for another card leaves the progress display unchanged.
                    if (backgroundState == SimpleBackground.State.IDLE) {
                        view.hideProgress()
                    } else if (background.identifier != null && currentData.id == background.identifier) {
                        dataState = objectToDataState(background.state)
                        updateState(dataState)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view is set before the helper runs, because the helper reports results through the
        // presenter. With no presenter, no helper, or an unhandled request, the result goes to the
        // superclass.
        val handled = presenter?.let {
            it.view = this
            imageHelper?.handleActivityResult(
                    it,
                    requestCode,
                    resultCode,
                    data) ?: false
        } ?: false

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The presenter decides whether leaving is allowed, for example while changes are still
        // unsaved; default back handling runs only on true.
        if (presenter?.onBackPressed() == true) {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.onViewStopped()
    }

    override fun restoreToolbarClick() {
        enableToolbarClick()
    }

    override fun returnItem(savedItem: CardWakeEditAdapter) {
        val bundle = Bundle()
        // The caller gets change type 0 and a read-only copy of the saved card, packed with the
        // parent's card count.
        bundle.putInt("change_type", 0)
        bundle.putParcelable("saved_item",
                SavedCardImpl(
                        savedItem.adaptee.createReadOnlyCopy() as CardImpl,
                        savedItem.parentWakeCardCount))
        setResult(bundle)
    }

    override fun showState(state: Int) {
        // Only states 1, 4 and 6 have a message; every other state passes -1 to showProgress.
        val progressResId = when (state) {
            1 -> R.string.progress_image_fetching_cover
            4 -> R.string.progress_image_saving_cover
            6 -> R.string.progress_saving_collection
            else -> -1
        }
        showProgress(progressResId)
    }

    override fun clearTitleError() {
        titleLayout?.error = null
    }

    override fun showTitleError() {
        titleLayout?.error = getString(R.string.error_set_collection_title)
    }

    override fun createDialogClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            val presenterVal = presenter
            // Nothing happens when there is no presenter or when T() returns true. Otherwise the
            // dialog closes, and any button other than positive or negative leaves the data
            // untouched.
            if (presenterVal != null && !supportFragmentManager.T()) {
                dialog.dismiss()
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> presenterVal.save()
                    DialogInterface.BUTTON_NEGATIVE -> presenterVal.discard()
                }
            }
        }
    }

    override fun onCloseClicked() {
        hideKeyboard()
        presenter?.close()
    }

    override fun onSaveClicked() {
        hideKeyboard()
        presenter?.save()
    }

    override fun pickImage() {
        imageHelper?.openImagePicker(this)
    }

    override fun editImage(editImageUrl: String, cropCoordinates: ImageCropRect?, originalCopyFilename: File?,
                           croppedFilename: File, cropShape: ImageConstants.CropShape) {
        imageHelper?.openImageEditor(
                this,
                editImageUrl,
                cropCoordinates,
                originalCopyFilename,
                croppedFilename,
                cropShape)
    }

    override fun showImageChooser(imageType: ImageConstants.Type) {
        imageHelper?.showImageChooserDialog(
                supportFragmentManager,
                presenter,
                imageType,
                R.string.label_image_collection_cover)
    }

    override fun cropImageFromFile(originalCopyFilename: File, croppedFilename: File?, cropShape: ImageConstants.CropShape?) {
        imageHelper?.openCropperForFile(
                this,
                originalCopyFilename,
                croppedFilename,
                cropShape)
    }

    override fun cropImageFromUri(originalUri: String, originalCopyUri: File, croppedUri: File, cropShape: ImageConstants.CropShape) {
        imageHelper?.openCropperForUri(
                this,
                originalUri,
                originalCopyUri,
                croppedUri,
                cropShape)
    }

    override fun showImageOptions(imageType: ImageConstants.Type, showUnsplash: Boolean, showDelete: Boolean) {
        imageHelper?.showImageOptionsDialog(
                supportFragmentManager,
                presenter,
                imageType,
                showUnsplash,
                showDelete,
                R.string.label_image_collection_cover)
    }

    override fun showImageError(imageType: ImageConstants.Type, errorType: ImageConstants.Error) {
        // Messages follow the declaration order of ImageConstants.Error
        val errorRes = when (errorType.ordinal) {
            0 -> R.string.error_image_store
            1 -> R.string.error_image_change_collection_cover
            2 -> R.string.error_image_fetch
            3 -> R.string.error_image_edit_collection_cover
            4 -> R.string.error_image_upload_collection_cover
            else -> -1
        }
        if (errorRes != -1) {
            showMessage(errorRes)
        }
    }

    override fun enableCoverClick() {
        coverView?.isClickable = true
    }

    override fun disableCoverClick() {
        coverView?.isClickable = false
    }

    override fun enableToolbarClick() {
        setToolbarListener(View.OnClickListener {
            presenter?.onToolbarClicked()
        })
    }

    /**
     * The count is not used; one fixed message is shown whatever its value.
     */
    override fun onSaveFailed(count: Int) {
        showMessage(R.string.error_save_collection)
    }

    override fun onSaveSucceeded(count: Int) {
        showMessage(R.string.success_saved)
    }

    override fun setTitle(title: String) {
        setFieldText(titleEdit, title)
    }

    override fun setText(text: String) {
        setFieldText(textEdit, text)
    }

    override fun setLocalCoverImage(foreground: String?) {
        // Glide's DiskCacheStrategy.NONE skips the disk cache, so a local file rewritten under the
        // same path is read again. Remote covers below use AUTOMATIC.
        loadImage(coverImage, foreground, DiskCacheStrategy.NONE)
    }

    override fun setCoverImage(foreground: String?) {
        loadImage(coverImage, foreground, DiskCacheStrategy.AUTOMATIC)
    }

    /**
     * The presenter must not call any of these four background methods on this screen, as each one
     * throws.
     */
    override fun enableBackgroundClick() {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun disableBackgroundClick() {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun setLocalBackgroundImage(background: String?) {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun setBackgroundImage(background: String?) {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun initViews(ancestorViewId: Int) {
        super.initViews(ancestorViewId)
        coverView = findViewById(R.id.edit_card_wake_cover)
        coverImage = findViewById(R.id.edit_card_wake_cover_image)
        titleLayout = findViewById(R.id.edit_card_wake_title_til)
        titleEdit = findViewById(R.id.edit_card_wake_title)
        textEdit = findViewById(R.id.edit_card_wake_text)
    }

    /**
     * A null or empty image clears whatever Glide last loaded into the view, so an old cover does
     * not linger; a null view does nothing.
     */
    fun loadImage(view: ImageView?, image: String?, strategy: DiskCacheStrategy) {
        view?.let {
            if (image.isNullOrEmpty()) {
                Glide.with(this).clear(it)
            } else {
                Glide.with(this)
                        .m()
                        .load(image)
                        .diskCacheStrategy(strategy)
                        .into(it)
            }
        }
    }

    /**
     * Both fields are handled, since either may hold focus; a missing view gives a null token to
     * hideSoftInputFromWindow.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.also {
            it.hideSoftInputFromWindow(titleEdit?.windowToken, 0)
            it.hideSoftInputFromWindow(textEdit?.windowToken, 0)
        }
    }
}
