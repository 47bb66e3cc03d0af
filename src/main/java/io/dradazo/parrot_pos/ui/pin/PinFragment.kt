/*
 * Hosts the PIN screen in a ComposeView and turns the state and events of five view models into
 * toasts, view warnings, dialogs, navigation and WorkManager jobs. The PIN and connectivity-banner
 * view models are scoped to the activity; the logout, maintenance and IP view models belong to
 * this fragment. onCreateView subscribes every observer and builds the Compose content, and
 * onViewCreated then launches the background service and builds the APK download dialog. Each
 * onResume runs a batch of checks and restarts Firestore on every resume except the first one
 * after the service launch. Results from the register dialog and the optional confirmation dialog
 * come back through fragment result listeners.
 */
package io.dradazo.parrot_pos.ui.pin

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.setNavFragmentResultListener
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.POSService
import io.dradazo.parrot_pos.background.sync.workers.CleanupLogsWorker
import io.dradazo.parrot_pos.background.sync.workers.ClearDoneEventsWorker
import io.dradazo.parrot_pos.background.sync.workers.DatabaseMaintenanceWorker
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker
import io.dradazo.parrot_pos.background.sync.workers.ForceUploadWorker
import io.dradazo.parrot_pos.background.sync.workers.MigrationWorker
import io.dradazo.parrot_pos.domain.fingerprint.RegisterStatus
import io.dradazo.parrot_pos.events.PostEvents
import io.dradazo.parrot_pos.ui.ipAddress.IPAddressViewModel
import io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerViewModel
import io.dradazo.parrot_pos.ui.pay.connect.ConnectPayTerminalScreen
import io.dradazo.parrot_pos.ui.pin.dialogs.createDownloadProgressApkDialog
import io.dradazo.parrot_pos.ui.pin.dialogs.RegisterDialogFragment
import io.dradazo.parrot_pos.ui.pin.dialogs.showTimeZoneDialog
import io.dradazo.parrot_pos.ui.pin.logout.LogoutViewModel
import io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceNavigationEvent
import io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceViewModel

import timber.log.Timber

class PinFragment : BaseFragment() {
    // region fields
    private val viewModel: PinViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the same instance is shared with any other screen of that
     * activity that asks for it.
     */
    private val mainConnectivityViewModel: MainConnectivityBannerViewModel by activityViewModels()
    /**
     * This view model and the two below it are scoped to this fragment and are cleared when the
     * fragment is destroyed.
     */
    private val logoutViewModel: LogoutViewModel by viewModels()
    private val maintenanceViewModel: MaintenanceViewModel by viewModels()
    private val ipViewModel: IPAddressViewModel by viewModels()

    /**
     * Set by startService() and restartFirestore() only; see those methods for how it moves
     * between false and true.
     */
    private var shouldRestartFirestore = false
    /**
     * Assigned in onViewCreated; a NavigateToDownloading or NavigateToCloseDownloading event
     * handled before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var downloadDialogProgress: AlertDialog
    /**
     * Created at most once per fragment instance because of the isInitialized guard in
     * onCreateView, so a recreated view reuses it.
     */
    private lateinit var postEvents: PostEvents
    /**
     * Keeps the currently shown time zone dialog so that the next view state, or the dialog's own
     * buttons, can dismiss it.
     */
    private var showTimeZoneDialog: AlertDialog? = null

    // endregion

    // region Onresume actions
    override fun onResume() {
        super.onResume()
        // These checks run again on every resume, not only the first one, so returning to this
        // screen refreshes version, sync, server and register state.
        logoutViewModel.validateMainPos()
        viewModel.initMonitor()
        viewModel.updateFeatureConfig()
        viewModel.checkAppVersion(requireContext().packageName)
        viewModel.checkAppTimezone(requireContext().packageName)
        viewModel.validatePosVersion()
        viewModel.validateSyncState()
        viewModel.verifyRegisterMessage()
        viewModel.checkServerHealth()
        viewModel.updateHttpsPort()
        viewModel.onUnlockOrders()
        maintenanceViewModel.shouldPerformMaintenance()
        // Runs after the view model checks; whether it restarts anything depends on
        // shouldRestartFirestore.
        restartFirestore()
        // Registered on each resume; FragmentManager replaces an existing listener for the same
        // request key, so repeated registration does not stack handlers.
        setFragmentResultListener("SAVE_STATE_REGISTER", ::onRegisterResultListener)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with initMonitor() in onResume, so the monitor runs only while the fragment is
        // resumed.
        viewModel.stopMonitor()
    }


    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the first onResume, which resets the restart flag so that first resume does
        // not restart Firestore right after launch.
        startService()
        viewModel.initFlow()
        // One dialog per view, shown and dismissed only by the download navigation events.
        downloadDialogProgress =
            createDownloadProgressApkDialog(
                MaterialAlertDialogBuilder(requireContext()),
                true
            )
        // The result key is the same constant that onConfirmUpdate reads back from the bundle.
        setNavFragmentResultListener(SAVE_STATE_OPTIONAL_CONFIRMATION, ::onConfirmUpdate)
    }

    // region Draw view
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscriptions are made here, before the view exists, and they all feed the same
        // onViewState and onNavigationEvent handlers.
        observe(viewModel.viewState, ::onViewState)
        observe(viewModel.navigationEvent, ::onNavigationEvent)
        observe(logoutViewModel.navigationEvent, ::onNavigationEvent)
        observe(viewModel.loading, ::onLoadingEvent)
        // The IP view model emits PinViewState too, so its states go through the same onViewState
        // handling as the PIN view model.
        collect(ipViewModel.viewState, ::onViewState)
        collect(maintenanceViewModel.navigationEvent, ::onMaintenanceEvent)

        // Only the start-server action is acted on; a missing "data.action" extra becomes an empty
        // string, which matches no branch and is ignored.
        if (!::postEvents.isInitialized) postEvents = PostEvents(requireContext()) { intent: Intent ->
            val action = intent.getStringExtra("data.action") ?: ""

            when (action) {
                "io.dradazo.parrot_pos.ACTION_START_SERVER" -> {
                    viewModel.onServerStarted()
                }
            }
        }

        // LifecycleRegistry ignores an observer that is already added, so re-adding on a new view
        // does not register it twice.
        lifecycle.addObserver(postEvents)
        lifecycle.addObserver(viewModel)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Width is only logged; of the two size classes, only height is passed on to
                // PinScreen.
                val width = calculateWindowSizeClass(requireActivity()).widthSizeClass
                val height = calculateWindowSizeClass(requireActivity()).heightSizeClass

                Timber.d("width:$width height:$height")
                // Collected with lifecycle awareness; while it is true, the pay terminal screen
                // replaces the PIN screen completely.
                val showConnectPayTerminal by viewModel.showConnectPayTerminal.collectAsStateWithLifecycle()
                if (showConnectPayTerminal) {
                    ConnectPayTerminalScreen(onAcknowledge = viewModel::onConnectPayTerminalAcknowledged)
                } else {
                    PinScreen(
                        viewModel = viewModel,
                        ipViewModel = ipViewModel,
                        logoutViewModel = logoutViewModel,
                        maintenanceViewModel = maintenanceViewModel,
                        height = height,
                        mainConnectivityViewModel = mainConnectivityViewModel
                    )
                }
            }
        }
    }
    // endregion

    // region private actions
    private fun onConfirmUpdate(bundle: Bundle) {
        // Only the presence of a result matters: any non-null BaseNavigationResult starts the APK
        // download, and its contents are not read.
        bundle.getSerializableCast<BaseNavigationResult>(SAVE_STATE_OPTIONAL_CONFIRMATION)?.let {
            viewModel.downloadApk()
        }
    }

    private fun onMaintenanceEvent(event: MaintenanceNavigationEvent) {
        when (event) {
            MaintenanceNavigationEvent.Idle -> {}
            MaintenanceNavigationEvent.OnNavigationComplete -> maintenanceViewModel.onNavigationComplete()
            is MaintenanceNavigationEvent.PerformMaintenanceWorker -> {
                // The loader flag is passed inverted to the worker, and the outcome is reported
                // back to the view model only when showLoader is true.
                val liveData = DatabaseMaintenanceWorker.startWork(requireContext(), !event.showLoader)
                // Observed with the fragment as owner; ENQUEUED, RUNNING and BLOCKED states fall
                // through with no effect.
                liveData.observe(this) { workInfo ->
                    if (workInfo == null) return@observe
                    if (event.showLoader) {
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            maintenanceViewModel.onFinish()
                        } else if (
                            workInfo.state == WorkInfo.State.FAILED ||
                            workInfo.state == WorkInfo.State.CANCELLED
                        ) {
                            maintenanceViewModel.onError()
                        }
                    }
                }
                // Handled at once, right after the work is scheduled, so the event is marked
                // complete before the worker finishes.
                onMaintenanceEvent(MaintenanceNavigationEvent.OnNavigationComplete)
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: PinNavigationEvent) {
        when (navigationEvent) {
            is PinNavigationEvent.NavigateToConfirmUpdate -> {
                findNavController().ableToNavigate(
                    direction = PinFragmentDirections.actionPinFragmentToOptionalConfirmationDialogFragment(
                        navigationEvent.title,
                        navigationEvent.description,
                        navigationEvent.confirm,
                        navigationEvent.requestCode,
                        navigationEvent.level,
                    ).apply {
                        // The cancel action is set on the generated directions object, not passed
                        // as a constructor argument.
                        setCancelAction(navigationEvent.cancelAction)
                    }
                )
            }

            PinNavigationEvent.NavigateToMenu -> {
                findNavController().ableToNavigate(PinFragmentDirections.actionPinFragmentToMainPOSActivity())
            }

            // Debug tools navigation has no effect on this screen.
            PinNavigationEvent.NavigateToDebugTools -> {}
            PinNavigationEvent.NavigateToLogin -> {
                findNavController().ableToNavigate(PinFragmentDirections.actionPinFragmentToLoginActivity())
                // Finishing the activity means going back from login does not return to the PIN
                // screen.
                requireActivity().finish()
            }

            PinNavigationEvent.NavigateToDevicesOverview -> {
                findNavController().ableToNavigate(PinFragmentDirections.actionPinFragmentToDevicesOverviewActivity())
            }

            PinNavigationEvent.NavigateBack -> findNavController().navigateUp()
            is PinNavigationEvent.NavigateToAppUpdate -> {
                findNavController().ableToNavigate(
                    direction = PinFragmentDirections.actionPinFragmentToAppUpdateFragmet(
                        navigationEvent.apkUrl
                    )
                )
            }

            PinNavigationEvent.NavigateToDownloading -> {
                // Shown and later dismissed only by NavigateToCloseDownloading; the dialog is the
                // one built in onViewCreated.
                downloadDialogProgress.show()
            }

            PinNavigationEvent.NavigateToCloseDownloading -> {
                downloadDialogProgress.dismiss()
            }

            PinNavigationEvent.Idle -> {}
            PinNavigationEvent.NavigateToDiagnostic -> {
                findNavController().ableToNavigate(PinFragmentDirections.actionPinFragmentToDiagnosticActivity())
            }

            PinNavigationEvent.NavigateToMultiCashierHelp -> {
                findNavController().ableToNavigate(
                    PinFragmentDirections.actionToMultiCashierHelpActivity(
                        true
                    )
                )
            }
        }
    }

    private fun onRegisterResultListener(key: String, bundle: Bundle) {
        // A missing action turns into the string "null" through toString(); valueOf then throws
        // and the status falls back to NONE, as does any unknown name. For example, "SUCCESS"
        // navigates to the menu, while "FOO" does nothing.
        val action = bundle.getString("SAVE_STATE_ACTION").toString()
        val status = try {
            RegisterStatus.valueOf(action)
        } catch (exception: Exception) {
            RegisterStatus.NONE
        }

        when (status) {
            RegisterStatus.ERROR -> {
                // ERROR and WARNING show something only when the bundle carries a message; without
                // one, nothing happens.
                bundle.getString("SAVE_STATE_MESSAGE")?.let {
                    onViewState(PinViewState.UnknownError(it))
                }
            }

            RegisterStatus.WARNING -> {
                bundle.getString("SAVE_STATE_MESSAGE")?.let {
                    onViewState(PinViewState.Warning(it))
                }
            }

            // Reuses the same menu navigation that the view models trigger.
            RegisterStatus.SUCCESS -> onNavigationEvent(PinNavigationEvent.NavigateToMenu)
            else -> {

            }
        }
    }

    private fun onViewState(viewState: PinViewState) {
        // Every state, including Idle and Loading, first closes any open time zone dialog, so that
        // dialog stays up only until the next state arrives.
        showTimeZoneDialog?.dismiss()
        when (viewState) {
            PinViewState.EmptyPin -> {
                displayPinError(getString(R.string.message_pin_error))
            }

            PinViewState.PinError -> {
                displayPinError(getString(R.string.message_pin_error_second))
            }

            is PinViewState.UnknownError -> {
                // The only caller that asks for a long toast.
                displayPinError(viewState.message, false)
            }

            is PinViewState.TaskError -> {
                displayPinError(viewState.message)
            }

            is PinViewState.SyncingWorker -> {
                // Each SyncingWorker state starts a new forced download tagged "pin" and forwards
                // its WorkInfo updates to syncProgress.
                observe(
                    ForceDownloadWorker.startWork(requireContext(), "pin"),
                    ::syncProgress
                )
            }

            is PinViewState.TaskSuccess -> {
                requireActivity().toast(getString(R.string.label_device_log_out_success))
            }

            is PinViewState.Error -> {
                view?.showWarning(viewState.message)
            }

            is PinViewState.TimeClockSuccess -> {
                view?.showSuccess(viewState.message)
            }

            is PinViewState.ShowTimeZoneDialog -> {
                // Both buttons close the dialog through the stored field. Cancel records a
                // remind-later choice, while acknowledging sends an analytics event and then opens
                // the system date settings.
                showTimeZoneDialog = showTimeZoneDialog(
                    timeZone = viewState.timeZone,
                    utcOffset = viewState.utcOffset,
                    media = viewState.media,
                    onCancel = {
                        viewModel.setTimeZoneRememberLater()
                        showTimeZoneDialog?.dismiss()
                    },
                    onAcknowledged = {
                        viewModel.sendTimeZoneAnalyticsEvent(
                            "timezone_clicked",
                            "accepted"
                        )
                        startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                        showTimeZoneDialog?.dismiss()
                    },
                )
            }

            is PinViewState.SyncMigration -> {
                MigrationWorker.startWork(requireContext())
            }

            is PinViewState.ClearEvents -> {
                // Schedules the periodic upload first, then the one-off clearing of done events.
                ForceUploadWorker.startPeriodicWork(requireContext())
                ClearDoneEventsWorker.startWork(requireContext())
            }

            is PinViewState.RegisterDialog -> {
                // The tag lookup keeps a second register dialog from opening while one is already
                // attached.
                if (parentFragmentManager.findFragmentByTag("RegisterDialogFragment") == null)
                    RegisterDialogFragment
                        .instance(
                            requestAction = viewState.action.name,
                            requestCode = viewState.pinCode
                        )
                        .show(parentFragmentManager, "RegisterDialogFragment")
            }

            is PinViewState.RegisterNotificationDialog -> {
                // Unlike the branch above, this one shows the dialog without looking for an
                // existing one under the same tag.
                RegisterDialogFragment
                    .instance(
                        requestAction = viewState.action.name,
                        requestMessage = viewState.message
                    )
                    .show(parentFragmentManager, "RegisterDialogFragment")
            }

            is PinViewState.Warning -> {
                view?.showWarning(viewState.message)
            }

            is PinViewState.CleanupLogsWorker -> {
                CleanupLogsWorker.startWork(requireContext())
            }

            is PinViewState.NetworkError -> {
                // The network error carries a string resource id, which is resolved here.
                displayPinError(getString(viewState.message))
            }

            is PinViewState.SyncSuccess -> {
                // Success is shown through the same toast helper that is used for errors.
                displayPinError(getString(R.string.sync_successful))
            }

            PinViewState.Idle, PinViewState.Loading -> {}
        }
    }

    private fun restartFirestore() {
        // The first resume after startService() only arms the restart
        if (!shouldRestartFirestore) {
            shouldRestartFirestore = true
            return
        }
        // Trace: onViewCreated sets the flag to false, and the first onResume sets it to true and
        // returns; after a pause, the next onResume reaches this call and restarts Firestore.
        POSService.restartFirestore(requireActivity().applicationContext)
    }

    private fun startService() {
        shouldRestartFirestore = false
        // The application context is used, so the launch is not tied to this activity's context.
        POSService.launch(requireActivity().applicationContext)
    }

    private fun displayPinError(message: String, isLengthShort: Boolean = true) {
        // Every caller gets a short toast except UnknownError, which passes false.
        requireActivity().toast(message, isLengthShort)
    }
    // endregion

    // region worker progress
    private fun syncProgress(workInfo: WorkInfo?) {
        // Null WorkInfo updates are skipped.
        workInfo ?: return
        // Only the work state is forwarded; progress data and output are not read.
        viewModel.sendProgress(workInfo.state)
    }

    companion object {
        /**
         * Used both to register the navigation result listener and as the bundle key read in
         * onConfirmUpdate.
         */
        const val SAVE_STATE_OPTIONAL_CONFIRMATION = "SAVE_STATE_OPTIONAL_CONFIRMATION"
    }
    // endregion
}
