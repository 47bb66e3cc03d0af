/*
 * Abstracts printing and cash-drawer opening over a given connection and configuration, each
 * reporting its outcome as a PrintResult.
 */
package io.dradazo.pos_printers.managers

import io.dradazo.pos_printers.domain.PrintResult
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection

/**
 * Both operations suspend, so callers must run them from a coroutine.
 */
interface PrinterController {

    suspend fun print(
        content: String,
        connection: ParrotDeviceConnection,
        configuration: PrinterConfiguration,
        openCashBox: Boolean,
    ): PrintResult

    suspend fun openCashBox(
        connection: ParrotDeviceConnection,
        configuration: PrinterConfiguration
    ): PrintResult
}
