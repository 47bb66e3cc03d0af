/*
 * Groups feature settings; the nested cashier setting and both flags default to off.
 */
package io.dradazo.core.domain

data class POCFeatureConfig(
    val forceCloseCashier: ForceCloseCashier = ForceCloseCashier(),
    val showPOSConnectionInfo: Boolean = false,
    val staticIPEnabled: Boolean = false
)
