/*
 * Runs the join screen. It acts as the view for a JoinPresenter and as the listener for a
 * JoinController and a JoinViewModel, and it turns their callbacks into progress text, toasts,
 * snackbars and child activities. onCreate builds the view model, reuses or creates the presenter
 * factory and controller cached on the application, and wires the three join buttons. onStart
 * attaches this activity to the presenter and controller and resumes any pending auth request, and
 * onStop detaches it again. Child screens use request codes 0 to 4, and onActivityResult routes
 * their results to the controller, view model or presenter.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AuthFlow.JoinResultType
import unnamed.AuthManager
import unnamed.ClickRelay
import unnamed.DelayedSizer
import unnamed.ForceUpdateDialogFragment
import unnamed.ForceUpdateDismissListener
import unnamed.ForceUpdateType
import unnamed.JoinCollectionClick
import unnamed.JoinController
import unnamed.JoinPresenter
import unnamed.JoinPresenterFactory
import unnamed.JoinService
import unnamed.JoinStateHolder
import unnamed.JoinView
import unnamed.JoinViewFactory
import unnamed.JoinViewModel
import unnamed.RepositoriesImpl
import unnamed.SessionStore
import unnamed.SnackbarHelper
import unnamed.ToolbarActivity
import unnamed.signOutAnonymousIfNeeded

class JoinActivity : ToolbarActivity(), JoinView, JoinController.Listener,
        JoinViewModel.Listener {

    /**
     * Root of the layout, used to find the join-collection button and to post the DelayedSizer
     * runnables after layout.
     */
    var rootView: View? = null

    /**
     * These fields are all assigned in onCreate and stay nullable, so every use goes through a
     * safe call.
     */
    var progressView: View? = null
    var progressText: TextView? = null
    var joinController: JoinController? = null
    var joinPresenter: JoinPresenter? = null
    var joinViewModel: JoinViewModel? = null
    var snackbarHelper: SnackbarHelper? = null

    /**
     * The state argument is ignored, so any change shows the finding-collection message; after
     * onStop has cleared presenter.view, this does nothing.
     */
    override fun onJoinStateChanged(state: AuthManager.State) {
        joinPresenter?.view?.showFindingCollection()
    }

    override fun onLoadingFinished() {
        joinPresenter?.view?.hideLoading()
    }

    /**
     * Request code 3; onActivityResult passes the result to the view model.
     */
    override fun openWakeScanner() {
        startActivityForResult(Intent(this, JoinWakeScanActivity::class.java), 3)
    }

    /**
     * The ids are wrapped in a nested bundle under "bundle", which is the same wrapping
     * onActivityResult unpacks for request code 4.
     */
    override fun openEditAnonymousProfile(profileId: String, wakeId: String) {
        val intent = Intent(this, EditAnonymousProfileActivity::class.java)
        val extras = Bundle()
        extras.putString("profile_id", profileId)
        extras.putString("wake_id", wakeId)
        intent.putExtra("bundle", extras)
        startActivityForResult(intent, 4)
    }

    /**
     * The dialog is looked up by tag so a recreated activity reuses the existing one rather than
     * stacking a second. Showing a fragment after state is saved would throw, so in that case
     * nothing is shown. The dismiss listener is set again every time because it holds this
     * activity.
     */
    override fun showForceUpdateDialog() {
        val type = ForceUpdateType.FORCE_UPDATE
        var fragment = supportFragmentManager
                .findFragmentByTag(type.name) as? ForceUpdateDialogFragment
        if (fragment == null) {
            if (!supportFragmentManager.isStateSaved) {
                fragment = ForceUpdateDialogFragment.newInstance(type, R.string.copy_force_update,
                        R.string.title_dialog_force_update)
                fragment.show(supportFragmentManager, type.name)
            }
        }
        fragment?.dismissListener = ForceUpdateDismissListener(this)
    }

    override fun returnProfileResult(profile: Profile?) {
        val resultBundle = Bundle()
        // If the profile is not a ProfileImpl, the safe cast stores null under "extended_profile",
        // the same as a null profile.
        resultBundle.putParcelable("extended_profile", profile as? ProfileImpl)
        val data = Intent()
        data.putExtra("bundle", resultBundle)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun returnWakeIdResult(wakeId: String) {
        val resultBundle = Bundle()
        resultBundle.putString("wake_id", wakeId)
        val data = Intent()
        data.putExtra("bundle", resultBundle)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun showJoinError() {
        showToastResource(R.string.error_join_collection)
    }

    override fun showSignupCancelled() {
        showToastResource(R.string.cancelled_signup)
    }

    /**
     * For example, state 3 or 4 shows the fetching-profile text, and state 0 or 2 hides the
     * progress view.
     */
    override fun setProgressState(state: Int) {
        // Only states 3 and 4 show a progress message
        val resId = when (state) {
            3, 4 -> R.string.progress_fetching_profile
            else -> -1
        }
        if (resId == -1) {
            progressView?.visibility = View.GONE
        } else {
            progressText?.setText(resId)
            progressView?.visibility = View.VISIBLE
        }
    }

    override fun showFindingCollection() {
        progressText?.setText(R.string.progress_finding_collection)
        progressView?.visibility = View.VISIBLE
    }

    override fun showLoginCancelled() {
        showToastResource(R.string.cancelled_login)
    }

    override fun showLibraryLoadError() {
        showToastResource(R.string.error_load_library)
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    override fun showShortToast(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showLongToast(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    fun showToastResource(messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Signs out an anonymous user first, then finishAffinity closes this activity and the ones
     * below it in the task.
     */
    override fun exitApp() {
        signOutAnonymousIfNeeded(this)
        finishAffinity()
    }

    /**
     * tabId is not used, and the retry snackbar is always shown with duration 0.
     */
    override fun showNoNetworkSnackbar(listener: View.OnClickListener, tabId: Int) {
        snackbarHelper?.showSnackbar(getString(R.string.error_data_no_network), 0,
                getString(R.string.button_retry), listener)
    }

    override fun showSnackbarWithAction(message: String, duration: Int, buttonText: String,
                                        listener: View.OnClickListener, tabId: Int) {
        snackbarHelper?.showSnackbar(message, duration, buttonText, listener)
    }

    override fun showSnackbar(message: String, duration: Int, tabId: Int) {
        snackbarHelper?.showSnackbar(message, duration)
    }

    /**
     * Login uses request code 2 and sign-up uses code 1; any other type launches nothing.
     */
    override fun startAuthActivity(type: JoinResultType, intent: Intent) {
        when (type) {
            JoinResultType.LOGIN -> startActivityForResult(intent, 2)
            JoinResultType.SIGN_UP -> startActivityForResult(intent, 1)
            else -> {
            }
        }
    }

    /**
     * Request code 0; the result goes to joinController.onActionResult.
     */
    override fun launchIntentForResult(intent: Intent) {
        startActivityForResult(intent, 0)
    }

    override fun closeScreen() {
        finish()
    }

    override fun hideLoading() {
        progressView?.visibility = View.GONE
    }

    /**
     * Returns false while finishing and true when there is no presenter. Otherwise it returns true
     * only when the presenter is not in progress and its pending request is absent or in state 0.
     * For example, inProgress false with pending state 2 gives false. onStart uses this to decide
     * whether an invite URL may be loaded.
     */
    public override fun shouldDeferFinish(): Boolean {
        if (isFinishing) {
            return false
        }
        val presenter = joinPresenter ?: return true
        val pending = presenter.pendingRequest
        val idle = pending == null || pending.getState() == 0
        return !presenter.inProgress && idle
    }

    override fun validateWakeId(wakeId: String) {
        joinPresenter?.let { presenter ->
            val profileId = presenter.userSession.anonymousProfileId()
            // Both the anonymous profile id and the wake id must be non-empty to open the editor;
            // otherwise the join error toast is shown.
            if (!profileId.isNullOrEmpty() && wakeId.isNotEmpty()) {
                presenter.view?.openEditAnonymousProfile(profileId, wakeId)
            } else {
                presenter.view?.showJoinError()
            }
        }
    }

    override fun hasPendingJoin(): Boolean {
        return joinViewModel?.joinModel?.joinTracker?.hasPendingJoin() ?: false
    }

    override fun onDismissed() {}

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter view and the model's view are reattached before dispatching, so the
        // callbacks below reach this activity even if onStop had cleared them.
        joinPresenter?.view = this
        joinViewModel?.let { viewModel ->
            viewModel.joinModel.view = viewModel
        }
        // An unknown request code leaves handled false and goes to super. Code 3 also falls
        // through to super when there is no view model.
        var handled = false
        val isOk = resultCode == RESULT_OK
        // 0: action, 1: sign-up, 2: login, 3: wake scanner, 4: anonymous profile edit
        when (requestCode) {
            // Codes 0 to 2 count as handled even when joinController is null, so those results are
            // then dropped.
            0 -> {
                joinController?.onActionResult(isOk, data)
                handled = true
            }
            1 -> {
                joinController?.handleAuth(JoinResultType.SIGN_UP, isOk, data)
                handled = true
            }
            2 -> {
                joinController?.handleAuth(JoinResultType.LOGIN, isOk, data)
                handled = true
            }
            3 -> {
                joinViewModel?.let { viewModel ->
                    viewModel.handleResult(resultCode, data)
                    handled = true
                }
            }
            4 -> {
                // Any result other than RESULT_CANCELED is processed here, not only RESULT_OK.
                if (resultCode != RESULT_CANCELED) {
                    val resultBundle = data?.getBundleExtra("bundle")
                    val wakeId = resultBundle?.getString("saved_item")
                    joinPresenter?.let { presenter ->
                        var saved = false
                        // The saved item id must be non-empty and known to the user session; if
                        // so, returnWakeIdResult finishes this screen with it.
                        if (!wakeId.isNullOrEmpty() && presenter.userSession.containsWake(wakeId)) {
                            presenter.view?.returnWakeIdResult(wakeId)
                            saved = true
                        }
                        if (!saved) {
                            // Recovery runs in a new Main-dispatcher coroutine, so the error toast
                            // on the next line appears without waiting for it.
                            CoroutineScope(Dispatchers.Main).launch {
                                presenter.recoverFromMissingItem()
                            }
                            presenter.view?.showJoinError()
                        }
                    }
                }
                handled = true
            }
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onBackPressed() {
        joinPresenter?.let { presenter ->
            val pending = presenter.pendingRequest
            // Only a request in a non-zero state counts as in progress. It is reset, and a
            // cancellation toast is shown before the normal back handling runs.
            if (pending != null && pending.getState() != 0) {
                // The type is read before reset so the toast matches the request being dropped.
                val type = pending.currentType()
                pending.reset()
                when (type) {
                    JoinResultType.SIGN_UP -> presenter.view?.showSignupCancelled()
                    JoinResultType.LOGIN -> presenter.view?.showLoginCancelled()
                    else -> {
                    }
                }
            }
        }
        onBackPressedDispatcher.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join)
        val application = getApplication() as TelsaviaApplication
        val savedStateHolder: JoinStateHolder?
        if (savedInstanceState != null) {
            // The key must match the one used in onSaveInstanceState. Without saved state, or when
            // nothing is restored, a fresh JoinStateHolder is used.
            savedStateHolder = savedStateStore().restore("jw_group_wake", savedInstanceState)
                    as JoinStateHolder?
        } else {
            savedStateHolder = null
        }
        val state = savedStateHolder ?: JoinStateHolder()
        rootView = findViewById<View>(R.id.join_root_view)
        progressView = findViewById<View>(R.id.in_progress)
        progressText = findViewById<TextView>(R.id.in_progress_text)
        val fragmentManager = supportFragmentManager
        // The factory is cached on the application, so it is built once and survives activity
        // recreation.
        var presenterFactory = application.joinPresenterFactory
        if (presenterFactory == null) {
            presenterFactory = JoinPresenterFactory(JoinService(), application.repositories(),
                    application.apolloClient())
            application.joinPresenterFactory = presenterFactory
        }
        joinViewModel = JoinViewModel(fragmentManager, state, presenterFactory,
                application.urlProcessor(), this)

        val minSize = resources.getDimensionPixelSize(R.dimen.button_min_size)
        val joinSignup = findViewById<Button>(R.id.join_signup)
        // Each button gets a DelayedSizer posted to the root view, so it runs after layout with
        // the minimum button size.
        rootView?.post(DelayedSizer(0, minSize, joinSignup))
        joinSignup.setOnClickListener(ClickRelay(0, this))

        val joinLogin = findViewById<View>(R.id.join_login)
        rootView?.post(DelayedSizer(1, minSize, joinLogin))
        joinLogin.setOnClickListener(ClickRelay(1, this))

        val joinCollection: View? = rootView?.findViewById(R.id.join_join_collection)
        rootView?.post(DelayedSizer(2, minSize, joinCollection))
        val viewModel = joinViewModel
        // The join-collection click handler is attached only when both the view model and the
        // button exist.
        if (viewModel != null && joinCollection != null) {
            joinCollection.setOnClickListener(JoinCollectionClick(viewModel))
        }

        val wakeFetcher = application.wakeFetcher()
        var controller: JoinController? = null
        // The controller is reused from the application when possible. It is created only if a
        // wake fetcher exists; otherwise joinController stays null and every controller call
        // becomes a no-op.
        if (wakeFetcher != null) {
            controller = application.joinController
            if (controller == null) {
                // This cast throws ClassCastException if repositories() returns anything other
                // than RepositoriesImpl.
                val sessionKey = (application.repositories() as RepositoriesImpl).sessionKey
                controller = JoinController(application, wakeFetcher, SessionStore(sessionKey),
                        application.repositories(), application.apolloClient(),
                        application.urlProcessor())
                application.joinController = controller
            }
        }
        joinController = controller
        val telsaviaWebApi = application.wakeLink()
        joinPresenter = JoinPresenter(telsaviaWebApi, JoinViewFactory(), joinController,
                application.apolloClient())
        val snackbarRoot = findViewById<View>(R.id.join_root_view)
        snackbarHelper = SnackbarHelper(snackbarRoot)
        // After recreation, the force-update dialog is restored by the fragment manager, but its
        // listener still refers to the old activity, so it is replaced here.
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.findFragmentByTag(ForceUpdateType.FORCE_UPDATE.name)
            if (fragment is ForceUpdateDialogFragment) {
                fragment.dismissListener = ForceUpdateDismissListener(this)
            }
            joinViewModel?.onRestoreInstanceState()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state holder is saved under the same key that onCreate restores from.
        joinViewModel?.joinModel?.stateHolder?.let { stateHolder ->
            savedStateStore().save("jw_group_wake", stateHolder, outState)
        }
    }

    public override fun onStart() {
        super.onStart()
        joinController?.listener = this
        joinPresenter?.let { presenter ->
            presenter.view = this
            // The update check runs first; if it requires an update, the dialog is shown and the
            // pending request is not driven forward.
            presenter.updateChecker.addListener(presenter)
            var canContinue = true
            if (presenter.updateChecker.isUpdateRequired()) {
                presenter.view?.showForceUpdateDialog()
                canContinue = false
            }
            // An already-joined user gets a null profile result at once, which finishes the
            // screen.
            if (presenter.userSession.isUserJoined()) {
                presenter.view?.returnProfileResult(null)
            } else {
                presenter.pendingRequest?.let { pending ->
                    pending.addListener(presenter)
                    if (canContinue) {
                        val state = pending.getState()
                        // While the session is refreshing, the presenter waits on the session
                        // listener. Otherwise handleAuthState may handle the state; if it does
                        // not, state 0 hides progress and any other state goes to
                        // setProgressState.
                        if (presenter.userSession.isRefreshing()) {
                            presenter.userSession.addListener(presenter)
                        } else if (!presenter.handleAuthState(state)) {
                            if (state == 0) {
                                presenter.view?.hideProgress()
                            } else {
                                presenter.view?.setProgressState(state)
                            }
                        }
                    }
                }
            }
        }

        joinViewModel?.startViewModel()
        intent.getStringExtra("invite_url")?.let { url ->
            joinViewModel?.let { viewModel ->
                if (viewModel.listener.shouldDeferFinish()) {
                    viewModel.clearViewModel()
                    viewModel.joinAnotherPresenter?.inviteListener?.loadInvite(url)
                }
            }
        }
    }

    public override fun onStop() {
        super.onStop()

        // Each listener registered in onStart is removed here, and presenter.view is cleared, so
        // presenter callbacks after this point reach no view.
        joinViewModel?.stopViewModel()
        joinPresenter?.let { presenter ->
            presenter.pendingRequest?.let { pending ->
                pending.removeListener(presenter)
                // A request left in a non-zero state hides the progress view while the screen is
                // stopped; onStart restores it from the state.
                if (pending.getState() != 0) {
                    presenter.view?.hideProgress()
                }
            }
            presenter.view = null
            presenter.updateChecker.removeListener(presenter)
            presenter.userSession.removeListener(presenter)
        }

        joinController?.let { controller ->
            if (controller.listener == this) {
                controller.listener = null
            }
        }
    }
}
