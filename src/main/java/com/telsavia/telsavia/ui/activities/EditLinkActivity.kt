/*
 * Hosts the screen for editing a saved link card's title, text and image, acting as the view that
 * an EditLinkPresenter drives. onCreate builds the EditLinkState, either from a state restored
 * through the instance-state cache or from a CardEditImpl parcelled in the launching intent, and
 * then wires views, the image pager and the presenter. onStart reattaches the presenter, applies
 * any result waiting in the shared repository, and pushes the model's image, title, text and
 * progress into the views. The presenter calls back through the EditLinkView methods, while crop
 * results arrive through onActivityResult and go to the image picker helper first.
 */
package com.telsavia.telsavia.ui.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.CardEdit
import com.telsavia.telsavia.data.CardEditImpl
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.CardLinkEditAdapter
import com.telsavia.telsavia.data.CardLinkEditAdapterFactory
import com.telsavia.telsavia.data.ImageConstants
import com.telsavia.telsavia.data.ImageCropRect
import com.telsavia.telsavia.data.ImageCropRectImpl
import com.telsavia.telsavia.data.LocalImageFactoryImpl
import com.telsavia.telsavia.data.LocalImageImpl
import com.telsavia.telsavia.data.SavedCardImpl
import java.io.File
import unnamed.AppConfiguration
import unnamed.BaseActivity
import unnamed.CardMapper
import unnamed.CardNetworkService
import unnamed.EditLinkPagerAdapter
import unnamed.EditLinkPresenter
import unnamed.EditLinkState
import unnamed.EditLinkView
import unnamed.ImageButtonPoster
import unnamed.ImageCache
import unnamed.ImageEditPolicy
import unnamed.ImageFetcher
import unnamed.ImageLoader
import unnamed.ImagePickerHelper
import unnamed.ImagePickerHelperImpl
import unnamed.ImageSaver
import unnamed.LinkEditRepository
import unnamed.SavedCardRepository
import unnamed.ServiceRequestFactory
import unnamed.ServiceResponseParser
import unnamed.TextWatcherAdapter

class EditLinkActivity : BaseActivity(), EditLinkView, ViewPager.OnPageChangeListener {

    /**
     * View fields stay null until setupViews runs, and onCreate returns before that when no state
     * can be built, so every use goes through a null-safe call.
     */
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var titleInputLayout: TextInputLayout? = null
    var titleEdit: EditText? = null
    var textEdit: EditText? = null
    var imagePagerAdapter: EditLinkPagerAdapter? = null

    /**
     * Set only after a state exists; onSaveInstanceState, onStart and the dialog listener all
     * treat a null presenter as nothing to do.
     */
    var presenter: EditLinkPresenter? = null
    var imagePicker: ImagePickerHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_link)

        // A restored state wins over the intent, so edits made before recreation survive; the
        // intent is read only when nothing was restored.
        var state = savedInstanceState?.let { instanceStateCache().restore(RESTORE_KEY, it) as EditLinkState? }
        if (state == null) {
            val bundle = intent.getBundleExtra(BUNDLE_KEY)
            if (bundle != null) {
                val cardEdit = bundle.getParcelable<CardEditImpl>(DATA_TO_DISPLAY)
                if (cardEdit != null) {
                    // The state gets two separate adapters, one over the parcelled card and one
                    // over its deepCopy(), so changes to one do not reach the other.
                    state = EditLinkState(CardLinkEditAdapter(cardEdit), CardLinkEditAdapter(cardEdit.deepCopy()))
                }
            }
        }

        // Without a card there is nothing to edit, so the screen closes before any views or the
        // presenter are created.
        if (state == null) {
            finish()
            return
        }

        setupViews(R.id.edit_link_root_view)
        setToolbarTitle(R.string.title_edit_bookmark)
        setSavingMessage(R.string.progress_saving_bookmark)

        // Linked before the adapter is assigned; the TabLayout picks up the adapter once it is set
        // on the ViewPager below.
        tabLayout?.setupWithViewPager(viewPager)

        imagePagerAdapter = EditLinkPagerAdapter().also { viewPager?.adapter = it }
        viewPager?.addOnPageChangeListener(this)

        val imageBtn = findViewById<View>(R.id.edit_link_edit_image_button)
        // post queues the ImageButtonPoster to run later on the main thread instead of during
        // onCreate.
        imageBtn.post(ImageButtonPoster(this, imageBtn))

        setupToolbar()

        // Created before the presenter but after the state check, so the picker and the presenter
        // are either both set or both null.
        imagePicker = ImagePickerHelperImpl()

        val application = application as TelsaviaApplication
        val cacheType = ImageCache.CacheType.EDIT_LINK
        presenter = EditLinkPresenter(
            state,
            ImageLoader(),
            ImageCache(cacheDir, cacheType),
            ImageEditPolicy(application.appComponent().canEditImages()),
            ImageSaver(),
            ImageFetcher(),
            LocalImageFactoryImpl(),
            // the repository is shared through the application and created on first use
            application.savedCardRepository ?: run {
                // The network service is built here only when the application holds no repository
                // yet.
                val networkService = CardNetworkService(application, ServiceRequestFactory(), ServiceResponseParser(), null)
                LinkEditRepository(
                    (application.configuration() as AppConfiguration).baseUrl,
                    CardLinkEditAdapterFactory(),
                    ImageFetcher(),
                    CardMapper(),
                    ImageCache(application.cacheDir, cacheType),
                    application.appComponent(),
                    networkService
                ).also { application.savedCardRepository = it }
            },
            application.appComponent(),
            application.eventTracker())

        // Only on recreation does the fragment manager already hold what the picker added before,
        // so only then is it reattached to the new presenter.
        if (savedInstanceState != null) {
            imagePicker?.reattach(supportFragmentManager, presenter)
        }
    }

    /**
     * The state is stored under a key built from the card id taken from the original data's
     * identifier; when no id can be found, nothing is saved and a recreated screen falls back to
     * the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val presenter = presenter
        val model: EditLinkState? = if (presenter != null) {
            // Lets the presenter write the current view state into its model before the model is
            // saved.
            presenter.storeViewState()
            presenter.model as EditLinkState
        } else {
            null
        }
        if (model != null) {
            // the card id is the path segment following "/cards/" in the identifier
            val identifier: String? = (model.originalData as CardLinkEditAdapter).identifier
            var cardId = ""
            // The "/cards/" marker is seven characters long, so the id starts at cardsIndex + 7
            // and ends at the next slash. For "users/5/cards/abc/images" the id is "abc" and the
            // key is "edit_link_abc".
            if (identifier != null && identifier.length > 7) {
                val cardsIndex = identifier.indexOf("/cards/")
                if (cardsIndex != -1) {
                    cardId = identifier.substring(cardsIndex + 7)
                    val slashIndex = cardId.indexOf("/")
                    if (slashIndex != -1) {
                        cardId = cardId.substring(0, slashIndex)
                    }
                    cardId.trim()
                }
            }
            if (cardId.isNotEmpty()) {
                val key = RESTORE_KEY + cardId
                // Both the id-specific key and the plain RESTORE_KEY are handed to the cache
                // together with outState; onCreate restores with RESTORE_KEY alone.
                instanceStateCache().save(key, model, RESTORE_KEY, outState)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val presenter = presenter ?: return
        presenter.view = this

        // The model is synced before it is read below, so the adaptee and flags reflect the
        // presenter's latest data.
        presenter.syncModel()

        var localImage: CardEdit = (presenter.model.currentData as CardLinkEditAdapter).adaptee
        var restored = false

        // apply the result of the saved card screen once the repository is idle again
        if (presenter.model.awaitingSavedCard && presenter.repository.state == SavedCardRepository.State.IDLE) {
            presenter.model.awaitingSavedCard = false
            val dataToDisplay = presenter.repository.takeResult()
            if (dataToDisplay != null) {
                presenter.repository.clearResult()
                val dataIdentifier: String? = dataToDisplay.identifier
                val dataId = localImage.id
                // The result belongs to this card only if the local id is non-empty and equal to
                // the result's identifier; an empty id never matches.
                var sameCard = dataId.isNotEmpty()
                sameCard = sameCard && dataId == dataIdentifier
                if (sameCard) {
                    val dataCard: CardEdit = dataToDisplay.adaptee
                    var dataImageSame = dataCard.localImage == null
                    dataImageSame = dataImageSame && dataCard.title == localImage.title
                    dataImageSame = dataImageSame && dataCard.text == localImage.text
                    // If the saved card has no local image and its title and text equal the
                    // current ones, the presenter applies it and the view setup below is skipped.
                    // Otherwise the result replaces the model data and localImage is refreshed, so
                    // the views below show the returned card.
                    if (dataImageSame) {
                        presenter.applySavedCard(dataId, dataToDisplay)
                        restored = true
                    } else {
                        presenter.model.replaceData(dataToDisplay)
                        localImage = (presenter.model.currentData as CardLinkEditAdapter).adaptee
                    }
                }
            }
        }

        if (!restored) {
            // set views
            val view: EditLinkView = presenter.attachedView() ?: return

            // prefer the local image, else fall back to the remote image unless it is excluded
            val currentImage = localImage.localImage?.uiImageUrl()
            var currentUrl: String? = null
            if (currentImage.isNullOrEmpty()) {
                val remoteUrl = localImage.image?.url
                if (!presenter.imageFilter.isExcluded(remoteUrl)) {
                    val scrapedBefore = localImage.scrapedImages
                    // When falling back to the remote image, a scraped list holding exactly one
                    // entry is reset before the views read it below.
                    if (scrapedBefore != null && scrapedBefore.size == 1) {
                        localImage.resetScrapedImages()
                    }
                    currentUrl = remoteUrl
                }
            } else {
                currentUrl = currentImage
            }

            val scraped = localImage.scrapedImages
            val scrapedExist = (scraped != null && scraped.isNotEmpty())
            // The placeholder is shown only when there is neither a scraped image nor a current
            // URL; a single scraped image is enough to show the pager.
            if (!scrapedExist && currentUrl.isNullOrEmpty()) {
                view.showImagePlaceholder()
            } else {
                view.hideImagePlaceholder()
                view.setImages(currentUrl, scraped)
                // Restores the page stored by onPageSelected, so the user's choice survives a stop
                // and start.
                view.setVisibleImage(presenter.pagerState.selectedImage)
            }

            if (presenter.model.hasChanges()) {
                view.showChanged()
            } else {
                view.showUnchanged()
            }
            view.setTitle(localImage.title)
            view.setText(localImage.text)

            // A non-idle repository only rebuilds progress when it is working on this same card; a
            // save running for another card leaves the progress display unchanged.
            if (presenter.repository.state == SavedCardRepository.State.IDLE) {
                view.hideProgress()
            } else if (presenter.repository.identifier != null &&
                localImage.id == presenter.repository.identifier) {
                // card save is still in progress
                presenter.progressState = presenter.progressStateFor(presenter.repository.state)
                presenter.updateProgress(presenter.progressState)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        presenter?.stop()
    }

    override fun onBackPressed() {
        val presenter = presenter
        // Leaving with unsaved changes opens the discard dialog, whose buttons are handled by
        // createDiscardDialogListener.
        if (presenter != null && presenter.hasUnsavedChanges()) {
            showDiscardDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The picker helper gets the first chance at every result; only an unhandled result with
     * REQUEST_CODE_CROP is read as a crop result here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // reattach this activity as the presenter's view
        presenter?.view = this

        val imagePicker = imagePicker
        var handled = false
        if (imagePicker != null) {
            // Safe to assert here because the picker and the presenter are set together in
            // onCreate.
            val presenter = presenter!!
            handled = imagePicker.handleActivityResult(presenter, requestCode, resultCode, data)

            if (!handled && requestCode == REQUEST_CODE_CROP) { // crop image
                handled = true

                val result = CropImage.getActivityResult(data)
                // RESULT_OK without a cropped URI counts as a failed crop. The crop error code
                // also fails, a cancel is reported as cancelled, and any other result code is
                // marked handled without telling the presenter.
                if (resultCode == Activity.RESULT_OK) {
                    val originalUri = result.f
                    val originalCopyUri = result.g
                    val croppedUri = result.h
                    val rawCropRect = result.k
                    val cropRect = imagePicker.createCropRect(rawCropRect, result.l, result.m)
                    if (croppedUri != null) {
                        presenter.onImageCropped(LocalImageImpl(originalUri.toString(), ImageCropRectImpl(rawCropRect),
                            originalCopyUri.toString(), cropRect, croppedUri.toString()))
                    } else {
                        presenter.onImageCropFailed()
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    presenter.onImageCropFailed()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.onImageCropCancelled()
                }
            }
        }

        // pass unhandled results on to super
        if (!handled) super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only states 1, 6 and 4 have a message; every other value leaves the current message as it
     * is.
     */
    override fun showProgressState(state: Int) {
        var messageRes = -1
        if (state == 1) {
            messageRes = R.string.progress_image_fetching
        } else if (state == 6) {
            messageRes = R.string.progress_saving_bookmark
        } else if (state == 4) {
            messageRes = R.string.progress_image_saving
        }

        if (messageRes != -1) {
            showProgressMessage(messageRes)
        }
    }

    override fun clearTitleError() {
        titleInputLayout?.error = null
    }

    override fun showTitleError() {
        titleInputLayout?.error = getString(R.string.error_set_bookmark_name)
    }

    override fun showSaveRetry() {
        // Retrying goes back to the presenter through the click listener, and showConnectionError
        // reuses this same retry.
        showRetry(View.OnClickListener { presenter?.retrySave() })
    }

    /**
     * The count is not used; the same success message is shown whatever its value.
     */
    override fun showSaveSuccess(count: Int) {
        showMessage(R.string.success_saved)
    }

    override fun showSaveError(count: Int) {
        showMessage(R.string.error_save_bookmark)
    }

    override fun editImage(editImageUrl: String, cropCoordinates: ImageCropRect?, originalCopyFilename: File?,
                           croppedFilename: File, cropShape: ImageConstants.CropShape) {
        imagePicker?.editImage(this, editImageUrl, cropCoordinates, originalCopyFilename, croppedFilename, cropShape)
    }

    override fun showConnectionError(): Unit = showSaveRetry()

    override fun onCloseSelected() {
        hideKeyboard()
        presenter?.close()
    }

    override fun onSaveSelected() {
        hideKeyboard()
        presenter?.save()
    }

    override fun createDiscardDialogListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            val p = presenter
            // The buttons act only while a presenter exists and supportFragmentManager.T() returns
            // false; otherwise the click is ignored and the dialog stays open.
            if (p != null &&
                !supportFragmentManager.T()) {
                dialog.dismiss()

                // Negative discards the changes, positive saves them, and any other button only
                // dismisses the dialog.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    p.discardChanges()
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    p.save()
                }
            }
        }
    }

    override fun showBackground(background: String?) {
        // This screen has no background image, so all background calls throw, and the presenter
        // must not make them here.
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun clearBackground() {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun updateBackground(background: String?) {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun hideBackground() {
        throw UnsupportedOperationException("EditLinkActivity does not allow background image to be changed")
    }

    override fun updateForeground(foreground: String?) {
        // Updating the foreground is not supported here; showForeground and setImages are the ways
        // to change the shown image.
        throw UnsupportedOperationException("Unexpected call")
    }

    override fun showForeground(foreground: String?) {
        val adapter = imagePagerAdapter
        if (adapter != null) {
            // Only the current image changes; the scraped list and the placeholder flag keep their
            // values.
            adapter.currentImage = foreground
            adapter.h()
        }
        updateTabVisibility()
    }

    override fun setImages(currentImage: String?, scrapedImages: List<String>?) {
        val adapter = imagePagerAdapter
        if (adapter != null) {
            adapter.currentImage = currentImage
            // A null list clears the adapter's scraped images, but only when it holds some, so an
            // empty adapter is left as it is.
            if (scrapedImages != null) {
                adapter.scrapedImages = scrapedImages
            } else if (adapter.scrapedImages.isNotEmpty()) {
                adapter.scrapedImages = emptyList()
            }
            adapter.h()
        }
        updateTabVisibility()
    }

    override fun showImagePlaceholder() {
        val adapter = imagePagerAdapter
        if (adapter != null) {
            // Tab visibility is recomputed after the adapter changes, since the tab strip depends
            // on the adapter.
            adapter.showPlaceholder = true
            adapter.h()
        }
        updateTabVisibility()
    }

    override fun hideImagePlaceholder() {
        val adapter = imagePagerAdapter
        if (adapter != null) {
            adapter.showPlaceholder = false
            adapter.h()
        }
    }

    override fun showImageSources(imageType: ImageConstants.Type) {
        imagePicker?.showImageSources(supportFragmentManager, presenter, imageType, R.string.label_image_bookmark)
    }

    /**
     * The picker gets the presenter so the chosen option is reported back to it.
     */
    override fun showImageOptions(imageType: ImageConstants.Type, showUnsplash: Boolean, showDelete: Boolean) {
        imagePicker?.showImageOptions(supportFragmentManager, presenter, imageType, showUnsplash, showDelete, R.string.label_image_bookmark)
    }

    override fun pickImage() {
        imagePicker?.pickImage(this)
    }

    override fun cropImage(originalUri: String?, originalCopyUri: File?,
                           croppedUri: File?, cropShape: ImageConstants.CropShape) {
        // Crop requests started here carry REQUEST_CODE_CROP, which onActivityResult matches to
        // read the crop result.
        imagePicker?.startCrop(this, originalUri, null, originalCopyUri, croppedUri, cropShape, REQUEST_CODE_CROP)
    }

    override fun recropImage(originalUri: String, originalCopyUri: File,
                             croppedUri: File, cropShape: ImageConstants.CropShape) {
        imagePicker?.recropImage(this, originalUri, originalCopyUri, croppedUri, cropShape)
    }

    override fun cropLocalImage(originalCopyFilename: File, croppedFilename: File?, cropShape: ImageConstants.CropShape?) {
        imagePicker?.cropLocalImage(this, originalCopyFilename, croppedFilename, cropShape)
    }

    override fun showImageError(imageType: ImageConstants.Type, errorType: ImageConstants.Error) {
        // Messages are picked by the enum's ordinal, so reordering ImageConstants.Error changes
        // which message each error shows. Ordinals 5 and 6 show no message.
        val messageResource: Int = when (errorType.ordinal) {
            0 -> R.string.error_image_store
            1 -> R.string.error_image_change
            2 -> R.string.error_image_fetch
            3 -> R.string.error_image_edit
            4 -> R.string.error_image_upload
            5, 6 -> -1
            else -> throw NoWhenBranchMatchedException()
        }

        if (messageResource != -1) {
            showMessage(messageResource)
        }
    }

    override fun showSavedItem(savedItem: Any) {
        val adapter = savedItem as CardLinkEditAdapter
        val bundle = Bundle()
        // The saved card screen gets a read-only copy of the edited card along with the adapter's
        // wakeCardCount.
        bundle.putInt("change_type", 0)
        val readOnlyCard = adapter.adaptee.createReadOnlyCopy() as CardImpl
        bundle.putParcelable("saved_item", SavedCardImpl(
            readOnlyCard, adapter.wakeCardCount))
        openSavedCard(bundle)
    }

    /**
     * Hides the keyboard for both fields, since either one may have opened it; a missing input
     * method service makes this do nothing.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            imm.hideSoftInputFromWindow(titleEdit?.windowToken, 0)
            imm.hideSoftInputFromWindow(textEdit?.windowToken, 0)
        }
    }

    /**
     * Change markers are not shown on this screen, so both change callbacks do nothing.
     */
    override fun showUnchanged() {
    }

    override fun showChanged() {
    }

    override fun setupViews(ancestorViewId: Int) {
        super.setupViews(ancestorViewId)
        viewPager = findViewById<View>(R.id.edit_link_view_pager) as ViewPager?
        tabLayout = findViewById<View>(R.id.edit_link_tab_layout) as TabLayout?
        titleInputLayout = findViewById<View>(R.id.edit_link_title_til) as TextInputLayout?
        titleEdit = findViewById<View>(R.id.edit_link_title) as EditText?
        textEdit = findViewById<View>(R.id.edit_link_text) as EditText?

        // forward user edits of title and text to the presenter
        titleEdit?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Only text typed while the field has focus is forwarded, so text set without
                // focus, as from setTitle and setText in onStart, is not reported as a user edit.
                if (titleEdit?.hasFocus() == true) presenter?.updateField(FIELD_TITLE, sequence.toString())
            }
        })
        textEdit?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                if (textEdit?.hasFocus() == true) presenter?.updateField(FIELD_TEXT, sequence.toString())
            }
        })

        val bgImageBtn = findViewById<View>(R.id.edit_link_edit_image_button)
        bgImageBtn?.setOnClickListener { presenter?.onEditImageClicked() }
    }

    override fun setTitle(title: String) {
        setFieldText(titleEdit, title)
    }

    override fun setText(text: String) {
        setFieldText(textEdit, text)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // not needed in edit link activity
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // not needed in edit link activity
    }

    override fun onPageSelected(position: Int) {
        // Stores the page the user chose, which onStart later passes back through setVisibleImage.
        presenter?.pagerState?.selectedImage = position
    }

    override fun setVisibleImage(visibleImage: Int) {
        viewPager?.apply {
            // change the page without notifying this listener
            removeOnPageChangeListener(this@EditLinkActivity)
            // While detached, onPageSelected cannot write this presenter-chosen position back into
            // pagerState.
            setCurrentItem(visibleImage, true)
            addOnPageChangeListener(this@EditLinkActivity)
        }
    }

    fun updateTabVisibility() {
        // The tab strip is hidden only when the adapter's c() returns 1; it is shown otherwise,
        // including when there is no adapter.
        tabLayout?.visibility = if (imagePagerAdapter?.c() == 1) View.GONE else View.VISIBLE
    }

    companion object {

        /**
         * Prefix for the keys used to save and restore the edit state.
         */
        private const val RESTORE_KEY = "edit_link_"
        private const val BUNDLE_KEY = "bundle"
        private const val DATA_TO_DISPLAY = "data_to_display"
        /**
         * Request code used both when starting a crop and when matching its result.
         */
        private const val REQUEST_CODE_CROP = 15
        /**
         * Field ids passed to presenter.updateField to say which input changed.
         */
        private const val FIELD_TITLE = 0
        private const val FIELD_TEXT = 1
    }
}
