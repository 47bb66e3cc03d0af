/*
 * Copies a store settings payload from the API into the POS configuration, one settings group at a
 * time. Each group is either rebuilt from the matching API section into its local settings type or
 * passed through unchanged, and is then given to the matching POSConfigManager save method in a
 * fixed sequence. The class keeps no state of its own, and everything it saves is held by the
 * config manager.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.local_comm.domain.entities.CashierSettings
import io.dradazo.local_comm.domain.entities.DualScreenSettings
import io.dradazo.local_comm.domain.entities.TicketConfig
import io.dradazo.local_comm.domain.entities.TimeClockSettings
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.domain.settings.RetentionType
import io.dradazo.local_comm.domain.settings.SyncSettings
import io.dradazo.parrot_pos.domain.datasource.local.SettingsDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.APIStoreSettings

class SettingsDataSourceImpl(
  private val posConfigManager:POSConfigManager
) : SettingsDataSource {
  override fun saveSetting(settings: APIStoreSettings) {
    posConfigManager.saveCashierSettings(
      CashierSettings(
        blindClosing = settings.cashRegister.blindClosing,
        closingWithOpenOrders = settings.cashRegister.closingWithOpenOrders,
        sections = settings.cashRegister.sections,
        storeReceipt = settings.cashRegister.storeReceipt,
        deliveryReceipt = settings.cashRegister.deliveryReceipt
      )
    )

    // Sync settings combine two API sections: the day count comes from syncManagement and the
    // integration flag comes from productManagement.
    posConfigManager.saveSyncSettings(
      SyncSettings(
        synchronizedDays = settings.syncManagement.synchronizedDays,
        hideIntegrations = settings.productManagement.hideIntegrations
      )
    )

    posConfigManager.saveRetentionSettings(
      RetentionSettings(
        type = try {
          RetentionType.valueOf(settings.tipRetention.retentionType)
        } catch (_: java.lang.Exception) {
          RetentionType.NO_RETENTION
        }.name,
        amount = settings.tipRetention.retentionAmount
      )
    )

    posConfigManager.saveServerLogsEnabled(settings.debug.areRemoteLogsEnabled)
    // Kitchen ticket and store table settings are saved as they arrive, with no conversion to a
    // local type.
    posConfigManager.saveKitchenTicketConfig(settings.kitchenTicketConfig)
    posConfigManager.saveStoreTableSettings(settings.storeTable)
    posConfigManager.saveTimeClockSettings(
      TimeClockSettings(
        isEnabled = settings.timeClock.isEnabled,
        isEnabledAuthPin = settings.timeClock.isEnabledAuthPin,
      )
    )

    posConfigManager.saveDualScreenSettings(
      DualScreenSettings(
        isEnabled = settings.dualScreen.isEnabled
      )
    )

    posConfigManager.saveTicketConfig(
      TicketConfig(
        groupedItems = settings.ticketConfig.groupedItems,
        disableEditAfterPrint = settings.ticketConfig.disableEditAfterPrint,
        printSeparationsTogether = settings.ticketConfig.printSeparationsTogether
      )
    )
  }
}
