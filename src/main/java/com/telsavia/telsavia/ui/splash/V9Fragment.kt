/*
 * Fragment that hosts the app's Compose screens. onCreateView inflates a layout holding a
 * ComposeView and keeps both in a ViewBindingHolder until onDestroyView; onViewCreated starts two
 * coroutines tied to the view's lifecycle, and doInvoke gives the ComposeView its AppRoot content.
 * onAttach takes the navigator, event sink and configuration manager from the activity's
 * component, and view models come from the activity's factory.
 */
package com.telsavia.telsavia.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.telsavia.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppRoot
import unnamed.BaseMainActivity
import unnamed.ViewModelRegistry
import unnamed.EventSink
import unnamed.Navigator
import unnamed.SplashRepeatOnStartCoroutine
import unnamed.ViewBindingHolder
import unnamed.lifecycleCollectCoroutine

@AndroidEntryPoint
class V9Fragment : Fragment() {

    /**
     * Built with the activity's factory, the same one defaultViewModelProviderFactory below
     * returns.
     */
    val viewModel: V9ViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; doInvoke does nothing while it is
     * null.
     */
    var binding: ViewBindingHolder? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var refresher: EventSink

    @Inject
    lateinit var liveConfigurationManager: LiveConfigurationManager

    /** Field injection from the activity's component (what Hilt's generated base does on attach). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with ClassCastException unless the activity is a BaseMainActivity whose component
        // is a ViewModelRegistry; the assignments below overwrite any injected values.
        val component = ((requireActivity() as BaseMainActivity).component() as ViewModelRegistry).viewModelFactory
        navigator = component.navigatorProvider.get()
        refresher = component.eventSinkProvider.get()
        liveConfigurationManager = component.liveConfigurationManagerProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_v9, container, false)
        // A layout without this view fails at once with a NullPointerException naming the
        // resource.
        val composeView = view.findViewById<ComposeView?>(R.id.compose_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        // The root view must be a LinearLayout, or this cast throws.
        val layout = view as LinearLayout
        binding = ViewBindingHolder(layout, composeView, 3)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both coroutines use the view lifecycle scope, so they are cancelled when the view is
        // destroyed while the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch { lifecycleCollectCoroutine(this@V9Fragment) }

        // SplashRepeatOnStartCoroutine gets this fragment and is invoked with the launched
        // coroutine's scope.
        viewLifecycleOwner.lifecycleScope.launch { SplashRepeatOnStartCoroutine(this@V9Fragment)(this) }
    }



    // Puts the app's screens into the compose view, once per view.
    fun doInvoke() {
        val composeView = binding?.composeView ?: return
        // Repeated calls on the same ComposeView keep its existing composition; a view built after
        // recreation has none and gets fresh content.
        if (!composeView.hasComposition) {
            composeView.setContent { AppRoot(navigator) }
        }
    }

    /** The screens' view models come from the activity's component (the DI's view-model factory). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onDestroyView() {
        // Dropping the holder keeps the fragment from holding on to views that are being
        // destroyed.
        binding = null
        super.onDestroyView()
    }


}
