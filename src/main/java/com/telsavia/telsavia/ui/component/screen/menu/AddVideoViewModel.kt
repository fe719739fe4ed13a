/*
 * Exposes its injected quota manager and a pendingUploads counter that starts at zero, which
 * callers change directly through the AtomicLong.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import unnamed.QuotaManager

@HiltViewModel
class AddVideoViewModel @Inject constructor(
	val quota: QuotaManager,
) : ViewModel() {
	@JvmField val pendingUploads = AtomicLong(0)

}
