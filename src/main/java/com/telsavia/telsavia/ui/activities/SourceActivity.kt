/*
 * Shows a single card, or a list of cards opened from a wake, inside one fragment container, and
 * lets the user step through them, save them, open profiles and launch an immersive reader. The
 * state is a SourceState holding the cards and a position. It comes from the saved instance state
 * or from the launching intent, and is handed to a SourcePresenter that calls back into this
 * activity through SourceView. onStart attaches the activity as the presenter's view and onStop
 * detaches it, so view-driven calls do nothing in between. Each show method either reuses the
 * fragment already under the shared tag or replaces it with a new one for the card's type.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.ImmersiveReaderContent
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileEditImpl
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.WakeUi
import com.telsavia.telsavia.immersiveReader.ImmersiveReaderActivity
import com.telsavia.telsavia.save.ui.SaveActivity
import com.telsavia.telsavia.ui.fragments.WakeFragment
import java.util.Locale
import unnamed.BackHandlingFragment
import unnamed.ButtonClickListener
import unnamed.CardGalleryFragment
import unnamed.CardRepository
import unnamed.ImageFragment
import unnamed.LinkFragment
import unnamed.NoteFragment
import unnamed.PreviousButtonPoster
import unnamed.SnackbarHelper
import unnamed.SourcePresenter
import unnamed.SourceState
import unnamed.SourceView
import unnamed.ToolbarActivity
import unnamed.UrlFragment
import unnamed.UrlHolder
import unnamed.VideoFragment
import unnamed.WakeRepository
import unnamed.WakeRequest
import unnamed.showToast

/**
 * Every view and menu field is nullable and only filled in onCreate or onCreateOptionsMenu, so all
 * view methods use safe calls and silently do nothing if the activity finished early or the menu
 * is not yet built.
 */
class SourceActivity : ToolbarActivity(), SourceView, UrlHolder {
    var presenter: SourcePresenter? = null
    var appBarLayout: View? = null
    var titleView: TextView? = null
    var loadingBar: View? = null
    var inProgressView: View? = null
    var footerView: View? = null
    var immersiveReaderItem: MenuItem? = null
    var saveItem: MenuItem? = null
    /**
     * Holds three states: null until showSaveItem or hideSaveItem first runs, then true or false.
     * This lets a repeat call with the same state skip touching the menu item.
     */
    var saveItemVisible: Boolean? = null
    var snackbarHelper: SnackbarHelper? = null
    /**
     * Created lazily by refreshCard and dropped in onPause, so callbacks posted before a pause
     * never run afterwards.
     */
    var handler: Handler? = null
    var previousButton: ImageButton? = null
    var nextButton: ImageButton? = null

    /**
     * Returns the URL of the first UrlFragment in the fragment manager's list, or null when none
     * is attached. onOptionsItemSelected uses null or empty to choose between saving the card and
     * saving a webpage.
     */
    override fun getUrl(): String? {
        supportFragmentManager.fragments.forEach {
            if (it is UrlFragment) {
                return it.getUrl()
            }
        }
        return null
    }

    override fun openProfile(isUserLoggedIn: Boolean, sourceProfile: Profile, readOnly: Boolean) {
        val intentBundle = Bundle().apply {
            putBoolean("logged_in_user", isUserLoggedIn)
            putBoolean("read_only", readOnly)
            // Only ProfileImpl can be parcelled directly; a ProfileEditImpl is converted first,
            // and any other Profile implementation throws IllegalArgumentException before the
            // activity is started.
            val data = when (sourceProfile) {
                is ProfileImpl -> sourceProfile
                is ProfileEditImpl -> ProfileImpl(sourceProfile)
                else -> throw IllegalArgumentException("Profile is of unknown type $sourceProfile")
            }
            putParcelable("data_to_display", data)
        }

        val intent = Intent(this, ProfileActivity::class.java)
        intent.putExtra("bundle", intentBundle)
        startActivity(intent)
    }

    /**
     * Routed through the presenter's view rather than calling openProfile directly, so nothing
     * happens while the presenter is null or detached between onStop and onStart.
     */
    override fun displayProfile(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {
        presenter?.view?.openProfile(isUserLoggedIn, profile, readOnly)
    }

    override fun closeActivity() {
        prepareExit()
        finish()
    }

    /**
     * Acts only on WAKE cards with non-empty content, which is used as the wake id. An existing
     * WakeFragment is retargeted in place; otherwise a new one is created with the id and the CARD
     * mode as arguments.
     */
    override fun showWakeCard(card: Card) {
        val content = card.content
        if (card.type== Card.Type.WAKE) {
            if (!content.isNullOrEmpty()) {
                val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
                if (fragment is WakeFragment) {
                    val wakePresenter = fragment.presenter
                    if (wakePresenter != null && content.isNotEmpty()) {
                        val request = WakeRequest(WakeUi.Type.CARD, content)
                        val current = wakePresenter.request
                        // Reload only when the requested wake differs from the one shown
                        if (current.type != request.type || current.wakeId() != request.wakeId()) {
                            // The request is stored before load so the presenter's next comparison
                            // sees the new wake, then refresh redraws it.
                            wakePresenter.request = request
                            wakePresenter.load(request.mode, request.wakeId())
                            wakePresenter.refresh()
                        }
                    }
                } else {
                    val wakeFragment = WakeFragment()
                    wakeFragment.arguments = Bundle().apply {
                        putString("data_id", content)
                        putString("mode", WakeUi.Type.CARD.name)
                    }
                    showFragment(wakeFragment)
                }
            }
        }
    }

    /**
     * Returns true when an ImageFragment was already showing and is updated. Otherwise it returns
     * the result of showFragment, which is false if the transaction could not be committed.
     * Non-IMAGE cards return false without touching fragments.
     */
    override fun showImage(card: Card): Boolean {
        return if (card.type == Card.Type.IMAGE) {
            val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
            if (fragment is ImageFragment) {
                (fragment.arguments ?: Bundle()).putParcelable("data_to_display", card as CardImpl)
                val imagePresenter = fragment.presenter
                // Only a different card resets the view, so calling again with the same card
                // leaves the current image untouched.
                if (imagePresenter != null && imagePresenter.card != card) {
                    imagePresenter.card = card
                    imagePresenter.view?.apply {
                        reset()
                        showCard(imagePresenter.card)
                    }
                }
                true
            } else {
                val imageFragment = ImageFragment()
                imageFragment.arguments = Bundle().apply {
                    putParcelable("data_to_display", card as CardImpl)
                }
                showFragment(imageFragment)
            }
        } else {
            false
        }
    }

    /**
     * Accepts only card types whose ordinals are 0, 7 or 8; a null type gives a null ordinal and
     * falls to the else branch, returning false.
     */
    override fun showNote(card: Card): Boolean {
        // Card.Type ordinals
        when (card.type?.ordinal) {
            0, 7, 8 -> {
                val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
                return if (fragment is NoteFragment) {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        arguments.putParcelable("data_to_display", card as CardImpl)
                        val notePresenter = fragment.presenter
                        // The arguments bundle is updated even when the card is unchanged, so a
                        // recreated fragment rebuilds from the latest card; rendering happens only
                        // on a change.
                        if (notePresenter != null && notePresenter.card != card) {
                            notePresenter.card = card
                            notePresenter.render()
                        }
                    }
                    true
                } else {
                    val noteFragment = NoteFragment()
                    noteFragment.arguments = Bundle().apply {
                        putParcelable("data_to_display", card as CardImpl)
                    }
                    showFragment(noteFragment)
                }
            }
            else -> return false
        }
    }

    /**
     * LINK cards split two ways. A domain that contains "uploaded pdf" in any case, for example
     * "Uploaded PDF File" lowercased with the default locale, goes to LinkFragment. Other LINK
     * cards are dispatched by ordinal, and only ordinals 2 to 5 open the card gallery.
     */
    override fun showLink(card: Card): Boolean {

        if (card.type == Card.Type.LINK) {
            val title = card.domain
            if (title != null && title.toLowerCase(Locale.getDefault()).contains("uploaded pdf")) {
                return if (card.type == Card.Type.LINK) {
                    val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
                    if (fragment is LinkFragment) {
                        (fragment.arguments ?: Bundle()).putParcelable("data_to_display", card as CardImpl)
                        val linkPresenter = fragment.presenter
                        if (linkPresenter != null && linkPresenter.card != card) {
                            linkPresenter.card = card
                            linkPresenter.reload()
                        }
                        true
                    } else {
                        val linkFragment = LinkFragment()
                        linkFragment.arguments = Bundle().apply {
                            putParcelable("data_to_display", card as CardImpl)
                        }
                        showFragment(linkFragment)
                    }
                } else {
                    false
                }
            } else {
                // Card.Type ordinals
                when (card.type?.ordinal) {
                    // An existing CardGalleryFragment is reloaded with the new card instead of
                    // being replaced, which keeps its place in the container.
                    2, 3, 4, 5 -> {
                        val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
                        return if (fragment is CardGalleryFragment) {
                            fragment.load(card)
                            true
                        } else {
                            showFragment(CardGalleryFragment.newInstance(card))
                        }
                    }
                    else -> return false
                }
            }

        } else {
            return false
        }
    }

    /**
     * Ordinals 3 and 4 go to the card gallery and ordinal 5 to the video player. In both branches
     * the method returns true only when an existing fragment was reused and false when a new one
     * was shown or the type did not match.
     */
    override fun showMedia(card: Card): Boolean {

        // Card.Type ordinals
        when (card.type?.ordinal) {
            3, 4 -> {

                val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
                return if (fragment is CardGalleryFragment) {
                    fragment.load(card)
                    true
                } else {
                    showFragment(CardGalleryFragment.newInstance(card))
                    false
                }
            }
            5 -> {
                val fragment = supportFragmentManager.findFragmentByTag(SOURCE_FRAGMENT_TAG)
                return if (fragment is VideoFragment) {
                    (fragment.arguments ?: Bundle()).putParcelable("data_to_display", card as CardImpl)
                    // Checked before the card swap: when the player reference has been cleared,
                    // the new card is stored on the presenter but loadVideo is not called.
                    val playerReady = fragment.playerReference?.get() != null
                    val videoPresenter = fragment.presenter
                    if (videoPresenter != null && videoPresenter.card != card) {
                        videoPresenter.card = card
                        if (playerReady) {
                            videoPresenter.view?.loadVideo(card)
                        }
                    }
                    true
                } else {
                    val videoFragment = VideoFragment()
                    videoFragment.arguments = Bundle().apply {
                        putParcelable("data_to_display", card as CardImpl)
                    }
                    showFragment(videoFragment)
                    false
                }
            }
            else -> return false
        }
    }


    /**
     * Replaces whatever is in the container and tags the new fragment so every show method can
     * find it again. It refuses when the activity is finishing, the fragment is already added, or
     * state is saved, because a commit after onSaveInstanceState throws IllegalStateException. The
     * commit is asynchronous, so the tag lookup sees the new fragment only after the transaction
     * runs.
     */
    fun showFragment(fragment: Fragment) = if (!isFinishing && !fragment.isAdded && !supportFragmentManager.isStateSaved) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.source_fragment_container, fragment, SOURCE_FRAGMENT_TAG)
            commit()
        }
        true
    } else {
        false
    }

    /**
     * Opens another SourceActivity over the given list. onCreate in that instance reads the same
     * "pos" and "cards" keys.
     */
    override fun openWakeSource(wakeId: String, items: List<Card>, position: Int) {
        if (wakeId.isNotEmpty()) {
            val timestamp = System.currentTimeMillis()
            if (wakeId.isNotEmpty()) {
                // The timestamp keeps repeated opens of one wake apart: wake "w1" at time 123
                // gives "wakeSource_w1_123".
                val cacheKey = "wakeSource_${wakeId}_$timestamp"
                // The value returned by put, not the key built above, is what travels in the
                // intent, and onCreate hands it back to get to recover the list.
                val nid = snackbarFormatter().put(cacheKey, items)
                val bundle = Bundle().apply {
                    putInt("pos", position)
                    putString("cards", nid)
                }
                val intent = Intent(this, SourceActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }

    }

    override fun saveWebpage(url: String) {
        val bundle = Bundle().apply {
            putString("webpage_url", url)
        }
        val intent = Intent(this, SaveActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * The cast means a Card that is not a CardImpl throws ClassCastException before the save
     * screen opens.
     */
    override fun saveCard(card: Card) {
        val bundle = Bundle().apply {
            putParcelable("card", card as CardImpl)
        }
        val intent = Intent(this, SaveActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * The content is too large for the intent, so it is parked in the cache and only its key is
     * passed.
     */
    override fun openImmersiveReader(token: String?, content: ImmersiveReaderContent, contentIdentifier: String?) {
        // Slashes are removed from the identifier: "a/b/c" gives "immersive_reader_content_abc",
        // and a null identifier gives the key with nothing after the last underscore.
        val id = contentIdentifier?.replace("/", "") ?: ""
        val cacheKey = "immersive_reader_content_$id"
        snackbarFormatter().put(cacheKey, content)
        val intent = Intent(this, ImmersiveReaderActivity::class.java)
        intent.putExtra("immersive_token", token)
        intent.putExtra("ext_data", cacheKey)
        startActivity(intent)
    }

    override fun setImmersiveReaderVisible(show: Boolean) {
        immersiveReaderItem?.isVisible = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_source)
        var state: SourceState? = null

        // Saved state wins over the intent, so a recreated activity keeps its position instead of
        // restarting at the launch card.
        if (savedInstanceState != null) {
            state = snackbarFormatter().restoreFromBundle("source_", savedInstanceState) as SourceState?
        }

        if (state == null) {
            val intentBundle = intent.getBundleExtra("bundle")
            if (intentBundle != null) {
                // A missing "pos" reads as -1 and means a single card was passed under "card". Any
                // other value means a list is waiting in the cache under the "cards" key.
                val pos = intentBundle.getInt("pos", -1)
                if (pos == -1) {
                    val card = intentBundle.getParcelable<CardImpl>("card")
                    if (card != null) {
                        state = SourceState(card)
                    }
                } else {
                    val string = intentBundle.getString("cards")
                    if (string != null) {
                        val cards = snackbarFormatter().get(string) as List<Card>?
                        if (cards != null) {
                            state = SourceState(pos, cards)
                        }
                    }
                }
            }
        }
        // With no state from either source, the activity finishes without creating a presenter or
        // binding views; the later lifecycle methods then do nothing because of the null
        // presenter.
        if (state != null) {

            appBarLayout = findViewById(R.id.app_bar_layout)
            titleView = findViewById(R.id.toolbar_title)
            loadingBar = findViewById(R.id.loading_bar)
            footerView = findViewById(R.id.source_footer)
            previousButton = findViewById(R.id.source_previous)
            nextButton = findViewById(R.id.source_next)
            inProgressView = findViewById(R.id.in_progress)
            findViewById<TextView>(R.id.in_progress_text).text = getString(R.string.progress_loading_immersive_reader)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            // The toolbar's own title is blanked so only the custom title view, limited to two
            // ellipsized lines, shows text.
            toolbar.title = ""
            titleView?.apply {
                TextViewCompat.setTextAppearance(this, R.style.SourceWebUrlText)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                toolbar.navigationIcon = getDrawable(R.drawable.back_arrow)
                setSupportActionBar(toolbar)

            }
            val minTouchTarget = resources.getDimensionPixelSize(R.dimen.button_min_size)
            val buttonTintStateList = AppCompatResources.getColorStateList(this, R.color.button_grey_88_selector)

            previousButton?.apply {
                val drawable = DrawableCompat.wrap(drawable)
                drawable.setTintList(buttonTintStateList);
                setImageDrawable(drawable)
                // The previous button uses index 0 and the next button index 1, given both to the
                // runnable posted on the footer and to the click listener. The post delays the
                // runnable to a later UI-thread pass instead of running it during onCreate.
                footerView?.post(PreviousButtonPoster(0, minTouchTarget, this, this@SourceActivity, buttonTintStateList))
                setOnClickListener(ButtonClickListener(0, minTouchTarget, this@SourceActivity, buttonTintStateList))
            }

            nextButton?.apply {
                val drawable = DrawableCompat.wrap(drawable)
                drawable.setTintList(buttonTintStateList)
                setImageDrawable(drawable)
                footerView?.post(PreviousButtonPoster(1, minTouchTarget, this, this@SourceActivity, buttonTintStateList))
                setOnClickListener(ButtonClickListener(1, minTouchTarget, this@SourceActivity, buttonTintStateList))
            }
            val rootView = findViewById<View>(R.id.source_root_view)
            val footer = findViewById<View>(R.id.source_footer)
            val elevation = resources.getInteger(R.integer.source_snackbar_elevation).toFloat()
            // The snackbar is anchored to the root view with the footer passed in, and is the
            // target of every message and snackbar call below.
            snackbarHelper = SnackbarHelper(rootView, footer, elevation)

            presenter = SourcePresenter(
                    state,
                    WakeRepository(),
                    CardRepository(),
                    TelsaviaApplication.appComponent(),
                    TelsaviaApplication.contentRepository())
            // The progress overlay starts hidden; the immersive reader action and showInProgress
            // make it visible.
            inProgressView?.visibility = View.GONE
        }else{
            finish()
        }
    }


    /**
     * The menu is inflated only when a presenter exists. The save and immersive items are kept so
     * later calls can toggle them without another lookup.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val presenter = presenter
        if (presenter != null) {
            menuInflater.inflate(R.menu.menu_activity_source, menu)


            val saveItem = menu.findItem(R.id.source_action_save)
            val visible: Boolean
            // Logged-in users never see the save item here. For others it shows only when the
            // position is in range and the current card's ordinal is 0 to 5. For example, three
            // cards at position 3 give false.
            if (presenter.userSession.isLoggedIn) {
                visible = false
            } else {
                val sourceState = presenter.state
                visible = if (sourceState.position > -1 && sourceState.position < sourceState.cards.size) {
                    // Card.Type ordinals
                    when (presenter.state.cards[sourceState.position].type!!.ordinal) {
                        0, 1, 2, 3, 4, 5 -> true
                        else -> false
                    }
                } else {
                    false
                }
            }
            saveItem.isVisible = visible
            this.saveItem = saveItem


            val immersiveItem = menu.findItem(R.id.source_action_immersive_reader)
            // Starts hidden; the presenter reveals it later through setImmersiveReaderVisible.
            immersiveItem.isVisible = false
            this.immersiveReaderItem = immersiveItem

        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val url = getUrl()
        when (item.itemId) {
            R.id.source_action_immersive_reader -> {

                // Cancels any running immersive task and disables both navigation buttons while
                // the progress overlay is shown. This branch then falls through to the superclass
                // result rather than returning true.
                presenter?.apply {
                    immersiveTask.cancel()
                    immersiveTask.token
                    view?.apply {
                        disablePrevious()
                        disableNext()
                    }
                }

                inProgressView?.visibility = View.VISIBLE
            }
            R.id.source_action_save -> {
                presenter?.apply {
                    // With no URL from a UrlFragment, the current card itself is saved; otherwise
                    // the page URL is saved.
                    if (url.isNullOrEmpty()) {
                        if (state.cards.size > state.position) {
                            val card = state.cards[state.position]
                            view?.saveCard(card)
                        }
                    } else {
                        view?.saveWebpage(url)
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The view is attached before anything else so the footer, card loading and subscriptions
     * below can call back into this activity.
     */
    override fun onStart() {
        super.onStart()
        presenter?.apply {
            view = this@SourceActivity
            val size = state.cards.size

            // With zero or one card there is nothing to step through, so the footer is hidden;
            // otherwise navigation is updated for the list size.
            if (size <= 1) {
                view?.hideFooter()
            } else {
                view?.showFooter()
                updateNavigation(size)
            }
            loadCurrentCard()
            immersiveTask.subscribe(immersiveObserver)
            profileTask.subscribe(profileObserver)
        }
    }

    /**
     * Mirrors onStart: the overlay is hidden while the view is still attached, then the view is
     * cleared and both task subscriptions are cancelled.
     */
    override fun onStop() {
        super.onStop()
        presenter?.apply {
            view?.hideInProgress()
            updateNavigation(state.cards.size)
            view = null
            immersiveTask.cancel()
            profileTask.cancel()
        }
    }

    /**
     * Only writes to the menu item when the tracked state differs, starting from null on the first
     * call.
     */
    override fun showSaveItem() {
        if (saveItemVisible == null || saveItemVisible == false) {
            saveItem?.isVisible = true
            saveItemVisible = true
        }
    }

    override fun hideSaveItem() {
        if (saveItemVisible == null || saveItemVisible == true) {
            saveItem?.isVisible = false
            saveItemVisible = false
        }
    }

    /**
     * Nothing is saved for an empty list or an empty id. A single card is keyed by its own id and
     * a list by the first card's wake id: card "42" gives "source_c_42" and wake "9" gives
     * "source_w_9". Both are stored under the "source_" prefix that onCreate restores from.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = presenter?.state
        if (state != null && !state.cards.isEmpty()) {
            val item = state.cards[0]
            val id: String?
            val prefix: Int
            if (state.cards.size == 1) {
                id = item.id
                prefix = 0
            } else {
                id = item.wakeId
                prefix = 1
            }

            if (!id.isNullOrEmpty()) {
                val key = "source_${if (prefix != 0) "w_" else "c_"}$id"
                snackbarFormatter().saveToBundle(key, state, "source_", outState)
            }
        }
    }

    /**
     * The tab id is ignored; this screen has a single snackbar host.
     */
    override fun showMessage(message: String, duration: Int, tabId: Int) {
        snackbarHelper?.show(message, duration)
    }


    override fun showImmersiveNotReadable(web: Boolean) {
        val text = if (web) {
            getString(R.string.error_immersive_not_readable_web)
        } else {
            getString(R.string.error_immersive_not_readable)
        }
        showToast(this, text, 0)
    }

    override fun showNetworkError() {
        val text = getString(R.string.error_data_network)
        showToast(this, text, 0)
    }

    override fun showProfileError() {
        val text = getString(R.string.error_fetch_profile)
        showToast(this, text, 0)
    }

    override fun showSnackbar(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
        snackbarHelper?.show(message, duration, buttonText, listener)
    }


    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * The check runs inside the posted runnable, so if the user moves to another card before it
     * runs, the stale card no longer equals the current one and nothing is shown. Only ordinals 3,
     * 4 and 5 are redisplayed, through showLink.
     */
    override fun refreshCard(card: Card?) {
        if (handler == null) {
            handler = Handler()
        }
        handler?.post(object : Runnable {
            override fun run() {
                presenter?.apply {
                    val position = state.position
                    if (position > -1 && position < state.cards.size) {
                        val s = state.cards[position]
                        if (s == card) {
                            // Card.Type ordinals
                            when (s.type!!.ordinal) {
                                3, 4, 5 -> {
                                    view?.showLink(s)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the no-network message with a retry button wired to the caller's listener.
     */
    override fun showNoNetworkSnackbar(listener: View.OnClickListener, tabId: Int) {
        snackbarHelper?.apply {
            val message = getString(R.string.error_data_no_network)
            show(message, 0, getString(R.string.button_retry), listener)
        }
    }

    override fun showLoadingBar(tabId: Int) {
        loadingBar?.visibility = View.VISIBLE
    }

    override fun hideLoadingBar(tabId: Int) {
        loadingBar?.visibility = View.GONE
    }

    override fun disablePrevious() {
        previousButton?.apply {
            isEnabled = false
        }
    }

    override fun enablePrevious() {
        previousButton?.apply {
            isEnabled = true
        }
    }

    override fun disableNext() {
        nextButton?.apply {
            isEnabled = false
        }
    }

    override fun enableNext() {
        nextButton?.apply {
            isEnabled = true
        }
    }

    /**
     * Reversed only by setToolbarTitle, which makes the app bar visible again.
     */
    override fun hideAppBar() {
        appBarLayout?.visibility = View.GONE
    }


    override fun showInProgress() {
        inProgressView?.visibility = View.VISIBLE
    }

    override fun hideInProgress() {
        inProgressView?.visibility = View.GONE
    }


    /**
     * Forwards to the presenter so it can replace its list; nothing happens when no presenter
     * exists.
     */
    override fun loadWakeItems(wakeId: String, items: List<Card>, position: Int) {
        presenter?.loadWakeItems(wakeId, items, position)
    }

    override fun showFooter() {
        footerView?.visibility = View.VISIBLE
    }

    override fun hideSourceFooter() {
        footerView?.visibility = View.GONE
    }

    /**
     * Shows the footer only when there is more than one card, and only while a view is attached.
     */
    override fun showFooterIfMultiple() {
        presenter?.apply {
            if(state.cards.size>1){
                view?.showFooter()
            }
        }
    }

    override fun hideFooter() {
        footerView?.visibility = View.GONE
    }


    /**
     * Closing goes through the attached view, but the method always reports true, even with no
     * presenter.
     */
    override fun closeSource(): Boolean {
        presenter?.apply {
            view?.closeActivity()
        }
        return true
    }

    /**
     * Every fragment is asked in turn, with no early stop, so more than one fragment may consume
     * the same press. Only when none does is the exit prepared and the default back handling run.
     */
    override fun onBackPressed() {
        var handled = false

        // Any fragment in the list that consumes the back press marks it as handled
        supportFragmentManager.fragments.forEach {
            if ((it as? BackHandlingFragment)?.handleBackPress() == true) {
                handled = true
            }
        }

        if (!handled) {
            prepareExit()
            super.onBackPressed()
        }
    }

    /**
     * A null title clears the text, and the app bar is always made visible, undoing any earlier
     * hideAppBar.
     */
    override fun setToolbarTitle(title: String?) {
        val text = title ?: ""
        titleView?.apply {
            setText(text)
        }
        appBarLayout?.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The one tag shared by showFragment and every lookup of the current content fragment.
         */
        private const val SOURCE_FRAGMENT_TAG = "source_fragment"
    }


}
