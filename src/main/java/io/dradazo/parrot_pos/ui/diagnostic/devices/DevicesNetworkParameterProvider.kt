/*
 * Supplies preview states for the device list: loading, error, and a success list of four devices
 * that cover each branch of DevicesNetworkItem's labels. Every property is a getter, so each read
 * builds new objects with fresh random UUIDs and the current Date.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.FullNetworkDevice
import io.dradazo.local_comm.domain.entities.KdsDevice
import io.dradazo.local_comm.domain.entities.PayDevice
import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import java.util.Date
import java.util.UUID

class DevicesNetworkParameterProvider : PreviewParameterProvider<DevicesNetworkViewState> {

  /**
   * The order here is the order in which previews get these states: Loading, then Error, then
   * Success with four devices.
   */
  override val values: Sequence<DevicesNetworkViewState>
    get() =
        sequenceOf(
            DevicesNetworkViewState.Loading,
            DevicesNetworkViewState.Error,
            DevicesNetworkViewState.Success(
                listOf(
                    networkDevice1,
                    networkDevice2,
                    networkDevice3,
                    networkDevice4,
                )
            ),
        )

  /**
   * Has no pay, KDS or quick-payment data, so the item shows the POS label and parses its role
   * from "MAIN".
   */
  private val networkDevice1
    get() =
        FullNetworkDevice(
            serialNumber = "posId",
            deviceId = UUID.randomUUID().toString(),
            posName = "POS Name",
            posRole = "MAIN",
            ipAddress = "0.0.0.0",
            port = 8443,
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            isFirstSync = false,
            payDevice = null,
            kdsDevice = null,
            quickPayment = null,
        )

  /**
   * Its single quick-payment entry is enabled, so the item shows the pay terminal label with the
   * silent pay service role.
   */
  private val networkDevice2
    get() =
        FullNetworkDevice(
            serialNumber = UUID.randomUUID().toString(),
            deviceId = UUID.randomUUID().toString(),
            posName = "PAY terminal 1",
            posRole = "PAY",
            ipAddress = "0.0.0.0",
            port = 8443,
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            isFirstSync = false,
            payDevice = payDevice,
            kdsDevice = null,
            quickPayment = listOf(quickPayment),
        )

  /**
   * Has a payDevice with isQuickPayment set, but quickPayment is null. The item checks only
   * quickPayment, so this device falls through to the POS label and parses its role from "PAY".
   */
  private val networkDevice3
    get() =
        FullNetworkDevice(
            serialNumber = UUID.randomUUID().toString(),
            deviceId = UUID.randomUUID().toString(),
            posName = "PAY terminal 2",
            posRole = "PAY",
            ipAddress = "0.0.0.0",
            port = 8443,
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            isFirstSync = false,
            payDevice = payDevice,
            kdsDevice = null,
            quickPayment = null,
        )

  /**
   * Its kdsDevice has isExpo set, so the item uses the KDS expo label for both type and role.
   */
  private val networkDevice4
    get() =
        FullNetworkDevice(
            serialNumber = UUID.randomUUID().toString(),
            deviceId = UUID.randomUUID().toString(),
            posName = "KDS cocina",
            posRole = "KDS",
            ipAddress = "0.0.0.0",
            port = 8443,
            createdAt = Date(),
            updatedAt = Date(),
            status = Availability.AVAILABLE,
            isFirstSync = false,
            payDevice = null,
            kdsDevice = kdsDevice,
            quickPayment = null,
        )

  /**
   * Shared by devices 2 and 3. Because it is a getter, each of them gets its own instance.
   */
  private val payDevice
    get() =
        PayDevice(
            deviceId = "deviceId",
            terminalId = "terminalId",
            serialNumber = "serialNumber",
            serviceAreaId = "serviceAreaId",
            isQuickPayment = true,
        )

  /**
   * isEnabled = true is the flag that selects the pay terminal branch in the item.
   */
  private val quickPayment
    get() =
        PayDeviceQuickPayment(
            serialNumber = "serialNumber",
            posId = "posId",
            posName = "POS Name",
            isEnabled = true,
        )

  /**
   * isExpo = true selects the expo branch. kitchenAreas is left empty because the item does not
   * read it.
   */
  private val kdsDevice
    get() =
        KdsDevice(
            deviceId = "deviceId",
            serialNumber = "serialNumber",
            kitchenAreas = emptyList(),
            isExpo = true,
        )
}
