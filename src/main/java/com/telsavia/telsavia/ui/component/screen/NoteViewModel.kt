/*
 * Drives a note screen's card interactions and holds the state its UI reads. As the card action
 * listener it hands each card move and click to a job on the IO dispatcher, passing this view
 * model so the job can reach the repository, navigator and state flows. Opening and selecting a
 * card do nothing here. The note and selected-card values are exposed as writable flows for those
 * jobs and as read-only views for collectors.
 */
package com.telsavia.telsavia.ui.component.screen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ScopeStateHolder
import unnamed.ItemData
import unnamed.CardActionListener
import unnamed.DotMenuModelFactory
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.NoteCardClickJob
import unnamed.NoteCardMoveJob
import unnamed.CollectionRepository
import unnamed.NoteState
import unnamed.Navigator
import unnamed.ItemLikeViewModel
import unnamed.ItemLikeViewModelFactory

public class NoteViewModel(
  modelFactory: ItemLikeViewModelFactory,
  public val noteRepo: CollectionRepository?,
  public val viewingUser: ScopeStateHolder,
  public val nav: Navigator,
  public val refresher: EventSink,
  public val dotMenuModelFactory: DotMenuModelFactory,
  public val error: ErrorReporter,
) : ViewModel(), CardActionListener {
  /**
   * Built with viewModelScope, so any coroutines the model starts are cancelled when this view
   * model is cleared.
   */
  public val model: ItemLikeViewModel =
    modelFactory.create(viewModelScope)

  /**
   * Public and writable so the jobs given this view model can update it, and it starts from a
   * default NoteState.
   */
  public val noteState: MutableStateFlow<NoteState> = MutableStateFlow(NoteState())

  public val noteStateFlow: StateFlow<NoteState> = noteState.asStateFlow()

  public val selectedCardState: MutableStateFlow<ItemData?> = MutableStateFlow(null)

  public val selectedCardStateFlow: StateFlow<ItemData?> = selectedCardState.asStateFlow()

  public override fun onCardMoved(cardId: String, isDrag: Boolean) {
    // Each call launches its own coroutine, so two quick moves can run at the same time with no
    // ordering between them.
    viewModelScope.launch(Dispatchers.IO, block = NoteCardMoveJob(this, cardId, isDrag))
  }

  public override fun onCardOpened(
    context: Context,
    card: ItemData,
    isDrag: Boolean,
  ) {
    // Nothing to do on this screen.
  }

  public override fun onCardSelected(cardId: String, isDrag: Boolean) {
    // Nothing to do on this screen.
  }

  public override fun onCardClicked(cardId: String?) {
    // The id may be null and is passed to the job unchecked.
    viewModelScope.launch(Dispatchers.IO, block = NoteCardClickJob(this, cardId))
  }
}
