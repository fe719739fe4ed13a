/*
 * Runs the screen that creates a collection from a card. It reads a wake id, a report flag and an
 * optional card from the launching intent's "bundle" extra, and shows an error toast and closes
 * when the wake id is absent. With a valid id it builds the views and an ImageViewModel and an
 * AddCardWakeViewModel with their collaborators, keeping both in the view model store so they are
 * reused when the activity is recreated. The activity then binds observers to the view model's
 * live data, so state flows from the view model through the observers into the views. User actions
 * such as title edits, dialog buttons, back, retry and activity results flow back into the view
 * model.
 */
package com.telsavia.telsavia.addCardWake

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.SavedStateHandleController
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.ImageConstants
import unnamed.Abbreviator
import unnamed.ActivityResultHandler
import unnamed.AddCardParams
import unnamed.AddCardWakeViewModel
import unnamed.ApplicationConfig
import unnamed.BaseActivity
import unnamed.ButtonObserver
import unnamed.CardObserver
import unnamed.DefaultSaveManager
import unnamed.DialogHelper
import unnamed.ErrorObserver
import unnamed.FileNameGenerator
import unnamed.ImageCompressor
import unnamed.ImageMetadata
import unnamed.ImageObserver
import unnamed.ImageProcessor
import unnamed.ImageRequestOptions
import unnamed.ImageSizeDialogHandle
import unnamed.ImageSizeFragment
import unnamed.ImageSizeListener
import unnamed.ImageSizeObserver
import unnamed.ImageSizer
import unnamed.ImageViewModel
import unnamed.KeyboardUtils
import unnamed.LiveDataObserver
import unnamed.LiveDataObserverV
import unnamed.MenuObserver
import unnamed.ObserverZero
import unnamed.ProgressObserver
import unnamed.SaveConfig
import unnamed.SaveDirectory
import unnamed.SaveErrorObserver
import unnamed.SpinnerObserver
import unnamed.StateObserver
import unnamed.TitleListener
import unnamed.TitleObserver
import unnamed.ValueObserver
import unnamed.ViewModelDefaults
import unnamed.WakeObserver
import unnamed.WakeRepository
import unnamed.jr4
import unnamed.sg
import unnamed.ug
import unnamed.updateTitleBlock

/**
 * Implements DialogHelper.Callbacks so that the helper created in initViews reports title submit
 * and dismiss, image size and retry events back to this activity.
 */
class AddCardWakeActivity : BaseActivity(),
    DialogHelper.Callbacks {

    /**
     * Stays null until onCreate finds a wake id, so callbacks reach it only through safe calls and
     * do nothing before setup or after a failed start.
     */
    var viewModel: AddCardWakeViewModel? = null

    var dialogHelper: DialogHelper? = null
    var activityResultHandler: ActivityResultHandler? = null
    /**
     * Holds the open image size dialog. After recreation it is relinked from the fragment tagged
     * "image_size", and dismissImageSizeDialog clears it.
     */
    var imageSizeFragment: ImageSizeDialogHandle? = null
    var loadingSpinner: View? = null
    var saveImage: ImageView? = null
    var saveItem: View? = null
    var saveTitle: TextView? = null
    var titleGroup: View? = null
    var titleInput: EditText? = null
    var titleLayout: TextInputLayout? = null
    var titleSpacer: View? = null

    /**
     * Runs after the base class has set up its own views under the given root. It then finds the
     * save row, the title controls and the spinner, and creates the DialogHelper with this
     * activity as both host and callbacks.
     */
    override fun initViews(ancestorViewId: Int) {
        super.initViews(ancestorViewId)

        saveImage = findViewById(R.id.save_image)
        saveTitle = findViewById(R.id.save_title)
        saveItem = findViewById(R.id.save_item)
        dialogHelper = DialogHelper(
            this,
            dialogContext(),
            null,
            null,
            this
        )
        titleGroup = findViewById(R.id.add_card_wake_title_group)
        titleSpacer = findViewById(R.id.add_card_wake_title_spacer)
        titleLayout = findViewById(R.id.add_card_wake_title_til)
        titleInput = findViewById(R.id.add_card_wake_title)
        // Each keystroke stores the title straight away instead of waiting for save. While the
        // view model has no current wake id, edits are not stored.
        titleInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel?.let { vm ->
                    val title = s.toString()
                    val wakeId = vm.currentWakeId()
                    if (wakeId != null) {
                        // The repository update takes the wake id as a Long.
                        val id = wakeId.toLong()
                        val repo = vm.repository
                        // Stores the edited title on the wake in the background.
                        jr4.l0(repo, null, null, updateTitleBlock(repo, id, title, null), 3, null)
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        loadingSpinner = findViewById(R.id.loading_spinner)
    }

    /**
     * Hides the spacer only when the save row is not GONE and either there is no helper or its
     * image, size and options buttons are all GONE. Every other case shows it. For example, a
     * visible save row with a visible size button gives VISIBLE, and a GONE save row always gives
     * VISIBLE.
     */
    fun updateSpacerVisibility() {
        if (saveItem?.visibility != View.GONE) {
            val helper = dialogHelper
            if (helper == null
                || (helper.imageButton.visibility == View.GONE
                        && helper.sizeButton.visibility == View.GONE
                        && helper.optionsButton.visibility == View.GONE)
            ) {
                titleSpacer?.visibility = View.GONE
                return
            }
        }
        titleSpacer?.visibility = View.VISIBLE
    }

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * Marked JvmStatic so it can be called on the class without going through the companion.
         * It dismisses the stored dialog and drops the reference only when fm.T() returns false.
         * Otherwise both the dialog and the reference are left untouched.
         */
        @JvmStatic
        fun dismissImageSizeDialog(activity: AddCardWakeActivity) {
            with(activity) {
                val fm = v9()
                if (!fm.T()) {
                    imageSizeFragment?.dismissDialog()
                    imageSizeFragment = null
                }
            }
        }
    }

    /**
     * Hides the keyboard first, then asks the view model to save.
     */
    override fun onTitleSubmitted() {
        titleInput?.let { KeyboardUtils.showKeyboard(it, false) }
        viewModel?.save()
    }

    /**
     * Cancels and raises the finish event only when the view model reports that it can be
     * cancelled. Otherwise only the keyboard is hidden and the screen stays open.
     */
    override fun onDismissTitle() {
        titleInput?.let { KeyboardUtils.showKeyboard(it, false) }
        viewModel?.takeIf {
            it.isCancellable()
        }?.let {
            it.cancel()
            it.finishEvent.k(true)
        }
    }

    /**
     * Re-emits the image size held in the current size state through imageSizeEvent. If no state
     * is held, null is emitted.
     */
    override fun updateImageSize() {
        viewModel?.let {
            it.imageSizeEvent.k(it.imageSizeState.d()?.imageSize)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A result counts as handled only when both the view model and the handler exist and
        // handleResult returns true. In every other case, including before onCreate has finished
        // setup, the result goes to the superclass.
        val success = viewModel?.let { vm ->
            activityResultHandler?.let { ah ->
                ah.handleResult(vm.imageViewModel,
                    requestCode, resultCode, data)
            }
        } ?: false
        if (!success) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back closes the activity only after a cancellable view model has been cancelled. With no
     * view model, or one that cannot be cancelled, the press is ignored and super.onBackPressed is
     * not called.
     */
    override fun onBackPressed() {
        viewModel?.let {
            if (it.isCancellable()) {
                it.cancel()
                true
            } else {
                false
            }
        }.takeIf {
            it == true
        }?.let {
            closeActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card_wake)
        val app = application as TelsaviaApplication
        // Launch data comes nested in the "bundle" extra. The "wake_id" string is required,
        // "report" is false when absent, and a non-null "card" selects the three-argument
        // AddCardParams.
        val bundle = intent.getBundleExtra("bundle")
        val constants = bundle?.getString("wake_id")?.let { wakeId ->
            val report = bundle.getBoolean("report")
            val card: Card? = bundle.getParcelable("card")
            if (card != null) {
                AddCardParams(wakeId, report, card)
            } else {
                AddCardParams(wakeId, report)
            }
        }
        // All of the setup below depends on these params. Without them the activity shows an error
        // and finishes before any view or view model is created.
        if (constants != null) {
            initViews(R.id.add_card_wake_root_view)
            setToolbarTitle(R.string.title_create_collection)
            actionButton?.setText(R.string.button_create)
            activityResultHandler = ActivityResultHandler()
            setupViews()
            val repo = WakeRepository(app)
            val cropShape = ImageConstants.CropShape.RECTANGLE
            val saveDirectory = SaveDirectory(
                cacheDir,
                SaveDirectory.Type.ADD_WAKE
            )
            // Image request options are fixed from the account's premium status at the moment the
            // screen is created.
            val requestOptions = ImageRequestOptions(
                app.accountManager().isPremium()
            )
            val fileNameGenerator = FileNameGenerator()
            val saveConfig = SaveConfig(
                cropShape,
                repo,
                saveDirectory,
                requestOptions,
                fileNameGenerator
            )

            // Looks up the image view model in the view model store, creating it with the factory if absent.
            val imageStore = x4()
            val imageModelName = ImageViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val imageModelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$imageModelName"
            // The save config acts as the factory, and which creation path runs depends on whether
            // it is a ug or an sg.
            val factory: Any = saveConfig
            var imageModel = imageStore.a[imageModelKey]
            // An instance already in the store is reused, after the ug hook if one applies, so
            // image state survives recreation. A newly made instance is put under the key, and any
            // value it displaces has X() called on it.
            if (ImageViewModel::class.java.isInstance(imageModel)) {
                if (factory is ug) {
                    factory.b(imageModel)
                }
            } else {
                imageModel = if (factory is sg) {
                    factory.c(imageModelKey, ImageViewModel::class.java)
                } else {
                    saveConfig.a(ImageViewModel::class.java)
                }
                imageStore.a.put(imageModelKey, imageModel)?.X()
            }
            val imageViewModel = imageModel as ImageViewModel

            val sizer = ImageSizer(getString(R.string.default_image_aspect_ratio))
            val abbreviator = Abbreviator()
            // The save manager is shared through the application. The first screen that needs one
            // builds a DefaultSaveManager and stores it on app, and later screens reuse that
            // instance.
            val saveManager = app.saveManager.let {
                it ?: DefaultSaveManager(
                    (app.config() as ApplicationConfig).baseUrl,
                    SaveDirectory(app.cacheDir, SaveDirectory.Type.ADD_WAKE),
                    ImageCompressor(),
                    ImageProcessor(),
                    ImageMetadata(),
                    app.accountManager()
                ).also {
                    app.saveManager = it
                }
            }
            val accountManager = app.accountManager()
            val analyticsManager = app.analyticsManager()

            // Looks up the screen's view model, creating it with a saved state handle if absent.
            val registry = i.b
            val lifecycleRegistry = h
            val store = x4()
            val modelName = AddCardWakeViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val modelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$modelName"
            var model = store.a[modelKey]
            // A reused model is reattached to the saved state registry. A new model gets a handle
            // built from savedInstanceState, and its controller is tagged on the model under the
            // saved state key.
            if (AddCardWakeViewModel::class.java.isInstance(model)) {
                SavedStateHandleController.a(model, registry, lifecycleRegistry)
            } else {
                val controller = SavedStateHandleController.e(registry, lifecycleRegistry, modelKey, savedInstanceState)
                val handle = controller.h
                model = AddCardWakeViewModel(
                    constants,
                    repo,
                    imageViewModel,
                    sizer,
                    abbreviator,
                    saveManager,
                    accountManager,
                    analyticsManager,
                    handle
                )
                model.Y("androidx.lifecycle.savedstate.vm.tag", controller)
                store.a.put(modelKey, model)?.X()
            }
            viewModel = model as AddCardWakeViewModel

            // The ImageViewModel observed here is the same instance passed into
            // AddCardWakeViewModel, so the screen's logic and the image observers share one image
            // state.
            viewModel?.let { vm ->
                vm.retryVisible.e(this, ObserverZero(0, this))
                vm.imageSizeOptions.e(this, ImageSizeObserver(this))
                vm.imageSizeDialog.e(this, ObserverZero(1, this))
                vm.saveText.e(this, ViewModelDefaults(0, this))
                vm.saveIcon.e(this, ViewModelDefaults(1, this))
                vm.titleColor.e(this, ViewModelDefaults(2, this))
                vm.card.e(this, CardObserver(this))
                vm.wake.e(this, WakeObserver(this))
                vm.error.e(this, ErrorObserver(this))
                with(vm.imageViewModel) {
                    image.e(
                        this@AddCardWakeActivity,
                        TitleListener(this@AddCardWakeActivity, this)
                    )
                    saveError.e(
                        this@AddCardWakeActivity,
                        SaveErrorObserver(this@AddCardWakeActivity)
                    )
                    selectedImage.e(
                        this@AddCardWakeActivity,
                        ImageObserver(this@AddCardWakeActivity, this)
                    )
                    cameraError.e(
                        this@AddCardWakeActivity,
                        LiveDataObserverV(0, this@AddCardWakeActivity)
                    )
                    imageError.e(
                        this@AddCardWakeActivity,
                        LiveDataObserverV(1, this@AddCardWakeActivity)
                    )
                    imageValue.e(
                        this@AddCardWakeActivity,
                        ValueObserver(this@AddCardWakeActivity)
                    )
                    state.e(
                        this@AddCardWakeActivity,
                        StateObserver(this@AddCardWakeActivity)
                    )
                    progress.e(
                        this@AddCardWakeActivity,
                        ProgressObserver(this@AddCardWakeActivity)
                    )
                }
                vm.title.e(this, TitleObserver(this))
                vm.loading.e(this, SpinnerObserver(this))
                vm.saveButton.e(this, ButtonObserver(this))
                vm.saveItemVisibility.e(this, MenuObserver(this))
                vm.imageVisibility.e(this, LiveDataObserver(0, this))
                vm.sizeVisibility.e(this, LiveDataObserver(1, this))
                vm.optionsVisibility.e(this, LiveDataObserver(2, this))
            }
            // Runs only on recreation. A surviving image size fragment gets a new listener built
            // from this activity instance. Then the result handler restores its state against the
            // image view model.
            if (savedInstanceState != null) {
                val sizeFragment = v9().I("image_size") as? ImageSizeFragment
                if (sizeFragment != null) {
                    sizeFragment.listener = ImageSizeListener(this)
                    imageSizeFragment = sizeFragment
                }
                activityResultHandler?.let { activityResultHandler ->
                    activityResultHandler.restore(
                        v9(),
                        viewModel?.imageViewModel
                    )
                }
            }
        } else {
            showErrorToast(R.string.error_save_not_found)
            finish()
        }
    }

    /**
     * Dismisses and acts on a click only when fm.T() returns false. Positive saves, and negative
     * cancels and raises the finish event, the same as dismissing the title.
     */
    override fun createDialogClickListener(): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            val fm = v9()
            if (!fm.T()) {
                dialog.dismiss()
                when (which) {
                    DialogInterface.BUTTON_POSITIVE ->
                        viewModel?.save()
                    DialogInterface.BUTTON_NEUTRAL ->
                        viewModel
                    DialogInterface.BUTTON_NEGATIVE ->
                        viewModel?.let {
                            it.cancel()
                            it.finishEvent.k(true)
                        }
                }
            }
        }

    /**
     * Retry reopens image picking only while the view model allows the image to be edited.
     */
    override fun onRetry() {
        viewModel?.takeIf {
            it.canEditImage()
        }?.let {
            it.imageViewModel.pickImage()
        }
    }
}
