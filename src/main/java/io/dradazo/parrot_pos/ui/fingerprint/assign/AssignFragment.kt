/*
 * Hosts the fingerprint-assignment screen as Compose content inside a fragment, with
 * AssignViewModel driving it. Fingerprint capture states are collected from onCreate, and captured
 * ones are passed to the view model. View states and navigation events are collected once the view
 * exists, and only then is initFlow called with the user and authorizing id from the navigation
 * args. Errors and warnings appear as messages on the view, while a successful registration or a
 * back press both navigate to the users destination.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.managers.FingerprintCaptureState

@AndroidEntryPoint
class AssignFragment : Hilt_AssignFragment() {
    private val viewModel: AssignViewModel by viewModels()

    val args by navArgs<AssignFragmentArgs>()

    /**
     * Built lazily on first use in onCreate and enabled from the start, so the system back gesture
     * never pops normally but always runs the users navigation.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavigationEvent(AssignNavigationEvent.NavigationToUsers)
            }
        }
    }

    /**
     * Idle is a no-op, so only NavigationToUsers actually moves the back stack, using the
     * generated action.
     */
    private fun onNavigationEvent(navigationEvent: AssignNavigationEvent) {
        when (navigationEvent) {
            AssignNavigationEvent.Idle -> Unit
            AssignNavigationEvent.NavigationToUsers -> {
                findNavController().navigate(AssignFragmentDirections.actionUserFragmentToUserFragment())
            }
        }
    }

    /**
     * The view?. calls mean an Error or Warning arriving while no view exists is dropped without
     * being shown.
     */
    private fun onViewState(state: AssignViewState) {
        when (state) {
            AssignViewState.Idle -> Unit
            is AssignViewState.Error -> view?.showError(state.message)
            is AssignViewState.Warning -> view?.showWarning(state.message)
            AssignViewState.RegisterSuccess -> {
                onNavigationEvent(AssignNavigationEvent.NavigationToUsers)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner ties the callback's registration to the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Started in onCreate, before any view exists, unlike the view-state and navigation
        // collectors.
        collect(viewModel.fingerprintCaptureState, ::onFingerprintCaptureState)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
        // when the view detaches from the window.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        view.setContent {
            // Width class comes from the activity window and is recalculated on recomposition,
            // letting AssignScreen adapt its layout.
            val windowSize = calculateWindowSizeClass(requireActivity()).widthSizeClass

            AssignScreen(
                windowSize = windowSize,
                viewModel = viewModel
            )
        }
        return view
    }

    /**
     * Only Captured reaches the view model; Idle and Error are ignored here.
     */
    fun onFingerprintCaptureState(state: FingerprintCaptureState) {
        when (state) {
            is FingerprintCaptureState.Idle -> Unit
            is FingerprintCaptureState.Captured -> viewModel.onCaptureFingerprint(state)
            is FingerprintCaptureState.Error -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)

        // Runs on every view creation, so returning from the back stack reruns initialization with
        // the same args.
        viewModel.initFlow(args.user, args.authorizedById)
    }
}
