/*
 * An Android screen that lets the user edit a profile and acts as the view for
 * EditProfilePresenter. onCreate takes the model from saved instance state or builds it from the
 * profile passed in the launching intent. It then wires click listeners and text watchers and
 * builds the presenter around a saver kept on the application object. onStart attaches the
 * activity to the presenter, reconciles the model with the saver's last saved entry and renders
 * images, fields, social links and progress from the model. Edits typed into the focused field go
 * straight into the model's profile, image actions and their results go through ImageDialogHelper,
 * and the presenter calls back into the view methods to show errors and progress or to finish with
 * a result.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.ImageConstants
import com.telsavia.telsavia.data.ImageCropRect
import com.telsavia.telsavia.data.ProfileEditAdapter
import com.telsavia.telsavia.data.ProfileEditAdapterFactory
import com.telsavia.telsavia.data.ProfileEditImpl
import com.telsavia.telsavia.data.SocialLink
import unnamed.ApiConfig
import unnamed.BaseActivity
import unnamed.CircleBorderTransform
import unnamed.EditProfileClickListener
import unnamed.EditProfileModel
import unnamed.EditProfilePresenter
import unnamed.EditProfileView
import unnamed.ImageDialogHelper
import unnamed.ItemSaver
import unnamed.ProfileCache
import unnamed.ProfileIdentifier
import unnamed.ProfileImageStore
import unnamed.ProfileImageTransformer
import unnamed.ProfileLoader
import unnamed.ProfileService
import unnamed.RemoteItemSaver
import unnamed.SocialIconLoader
import unnamed.TextWatcherAdapter
import java.io.File

/**
 * View fields are nullable because bindViews fills them only after a model is found. If onCreate
 * finishes early they stay null, and every use goes through a safe call.
 */
class EditProfileActivity : BaseActivity(), EditProfileView {

    /**
     * Filled by bindViews from the layout. Background and avatar each pair an image with a button
     * that the presenter enables or disables while image work is busy.
     */
    var backgroundImageView: ImageView? = null
    var backgroundButton: View? = null
    var avatarImageView: ImageView? = null
    var avatarButton: View? = null
    var nameLayout: TextInputLayout? = null
    var nameEditText: EditText? = null
    var usernameLayout: TextInputLayout? = null
    var usernameEditText: EditText? = null
    var bioEditText: EditText? = null
    /**
     * Label, four icon slots and an empty-state text, all driven by setSocialLinks. The slots fill
     * in order, one per link.
     */
    var socialLinksLabel: View? = null
    var socialOneImageView: ImageView? = null
    var socialTwoImageView: ImageView? = null
    var socialThreeImageView: ImageView? = null
    var socialFourImageView: ImageView? = null
    var socialEmptyText: TextView? = null

    /**
     * Stays null when onCreate finds no model. Each lifecycle and callback method guards on it, so
     * those methods then do nothing.
     */
    var presenter: EditProfilePresenter? = null
    var dialogHelper: ImageDialogHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // A model restored from the bundle store under TAG_MODEL wins, so edits survive
        // recreation. Only on a fresh start is the model built from the "data_to_display"
        // parcelable inside the "bundle" extra. If neither yields one, the value is null.
        val jz = (savedInstanceState?.let { bundleStore().restore(TAG_MODEL, it) } as EditProfileModel?) ?:
                intent.getBundleExtra("bundle")?.getParcelable<ProfileEditImpl>("data_to_display")?.let { profileEdit ->
                    val originalProfile = ProfileEditImpl(profileEdit)
                    // The first argument records whether the profile's id belongs to the current
                    // user.
                    EditProfileModel(
                            TelsaviaApplication.getInstance().isCurrentUser(profileEdit.getId()),
                            ProfileEditAdapter(profileEdit),
                            ProfileEditAdapter(originalProfile))
                }

        // Without a model there is nothing to edit, so the screen closes at once and no view,
        // listener or presenter is set up.
        if (jz != null) {
            // Must run before the listener and watcher setup below, since those read the bound
            // fields.
            bindViews(R.id.edit_profile_root_view)
            setToolbarTitle(R.string.title_edit_profile)
            setupToolbar()

            // One listener class is told apart by an integer: 0 for the background button, 1 for
            // the avatar button and 2 for the social links area.
            backgroundButton?.setOnClickListener(EditProfileClickListener(0, this))
            avatarButton?.setOnClickListener(EditProfileClickListener(1, this))
            findViewById<View>(R.id.edit_profile_social_links)?.setOnClickListener(EditProfileClickListener(2, this))

            // Installed here, before onStart fills the fields. Each watcher acts only on the
            // focused field, so the programmatic setText calls in onStart do not write back into
            // the model.
            addFieldWatcher(nameEditText, EditProfilePresenter.Field.NAME)
            addFieldWatcher(usernameEditText, EditProfilePresenter.Field.HANDLE)
            addFieldWatcher(bioEditText, EditProfilePresenter.Field.BIO)

            dialogHelper = ImageDialogHelper()
            val app = application as TelsaviaApplication
            val imageTransformer = ProfileImageTransformer()
            val imageKind = ProfileImageStore.Kind.PROFILE
            // This image store uses the activity's cache directory. The saver below gets its own
            // store on the application's cache directory.
            val imageStore = ProfileImageStore(cacheDir, imageKind)
            // Connectivity is read once here, and the loader receives that boolean, not the
            // monitor.
            val loader = ProfileLoader(app.connectionMonitor().isConnected())
            val identifier = ProfileIdentifier()
            val cache = ProfileCache()

            // the saver is shared through the application and created on first use
            var saver = app.profileSaver
            // The saver lives on the application, so it outlives this activity. A save started
            // before a rotation can still be queried in onStart for its state, identifier and last
            // saved entry.
            if (saver == null) {
                val apiUrl = (app.apiConfig() as ApiConfig).apiUrl
                val factory = ProfileEditAdapterFactory()
                val saverCache = ProfileCache()
                val service = ProfileService()
                val saverImageStore = ProfileImageStore(app.cacheDir, imageKind)
                val monitor = app.connectionMonitor()
                saver = RemoteItemSaver(apiUrl, factory, saverCache, service, saverImageStore, monitor)
                app.profileSaver = saver
            }

            presenter = EditProfilePresenter(
                    jz,
                    imageTransformer,
                    imageStore,
                    loader,
                    identifier,
                    cache,
                    saver,
                    app.connectionMonitor(),
                    app.eventTracker())

            // Only on recreation: dialogs restored by the fragment manager are handed the new
            // presenter so their callbacks reach it.
            if (savedInstanceState != null) {
                dialogHelper?.restoreDialogs(supportFragmentManager, presenter)
            }
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // storeState runs before the model is read, so the bundle holds the presenter's latest
        // state. With no presenter, nothing is saved.
        presenter?.let {
            it.storeState()
            it.model as EditProfileModel
        }?.let {
            bundleStore().save(TAG_MODEL, it, outState)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.let {
            // The view is reattached on every start and released through onViewStopped in onStop.
            it.view = this
            it.onViewStarted()

            val idleState = ItemSaver.State.IDLE
            var profile = (it.model.item as ProfileEditAdapter).adaptee
            // Reconciliation runs only when the model asks for a check and the saver is idle,
            // meaning a save ended while the screen was away. The flag is cleared first, so it
            // happens once per request.
            val shouldReload = it.model.checkSaved && it.saver.state == idleState
            if (shouldReload) {
                it.model.checkSaved = false

                val entry = it.saver.lastSaved()
                if (entry != null) {
                    // Clearing consumes the entry, so a later start cannot apply it again.
                    it.saver.clearLastSaved()

                    val id = entry.getIdentifier()
                    // The entry applies only to the same, non-empty profile id. An entry for
                    // another profile has been cleared but is otherwise ignored.
                    if (profile.getId().isNotEmpty() && id == profile.getId()) {
                        val newProfile = entry.adaptee
                        // If the saved entry still carries local images, or any text field
                        // differs, the model takes the entry and the view renders from it. For
                        // example, an entry whose name, handle and bio equal the current ones and
                        // that has no local images goes to onSaved instead, and the method returns
                        // without rendering.
                        if (newProfile.getLocalBackgroundImage() != null
                                || newProfile.getLocalAvatarImage() != null
                                || newProfile.getName() != profile.getName()
                                || newProfile.getHandle() != profile.getHandle()
                                || newProfile.getBio() != profile.getBio())
                        {
                            it.model.update(entry)
                            profile = (it.model.item as ProfileEditAdapter).adaptee
                        }
                        else {
                            // no need to update view with new saved entry info
                            it.onSaved(profile.getId(), entry)
                            return
                        }
                    }
                }
            }

            // Rendering happens only while the presenter reports an attached view.
            it.attachedView()?.apply {
                // A local image URL is preferred. A null or empty one falls back to the remote
                // background URL.
                val background = profile.getLocalBackgroundImage()?.uiImageUrl()
                if (background.isNullOrEmpty()) {
                    showBackground(profile.background.url)
                }
                else {
                    showLocalBackground(background)
                }
                // The button stays disabled while the model reports image work in progress for
                // that slot.
                if (it.model.isBackgroundBusy()) {
                    disableBackgroundButton()
                }
                else {
                    enableBackgroundButton()
                }

                val avatar = profile.getLocalAvatarImage()?.uiImageUrl()
                if (avatar.isNullOrEmpty()) {
                    showAvatar(profile.avatar.url)
                }
                else {
                    showLocalAvatar(avatar)
                }
                if (it.model.isAvatarBusy()) {
                    disableAvatarButton()
                }
                else {
                    enableAvatarButton()
                }

                setName(profile.getName())
                setHandle(profile.getHandle())
                setBio(profile.getBio())
                setSocialLinks(profile.getSocialLinkUrls())

                // An idle saver hides progress. A busy saver shows progress only when it is saving
                // this profile's id. A busy saver working on another id leaves the progress
                // display untouched.
                if (it.saver.state == idleState) {
                    hideProgress()
                }
                else {
                    if (it.saver.identifier != null && profile.getId() == it.saver.identifier) {
                        showProgress()

                        // The saver's state is mapped to a progress code, stored on the presenter
                        // and pushed to the view, which turns it into a message in
                        // showProgressState.
                        val av = it.progressFor(it.saver.state)
                        it.progressState = av
                        it.updateProgress(av)
                    }
                }
            }
        }
    }

    /**
     * processed is null when there is no presenter, and false when neither branch handles the
     * request. In both cases the base class gets the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val processed = presenter?.let {
            it.view = this
            if (requestCode == REQUEST_SOCIAL_LINKS) {
                // A cancelled social links result still counts as handled, so it never reaches the
                // dialog helper or the base class.
                if (resultCode == Activity.RESULT_OK) {
                    @Suppress("UNCHECKED_CAST")
                    val socialLinks = data?.getBundleExtra("bundle")?.let { bundle ->
                        bundleStore().restore("social_links", bundle)
                    } as List<SocialLink>?
                    if (socialLinks != null) {
                        (it.model.item as ProfileEditAdapter).adaptee.setSocialLinkUrls(socialLinks)
                        it.attachedView()?.setSocialLinks(
                                (it.model.item as ProfileEditAdapter).adaptee.getSocialLinkUrls())
                    }
                }
                return@let true
            }
            // Every other request code goes to the dialog helper, whose return value decides
            // whether the base class sees the result.
            dialogHelper?.handleActivityResult(it, requestCode, resultCode, data)
        }
        if (processed != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The base back handling is never called. The screen closes only through finishScreen when
        // the presenter allows it, and with no presenter back does nothing.
        presenter?.let { if (it.canClose()) finishScreen() }
    }

    override fun bindViews(ancestorViewId: Int) {
        super.bindViews(ancestorViewId)
        backgroundImageView = findViewById(R.id.edit_profile_background_image)
        backgroundButton = findViewById(R.id.edit_profile_background_button)
        avatarImageView = findViewById(R.id.edit_profile_avatar_image)
        avatarButton = findViewById(R.id.edit_profile_avatar_button)
        nameLayout = findViewById(R.id.edit_profile_name_til)
        nameEditText = findViewById(R.id.edit_profile_name)
        usernameLayout = findViewById(R.id.edit_profile_username_til)
        usernameEditText = findViewById(R.id.edit_profile_username)
        bioEditText = findViewById(R.id.edit_profile_bio)
        socialLinksLabel = findViewById(R.id.edit_profile_social_links_label)
        socialOneImageView = findViewById(R.id.edit_profile_social_one)
        socialTwoImageView = findViewById(R.id.edit_profile_social_two)
        socialThreeImageView = findViewById(R.id.edit_profile_social_three)
        socialFourImageView = findViewById(R.id.edit_profile_social_four)
        socialEmptyText = findViewById(R.id.edit_profile_social_text)
    }

    /**
     * The keyboard is hidden before the presenter acts, so it is gone before any dialog appears or
     * the screen finishes.
     */
    override fun onCloseSelected() {
        hideKeyboard()
        presenter?.requestClose()
    }

    override fun onSaveSelected() {
        hideKeyboard()
        presenter?.saveChanges()
    }

    /**
     * The presenter's progress codes map to messages. Codes with no mapping, such as 0 or 3, call
     * nothing, so this method leaves the current message as it is.
     */
    override fun showProgressState(state: Int) {
        val value = when (state) {
            1 -> R.string.progress_image_fetching_profile
            2 -> R.string.progress_image_fetching_header
            4 -> R.string.progress_image_saving_profile
            5 -> R.string.progress_image_saving_header
            6 -> R.string.progress_saving_profile
            else -> null
        }
        value?.let { showProgressMessage(value) }
    }

    override fun showRetryError() {
        showErrorWithRetry(View.OnClickListener { presenter?.retry() })
    }

    /**
     * The count is not used. Success and failure each show one fixed message.
     */
    override fun showSaveError(count: Int) {
        showMessage(R.string.error_save_profile)
    }

    override fun showSaveSuccess(count: Int) {
        showMessage(R.string.success_saved)
    }

    /**
     * The result carries only the saved adapter's identifier under "data_to_display", not the
     * profile itself.
     */
    override fun showSavedItem(savedItem: Any) {
        val adapter = savedItem as ProfileEditAdapter

        val bundle = Bundle().apply {
            putString("data_to_display", adapter.getIdentifier())
        }
        finishWithResult(bundle)
    }

    /**
     * Offline reuses the retry UI, so the user can retry through the presenter.
     */
    override fun showOfflineError() {
        showRetryError()
    }

    /**
     * The links go through the bundle store's external storage under a per-profile key, and the
     * intent carries only the returned reference as "ext_data". The edited links come back in
     * onActivityResult under "social_links".
     */
    override fun openSocialLinksEditor(profileId: String, socialLinks: List<SocialLink>) {
        hideKeyboard()
        val bundle = Bundle()
        bundle.putString("profile_id", profileId)
        val key = "editProfSocial_$profileId"
        bundle.putString("ext_data", bundleStore().saveExternal(key, socialLinks))
        val intent = Intent(this, EditSocialLinksActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, REQUEST_SOCIAL_LINKS)
    }

    /**
     * Remote URLs use automatic disk caching. The local variants below load files with disk
     * caching off.
     */
    override fun showBackground(background: String?) {
        loadImage(backgroundImageView, background, DiskCacheStrategy.AUTOMATIC)
    }

    override fun showLocalBackground(background: String?) {
        loadImage(backgroundImageView, background, DiskCacheStrategy.NONE)
    }

    override fun showAvatar(foreground: String?) {
        loadAvatarImage(avatarImageView, foreground, DiskCacheStrategy.AUTOMATIC)
    }

    override fun showLocalAvatar(foreground: String?) {
        loadAvatarImage(avatarImageView, foreground, DiskCacheStrategy.NONE)
    }

    /**
     * Focus is cleared before setText, so the field watcher, which acts only on the focused field,
     * neither writes this text into the model nor validates it. The same holds for setHandle and
     * setBio.
     */
    override fun setName(name: String) {
        nameEditText?.apply {
            clearFocus()
            setText(name)
        }
    }

    override fun setHandle(handle: String) {
        usernameEditText?.apply {
            clearFocus()
            setText(handle)
        }
    }

    override fun setBio(bio: String) {
        bioEditText?.apply {
            clearFocus()
            setText(bio)
        }
    }

    /**
     * An empty list hides the label and all four slots and shows the empty text. One to four links
     * show the label, hide the unused trailing slots and load an icon into each used slot. For
     * example, two links hide slots three and four and load icons into slots one and two. More
     * than four links throw IllegalArgumentException.
     */
    override fun setSocialLinks(socialLinks: List<SocialLink>) {
        val hasLinks = socialLinks.isNotEmpty()
        when {
            !hasLinks -> {
                socialLinksLabel?.visibility = View.GONE
                socialOneImageView?.visibility = View.GONE
                socialTwoImageView?.visibility = View.GONE
                socialThreeImageView?.visibility = View.GONE
                socialFourImageView?.visibility = View.GONE
                socialEmptyText?.visibility = View.VISIBLE
            }
            else -> {
                socialLinksLabel?.visibility = View.VISIBLE
                socialEmptyText?.visibility = View.GONE

                val size = socialLinks.size
                when (size) {
                    0 -> {
                        socialOneImageView?.visibility = View.GONE
                        socialTwoImageView?.visibility = View.GONE
                        socialThreeImageView?.visibility = View.GONE
                        socialFourImageView?.visibility = View.GONE
                    }
                    1 -> {
                        socialTwoImageView?.visibility = View.GONE
                        socialThreeImageView?.visibility = View.GONE
                        socialFourImageView?.visibility = View.GONE
                    }
                    2 -> {
                        socialThreeImageView?.visibility = View.GONE
                        socialFourImageView?.visibility = View.GONE
                    }
                    3 -> {
                        socialFourImageView?.visibility = View.GONE
                    }
                    4 -> {}
                    else -> {
                        throw IllegalArgumentException("No of social icons exceeds maximum")
                    }
                }
                // Link i's type picks the icon loaded into slot i, so the order of the list is the
                // order on screen.
                for (i in 0 until size) {
                    when (i) {
                        0 -> socialOneImageView
                        1 -> socialTwoImageView
                        2 -> socialThreeImageView
                        3 -> socialFourImageView
                        else -> null
                    }?.let {
                        SocialIconLoader.load(this, it, socialLinks[i].type)
                    }
                }
            }
        }
    }

    override fun disableAvatarButton() {
        avatarButton?.isEnabled = false
    }

    override fun enableAvatarButton() {
        avatarButton?.isEnabled = true
    }

    override fun disableBackgroundButton() {
        backgroundButton?.isEnabled = false
    }

    override fun enableBackgroundButton() {
        backgroundButton?.isEnabled = true
    }

    /**
     * Errors are set on the TextInputLayout wrappers and removed by the matching clear methods.
     * The username layout shows one error at a time: required, invalid or taken.
     */
    override fun showNameRequiredError() {
        nameLayout?.error = getString(R.string.error_set_name_your)
    }

    override fun showUsernameRequiredError() {
        usernameLayout?.error = getString(R.string.error_set_username)
    }

    override fun showUsernameInvalidError() {
        usernameLayout?.error = getString(R.string.error_set_username_invalid)
    }

    override fun showUsernameTakenError() {
        usernameLayout?.error = getString(R.string.error_set_username_taken)
    }

    override fun clearUsernameError() {
        usernameLayout?.error = null
    }

    override fun clearNameError() {
        nameLayout?.error = null
    }

    /**
     * Background images get the header title, and every other type gets the profile title. The
     * same rule is repeated in showImageOptionsDialog.
     */
    override fun showImageSourceDialog(imageType: ImageConstants.Type) {
        @StringRes val title =
                if (imageType == ImageConstants.Type.BACKGROUND) R.string.title_dialog_image_header
                else R.string.title_dialog_image_profile
        dialogHelper?.showSourceDialog(supportFragmentManager, presenter, imageType, title)
    }

    override fun showImageOptionsDialog(imageType: ImageConstants.Type, showUnsplash: Boolean, showDelete: Boolean) {
        @StringRes val title =
                if (imageType == ImageConstants.Type.BACKGROUND) R.string.title_dialog_image_header
                else R.string.title_dialog_image_profile
        dialogHelper?.showOptionsDialog(supportFragmentManager, presenter, imageType,
                showUnsplash, showDelete, title)
    }

    override fun openImageCropper(originalUri: String, originalCopyUri: File, croppedUri: File,
            cropShape: ImageConstants.CropShape) {
        dialogHelper?.openCropper(this, originalUri, originalCopyUri, croppedUri, cropShape)
    }

    override fun openImageEditor(editImageUrl: String, cropCoordinates: ImageCropRect?,
            originalCopyFilename: File?, croppedFilename: File, cropShape: ImageConstants.CropShape) {
        dialogHelper?.openEditor(this, editImageUrl, cropCoordinates, originalCopyFilename, croppedFilename, cropShape)
    }

    override fun resumeImageCrop(originalCopyFilename: File, croppedFilename: File?,
            cropShape: ImageConstants.CropShape?) {
        dialogHelper?.resumeCrop(this, originalCopyFilename, croppedFilename, cropShape)
    }

    override fun pickImage() {
        dialogHelper?.pickImage(this)
    }

    /**
     * The message is chosen by the enum's ordinal, not its name, so reordering
     * ImageConstants.Error changes which message appears. Ordinals 1, 3 and 4 also depend on the
     * image type, 5 and 6 show nothing, and any other ordinal throws.
     */
    override fun showImageError(imageType: ImageConstants.Type, errorType: ImageConstants.Error) {
        @StringRes val errRes: Int? =
                when (errorType.ordinal) {
                    0 -> R.string.error_image_store
                    1 -> {
                        if (imageType == ImageConstants.Type.BACKGROUND) R.string.error_image_change_header
                        else R.string.error_image_change_profile
                    }
                    2 -> R.string.error_image_fetch
                    3 -> {
                        if (imageType == ImageConstants.Type.BACKGROUND) R.string.error_image_edit_header
                        else R.string.error_image_edit_profile
                    }
                    4 -> {
                        if (imageType == ImageConstants.Type.BACKGROUND) R.string.error_image_upload_header
                        else R.string.error_image_upload_profile
                    }
                    5, 6 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
        errRes?.let { showMessage(errRes) }
    }

    override fun onStop() {
        super.onStop()
        presenter?.onViewStopped()
    }

    /**
     * Only text typed while this field has focus reaches the model. Name and handle are validated
     * on every change. The bio is stored without validation.
     */
    fun addFieldWatcher(editText: EditText?, field: EditProfilePresenter.Field) {
        editText?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (currentFocus === editText) {
                    presenter?.let {
                        val value = s.toString()
                        val profile = (it.model.item as ProfileEditAdapter).adaptee
                        when (field) {
                            EditProfilePresenter.Field.NAME -> {
                                profile.setName(value)
                                it.validateName(value)
                            }
                            EditProfilePresenter.Field.HANDLE -> {
                                profile.setHandle(value)
                                it.validateHandle(value)
                            }
                            EditProfilePresenter.Field.BIO -> {
                                profile.setBio(value)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A null or empty URL clears the view instead of loading. Background images load as drawables,
     * center-cropped.
     */
    fun loadImage(view: ImageView?, url: String?, cacheStrategy: DiskCacheStrategy) {
        view?.let {
            when {
                url.isNullOrEmpty() -> Glide.with(this).clear(it)
                else -> Glide.with(it.context)
                        .asDrawable()
                        .load(url)
                        .diskCacheStrategy(cacheStrategy)
                        .centerCrop()
                        .into(it)
            }
        }
    }

    /**
     * Avatars load as bitmaps with a circular border, whose colour and width come from resources.
     */
    fun loadAvatarImage(view: ImageView?, url: String?, cacheStrategy: DiskCacheStrategy) {
        view?.let {
            when {
                url.isNullOrEmpty() -> Glide.with(this).clear(it)
                else -> Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(cacheStrategy)
                        .transform(
                                CircleBorderTransform(
                                        ContextCompat.getColor(this, R.color.profile_avatar_border),
                                        resources.getDimensionPixelSize(R.dimen.profile_avatar_border_width)
                                ))
                        .into(it)
            }
        }
    }

    /**
     * Each of the three text fields' window tokens is passed in turn. A field that was never bound
     * passes a null token.
     */
    fun hideKeyboard() {
        val inputService =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputService?.apply {
            hideSoftInputFromWindow(nameEditText?.windowToken, 0)
            hideSoftInputFromWindow(usernameEditText?.windowToken, 0)
            hideSoftInputFromWindow(bioEditText?.windowToken, 0)
        }
    }

    /**
     * If the fragment manager has already saved state, the click is ignored and the dialog stays
     * open. Otherwise the dialog is dismissed first: negative discards changes, positive saves,
     * and any other button only dismisses.
     */
    private fun onDismissClick(dialog: DialogInterface, action: Int) {
        presenter?.let {
            val fragmentManager = supportFragmentManager
            if (fragmentManager.isStateSaved) {
                return
            }
            dialog.dismiss()

            if (action == DialogInterface.BUTTON_NEGATIVE) {
                it.discardChanges()
            } else if (action == DialogInterface.BUTTON_POSITIVE) {
                it.saveChanges()
            }
        }
    }

    /**
     * Supplies the discard dialog's button listener and routes every button to onDismissClick.
     */
    override fun getDiscardDialogListener(): DialogInterface.OnClickListener =
            DialogInterface.OnClickListener {
                dialog: DialogInterface, action: Int
                -> onDismissClick(dialog, action)
            }

    companion object {
        /**
         * TAG_MODEL is the bundle-store key used both to save and to restore the model.
         */
        private const val TAG_MODEL = "edit_profile"

        /**
         * Checked before the dialog helper sees any result. A helper request using the same code
         * would be swallowed by the social links branch.
         */
        private const val REQUEST_SOCIAL_LINKS = 20
    }
}
