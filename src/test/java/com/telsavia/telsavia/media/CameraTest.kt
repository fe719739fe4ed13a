/*
 * Exercises taking a photo in a started app. It covers SelectCameraViewModel with the capture
 * intent resolved to StandInCameraActivity, ImageSourceContract's chooser and result parsing, and
 * CameraViewModel turning a captured file into a save request. Each capture test first creates
 * StandInCameraActivity for the request's EXTRA_OUTPUT URI. Only then does it run the suspending
 * continuation through the run helper. Results are checked on the navigator's top route, or on the
 * view model's flash and state.
 */
package com.telsavia.telsavia.media

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import camera.StandInCameraActivity
import com.canhub.cropper.CropImageOptions
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel
import com.telsavia.telsavia.ui.component.screen.CameraViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.After
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.Shadows.shadowOf
import unnamed.BitmapSource
import unnamed.CameraCallback
import unnamed.CapturedImageSaver
import unnamed.CollectionType
import unnamed.ErrorResponse2
import unnamed.ImageSourceContract
import unnamed.LoadState
import unnamed.MenuFlag
import unnamed.SaveRequirement
import unnamed.SelectCameraFetchContinuation
import unnamed.ServiceSuccess

/** Taking a photo, with the view models from the app's component (ViewModelSwitchFactory 68, 12): with the phone's camera app (its stand-in here) and with the app's own camera screen's model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CameraTest {
    private val app = StartedApp()
    private val context = app.app
    /**
     * Its logger's entries show whether the cancelled fetch logged a failure message.
     */
    private val errors = app.component.errorReporterProvider.get()

    @After
    fun close() = app.close()
    private val options = CameraCallback("result-id", CropImageOptions(), setOf(MenuFlag.PHOTO))

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Any) = runBlocking { (task as suspend CoroutineScope.() -> Unit)(this) }

    @Test
    fun aPhotoFromTheCameraAppOpensTheCropScreen() {
        val viewModel = app.viewModel(68) as SelectCameraViewModel
        // The cast to ServiceSuccess fails the test on any other response; its data is the output
        // URI handed to the camera.
        val photo = viewModel.imagePicker.createPhotoUri(context) as ServiceSuccess
        val uri = photo.data as Uri
        val request = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Confirms the capture intent resolves to StandInCameraActivity, so the activity built
        // next is the one the app's intent would reach.
        assertEquals(StandInCameraActivity::class.java.name, context.packageManager.resolveActivity(request, 0)!!.activityInfo.name)

        val camera = Robolectric.buildActivity(StandInCameraActivity::class.java, request).create().get()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(camera).resultCode)
        run(SelectCameraFetchContinuation(photo, viewModel, options, null))

        val route = app.navigator.routeState.value.topRoute
        assertEquals(CollectionType.CROP_IMAGE, route.screen)
        assertEquals(uri, route.uri)
        // BitmapSource reads back what was written at the output URI; a width of 640 shows a
        // decodable image is there.
        assertEquals(640, BitmapSource(context).load(uri, 1f)!!.width)
    }

    @Test
    fun theImageSourceChooserOffersTheCameraAndTheGalleryAndReadsTheirAnswers() {
        val contract = ImageSourceContract()
        val photo = Uri.parse("content://com.telsavia.telsavia.fileprovider/pictures/JPEG_1.jpg")
        // The app declares the camera permission, so the camera is offered only once it is granted.
        assertTrue(contract.createIntent(context, photo).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.none { (it as Intent).action == MediaStore.ACTION_IMAGE_CAPTURE })
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val chooser = contract.createIntent(context, photo)
        // single fails if the granted camera intent is missing from the initial intents or listed
        // twice.
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }.single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        assertEquals(StandInCameraActivity::class.java.name, camera.component!!.className)
        assertEquals(photo, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        // The camera answers with no data: the photo is where the chooser asked for it.
        assertEquals(ServiceSuccess(photo), contract.parseResult(android.app.Activity.RESULT_OK, null))
        val picked = Uri.parse("content://gallery/7")
        // When the answer carries data, its URI is returned instead of the photo URI the chooser
        // asked for.
        assertEquals(ServiceSuccess(picked), contract.parseResult(android.app.Activity.RESULT_OK, Intent().setData(picked)))
        // A cancelled choice goes back without a message.
        val cancelled = contract.parseResult(android.app.Activity.RESULT_CANCELED, null) as ErrorResponse2
        // The cancelled result is told apart only by this code; the same response is then fed to
        // the continuation.
        assertEquals(2004, cancelled.code)
        val viewModel = app.viewModel(68) as SelectCameraViewModel
        val before = app.navigator.routeState.value
        run(SelectCameraFetchContinuation(cancelled, viewModel, options, null))
        // The whole route state is compared, so any push, pop or replacement would fail here.
        assertEquals(before, app.navigator.routeState.value)
        assertTrue(errors.logger.entries.none { "fetching phone image" in it })
    }

    @Test
    fun aPhotoTakenInTheAppIsReadyToSaveInTheCurrentSpace() {
        // Signing in gives the camera view model a current space; the next test skips it and gets
        // no save request.
        app.signIn()
        val viewModel = app.viewModel(12) as CameraViewModel
        val file = File(context.cacheDir, "taken.jpg")
        Robolectric.buildActivity(StandInCameraActivity::class.java, Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))).create()

        run(CapturedImageSaver(viewModel, Uri.fromFile(file), null))

        val requirement = viewModel.flash.value as SaveRequirement
        assertEquals(app.person, requirement.startUser.id)
        // The save request's image points at a non-empty file, so the captured bytes were written,
        // not only a path.
        assertTrue(File(Uri.parse((requirement.images[0] as unnamed.ImageRef).url).path!!).length() > 0)
        assertEquals(LoadState.IDLE, viewModel.state.value)
    }

    @Test
    fun withoutASpaceTheTakenPhotoIsNotOffered() {
        val viewModel = app.viewModel(12) as CameraViewModel
        val file = File(context.cacheDir, "taken.jpg")
        Robolectric.buildActivity(StandInCameraActivity::class.java, Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))).create()

        run(CapturedImageSaver(viewModel, Uri.fromFile(file), null))

        // With no signed-in user, no SaveRequirement is posted, yet the state still returns to
        // IDLE.
        assertNull(viewModel.flash.value)
        assertEquals(LoadState.IDLE, viewModel.state.value)
    }
}
