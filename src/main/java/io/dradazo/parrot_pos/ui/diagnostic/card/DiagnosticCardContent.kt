/*
 * Renders the diagnostic card body from a DiagnosticCardViewState and reports every button press
 * as a DiagnosticCardAction through onAction. The only local state is the debug section's expanded
 * flag. DiagnosticCardContent picks a body by state type: a spinner for Loading, ProblemBody for
 * Problem, or ResolvedBody for Resolved. Both bodies begin with the shared icon, title and body
 * header. ProblemBody then adds the topology diagram, the technical detail, an optional debug dump
 * and action buttons whose labels and actions come from the state's CTA values. Test tags on key
 * nodes let UI tests locate them.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * Body of the diagnostic card (presentation only). Pure function of [state]; all intent goes out
 * via [onAction].
 */
@Composable
fun DiagnosticCardContent(
    state: DiagnosticCardViewState,
    onAction: (DiagnosticCardAction) -> Unit,
    allowManualIp: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Every body's children are emitted straight into this Column, so each one gets the lg spacing
    // and horizontal centering set here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(ParrotMaterialTheme.dimens.padding.xl2),
        verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.lg),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the Problem branch receives allowManualIp. The Loading and Resolved states ignore
        // it.
        when (state) {
            is DiagnosticCardViewState.Loading -> CircularProgressIndicator(
                color = ParrotMaterialTheme.materialColors.primary,
            )

            is DiagnosticCardViewState.Problem -> ProblemBody(
                state = state,
                allowManualIp = allowManualIp,
                onAction = onAction
            )

            is DiagnosticCardViewState.Resolved -> ResolvedBody(
                state = state,
                onAction = onAction
            )
        }
    }
}

/**
 * The emit order here is the on-screen order: header, topology, technical detail, debug section,
 * primary, secondary, manual IP and dismiss. Reordering the calls moves the elements.
 */
@Composable
private fun ProblemBody(
    state: DiagnosticCardViewState.Problem,
    allowManualIp: Boolean,
    onAction: (DiagnosticCardAction) -> Unit,
) {
    val colors = ParrotMaterialTheme.materialColors
    // The accent changes only the icon tint. The icon itself still follows state.outcome, so an
    // error and a non-error state with the same outcome share one icon.
    val accent = if (state.isError) colors.error else colors.primary
    DiagnosticHeader(
        icon = icon(state.outcome),
        accent = accent,
        title = state.title.resolve(),
        body = state.body.resolve(),
    )
    NetworkTopologyMini(
        outcome = state.outcome,
        localIp = state.localIp,
        mainIp = state.mainIp,
        localDeviceName = state.localDeviceName,
    )
    Box(modifier = Modifier.testTag(TAG_TECH)) {
        ParrotH6Text(
            text = state.technicalDetail.resolve(),
            textAlign = TextAlign.Center,
            color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
        )
    }
    // The toggle and the dump appear only when debugInfo is non-null. Nothing takes their place
    // otherwise.
    state.debugInfo?.let { DiagnosticDebugInfoSection(it) }
    PrimaryAction(state = state, onAction = onAction)
    SecondaryAction(state = state, onAction = onAction)
    // Both conditions must hold. Because allowManualIp defaults to false, a state with
    // showManualIp set still hides the button unless the caller opts in.
    if (state.showManualIp && allowManualIp) {
        OutlinedButton(
            onClick = { onAction(DiagnosticCardAction.OnConfigureManualIpClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TAG_MANUAL_IP),
        ) { ParrotH6Text(text = stringResource(R.string.diag_cta_manual_ip)) }
    }
    // Dismiss is always shown in the Problem body, even while isChecking is true. It shares
    // TAG_DISMISS with the Resolved body's button.
    TextButton(
        onClick = { onAction(DiagnosticCardAction.OnDismissClicked) },
        modifier = Modifier.testTag(TAG_DISMISS),
    ) { ParrotH6Text(text = stringResource(R.string.action_close)) }
}

/**
 * The title comes from a fixed string resource rather than the state, and the accent is the
 * success colour. Dismiss is the only action and appears as a filled full-width button.
 */
@Composable
private fun ResolvedBody(
    state: DiagnosticCardViewState.Resolved,
    onAction: (DiagnosticCardAction) -> Unit,
) {
    val colors = ParrotMaterialTheme.materialColors
    DiagnosticHeader(
        icon = Icons.Default.CheckCircle,
        accent = colors.success,
        title = stringResource(R.string.diag_resolved_title),
        body = state.body.resolve(),
    )
    Button(
        onClick = { onAction(DiagnosticCardAction.OnDismissClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TAG_DISMISS),
    ) { ParrotH6Text(text = stringResource(R.string.action_dismiss)) }
}

/**
 * The icon has a null contentDescription, so accessibility services skip it and only the title and
 * body text are announced.
 */
@Composable
private fun DiagnosticHeader(
    icon: ImageVector,
    accent: Color,
    title: String,
    body: String,
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(ParrotMaterialTheme.dimens.padding.xl3),
        tint = accent,
    )
    Box(modifier = Modifier.testTag(TAG_TITLE)) {
        ParrotH5Text(
            text = title,
            textAlign = TextAlign.Center,
            color = ParrotMaterialTheme.materialColors.onSurface,
        )
    }
    ParrotH6Text(
        text = body,
        textAlign = TextAlign.Center,
        color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
    )
}

@Composable
private fun PrimaryAction(
    state: DiagnosticCardViewState.Problem,
    onAction: (DiagnosticCardAction) -> Unit,
) {
    // The label and the dispatched action are chosen in two separate when expressions over the
    // same value. Neither has an else, so a new PrimaryCta case fails to compile until both are
    // extended.
    val labelRes = when (state.primaryCta) {
        PrimaryCta.RETRY -> R.string.diag_cta_retry
        PrimaryCta.OPEN_WIFI_SETTINGS -> R.string.diag_cta_open_wifi_settings
    }
    Button(
        onClick = {
            onAction(
                when (state.primaryCta) {
                    PrimaryCta.RETRY -> DiagnosticCardAction.OnRetryClicked
                    PrimaryCta.OPEN_WIFI_SETTINGS -> DiagnosticCardAction.OnOpenWifiSettingsClicked
                }
            )
        },
        enabled = !state.isChecking,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TAG_PRIMARY),
    ) {
        // While a check runs, the button is disabled and shows a small onSurface spinner sized lg
        // in place of the label.
        if (state.isChecking) {
            CircularProgressIndicator(
                modifier = Modifier.size(ParrotMaterialTheme.dimens.padding.lg),
                color = ParrotMaterialTheme.materialColors.onSurface,
            )
        } else {
            // The label is only drawn when isChecking is false, so enabled = true matches the
            // button's real state and yields onPrimary.
            ParrotH6Text(
                text = stringResource(labelRes),
                color = actionTextColor(
                    enabled = true,
                    primary = true
                ),
            )
        }
    }
}

@Composable
private fun SecondaryAction(
    state: DiagnosticCardViewState.Problem,
    onAction: (DiagnosticCardAction) -> Unit,
) {
    // A null secondaryCta renders nothing. Only the RETRY case exists, and it sends the same
    // OnRetryClicked action as a RETRY primary button.
    val cta = state.secondaryCta ?: return
    when (cta) {
        SecondaryCta.RETRY -> OutlinedButton(
            onClick = { onAction(DiagnosticCardAction.OnRetryClicked) },
            enabled = !state.isChecking,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TAG_SECONDARY),
        ) {
            ParrotH6Text(
                text = stringResource(R.string.diag_cta_retry),
                color = actionTextColor(enabled = !state.isChecking),
            )
        }
    }
}

/**
 * Disabled takes priority over primary. With enabled = false the result is onSurface at 0.38 alpha
 * regardless of primary; with enabled = true it is onPrimary when primary is true, and primary
 * otherwise.
 */
@Composable
private fun actionTextColor(
    enabled: Boolean,
    primary: Boolean = false,
): Color {
    val colors = ParrotMaterialTheme.materialColors
    return when {
        !enabled -> colors.onSurface.copy(alpha = DISABLED_TEXT_ALPHA)
        primary -> colors.onPrimary
        else -> colors.primary
    }
}

@Composable
private fun DiagnosticDebugInfoSection(info: DiagnosticDebugInfo) {
    // Plain remember is used, so the flag starts collapsed and resets whenever this section leaves
    // composition, for example when debugInfo becomes null.
    var expanded by remember { mutableStateOf(false) }
    TextButton(
        onClick = { expanded = !expanded },
        modifier = Modifier.testTag(TAG_DEBUG_TOGGLE),
    ) {
        ParrotH6Text(
            text = stringResource(
                if (expanded) R.string.diag_hide_actual_error else R.string.diag_show_actual_error
            ),
            color = ParrotMaterialTheme.materialColors.primary,
        )
    }
    if (expanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TAG_DEBUG_CONTENT),
            verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider(color = ParrotMaterialTheme.materialColors.onSurfaceVariant.copy(alpha = DEBUG_DIVIDER_ALPHA))
            ParrotBody2Text(
                text = stringResource(R.string.diag_actual_error_title),
                textAlign = TextAlign.Start,
                color = ParrotMaterialTheme.materialColors.onSurface,
            )
            // Each line is its own left-aligned text, so long values wrap within their own line
            // instead of joining the next key.
            lines(info).forEach { line ->
                ParrotBody2Text(
                    text = line,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
                )
            }
            HorizontalDivider(color = ParrotMaterialTheme.materialColors.onSurfaceVariant.copy(alpha = DEBUG_DIVIDER_ALPHA))
        }
    }
}

/**
 * The WiFi-off icon covers the subnet-mismatch and no-local-IP outcomes. Separate networks, server
 * down and other all share the warning icon.
 */
private fun icon(outcome: NetworkOutcome): ImageVector = when (outcome) {
    NetworkOutcome.SUBNET_MISMATCH, NetworkOutcome.NO_LOCAL_IP -> Icons.Default.WifiOff
    NetworkOutcome.SEPARATE_NETWORKS,
    NetworkOutcome.SERVER_DOWN,
    NetworkOutcome.OTHER -> Icons.Default.Warning
}

/**
 * Produces nine key=value lines in a fixed order, with every missing value shown as "-".
 * sameSubnet is converted to a string first, so null gives "sameSubnet=-" and false gives
 * "sameSubnet=false".
 */
private fun lines(info: DiagnosticDebugInfo): List<String> {
    return listOf(
        "outcome=${info.outcome.orMissing()}",
        "rawOutcome=${info.rawOutcome.orMissing()}",
        "rawErrno=${info.rawErrno.orMissing()}",
        "sameSubnet=${info.sameSubnet?.toString().orMissing()}",
        "structuralMismatchReason=${info.structuralMismatchReason.orMissing()}",
        "localIp=${info.localIp.orMissing()}",
        "mainIp=${info.mainIp.orMissing()}",
        "localSsid=${info.localSsid.orMissing()}",
        "mainNetworkName=${info.mainNetworkName.orMissing()}",
    )
}

@Composable
private fun DiagnosticCardText.resolve(): String = stringResource(resId, *args.toTypedArray())

/** Null or blank values are shown as "-". */
private fun String?.orMissing(): String = this?.takeIf(String::isNotBlank) ?: "-"

/**
 * The alpha applied to onSurface for disabled button text. DEBUG_DIVIDER_ALPHA fades the two
 * dividers that frame the expanded debug dump.
 */
private const val DISABLED_TEXT_ALPHA = 0.38f
private const val DEBUG_DIVIDER_ALPHA = 0.24f

/**
 * These are the testTag values tests use to find nodes. Renaming one breaks any test that looks
 * the node up by this string.
 */
private const val TAG_TITLE = "diagnostic_card_title"
private const val TAG_TECH = "diagnostic_card_tech"
private const val TAG_PRIMARY = "diagnostic_card_primary"
private const val TAG_SECONDARY = "diagnostic_card_secondary"
private const val TAG_MANUAL_IP = "diagnostic_card_manual_ip"
private const val TAG_DISMISS = "diagnostic_card_dismiss"
private const val TAG_DEBUG_TOGGLE = "diagnostic_card_debug_toggle"
private const val TAG_DEBUG_CONTENT = "diagnostic_card_debug_content"
