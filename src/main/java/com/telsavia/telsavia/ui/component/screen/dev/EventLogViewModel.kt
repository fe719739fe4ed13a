/*
 * Exposes an event list that starts empty; logRepo is kept, but nothing here reads it or adds
 * events.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.EventLogStore

class EventLogViewModel(private val logRepo: EventLogStore) : ViewModel()
{
	val events = MutableStateFlow(listOf<Any>())
	val eventsLive = events.asStateFlow()
}
