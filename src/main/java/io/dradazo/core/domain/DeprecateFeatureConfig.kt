/*
 * Holds boolean switches that all default to true except showTestSyncButton, so a no-argument
 * instance turns on every listed behaviour but the test sync button.
 */
package io.dradazo.core.domain

/**
 * Only showNewPaymentScreen is a var and can be changed in place; the others need copy().
 */
data class DeprecateFeatureConfig(
    val verifyTransactionOnGoing: Boolean = true,
    val showNewNotification: Boolean = true,
    val newNavigation: Boolean = true,
    var showNewPaymentScreen: Boolean = true,
    val showNewPaymentHistoryScreen: Boolean = true,
    val newDeliveryOrderFlow: Boolean = true,
    val sendOrderMetrics: Boolean = true,
    val printDispatcher: Boolean = true,
    val checkStoreVersion: Boolean = true,
    val validateClosingType: Boolean = true,
    val isSyncServicesEnabled: Boolean = true,
    val showReprintKitchenTicket: Boolean = true,
    val timeZone: Boolean = true,
    val showTestSyncButton: Boolean = false
)
