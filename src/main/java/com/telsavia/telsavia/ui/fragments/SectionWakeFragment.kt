/*
 * Shows one profile section's wakes in a grid and applies the results of editing or deleting them
 * to that grid. D9 restores a SectionWakeState or builds one from the launching intent, then
 * creates the presenter and the adapter. fa makes this fragment the presenter's listener and
 * starts or shows loading; ga hides any indicator, clears the listener and cancels a pending
 * request; ea saves the state under a key built from the section URL and profile id. handleResult
 * changes the presenter's state.current items in place, and the adapter gets copies with positions
 * shifted by one when a header row is shown.
 */
package com.telsavia.telsavia.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.data.EditItemFactoryImpl
import com.telsavia.telsavia.data.RecyclerViewPadding
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeItem
import com.telsavia.telsavia.data.WakeSectionDecorator
import com.telsavia.telsavia.data.WakeSectionDecoratorImpl
import com.telsavia.telsavia.data.WakeUi
import unnamed.BaseWakeFragment
import unnamed.DataViewAdvanced
import unnamed.EmptyStateConfig
import unnamed.HeaderUpdateRunnable
import unnamed.LoadState
import unnamed.LoadingIndicator
import unnamed.SectionWakeAdapter
import unnamed.SectionWakePresenter
import unnamed.SectionWakeState
import unnamed.ShowItemsRunnable
import unnamed.StateKeys
import unnamed.ToolbarListener
import unnamed.WakeActionListener
import unnamed.WakeGridHelper
import unnamed.WakeListCallbacks
import unnamed.WakeListHelper
import unnamed.WakeListResult
import unnamed.WakeListSpacing
import unnamed.WakeSectionCallbacks
import java.util.ArrayList

class SectionWakeFragment : BaseWakeFragment<SectionWakePresenter, SectionWakeAdapter, Wake>(), LoadingIndicator, WakeSectionCallbacks, WakeListCallbacks {
	/**
	 * Copied from the state in D9, and read by getPadding to choose the padding.
	 */
	var readOnly = false

	/**
	 * Saved state wins over the intent's "bundle" extra; if neither gives a state, a default state
	 * with no section name is used. The presenter and adapter are built only when both values read
	 * at the start are non-null; otherwise an activity that is a ToolbarListener is told through
	 * onFragmentNotReady.
	 */
	override fun D9(savedInstanceState: Bundle?) {
		super.D9(savedInstanceState)
		val activity = L6()
		val view = L
		if (activity != null && view != null) {
			var state: SectionWakeState? = null
			if (savedInstanceState != null) {
				val store = stateStore
				if (store != null) {
					// The "section_wake_" prefix matches the one ea saves under.
					state = store.restore("section_wake_", savedInstanceState) as SectionWakeState?
				}
			}
			// Only known when the state is built from the launching intent
			var loggedInUser = false
			if (state == null) {
				val bundle = activity.intent.getBundleExtra("bundle")
				if (bundle != null) {
					val profileId = bundle.getString("profile_id", "")
					val sectionName = bundle.getString("section_name")
					val sectionUrl = bundle.getString("section_url")
					val data = stateStore?.load("ext_data", bundle) as WakeListResult<Wake>?
					val current = data?.let { d ->
						val newItems = ArrayList<Wake>()
						for (wake in d.items) {
							newItems.add(WakeImpl(wake as WakeImpl))
						}
						WakeListResult<Wake>(newItems, d.cursor)
					}
					val readOnly = bundle.getBoolean("read_only")
					loggedInUser = bundle.getBoolean("logged_in_user")
					// A missing section URL becomes an empty string.
					val decorator = WakeSectionDecoratorImpl(WakeItem.Type.HEADER, sectionName, sectionUrl ?: "")
					state = SectionWakeState(readOnly, loggedInUser, profileId, decorator, data, current)
				}
			}
			if (state == null) {
				val decorator = WakeSectionDecoratorImpl(WakeItem.Type.HEADER, null, "")
				state = SectionWakeState(header = decorator)
			}
			this.readOnly = state.readOnly
			val helper = WakeListHelper(null, true)
			val editItemFactory = EditItemFactoryImpl()
			presenter = SectionWakePresenter(state, editItemFactory, helper)
			// Owners and viewers of the profile see different empty-list text.
			val emptyId = if (state.loggedInUser) R.string.empty_collections_profile_owner_section else R.string.empty_collections_profile_viewer_section
			adapter = SectionWakeAdapter(activity, EmptyStateConfig(activity.getString(emptyId)), this)
			attachDetachLayout(activity, view)
		} else if (activity is ToolbarListener) {
			activity.onFragmentNotReady()
		}
	}

	override fun hasChanges(): Boolean {
		return presenter?.state?.hasChanges ?: false
	}

	override fun updateItems(updatedItems: List<Wake>, savedPos: Int) {
		adapter?.onItemUpdated(updatedItems, adjustPosition(savedPos))
	}

	override fun onItemClick(position: Int) {
		val presenter = presenter
		if (presenter != null) {
			// Adapter positions count the header row, so one is taken off; with a header, position
			// 3 is item 2, and a click on the header gives -1, which the bounds check ignores.
			val finalPos = position - (if (adapter?.hasHeader() == true) 1 else 0)
			val items = presenter.state.current?.items
			if (items != null && finalPos > -1 && finalPos < items.size) {
				val wake = items[finalPos]
				val state = presenter.state
				// An owner who may edit opens the wake as OWN, and the edit item records its
				// position and id for handleResult; anyone else gets options, typed OTHER when
				// read-only and UNKNOWN otherwise.
				if (state.loggedInUser && !state.readOnly) {
					state.editItem = presenter.editItemFactory.createEditItem(finalPos, wake.id)
					presenter.listener?.openWake(wake, WakeUi.Type.OWN, presenter.state.profileId, presenter.state.sectionUrl())
				} else {
					val type = when {
						state.readOnly -> WakeUi.Type.OTHER
						else -> WakeUi.Type.UNKNOWN
					}
					presenter.listener?.showWakeOptions(wake, type)
				}
			}
		}
	}

	override fun createLayoutManager(context: Context): RecyclerView.LayoutManager? {
		val columns = O8().getInteger(R.integer.number_of_wake_grid_columns)
		val manager = GridLayoutManager(context, columns)
		// Span sizes come from the adapter, which must also be a DataViewAdvanced or the cast
		// throws.
		manager.spanSizeLookup = WakeGridHelper(adapter as DataViewAdvanced, columns)
		return manager
	}

	override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
		return WakeListSpacing(context.resources, R.dimen.list_item_medium_horizontal_spacing, R.dimen.list_item_medium_vertical_spacing)
	}

	/**
	 * The header is set first so it sits at row 0. With items already present the presenter starts
	 * and refreshes; with none, loading is shown only when canLoad allows it.
	 */
	override fun fa() {
		J = true
		val presenter = presenter
		if (presenter != null) {
			presenter.listener = this
			val current = presenter.state.current
			setHeader(presenter.state.header)
			if (current != null) {
				presenter.start()
				presenter.refresh()
			} else {
				if (presenter.canLoad()) {
					presenter.loadState = LoadState.LOADING
					presenter.listener?.showLoading()
				}
			}
		}
	}

	/**
	 * The indicator that matches loadState is hidden before the listener is cleared, since after
	 * that the presenter cannot reach this fragment; any state but IDLE also cancels the request.
	 */
	override fun ga() {
		J = true
		val presenter = presenter
		if (presenter != null) {
			when (presenter.loadState) {
				LoadState.LOADING -> presenter.listener?.hideLoading()
				LoadState.REFRESHING -> presenter.listener?.hideRefresh()
				else -> {
				}
			}
			presenter.listener = null
			if (presenter.loadState != LoadState.IDLE) {
				presenter.request.cancel()
			}
		}
	}

	override fun ea(outState: Bundle) {
		val state = presenter?.state
		if (state != null) {
			val sectionUrl = state.sectionUrl()
			// Nothing is saved when the section URL or the built key is empty.
			if (sectionUrl.isNotEmpty()) {
				val key = StateKeys.buildKey(sectionUrl, state.profileId)
				if (key.isNotEmpty()) {
					stateStore?.save("section_wake_$key", state, "section_wake_", outState)
				}
			}
		}
	}

	override fun setHeader(header: WakeSectionDecorator) {
		val adapter = adapter
		if (adapter != null) {
			// Changing items while the list is laid out is not allowed, so defer it
			if (adapter.isLayoutInProgress()) {
				adapter.parentView?.post(HeaderUpdateRunnable(adapter, header))
			} else {
				val current = adapter.header
				// A first header inserts row 0, a different object redraws it, and the same
				// instance (checked by identity) changes nothing.
				if (current == null) {
					adapter.header = header
					adapter.notifyItemInserted(0)
				} else if (current !== header) {
					adapter.header = header
					adapter.notifyItemChanged(0)
				}
			}
		}
	}

	override fun removeItems(updatedItems: List<Wake>, deletedPos: Int) {
		adapter?.onItemRemoved(updatedItems, adjustPosition(deletedPos))
	}

	override fun showItems(allItems: List<Wake>, hasMore: Boolean, offset: Int) {
		val adapter = adapter
		if (adapter != null) {
			// Both the header-shifted position and the raw offset are passed on.
			val position = adjustPosition(offset)
			// Changing items while the list is laid out is not allowed, so defer it
			if (adapter.isLayoutInProgress()) {
				adapter.parentView?.post(ShowItemsRunnable(adapter, allItems, hasMore, position, offset))
			} else {
				adapter.setItems(allItems, hasMore, position, offset)
			}
		}
	}

	override fun handleResult(resultCode: Int, data: Bundle?) {
		val presenter = presenter
		if (presenter != null) {
			// ga clears the listener, and the removals and updates below report through it, so it
			// is set again here.
			presenter.listener = this
			var clearEditItem = false
			if (resultCode == Activity.RESULT_OK && data != null) {
				// 1 means a deletion named by "trash_url" and 0 an edited wake in
				// "data_to_display"; any other code, a result other than OK, or a missing payload
				// only clears the edit item.
				when (data.getInt("change_type", -1)) {
					1 -> {
						val trashUrl = data.getString("trash_url")
						if (trashUrl != null) {
							val state = presenter.state
							val items = state.current?.items
							if (items != null) {
								var wakeRemoved = false
								var deletedWakeRemoved = false
								val editItem = state.editItem
								if (editItem != null) {
									val editItemPos = editItem.pos
									// The position stored at click time is tried first, and only
									// if its id still matches; with pos 4 and items[4].id equal to
									// the URL, index 4 is removed. Otherwise the search by indexOf
									// below is used.
									if (editItemPos > -1 && items.size > editItemPos) {
										val wake = items[editItemPos]
										if (wake.id == trashUrl) {
											items.removeAt(editItemPos)
											presenter.listener?.removeItems(items.toList(), editItemPos)
											deletedWakeRemoved = true
											wakeRemoved = true
										}
									}
									// The edit item is dropped whether or not it matched.
									presenter.state.editItem = null
								}
								if (!deletedWakeRemoved) {
									val index = presenter.indexOf(trashUrl)
									if (index != -1 && items.size > index) {
										items.removeAt(index)
										wakeRemoved = true
										presenter.listener?.removeItems(items.toList(), index)
									}
								}
								if (wakeRemoved) {
									presenter.state.hasChanges = true
									// Removing the last wake switches the list to its empty state.
									if (items.isEmpty()) {
										presenter.showEmpty()
									}
								}
							}
						} else {
							clearEditItem = true
						}
					}
					0 -> {
						val wake = data.getParcelable<WakeImpl>("data_to_display")
						if (wake != null) {
							val state = presenter.state
							val items = state.current?.items
							if (items != null) {
								val editItem = state.editItem
								if (editItem != null) {
									val editItemPos = editItem.pos
									if (editItemPos > -1 && items.size > editItemPos && items[editItemPos].id == wake.id) {
										items.removeAt(editItemPos)
										presenter.state.hasChanges = true
										// A PUBLIC wake replaces the old entry at the same index;
										// any other visibility removes it from this section.
										if (wake.visibility == Wake.Visibility.PUBLIC) {
											items.add(editItemPos, wake)
											presenter.listener?.updateItems(items.toList(), editItemPos)
										} else {
											presenter.listener?.removeItems(items.toList(), editItemPos)
											if (items.isEmpty()) {
												presenter.showEmpty()
											}
										}
									}
									presenter.state.editItem = null
								} else {
									// With no edit item, the wake is found by its id.
									val index = presenter.indexOf(wake.id)
									if (index != -1 && items.size > index) {
										items.removeAt(index)
										presenter.state.hasChanges = true
										if (wake.visibility == Wake.Visibility.PUBLIC) {
											items.add(index, wake)
											presenter.listener?.updateItems(items.toList(), index)
										} else {
											presenter.listener?.removeItems(items.toList(), index)
											if (items.isEmpty()) {
												presenter.showEmpty()
											}
										}
									}
								}
							}
						} else {
							clearEditItem = true
						}
					}
					else -> clearEditItem = true
				}
			} else {
				clearEditItem = true
			}
			if (clearEditItem) {
				presenter.state.editItem = null
			}
		}
	}

	/**
	 * Returns null when there is no presenter or no change. If current has more items than cached,
	 * the two lists are walked together: the first id mismatch returns an empty result, and equal
	 * ids with unequal wakes are written into cached, which is then returned; with cached [a,b]
	 * and current [a,b',c], cached becomes [a,b']. If nothing differs, null. In every other
	 * changed case current is returned.
	 */
	override fun getUpdatedItems(): WakeListResult<Wake>? {
		val state = presenter?.state
		when {
			state == null -> {
			}
			state.hasChanges -> {
				val cached = state.cached
				val current = state.current
				if (cached == null || current == null) {
					return null
				} else if (current.items.size > cached.items.size) {
					val cachedIterator = cached.items.listIterator()
					val currentIterator = current.items.listIterator()
					var differsComparedToCache = false
					var indexSame = false
					while (!differsComparedToCache && cachedIterator.hasNext() && currentIterator.hasNext()) {
						val wakeA = cachedIterator.next()
						val wakeB = currentIterator.next()
						if (wakeA.id != wakeB.id) {
							differsComparedToCache = true
							break
						}
						if (wakeA != wakeB) {
							cachedIterator.set(wakeB)
							indexSame = true
						}
					}
					return if (differsComparedToCache) {
						WakeListResult()
					} else {
						if (indexSame) {
							cached
						} else {
							null
						}
					}
				}
				return current
			}
			else -> {
			}
		}
		return null
	}

	/**
	 * Shifts a list index past the header row, so 0 becomes 1 when a header is shown.
	 */
	fun adjustPosition(position: Int): Int {
		return position + if (adapter?.hasHeader() == true) 1 else 0
	}

	/**
	 * Passed on only if the activity implements WakeActionListener; otherwise the call does
	 * nothing.
	 */
	override fun openWake(wake: Wake, wakeType: WakeUi.Type, profileId: String, sectionUrl: String?) {
		(L6() as? WakeActionListener)?.onOpenWake(wake, wakeType, profileId, sectionUrl)
	}

	override fun showWakeOptions(wake: Wake, wakeType: WakeUi.Type) {
		(L6() as? WakeActionListener)?.onShowWakeOptions(wake, wakeType)
	}

	override fun getPadding(): RecyclerViewPadding? {
		// Read-only lists use horizontal spacing as the fourth padding value; otherwise the
		// profile navigation spacing is used there.
		return if (readOnly) RecyclerViewPadding(R.dimen.list_item_medium_horizontal_spacing, R.dimen.list_item_medium_vertical_spacing, R.dimen.list_item_medium_horizontal_spacing, R.dimen.list_item_medium_horizontal_spacing) else RecyclerViewPadding(R.dimen.list_item_medium_horizontal_spacing, R.dimen.list_item_medium_vertical_spacing, R.dimen.list_item_medium_horizontal_spacing, R.dimen.profile_list_with_custom_navigation_spacing)
	}
}
