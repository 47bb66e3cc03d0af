package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.LightYellow
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner

/**
 * Full-width alert banner shown on the POS shell.
 *
 * Two visual variants:
 *  - **Warning** (`isError = false`): yellow background + dark text.
 *  - **Error**   (`isError = true`):  red background + white text.
 *
 * Both variants surface the Diagnose action through [MainPOSNetworkAlertActions.onDiagnose].
 * The Ignore action is shown only for warnings other than [NetworkOutcome.SUBNET_MISMATCH].
 *
 * When [state] is [MainPOSNetworkAlertState.None] the composable renders nothing
 * (returns without emitting any element), so callers can place it unconditionally
 * without wrapping in an `if`.
 *
 * Use [toMainPOSNetworkAlertState] to derive [state] from
 * the [io.dradazo.parrot_pos.managers.NetworkAlertLevel].
 *
 * @param state   Alert state to render. `None` -> renders nothing.
 * @param actions Callbacks for the Diagnose and Ignore buttons.
 */
@Composable
fun MainPOSNetworkAlertBanner(
    modifier: Modifier = Modifier,
    state: MainPOSNetworkAlertState,
    actions: MainPOSNetworkAlertActions = MainPOSNetworkAlertActions()
) {
    // The smart cast to Active below depends on this early return; None emits no UI element.
    if (state !is MainPOSNetworkAlertState.Active) return
    // After the Active check toBannerSpec cannot return null, so this elvis return is never taken.
    val spec = state.toBannerSpec() ?: return // null only when state is None (handled above)
    // The spread passes messageArgs as format arguments; an empty list formats the string with no
    // substitutions, so the argument count must match the placeholders in messageRes.
    val body = stringResource(id = state.messageRes, *state.messageArgs.toTypedArray())
    AlertBanner(
        modifier = modifier,
        alertText = body,
        actionText = stringResource(R.string.diagnostic_alert_action_diagnose),
        title = if (spec.showIgnoreAction) stringResource(R.string.diagnostic_alert_action_ignore) else null,
        iconRes = R.drawable.ic_info_outlined,
        onActionClick = actions.onDiagnose,
        onTitleClick = actions.onIgnore,
        backgroundColor = spec.background,
        textColor = spec.foreground,
        titleColor = spec.foreground,
        actionColor = spec.foreground
    )
}

/**
 * Takes its states from MainPOSNetworkAlertParameterProvider, and uses the default no-op actions.
 */
@Composable
fun MainPOSNetworkAlertBannerPreview(state: MainPOSNetworkAlertState) {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MainPOSNetworkAlertBanner(state = state)
    }
}

/**
 * Errors always hide Ignore; for warnings only SUBNET_MISMATCH hides it. For example, a
 * SERVER_DOWN warning shows Ignore, while a SERVER_DOWN error does not.
 */
fun MainPOSNetworkAlertState.toBannerSpec(): MainPOSNetworkAlertBannerSpec? = when (this) {
    is MainPOSNetworkAlertState.None -> null
    is MainPOSNetworkAlertState.Active -> MainPOSNetworkAlertBannerSpec(
        foreground = if (isError) Color.White else DarkGray,
        background = if (isError) ParrotRed else LightYellow,
        showIgnoreAction = !isError && outcome != NetworkOutcome.SUBNET_MISMATCH
    )
}
