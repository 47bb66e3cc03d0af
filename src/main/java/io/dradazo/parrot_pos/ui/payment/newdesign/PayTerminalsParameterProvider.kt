/*
 * Feeds previews with five PayTerminalsState values in order: Idle, Loading, Error, a Success with
 * an empty list, and a Success with five terminals. Only the two Success states set ipAddress. The
 * terminal fixtures are built once per provider instance and shared by every read of the sequence.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsState
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewState

import java.util.Date

import kotlin.sequences.Sequence

class PayTerminalsParameterProvider : PreviewParameterProvider<PayTerminalsState> {
    private val payDeviceQuickPayment = PayDeviceQuickPayment(
        serialNumber = "98282025357822",
        posId = "posId",
        posName = "posName",
        isEnabled = true
    )
    /**
     * createdAt and updatedAt take the time at which the provider is constructed, so preview dates
     * differ with each new instance.
     */
    private val terminal = PayNetworkDevice(
        deviceId = "deviceId",
        posName = "Blue Terminal",
        ipAddress = "0.0.0.0",
        port = 8080,
        terminalId = "terminalId",
        serialNumber = "98282025357822",
        isFirstSync = false,
        createdAt = Date(),
        updatedAt = Date(),
        shouldReceiveQuickPayment = false
    )
    /**
     * The first entry is a first-sync terminal carrying the quick payment, whose serialNumber
     * matches the terminal's. Entries two to four are the same instance, and the last has an
     * updatedAt 86400000 ms, or one day, earlier.
     */
    private val terminals = listOf(
        terminal.copy(
            isFirstSync = true,
            quickPayments = listOf(
                payDeviceQuickPayment
            )
        ),
        terminal,
        terminal,
        terminal,
        terminal.copy(
            updatedAt = Date(
                terminal.updatedAt.time - 86400000L
            )
        )
    )

    /**
     * The getter builds a fresh sequence on each read but reuses the same terminals list.
     */
    override val values: Sequence<PayTerminalsState>
        get() = sequenceOf(
            PayTerminalsState(
                terminals = PayTerminalsViewState.Idle,
            ),
            PayTerminalsState(
                terminals = PayTerminalsViewState.Loading,
            ),
            PayTerminalsState(
                terminals = PayTerminalsViewState.Error,
            ),
            PayTerminalsState(
                terminals = PayTerminalsViewState.Success(
                    data = emptyList()
                ),
                ipAddress = "0.0.0.0",
            ),
            PayTerminalsState(
                terminals = PayTerminalsViewState.Success(
                    data = terminals
                ),
                ipAddress = "0.0.0.0",
            )
        )
}
