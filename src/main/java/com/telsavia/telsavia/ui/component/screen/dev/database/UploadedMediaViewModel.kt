/*
 * Exposes an upload-state list that starts empty; the user holder and media repository are kept,
 * but nothing here reads them.
 */
package com.telsavia.telsavia.ui.component.screen.dev.database

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.ScopeStateHolder
import unnamed.UploadedMediaRepository

class UploadedMediaViewModel(private val viewingUser: ScopeStateHolder, private val dao: UploadedMediaRepository) : ViewModel()
{
	val uploadState = MutableStateFlow(listOf<Any>())
	val uploadStateLive = uploadState.asStateFlow()
}
