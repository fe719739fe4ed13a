/*
 * An Android screen for editing one card's foreground image, title and text. In onCreate the edit
 * model comes back from saved instance state or is built from the card in the launching intent,
 * then a presenter is wired to it with image helpers and a save logic cached on the application.
 * Each onStart reattaches the screen to the presenter, settles any save or new-image work that
 * finished while the screen was away, and then draws the edited card. Picker, editor and
 * permission results are passed to the two image delegates. On saving state, the model is stored
 * under a key built from the card id.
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
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.BasicLocalImageEdit
import com.telsavia.telsavia.data.BasicLocalImageImpl
import com.telsavia.telsavia.data.CardEditImpl
import com.telsavia.telsavia.data.CardImageEditAdapter
import com.telsavia.telsavia.data.CardImageEditAdapterFactory
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.ImageConstants
import com.telsavia.telsavia.data.ImageCropRect
import com.telsavia.telsavia.data.LocalImageFactoryImpl
import com.telsavia.telsavia.data.SavedCard
import com.telsavia.telsavia.data.SavedCardImpl
import java.io.File
import unnamed.BaseActivity
import unnamed.BitmapDecoder
import unnamed.CardUploader
import unnamed.EditCardImageModel
import unnamed.EditCardImagePresenter
import unnamed.EditCardImageView
import unnamed.EditModel
import unnamed.ExifReader
import unnamed.FileProviderUtil
import unnamed.ImageCompressor
import unnamed.ImageDeleteLogic
import unnamed.ImageEditConfig
import unnamed.ImageEditDelegate
import unnamed.ImageLoader
import unnamed.ImageOptionsDelegate
import unnamed.ImageSaveDelegate
import unnamed.RepositoryImpl
import unnamed.SaveLogic
import unnamed.SaveLogicImpl
import unnamed.SimpleTextWatcher
import unnamed.eu
import unnamed.rr
import unnamed.xr

class EditCardImageActivity : BaseActivity(), EditCardImageView {
  var editButton: View? = null
  var cardImageView: ImageView? = null
  var imageErrorView: View? = null

  var titleEdit: EditText? = null
  var textEdit: EditText? = null

  /**
   * Null until onCreate builds a model; when none can be built the activity finishes and every
   * presenter?. call does nothing.
   */
  var presenter: EditCardImagePresenter? = null

  /**
   * The two delegates own the image option and image source flows; onActivityResult chooses
   * between them by the model's change type.
   */
  var imageOptionsDelegate: ImageOptionsDelegate? = null
  var imageEditDelegate: ImageEditDelegate? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_edit_card_image)

    // Holds the edit model (the pair of original and edited card adapters) whichever way it is
    // obtained.
    var adapter: EditCardImageModel? = null
    var basicImageEdit: BasicLocalImageEdit? = null
    if (savedInstanceState != null) {
      adapter = instanceStateStore().restore("edit_image_", savedInstanceState) as EditCardImageModel?
      if (adapter != null) {
        // The image-edit state is only restored together with a restored model, so a model built
        // fresh from the intent never gets stale image state.
        basicImageEdit = instanceStateStore().restore("edit_basic_image_", savedInstanceState) as BasicLocalImageEdit?
      }
    }
    // No saved model, either on first launch or because none was stored, so the model is built
    // from the card passed in the intent's "bundle" extra.
    if (adapter == null) {
      val arguments = intent.getBundleExtra("bundle")
      if (arguments != null) {
        val value = arguments.getParcelable<CardEditImpl>("data_to_display")
        if (value != null) {
          // The edited side works on a deep copy so that the original card stays unchanged while
          // fields are typed into the copy.
          val editedCopy = value.deepCopy()
          val originalAdapter = CardImageEditAdapter(value)
          val editedAdapter = CardImageEditAdapter(editedCopy)
          adapter = EditCardImageModel(originalAdapter, editedAdapter)
        }
      }
    }

    if (adapter != null) {
      // A fresh image-edit object is used unless one was restored above.
      val imageEdit = basicImageEdit ?: BasicLocalImageImpl()
      setupViews(R.id.edit_card_root_view)
      setScreenTitle(R.string.title_edit_item)
      setSavingMessage(R.string.progress_saving_item)
      setupToolbar()

      imageOptionsDelegate = ImageOptionsDelegate()
      imageEditDelegate = ImageEditDelegate(imageEdit)

      val app = application as TelsaviaApplication
      val imageSaveDelegate = ImageSaveDelegate()

      val folder = FileProviderUtil.Folder.EDIT_IMAGE
      val fileProviderUtil = FileProviderUtil(cacheDir, folder)
      val imageLoader = ImageLoader(app.getKernel().isLowDataMode())
      val localImageFactory = LocalImageFactoryImpl()

      // Shared instances are created on first use and cached on the application
      var imageEditConfig = app.imageEditConfig
      if (imageEditConfig == null) {
        imageEditConfig = ImageEditConfig(app, BitmapDecoder(), ExifReader(), ImageCompressor())
        app.imageEditConfig = imageEditConfig
      }
      val imageDeleteLogic = ImageDeleteLogic()
      // This instance lives on the application, so a recreated activity reuses it, and onStart can
      // collect a save that finished while this screen was gone.
      var saveLogic: SaveLogic<CardImageEditAdapter, SavedCard>? = app.cardImageSaveLogic
      if (saveLogic == null) {
        val accountId = (app.getRepository() as RepositoryImpl).accountId
        val adapterFactory = CardImageEditAdapterFactory()
        val saveDeleteLogic = ImageDeleteLogic()
        val uploader = CardUploader()
        val saveFileProviderUtil = FileProviderUtil(app.cacheDir, folder)
        val saveKernel = app.getKernel()
        saveLogic = SaveLogicImpl(accountId, adapterFactory, saveDeleteLogic, uploader, saveFileProviderUtil, saveKernel)
        app.cardImageSaveLogic = saveLogic
      }
      val kernel = app.getKernel()
      val dataValidationLogic = app.getDataValidationLogic()

      presenter = EditCardImagePresenter(
        adapter,
        imageSaveDelegate,
        fileProviderUtil,
        imageLoader,
        localImageFactory,
        imageEditConfig,
        imageDeleteLogic,
        saveLogic,
        kernel,
        dataValidationLogic)
      // The delegates restore their own state only when the activity is being recreated.
      if (savedInstanceState != null) {
        imageOptionsDelegate?.restore(v9(), presenter)
        imageEditDelegate?.restore(v9(), presenter)
      }
    } else {
      // There is no card to edit, so the screen closes without drawing anything.
      finish()
    }
  }

  override fun onStart() {
    super.onStart()

    presenter?.run {
      // The view is set on every start because onStop calls presenter.stop().
      view = this@EditCardImageActivity
      onViewStarted()
      val idle = SaveLogic.State.IDLE
      var localCardImage = model.edited.adaptee
      var handled = false

      // A save was started earlier; its result is only taken once the save logic is idle, and it
      // is cleared so it is used only once.
      if (model.awaitingSave) {
        if (saveLogic.state == idle) {
          model.awaitingSave = false
          val result = saveLogic.takeResult()
          if (result != null) {
            saveLogic.clearResult()
            val identifier = result.identifier
            val id = localCardImage.id
            // An empty id never matches, so a result for another card or for an unsaved card is
            // left alone.
            if (id.isNotEmpty() && id == identifier) {
              val savedCardImage = result.adaptee
              // If the saved card has no pending local image and its text matches, the save counts
              // as complete and nothing is redrawn; otherwise the model takes the saved card and
              // the draw below uses it.
              if (savedCardImage.localImage == null && savedCardImage.text == localCardImage.text) {
                onSaveCompleted(id, result)
                handled = true
              } else {
                model.replaceWith(result)
                localCardImage = model.edited.adaptee
              }
            }
          }
        }
      } else {
        // A new image was pending and its task has ended; the outcome is handled once here, and
        // then the task, change type and pending image are reset.
        if (cardModel.changeType == EditModel.ChangeType.NEW && cardModel.pendingImage != null && !imageTask.isRunning()) {
          val pendingImage = cardModel.pendingImage
          val image = imageTask.result()
          if (image != null) {
            val originalUri = image.originalUri
            // The local foreground image is cleared only if the result belongs to this pending
            // image and its copied file was deleted.
            if (originalUri == pendingImage!!.originalUri
              && image.originalCopyUri == pendingImage.originalCopyUri
              && fileHelper.deleteFile(image.originalCopyUri)) {
              cardModel.edited.setLocalForegroundImage(null)
            }
          } else {
            view?.showImageError(ImageConstants.Type.FOREGROUND, ImageConstants.Error.CHANGE)
          }
          imageTask.reset()
          cardModel.updateChangeType(EditModel.ChangeType.NONE)
          cardModel.pendingImage = null
        }
      }

      if (!handled) {
        val display = editView()
        if (display != null) {
          // A local image URL takes priority; the remote image URL is used only when the local one
          // is null or empty.
          val text = localCardImage.localImage?.uiImageUrl()
          if (text.isNullOrEmpty()) {
            display.showForegroundImage(localCardImage.image?.url)
          } else {
            display.showLocalForegroundImage(text)
          }
          // Editing is disabled while the model is busy, so a new image cannot be started over
          // running work.
          if (model.isBusy()) {
            display.disableImageEditing()
          } else {
            display.enableImageEditing()
          }
          display.setTitle(localCardImage.title)
          display.setText(localCardImage.text)

          val savedState = saveLogic.state
          // A running image task shows the loading message (state 3 in showImageProgress);
          // otherwise an idle save shows the ready state.
          if (imageTask.isRunning()) {
            progressState = 3
            display.showImageProgress(3)
            display.showImageBusy()
          } else if (savedState == idle) {
            display.showReadyState()
          } else if (saveLogic.identifier != null && localCardImage.id == saveLogic.identifier) {
            progressState = progressStateFor(saveLogic.state)
            showProgressState(progressState)
          }
        }
      }
    }
  }

  override fun onStop() {
    super.onStop()
    presenter?.stop()
  }

  override fun onBackPressed() {
    presenter?.run {
      // If the presenter asks to confirm discarding changes, back shows the dialog and does not
      // close the screen.
      if (shouldConfirmDiscard()) {
        showDiscardDialog()
        return
      }
    }
    super.onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    var handled = false
    val current = presenter
    if (current != null) {
      current.view = this
      // The branch is chosen by the change type's ordinal: 1 goes to the image-edit delegate, 2
      // goes to the options delegate, and 0 handles nothing.
      when (current.model.changeType.ordinal) {
        0 -> {
        }
        1 -> handled = imageEditDelegate?.handleActivityResult(this, current, requestCode, resultCode, data) ?: false
        2 -> handled = imageOptionsDelegate?.handleActivityResult(current, requestCode, resultCode, data) ?: false
        else -> throw NoWhenBranchMatchedException()
      }
    }
    // Results that no delegate claimed go to the base class.
    if (!handled) {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onItemSaved(savedItem: CardImageEditAdapter) {
    val bundle = Bundle()
    // The result bundle holds change type 0 and a read-only copy of the saved card with its wake
    // card count.
    bundle.putInt("change_type", 0)
    val card = savedItem.adaptee.createReadOnlyCopy() as CardImpl
    val wakeCardCount = savedItem.wakeCardCount
    bundle.putParcelable("saved_item", SavedCardImpl(card, wakeCardCount))
    finishWithResult(bundle)
  }

  override fun setupViews(ancestorViewId: Int) {
    super.setupViews(ancestorViewId)
    editButton = findViewById(R.id.edit_card_image_button)
    cardImageView = findViewById(R.id.edit_card_image)
    imageErrorView = findViewById(R.id.edit_card_image_image_error)
    titleEdit = findViewById(R.id.edit_card_image_title)
    textEdit = findViewById(R.id.edit_card_image_text)

    editButton?.setOnClickListener { presenter?.onEditImageClicked() }
    titleEdit?.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val view = titleEdit
        // Only text typed into a focused field is written to the edited card, so values pushed in
        // by setTitle or setText while the field is unfocused do not reach the model from here.
        if (view != null && view.hasFocus()) {
          presenter?.let { task ->
            task.model.edited.adaptee.title = text.toString()
          }
        }
      }
    })
    textEdit?.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val view = textEdit
        if (view != null && view.hasFocus()) {
          presenter?.let { task ->
            task.model.edited.adaptee.text = s.toString()
          }
        }
      }
    })
  }

  /**
   * With a null or empty path no request is built, and only rr.g(this).n is called with the view;
   * otherwise the path and strategy make a request whose D is called with the view.
   */
  fun loadImage(view: ImageView?, path: String?, strategy: eu) {
    view?.let { imageView ->
      val fetchRequest = if (path.isNullOrEmpty()) {
        rr.g(this).n(imageView)
        null
      } else {
        rr.g(this)
          .m()
          .F(path)
          .e(strategy) as xr
      }
      fetchRequest?.D(imageView)
    }
  }

  override fun showLocalForegroundImage(foreground: String?) {
    loadImage(cardImageView, foreground, eu.a)
  }

  override fun showForegroundImage(foreground: String?) {
    loadImage(cardImageView, foreground, eu.c)
  }

  override fun setTitle(title: String) {
    setEditTextValue(titleEdit, title)
  }

  override fun setText(text: String) {
    setEditTextValue(textEdit, text)
  }

  override fun showImageProgress(state: Int) {
    // Only the states 0, 1, 3, 4 and 6 are accepted; 0 maps to -1, which shows no message, and any
    // other value throws.
    val message = when (state) {
      0 -> -1
      1 -> R.string.progress_image_fetching
      3 -> R.string.progress_image_loading
      4 -> R.string.progress_image_saving
      6 -> R.string.progress_saving_item
      else -> throw IllegalArgumentException("Illegal State: $state")
    }

    if (message != -1) {
      showProgress(message)
    }
  }

  override fun showImageErrorIndicator() {
    imageErrorView?.visibility = View.VISIBLE
  }

  override fun hideImageErrorIndicator() {
    imageErrorView?.visibility = View.INVISIBLE
  }

  override fun showSaveRetry() {
    showRetryMessage(View.OnClickListener { presenter?.retrySave() })
  }

  override fun enableImageEditing() {
    editButton?.isEnabled = true
  }

  override fun disableImageEditing() {
    editButton?.isEnabled = false
  }

  override fun showImageOptions(
    imageType: ImageConstants.Type,
    showUnsplash: Boolean,
    showDelete: Boolean) {
    imageOptionsDelegate?.showOptions(v9(), presenter, imageType, showUnsplash, showDelete, R.string.label_image)
  }

  override fun onSaveFailed(count: Int) {
    showMessage(R.string.error_save_item)
  }

  override fun onSaved(count: Int) {
    showMessage(R.string.success_saved)
  }

  override fun showImageError(imageType: ImageConstants.Type, errorType: ImageConstants.Error) {
    // This mapping depends on the declaration order of ImageConstants.Error: ordinals 0 to 6 map
    // to strings, and any other ordinal throws.
    val message = when (errorType.ordinal) {
      0 -> R.string.error_image_store
      1 -> R.string.error_image_change
      2 -> R.string.error_image_fetch
      3 -> R.string.error_image_edit
      4 -> R.string.error_image_upload
      5 -> R.string.cancelled_image_loading
      6 -> R.string.error_image_permission
      else -> throw NoWhenBranchMatchedException()
    }
    showMessage(message)
  }

  override fun showImageEditor(
    editImageUrl: String,
    cropCoordinates: ImageCropRect?,
    originalCopyFilename: File?,
    croppedFilename: File,
    cropShape: ImageConstants.CropShape) {
    imageOptionsDelegate?.startEditor(
      this,
      editImageUrl,
      cropCoordinates,
      originalCopyFilename,
      croppedFilename,
      cropShape)
  }

  override fun onRetryRequired() {
    showSaveRetry()
  }

  override fun showImageSourceOptions(imageType: ImageConstants.Type) {
    imageEditDelegate?.showSourceOptions(v9(), presenter, imageType, R.string.label_image)
  }

  override fun openImagePicker() {
    imageEditDelegate?.openPicker(this)
  }

  override fun onImageEdited(
    originalCopyFilename: File,
    croppedFilename: File?,
    cropShape: ImageConstants.CropShape?) {
    imageEditDelegate?.onImageEdited(this, originalCopyFilename)
  }

  override fun showImageCropper(
    originalUri: String,
    originalCopyUri: File,
    croppedUri: File,
    cropShape: ImageConstants.CropShape) {
    // This screen edits without cropping, so the presenter must not ask for the cropper here.
    throw IllegalArgumentException("Images are not cropped")
  }

  override fun showBackgroundErrorIndicator() {
    // Only the foreground image can be edited here, so each of the four background methods throws
    // if it is called.
    throw UnsupportedOperationException("EditCardImageActivity does not allow background image to be changed")
  }

  override fun showLocalBackgroundImage(background: String?) {
    throw UnsupportedOperationException("EditCardImageActivity does not allow background image to be changed")
  }

  override fun hideBackgroundErrorIndicator() {
    throw UnsupportedOperationException("EditCardImageActivity does not allow background image to be changed")
  }

  override fun showBackgroundImage(background: String?) {
    throw UnsupportedOperationException("EditCardImageActivity does not allow background image to be changed")
  }

  override fun createDialogClickListener(): DialogInterface.OnClickListener {
    return DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
      presenter?.let { task ->
        if (!v9().T()) {
          dialog.dismiss()
          when (which) {
            DialogInterface.BUTTON_NEGATIVE -> task.discardChanges()
            DialogInterface.BUTTON_POSITIVE -> task.save()
          }
        }
      }
    }
  }

  override fun onSaveSelected() {
    hideKeyboard()
    presenter?.save()
  }

  override fun onCloseSelected() {
    hideKeyboard()
    presenter?.close()
  }

  fun hideKeyboard() {
    val inputManager = this
      .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    inputManager?.run {
      // Both tokens are used because the keyboard may belong to either text field.
      hideSoftInputFromWindow(titleEdit?.windowToken, 0)
      hideSoftInputFromWindow(textEdit?.windowToken, 0)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    this.presenter?.run {
      // Permission results go to the image-edit delegate, which handles the image source
      // permissions.
      imageEditDelegate?.handlePermissionsResult(this@EditCardImageActivity, this, requestCode, grantResults)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // onSaveState is called on the presenter before the model is read, and the model is cast to
    // the card image model that onCreate restores.
    val editModel = presenter?.run {
      onSaveState()
      model as EditCardImageModel
    }

    if (editModel != null) {
      // The card id is the path segment that follows "/cards/" in the identifier
      val id = editModel.original.identifier
      var key = ""
      // Example: for an identifier of "users/u1/cards/c9/img", "/cards/" is found, the 7
      // characters of that marker are skipped to give "c9/img", and the text is cut at the next
      // "/" to give the key "c9".
      if (id != null && id.length > 7) {
        val start = id.indexOf("/cards/")
        if (start != -1) {
          key = id.substring(start + 7)
          val end = key.indexOf("/")
          if (end != -1) {
            key = key.substring(0, end)
          }
          key.trim()
        }
      }

      // With no key, as when the identifier has no "/cards/" segment, nothing is stored, and a
      // recreated activity builds its model from the intent again.
      if (key.isNotEmpty()) {
        instanceStateStore().save("edit_image_$key", editModel, "edit_image_", outState)
        val basicImageKey = "edit_basic_image_$key"
        // The image-edit state is stored under the same card key with its own prefix, which
        // matches the restore in onCreate.
        imageEditDelegate?.imageEdit?.let { imageEdit ->
          instanceStateStore().save(basicImageKey, imageEdit, "edit_basic_image_", outState)
        }
        // The save calls above only stage their entries; persist then writes them into outState.
        instanceStateStore().persist(outState)
      }
    }
  }

}
