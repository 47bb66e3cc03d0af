/*
 * Pairs a connector icon with a severity and turns that severity into theme colors. ERROR uses the
 * error color for both the icon tint and the line. WARNING tints the icon tertiary and draws the
 * line in outline. Both color methods read the theme, so they must run inside composition.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import io.dradazo.designsystem.theme.ParrotMaterialTheme
import androidx.compose.ui.graphics.vector.ImageVector


internal data class ConnectorStyle(
    val icon: ImageVector,
    val severity: NetworkTopologyConnectorSeverity,
) {
    @Composable
    fun tint(): Color = when (severity) {
        NetworkTopologyConnectorSeverity.ERROR -> ParrotMaterialTheme.materialColors.error
        NetworkTopologyConnectorSeverity.WARNING -> ParrotMaterialTheme.materialColors.tertiary
    }

    @Composable
    fun lineColor(): Color = when (severity) {
        NetworkTopologyConnectorSeverity.ERROR -> ParrotMaterialTheme.materialColors.error
        NetworkTopologyConnectorSeverity.WARNING -> ParrotMaterialTheme.materialColors.outline
    }
}
