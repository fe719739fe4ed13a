/*
 * A Hilt view model that holds an injected GIF helper, navigator and event sink; it keeps no state
 * and defines no methods.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.GiphyHelper
import unnamed.EventSink
import unnamed.Navigator

@HiltViewModel
class AddImageViewModel @Inject constructor(
	val giphyNav: GiphyHelper,
	val nav: Navigator,
	private val refresher: EventSink,
): ViewModel()
