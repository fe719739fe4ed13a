/*
 * Runs a three-slide consent flow shown through a ViewFlipper: slides 0 and 2 are plain panels
 * with the toolbar hidden, and slide 1 shows the consent page in a WebView with the toolbar and an
 * agree text. onCreate restores or builds a GdprState, binds the views and creates a GdprPresenter
 * whose dependencies are cached on the application object. Besides implementing GdprView, the
 * activity drives much of the presenter's flow itself. onStart attaches the view and listeners and
 * resumes the saved slide or finishes a submission that completed meanwhile, and onStop detaches
 * them and resets the status to IDLE. The outcome is returned by setResult: RESULT_OK when
 * accepted, or 999 with a "logged_in_user" flag when skipped.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseActivity2
import unnamed.GdprDataSource
import unnamed.GdprDependenciesImpl
import unnamed.GdprPresenter
import unnamed.GdprState
import unnamed.GdprView
import unnamed.GdprWebViewClient
import unnamed.SnackbarHelper

class GdprActivity : BaseActivity2(), GdprView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned at the end of onCreate; every lifecycle callback, click handler and snackbar action
     * after that reads it, so none of them may run before onCreate completes.
     */
    lateinit var presenter: GdprPresenter

    lateinit var toolbar: Toolbar
    lateinit var viewFlipper: ViewFlipper
    lateinit var loadingSpinner: View
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var webView: WebView
    lateinit var textView: TextView
    lateinit var buttonColouring: View
    lateinit var buttonInProgress: View
    lateinit var button: Button
    lateinit var slideOneButtonText: String
    lateinit var slideTwoButtonText: String
    lateinit var slideThreeButtonText: String
    lateinit var snackbarDelegate: SnackbarHelper

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr)

        // Restored under the key "gdpr", the same key onSaveInstanceState writes, so a recreated
        // activity keeps its slide and submission state.
        var state =
            if (savedInstanceState != null) {
                stateSerializer().restore(
                    "gdpr",
                    savedInstanceState
                ) as GdprState?
            } else {
                null
            }

        if (state == null) {
            // A fresh state takes the "report" flag from the intent's "bundle" extra, defaulting
            // to false when either is absent, and starts on slide 0.
            state =
                GdprState(intent.getBundleExtra("bundle")?.getBoolean("report") ?: false, 0)
        }

        toolbar = findViewById(R.id.toolbar)
        viewFlipper = findViewById(R.id.gdpr_view_flipper) as ViewFlipper
        loadingSpinner = findViewById(R.id.loading_spinner)
        swipeRefresh = findViewById(R.id.gdpr_swipe_refresh)
        webView = findViewById(R.id.web_view)
        textView = findViewById(R.id.gdpr_button_bar_text)
        // Listeners look the presenter up through getPresenter when clicked, so they see the
        // presenter assigned later in onCreate.
        textView.setOnClickListener(View.OnClickListener { getPresenter(this@GdprActivity).onAgreeTextClicked() })
        buttonColouring = findViewById(R.id.gdpr_button_background)
        buttonInProgress = findViewById(R.id.gdpr_saving)
        button = findViewById(R.id.gdpr_button)
        button.setOnClickListener(View.OnClickListener { getPresenter(this@GdprActivity).onButtonClicked() })

        val textViewTitle = toolbar.findViewById(R.id.toolbar_title) as TextView
        textViewTitle.text = getString(R.string.title_gdpr)

        delegate.setSupportActionBar(toolbar)

        swipeRefresh.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
        swipeRefresh.setOnRefreshListener(this)

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = GdprWebViewClient(this)

        val webSettings = webView.settings
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // The part of the text between the two '#' markers is shown bold in the brand colour
        val textWithHashtags = textView.text.toString()
        if (textWithHashtags.isNotEmpty()) {
            val spannableString = SpannableStringBuilder()
            spannableString.append(textWithHashtags)
            // Worked example: "Tap #here# now" gives first = 4 and second = 9; with a single '#'
            // both are equal and the text is left unchanged, marker included.
            val firstHashtag = textWithHashtags.indexOf("#")
            val secondHashtag = textWithHashtags.lastIndexOf("#")
            if (firstHashtag > -1 && secondHashtag > firstHashtag) {
                spannableString.delete(firstHashtag, firstHashtag + 1) // delete first hashtag
                // The first deletion shifted the text left by one, so the second marker now sits
                // at secondHashtag - 1; in the example the result is "Tap here now" with the span
                // [4, 8) covering "here".
                spannableString.delete(secondHashtag - 1, secondHashtag) // delete second hashtag
                // Adjacent markers ("##") leave an empty range, so both are removed but no span is
                // applied.
                if (secondHashtag - 1 > -1 && secondHashtag - 1 > firstHashtag && secondHashtag - 1 <= spannableString.length) {
                    val brandColour = ContextCompat.getColor(textView.context, R.color.brandText)
                    spannableString.setSpan(ForegroundColorSpan(brandColour), firstHashtag, secondHashtag - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), firstHashtag, secondHashtag - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.text = spannableString
        }

        slideOneButtonText = getString(R.string.button_review)
        slideTwoButtonText = getString(R.string.button_agree)
        slideThreeButtonText = getString(R.string.button_back)

        snackbarDelegate = SnackbarHelper(findViewById(R.id.gdpr_root_view))

        val app = application as TelsaviaApplication
        // Dependencies live on the application rather than the activity, so a save started before
        // recreation is still visible to the next instance in onStart.
        var dependencies = app.gdprDependencies
        if (dependencies == null) {
            dependencies = GdprDependenciesImpl(GdprDataSource(), app.appComponent())
            app.gdprDependencies = dependencies
        }

        presenter = GdprPresenter(state, dependencies, app.appComponent(), app.gdprSettings())
    }

    public override fun onPause() {
        super.onPause()
        // Stops the refresh indicator so it does not keep animating after the screen leaves the
        // foreground.
        swipeRefresh.isRefreshing = false
        swipeRefresh.clearAnimation()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val presenter = presenter
        // Listeners are detached before the state is serialized, then the state is saved for
        // onCreate to restore.
        presenter.removeListeners()
        stateSerializer().save("gdpr", presenter.state, outState)
    }

    public override fun onStart() {
        // Attaches this view and registers the presenter as listener on both the dependencies and
        // the app component; onStop undoes this, so the two must stay paired.
        super.onStart()
        val presenter = presenter
        presenter.view = this
        presenter.dependencies.setListener(presenter)
        presenter.appComponent.setListener(presenter)
        // A user who is not logged in skips the flow with skipGdpr(true); a logged-in user who
        // already accepted finishes at once through allAccepted.
        if (presenter.appComponent.isLoggedIn()) {
            presenter.state.acceptMessageShowing = false
            if (presenter.appComponent.hasAcceptedGdpr()) {
                presenter.view?.allAccepted()
            } else {
                // A submission finished while the screen was stopped
                if (presenter.state.submitting && !presenter.dependencies.isSaving()) {
                    presenter.state.submitting = false
                    // A non-null saved user id means a save finished; clearSaved consumes it so a
                    // later start does not act on it again.
                    val savedUserId = presenter.dependencies.savedUserId()
                    if (savedUserId != null) {
                        presenter.dependencies.clearSaved()
                        if (savedUserId == presenter.state.userId) {
                            // The app component is marked accepted only if the logged-in user is
                            // still the one who submitted, but the screen closes either way.
                            if (presenter.appComponent.userId() == presenter.state.userId) {
                                presenter.appComponent.setGdprAccepted(true)
                            }
                            presenter.view?.allAccepted()
                            return
                        }
                    }
                }
                // Redisplays whichever slide was stored; any value other than 0, 1 or 2 is treated
                // as corrupt state and throws.
                when (presenter.state.slide) {
                    0 -> presenter.goToSlideOne()
                    1 -> presenter.goToSlideTwo()
                    2 -> presenter.goToSlideThree()
                    else -> throw IllegalStateException("Unrecognised slide: " + presenter.state.slide)
                }
                // If a save for this same user is still running, the page slide is shown with the
                // saving indicator in place of the button.
                if (presenter.dependencies.isSaving() && presenter.dependencies.savingUserId() == presenter.state.userId) {
                    presenter.view?.showFragmentBeingLoaded(presenter.settings.gdprUri())
                }
            }
        } else {
            presenter.skipGdpr(true)
        }
    }

    public override fun onStop() {
        super.onStop()
        val presenter = presenter
        presenter.removeListeners()
        // Listeners are gone, so an in-flight result will not arrive; ordinals 1, 2 and 3 each
        // undo their pending UI (reveal the web view, stop the refresh indicator, restore the
        // button), any other ordinal needs nothing, and the status returns to IDLE for the next
        // onStart.
        when (presenter.status.ordinal) {
            1 -> presenter.view?.showWebView()
            2 -> presenter.view?.hideRefreshing()
            3 -> presenter.view?.showButton()
        }
        presenter.status = GdprPresenter.Status.IDLE
        presenter.view = null
    }

    override fun allAccepted() {
        setResult(RESULT_OK)
        prepareToFinish()
        finish()
    }

    /**
     * The tab id is ignored; only the refresh indicator is cleared, and only if it is showing.
     */
    override fun hideRefreshing(tabId: Int) {
        if (swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }
    }

    override fun showFragmentOne() {
        viewFlipper.displayedChild = 0
        toolbar.visibility = View.GONE
        updateSlideButtons(false, slideOneButtonText)
    }

    /**
     * The agree text is visible only on slide 1, where showGdprPage passes true.
     */
    fun updateSlideButtons(showAgreeText: Boolean, buttonText: String) {
        textView.visibility = if (showAgreeText) View.VISIBLE else View.GONE
        button.text = buttonText
    }

    override fun showErrorGdprMandatory() {
        Toast.makeText(this, R.string.error_gdpr_mandatory, Toast.LENGTH_LONG).show()
    }

    override fun showLoadingSpinner(tabId: Int) {
        webView.visibility = View.GONE
        loadingSpinner.visibility = View.VISIBLE
    }

    override fun showButton() {
        buttonInProgress.visibility = View.GONE
        button.visibility = View.VISIBLE
    }

    override fun showLoadingError() {
        snackbarDelegate.show(getString(R.string.error_gdpr_loading), -1)
    }

    override fun showGdprPage(uri: String) {
        viewFlipper.displayedChild = 1
        toolbar.visibility = View.VISIBLE
        webView.loadUrl(uri)
        updateSlideButtons(true, slideTwoButtonText)
    }

    override fun loadGdprUri(gdprUri: String) {
        webView.loadUrl(gdprUri)
    }

    override fun showWebView(tabId: Int) {
        loadingSpinner.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    override fun showNoNetworkAndRetry() {
        snackbarDelegate.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), View.OnClickListener {
            val presenter = getPresenter(this@GdprActivity)
            // Retry reloads only when nothing else is running and slide 1 is on screen, so a tap
            // arriving after the user navigated away or started a refresh does nothing.
            if (presenter.status == GdprPresenter.Status.IDLE && presenter.state.slide == 1) {
                presenter.status = GdprPresenter.Status.LOADING
                presenter.view?.showLoadingSpinner()
                presenter.view?.loadGdprUri(presenter.settings.gdprUri())
            }
        })
    }

    override fun showSubmissionError() {
        snackbarDelegate.show(getString(R.string.error_gdpr_saving_acceptance), -1)
    }
    override fun showPostSubmissionError() {
        snackbarDelegate.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), View.OnClickListener {
            val presenter = getPresenter(this@GdprActivity)
            // Retry starts a new submission only when none is running and a non-empty user id
            // exists; saveAcceptance is given state.userId as set by startSubmission.
            if (!presenter.state.submitting) {
                val userId = presenter.appComponent.userId()
                if (!userId.isNullOrEmpty()) {
                    presenter.state.startSubmission(userId)
                    presenter.dependencies.saveAcceptance(presenter.state.userId)
                }
            }
        })
    }

    override fun showFragmentBeingLoaded(uri: String) {
        // Switches to the page slide only if it is not already displayed, avoiding a second load
        // of the uri, then swaps the button for the saving indicator.
        if (viewFlipper.displayedChild != 1) {
            showGdprPage(uri)
        }
        buttonInProgress.visibility = View.VISIBLE
        button.visibility = View.GONE
    }

    override fun showFragmentThree() {
        viewFlipper.displayedChild = 2
        toolbar.visibility = View.GONE
        updateSlideButtons(false, slideThreeButtonText)
    }

    override fun disableButton() {
        // The background sits on a separate view behind the button, so its drawable and the
        // button's enabled flag must be changed together.
        buttonColouring.background = getDrawable(R.drawable.button_background_disabled_border_white)
        button.isEnabled = false
    }

    override fun enableButton() {
        buttonColouring.background = getDrawable(R.drawable.button_background_brand_border_white)
        button.isEnabled = true
    }

    override fun allGdprScreensSkipped(skipped: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("logged_in_user", skipped)
        val intent = Intent().putExtra("bundle", bundle)
        // Result code 999 with the "logged_in_user" flag inside a "bundle" extra tells the caller
        // the flow was skipped rather than accepted.
        setResult(999, intent)
        prepareToFinish()
        finish()
    }

    override fun onRefresh() {
        val presenter = presenter
        // A pull only reloads on slide 1 while idle, with status REFRESHING until the load ends;
        // in every other case the indicator is hidden immediately, except when a refresh is
        // already running.
        if (presenter.status == GdprPresenter.Status.IDLE && presenter.state.slide == 1) {
            presenter.status = GdprPresenter.Status.REFRESHING
            presenter.view?.loadGdprUri(presenter.settings.gdprUri())
        }
        if (presenter.status != GdprPresenter.Status.REFRESHING) {
            presenter.view?.hideRefreshing()
        }
    }

    override fun onBackPressed() {
        val presenter = presenter
        val state = presenter.state
        var processed = true
        // On slide 0 the first back press only shows the mandatory-consent toast; the second
        // declines and lets the system back action close the screen. onStart clears the flag for
        // logged-in users, so both presses must fall within one start.
        when (state.slide) {
            0 -> {
                if (state.acceptMessageShowing) {
                    presenter.removeListeners()
                    // Listeners are removed first so no presenter callback reaches the closing
                    // screen; declineGdpr runs as a coroutine on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch { presenter.declineGdpr() }
                    processed = false
                } else {
                    state.acceptMessageShowing = true
                    presenter.view?.showErrorGdprMandatory()
                }
            }
            1 -> {
                // Leaving slide 1 is blocked while a submission is running.
                if (!state.submitting) {
                    presenter.goToSlideOne()
                }
            }
            2 -> presenter.goToSlideTwo()
            else -> throw IllegalStateException("Unrecognised slide " + presenter.state.slide)
        }
        if (!processed) {
            prepareToFinish()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun getPresenter(activity: GdprActivity): GdprPresenter {
            return activity.presenter
        }
    }
}
