/*
 * Severity levels that a topology connector can show between the two devices.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

internal enum class NetworkTopologyConnectorSeverity { ERROR, WARNING }
