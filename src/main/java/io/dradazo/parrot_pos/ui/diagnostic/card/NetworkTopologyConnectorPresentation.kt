/*
 * Pairs the connector icon with a severity, for the topology connector to draw.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

internal data class NetworkTopologyConnectorPresentation(
    val icon: NetworkTopologyConnectorIcon,
    val severity: NetworkTopologyConnectorSeverity,
)
