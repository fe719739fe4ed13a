package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * The views of an inflated layout that its host reads (V9Fragment's fragment_v9: the root and its
 * compose view); [kind] tells which layout it binds.
 */
class ViewBindingHolder(private val rootView: View, @JvmField val composeView: ComposeView, @JvmField val kind: Int) : ViewBinding {
    override fun getRoot(): View = rootView
}
