/*
 * Builds the create-space screen. It binds the views and gets or creates an ImageViewModel and a
 * CreateSpaceViewModel from the activity's view-model store, then connects their LiveData to
 * observer objects. User input (image button, name edits, action button, back, navigation icon,
 * dialog buttons and activity results) is forwarded to the view model. initViews runs before the
 * view models exist, so every listener reads the nullable viewModel field when it fires. The image
 * view model is built first because CreateSpaceViewModel takes it as a constructor argument.
 */
package com.telsavia.telsavia.createSpace

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandleController
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.ImageConstants
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.BitmapUriConverter
import unnamed.CreateSpaceManagerImpl
import unnamed.CreateSpaceViewModel
import unnamed.DialogEventObserver
import unnamed.ImageErrorObserver
import unnamed.ImageFileProvider
import unnamed.ImageFileStore
import unnamed.ImageProgressObserver
import unnamed.ImageResultHandler
import unnamed.ImageResultObserver
import unnamed.ImageSettings
import unnamed.ImageSourceObserver
import unnamed.ImageViewModel
import unnamed.ImageViewModelFactory
import unnamed.KeyboardObserver
import unnamed.KeyboardUtils
import unnamed.KeyedViewModelFactory
import unnamed.LoadingObserver
import unnamed.LocalImageObserver
import unnamed.LoginStatus
import unnamed.NavigationObserver
import unnamed.ProgressHiddenObserver
import unnamed.ProgressShownObserver
import unnamed.RequeryViewModelFactory
import unnamed.ServerConfigImpl
import unnamed.SnackbarEventObserver
import unnamed.SpaceFieldObserver
import unnamed.SpaceRepository
import unnamed.SpaceResultObserver
import unnamed.UnsplashImageObserver

class CreateSpaceActivity : BaseActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * View fields stay null until initViews looks them up; findViewById gives null for an id
     * missing from the layout, so reads here go through safe calls.
     */
    @JvmField
    var loadingSpinner: View? = null
    @JvmField
    var imageButton: View? = null
    @JvmField
    var imageView: ImageView? = null
    @JvmField
    var nameInputLayout: TextInputLayout? = null
    @JvmField
    var nameEditText: EditText? = null
    @JvmField
    var inputGroup: View? = null
    /**
     * Solid colour drawable built in onCreate from a colour resource.
     */
    @JvmField
    var defaultImageDrawable: ColorDrawable? = null

    /**
     * Assigned near the end of onCreate; listeners attached earlier in initViews check it for
     * null.
     */
    @JvmField
    var viewModel: CreateSpaceViewModel? = null
    /**
     * Created in onCreate; restores image state after recreation and gets the first chance at
     * activity results.
     */
    @JvmField
    var resultHandler: ImageResultHandler? = null

    override fun onNavigationIconClicked() {
        nameEditText?.let { KeyboardUtils.setKeyboardShown(it, false) }
        viewModel?.let {
            // Only an active crop is cancelled here; otherwise the icon just hides the keyboard.
            if (it.isCropping) {
                it.cancelCrop()
                // Pushes true into resultState after cancelling, the same step the dialog's
                // negative button takes.
                it.resultState.value = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_space)

        // Must run before the view models are built so the views and their listeners exist.
        initViews(R.id.create_space_root_view)

        val colour =
            ContextCompat.getColor(this, R.color.create_space_default_image_colour)
        defaultImageDrawable = ColorDrawable(colour)

        setTitleResource(R.string.title_create_space)
        actionButton?.apply {
            setText(R.string.button_create)
        }

        resultHandler = ImageResultHandler()
        loadCreateSpaceRepositoryAndSettings()

        // Reads "auto_switch" from a nested "bundle" extra; a missing bundle or a missing key both
        // yield true.
        val autoSwitch = intent.getBundleExtra("bundle")?.getBoolean("auto_switch", true) ?: true

        val application1 = application as TelsaviaApplication
        val spaceRepository = SpaceRepository(application1)
        val cropShape = ImageConstants.CropShape.CIRCLE
        val imageFileProvider = ImageFileProvider(cacheDir, ImageFileProvider.Type.CREATE_SPACE)
        // Login state is sampled once here and frozen into LoginStatus for the factory.
        val isLoggedIn = application1.accountManager().isLoggedIn
        val imageFactory = ImageViewModelFactory(
            cropShape,
            spaceRepository,
            imageFileProvider,
            LoginStatus(isLoggedIn),
            BitmapUriConverter()
        )

        // Reuse the stored image view model or create and store a new one.
        val imageStore = getViewModelStoreMap()
        // canonicalName is null for local and anonymous classes, which cannot be stored under a
        // key.
        val imageClassName = ImageViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key format that ViewModelProvider uses for its default key, so this slot matches a
        // normal provider lookup.
        val imageKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$imageClassName"
        val factoryAny: Any = imageFactory
        var imageModel = imageStore.map[imageKey]
        // A stored instance is reused; the factory sees it only if it is a
        // RequeryViewModelFactory.
        if (ImageViewModel::class.java.isInstance(imageModel)) {
            if (factoryAny is RequeryViewModelFactory) {
                factoryAny.onRequery(imageModel)
            }
        } else {
            imageModel = if (factoryAny is KeyedViewModelFactory) {
                factoryAny.create(imageKey, ImageViewModel::class.java)
            } else {
                imageFactory.create(ImageViewModel::class.java)
            }
            // put returns any value it displaces, and that old value has clear() called on it.
            imageStore.map.put(imageKey, imageModel)?.clear()
        }
        val imageViewModel = imageModel as ImageViewModel

        // Reuses the application's createSpaceManager, or builds one and stores it on the
        // application so later screens get the same instance.
        val cs = application1.createSpaceManager ?: CreateSpaceManagerImpl(
            (application1.serverConfig() as ServerConfigImpl).baseUrl,
            ImageFileProvider(application1.cacheDir, ImageFileProvider.Type.CREATE_SPACE),
            ImageFileStore(),
            application1.accountManager(),
            ImageSettings()
        ).also { application1.createSpaceManager = it }

        val accountManager = application1.accountManager()
        val analyticsManager = application1.analyticsManager()

        // Reuse the stored view model or create one backed by a saved state handle.
        val registry = savedStateRegistryController.registry
        val lifecycle = lifecycleRegistry
        val store = getViewModelStoreMap()
        val className = CreateSpaceViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
        var model = store.map[key]
        // An existing model only gets its saved-state handle attached if it lacks one. A new model
        // gets a fresh controller built from the registry and savedInstanceState.
        if (CreateSpaceViewModel::class.java.isInstance(model)) {
            SavedStateHandleController.attachHandleIfNeeded(model, registry, lifecycle)
        } else {
            val controller = SavedStateHandleController.create(registry, lifecycle, key, savedInstanceState)
            val handle = controller.handle
            model = CreateSpaceViewModel(
                autoSwitch,
                spaceRepository,
                imageViewModel,
                cs,
                accountManager,
                analyticsManager,
                handle
            )
            // Tags the controller onto the model under the key used for saved-state view models,
            // keeping the handle tied to this model.
            model.putTag("androidx.lifecycle.savedstate.vm.tag", controller)
            store.map.put(key, model)?.clear()
        }
        // The cast cannot fail: the slot holds either the reused instance checked above or the one
        // just created.
        viewModel = model as CreateSpaceViewModel

        // Each LiveData gets its own observer tied to this activity's lifecycle, so delivery stops
        // when the activity is destroyed.
        viewModel?.let { spaceViewModel ->
            spaceViewModel.spaceName.observe(this, SpaceFieldObserver(0, this))
            spaceViewModel.keyboardVisible.observe(this, KeyboardObserver(this))
            spaceViewModel.nameError.observe(this, SpaceFieldObserver(1, this))
            spaceViewModel.spaceImage.observe(this, SpaceResultObserver(0, this))
            spaceViewModel.spaceCreated.observe(this, SpaceResultObserver(1, this))
            spaceViewModel.errorMessage.observe(this, SpaceResultObserver(2, this))
            spaceViewModel.loading.observe(this, LoadingObserver(this))
            // Same ImageViewModel instance that was passed into the CreateSpaceViewModel
            // constructor above.
            val spaceImageViewModel = spaceViewModel.imageViewModel
            spaceImageViewModel.imageSource.observe(this, ImageSourceObserver(this, spaceImageViewModel))
            spaceImageViewModel.imageError.observe(this, ImageErrorObserver(this))
            spaceImageViewModel.localImage.observe(this, LocalImageObserver(this, spaceImageViewModel))
            spaceImageViewModel.imageResult.observe(this, ImageResultObserver(0, this))
            spaceImageViewModel.imageLoadFailed.observe(this, ImageResultObserver(1, this))
            spaceImageViewModel.progressVisible.observe(this, ImageProgressObserver(this))
            spaceImageViewModel.unsplashImage.observe(this, UnsplashImageObserver(this))
            spaceViewModel.progressShown.observe(this, ProgressShownObserver(this))
            spaceViewModel.progressHidden.observe(this, ProgressHiddenObserver(this))
            spaceViewModel.dialogEvent.observe(this, DialogEventObserver(this, spaceViewModel))
            spaceViewModel.snackbarEvent.observe(this, SnackbarEventObserver(this))
            spaceViewModel.navigationEvent.observe(this, NavigationObserver(0, this))
            spaceViewModel.finishEvent.observe(this, NavigationObserver(1, this))
        }

        // Restoring only happens on recreation; a first start has nothing to restore.
        if (savedInstanceState != null) {
            resultHandler?.restore(this.getSupportFragmentManager(), viewModel?.imageViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val imageViewModel = viewModel
        // Falls through to super when there is no view model, no handler, or the handler does not
        // return true.
        if (imageViewModel == null || resultHandler?.handle(imageViewModel.imageViewModel, requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * While cropping, back cancels the crop and shows the discard dialog; otherwise super handles
     * it.
     */
    override fun onBackPressed() {
        viewModel?.let {
            // During a crop, back is consumed: the crop is cancelled, the discard dialog is shown,
            // and super is skipped.
            if (it.isCropping) {
                it.cancelCrop()
                showDiscardDialog()
                return
            }
        }
        super.onBackPressed()
    }

    override fun initViews(ancestorViewId: Int) {
        super.initViews(ancestorViewId)
        loadingSpinner = findViewById(R.id.loading_spinner)
        // A click does nothing unless a view model exists and canPickImage() returns true.
        imageButton = findViewById<View>(R.id.create_space_image_button)?.apply {
            setOnClickListener {
                viewModel?.takeIf { it.canPickImage() }?.imageViewModel?.pickImage()
            }
        }
        imageView = findViewById(R.id.create_space_image)
        nameInputLayout = findViewById(R.id.create_space_name_til)
        nameEditText = findViewById<EditText>(R.id.create_space_name)?.apply {
            addTextChangedListener(object : TextWatcher {
                // Runs on every change and launches one coroutine per change in the repository's
                // scope to store the new name. Nothing is written while getCurrentSpaceId()
                // returns null.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel?.let {
                        val newName = s.toString()
                        val spaceId = it.getCurrentSpaceId()
                        if (spaceId != null) {
                            val longSpaceId = spaceId.toLong()
                            val repository = it.spaceRepository
                            repository.launch {
                                repository.updateSpaceName(longSpaceId, newName)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        inputGroup = findViewById(R.id.create_space_input_group)
    }

    /**
     * Once the fragment manager has saved state, clicks are ignored entirely, including dismissal.
     */
    override fun createDialogClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            if (!supportFragmentManager.isStateSaved) {
                dialog.dismiss()
                when (which) {
                    // Positive submits, the same call the action button makes.
                    DialogInterface.BUTTON_POSITIVE -> {
                        viewModel?.submit()
                    }
                    // Negative cancels the crop and sets resultState, matching the navigation
                    // icon's crop path.
                    DialogInterface.BUTTON_NEGATIVE -> {
                        viewModel?.let {
                            it.cancelCrop()
                            it.resultState.value = true
                        }
                    }
                }
            }
        }
    }

    override fun onActionButtonClicked() {
        // Hides the keyboard before submitting, as the navigation icon does.
        nameEditText?.let { KeyboardUtils.setKeyboardShown(it, false) }
        viewModel?.submit()
    }
}
