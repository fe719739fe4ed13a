package com.telsavia.telsavia.ui.component.screen.dev

import unnamed.ClosableStore
import unnamed.ShortcutViewModel

/**
 * Keeps nav but declares no state or actions of its own.
 */
class BottomMenuViewModel(private val nav: ShortcutViewModel) : ClosableStore()
{

}
