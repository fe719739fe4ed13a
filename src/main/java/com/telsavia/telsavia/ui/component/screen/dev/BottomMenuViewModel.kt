/*
 * Holds a Navigator, but no member uses it.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import androidx.lifecycle.ViewModel
import unnamed.Navigator

class BottomMenuViewModel(private val nav: Navigator) : ViewModel()
{

}
