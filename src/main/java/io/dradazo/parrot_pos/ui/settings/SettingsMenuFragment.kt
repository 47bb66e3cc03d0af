package io.dradazo.parrot_pos.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.observe
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.databinding.FragmentSettingsMenuBinding
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import javax.inject.Inject

/**
 * The main Settings Menu screen.
 *
 * This fragment presents the list of settings options provided by the [SettingsMenuViewModel].
 * When an option is selected, this fragment handles navigation to the corresponding settings
 * sub-section (such as managing printers, alarms, or user favorites).
 */
@AndroidEntryPoint
class SettingsMenuFragment : Hilt_SettingsMenuFragment(), SettingOptionEpoxyController.SettingOptionListener {

    /**
     * Analytics and logging tool. Used to trace user interactions within the settings menu.
     */
    @Inject
    lateinit var tracking: AnalyticsManager

    /**
     * ViewModel that provides the settings options and the navigation events.
     */
    private val viewModel: SettingsMenuViewModel by viewModels()

    /**
     * Holder of the view binding; [unbind] is called when the binding is released.
     */
    private val bindingHolder = ViewDataBindingHolder<FragmentSettingsMenuBinding>(this::unbind)

    /**
     * The controller for the options RecyclerView.
     *
     * It takes care of drawing the list of settings options on the screen.
     */
    private val settingsOptionController by lazy { SettingOptionEpoxyController(this) }

    /**
     * Binding of the current view.
     */
    private val binding get() = bindingHolder.requireBinding()

    /**
     * Authorization view model used by the base fragment.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    /**
     * Initializes the fragment and registers the [SettingsMenuViewModel]
     * as an observer of the fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment lifecycle, not the view lifecycle, so it is
        // registered once per fragment instance rather than each time the view is recreated.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Creates the layout resource and initializes the view binding.
     *
     * This piece of code inflates the fragment's main layout and registers
     * it with the [bindingHolder] for life-cycle safe access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsMenuBinding.inflate(inflater)
        // Registering with the fragment lets the holder release the binding and call unbind when
        // the view is destroyed; accessing binding outside that window fails in requireBinding.
        bindingHolder.registerBinding(binding, this)
        return binding.root
    }

    /**
     * Executed when the settings screen is hidden.
     * Stops the view model's monitor.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopMonitor()
    }

    /**
     * Executed when the fragment becomes visible.
     * Validates display support and starts the view model's monitor.
     */
    override fun onResume() {
        super.onResume()
        // Display support is rechecked on every resume, since the available displays can change
        // while another screen is in front.
        viewModel.validateDisplaySupport()
        // The monitor is started here and stopped in onPause, so it only runs while this screen is
        // in the foreground.
        viewModel.initMonitor()
    }

    /**
     * Helper function for confirmation actions responses.
     *
     * When the result contains a navigation result, navigates back and, for
     * [REQ_CODE_EXIT_PROD_MODE], verifies the test mode authorization.
     */
    private fun onConfirmSelected(requestKey: String, resultData: Bundle) {
        // A missing or non-matching result under SAVE_STATE_CONFIRM is ignored, so a dismissed
        // dialog neither navigates back nor verifies test mode.
        resultData.getSerializableCast<BaseNavigationResult>(SAVE_STATE_CONFIRM)?.let {
            // Navigating back first removes the confirm dialog from the back stack before any
            // follow-up authorization flow starts.
            viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateBack)

            // Only the exit-production-mode request triggers the authorization check; every other
            // confirmed request just closes the dialog. The request code travels through the
            // confirm dialog and comes back inside the navigation result.
            if (it.requestCode == REQ_CODE_EXIT_PROD_MODE) {
                viewModel.verifyTestModeAuthorization()
            }
        }
    }

    /**
     * Handler for when a settings option is clicked by the user.
     *
     * Depending on which option was selected (based on its unique ID),
     * this function sends a navigation command to the [SettingsMenuViewModel]
     * to move the user to the correct screen.
     */
    override fun onSettingOptionSelected(option: SettingOption) {
        // Option IDs not listed here are silently ignored, so a new option added to the view model
        // needs a matching branch to do anything.
        when (option.id) {
            SETTINGS_MAIN_NETWORK -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToMainNetwork)
            // Test mode does not navigate directly; it opens a confirmation dialog tagged with
            // REQ_CODE_EXIT_PROD_MODE, whose answer comes back through onConfirmSelected.
            SETTINGS_TEST_MODE_ID -> viewModel.displayEnterTestModeDialog(REQ_CODE_EXIT_PROD_MODE)
            SETTINGS_INTEGRATIONS_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToIntegrations)
            SETTINGS_MORE -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToMoreSettings)
            FINGERPRINT_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToFingerprint)
            SETTINGS_ALARM_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToAlarm)
            SETTINGS_PRINTERS_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToPrinters)
            SETTINGS_KITCHEN_AREA_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToKitchenAreas)
            SETTINGS_FAVORITES_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToFavorites)
            SETTINGS_PAY_TERMINALS_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToPayTerminals)
            SETTINGS_KDS_DEVICES_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToKdsDevices)
            DOUBLE_DISPLAY_ID -> viewModel.navigateToEvent(SettingsMenuNavigationEvent.NavigateToDisplay)
        }
    }

    /**
     * Initial setup once the fragment's view has been created.
     *
     * Connects the ViewModel, sets up observers for state and events,
     * configures the RecyclerView, and starts the settings data flow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        observe(viewModel.viewState, ::onViewState)
        observe(viewModel.navigationEvent, ::onNavigationEvent)

        // Set the epoxy adapter for the settings grid
        binding.recyclerSettingsMenuOptions.adapter = settingsOptionController.adapter
        // Fixed size is valid only because the grid's dimensions do not depend on its content;
        // scrolling is disabled below for the same layout.
        binding.recyclerSettingsMenuOptions.setHasFixedSize(true)


        // Avoid Scrolling
        binding.recyclerSettingsMenuOptions.isScrollContainer = false

        // The listener is registered on the child fragment manager with the view lifecycle owner
        // scope of this fragment, so the confirm dialog must post its result to this same manager
        // under SAVE_STATE_CONFIRM or it will never arrive here.
        childFragmentManager.setFragmentResultListener(SAVE_STATE_CONFIRM, this) { requestKey, resultData ->
            onConfirmSelected(requestKey, resultData)
        }

        // Begin loading settings data
        viewModel.initFlow()
    }



    /**
     * Reacts to view state changes.
     *
     * This includes loading the list of available settings and displaying legacy printing errors.
     */
    private fun onViewState(viewState: SettingsMenuViewState) {
        when (viewState) {
            is SettingsMenuViewState.OptionsUpdated -> {
                // Submit the available options to the grid list item adapter
                settingsOptionController.options = viewState.options
            }

            is SettingsMenuViewState.UseLegacyPrintError -> {
                // view can be null if the state arrives while no view exists, in which case the
                // error is dropped.
                view?.showError(viewState.error)
            }
        }
    }

    /**
     * Parses navigation commands and moves the user to the selected settings screen
     * using the app's Navigation library.
     */
    private fun onNavigationEvent(navigationEvent: SettingsMenuNavigationEvent) {
        when (navigationEvent) {
            SettingsMenuNavigationEvent.NavigateToPrinters -> {
                tracking.logEventScreen("printers_configuration_clicked")
                // ableToNavigate is used instead of navigate so that a repeated event while the
                // destination is already changing does not navigate twice.
                findNavController().ableToNavigate(MainPOSFragmentDirections.actionMainPOSFragmentToPrintersActivity())
            }

            SettingsMenuNavigationEvent.NavigateToAlarm -> {
                tracking.logEventScreen("config_alarm")
                findNavController().ableToNavigate(MainPOSFragmentDirections.actionMainPOSFragmentToAlarmFragment())
            }

            SettingsMenuNavigationEvent.NavigateToIntegrations -> {
                tracking.logEventScreen("config_integrations")
                findNavController().ableToNavigate(MainPOSFragmentDirections.actionMainPOSFragmentToIntegrationsFragment())
            }

            SettingsMenuNavigationEvent.NavigateToKitchenAreas -> {
                tracking.logEventScreen("config_kitchen")
                findNavController().ableToNavigate(MainPOSFragmentDirections.actionMainPOSFragmentToKitchenAreaFragment())
            }
            SettingsMenuNavigationEvent.NavigateToPayTerminals -> {
                tracking.logEventScreen("config_pay_terminals")
                findNavController().ableToNavigate(MainPOSFragmentDirections.actionMainPOSFragmentToPayTerminalsFragment())
            }
            SettingsMenuNavigationEvent.NavigateToKdsDevices -> {
                tracking.logEventScreen("config_kds_devices")
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToKdsSettingsFragment()
                )
            }
            is SettingsMenuNavigationEvent.NavigateToConfirm -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToConfirmDialogFragment(
                        navigationEvent.title,
                        navigationEvent.description,
                        navigationEvent.confirm,
                        navigationEvent.requestCode
                    )
                )
            }
            is SettingsMenuNavigationEvent.FinishActivity -> {
                // Finishing the host activity closes the whole POS screen, not only the settings
                // menu.
                requireActivity().finish()
            }

            SettingsMenuNavigationEvent.NavigateBack -> {
                // Used after a confirm dialog returns, to pop that dialog off the navigation
                // stack.
                findNavController().navigateUp()
            }

            SettingsMenuNavigationEvent.NavigateToFavorites -> {
                // Favorites and the main network screen are opened without logging a screen event,
                // unlike the other destinations.
                findNavController()
                    .ableToNavigate(
                        MainPOSFragmentDirections.actionToFavorites()
                    )
            }

            SettingsMenuNavigationEvent.NavigateToDisplay -> {
                tracking.logEventScreen("config_dual_screen")
                findNavController()
                    .ableToNavigate(
                        MainPOSFragmentDirections.actionToDoubleDisplay()
                    )
            }
            // Idle is the resting value of the navigation stream and intentionally does nothing.
            SettingsMenuNavigationEvent.Idle -> { }

            SettingsMenuNavigationEvent.NavigateToFingerprint -> {
                tracking.logEventScreen("config_fingerprint")
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToFingerprintActivity()
                )
            }

            SettingsMenuNavigationEvent.NavigateToMoreSettings -> {
                tracking.logEventScreen("config_more_settings")
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToMoreSettingsActivity()
                )
            }
            SettingsMenuNavigationEvent.NavigateToMainNetwork -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToMainNetworkSettingsActivity()
                )
            }
        }
    }

    /**
     * Clean up code used by the [bindingHolder] to manage binding life cycle.
     */
    private fun unbind(binding: FragmentSettingsMenuBinding) {
        // Clearing the adapter lets the RecyclerView drop its reference to the controller, which
        // lives as long as the fragment and outlives the view.
        binding.recyclerSettingsMenuOptions.adapter = null
    }

    /**
     * The option IDs must match the IDs the view model assigns to each SettingOption, since
     * onSettingOptionSelected dispatches on them by string equality.
     */
    companion object {
        /** Settings option ID: General Main Network Configuration ID */
        const val SETTINGS_MAIN_NETWORK = "main_network"
        /** Settings option ID: Main Test Mode Configuration ID */
        const val SETTINGS_TEST_MODE_ID = "test_mode"
        /** Settings option ID: General Integration Configuration ID */
        const val SETTINGS_INTEGRATIONS_ID = "integrations_screen"
        /** Settings option ID: General "More Settings" Configuration ID */
        const val SETTINGS_MORE = "more_screen"
        /** Settings option ID: Fingerprint Configuration ID */
        const val FINGERPRINT_ID = "fingerprint_screen"
        /** Settings option ID: Alarm Configuration ID */
        const val SETTINGS_ALARM_ID = "alarm_screen"
        /** Settings option ID: Printer Configuration ID */
        const val SETTINGS_PRINTERS_ID = "printers_screen"
        /** Settings option ID: Kitchen Configuration ID */
        const val SETTINGS_KITCHEN_AREA_ID = "kitchen_screen"
        /** Settings option ID: Favorites Configuration ID */
        const val SETTINGS_FAVORITES_ID = "favorites_screen"
        /** Settings option ID: Pay Terminals Configuration ID */
        const val SETTINGS_PAY_TERMINALS_ID = "pay_terminals_screen"
        /** Settings option ID: KDS Devices Configuration ID */
        const val SETTINGS_KDS_DEVICES_ID = "kds_devices_screen"
        /** Settings option ID: Dual Display Configuration ID */
        const val DOUBLE_DISPLAY_ID = "double_display_screen"

        /** Request code of the test mode dialog for leaving production mode. **/
        const val REQ_CODE_EXIT_PROD_MODE = 3978

        /** Request code for enabling test mode. **/
        const val REQ_CODE_ENABLE_TEST_MODE = 3979

        /** Result key for the universal confirm dialog. **/
        const val SAVE_STATE_CONFIRM = "SAVE_STATE_CONFIRM"
    }
}
