/*
 * Declares the contract for storing, reading, observing and updating printer records, along with
 * kitchen-ticket and other printing configuration lookups. Reads come in two shapes: suspend
 * functions that return one snapshot, and non-suspend functions that return a Flow for callers to
 * collect. Calls that can fail report through RepositoryResult, while the local-prefixed reads
 * return plain values. Printers are keyed by a String id, and the IP update methods take both the
 * old and the new id.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterErrorType
import io.dradazo.pos_printers.domain.PrinterParameter
import kotlinx.coroutines.flow.Flow

/**
 * Printers Repository
 * */
interface PrintersRepository {
    suspend fun insertAllPrinters(printers: List<Printer>)
    suspend fun getPrinters(): List<Printer>
    /**
     * The Flow can emit null, so collectors must handle a printer that does not exist for this id.
     */
    fun getFlowPrinter(id: String): Flow<Printer?>
    suspend fun getPrinter(id: String): Printer?
    suspend fun deletePrinter(id: String)
    suspend fun posGetKitchenTicketConfig(): RepositoryResult<KitchenTicketConfig>
    suspend fun localKitchenTicketConfig(): KitchenTicketConfig
    suspend fun downloadKitchenTicketConfig(storeId: String): RepositoryResult<*>
    suspend fun posBrandPrinterLogo(
        brand: Brand?,
        printerConfiguration: PrinterConfiguration
    ): RepositoryResult<String>

    suspend fun posPromotionalImg(
        brand: Brand?,
        printerConfiguration: PrinterConfiguration
    ): RepositoryResult<String>

    /**
     * The three parameter lists come back by position in a Triple, so callers rely on the order in
     * which the implementation fills them.
     */
    suspend fun getPrinterConfigurations(): Triple<List<PrinterParameter>, List<PrinterParameter>, List<PrinterParameter>>
    suspend fun localGroupItemsTicketConfig(): Boolean
    suspend fun localPrintSeparationsTogether(): Boolean
    fun callAutoDiscovery(printerId: String)
    suspend fun addPrinter(printer: Printer)
    /**
     * This overload builds the printer from separate fields instead of a Printer object, and
     * macAddress may be null.
     */
    suspend fun addPrinter(
        id: String,
        name: String,
        printerConnection: PrinterConnectionType,
        brandIds: List<String>,
        macAddress: String?
    )

    suspend fun updatePrinter(printer: Printer)
    suspend fun updatePrinterStatus(printerId: String, status: PrinterStatus)
    /**
     * This overload takes a success flag plus an error type instead of a ready PrinterStatus.
     */
    suspend fun updatePrinterStatus(printerId: String, isSuccess: Boolean, errorType: PrinterErrorType)
    fun getFlowPrinters(): Flow<List<Printer>>
    fun getPrintersWithError(): Flow<List<Printer>>
    suspend fun updatePrinterSupportDrawer(printerSelected: Printer)
    /**
     * Defaults to an empty list, so callers may leave out the ids.
     */
    suspend fun doPrinterPing(printerIds: List<String> = emptyList())
    suspend fun updatePrinterIP(oldId: String, newId: String)
    /**
     * The result is nullable, so callers must handle the case where no printer is returned.
     */
    suspend fun updatePrinterIPAndStatus(
        oldId: String,
        newId: String,
        status: PrinterStatus
    ): Printer?

    suspend fun deleteAll()
}
