/*
 * Mutable provider status: each flag is nullable but starts false, and the provider starts null.
 */
package io.dradazo.parrot_pos.ui.availability

import io.dradazo.parrot_pos.domain.OrderProvider

data class ItemAvailabilityStatus(
    var isEnabled: Boolean? = false,
    var isIntegrated: Boolean? = false,
    var isInProgress: Boolean? = false,
    var provider: OrderProvider? = null,
)
