/*
 * Hosts the Compose KDS settings screen inside a fragment and turns its remove requests into a
 * confirmation dialog. Events from KdsSettingsScreen go through actionEvent to onKdsEvents, then
 * to onRemoveKdsClick. Confirming the dialog calls the view model's deleteDevice, and a success
 * message is shown when that finishes. The view model also observes the fragment's lifecycle from
 * onCreate.
 */
package io.dradazo.parrot_pos.ui.settings.kds

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

@AndroidEntryPoint
class KdsSettingsFragment : Hilt_KdsSettingsFragment() {

    val viewModel: KdsSettingsViewModel by viewModels()
    /**
     * Holds the open removal dialog, if any, so that a second remove request can dismiss it first
     * and at most one stays on screen.
     */
    private var removeDeviceDialog: AlertDialog? by mutableStateOf(null)

    /**
     * Every event from the screen comes through here. A remove event carries the device whose ids
     * the dialog later passes to deleteDevice.
     */
    fun onKdsEvents(event: KdsDeviceEvent){
        when(event){
            is KdsDeviceEvent.RemoveKdsEvent -> onRemoveKdsClick(event.device)
        }
    }

    private fun onRemoveKdsClick(device: KdsNetworkDevice){
        removeDeviceDialog?.dismiss()
        // The message string is parsed as legacy HTML, so any markup in the resource is rendered
        // as styled text.
        removeDeviceDialog = CommonMaterialDialogBuilder(requireContext(), R.style.POSPrimaryDialog)
            .setTitle(R.string.remove_kds_title)
            .setMessage(Html.fromHtml(getString(R.string.remove_kds_message), Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(R.string.continue_) { dialogInterface: DialogInterface, _: Int ->
                viewModel
                    .deleteDevice(deviceId = device.deviceId, serialNumber = device.serialNumber)
                    .invokeOnCompletion { cause ->
                        // view is null once the fragment's view is gone, so the success message is
                        // skipped rather than crashing if deletion finishes after leaving the
                        // screen. It is shown only when the view model reports the device removed.
                        if (cause == null && viewModel.viewState.value == KdsDeviceViewState.TerminalRemoved) {
                            view?.showSuccess(R.string.remove_kds_success_message)
                        }
                    }
                // The dialog closes at once without waiting for deletion. The completion callback
                // above runs later, whenever the returned job ends.
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer here ties it to the fragment's lifecycle, not the view's. Lifecycle
        // replays the events already reached to a newly added observer.
        lifecycle.addObserver(viewModel)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, so it is
        // rebuilt each time a new view is created.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            // The width class comes from the activity window and is recomputed when the window
            // size changes. The theme uses it to size the layout.
            val windowSizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
            POSThemeV2(sizeClass = windowSizeClass) {
                KdsSettingsScreen(
                    viewModel = viewModel,
                    actionEvent = { onKdsEvents(it) }
                )
            }
        }
    }
}
