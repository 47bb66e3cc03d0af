/*
 * Shows the alarm settings as Compose content inside a fragment. AlarmScreen gets a view model
 * scoped to this fragment and the width class of the activity window.
 */
package io.dradazo.parrot_pos.ui.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dradazo.arch.fragment.BaseFragment

/**
 * The alarmFragment destination of the main POS graph (settings, alarm): hosts AlarmScreen.
 */
class AlarmFragment : BaseFragment() {

    private val viewModel by viewModels<AlarmViewModel>()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition ends when the
            // view is destroyed and not whenever the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The width class is computed inside the content, so it follows changes to the
                // window size.
                AlarmScreen(viewModel, calculateWindowSizeClass(requireActivity()).widthSizeClass)
            }
        }
    }
}
