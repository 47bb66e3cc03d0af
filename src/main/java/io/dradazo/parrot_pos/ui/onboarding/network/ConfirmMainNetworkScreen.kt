/*
 * Shows the onboarding step that confirms the main network for a POS role. The screen collects the
 * view model's state, hooks the view model to lifecycle callbacks, and builds callbacks that call
 * back into it. The content function maps each state to one view: a searching message, an error
 * view with retry, save content, warning content, or a single navigation to the next step.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.components.OnLifecycleActions
import io.dradazo.compose.components.OnLifecycleEvents
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosSearchingMessage
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun ConfirmMainNetworkContent(
    state: ConfirmMainNetworkViewState,
    onSave: (String?, NetworkConnectionType) -> Unit = { _, _ -> },
    onContinue: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    when (state) {
        // Continue calls onContinue from an effect, so it runs once when the state becomes
        // Continue.
        ConfirmMainNetworkViewState.Continue -> LaunchedEffect(state) { onContinue() }
        // A load error retries through onRetry, which the screen wires to restart initFlow; a save
        // error retries by calling onSave again with the name and type held in that state.
        ConfirmMainNetworkViewState.LoadError -> ConfirmMainNetworkErrorContent(Modifier.fillMaxWidth(), onRetry)
        ConfirmMainNetworkViewState.Loading -> PosSearchingMessage(stringResource(R.string.pos_finding_existing_server), Modifier.fillMaxWidth())
        is ConfirmMainNetworkViewState.Success -> ConfirmMainNetworkSaveContent(Modifier.fillMaxWidth(), state.data, onSave, onContinue)
        is ConfirmMainNetworkViewState.SaveError -> ConfirmMainNetworkErrorContent(Modifier.fillMaxWidth(), { onSave(state.name, state.type) })
        is ConfirmMainNetworkViewState.Warning -> {
            // A warning without data renders nothing.
            if (state.data != null) {
                ConfirmMainNetworkWarnContent(Modifier.fillMaxWidth(), state.interfaces, state.data, onContinue)
            }
        }

        else -> Unit
    }
}

@Composable
fun ConfirmMainNetworkContentPreview(state: ConfirmMainNetworkViewState) {
    // Fixes the width class to Medium so previews lay out the same every time.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        ConfirmMainNetworkContent(state)
    }
}

@Composable
fun ConfirmMainNetworkScreen(
    model: ConfirmMainNetworkViewModel = hiltViewModel(),
    posRole: POSRole,
    onContinue: () -> Unit = {}
) {
    val state by model.state.collectAsState()

    // The monitor runs only between resume and pause, and initFlow runs again on each start.
    OnLifecycleEvents(
        OnLifecycleActions(
            onResume = model::initMonitor,
            onPause = model::stopMonitor,
            onStart = { model.initFlow(posRole) }
        )
    )
    // Save and retry both reuse the posRole passed to this screen.
    ConfirmMainNetworkContent(state, { name, type -> model.saveMainNetwork(posRole, name, type) }, onContinue, { model.initFlow(posRole) })
}
