package io.dradazo.parrot_pos.ui.payment.newdesign

import c1.a_2

import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsState
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewState

import java.util.Date

import kotlin.sequences.Sequence

class PayTerminalsParameterProvider : a_2 {
    /**
     * Sample data for previews; the serial number matches the terminal below.
     */
    private val payDeviceQuickPayment = PayDeviceQuickPayment(
        serialNumber = "98282025357822",
        name = "posId",
        secret = "posName",
        isFullSale = true
    )
    private val terminal = PayNetworkDevice(
        deviceId = "deviceId",
        name = "Blue Terminal",
        ipAddress = "0.0.0.0",
        port = 8080,
        terminalId = "terminalId",
        serialNumber = "98282025357822",
        isConnected = false,
        createdAt = Date(),
        updatedAt = Date(),
        isDeleted = false
    )
    /**
     * Five entries: one connected with a quick payment, three identical disconnected copies, and
     * one updated a day earlier.
     */
    private val terminals = listOf(
        terminal.copy(
            isConnected = true,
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
     * A new sequence is built on each read, covering every view state including an empty success
     * list.
     */
    override val values: Sequence<PayTerminalsState>
        get() = sequenceOf(
            PayTerminalsState(
                viewState = PayTerminalsViewState.Idle,
            ),
            PayTerminalsState(
                viewState = PayTerminalsViewState.Loading,
            ),
            PayTerminalsState(
                viewState = PayTerminalsViewState.Error,
            ),
            PayTerminalsState(
                viewState = PayTerminalsViewState.Success(
                    terminals = emptyList()
                ),
                selectedTerminalId = "0.0.0.0",
            ),
            PayTerminalsState(
                viewState = PayTerminalsViewState.Success(
                    terminals = terminals
                ),
                selectedTerminalId = "0.0.0.0",
            )
        )
}
