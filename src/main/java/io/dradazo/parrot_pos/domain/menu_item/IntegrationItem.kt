/*
 * Pairs a nullable id with an order provider and four state flags, each false unless given.
 */
package io.dradazo.parrot_pos.domain.menu_item

import io.dradazo.parrot_pos.domain.OrderProvider

data class IntegrationItem(
    var id: String?,
    var provider: OrderProvider,
    var isAvailable: Boolean = false,
    var isIntegrated: Boolean = false,
    var isEnabled: Boolean = false,
    var onEdition: Boolean = false
)
