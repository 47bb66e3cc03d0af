/*
 * Renders a one-row view of the local device and the main server, joined by a connector that
 * reflects a NetworkOutcome. The entry composable turns the outcome into a ConnectorStyle in two
 * steps. connectorPresentation picks an icon enum and a severity using no Compose types, then
 * imageVector turns that icon into a Material vector. The row places two DeviceChip nodes around a
 * Connector, and each carries a TAG_ test tag. A null IP is shown as the EMPTY_IP placeholder
 * through displayTopologyIp.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Tablet
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WifiOff

/**
 * The tags are internal, so tests in the same module can find the row, both chips and the
 * connector.
 */
internal const val TAG_TOPOLOGY = "diagnostic_card_topology"
internal const val TAG_LOCAL_CHIP = "diagnostic_card_topology_local"
internal const val TAG_MAIN_CHIP = "diagnostic_card_topology_main"
internal const val TAG_CONNECTOR = "diagnostic_card_topology_connector"

/**
 * Placeholder shown in a chip's IP line when the address is null.
 */
private const val EMPTY_IP = "—"

/**
 * The connector bar is drawn with LINE_THICKNESS, and each chip's border uses HAIRLINE.
 */
private val LINE_THICKNESS = 2.dp
private val HAIRLINE = 1.dp

/**
 * Compact local-device ↔ main-server topology drawn inside the diagnostic card: two device chips
 * joined by a connector whose icon and colour come from [ConnectorStyle]/[connectorStyle].
 */
@Composable
internal fun NetworkTopologyMini(
    outcome: NetworkOutcome,
    localIp: String?,
    mainIp: String?,
    localDeviceName: String,
    modifier: Modifier = Modifier,
) {
    // The style is resolved from the outcome on each composition, so a new outcome remaps both the
    // icon and the severity.
    val style = connectorStyle(outcome)
    val serverName = stringResource(R.string.widget_network_diagnostic_server_label)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TAG_TOPOLOGY),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights of 1, 0.6 and 1 split the row's width. For example, a 260 dp row gives about 100
        // dp to each chip and 60 dp to the connector, before padding.
        DeviceChip(Icons.Default.Tablet, localDeviceName, localIp, Modifier.weight(1f).testTag(TAG_LOCAL_CHIP))
        Connector(style, Modifier.weight(0.6f).testTag(TAG_CONNECTOR))
        // Unlike the local chip, the server chip's label comes from a string resource rather than
        // from a parameter.
        DeviceChip(Icons.Default.Dns, serverName, mainIp, Modifier.weight(1f).testTag(TAG_MAIN_CHIP))
    }
}

/**
 * A device node: rounded framed chip with the icon above the device name (primary) and the IP
 * (secondary), all centered.
 */
@Composable
private fun DeviceChip(icon: ImageVector, name: String, ip: String?, modifier: Modifier = Modifier) {
    val colors = ParrotMaterialTheme.materialColors
    // Clip comes first so the background and content stay inside the rounded medium shape. Padding
    // comes last so the spacing sits inside the frame.
    Column(
        modifier = modifier
            .clip(ParrotMaterialTheme.shapes.medium)
            .border(
                width = HAIRLINE,
                color = colors.outline,
                shape = ParrotMaterialTheme.shapes.medium,
            )
            .background(colors.surfaceVariant)
            .padding(
                horizontal = ParrotMaterialTheme.dimens.padding.lg,
                vertical = ParrotMaterialTheme.dimens.padding.md,
            ),
        verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so the name and IP texts carry the chip's meaning
        // for accessibility.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(ParrotMaterialTheme.dimens.padding.xl2),
            tint = colors.onSurfaceVariant,
        )
        Text(
            text = name,
            style = ParrotMaterialTheme.typography.labelMedium,
            color = colors.onSurface,
            textAlign = TextAlign.Center,
        )
        // A null IP is shown as the EMPTY_IP placeholder.
        Text(
            text = displayTopologyIp(ip),
            style = ParrotMaterialTheme.typography.bodySmall,
            color = colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The icon enum becomes a Material vector here, and the severity passes through unchanged.
 */
private fun connectorStyle(outcome: NetworkOutcome): ConnectorStyle {
    val presentation = outcome.connectorPresentation()
    return ConnectorStyle(
        icon = presentation.icon.imageVector(),
        severity = presentation.severity,
    )
}

/**
 * As a when expression, this must cover every NetworkOutcome, so a new outcome won't compile until
 * it has a branch. For example, SERVER_DOWN gives the WARNING icon with WARNING severity, the only
 * non-error result.
 */
internal fun NetworkOutcome.connectorPresentation(): NetworkTopologyConnectorPresentation = when (this) {
    NetworkOutcome.SUBNET_MISMATCH -> NetworkTopologyConnectorPresentation(
        icon = NetworkTopologyConnectorIcon.SWAP,
        severity = NetworkTopologyConnectorSeverity.ERROR,
    )
    NetworkOutcome.NO_LOCAL_IP -> NetworkTopologyConnectorPresentation(
        icon = NetworkTopologyConnectorIcon.WIFI_OFF,
        severity = NetworkTopologyConnectorSeverity.ERROR,
    )
    NetworkOutcome.SERVER_DOWN -> NetworkTopologyConnectorPresentation(
        icon = NetworkTopologyConnectorIcon.WARNING,
        severity = NetworkTopologyConnectorSeverity.WARNING,
    )
    // SEPARATE_NETWORKS and OTHER share the generic error icon and ERROR severity.
    NetworkOutcome.SEPARATE_NETWORKS,
    NetworkOutcome.OTHER,
    -> NetworkTopologyConnectorPresentation(
        icon = NetworkTopologyConnectorIcon.ERROR,
        severity = NetworkTopologyConnectorSeverity.ERROR,
    )
}

/**
 * Only null is replaced; any non-null string is shown as given.
 */
internal fun displayTopologyIp(ip: String?): String = ip ?: EMPTY_IP

/**
 * Maps each connector icon enum value to one Material filled icon.
 */
private fun NetworkTopologyConnectorIcon.imageVector(): ImageVector = when (this) {
    NetworkTopologyConnectorIcon.ERROR -> Icons.Default.Error
    NetworkTopologyConnectorIcon.SWAP -> Icons.Default.SwapHoriz
    NetworkTopologyConnectorIcon.WARNING -> Icons.Default.Warning
    NetworkTopologyConnectorIcon.WIFI_OFF -> Icons.Default.WifiOff
}

/**
 * The connector between the two nodes: a severity-colored line with the status icon on a circular
 * surface centered on it.
 */
@Composable
private fun Connector(style: ConnectorStyle, modifier: Modifier = Modifier) {
    val colors = ParrotMaterialTheme.materialColors
    // The Box stacks its children centred, so the line is drawn first and the icon disc sits on
    // top of its middle.
    Box(
        modifier = modifier.padding(horizontal = ParrotMaterialTheme.dimens.padding.sm),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LINE_THICKNESS)
                .background(style.lineColor()),
        )
        // The disc is filled with the surface colour, which hides the line behind the icon. It is
        // the same xl2 size as the chip icons.
        Box(
            modifier = Modifier
                .size(ParrotMaterialTheme.dimens.padding.xl2)
                .clip(CircleShape)
                .background(colors.surface),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is sized lg inside the xl2 disc, which leaves a ring of surface around it.
            Icon(
                imageVector = style.icon,
                contentDescription = null,
                modifier = Modifier.size(ParrotMaterialTheme.dimens.padding.lg),
                tint = style.tint(),
            )
        }
    }
}
