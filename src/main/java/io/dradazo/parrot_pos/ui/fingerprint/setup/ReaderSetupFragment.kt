/*
 * Hosts a Compose reader configuration screen and turns a view model's state and navigation flows
 * into side effects. onCreate subscribes onViewState and onNavigationEvent to those flows before
 * any view exists, and onCreateView then builds the ComposeView that shares the same view model.
 * Permission requests form a loop: a RequestPermissions state launches the system dialog, its
 * result goes to validatePermissions, and a granted state triggers onRestartFingerprint.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect

import timber.log.Timber

@AndroidEntryPoint
class ReaderSetupFragment : Hilt_ReaderSetupFragment() {

    private val viewModel: ReaderSetupViewModel by viewModels()

    /**
     * Registered in a property initializer so it exists before the fragment reaches the created
     * state, which the activity result API requires. The resulting map of each permission to its
     * granted flag goes straight to the view model.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        viewModel.validatePermissions(permissions)
    }

    private fun onNavigationEvent(navigationEvent: ReaderSetupNavigationEvent) {
        // Idle is a no-op, so a flow that starts at or resets to Idle causes no navigation.
        when (navigationEvent) {
            ReaderSetupNavigationEvent.Idle -> {/*Do nothing*/}
            ReaderSetupNavigationEvent.NavigateToUsers -> {
                val navigationDirection = ReaderSetupFragmentDirections.actionFingerprintFragmentToUserFragment()
                findNavController().ableToNavigate(navigationDirection)
            }
            ReaderSetupNavigationEvent.NavigationBack -> {
                findNavController().navigateUp()
            }
        }
    }

    private fun onViewState(viewState: ReaderSetupViewState) {
        Timber.tag("FingerprintActivity").i("onViewState - state: $viewState")
        // NavigateToUsers arrives as a view state but is passed to onNavigationEvent, so both
        // flows reach the users destination the same way.
        when (viewState) {
            is ReaderSetupViewState.Idle -> {/*Do nothing*/}
            is ReaderSetupViewState.RequestPermissions -> {
                requestPermissionLauncher.launch(viewState.permissions)
            }

            is ReaderSetupViewState.RequestPermissionsFailed -> {
                // view is null if a state arrives before onCreateView or after onDestroyView, and
                // then the warning is skipped.
                view?.showWarning(viewState.message)
            }

            is ReaderSetupViewState.RequestPermissionsGranted -> {
                // A granted permission set and a ReaderHandler state both restart the fingerprint
                // flow.
                viewModel.onRestartFingerprint()
            }

            is ReaderSetupViewState.AddReaderFailed -> {
                view?.showWarning(viewState.message)
            }

            is ReaderSetupViewState.ReaderHandler -> {
                viewModel.onRestartFingerprint()
            }

            is ReaderSetupViewState.SuccessfullyAdded -> {
                viewModel.deviceReady("")
            }

            is ReaderSetupViewState.NavigateToUsers -> onNavigationEvent(ReaderSetupNavigationEvent.NavigateToUsers)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than onCreateView, so handlers can run while no view
        // exists.
        collect(this, viewModel.viewState, ::onViewState)
        collect(this, viewModel.navigationEvent, ::onNavigationEvent)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed, not when
            // the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReaderConfigurationScreen(
                    viewModel = viewModel,
                    windowSizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
                )
            }
        }
        return view
    }
}
