/*
 * Asks the sync repository to force-close the given order for the configured store.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.parrot_pos.domain.Order

internal suspend fun OrderAttributeViewModelV2.forceCloseResult(orderValue: Order) = orderSyncRepository.forceClose(
    orderValue.id,
    posConfigManager.getStore().id
)
