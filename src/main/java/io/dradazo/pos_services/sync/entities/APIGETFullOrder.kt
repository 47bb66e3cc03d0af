/*
 * Bundles one order with its discount and service charge usages, payments, split checks,
 * notification statuses and optional kitchen display commands and items, so they sync as one unit
 * through SyncableItem.
 */
package io.dradazo.pos_services.sync.entities

import io.dradazo.core.utils.SyncableItem
import io.dradazo.pos_services.parrot_api.entities.APIGETDiscountUsageSync
import io.dradazo.pos_services.parrot_api.entities.APIKdsCommand
import io.dradazo.pos_services.parrot_api.entities.APIKdsOrderItem
import io.dradazo.pos_services.parrot_api.entities.APIOrderNotificationStatusSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderPaymentSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderSync
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeUsage
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync
import java.util.Date

data class APIGETFullOrder(
    val uuid: String,
    val order: APIOrderSync,
    val discountUsages: List<APIGETDiscountUsageSync>,
    val serviceChargeUsages: List<APIServiceChargeUsage>,
    val orderPayments: List<APIOrderPaymentSync>,
    val splitChecks: List<APISplitCheckSync>,
    val orderNotificationStatus: List<APIOrderNotificationStatusSync>,
    val kdsCommands: List<APIKdsCommand>? = null,
    val kdsItems: List<APIKdsOrderItem>? = null,
) : SyncableItem {
    /**
     * Identity comes from the bundle's own uuid, not from the nested order.
     */
    override val syncId: String get() = uuid
    /**
     * Only the nested order's updatedAt counts, so changes to the attached lists alone leave this
     * date unchanged.
     */
    override val syncUpdatedAt: Date get() = order.updatedAt
}
