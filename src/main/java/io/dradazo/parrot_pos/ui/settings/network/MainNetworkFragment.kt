/*
 * Hosts the main-network settings screen as Compose content inside a fragment and links it to
 * navigation. The content is wrapped in the theme, sized by the activity's window width class, and
 * in a permission gate fed by a fine-location check. Picking a network opens the change screen
 * with that NetworkStatus. A Boolean flag later left in this destination's saved state makes the
 * shared view model reload the main network.
 */
package io.dradazo.parrot_pos.ui.settings.network

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.ui.permission.PermissionHandler
import io.dradazo.parrot_pos.ui.permission.PermissionScreenState
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class MainNetworkFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so one instance backs both the composed screen and the reload
     * triggered by the saved-state flag.
     */
    val viewModel: MainNetworkViewModel by viewModels()

    private fun navigateToChangeNetwork(network: NetworkStatus) {
        val directions = MainNetworkFragmentDirections.actionToChangeMainNetworkSettingsFragment(network)
        findNavController().ableToNavigate(directions)
    }

    private fun observeMainNetworkChanged(){
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            // Delivers the current value when observation starts and again on each change; tying
            // it to viewLifecycleOwner stops delivery once the view is destroyed.
            it.getLiveData<Boolean?>("main_network_changed").observe(viewLifecycleOwner){ mainNetworkChanged ->
                if(mainNetworkChanged == true) {
                    viewModel.getMainNetwork(false);
                    // Removing the key after handling true stops a rebuilt view from reloading
                    // again for the same change.
                    it.remove<Boolean>("main_network_changed")
                }
            }
        }
    }

    private fun resolvePermissionState(): PermissionScreenState {
        // Runs when the content lambda composes, so the gate reflects the grant at that moment
        // instead of a cached result.
        val grantResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        return if (grantResult == PERMISSION_GRANTED)
            PermissionScreenState.GrantedPermission
        else
            PermissionScreenState.MissingPermission
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                    PermissionHandler(resolvePermissionState()) {
                        MainNetworkScreen(
                            viewModel = viewModel,
                            onSelect = ::navigateToChangeNetwork,
                            onRetry = { requireActivity().onBackPressed() }
                        )
                    }
                }
                
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placed here, once the view exists, because the observer is bound to viewLifecycleOwner.
        observeMainNetworkChanged()
    }

}
