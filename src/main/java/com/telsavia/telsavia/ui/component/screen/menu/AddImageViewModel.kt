package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.GiphyHelper as GiphyNavigator
import unnamed.EventSink as RepoRefresher
import unnamed.Navigator as ShortcutViewModel

/**
 * Holds only injected dependencies; it exposes no state or actions of its own.
 */
@HiltViewModel
class AddImageViewModel @Inject constructor(
	val giphyNav: GiphyNavigator,
	val nav: ShortcutViewModel,
	private val refresher: RepoRefresher,
): ViewModel()
