/*
 * Hosts the onboarding step where the user picks a point-of-sale role, drawing a Compose screen
 * inside a view-binding layout and passing user actions to RoleSelectorViewModel. The view model
 * publishes view states and navigation events. onCreateView subscribes to both, and this fragment
 * turns them into toasts and navigation calls. initComposition reaches the ComposeView through
 * binding, so it can only run once onCreateView has inflated the layout. When the confirmation
 * dialog returns a result under SAVE_STATE_CONFIRM, onExit clears settings, resets the role and
 * emits two navigation events.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentRoleSelectorBinding
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.permission.PermissionActions

class RoleSelectorFragment : BaseFragment() {

    companion object {
        /**
         * SAVE_STATE_CONFIRM has two jobs: it is the request key registered in onViewCreated, and
         * it is the bundle key onExit checks. A non-null serializable under that key counts as a
         * confirmed exit.
         */
        const val SAVE_STATE_CONFIRM = "SAVE_STATE_CONFIRM"
    }

    /**
     * _binding is non-null only between onCreateView and onDestroyView. Reading binding outside
     * that window, for example from a late callback, throws a NullPointerException.
     */
    private var _binding: FragmentRoleSelectorBinding? = null
    private val binding get() = _binding!!
    private val viewModel: RoleSelectorViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun initComposition() {
        binding.cvContentPosRolSelection.apply {
            // The composition is disposed with the view tree lifecycle rather than the fragment's.
            // When the view is recreated, such as on a return from the back stack, the content is
            // rebuilt and the old composition does not outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                val state = viewModel.stepProgress
                val stepLblTxt =
                    stringResource(R.string.settings_step, state.currentStep, state.numberOfSteps)
                val detectingPOSState = viewModel.detectingPOSState
                val selectedPosRole = viewModel.selectedRole
                val onRoleSelected = { selectedPOSRole: POSRole ->
                    viewModel.selectRole(selectedPOSRole)
                }
                val onExit = { viewModel.showExitDialog() }
                val onNext = { viewModel.onClickNext() }
                val onPermissionDenied = { viewModel.setPermissionDeniedPOSState() }
                val onCashRegisterSelected =
                    { cashRegisterRemote: CashRegister -> viewModel.onCashRegisterSelected(cashRegisterRemote) }
                // The by delegation requires enableButton and showExitButton to be Compose State.
                // Reading them inside setContent makes the screen recompose whenever their values
                // change.
                val enableButton by viewModel.enableButton
                val showExitButton by viewModel.showExitButton
                val buttonText = viewModel.buttonText
                val showHelpButton = viewModel.showHelpButton
                val activity = requireActivity()
                // The width size class is computed from the hosting activity's window and passed
                // as theme, so the screen can pick a layout for compact, medium or expanded
                // widths.
                val windowSize = calculateWindowSizeClass(activity = activity)
                // Both flows start from emptyList, so the first frame shows empty cash register
                // and store lists until the flows emit.
                val cashRegisterList =
                    viewModel.cashRegisterList.collectAsState(initial = emptyList())
                val storeList = viewModel.storeList.collectAsState(initial = emptyList())

                PosRoleSelectionScreen(
                    modifier = Modifier.semantics {
                        testTagsAsResourceId = true
                    },
                    currentProgress = state.currentStep,
                    maxProgress = state.numberOfSteps,
                    labelProgress = stepLblTxt,
                    posRole = selectedPosRole,
                    actions = PosRoleSelectionActions(
                        onClickNext = { onNext() },
                        onClickRole = onRoleSelected,
                        onClickExit = onExit,
                    ),
                    permissionActions = PermissionActions(
                        onPermissionGranted = { onNext() },
                        onSkipPermission = { onNext() },
                        onMissingPermission = onPermissionDenied,
                    ),
                    isNextButtonEnabled = enableButton,
                    buttonNextText = buttonText,
                    showProgressBar = viewModel.showProgressBar,
                    posState = detectingPOSState,
                    showHelpButton = showHelpButton,
                    showExitButton = showExitButton,
                    theme = windowSize.widthSizeClass,
                    cashRegisterList = cashRegisterList.value,
                    onLinkCashier = { onCashRegisterSelected(it) },
                    storeList = storeList.value,
                    selectedStore = viewModel.selectedStore,
                    storeSearchQuery = viewModel.storeSearchQuery,
                    onStoreSelected = { viewModel.onStoreSelected(it) },
                    onStoreSearchQueryChanged = { viewModel.onStoreSearchQueryChanged(it) }
                )
            }
        }
    }

    private fun onExit(requestKey: String, bundle: Bundle) {
        // If the bundle has no value under the key, nothing happens and the user stays on this
        // screen.
        if (bundle.getSerializable(SAVE_STATE_CONFIRM) != null) {
            // Network settings and the role are cleared before any navigation event is emitted, so
            // the next screen never sees the abandoned selection.
            viewModel.clearMainNetworkSettings()
            viewModel.resetPosRole()
            viewModel.navigateToEvent(RoleSelectorNavigationEvent.NavigateBack)
            viewModel.navigateToEvent(RoleSelectorNavigationEvent.NavigateToNameSetup)
        }
    }

    private fun onNavigationEvent(navigationEvent: RoleSelectorNavigationEvent) {
        when (navigationEvent) {
            // Idle carries no action, so receiving it changes nothing.
            RoleSelectorNavigationEvent.Idle -> {}
            RoleSelectorNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            RoleSelectorNavigationEvent.NavigateToNameSetup -> {
                findNavController()
                    .ableToNavigate(RoleSelectorFragmentDirections.actionRoleSelectorFragmentToNameSetupFragment())
            }

            RoleSelectorNavigationEvent.NavigateToInitialSync -> {
                findNavController()
                    .ableToNavigate(
                        RoleSelectorFragmentDirections.actionRoleSelectorFragmentToInitialSyncFragment()
                    )
            }

            RoleSelectorNavigationEvent.NavigateToPin -> {
                findNavController()
                    .ableToNavigate(
                        RoleSelectorFragmentDirections.actionRoleSelectorFragmentToPinActivity()
                    )
                // Finishing the hosting activity after launching PinActivity takes onboarding off
                // the back stack, so pressing back on the PIN screen does not return here.
                requireActivity().finish()
            }

            is RoleSelectorNavigationEvent.NavigateToDialogConfirm -> {
                findNavController()
                    .ableToNavigate(
                        RoleSelectorFragmentDirections.actionRoleSelectorFragmentToAlertDialogFragment(
                            navigationEvent.title,
                            navigationEvent.description,
                            navigationEvent.confirm,
                            navigationEvent.requestCode
                        )
                    )
            }
        }
    }

    private fun onViewState(viewState: RoleSelectorViewState) {
        // RoleSelectorViewState has only an Error branch here, which shows its message as a toast
        // on the hosting activity.
        when (viewState) {
            is RoleSelectorViewState.Error -> {
                requireActivity().toast(message = viewState.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoleSelectorBinding.inflate(inflater, container, false)
        // Subscriptions start as soon as the layout is inflated, before initComposition runs in
        // onViewCreated.
        observe(viewModel.viewState, this::onViewState)
        observe(viewModel.navigationEvent, this::onNavigationEvent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComposition()
        // The listener is tied to this fragment's own lifecycle, not its view, and only receives
        // results sent under SAVE_STATE_CONFIRM.
        setFragmentResultListener(SAVE_STATE_CONFIRM, this::onExit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // _binding is cleared after the view is destroyed, so the fragment holds no reference to a
        // dead view hierarchy while it waits on the back stack.
        _binding = null
    }

}
