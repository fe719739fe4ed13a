/*
 * Drives the screen that shows one wake and its cards. It resolves what to show from saved state,
 * fragment arguments, an intent bundle or a deep-link URI, and builds a WakePresenter from that.
 * It then sets up the RecyclerView, WakeAdapter, cached layout managers and a bottom button bar
 * that slides with scrolling. After that it acts as the WakeView the presenter calls back into.
 * Many callbacks convert between adapter positions and data indices, which differ by one when the
 * adapter has a header, and forward either to the adapter or, through safe casts, to host
 * interfaces the activity may implement. The presenter is created in onActivityCreated, attached
 * to its repositories in onResume, and detached again in onPause.
 */
package com.telsavia.telsavia.ui.fragments

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.EditItemFactoryImpl
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.RecyclerViewPadding
import com.telsavia.telsavia.data.SavedCard
import com.telsavia.telsavia.data.SavedCardsSummary
import com.telsavia.telsavia.data.SavedCardsSummaryImpl
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeInfo
import com.telsavia.telsavia.data.WakeInfoFactory
import com.telsavia.telsavia.data.WakeInfoFactoryImpl
import com.telsavia.telsavia.data.WakeUi
import com.telsavia.telsavia.ui.adapters.DataViewAdvanced
import com.telsavia.telsavia.ui.widgets.NpaLinearLayoutManager
import kotlin.math.abs
import unnamed.AddItemClickListener
import unnamed.AspectRatio
import unnamed.BaseFragment
import unnamed.CardRepositoryImpl
import unnamed.CardService
import unnamed.CardSpanSizeLookup
import unnamed.ConfirmDialogFragment
import unnamed.DeleteCardConfirmedListener
import unnamed.DeleteRepository
import unnamed.DeleteService
import unnamed.DeleteWakeConfirmedListener
import unnamed.DialogType
import unnamed.EmptyState
import unnamed.LayoutMode
import unnamed.LinkBuilder
import unnamed.NavigationBarAware
import unnamed.Page
import unnamed.PreviewHost
import unnamed.ProfileHost
import unnamed.ShareLinkProvider
import unnamed.SimpleAnimatorListener
import unnamed.SnackbarHost
import unnamed.SourceHost
import unnamed.SpacingItemDecoration
import unnamed.TouchAreaExpander
import unnamed.TouchEventReceiver
import unnamed.TweetData
import unnamed.WakeActionHost
import unnamed.WakeAdapter
import unnamed.WakeLoader
import unnamed.WakePresenter
import unnamed.WakeScreenHost
import unnamed.WakeService
import unnamed.WakeView
import unnamed.WakeViewData
import unnamed.hideLoading
import unnamed.hideRefreshing
import unnamed.showErrorSnackbar
import unnamed.showMessage
import unnamed.showRetrySnackbar
import unnamed.trackCardViewed
import unnamed.trackItemAdded

/**
 * Besides WakeView, it implements TouchEventReceiver so a host can forward touches to the list,
 * WakeAdapter.Callback for row actions, and NavigationBarAware. Screen data lives in
 * presenter.data. This class keeps only view references, menu items, layout choices and scroll
 * state.
 */
class WakeFragment : BaseFragment(), WakeView, TouchEventReceiver, WakeAdapter.Callback, NavigationBarAware {

    /**
     * A single instance, added to the list in onActivityCreated, tracks whether the user is
     * dragging and slides the button bar out and back in.
     */
    val scrollListener = ScrollListener()
    /**
     * Shared by every slide started in animateButtonBar. It marks the button bar disabled for the
     * length of each animation and enabled again when it ends.
     */
    val animatorListener: Animator.AnimatorListener = object : SimpleAnimatorListener() {
        override fun onAnimationStart(animation: Animator) {
            buttonBar?.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            buttonBar?.isEnabled = true
        }
    }

    /**
     * Looked up in onActivityCreated. They stay null when that method returns early, which is why
     * every use goes through a null check.
     */
    var recyclerView: RecyclerView? = null
    var buttonBar: View? = null
    var progressView: View? = null
    var progressText: TextView? = null

    /**
     * Found in onCreateOptionsMenu. The presenter changes their visibility and enabled state
     * through the show, hide, enable and disable callbacks further down.
     */
    var shareMenuItem: MenuItem? = null
    var editMenuItem: MenuItem? = null
    var reorderMenuItem: MenuItem? = null
    var inviteMenuItem: MenuItem? = null
    var manageMenuItem: MenuItem? = null
    var deleteMenuItem: MenuItem? = null

    /**
     * Set in onActivityCreated from the wake's layout and afterwards only by applyLayoutManager.
     * The switchTo methods compare against it to skip switching to the mode already in use.
     */
    var layoutMode: LayoutMode? = null

    /**
     * Each manager is created lazily by its get method and cached. Switching back to a mode reuses
     * the same instance, and LIST and COMPACT share the one linear manager.
     */
    var staggeredLayoutManager: StaggeredGridLayoutManager? = null
    var gridLayoutManager: GridLayoutManager? = null
    var linearLayoutManager: NpaLinearLayoutManager? = null
    /**
     * Created once per fragment instance and kept across view rebuilds.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null

    var adapter: WakeAdapter? = null
    var presenter: WakePresenter? = null
    /**
     * Decided in onAttach and read once in onCreateView to pick the layout.
     */
    var useSourceLayout = false

    /**
     * True only while the user drags the list; settling and idle both clear it. onScrolled moves
     * the button bar only while this is true.
     */
    var isScrolling = false
    /**
     * Null before the first slide, true after sliding out, false after sliding in. Each direction
     * therefore animates once per change of scroll direction.
     */
    var buttonBarHidden: Boolean? = null

    /**
     * Bottom list padding used while the navigation bar shows. It is also subtracted from the
     * screen height when card sizes are bounded.
     */
    val bottomSpacingRes: Int = R.dimen.list_with_navigation_bar_reduced_bottom_spacing

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An activity that is a SourceHost, or that is not a WakeActionHost, gets the source
        // layout. For example, a host implementing only WakeActionHost gets false and the plain
        // fragment_wake layout.
        useSourceLayout = context is SourceHost || context !is WakeActionHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutId =
            if (useSourceLayout) R.layout.fragment_wake_source else R.layout.fragment_wake
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without an activity or view nothing is set up and presenter stays null, so the callbacks
        // that start with a presenter check do nothing.
        val activity = activity ?: return
        val view = view ?: return

        // Data is resolved in priority order: saved state, then fragment arguments, then the
        // intent's bundle extra, then a deep-link URI. A later source is tried only while data is
        // still null.
        var data: WakeViewData? = null
        if (savedInstanceState != null) {
            // Reads back what onSaveInstanceState stored under the "wake_" prefix.
            data = stateRegistry?.restore("wake_", savedInstanceState) as WakeViewData?
        }
        if (data == null) {
            // When arguments exist, the intent is never consulted. A missing or empty data_id in
            // the arguments leaves data null even if the intent holds something.
            val bundle = arguments
            if (bundle != null) {
                val id = bundle.getString("data_id")
                if (!id.isNullOrEmpty()) {
                    // An unknown or missing mode string becomes WakeUi.Type.UNKNOWN.
                    val type = parseWakeType(bundle.getString("mode"))
                    data = WakeViewData(type, id)
                }
            } else {
                val intent = activity.intent
                if (intent.hasExtra("bundle")) {
                    val intentBundle = activity.intent.getBundleExtra("bundle")
                    if (intentBundle != null) {
                        val dataToDisplay =
                            intentBundle.getParcelable<WakeImpl>("data_to_display")
                        val dataId = intentBundle.getString("data_id")
                        // Either a parcelled wake or a non-empty id is enough. When both are
                        // present, the parcelled wake takes precedence and the id is ignored.
                        if (dataToDisplay != null || !dataId.isNullOrEmpty()) {
                            val type = parseWakeType(intentBundle.getString("mode"))
                            val sectionUrl = intentBundle.getString("section_url")
                            val profileId = intentBundle.getString("profile_id")
                            data = if (dataToDisplay != null) {
                                WakeViewData(
                                    type,
                                    sectionUrl,
                                    profileId,
                                    dataToDisplay
                                )
                            } else {
                                // Built from the id with a final argument of false; the deep-link
                                // branch below passes true.
                                if (dataId.isNullOrEmpty()) null else WakeViewData(
                                    type,
                                    sectionUrl,
                                    profileId,
                                    dataId,
                                    false
                                )
                            }
                        }
                    }
                } else {
                    val uri = intent.data
                    // Only absolute URIs whose path has exactly two segments, with the first equal
                    // to "wake" in any case, give an id. For example, a path /Wake/abc123 yields
                    // abc123, while /wake or /wake/abc/x yields nothing.
                    val wakeId = if (uri != null && uri.isAbsolute) {
                        val segments = uri.pathSegments
                        if (segments.size == 2 && "wake".equals(segments[0], ignoreCase = true)) {
                            segments[segments.size - 1]
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (!wakeId.isNullOrEmpty()) {
                        data = WakeViewData(
                            WakeUi.Type.UNKNOWN,
                            null,
                            null,
                            wakeId,
                            true
                        )
                        // Stores the id back into the intent as a "bundle" extra. A later run of
                        // this method then takes the bundle branch above, with a final flag of
                        // false, instead of parsing the URI again.
                        val fromIntentBundle = Bundle()
                        fromIntentBundle.putString("data_id", wakeId)
                        intent.putExtra("bundle", fromIntentBundle)
                    }
                }
            }
        }

        // With no usable source the user sees a long toast, the list stays empty and presenter
        // remains null.
        if (data == null) {
            Toast.makeText(activity, R.string.error_show_collection_single, Toast.LENGTH_LONG)
                .show()
            return
        }

        // The card and delete repositories live on the application object. The first fragment to
        // need them creates them, and later fragments reuse the same instances.
        val applicationInstance = TelsaviaApplication.appContext() as TelsaviaApplication
        val account = applicationInstance.account()
        val shareLinkProvider = ShareLinkProvider()
        val editItemFactory = EditItemFactoryImpl()
        val wakeLoader = WakeLoader(WakeService())
        var cardRepository = applicationInstance.cardRepository
        if (cardRepository == null) {
            cardRepository = CardRepositoryImpl(CardService(), applicationInstance.account())
            applicationInstance.cardRepository = cardRepository
        }
        var deleteRepository = applicationInstance.deleteRepository
        if (deleteRepository == null) {
            deleteRepository = DeleteRepository(DeleteService(), applicationInstance.account())
            applicationInstance.deleteRepository = deleteRepository
        }
        // The presenter gets the resolved data and its collaborators here, but is only given this
        // fragment as its view in onResume.
        presenter = WakePresenter(
            data,
            shareLinkProvider,
            editItemFactory,
            wakeLoader,
            cardRepository,
            deleteRepository,
            applicationInstance.followRepository(),
            account,
            applicationInstance.analytics(),
            LinkBuilder()
        )

        recyclerView = view.findViewById(R.id.lce_recycler_view)
        buttonBar = view.findViewById(R.id.button_bar)
        progressView = view.findViewById(R.id.in_progress)
        progressText = view.findViewById(R.id.in_progress_text)

        // Screen size bounds card sizes: the width loses two horizontal item spacings, and the
        // height loses the bottom spacing and the action bar height.
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val resources = activity.resources
        val availableWidth = displayMetrics.widthPixels - resources.getDimensionPixelSize(
            R.dimen.list_item_xmedium_horizontal_spacing
        ) * 2
        val availableHeight = displayMetrics.heightPixels - resources.getDimensionPixelSize(
            bottomSpacingRes
        )

        val attrs = intArrayOf(R.attr.actionBarSize)
        val ta = activity.obtainStyledAttributes(attrs)
        // Reads actionBarSize from the theme. If the attribute is missing, -1 is returned, which
        // makes the usable height one pixel larger.
        val actionBarHeight = ta.getDimensionPixelSize(0, -1)
        ta.recycle()

        // Pairs the width with four times the usable height. For example, a 1080x1920 screen with
        // 16px spacing, 100px bottom spacing and a 56px action bar gives 1048 to (1920-100-56)*4 =
        // 7056.
        val availableSize = availableWidth to (availableHeight - actionBarHeight) * 4
        val defaultAspect = AspectRatio(getString(R.string.default_image_aspect_ratio))
        val sessionId = account.sessionId() ?: ""

        // The last argument is this fragment, which implements WakeAdapter.Callback for the
        // adapter's row actions.
        val adapter = WakeAdapter(
            activity,
            defaultAspect,
            this.resources.getDimensionPixelSize(
                R.dimen.corner_radius
            ),
            this.resources.getDimensionPixelSize(
                R.dimen.list_card_item_corner_margin
            ),
            availableSize,
            this.resources.getDimensionPixelSize(
                R.dimen.button_min_size
            ),
            sessionId,
            EmptyState(getString(R.string.empty_no_items_added)),
            R.layout.footer_loading_more_and_error_item,
            this
        )
        // Assigned before any layout manager is built, because getGridLayoutManager casts this
        // field for its span lookup.
        this.adapter = adapter

        // This flag sets both the list's bottom padding and the button bar's bottom margin.
        val shouldShowNavigationBar = presenter?.isNavigationBarVisible() ?: true
        var newLayoutMode = LayoutMode.LIST
        // Falls back to LIST when no wake is loaded yet, for example when only an id was supplied.
        val layout = presenter?.let { it.data.wake?.layout ?: Wake.Layout.LIST }
        // Matches on the ordinal of Wake.Layout, so the mapping depends on the order its constants
        // are declared in. Ordinal 0 is a list, 1 a grid, 2 compact on the linear manager, and 3
        // masonry on the staggered grid. Any other value, or no presenter, gives a linear LIST.
        val layoutManager: RecyclerView.LayoutManager = when (layout?.ordinal) {
            0 -> getLinearLayoutManager(activity)
            1 -> {
                newLayoutMode = LayoutMode.GRID
                getGridLayoutManager(activity)
            }
            2 -> {
                newLayoutMode = LayoutMode.COMPACT
                getLinearLayoutManager(activity)
            }
            3 -> {
                newLayoutMode = LayoutMode.MASONRY
                getStaggeredLayoutManager()
            }
            else -> getLinearLayoutManager(activity)
        }
        // The field and the adapter must agree on the mode, since the adapter lays out rows by it
        // and the switch methods compare against the field.
        this.layoutMode = newLayoutMode
        adapter.setLayoutMode(newLayoutMode)

        recyclerView?.let {
            it.layoutManager = layoutManager
            // The decoration is built on the first view only and added again to each new
            // RecyclerView.
            if (itemDecoration == null) {
                itemDecoration = SpacingItemDecoration(
                    activity.resources, R.dimen.list_item_large_horizontal_spacing, R.dimen.list_item_large_vertical_spacing
                )
            }
            it.addItemDecoration(itemDecoration!!)
            it.adapter = adapter
            // Uses bottomSpacingRes when the navigation bar shows and medium item spacing
            // otherwise; setBottomSpacing reapplies the same rule later.
            val bottomSpacing =
                if (shouldShowNavigationBar) bottomSpacingRes else R.dimen.list_item_medium_vertical_spacing
            val padding = RecyclerViewPadding(
                R.dimen.list_item_no_horizontal_spacing,
                R.dimen.list_item_no_vertical_spacing,
                R.dimen.list_item_no_horizontal_spacing,
                bottomSpacing
            )
            applyPadding(it, activity.resources, padding)
            it.addOnScrollListener(scrollListener)
        }

        applyButtonBarMargin(activity.resources, shouldShowNavigationBar)

        // activity.findViewById searches the whole window, this fragment's view included. If no
        // button with that id exists, the add button is simply not set up.
        val buttonBarButton = activity.findViewById<Button>(R.id.button)
        if (buttonBarButton != null) {
            buttonBarButton.setText(R.string.button_add_item)
            val size = activity.resources.getDimensionPixelSize(R.dimen.button_small_touch_size)
            // Posting defers the expander until after the button's current layout pass.
            buttonBarButton.post(TouchAreaExpander(buttonBarButton, size))
            buttonBarButton.setOnClickListener(AddItemClickListener(this))
        }

        // Sets a default text. showDeleteProgress and showSavingLink each set their own style
        // before revealing the overlay.
        setProgressStyle(ProgressStyle.DELETING_CARD)

        // A recreated dialog is a new instance without a listener, so listeners are reattached
        // here. They are looked up in the same managers showDeleteConfirmation used: the child
        // manager for cards and the activity's manager for the wake.
        if (savedInstanceState != null) {
            val deleteCardDialog = childFragmentManager.findFragmentByTag(DialogType.DELETE_ITEM.name) as? ConfirmDialogFragment
            deleteCardDialog?.listener = DeleteCardConfirmedListener(this)

            val deleteWakeDialog = activity.supportFragmentManager.findFragmentByTag(DialogType.DELETE_WAKE.name) as? ConfirmDialogFragment
            deleteWakeDialog?.listener = DeleteWakeConfirmedListener(this)
        }

        val hostActivity = activity as? WakeScreenHost
        // Only a WakeScreenHost is told about the launch source.
        hostActivity?.onWakeOpened(data.launchSource)
    }

    /**
     * Requests deletion of the tapped card. It converts the adapter position to a data index,
     * checks the edit mode, stores the index as pendingDeletePosition and asks the view for a
     * confirmation dialog.
     */
    override fun onCardSelected(position: Int) {
        val presenter = presenter ?: return
        val dataPosition = toDataPosition(position)
        val data = presenter.data

        // Edit-mode ordinal 1 decides per card through presenter.canEdit, ordinals 2 and 3 allow
        // any card, and other ordinals allow none. An index outside the list, such as -1 for the
        // header row, gives false.
        val canEdit = when (data.editMode.ordinal) {
            1 -> {
                val items = data.cards?.items
                if (items != null && dataPosition > -1 && items.size > dataPosition) {
                    val item = items[dataPosition]
                    presenter.canEdit(item)
                } else {
                    false
                }
            }
            2, 3 -> true
            else -> false
        }

        if (canEdit) {
            data.pendingDeletePosition = dataPosition
            presenter.view?.showDeleteConfirmation(WakeView.ItemType.CARD)
        }
    }

    /**
     * Tracks a card view and opens a preview of the whole card list starting at the tapped card.
     * It needs a non-negative index, a loaded wake and a non-empty list.
     */
    override fun onCardPreview(position: Int) {
        val presenter = presenter ?: return
        val dataPosition = toDataPosition(position)
        val data = presenter.data
        val wake = data.wake
        val items = data.cards?.items
        if (dataPosition > -1 && wake != null && items != null && items.size > 0) {
            presenter.analytics.wake.trackCardViewed(presenter.account, wake.curator?.id)
            presenter.view?.showCardPreview(wake.id, items, dataPosition)
        }
    }

    /**
     * Starts editing a card. The presenter records an edit item holding the data index and card
     * id, which onActivityResultEditCard later uses to find the card to replace.
     */
    override fun onEditItemClicked(position: Int) {
        val presenter = presenter ?: return
        val dataPosition = toDataPosition(position)
        val data = presenter.data

        if (data.editMode != WakeUi.EditMode.NONE) {
            val items = data.cards?.items
            if (dataPosition > -1 && items != null && items.size > dataPosition) {
                val item = items[dataPosition]
                // Applies the same per-mode rule as onCardSelected once the card is known to
                // exist.
                val canEdit = when (presenter.data.editMode.ordinal) {
                    0 -> false
                    1 -> presenter.canEdit(item)
                    else -> true
                }
                if (canEdit) {
                    presenter.data.editItem = presenter.editItemFactory.createEditItem(dataPosition, item.id)
                    presenter.view?.onEditCard(item)
                }
            }
        }
    }

    /**
     * Retrying is delegated to a WakeActionHost; other hosts ignore it.
     */
    override fun onRetry() {
        (activity as? WakeActionHost)?.retry()
    }

    /**
     * Shows a snackbar whose action retries the presenter, or does nothing if no presenter exists
     * when it is tapped.
     */
    override fun onRetryClick() {
        (activity as? SnackbarHost)?.showRetrySnackbar(View.OnClickListener { presenter?.retry() })
    }

    override fun onClearData() {
        presenter?.clearData()
    }

    /**
     * Inserts at the adapter position, which is one past the data index when a header exists, and
     * scrolls smoothly to the new row.
     */
    override fun onItemsUpdated(updatedItems: List<Card>, insertedPos: Int) {
        adapter?.insertItem(updatedItems, toAdapterPosition(insertedPos))
        recyclerView?.smoothScrollToPosition(toAdapterPosition(insertedPos))
    }

    override fun onInviteContributor(wakeId: String) {
        (activity as? WakeScreenHost)?.showContributorInvite(wakeId)
    }

    override fun onManageContributors(wakeId: String) {
        (activity as? WakeScreenHost)?.openManageContributors(wakeId)
    }

    /**
     * Removal uses the same data-to-adapter conversion as insertion.
     */
    override fun onItemsDeleted(updatedItems: List<Card>, deletedPos: Int) {
        adapter?.removeItem(updatedItems, toAdapterPosition(deletedPos))
    }

    /**
     * Hides the adapter's empty state; onMultipleItemsResult calls this before filling a list that
     * was empty.
     */
    override fun onItemsCleared() {
        adapter?.hideEmpty()
    }

    /**
     * Opens the reorder screen with the current page of cards. Its result comes back through
     * onReorderResult.
     */
    override fun onCardsReordered(wakeId: String, cards: Page<Card>) {
        (activity as? WakeActionHost)?.openReorder(wakeId, cards)
    }

    /**
     * Each result handler here returns early for a result other than RESULT_OK or a missing
     * bundle. It calls presenter.ensureView(this) before changing presenter data.
     */
    override fun onWakeAddedResult(resultCode: Int, bundle: Bundle?) {
        val presenter = presenter ?: return
        if (resultCode != Activity.RESULT_OK || bundle == null) {
            return
        }
        presenter.ensureView(this)
        val wake = bundle.getParcelable<WakeImpl>("added_to_wake")
        wake?.let {
            val curator = it.curator
            // Recorded as a TWITTER card whatever was added.
            presenter.analytics.wake.trackItemAdded(
                presenter.account,
                curator?.id,
                presenter.data.wakeId,
                Card.Type.TWITTER
            )
            presenter.updateWake(it)
        }
    }

    /**
     * Handles the card editor's result. change_type 0 replaces a saved card in place, change_type
     * 1 removes the card named by trash_url, and any other value does nothing.
     */
    override fun onActivityResultEditCard(resultCode: Int, bundle: Bundle?) {
        val presenter = presenter ?: return
        if (resultCode != Activity.RESULT_OK || bundle == null) {
            return
        }
        presenter.ensureView(this)
        val changeType = bundle.getInt("change_type", -1)
        if (changeType == 0) {
            val parcelable = bundle.getParcelable<Parcelable>("saved_item")
            if (parcelable is SavedCard) {
                val cards = presenter.data.cards ?: return
                val id = parcelable.card.id
                val editItem = presenter.data.editItem
                // The recorded edit position is used only if that slot still holds a card with the
                // same id; otherwise the card is looked up by id. For example, pos 3 with
                // items[3].id matching keeps 3, while a moved card is found by indexOfCard or
                // gives -1.
                var searchById = true
                var pos: Int
                if (editItem != null) {
                    pos = editItem.pos
                    if (pos != -1) {
                        val items = cards.items
                        if (pos < items.size && items[pos].id == id) {
                            searchById = false
                        }
                    }
                    // The edit item is cleared once read, so a repeated result falls back to the
                    // id search.
                    presenter.data.editItem = null
                } else {
                    pos = -1
                }
                if (searchById) {
                    pos = presenter.indexOfCard(id)
                }
                if (pos != -1) {
                    val items = cards.items
                    if (items.size > pos) {
                        // Removing and re-adding at the same index keeps the list length, so the
                        // view updates one row instead of inserting.
                        items.removeAt(pos)
                        items.add(pos, parcelable.card)
                        // toList hands the view a copy, so later changes to presenter data do not
                        // change the list the adapter was given.
                        presenter.view?.onItemSaved(items.toList(), pos)
                        presenter.updateCardCount(parcelable.cardCount)
                    }
                }
            }
        } else if (changeType == 1) {
            presenter.removeCard(bundle.getString("trash_url"))
        }
    }

    /**
     * Handles the wake editor's result. change_type 0 updates the shown wake. change_type 1 closes
     * the screen only when trash_url matches the shown wake's id, passing the section url on.
     */
    override fun onWakeEditResult(resultCode: Int, bundle: Bundle?) {
        val presenter = presenter ?: return
        if (resultCode != Activity.RESULT_OK || bundle == null) {
            return
        }
        presenter.ensureView(this)
        val changeType = bundle.getInt("change_type", -1)
        if (changeType == 0) {
            val wake = bundle.getParcelable<WakeImpl>("saved_item")
            wake?.let {
                presenter.updateWake(it)
            }
        } else if (changeType == 1) {
            val deletedWakeId = bundle.getString("trash_url") ?: return
            val data = presenter.data
            val wake = data.wake
            if (wake != null && wake.id == deletedWakeId) {
                val sectionUrl = data.sectionUrl
                presenter.view?.onWakeDeleted(deletedWakeId, sectionUrl)
            }
        }
    }

    /**
     * Prepends cards saved in bulk. A summary is used only when it belongs to this wake and cards
     * are already loaded. For example, 2 added cards on a list of 5 give a 7-card page with the
     * new cards first, inserted at data index 0 with count 2, keeping the old page's next value.
     */
    override fun onMultipleItemsResult(resultCode: Int, bundle: Bundle?) {
        val presenter = presenter ?: return
        if (resultCode != Activity.RESULT_OK || bundle == null) {
            return
        }
        presenter.ensureView(this)
        val summary: SavedCardsSummary? = bundle.getParcelable<SavedCardsSummaryImpl>("multiple_items")
        summary?.let {
            if (it.wakeId == presenter.data.wakeId) {
                val cards = presenter.data.cards
                cards?.let { c ->
                    val count = it.addedCards.size
                    if (count > 0) {
                        val allItems = ArrayList<Card>()
                        allItems.addAll(it.addedCards)
                        // When the old list was empty, the empty state is hidden before the
                        // insert.
                        if (c.items.isNotEmpty()) {
                            allItems.addAll(c.items)
                        } else {
                            presenter.view?.onItemsCleared()
                        }
                        presenter.data.cards = Page(allItems, c.next)
                        presenter.view?.onItemsInserted(allItems.toList(), 0, count)

                        // Sends one analytics event per added card, each with that card's own
                        // type.
                        it.addedCards.forEach { item ->
                            val wake = presenter.analytics.wake
                            wake.trackItemAdded(
                                presenter.account,
                                presenter.data.wake?.curator?.id ?: "",
                                presenter.data.wakeId,
                                item.type
                            )
                        }
                    }
                    // Runs even when no cards were added, so the count always follows the summary.
                    presenter.updateCardCount(it.cardCount)
                }
            }
        }
    }

    /**
     * Reads the reordered page from the bundle through stateRegistry under "reordered_items",
     * replaces the presenter's cards with it and redisplays them.
     */
    override fun onReorderResult(resultCode: Int, bundle: Bundle?) {
        val presenter = presenter ?: return
        if (resultCode != Activity.RESULT_OK || bundle == null) {
            return
        }
        presenter.ensureView(this)
        @Suppress("UNCHECKED_CAST")
        val reorderedItems =
            stateRegistry?.restore("reordered_items", bundle) as Page<Card>?
        reorderedItems?.let {
            presenter.data.cards = it
            presenter.displayCards(false)
        }
    }

    /**
     * A SavedCard adds its card and updates the count only when cards are loaded. A bare Card is
     * handled only when its type is WAKE; its content is then opened as a wake id if a wake is
     * shown.
     */
    override fun onAddItemResult(resultCode: Int, bundle: Bundle?) {
        val presenter = presenter ?: return
        if (resultCode != Activity.RESULT_OK || bundle == null) {
            return
        }
        presenter.ensureView(this)
        val parcelable = bundle.getParcelable<Parcelable>("added_item")
        if (parcelable is SavedCard) {
            presenter.addCard(parcelable.card)
            if (presenter.data.cards != null) {
                presenter.updateCardCount(parcelable.cardCount)
            }
        } else if (parcelable is Card) {
            if (parcelable.type == Card.Type.WAKE) {
                presenter.addCard(parcelable)
                val wake = presenter.data.wake
                val content = parcelable.content
                if (wake != null && !content.isNullOrEmpty()) {
                    presenter.view?.openWake(content)
                }
            }
        }
    }

    /**
     * Opening the card editor is left to a WakeActionHost. The edit result returns through
     * onActivityResultEditCard.
     */
    override fun onEditCard(card: Card) {
        (activity as? WakeActionHost)?.openEditCard(card)
    }

    /**
     * Does nothing when the adapter already holds an equal wake. During a layout pass, the update
     * is posted to the adapter's attached view to run afterwards; with no attached view it is
     * dropped.
     */
    override fun showWake(wake: Wake?, editMode: WakeUi.EditMode) {
        val adapter = this.adapter ?: return
        if (adapter.wake != wake) {
            if (adapter.isLayoutInProgress()) {
                adapter.attachedView?.post { adapter.setWake(wake, editMode) }
            } else {
                adapter.setWake(wake, editMode)
            }
        }
    }

    /**
     * The tab id is not used, and -1 is passed to the snackbar.
     */
    override fun showError(errorMessage: String, tabId: Int) {
        (activity as? SnackbarHost)?.showErrorSnackbar(errorMessage, -1)
    }

    /**
     * Changing tabs only clears a WakeActionHost's refreshing indicator.
     */
    override fun onTabChanged(tabId: Int) {
        (activity as? WakeActionHost)?.hideRefreshing()
    }

    override fun onTabRetry(tabId: Int) {
        (activity as? SnackbarHost)?.showRetrySnackbar(View.OnClickListener { presenter?.retry() })
    }

    /**
     * This snackbar's action retries the delete repository, not the presenter.
     */
    override fun showDeleteRetry(itemType: WakeView.ItemType) {
        (activity as? SnackbarHost)?.showRetrySnackbar(View.OnClickListener { presenter?.deleteRepository?.retry() })
    }

    /**
     * The wake id is passed on for the add-note screen; onAddNoteClicked reaches here through
     * presenter.view.
     */
    override fun onWakeSaved(wakeId: String) {
        (activity as? WakeActionHost)?.openAddNote(wakeId)
    }

    /**
     * The wake id is passed on for the add-image screen; onAddImageClicked reaches here through
     * presenter.view.
     */
    override fun onWakeRemoved(wakeId: String) {
        (activity as? WakeActionHost)?.openAddImage(wakeId)
    }

    /**
     * Opens the wake editor with the wake object; the menu's edit action reaches here.
     */
    override fun onWakeCopied(wake: Wake) {
        (activity as? WakeActionHost)?.openEditWake(wake)
    }

    /**
     * Opens the wake for its profile only when a wake is loaded and the data carries a non-empty
     * profile id.
     */
    override fun refreshWake() {
        val presenter = presenter ?: return
        val wake = presenter.data.wake ?: return
        val profileId = presenter.data.profileId
        if (!profileId.isNullOrEmpty()) {
            presenter.view?.openWakeSource(wake.id, profileId)
        }
    }

    /**
     * The navigation callbacks from here down hand ids to the matching host interface and do
     * nothing when the activity does not implement it.
     */
    override fun openWakeSource(wakeId: String, profileId: String) {
        (activity as? WakeScreenHost)?.openWakeForProfile(wakeId, profileId)
    }

    override fun openInviteContributors(wakeId: String) {
        (activity as? WakeScreenHost)?.showInviteContributors(wakeId)
    }

    override fun openWake(wakeId: String) {
        (activity as? WakeScreenHost)?.openWakeScreen(wakeId)
    }

    override fun openAddItem(wakeId: String) {
        (activity as? WakeScreenHost)?.openAddItemScreen(wakeId)
    }

    /**
     * Closing after a deletion is left to a WakeActionHost, which also receives the section url.
     */
    override fun onWakeDeleted(deletedItem: String, sectionUrl: String?) {
        (activity as? WakeActionHost)?.closeDeletedWake(deletedItem, sectionUrl)
    }

    /**
     * The three flags are forwarded unchanged for the host to build its add menu.
     */
    override fun showAddOptions(
        showAddFromTwitter: Boolean,
        showAddFromBookmarks: Boolean,
        showAddWakeCard: Boolean
    ) {
        (activity as? WakeActionHost)?.showAddMenu(showAddFromTwitter, showAddFromBookmarks, showAddWakeCard)
    }

    override fun openProfile(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {
        (activity as? ProfileHost)?.showProfile(isUserLoggedIn, profile, readOnly)
    }

    override fun showCardPreview(wakeId: String, items: List<Card>, position: Int) {
        (activity as? PreviewHost)?.openCardPreview(wakeId, items, position)
    }

    /**
     * addWakeToTop and addWake differ only in the second argument passed to notifyWakeChanged, 0
     * here and 1 there.
     */
    override fun addWakeToTop(wake: Wake) {
        adapter?.notifyWakeChanged(wake, 0)
    }

    /**
     * Grid mode always installs the cached grid manager.
     */
    override fun switchToGrid() {
        val ctx = activity ?: return
        val layoutMode = this.layoutMode
        if (layoutMode != LayoutMode.GRID) {
            switchLayout(getGridLayoutManager(ctx), LayoutMode.GRID)
        }
    }

    override fun switchToList() {
        val ctx = activity ?: return
        val layoutMode = this.layoutMode
        if (layoutMode != LayoutMode.LIST) {
            // When the current mode's ordinal is 1, null is passed, so applyLayoutManager keeps
            // the installed manager and only changes the mode. From any other mode, the cached
            // linear manager is installed.
            switchLayout(if (layoutMode?.ordinal != 1) getLinearLayoutManager(ctx) else null, LayoutMode.LIST)
        }
    }

    override fun addWake(wake: Wake) {
        adapter?.notifyWakeChanged(wake, 1)
    }

    override fun switchToCompact() {
        val ctx = activity ?: return
        val layoutMode = this.layoutMode
        if (layoutMode != LayoutMode.COMPACT) {
            // Same pattern as switchToList, with ordinal 3 keeping the current manager.
            switchLayout(if (layoutMode?.ordinal != 3) getLinearLayoutManager(ctx) else null, LayoutMode.COMPACT)
        }
    }

    override fun switchToStaggered() {
        val layoutMode = this.layoutMode
        if (layoutMode != LayoutMode.MASONRY) {
            // Masonry always installs the cached staggered manager.
            switchLayout(getStaggeredLayoutManager(), LayoutMode.MASONRY)
        }
    }

    override fun showCollectionNotFound() {
        val ctx = activity ?: return
        val errorMessage = ctx.getString(R.string.error_collection_not_found_viewer)
        showMessage(errorMessage)
    }

    override fun showCards(items: List<Card>, hasMore: Boolean) {
    }

    /**
     * Tells a WakeActionHost that content arrived, then hands the profile's cards to the adapter,
     * deferred while a layout pass runs.
     */
    override fun showProfileCards(profileId: String, cards: List<Card>, hasMore: Boolean) {
        (activity as? WakeActionHost)?.onContentLoaded()
        val adapter = this.adapter ?: return
        if (adapter.isLayoutInProgress()) {
            adapter.attachedView?.post { adapter.setProfileCards(profileId, cards, hasMore) }
        } else {
            adapter.setProfileCards(profileId, cards, hasMore)
        }
    }

    /**
     * Reports content as loaded before switching the adapter to its empty state.
     */
    override fun showEmptyState(showEmptyMessage: Boolean) {
        (activity as? WakeActionHost)?.onContentLoaded()
        adapter?.showEmpty(showEmptyMessage)
    }

    override fun onItemsInserted(updatedItems: List<Card>, insertedPos: Int, itemCount: Int) {
        val adapter = this.adapter ?: return
        // The position is converted once, before any posting, so a deferred insert uses the header
        // state of this moment.
        val adapterPosition = toAdapterPosition(insertedPos)
        if (adapter.isLayoutInProgress()) {
            adapter.attachedView?.post { adapter.insertItems(updatedItems, adapterPosition, itemCount) }
        } else {
            adapter.insertItems(updatedItems, adapterPosition, itemCount)
        }
    }

    /**
     * Updates one row, converting the data index as the other item callbacks do.
     */
    override fun onItemSaved(updatedItems: List<Card>, savedPos: Int) {
        adapter?.updateItem(updatedItems, toAdapterPosition(savedPos))
    }

    override fun showErrorMessage(errorMessage: String) {
        adapter?.showError(errorMessage)
    }

    /**
     * Passes tweet data and positions to the adapter unchanged, deferred while a layout pass runs.
     */
    override fun showTweets(tweets: Map<String, TweetData>, positions: List<Int>) {
        val adapter = this.adapter ?: return
        if (adapter.isLayoutInProgress()) {
            adapter.attachedView?.post { adapter.setTweets(tweets, positions) }
        } else {
            adapter.setTweets(tweets, positions)
        }
    }

    /**
     * A missing network is shown inside the list through the adapter, not as a toast.
     */
    override fun showNetworkError() {
        val adapter = this.adapter ?: return
        val msg = getString(R.string.error_data_no_network)
        adapter.showError(msg)
    }

    /**
     * Further pages are requested from the host activity rather than from the presenter.
     */
    override fun onLoadMore() {
        (activity as? WakeActionHost)?.requestLoadMore()

    }

    override fun onRefresh() {
        presenter?.refresh()
    }

    /**
     * Returns a pair: whether the data type is ANONYMOUS_GROUP, and info built from the wake,
     * section url and extra info. The info is null before a wake loads, and the whole result is
     * null without a presenter.
     */
    override fun getWakeInfo(): Pair<Boolean, WakeInfo?>? {
        val presenter = presenter ?: return null
        val wakeInfoFactory: WakeInfoFactory = WakeInfoFactoryImpl()
        val data = presenter.data
        val anonymousWake = data.type == WakeUi.Type.ANONYMOUS_GROUP
        val wakeInfo = data.wake?.let {
            wakeInfoFactory.create(
                it,
                data.sectionUrl,
                data.extraInfo
            )
        }
        return anonymousWake to wakeInfo
    }

    override fun onViewProfile() {
        val presenter = presenter ?: return
        val wake = presenter.data.wake ?: return
        val curator = wake.curator ?: return

        // The profile counts as the user's own when the signed-in user's id equals the curator's.
        // It opens read-only unless the data type's ordinal is 0 or 2.
        val ownProfile = presenter.account.currentUserId() == curator.id
        val typeOrdinal = presenter.data.type.ordinal
        val readOnly = typeOrdinal != 0 && typeOrdinal != 2
        presenter.view?.openProfile(ownProfile, curator, readOnly)
        presenter.analytics.wake.logEvent("collection_action_go_to_user")
    }

    /**
     * The adapter receives both the converted adapter position and the raw data offset.
     */
    override fun showItems(items: List<Card>, hasMore: Boolean, offset: Int) {
        val adapter = this.adapter ?: return
        val adapterPosition = toAdapterPosition(offset)

        if (adapter.isLayoutInProgress()) {
            adapter.attachedView?.post {
                adapter.setItems(
                    items,
                    hasMore,
                    adapterPosition,
                    offset
                )
            }
        } else {
            adapter.setItems(items, hasMore, adapterPosition, offset)
        }
    }

    /**
     * The share menu action calls this right after starting a link request, and the callback asks
     * a WakeActionHost to show share loading.
     */
    override fun onDataLoaded() {
        val activity = activity
        (activity as? WakeActionHost)?.showShareLoading()
    }

    /**
     * Toasts go through showToast, which does nothing once the fragment has lost its activity.
     */
    override fun showAddError() {
        showToast(activity, R.string.error_add_item)
    }

    override fun onFollowFailed(name: String?) {
        showToast(activity, R.string.error_follow_user)
    }

    override fun onUnfollowFailed(name: String?) {
        showToast(activity, R.string.error_unfollow_user)
    }

    override fun showSavedMessage() {
        showToast(activity, R.string.success_saved)
    }

    /**
     * The when is used as a value over an enum, so adding a type to WakeView.ItemType fails to
     * compile here until it is handled.
     */
    override fun onDeleteError(itemType: WakeView.ItemType) {
        val errorTextRes = when (itemType) {
            WakeView.ItemType.CARD -> R.string.error_delete_item
            WakeView.ItemType.WAKE -> R.string.error_delete_collection
        }
        showToast(activity, errorTextRes)
    }

    override fun showDeleteSuccess(itemType: WakeView.ItemType) {
        val successTextRes = when (itemType) {
            WakeView.ItemType.CARD -> R.string.success_deleted_item
            WakeView.ItemType.WAKE -> R.string.success_deleted_collection
        }
        showToast(activity, successTextRes)
    }

    /**
     * Sets the text for the item type before revealing the progress overlay that hideProgress
     * later hides.
     */
    override fun showDeleteProgress(itemType: WakeView.ItemType) {
        val style = when (itemType) {
            WakeView.ItemType.CARD -> ProgressStyle.DELETING_CARD
            WakeView.ItemType.WAKE -> ProgressStyle.DELETING_WAKE
        }
        setProgressStyle(style)
        progressView?.visibility = View.VISIBLE
    }

    /**
     * Card confirmations live in the child fragment manager and wake confirmations in the
     * activity's manager, matching where onActivityCreated looks after recreation. A dialog
     * already shown under the same tag is reused. No new dialog is shown after state is saved,
     * since showing one then would throw.
     */
    override fun showDeleteConfirmation(itemType: WakeView.ItemType) {
        when (itemType) {
            WakeView.ItemType.CARD -> {
                if (activity != null) {
                    val type = DialogType.DELETE_ITEM
                    var dialog = childFragmentManager.findFragmentByTag(type.name) as ConfirmDialogFragment?
                    if (dialog == null && !childFragmentManager.isStateSaved) {
                        val newDialog = ConfirmDialogFragment()
                        val args = Bundle()
                        args.putString("type", type.name)
                        args.putInt("title_id", -1)
                        args.putInt("msg_id", R.string.confirm_delete_item)
                        newDialog.arguments = args
                        newDialog.show(childFragmentManager, type.name)
                        dialog = newDialog
                    }
                    // The listener is set on the dialog whether it is new or found, so an earlier
                    // dialog now reports to this fragment.
                    dialog?.listener = DeleteCardConfirmedListener(this)
                }
            }
            WakeView.ItemType.WAKE -> {
                val type = DialogType.DELETE_WAKE
                var dialog = activity?.supportFragmentManager?.findFragmentByTag(type.name) as ConfirmDialogFragment?
                val stateSaved = activity?.supportFragmentManager?.isStateSaved
                // stateSaved is null without an activity, and then no dialog is created.
                if (dialog == null && stateSaved == false) {
                    val newDialog = ConfirmDialogFragment()
                    val args = Bundle()
                    args.putString("type", type.name)
                    args.putInt("title_id", -1)
                    args.putInt("msg_id", R.string.confirm_delete_collection)
                    newDialog.arguments = args
                    val manager = activity?.supportFragmentManager
                    if (manager != null) {
                        newDialog.show(manager, type.name)
                    }
                    dialog = newDialog
                }
                dialog?.listener = DeleteWakeConfirmedListener(this)
            }
        }
    }

    /**
     * Uses the link-saving text; hideSavingProgress hides the same overlay.
     */
    override fun showSavingLink() {
        setProgressStyle(ProgressStyle.SAVING_LINK_CARD)
        progressView?.visibility = View.VISIBLE
    }

    /**
     * Only visibility changes here. The slide position from onScrolled is kept, and onScrolled
     * animates only a visible bar.
     */
    override fun showButtonBar() {
        buttonBar?.visibility = View.VISIBLE
    }

    override fun hideButtonBar() {
        buttonBar?.visibility = View.GONE
    }

    /**
     * Marks the curator's follow action as pending and refreshes the wake through addWakeToTop
     * before calling the repository. Following ordinal 1 unfollows, 2 follows, and any other value
     * does nothing.
     */
    override fun onFollowToggle() {
        val presenter = presenter ?: return
        val wake = presenter.data.wake ?: return
        val curator = wake.curator
        curator?.isFollowingActionPending = true
        presenter.view?.addWakeToTop(wake)
        if (curator != null) {
            when (curator.following?.ordinal) {
                1 -> presenter.followRepository.unfollow(curator)
                2 -> presenter.followRepository.follow(curator)
            }
        }
    }

    /**
     * Adds the link only when the wake id is non-empty and the presenter is not read-only.
     * Analytics fire only when a wake object is loaded.
     */
    override fun onAddLink(url: String) {
        val presenter = presenter ?: return
        val wakeId = presenter.data.wakeId
        if (wakeId.isNotEmpty() && !presenter.isReadOnly()) {
            presenter.cardRepository.addLink(wakeId, url)
            val wake = presenter.data.wake
            if (wake != null) {
                presenter.analytics.wake.trackItemAdded(
                    presenter.account,
                    wake.curator?.id,
                    wake.id,
                    Card.Type.LINK
                )
            }
        }
    }

    /**
     * Opens a nested wake only in OWN_IN_GROUP edit mode, and only for a WAKE-type card with
     * content, which is used as the wake id.
     */
    override fun onWakeCardClicked(position: Int) {
        val presenter = presenter ?: return
        val dataPosition = toDataPosition(position)
        val data = presenter.data
        if (data.editMode == WakeUi.EditMode.OWN_IN_GROUP) {
            val items = data.cards?.items
            if (dataPosition > -1 && items != null && items.size > dataPosition) {
                val card = items[dataPosition]
                val content = card.content
                if (card.type == Card.Type.WAKE && content != null) {
                    presenter.view?.openWake(content)
                }
            }
        }
    }

    /**
     * Invites go through presenter.view, which this fragment becomes in onResume, so nothing
     * happens while paused.
     */
    override fun onInviteContributorsClicked() {
        val presenter = presenter ?: return
        val wakeId = presenter.data.wakeId
        if (wakeId.isNotEmpty()) {
            presenter.view?.onInviteContributor(wakeId)
        }
    }

    /**
     * Requires a loaded wake with a non-empty id.
     */
    override fun onAddItemClicked() {
        val presenter = presenter ?: return
        val wake = presenter.data.wake
        if (wake != null && wake.id.isNotEmpty()) {
            presenter.view?.openAddItem(wake.id)
        }
    }

    /**
     * Opens the add-image screen through onWakeRemoved and records an IMAGE analytics event.
     */
    override fun onAddImageClicked() {
        val presenter = presenter ?: return
        val wake = presenter.data.wake
        if (wake != null && wake.id.isNotEmpty()) {
            presenter.view?.onWakeRemoved(wake.id)
            presenter.analytics.wake.trackItemAdded(
                presenter.account,
                wake.curator?.id,
                wake.id,
                Card.Type.IMAGE
            )
        }
    }

    /**
     * Opens the add-note screen through onWakeSaved. The NOTE event is recorded only when the wake
     * has a curator.
     */
    override fun onAddNoteClicked() {
        val presenter = presenter ?: return
        val wake = presenter.data.wake
        if (wake != null && wake.id.isNotEmpty()) {
            presenter.view?.onWakeSaved(wake.id)
            val curator = presenter.data.wake?.curator
            if (curator != null) {
                presenter.analytics.wake.trackItemAdded(
                    presenter.account,
                    curator.id,
                    presenter.data.wakeId,
                    Card.Type.NOTE
                )
            }
        }
    }

    /**
     * Each handled id returns true even when its guard blocks the action, so the click is
     * consumed. Other ids, or any id without a presenter, return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val presenter = presenter ?: return false
        when (item.itemId) {
            R.id.wake_action_edit -> {
                // Editing is refused while the wake is loading or refreshing, or when
                // presenter.canEditWake() is false.
                val isLoadingWake =
                    presenter.state == WakePresenter.State.LOADING_WAKE || presenter.state == WakePresenter.State.REFRESHING_WAKE
                if (presenter.canEditWake() && !isLoadingWake) {
                    presenter.data.wake?.let {
                        presenter.view?.onWakeCopied(it)
                    }
                }
                return true
            }
            R.id.wake_action_share -> {
                val data = presenter.data
                val wake = data.wake
                if (wake != null) {
                    // Without a cached share link, any earlier request is detached and cancelled,
                    // and a new one is started with presenter.shareListener receiving the result.
                    // The share menu is then disabled. With a cached link, the presenter shares
                    // directly.
                    if (data.shareLink == null) {
                        presenter.shareTask?.let {
                            it.setListener(null)
                            it.cancel()
                            presenter.shareTask = null
                        }
                        val request = presenter.shareLinkProvider.newRequest()
                        request.setListener(presenter.shareListener)
                        request.start(presenter.linkBuilder.wakeLink(wake.id))
                        presenter.shareTask = request
                        presenter.view?.disableShareMenu()
                        presenter.view?.onDataLoaded()
                    } else {
                        presenter.share()
                    }
                }
                return true
            }
            R.id.wake_action_delete -> {
                val editMode = presenter.data.editMode.ordinal
                // Deleting the wake needs edit-mode ordinal 2 or 3, the same ordinals that allow
                // deleting any card in onCardSelected. The wake's own position becomes
                // pendingDeletePosition.
                val delete = editMode == 2 || editMode == 3
                if (delete) {
                    presenter.data.pendingDeletePosition = presenter.data.wakePosition
                    presenter.view?.showDeleteConfirmation(WakeView.ItemType.WAKE)
                }
                return true
            }
            R.id.wake_action_reorder -> {
                // Reordering is allowed unless cards are loading or refreshing, and needs both a
                // wake and a loaded card page.
                val noSave =
                    presenter.state != WakePresenter.State.LOADING_CARDS && presenter.state != WakePresenter.State.REFRESHING_CARDS
                if (noSave) {
                    val wake = presenter.data.wake
                    val items = presenter.data.cards
                    if (wake != null && items != null) {
                        presenter.view?.onCardsReordered(wake.id, items)
                    }
                }
                return true
            }
            R.id.wake_action_invite_contributors -> {
                // Invite and manage both require only a non-empty wake id.
                val wakeId = presenter.data.wakeId
                val checkPassed = wakeId.isNotEmpty()
                if (checkPassed) {
                    presenter.view?.openInviteContributors(wakeId)
                }
                return true
            }
            R.id.wake_action_manage_contributors -> {
                val wakeId = presenter.data.wakeId
                val checkPassed = wakeId.isNotEmpty()
                if (checkPassed) {
                    presenter.view?.onManageContributors(wakeId)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * The presenter decides when each menu item shows, and these methods just apply that. Before
     * onCreateOptionsMenu runs, the item fields are null and the calls do nothing.
     */
    override fun showManageMenu() {
        manageMenuItem?.isVisible = true
    }

    override fun hideManageMenu() {
        manageMenuItem?.isVisible = false
    }

    override fun showInviteMenu() {
        inviteMenuItem?.isVisible = true
    }

    override fun hideInviteMenu() {
        inviteMenuItem?.isVisible = false
    }

    override fun showShareDialog(wakeTitle: String, shareLink: String) {
        (activity as? WakeActionHost)?.shareWake(wakeTitle, shareLink)
    }

    override fun disableShareMenu() {
        shareMenuItem?.isEnabled = false
    }

    override fun enableShareMenu() {
        shareMenuItem?.isEnabled = true
    }

    override fun showShareError() {
        showToast(activity, R.string.error_fetch_collection_share_url)
    }

    override fun showShareMenu() {
        shareMenuItem?.isVisible = true
    }

    override fun hideShareMenu() {
        shareMenuItem?.isVisible = false
    }

    override fun showEditMenu() {
        editMenuItem?.isVisible = true
    }

    /**
     * Full screen hides the host's navigation bar and drops both the list's bottom padding and the
     * button bar's margin to their smaller values.
     */
    override fun onShowFullScreen() {
        val ctx = activity ?: return
        (ctx as? WakeScreenHost)?.hideNavigationBar()
        setBottomSpacing(false)
        val resources = ctx.resources
        applyButtonBarMargin(resources, false)
    }

    /**
     * The reverse of onShowFullScreen: the navigation-bar spacing and margin come back.
     */
    override fun onShowBottomBar() {
        val ctx = activity ?: return
        (ctx as? WakeScreenHost)?.showNavigationBar()
        setBottomSpacing(true)
        val resources = ctx.resources
        applyButtonBarMargin(resources, true)
    }

    override fun hideEditMenu() {
        editMenuItem?.isVisible = false
    }

    override fun showReorderMenu() {
        reorderMenuItem?.isVisible = true
    }

    override fun hideReorderMenu() {
        reorderMenuItem?.isVisible = false
    }

    override fun showDeleteMenu() {
        deleteMenuItem?.isVisible = true
    }

    override fun hideDeleteMenu() {
        deleteMenuItem?.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only when a presenter exists. presenter.updateMenu then sets the
        // items' states from the wake, cards, type and edit mode.
        val presenter = presenter ?: return
        inflater.inflate(R.menu.menu_fragment_wake, menu)
        shareMenuItem = menu.findItem(R.id.wake_action_share)
        editMenuItem = menu.findItem(R.id.wake_action_edit)
        reorderMenuItem = menu.findItem(R.id.wake_action_reorder)
        inviteMenuItem = menu.findItem(R.id.wake_action_invite_contributors)
        manageMenuItem = menu.findItem(R.id.wake_action_manage_contributors)
        deleteMenuItem = menu.findItem(R.id.wake_action_delete)
        presenter.updateMenu(
            presenter.data.wake,
            presenter.data.cards,
            presenter.data.type,
            presenter.data.editMode
        )
    }

    /**
     * Both hide methods hide the same overlay; onPause calls them by state.
     */
    override fun hideSavingProgress() {
        progressView?.visibility = View.GONE
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    /**
     * The view is set before the listeners are added and start() runs, so whatever those report
     * reaches this fragment. onPause undoes each step.
     */
    override fun onResume() {
        super.onResume()
        presenter?.let {
            it.view = this
            it.followRepository.addListener(it)
            it.wakeLoader.addListener(it)
            it.cardRepository.addListener(it)
            it.deleteRepository.addListener(it)
            it.start()
        }
        onScreenShown(null)
    }

    /**
     * saveState runs first, then the work of the current state is stopped, matched by ordinal. 0
     * and 5 stop wake loading. 1 stops card loading and 2 wake loading, both hiding loading. 3
     * stops card loading and 4 wake loading, both hiding refreshing. 6 hides saving progress, and
     * 7 and 8 hide the progress overlay.
     */
    override fun onPause() {
        super.onPause()
        val presenter = presenter ?: return
        presenter.saveState()
        when (presenter.state.ordinal) {
            0, 5 -> presenter.stopWakeLoading()

            1 -> {
                presenter.view?.hideLoading()
                presenter.stopCardsLoading()
            }

            2 -> {
                presenter.view?.hideLoading()
                presenter.stopWakeLoading()
            }

            3 -> {
                presenter.view?.hideRefreshing()
                presenter.stopCardsLoading()
            }

            4 -> {
                presenter.view?.hideRefreshing()
                presenter.stopWakeLoading()
            }

            6 -> presenter.view?.hideSavingProgress()
            7, 8 -> presenter.view?.hideProgress()
            else -> {}
        }
        // The presenter is left idle, detached and off the repositories onResume added it to, and
        // any share-link request is detached and cancelled. A late result then cannot reach a
        // paused fragment.
        presenter.followRepository.removeListener(presenter)
        presenter.wakeLoader.removeListener(presenter)
        presenter.cardRepository.removeListener(presenter)
        presenter.deleteRepository.removeListener(presenter)
        presenter.state = WakePresenter.State.IDLE
        presenter.view = null
        presenter.shareTask?.also {
            it.setListener(null)
            it.cancel()
            presenter.shareTask = null
        }
    }

    /**
     * Saves presenter data under a key built from the wake id, such as "wake_abc123", with "wake_"
     * as the prefix that onActivityCreated restores from. Nothing is saved while the wake id is
     * empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val wakeData = presenter?.apply {
            saveState()
        }?.data

        if (wakeData != null) {
            val wakeId = wakeData.wakeId
            if (wakeId.isNotEmpty()) {
                val key = "wake_$wakeId"
                stateRegistry?.save(key, wakeData, "wake_", outState)
            }
        }
    }

    /**
     * Returns false when the list has not been set up.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return recyclerView?.onTouchEvent(event) ?: false
    }


    /**
     * A null context, such as after detach, skips the toast.
     */
    fun showToast(context: Context?, stringId: Int) {
        if (context != null) {
            Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Compares enum names exactly, case included. Null, or a string differing only in case from a
     * name, gives UNKNOWN.
     */
    fun parseWakeType(typeStr: String?): WakeUi.Type {
        return WakeUi.Type::class.java.enumConstants?.firstOrNull { it.name == typeStr }
            ?: WakeUi.Type.UNKNOWN
    }

    /**
     * Converts each of the padding's dimension resource ids to pixels.
     */
    fun applyPadding(
        recyclerView: RecyclerView?,
        resources: Resources,
        padding: RecyclerViewPadding
    ) {
        recyclerView?.setPadding(
            resources.getDimensionPixelSize(padding.left),
            resources.getDimensionPixelSize(padding.top),
            resources.getDimensionPixelSize(padding.right),
            resources.getDimensionPixelSize(padding.bottom)
        )
    }

    /**
     * The bottom margin clears the navigation bar when it shows and uses list_vertical_no_spacing
     * otherwise. Reassigning layoutParams makes the view lay out again with the new margin.
     */
    fun applyButtonBarMargin(resources: Resources, showNavBar: Boolean) {
        val params = (buttonBar?.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
        params.bottomMargin = resources.getDimensionPixelSize(
            if (showNavBar) R.dimen.bottom_button_bar_height else R.dimen.list_vertical_no_spacing
        )
        buttonBar?.layoutParams = params
    }

    /**
     * Same rule as the padding set in onActivityCreated, reapplied when full screen is toggled.
     */
    fun setBottomSpacing(showNavBar: Boolean) {
        val bottomSpacing =
            if (showNavBar) bottomSpacingRes else R.dimen.list_item_medium_vertical_spacing
        val padding = RecyclerViewPadding(
            R.dimen.list_item_no_horizontal_spacing,
            R.dimen.list_item_no_vertical_spacing,
            R.dimen.list_item_no_horizontal_spacing,
            bottomSpacing
        )
        applyPadding(recyclerView, resources, padding)
    }

    // Defers the switch while the RecyclerView is computing a layout.
    fun switchLayout(layoutManager: RecyclerView.LayoutManager?, layoutMode: LayoutMode) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            this.recyclerView?.post { applyLayoutManager(layoutManager, layoutMode) }
        } else {
            applyLayoutManager(layoutManager, layoutMode)
        }
    }

    /**
     * Keeps the reading position across a layout change. It takes the first fully visible item of
     * the old manager, falling back to the first partly visible one. It then installs the new
     * manager, or keeps the old one for null, records the mode and scrolls back to that item.
     */
    fun applyLayoutManager(layoutManager: RecyclerView.LayoutManager?, layoutMode: LayoutMode) {
        activity ?: return
        val recyclerView = recyclerView ?: return
        val oldLayoutManager = recyclerView.layoutManager
        // The grid and the linear managers extend LinearLayoutManager and take the first branch. A
        // staggered grid reports one position per span and the smallest is used. For example, [4,
        // 3] gives 3, while any -1 among them falls back to the partly visible positions.
        val itemPosition = when (oldLayoutManager) {
            is LinearLayoutManager ->
                oldLayoutManager.findFirstCompletelyVisibleItemPosition().takeUnless { it == -1 }
                    ?: oldLayoutManager.findFirstVisibleItemPosition()

            is StaggeredGridLayoutManager -> {
                val firstCompletelyVisible =
                    oldLayoutManager.findFirstCompletelyVisibleItemPositions(null).minOrNull() ?: 0
                if (firstCompletelyVisible == -1) {
                    oldLayoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: 0
                } else {
                    firstCompletelyVisible
                }
            }

            else -> 0
        }

        if (layoutManager != null) {
            recyclerView.layoutManager = layoutManager
        }
        this.layoutMode = layoutMode

        adapter?.setLayoutMode(layoutMode)

        // Masonry mode skips the scroll back.
        if (layoutMode != LayoutMode.MASONRY) {
            recyclerView.scrollToPosition(itemPosition)
        }
    }

    /**
     * Duration scales with distance relative to the bar's height, 400ms for a full height. For
     * example, a 120px bar moved 60px takes 200ms. translationYBy adds to the current translation,
     * so slides accumulate.
     */
    fun animateButtonBar(view: View, distance: Float) {
        val distanceRatio = distance / view.height
        val duration = 400 * abs(distanceRatio)
        view.animate()
            .translationYBy(distance)
            .setListener(animatorListener)
            .setDuration(duration.toLong())
            .start()
    }

    /**
     * Adapter rows are one higher than data indices when the adapter has a header; for example,
     * data index 0 is adapter row 1.
     */
    fun toAdapterPosition(position: Int): Int {
        return if (adapter?.hasHeader() == true) position + 1 else position
    }

    /**
     * The inverse mapping, which turns the header row into -1; the click handlers reject that
     * index.
     */
    fun toDataPosition(position: Int): Int {
        return if (adapter?.hasHeader() == true) position - 1 else position
    }

    /**
     * Every ProgressStyle value needs a string here, since the when is used as a value.
     */
    fun setProgressStyle(style: ProgressStyle) {
        val textRes = when (style) {
            ProgressStyle.DELETING_WAKE -> R.string.progress_deleting_collection
            ProgressStyle.DELETING_CARD -> R.string.progress_deleting_item
            ProgressStyle.SAVING_LINK_CARD -> R.string.progress_saving_item
        }
        progressText?.setText(textRes)
    }

    /**
     * Created once with the column count from resources. The span lookup casts adapter to
     * DataViewAdvanced, so the adapter must exist before the grid is first requested.
     */
    fun getGridLayoutManager(fragmentActivity: Activity): GridLayoutManager {
        if (gridLayoutManager == null) {
            val resources = resources
            val spanCount = resources.getInteger(R.integer.number_of_card_grid_columns)
            gridLayoutManager = GridLayoutManager(fragmentActivity, spanCount).also {
                it.spanSizeLookup = CardSpanSizeLookup(adapter as DataViewAdvanced, spanCount)
            }
        }
        return gridLayoutManager!!
    }

    /**
     * One linear manager serves both LIST and COMPACT modes.
     */
    fun getLinearLayoutManager(fragmentActivity: Activity): LinearLayoutManager {
        if (linearLayoutManager == null) {
            linearLayoutManager = NpaLinearLayoutManager(fragmentActivity)
        }
        return linearLayoutManager!!
    }

    /**
     * A vertical staggered grid with the same column count as the regular grid.
     */
    fun getStaggeredLayoutManager(): StaggeredGridLayoutManager {
        if (staggeredLayoutManager == null) {
            val resources = resources
            val spanCount = resources.getInteger(R.integer.number_of_card_grid_columns)
            staggeredLayoutManager =
                StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        }
        return staggeredLayoutManager!!
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Clears the drag flag when scrolling stops. In masonry mode it also recomputes item
         * decorations at that point.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isScrolling = false
                    if (layoutMode == LayoutMode.MASONRY) {
                        recyclerView.invalidateItemDecorations()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
                // A fling after a drag clears the flag, so the bar does not move during the
                // settling phase.
                RecyclerView.SCROLL_STATE_SETTLING -> isScrolling = false
            }
        }

        // Slides the button bar out while scrolling down and back in while scrolling up.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val buttonBar = buttonBar ?: return
            if (isScrolling) {
                // A dy of 0 counts as scrolling down.
                if (dy >= 0) {
                    if (buttonBarHidden != true && buttonBar.visibility == View.VISIBLE) {
                        buttonBarHidden = true
                        // Moves the bar from its current y to just below its layout bottom. For
                        // example, top 1700, height 120 and y 1700 give 120, so it ends at y 1820.
                        val distance = (buttonBar.top + buttonBar.height) - buttonBar.y
                        animateButtonBar(buttonBar, distance)
                    }
                } else {
                    if (buttonBarHidden != false && buttonBar.visibility == View.VISIBLE) {
                        buttonBarHidden = false
                        // Moves the bar back by whatever offset remains. Only a negative distance,
                        // meaning the bar sits below its layout position, animates; for example,
                        // top 1700 and y 1820 give -120.
                        val distance = buttonBar.top - buttonBar.y
                        if (distance < 0) {
                            animateButtonBar(buttonBar, distance)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the text of the progress overlay; DELETING_CARD is the default set in
     * onActivityCreated.
     */
    enum class ProgressStyle {
        DELETING_WAKE, DELETING_CARD, SAVING_LINK_CARD
    }
}
