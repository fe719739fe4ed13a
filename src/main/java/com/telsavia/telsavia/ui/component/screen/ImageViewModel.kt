package com.telsavia.telsavia.ui.component.screen

import unnamed.ClosableStore
import unnamed.DotMenuModelFactory
import unnamed.ShortcutViewModel
import unnamed.StateFactory2
import unnamed.ViewModelScopes

class ImageViewModel(

    modelFactory: StateFactory2,
    val navigator: ShortcutViewModel,
    val dotMenuModelFactory: DotMenuModelFactory
) : ClosableStore() {

    /**
     * Bound to this view model's scope, so the image model lives only as long as it does.
     */
    val imageModel = modelFactory.create(ViewModelScopes.of(this))

}
