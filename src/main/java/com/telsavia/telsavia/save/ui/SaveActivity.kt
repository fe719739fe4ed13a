/*
 * Hosts the flow for saving shared or passed-in cards to a collection, and acts as the SaveView
 * through which SavePresenter drives the screen. onCreate builds a SaveModel from saved state or
 * from the launch intent, finds the views, sets up the tab pager and account scope bar, and
 * creates the presenter. onStart attaches the presenter; onStop saves its state and sets
 * presenter.view to null, so the presenter's view is only set while the activity is started or
 * while a result or new intent is being handled. Sub-flows for joining, GDPR consent, creating a
 * wake, adding a card to a wake and creating a space are launched with request codes 0 to 4.
 * onActivityResult turns their results back into presenter calls or into this activity's own
 * result.
 */
package com.telsavia.telsavia.save.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.addCardWake.AddCardWakeActivity
import com.telsavia.telsavia.createSpace.CreateSpaceActivity
import com.telsavia.telsavia.data.AccountScope
import com.telsavia.telsavia.data.AccountScopeImpl
import com.telsavia.telsavia.data.AccountScopeMin
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.SavedCardsSummary
import com.telsavia.telsavia.data.SavedCardsSummaryImpl
import com.telsavia.telsavia.data.UserStatus
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.ui.activities.CreateWakeActivity
import com.telsavia.telsavia.ui.activities.GdprActivity
import com.telsavia.telsavia.ui.activities.JoinActivity
import unnamed.AccountAwareFragment
import unnamed.AccountScopeBar
import unnamed.AccountScopeViewModel
import unnamed.CacheStore
import unnamed.CardRepo
import unnamed.CircleTransform
import unnamed.CollectionTabsController
import unnamed.DataSourceFactory
import unnamed.DialogTag
import unnamed.JsonCodec
import unnamed.MediaCache
import unnamed.MediaPipeline
import unnamed.ParsedShare
import unnamed.PresenterDeps
import unnamed.ProfileComponent
import unnamed.QueryCache
import unnamed.ResourceLoader
import unnamed.SaveAccountListener
import unnamed.SaveModel
import unnamed.SavePagerAdapter
import unnamed.SavePresenter
import unnamed.SaveRepository
import unnamed.SaveToBookmarksDialog
import unnamed.SaveToBookmarksListener
import unnamed.SaveView
import unnamed.SnackbarHelper
import unnamed.ToolbarActivity
import unnamed.UserStore
import unnamed.ViewModelFactory
import unnamed.WakeRepo
import unnamed.WakeStore

class SaveActivity : ToolbarActivity(), SaveView, SaveAccountListener,
  SwipeRefreshLayout.OnRefreshListener, AccountScopeBar.Listener {

  private var tabLayout: TabLayout? = null
  private var viewFlipper: ViewFlipper? = null
  private var viewPager: ViewPager2? = null
  private var swipeRefresh: SwipeRefreshLayout? = null
  private var progressView: View? = null
  private var progressText: TextView? = null
  private var collectionTabs: CollectionTabsController? = null
  private var pagerAdapter: SavePagerAdapter? = null
  private var presenter: SavePresenter? = null
  private var snackbarHelper: SnackbarHelper? = null

  private var accountScopeBar: AccountScopeBar? = null
  private var toolbarTitle: TextView? = null
  private var contentLayout: ConstraintLayout? = null
  private var saveImage: AppCompatImageView? = null
  private var saveTitle: TextView? = null
  private var saveDivider: View? = null
  private var saveAvatar: AppCompatImageView? = null
  private var bookmarksGroup: Group? = null
  /**
   * Both -1 values mean "not resolved yet"; applyTopMargin does nothing while either is still -1.
   */
  private var actionBarHeight = -1
  private var minTopMargin = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_save)

    val app = application as TelsaviaApplication
    val bx = app.component()

    // Grab the initial information about the user and their collections.
    val (userStatus0, profile0, activeScope0) = bx.currentAccount()

    var model: SaveModel? = null

    var userStatus = userStatus0
    var profile = profile0
    var activeScope = activeScope0

    if (savedInstanceState != null) {
      // The model is stored under the "save" key in onSaveInstanceState; if it can't be restored,
      // the screen can't rebuild its state, so it shows an error and closes.
      model = stateStore().restore("save", savedInstanceState) as SaveModel?
      if (model == null) {
        showErrorAndFinish(R.string.error_fetch_item)
        return
      }

      // A restored model takes priority over the account read above, so the screen keeps the
      // status, profile and scope it had before it was recreated.
      userStatus = model.status
      profile = model.profile
      activeScope = model.activeScope
    }

    // The model won't be instantiated yet if the activity wasn't started
    // from a saved state.
    if (model == null) {
      // On a fresh start, or when restoring gave nothing, the model comes from the intent;
      // buildModelFromIntent returns null when the intent carries nothing it recognises, which
      // leads to the else branch at the end.
      model = buildModelFromIntent(intent, userStatus, profile, activeScope)
    }

    if (model != null) {
      toolbarTitle = findViewById(R.id.toolbar_title)
      contentLayout = findViewById(R.id.save_constraint_layout)
      saveImage = findViewById(R.id.save_image)
      saveTitle = findViewById(R.id.save_title)
      saveDivider = findViewById(R.id.save_divider)
      saveAvatar = findViewById(R.id.save_avatar)
      bookmarksGroup = findViewById(R.id.save_to_bookmarks_group)

      tabLayout = findViewById(R.id.tab_layout)
      viewFlipper = findViewById(R.id.save_view_flipper)
      viewPager = findViewById(R.id.save_view_tab_pager)
      swipeRefresh = findViewById(R.id.save_swipe_refresh)
      progressView = findViewById(R.id.in_progress)
      progressText = findViewById(R.id.in_progress_text)

      findViewById<View>(R.id.save_to_bookmarks).setOnClickListener(
        BookmarkClickListener(this)
      )

      // Clears the activity title, so the toolbar set as the action bar below adds no text of its
      // own next to toolbar_title.
      title = ""

      val rootView = findViewById<View>(R.id.save_root_view)

      var value = TypedValue()
      // actionBarHeight stays at -1 if the theme has no actionBarSize, and then minTopMargin falls
      // back to the button size alone.
      if (theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
        val actionBarSize = TypedValue.complexToDimensionPixelSize(
          value.data,
          resources.displayMetrics
        )
        actionBarHeight = actionBarSize
      }
      // For example, a button_min_size of 48px and an action bar of 56px give a minTopMargin of
      // 104px, which is used when the scope bar is visible.
      minTopMargin = resources.getDimensionPixelSize(R.dimen.button_min_size) + (if (actionBarHeight > -1) actionBarHeight else 0)

      val activityType = model.kind
      val ty = app.services()

      val toolbar = findViewById<Toolbar>(R.id.toolbar)

      val cancelBtn = toolbar.findViewById<Button>(R.id.toolbar_cancel)
      // The runnable is posted so that it runs after layout, when the cancel button has a measured
      // width to copy.
      rootView.post(PostLayoutRunnable(this, cancelBtn))
      cancelBtn.setOnClickListener(CancelClickListener(this))

      val invisCancel = toolbar.findViewById<Button>(R.id.toolbar_invisible_cancel)
      // On screens smaller than 7 inches, align the title to the start
      if (activityType == 1) {
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels.toDouble()
        val dpi = displayMetrics.densityDpi.toDouble()
        val height = displayMetrics.heightPixels.toDouble()
        val wi = width / dpi
        val hi = height / dpi
        val x = Math.pow(wi, 2.0)
        val y = Math.pow(hi, 2.0)
        // The diagonal is worked out in inches from pixels and densityDpi. A 1080x1920 screen at
        // 480 dpi gives 2.25 and 4.0 inches, and the square root of 5.0625 plus 16 is about 4.59,
        // which is below 7, so the title is aligned to the start.
        val screenInches = Math.sqrt(y + x)
        if (screenInches < 7.0) {
          toolbarTitle?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
          toolbar.findViewById<View>(R.id.toolbar_invisible_cancel).visibility = View.GONE
        }
      }

      // The factory gets the app component and services, so the scope bar's view model lives in
      // this activity's store and survives configuration changes.
      val vm = ViewModelProvider(
        viewModelStore,
        ViewModelFactory(false, bx, ty),
      ).get(AccountScopeViewModel::class.java)
      accountScopeBar = AccountScopeBar(
        toolbar.findViewById<View>(R.id.account_scope),
        supportFragmentManager,
        vm,
        this
      )
      accountScopeBar!!.attach(this)
      // The top margin starts out matching whether the scope bar is visible; updateStatus and
      // applyTopMarginVisible change it later.
      applyTopMargin(accountScopeBar?.barView?.visibility == View.VISIBLE)

      setSupportActionBar(toolbar)

      val profileId = profile?.id
      val activeId = activeScope?.id

      val hideTabs = CollectionTabsController.TabVisibility.HIDE

      val tabs = tabLayout
      val pager = viewPager

      if (tabs != null && pager != null) {
        // Branches follow the declaration order of UserStatus.
        val (tabVisibility, isKnown, tabIndex) = when (userStatus.ordinal) {
          0, 1 -> Triple(hideTabs, false, 0)
          2 -> Triple(hideTabs, false, 1)
          3 -> Triple(CollectionTabsController.TabVisibility.SHOW, true, 2)
          4 -> Triple(hideTabs, true, 1)
          else -> throw NoWhenBranchMatchedException()
        }

        // The status decides whether the tabs show, whether the adapter treats the user as known,
        // and which tab index it uses; updateStatus applies the same table later when the
        // presenter reports a new status.
        pagerAdapter = SavePagerAdapter(this)
        pagerAdapter!!.apply {
          this.isKnown = isKnown
          this.profileId = profileId
          this.activeId = activeId
          this.tabIndex = tabIndex
          notifyDataSetChanged()
        }

        pager.adapter = pagerAdapter
        val labels = resources.getStringArray(R.array.wake_collection_tab_names)
        collectionTabs = CollectionTabsController(tabVisibility, labels)
        TabLayoutMediator(tabs, pager, collectionTabs!!).attach()
        try {
          // The pager's inner view and its touch slop field are read by declared name. Any
          // exception from the lookup or the cast is caught below and ignored, so setup carries on
          // with the pager as it was.
          val recyclerViewField = ViewPager2::class.java.getDeclaredField("o")
          recyclerViewField.isAccessible = true
          val recyclerView = recyclerViewField.get(pager)

          // Quadruple the touch slop of the pager's inner RecyclerView
          val touchSlopField = RecyclerView::class.java.getDeclaredField("d0")
          touchSlopField.isAccessible = true
          val touchSlop = touchSlopField.get(recyclerView)
          // The value is multiplied only when the field really holds an Int; otherwise the slop is
          // left unchanged.
          if (touchSlop is Int) {
            touchSlopField.set(recyclerView, touchSlop * 4)
          }

        } catch (e: Exception) {
        }
      }

      if (swipeRefresh != null) {
        swipeRefresh!!.apply {
          setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
          )
          // Pull-to-refresh calls onRefresh, which refreshes the presenter and switches the
          // flipper to the loading child.
          setOnRefreshListener(
            this@SaveActivity
          )
        }
      }

      snackbarHelper = SnackbarHelper(rootView)

      // The presenter dependencies, the wake repository and the card repository are kept on the
      // application. They are built the first time they are needed and then reused by later
      // instances of this activity.
      var deps = app.presenterDeps
      if (deps == null) {
        deps = PresenterDeps(
          MediaPipeline(
            TelsaviaApplication.appContext,
            DataSourceFactory(),
            MediaCache(),
            CacheStore(
              app.cacheDir,
              CacheStore.CacheMode.SCRAPE
            ),
            (app.profileComponent() as ProfileComponent).baseUrl,
            ResourceLoader(),
          ),
          UserStore(),
          QueryCache(),
          app.component(),
        )
        app.presenterDeps = deps
      }

      // A new SaveRepository is built for each activity instance, unlike the cached dependencies
      // it wraps.
      val n = SaveRepository(deps, JsonCodec())
      val wakeRepo =
        app.wakeRepo
          ?: run {
            val r = WakeRepo(WakeStore(), app.component())
            app.wakeRepo = r
            r
          }
      val cardRepo =
        app.cardRepo
          ?: run {
            val r = CardRepo(WakeStore(), app.component())
            app.cardRepo = r
            r
          }
      val component = app.component()
      val tyr = app.services()
      // The presenter is only created here; it isn't attached until onStart calls attach.
      val p = SavePresenter(model, n, wakeRepo, cardRepo, component, tyr)
      presenter = p
    } else {
      // Either the card is invalid or the intent carried nothing that can
      // be saved.
      showErrorAndFinish(R.string.error_save_item)
    }
  }

  /**
   * Applies a status reported by the presenter. For the first two ordinals showSavableTab is null,
   * so the pager adapter keeps its current values; in every case the flipper moves to the content
   * child.
   */
  override fun updateStatus(status: UserStatus, profileId: String?, activeId: String?) {
    // Branches follow the declaration order of UserStatus.
    val (hideUi, showSavableTab, tabIndex) = when (status.ordinal) {
      0, 1 -> Triple(true, null, 0)
      2 -> Triple(true, false, 1)
      3 -> Triple(false, true, 2)
      4 -> Triple(true, true, 1)
      else -> throw NoWhenBranchMatchedException()
    }

    // The larger margin is used only when the savable tab is shown and the scope bar is visible;
    // every other case uses the action bar height alone.
    val scopeBarVisible =
      showSavableTab == true &&
        accountScopeBar?.barView?.visibility == View.VISIBLE

    applyTopMargin(scopeBarVisible)

    val tabLayoutController = collectionTabs
    if (hideUi) {
      tabLayout?.visibility = View.GONE
      tabLayoutController?.setVisibility(CollectionTabsController.TabVisibility.HIDE)
    } else {
      tabLayout?.visibility = View.VISIBLE
      tabLayoutController?.setVisibility(CollectionTabsController.TabVisibility.SHOW)
    }

    if (showSavableTab != null) {
      pagerAdapter?.apply {
        isKnown = showSavableTab
        this.profileId = profileId
        this.activeId = activeId
        this.tabIndex = tabIndex
        notifyDataSetChanged()
      }
    }

    // Flipper child 0 is the loading view (showLoading), 1 is the content and 2 is the error view
    // used by the error paths.
    showFlipperChild(1)
  }

  override fun showCreateItemError() {
    showFlipperChild(2)

    val errorMsg = getString(R.string.error_create_item)
    showToast(this, errorMsg)
  }

  /**
   * Passes only the key of the card id list, not the ids themselves; active_id is left out when
   * the token is null or empty. The result comes back to onActivityResult with request code 2.
   */
  override fun startCreateWakeForCards(cardIdsKey: String, activeToken: String?) {
    val bundle = Bundle().apply {
      putBoolean("report", true)
      putString("cards", cardIdsKey)
      if (!activeToken.isNullOrEmpty()) {
        putString("active_id", activeToken)
      }
    }

    val intent = Intent(this, CreateWakeActivity::class.java).apply {
      putExtra("bundle", bundle)
    }
    startActivityForResult(intent, 2)
  }

  override fun showCollectionNotFound() {
    val message = getString(R.string.error_collection_not_found_owner)
    showTabError(message)
  }

  override fun hideProgress() {
    progressView?.visibility = View.GONE
  }

  /**
   * Finishing is deferred only while the activity isn't already finishing and a presenter exists
   * whose model isn't marked finished; with no presenter the answer is false.
   */
  override fun shouldDeferFinish(): Boolean {
    val deferFinishing = !isFinishing && presenter?.let { !it.model.finished } ?: false

    return deferFinishing
  }

  override fun showFetchError() {
    showFlipperChild(2)
    showSnackbarWithRetry()
  }

  fun showFlipperChild(viewId: Int) {
    val flipper = viewFlipper
    // Only changes the child when it differs, so the view isn't swapped again when it is already
    // showing.
    if (flipper != null && flipper.displayedChild != viewId) {
      flipper.displayedChild = viewId
    }
  }

  /**
   * The length and position are ignored and the message is shown as a short toast.
   */
  override fun showSnackbar(message: String, length: Int, position: Int) {
    showToast(this, message)
  }

  override fun showSnackbarWithAction(
    message: String,
    length: Int,
    label: String,
    listener: View.OnClickListener,
    position: Int,
  ) {
    snackbarHelper?.let {
      it.show(message, length, label, listener)
    }
  }

  override fun showCreateSpaceError() {
    val errorMsg = getString(R.string.error_create_space)
    showToast(this, errorMsg)
  }

  override fun hideCardPreview() {
    saveImage?.visibility = View.GONE
    saveTitle?.visibility = View.GONE
    saveDivider?.visibility = View.GONE
  }

  override fun hideBookmarks() {
    bookmarksGroup?.visibility = View.GONE
  }

  override fun showNoNetworkSnackbar(listener: View.OnClickListener, position: Int) {
    snackbarHelper?.let {
      val text = getString(R.string.error_data_no_network)
      val label = getString(R.string.button_retry)
      // A length of 0 is passed to the helper for the no-network message.
      it.show(text, 0, label, listener)
    }
  }

  /**
   * The first card type shows only text, in the note style, with the image hidden. The next five
   * types show the image when it has a URL and use the primary text style. A null card or any
   * other type hides the whole preview.
   */
  override fun showCardPreview(card: Card?) {
    // Branches follow the declaration order of Card.Type.
    when (card?.type?.ordinal) {
      0 -> {
        saveDivider?.visibility = View.VISIBLE
        saveImage?.visibility = View.GONE
        bindCardText(saveTitle, card?.text, true)
      }
      1, 2, 3, 4, 5 -> {
        saveDivider?.visibility = View.VISIBLE
        val src = card?.image?.url
        saveImage?.let {
          if (src.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the image's space in the layout when there is no
            // URL.
            it.visibility = View.INVISIBLE
          } else {
            it.visibility = View.VISIBLE
            Glide.with(it)
              .load(src)
              .into(it)
          }
        }
        bindCardText(saveTitle, card?.text, false)
      }
      else -> {
        hideCardPreview()
      }
    }
  }

  /**
   * With an empty or null URL the avatar is cleared instead of loaded. The bookmarks group is
   * shown only when the avatar view exists.
   */
  override fun showAvatar(avatarUrl: String?) {
    saveAvatar?.let { img ->
      if (avatarUrl.isNullOrEmpty()) {
        img.setImageBitmap(null)
      } else {
        val ctx = img.context
        Glide.with(img)
          .load(avatarUrl)
          .transform(CircleTransform(ctx))
          .into(img)
      }
      bookmarksGroup?.visibility = View.VISIBLE
    }
  }

  override fun showSaveToBookmarksDialog() {
    // An existing dialog is found by its tag, so a second tap doesn't stack a second copy.
    var dialog = supportFragmentManager.findFragmentByTag(
      DialogTag.SAVE_TO_BOOKMARKS.name
    ) as SaveToBookmarksDialog?
    if (dialog == null) {
      // A new dialog is shown only before the state is saved, because committing a fragment after
      // that point throws. The listener is set again each time, since a found dialog may belong to
      // an earlier activity instance.
      if (!supportFragmentManager.isStateSaved) {
        dialog = SaveToBookmarksDialog.newInstance(
          DialogTag.SAVE_TO_BOOKMARKS,
          getString(R.string.confirm_save_to_bookmarks)
        )
        dialog.show(supportFragmentManager, DialogTag.SAVE_TO_BOOKMARKS.name)
      }
    }
    if (dialog != null) {
      dialog.listener = BookmarksDialogListener(this)
    }
  }

  override fun openCreateSpace() {
    // Goes through the presenter's view, so nothing happens while the view is detached after
    // onStop.
    presenter?.view?.startCreateSpace(false)
  }

  override fun setTitleForMode(mode: Int) {
    // Mode 0 shows the save title; any other value shows the add-to-collection title.
    val label = if (mode == 0) {
      R.string.title_save
    } else {
      R.string.title_add_to_collection
    }
    toolbarTitle?.setText(label)
  }

  override fun startGdpr() {
    val intent = Intent(this, GdprActivity::class.java)
    val bundle = Bundle().apply {
      putBoolean("report", true)
    }
    intent.putExtra("bundle", bundle)
    startActivityForResult(intent, 1)
  }

  override fun startJoin() {
    startActivityForResult(Intent(this, JoinActivity::class.java), 0)
  }

  override fun startCreateSpace(autoSwitch: Boolean) {
    val intent = Intent(this, CreateSpaceActivity::class.java)
    val bundle = Bundle().apply {
      putBoolean("auto_switch", autoSwitch)
    }
    intent.putExtra("bundle", bundle)
    startActivityForResult(intent, 4)
  }

  override fun startAddToCollection(card: Card, activeToken: String?) {
    val bundle = Bundle().apply {
      putBoolean("report", true)
      // The cast means only CardImpl cards can be passed on; any other Card implementation throws
      // here.
      putParcelable("card", card as CardImpl)
      if (!activeToken.isNullOrEmpty()) {
        putString("active_id", activeToken)
      }
    }
    val intent = Intent(this, CreateWakeActivity::class.java)
    intent.putExtra("bundle", bundle)
    startActivityForResult(intent, 2)
  }

  override fun startAddCardToWake(wakeId: String, card: Card) {
    val bundle = Bundle().apply {
      putString("wake_id", wakeId)
      putParcelable("card", card as CardImpl)
      putBoolean("report", true)
    }
    val intent = Intent(this, AddCardWakeActivity::class.java)
    intent.putExtra("bundle", bundle)
    startActivityForResult(intent, 3)
  }

  /**
   * Every result is wrapped under the "bundle" extra, the same key the launched activities use for
   * their own bundles and results.
   */
  fun finishWithResult(bundle: Bundle?, resultCode: Int) {
    val data = Intent().apply { putExtra("bundle", bundle) }
    setResult(resultCode, data)
    hideKeyboardIfNeeded()
    finish()
  }

  override fun finishWithLoggedIn(status: Boolean) {
    val bundle = Bundle().apply { putBoolean("logged_in_user", status) }
    finishWithResult(bundle, EXIT_LOGGED_IN)
  }

  /**
   * Sources are tried in order: a share intent, then a "card" parcel (kind 0), then a "cards" key
   * whose id list is looked up in the state store (kind 1), then a "webpage_url" (kind 0 with a
   * placeholder card). It returns null when none of them applies.
   */
  fun buildModelFromIntent(
    intent: Intent,
    status: UserStatus,
    profile: AccountScopeMin?,
    activeScope: AccountScope?,
  ): SaveModel? {
    val share = parseShareIntent(intent)

    return if (share != null) {
      val fake = CardImpl.createUnknown(share.title)
      SaveModel(
        0,
        fake,
        share.url,
        share.type,
        status,
        profile,
        activeScope,
      )
    } else {
      val bundle = intent.getBundleExtra("bundle")
      if (bundle != null) {
        val obj = bundle.getParcelable<CardImpl>("card")
        if (obj != null) {
          SaveModel(
            0,
            obj,
            status,
            profile,
            activeScope,
          )
        } else {
          val collectionKey = bundle.getString("cards")
          if (collectionKey != null) {
            // The bundle holds only a key, and the list itself must already be in the state store;
            // if the key has no entry, no model is built.
            val cardIds = stateStore().get(collectionKey) as List<String>?
            if (cardIds != null) {
              SaveModel(
                1,
                collectionKey,
                cardIds,
                status,
                profile,
                activeScope,
              )
            } else {
              null
            }
          } else {
            val url = bundle.getString("webpage_url")
            if (!url.isNullOrEmpty()) {
              // A URL-only save uses an untitled placeholder card of unknown type.
              val fake = CardImpl.createUnknown("")
              SaveModel(
                0,
                fake,
                url,
                Card.Type.UNKNOWN,
                status,
                profile,
                activeScope,
              )
            } else {
              null
            }
          }
        }
      } else {
        null
      }
    }
  }

  /**
   * Text shares give the first whitespace-separated token that URLUtil accepts as a URL. For
   * example, text made of "see", a URL and "now" yields the second token, and text with no valid
   * URL yields null. Image shares give the stream URI as an IMAGE type. The title comes from the
   * subject, then the title extra, then an empty string.
   */
  private fun parseShareIntent(intent: Intent): ParsedShare? =
    when {
      intent.type?.startsWith("text/") == true -> {
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        val url = if (intent.hasExtra(Intent.EXTRA_TEXT) && text != null) {
          text.split(Regex("\\s+")).map { it.trim() }.find { URLUtil.isValidUrl(it) }
        } else {
          null
        }

        url?.let {
          val rawTitle = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            ?: intent.getStringExtra(Intent.EXTRA_TITLE)
          ParsedShare(Card.Type.UNKNOWN, it, rawTitle ?: "")
        }
      }
      (intent.type)?.startsWith("image/") == true &&
        intent.hasExtra(Intent.EXTRA_STREAM) -> {
        val imageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        imageUri?.let {
          val rawTitle = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            ?: intent.getStringExtra(Intent.EXTRA_TITLE)
          ParsedShare(Card.Type.IMAGE, it.toString(), rawTitle ?: "")
        }
      }
      else -> {
        null
      }
    }

  fun showToast(context: Context, errorMsg: String) {
    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
  }

  /**
   * Uses the application context, so the toast stays on screen after the activity finishes.
   */
  fun showErrorAndFinish(messageId: Int) {
    Toast.makeText(applicationContext, messageId, Toast.LENGTH_SHORT).show()
    hideKeyboardIfNeeded()
    finish()
  }

  /**
   * Empty or null text hides the view. Otherwise note sets the reduced note style and false sets
   * the reduced primary style, applied before the text is set.
   */
  fun bindCardText(
    textView: TextView?,
    text: String?,
    note: Boolean,
  ) {
    if (textView != null) {
      if (text.isNullOrEmpty()) {
        textView.visibility = View.GONE
      } else {
        textView.apply {
          val style = if (note) {
            R.style.CardNoteReducedText
          } else {
            R.style.CardPrimaryReducedText
          }
          TextViewCompat.setTextAppearance(this, style)
          setText(text)
          visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * Returns without changes until both measurements are known. The top margin is written only when
   * it differs from the current value and the layout params support margins.
   */
  fun applyTopMargin(shouldApply: Boolean) {
    val margin = if (actionBarHeight > -1 && minTopMargin > -1) {
      if (shouldApply) {
        minTopMargin
      } else {
        actionBarHeight
      }
    } else {
      return
    }

    val currentLayoutParams = contentLayout?.layoutParams

    (currentLayoutParams as? ViewGroup.MarginLayoutParams)?.let { margins ->
      if (margins.topMargin != margin) {
        margins.topMargin = margin
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val p = presenter
    if (p != null) {
      // The presenter attaches on each start, which pairs with onStop setting its view to null.
      p.attach(this)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results of the join and opt-in flows are consumed here; all others
    // are also passed on to the base implementation.
    var handled = true
    val p = presenter
    if (p != null) {
      // The view is set here because results can arrive after onStop has set it to null.
      p.view = this

      // Request code 0 is the join flow. On success the refresh runs first, then a single-card
      // save either finishes right away or waits for a save already in progress; a multi-card save
      // leaves the decision to checkSaving.
      if (requestCode == 0) {
        if (resultCode == Activity.RESULT_OK) {
          val bundle = data?.getBundleExtra("bundle")
          val extendedProfile = bundle?.getParcelable<Profile>(
            "extended_profile"
          )
          p.model.loggedIn = false
          p.refresh()

          val model = p.model
          var finishSave = false

          if (model.kind == 0) {
            if (model.status == UserStatus.KNOWN) {
              p.updateProfile(extendedProfile)
            }

            val collectionRepo = p.listRepo
            collectionRepo.listener = p
            // The list repository is made the presenter's listener and registered on its bus
            // before any save finishes.
            collectionRepo.bus.register(collectionRepo)

            if (!p.isSaving()) {
              finishSave = true
            }
          } else {
            finishSave = p.checkSaving()
          }

          if (finishSave) {
            p.finishSave()
          }
        } else {
          p.model.loggedIn = false
          cancelAndFinish()
        }
      } else if (requestCode == 1) {
        when (resultCode) {
          Activity.RESULT_OK -> {
            p.cancelSaveFlow()
          }
          EXIT_LOGGED_IN -> {
            val model = p.model

            if (model.requiresJoin) {
              // The loggedIn flag stops a second join from launching if this result is delivered
              // again; the join result at code 0 sets it back to false.
              if (!model.loggedIn) {
                model.loggedIn = true
                startJoin()
              }
            } else {
              finishWithLoggedIn(true)
            }
          }
          else -> {
            cancelAndFinish()
          }
        }
      } else {
        // Codes 2 and 3 finish with the added wake or item, code 4 applies a newly created space,
        // and EXIT_LOGGED_IN from any of the three finishes this activity with the logged-in flag.
        if (requestCode == 2) {
          if (resultCode == Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("bundle")
            val obj = bundle?.getParcelable<WakeImpl>("added_wake")
            if (obj != null) {
              p.clearState()
              p.view?.finishWithAddedWake(obj)

              p.model.card?.let { card ->
                val tracker = p.analytics.builder()

                tracker.event(
                  "share_extension_create_collection",
                  "itemType",
                  tracker.typeName(card.type),
                )
              }
            } else {
              p.view?.showCreateCollectionError()
            }
          } else if (resultCode == EXIT_LOGGED_IN) {
            val bundle = data?.getBundleExtra("bundle")
            // A missing bundle or flag counts as a known user.
            val isKnown = bundle?.getBoolean("logged_in_user") ?: true
            p.view?.finishWithLoggedIn(isKnown)
          }
        } else if (requestCode == 3) {
          if (resultCode == Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("bundle")
            val added = bundle?.getParcelable<Parcelable>("added_item")

            // Only an added Card whose type is WAKE counts as success; anything else shows the
            // create-collection error.
            if (added is Card && added.type == Card.Type.WAKE) {
              p.clearState()
              p.view?.finishWithAddedItem(added)

              p.model.card?.let { card ->
                val tracker = p.analytics.builder()

                tracker.event(
                  "share_extension_create_collection",
                  "itemType",
                  tracker.typeName(card.type),
                )
              }
            } else {
              p.view?.showCreateCollectionError()
            }
          } else if (resultCode == EXIT_LOGGED_IN) {
            val bundle = data?.getBundleExtra("bundle")
            val isKnown = bundle?.getBoolean("logged_in_user") ?: true
            p.view?.finishWithLoggedIn(isKnown)
          }
        } else if (requestCode == 4) {
          if (resultCode == Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("bundle")
            val result = bundle?.getParcelable<AccountScopeImpl>("saved_item")

            if (result != null) {
              // Status and profile are re-read from the component, while the scope comes from the
              // created space, so the new space becomes the active scope.
              val (userStatus, profile, _) = p.component.currentAccount()
              p.updateAccount(
                userStatus,
                profile,
                result,
              )
            } else {
              p.view?.showCreateSpaceError()
            }
          } else if (resultCode == EXIT_LOGGED_IN) {
            val bundle = data?.getBundleExtra("bundle")
            val isKnown = bundle?.getBoolean("logged_in_user") ?: true
            p.view?.finishWithLoggedIn(isKnown)
          }
        }

        handled = false
      }
    } else {
      handled = false
    }

    if (!handled) {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * A new intent replaces the presenter's model, using the account as it is now; if there is no
   * presenter or the intent can't be parsed, the activity shows an error and finishes.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    var failed = true
    val p = presenter
    if (p != null) {
      p.view = this

      val (userStatus, profile, activeScope) =
        TelsaviaApplication.currentComponent().currentAccount()
      val model = buildModelFromIntent(intent, userStatus, profile, activeScope)
      if (model != null) {
        p.model = model
        failed = false
      }
    }

    if (failed) {
      showErrorAndFinish(R.string.error_save_item)
    }
  }

  /**
   * After recreation the dialog is restored without its listener; it is wired up again here, but
   * only when the tag matches.
   */
  override fun onAttachFragment(fragment: Fragment) {
    if (fragment is SaveToBookmarksDialog) {
      if (fragment.tag == DialogTag.SAVE_TO_BOOKMARKS.name) {
        fragment.listener = BookmarksDialogListener(this)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    val p = presenter
    if (p != null) {
      p.saveCurrentState()
      val model = p.model

      // A card id, or failing that the card id list key, gives the stored model a per-item id of
      // the form "save_" plus that id; with neither, it is saved under "save" alone.
      val cardId = model.card?.id ?: model.cardIdsKey
      if (cardId == null) {
        stateStore().save(model, "save", outState)
      } else {
        val id = "save_$cardId"
        stateStore().saveWithId(id, model, "save", outState)
      }
    }
  }

  /**
   * Saves the presenter's state and stops its work. In the WAITING state work is always stopped;
   * in other states it is stopped only when the list repository is active, which is cancelled
   * first. A finished model also hides progress and resets the state to IDLE before the view is
   * set to null.
   */
  override fun onStop() {
    super.onStop()

    val p = presenter
    if (p != null) {
      p.saveCurrentState()

      if (p.state != SavePresenter.State.WAITING) {
        val listRepo = p.listRepo
        if (listRepo.isActive) {
          listRepo.cancel()
          p.stopWork()
        }
      } else {
        p.stopWork()
      }

      if (p.model.finished) {
        p.view?.hideProgress()
        p.state = SavePresenter.State.IDLE
      }
      p.view = null
    }
  }

  /**
   * A cancel returns RESULT_CANCELED with no data.
   */
  override fun cancelAndFinish() {
    setResult(Activity.RESULT_CANCELED)
    hideKeyboardIfNeeded()
    finish()
  }

  override fun finishWithAddedItem(card: Card) {
    val bundle = Bundle().apply { putParcelable("added_item", card as CardImpl) }
    finishWithResult(bundle, Activity.RESULT_OK)
  }

  override fun finishWithAddedWake(wake: Wake) {
    val bundle = Bundle().apply { putParcelable("added_wake", wake as WakeImpl) }
    finishWithResult(bundle, Activity.RESULT_OK)
  }

  override fun showCreateCollectionError() {
    val message = getString(R.string.error_create_collection)
    showToast(this, message)
  }

  override fun finishWithSummary(summary: SavedCardsSummary) {
    val bundle = Bundle().apply { putParcelable("multiple_items", summary as SavedCardsSummaryImpl) }
    finishWithResult(bundle, Activity.RESULT_OK)
  }

  /**
   * Back is ignored while the presenter is SAVING; in any other state the presenter's state is
   * cleared first. The toolbar cancel button goes through this same check.
   */
  override fun onBackPressed() {
    var shouldExit = true
    val p = presenter
    if (p != null) {
      if (p.state != SavePresenter.State.SAVING) {
        p.clearState()
      } else {
        // Going back is ignored while saving.
        shouldExit = false
      }
    }

    if (shouldExit) {
      hideKeyboardIfNeeded()
      super.onBackPressed()
    }
  }

  override fun updateSaveAccount(
    status0: UserStatus,
    profile0: AccountScopeMin?,
    activeScope0: AccountScope?,
  ) {
    val p = presenter
    if (p != null) {
      p.updateAccount(status0, profile0, activeScope0)
    }
  }

  /**
   * The error child replaces only the loading child; if the content is already showing it stays,
   * and only the toast appears.
   */
  override fun showTabError(message: String, position: Int) {
    val flipper = viewFlipper
    if (flipper != null && flipper.displayedChild == 0) {
      showFlipperChild(2)
    }

    showToast(this, message)
  }

  override fun showSnackbarWithRetry(position: Int) {
    val flipper = viewFlipper
    if (flipper != null && flipper.displayedChild == 0) {
      showFlipperChild(2)
    }

    // The retry action reads the presenter at the moment of the tap, so it acts on whatever
    // presenter is current then. Ordinal 0 and any ordinal above 3 do nothing.
    showNoNetworkSnackbar(View.OnClickListener {
      val p = presenter
      if (p != null) {
        // Branches follow the declaration order of the retry target enum.
        when (p.retryTarget.ordinal) {
          1 -> p.refresh()
          2 -> p.wakeRepo.retry()
          3 -> p.cardRepo.retry()
          else -> {
          }
        }
      }
    })
  }

  override fun showLoading(position: Int) {
    showFlipperChild(0)
  }

  override fun showProgress() {
    val text = getString(R.string.progress_saving)
    progressText?.text = text
    progressView?.visibility = View.VISIBLE
  }

  override fun showSaved() {
    showToast(applicationContext, getString(R.string.success_saved))
  }

  override fun showAccountToast(status: Boolean) {
    val msgId = if (status) {
      R.string.error_account_known_user
    } else {
      R.string.error_account_anonymous_user
    }

    val msg = Toast.makeText(this, msgId, Toast.LENGTH_LONG)
    msg.show()
  }

  override fun onWakeSelectedForCard(wakeId: String) {
    val p = presenter
    if (p != null && p.model.kind == 0) {
      val card = p.model.card
      if (card != null) {
        p.view?.startAddCardToWake(wakeId, card)
      }
    }
  }

  /**
   * Only single-card saves react. Choosing the current wake saves the card directly; any other
   * wake resets the state and adds the card through the wake repository. The event is logged in
   * both cases.
   */
  override fun onWakeAddSaved(wakeId: String) {
    val p = presenter
    if (p != null && p.model.kind == 0) {
      val card = p.model.card
      if (card != null) {
        if (wakeId == p.component.currentId()) {
          p.saveCard(card)
        } else {
          p.resetState()
          p.wakeRepo.addToWake(wakeId, card)
        }

        val tracker = p.analytics.builder()

        tracker.event(
          "share_extension_add_to_collection",
          "itemType",
          tracker.typeName(card.type),
        )
      }
    }
  }

  /**
   * Single-card models add their card, while multi-card models add the id list through the card
   * repository. The analytics event fires only when the model has a card.
   */
  override fun onWakeSelected(wakeId: String) {
    val p = presenter
    if (p != null) {
      val model = p.model
      if (model.kind == 0) {
        val card = model.card
        if (card != null) {
          p.resetState()
          p.wakeRepo.addToWake(wakeId, card)
        }
      } else {
        p.resetState()
        p.cardRepo.addItems(wakeId, p.model.cardIds)
      }

      p.model.card?.let { card ->
        val tracker = p.analytics.builder()

        tracker.event(
          "share_extension_add_to_collection",
          "itemType",
          tracker.typeName(card.type),
        )
      }
    }
  }

  /**
   * Single-card models launch the create-wake flow with the card; multi-card models launch it with
   * the id list key. Nothing is launched when that value is null.
   */
  override fun onCreateCollection(activeToken: String?) {
    val p = presenter
    if (p != null) {
      val model = p.model
      if (model.kind == 0) {
        val card = model.card
        if (card != null) {
          p.view?.startAddToCollection(card, activeToken)
        }
      } else {
        val cardIdsKey = model.cardIdsKey
        if (cardIdsKey != null) {
          p.view?.startCreateWakeForCards(cardIdsKey, activeToken)
        }
      }
    }
  }

  /**
   * Calls are ignored while the model's status is NOT_LOGGED_IN.
   */
  override fun setUserKnown(status: Boolean) {
    val p = presenter
    if (p != null) {
      if (p.model.status != UserStatus.NOT_LOGGED_IN) {
        p.setKnownUser(status)
      }
    }
  }

  /**
   * Any state other than IDLE counts as busy; with no presenter the activity is never busy.
   */
  override fun isBusy(): Boolean =
    presenter?.let { it.state != SavePresenter.State.IDLE } ?: false

  override fun stopRefreshing(position: Int) {
    val refresh = swipeRefresh
    if (refresh != null) {
      if (refresh.isRefreshing) {
        refresh.isRefreshing = false
      }
    }
  }

  override fun onTabReselected(position: Int) {
  }

  override fun hideScopeBar() {
    tabLayout?.visibility = View.GONE
  }

  override fun applyTopMarginVisible(visible: Boolean) {
    applyTopMargin(visible)
  }

  override fun updateAccountScope(profile: AccountScopeMin?, accountScope: AccountScope?) {
    accountScopeBar?.viewModel?.updateScope(profile, accountScope)
  }

  override fun refreshAccountScope() {
    val scopeBar = accountScopeBar
    if (scopeBar != null) {
      val viewModel = scopeBar.viewModel
      // Keeps the current profile and clears the scope.
      viewModel.updateScope(viewModel.profile, null)
    }
  }

  override fun onRefresh() {
    val p = presenter
    if (p != null) {
      p.refresh()
      p.view?.showLoading()
    }
  }

  override fun onAccountScopeChanged(
    userStatus: UserStatus,
    profile: AccountScopeMin?,
    activeScope: AccountScope?,
  ) {
    // The bar is updated first; then every attached AccountAwareFragment is told about the new
    // account, in the order the fragment manager lists them.
    accountScopeBar?.viewModel?.updateScope(profile, activeScope)

    // Notify interested fragments that the account scope has changed.
    val fragmentManager = supportFragmentManager
    for (fragment in fragmentManager.fragments) {
      if (fragment is AccountAwareFragment) {
        fragment.onAccountChanged(userStatus, profile, activeScope)
      }
    }
  }

  internal class PostLayoutRunnable(
    private val activity: SaveActivity,
    private val button: Button?,
  ) : Runnable {

    /**
     * Giving the invisible button the visible one's width balances the toolbar on both sides; on
     * screens under 7 inches it was set to GONE in onCreate, so this has no visible effect there.
     */
    override fun run() {
      button?.let {
        // Give the hidden cancel button the visible one's width so the
        // title stays centred.
        val invisibleCancel = activity.findViewById<View>(R.id.toolbar_invisible_cancel)
        val lp = invisibleCancel?.layoutParams
        if (lp != null) {
          lp.width = it.width
          invisibleCancel.layoutParams = lp
        }
      }
    }
  }

  internal class CancelClickListener(
    private val activity: SaveActivity,
  ) : View.OnClickListener {

    override fun onClick(v: View) {
      activity.onBackPressed()
    }
  }

  internal class BookmarkClickListener(
    private val activity: SaveActivity,
  ) : View.OnClickListener {

    override fun onClick(unused: View) {
      activity.showSaveToBookmarksDialog()
    }
  }

  internal class BookmarksDialogListener(
    private val activity: SaveActivity,
  ) : SaveToBookmarksListener {

    /**
     * Does nothing when the activity has no presenter.
     */
    override fun attemptSaveToBookmarks() {
      val p = activity.presenter

      p?.let {
        it.attemptSaveToBookmarks()
      }
    }
  }

  companion object {

    /**
     * A custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), that means the
     * user finished with an account; it comes with a "logged_in_user" flag in the bundle.
     */
    const val EXIT_LOGGED_IN = 999
  }
}
