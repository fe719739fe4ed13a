package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.CollectionScreenDependencies
import unnamed.EventSink
import unnamed.Navigator
import unnamed.ScopeHolder

/**
 * The collection screen (C1): one state holder per collection opened in it, built from the
 * dependency set that ProviderFactory 116 assembles.
 */
class CollectionViewModel(
    val dependencies: CollectionScreenDependencies,
    val eventSink: EventSink,
    val scopeHolder: ScopeHolder,
    val navigator: Navigator,
) : ViewModel()
