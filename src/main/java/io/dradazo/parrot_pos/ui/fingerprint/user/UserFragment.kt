/*
 * Hosts the fingerprint user screen as Compose content inside a fragment and turns view model
 * output into UI effects. Once the view exists, two streams from the same view model are wired up:
 * view states become snackbars or a delete confirmation, and navigation events open the assign
 * screen or close the activity. Each resume restarts the view model's flow and resets the toolbar
 * title.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.ui.fingerprint.showDeleteDialog

@AndroidEntryPoint
class UserFragment: Hilt_UserFragment() {

    private val viewModel: UserViewModel by viewModels()
    /**
     * Exposes the same view model instance through the authorization contract, so both sides share
     * one state.
     */
    override val authViewModel: BaseAuthorizationViewModel get() = viewModel

    private fun onNavigationEvent(event: UserNavigationEvent) {
        when (event) {
            is UserNavigationEvent.Idle -> {}
            is UserNavigationEvent.NavigateToAssignFingerprint -> {
                findNavController().ableToNavigate(
                    UserFragmentDirections.actionUserFragmentToAssignFragment(event.user, event.authorizedById)
                )
            }
            UserNavigationEvent.NavigationBack -> {
                // Going back finishes the whole host activity instead of popping the navigation
                // back stack.
                requireActivity().finish()
            }
        }
    }

    private fun onViewState(event: UserViewState) {
        when (event) {
            is UserViewState.Idle -> {}
            is UserViewState.Error -> {
                // Uses the nullable view, so messages emitted after the view is destroyed are
                // dropped.
                view?.showError(event.message)
            }

            is UserViewState.Success -> {
                view?.showSuccess(event.message)
            }

            is UserViewState.Warning -> {
                view?.showWarning(event.message)
            }

            is UserViewState.ShowDialogDelete -> {
                // The lambda forwards the user and authorizer carried by this event, so deletion
                // acts on the user chosen when the dialog was requested.
                showDeleteDialog {
                    viewModel.onDelete(event.user, event.authorizedById)
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the fragment's view lifecycle, not the fragment
            // itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The width class is measured from the activity window, so the layout follows
                // window size.
                UsersScreen(
                    viewModel = viewModel,
                    widthSizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when returning from the assign screen.
        viewModel.initFlow()

        (requireActivity() as AppCompatActivity).let {
            // The host must be an AppCompatActivity, or the cast throws ClassCastException.
            it.supportActionBar?.setTitle(getString(R.string.fingerprint))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers are registered here, after the view exists, so snackbars have a view to attach
        // to.
        with(viewModel) {
            collect(this@UserFragment, viewState, ::onViewState)
            collect(this@UserFragment, navigationEvent, ::onNavigationEvent)
        }
    }
}
