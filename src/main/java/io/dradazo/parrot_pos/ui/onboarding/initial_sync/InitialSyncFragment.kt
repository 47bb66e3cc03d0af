/*
 * Hosts the initial-sync onboarding screen in a Compose view and runs background workers as the
 * view model's state asks. Its view-state stream starts either the force-download worker or the
 * catalog worker, and both report WorkInfo back through syncProgress to viewModel.sendProgress.
 * Navigation events become nav-controller moves. A confirmed dialog result clears network settings
 * and the role, then sends the user back to name setup. Force-download work is stopped when the
 * fragment is destroyed.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo

import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.observe
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.background.catalog.DownloadCatalogWorker
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker

import timber.log.Timber

class InitialSyncFragment : BaseFragment() {
    private val viewModel: InitialSyncViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Both streams are subscribed on each view creation, before the Compose tree is built.
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so the UI is torn down
            // with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Read inside setContent so the width class is recomputed when the window size
                // changes, for example on rotation.
                val windowSize = calculateWindowSizeClass(requireActivity()).widthSizeClass
                InitialSyncScreen(viewModel, windowSize)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the force-download work that a SyncingWorker state may have started, so it does
        // not keep running for this screen after the fragment is gone.
        ForceDownloadWorker.stopWork(requireContext())
    }

    private fun onViewState(viewState: InitialSyncViewState) {
        when (viewState) {
            is InitialSyncViewState.SyncingWorker -> {
                // Both worker branches send their WorkInfo updates to syncProgress. The
                // force-download run is flagged as the initial sync from the onboarding screen.
                observe(
                    ForceDownloadWorker.startWork(
                        requireContext(), screen = "onboarding", isInitialSync = true
                    ), ::syncProgress
                )
            }

            is InitialSyncViewState.DownloadCatalogWorker -> {
                collect(DownloadCatalogWorker.startWork(requireContext()), ::syncProgress)
            }

            else -> {}
        }
    }

    private fun syncProgress(workInfo: WorkInfo?) {
        // Null WorkInfo updates are dropped. Otherwise the worker state and its "Progress" value
        // are forwarded. If the worker has not published progress yet, getInt returns the default
        // 0, so a RUNNING worker with empty progress sends (RUNNING, 0).
        if (workInfo != null) {
            @Suppress("TimberArgCount")
            Timber.tag("SyncFlow").i("InitialSyncWorker -> ${workInfo.state}")
            val progress = workInfo.progress.getInt("Progress", 0)
            viewModel.sendProgress(workInfo.state, progress)
        }
    }

    private fun onNavigationEvent(navigationEvent: InitialSyncNavigationEvent) {
        when (navigationEvent) {
            InitialSyncNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            InitialSyncNavigationEvent.Idle -> {

            }

            is InitialSyncNavigationEvent.NavigateToDialogConfirm -> {
                // The dialog's arguments come straight from the event. Its answer returns through
                // the fragment result listener registered in onViewCreated and is handled by
                // onExit.
                findNavController().ableToNavigate(
                    direction = InitialSyncFragmentDirections.actionInitialSyncFragmentToAlertDialogFragment(
                        navigationEvent.title,
                        navigationEvent.description,
                        navigationEvent.confirm,
                        navigationEvent.requestCode,
                    )
                )
            }

            InitialSyncNavigationEvent.NavigateToPin -> {
                findNavController().ableToNavigate(
                    direction = InitialSyncFragmentDirections.actionInitialSyncFragmentToPinActivity()
                )
                // Finishes the hosting activity after launching the PIN activity, so going back
                // does not return to this sync screen.
                requireActivity().finish()
            }

            InitialSyncNavigationEvent.NavigateToNameSetup -> {
                findNavController().ableToNavigate(
                    direction = InitialSyncFragmentDirections.actionInitialSyncFragmentToNameSetupFragment()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen for the confirmation dialog result
        setFragmentResultListener("SAVE_STATE_CONFIRM", ::onExit)
    }

    companion object {
        /**
         * Bundle key that onExit reads from the dialog result.
         */
        const val SAVE_STATE_CONFIRM = "SAVE_STATE_CONFIRM"
    }

    private fun onExit(requestKey: String, bundle: Bundle) {
        // Any non-null serializable stored under this key counts as confirmation. Its value is not
        // inspected.
        val result = bundle.getSerializable(SAVE_STATE_CONFIRM)
        if (result != null) {
            // Settings and role are cleared first. NavigateBack and then NavigateToNameSetup are
            // sent, in that order.
            viewModel.clearMainNetworkSettings()
            viewModel.resetPosRole()
            viewModel.navigateToEvent(InitialSyncNavigationEvent.NavigateBack)
            viewModel.navigateToEvent(InitialSyncNavigationEvent.NavigateToNameSetup)
        }
    }
}
