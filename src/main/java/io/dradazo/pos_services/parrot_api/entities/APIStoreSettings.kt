/*
 * Groups a store's settings into one immutable value that the sync code can treat as a
 * SyncableItem. Each constructor property holds one section, such as cash register, tip retention,
 * kitchen tickets or tables.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.StoreTableSettings

import java.util.Date

data class APIStoreSettings(
    val cashRegister: APIStoreCashRegisterSettings,
    val syncManagement: APIStoreSyncManagement,
    val productManagement: Integrations,
    val tipRetention: APITipRetention,
    val debug: APIDebugSettings,
    val parrotPay: APIParrotPay,
    val timeClock: APITimeClock,
    val dualScreen: APIDualScreen,
    val kitchenTicketConfig: KitchenTicketConfig,
    val storeTable: StoreTableSettings,
    val ticketConfig: APITicketConfig
): SyncableItem {
    /**
     * Always empty, so every instance reports the same sync id.
     */
    override val syncId: String
        get() = ""
    /**
     * Built on each read, so it gives the time of access rather than a stored update time.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
