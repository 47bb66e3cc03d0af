/*
 * Shows the sync status screen in a ComposeView and hands it a view model scoped to this fragment,
 * so the screen's flows outlive configuration changes while the fragment lives.
 */
package io.dradazo.parrot_pos.ui.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/** Hosts the sync status screen. */
@AndroidEntryPoint
class SyncStatusFragment : Hilt_SyncStatusFragment() {

    /**
     * Created lazily on first read inside setContent, through the factory the base class returns.
     */
    private val viewModel: SyncStatusViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition ends with the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                SyncStatusScreen(viewModel)
            }
        }
    }
}
