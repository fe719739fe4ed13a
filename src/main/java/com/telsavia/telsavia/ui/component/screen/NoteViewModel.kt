package com.telsavia.telsavia.ui.component.screen

import android.content.Context
import unnamed.AccountProvider
import unnamed.AppDispatchers
import unnamed.Card
import unnamed.CardActionListener
import unnamed.CloseableResource
import unnamed.DotMenuModelFactory
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.MutableStateFlow
import unnamed.NoteCardClickJob
import unnamed.NoteCardMoveJob
import unnamed.NoteRepository
import unnamed.NoteState
import unnamed.ReadOnlyStateFlow
import unnamed.ShortcutViewModel
import unnamed.StateFactory
import unnamed.StateFactoryProvider
import unnamed.launch
import unnamed.viewModelScope

/**
 * Note screen model. It only acts on card moves and clicks. Open and select events are ignored.
 */
public class NoteViewModel(
  modelFactory: StateFactoryProvider,
  public val noteRepo: NoteRepository?,
  public val viewingUser: AccountProvider,
  public val nav: ShortcutViewModel,
  public val refresher: EventSink,
  public val dotMenuModelFactory: DotMenuModelFactory,
  public val error: ErrorReporter,
) : CloseableResource(), CardActionListener {
  public val model: StateFactory =
    modelFactory.create(viewModelScope)

  /**
   * Kept writable inside this model. Observers should read noteStateFlow, which wraps this same
   * flow.
   */
  public val noteState: MutableStateFlow<NoteState> = MutableStateFlow(NoteState())

  public val noteStateFlow: ReadOnlyStateFlow<NoteState> = ReadOnlyStateFlow(noteState)

  public val selectedCardState: MutableStateFlow<Card?> = MutableStateFlow(null)

  public val selectedCardStateFlow: ReadOnlyStateFlow<Card?> = ReadOnlyStateFlow(selectedCardState)

  public override fun onCardMoved(cardId: String, isDrag: Boolean) {
    // Launched in viewModelScope on IO, so the move job is cancelled if the model is cleared
    // first.
    viewModelScope.launch(AppDispatchers.IO, block = NoteCardMoveJob(this, cardId, isDrag, null))
  }

  public override fun onCardOpened(
    context: Context,
    card: Card,
    isDrag: Boolean,
  ) {
    // Nothing to do on this screen.
  }

  public override fun onCardSelected(cardId: String, isDrag: Boolean) {
    // Nothing to do on this screen.
  }

  public override fun onCardClicked(cardId: String?) {
    // The card id may be null. It is handed to the click job unchanged.
    viewModelScope.launch(AppDispatchers.IO, block = NoteCardClickJob(this, cardId, null))
  }
}
