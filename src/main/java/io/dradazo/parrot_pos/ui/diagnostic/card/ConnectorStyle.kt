package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import io.dradazo.designsystem.theme.ParrotMaterialTheme

import s0.d_2

private data class ConnectorStyle(
    val icon: d_2,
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
