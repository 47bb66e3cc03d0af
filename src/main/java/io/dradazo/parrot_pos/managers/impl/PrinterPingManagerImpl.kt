/*
 * Queues one PING print task with empty content for each stored printer through the print
 * repository. When there are no printers, it only logs a debug message and returns.
 */
package io.dradazo.parrot_pos.managers.impl

import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.managers.PrinterPingManager
import timber.log.Timber

class PrinterPingManagerImpl(
    private val printersRepository: PrintersRepository,
    private val printRepository: PrintRepository
) : PrinterPingManager {

    override suspend fun enqueuePingTasks() {
        val printers = printersRepository.getPrinters()
        if (printers.isEmpty()) {
            Timber.tag(TAG).d("No printers to ping")
            return
        }
        // Tasks are only added to the print queue here; sending them and handling results is left
        // to the print repository.
        printers.forEach { printer ->
            printRepository.addPrintTask(
                content = "",
                printerId = printer.id,
                dbPrintTaskType = DBPrintTaskType.PING
            )
        }
    }

    private companion object {
        const val TAG = "PrinterPingManager"
    }
}
