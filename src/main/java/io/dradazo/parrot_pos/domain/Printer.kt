/*
 * Models a configured printer in the domain layer, holding its connection, routing flags and paper
 * geometry. Derived properties read the status and connection type on every access instead of
 * storing separate values. The configuration property packs dpi, width and characters per line
 * into a PrinterConfiguration. toDBPrinter converts to the database model, and isLoading,
 * hasErrors and printTypeCount are not carried over.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.database.models.DBPrinter
import io.dradazo.parrot_pos.database.models.DBPrinterStatus
import io.dradazo.parrot_pos.domain.print.PrintTypeCount
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType

data class Printer(
    val id: String,
    val name: String,
    val printerConnection: PrinterConnectionType,
    val status: PrinterStatus,
    val brandsIds: List<String>?,
    val kitchenAreasIds: List<String>?,
    val printReceipt: Boolean,
    val printKitchen: Boolean,
    val printInvoice: Boolean,
    val supportDrawer: Boolean,
    val isExpo: Boolean,
    val isLocal: Boolean,
    val dpi: Int,
    val widthMM: Float,
    val charsPerLine: Int,
    val isLoading: Boolean = false,
    val hasErrors: Boolean = false,
    val printTypeCount: List<PrintTypeCount> = listOf(),
    val macAddress: String? = null
) {
    /**
     * True only for TCP connections, and ip depends on it.
     */
    val isNetworkPrinter: Boolean
        get() = printerConnection == PrinterConnectionType.TCP

    /**
     * Each read builds a new PrinterConfiguration from the three geometry fields.
     */
    val configuration: PrinterConfiguration
        get() = PrinterConfiguration(
            dpi = dpi,
            widthMM = widthMM,
            charsPerLine = charsPerLine
        )

    val isPermissionRequired: Boolean
        get() = status == PrinterStatus.PERMISSIONS

    /**
     * Maintenance here means the AUTO_DISCOVERY status, not a separate state.
     */
    val isMaintenance: Boolean
        get() = status == PrinterStatus.AUTO_DISCOVERY

    // Network printers use their IP address as id
    val ip: String?
        get() = if (isNetworkPrinter) id else null


    fun toDBPrinter(): DBPrinter {
        return DBPrinter(
            id = this.id,
            name = this.name,
            printerConnection = this.printerConnection.toString(),
            status = DBPrinterStatus.valueOf(this.status.name),
            brandsIds = this.brandsIds,
            kitchenAreasIds = this.kitchenAreasIds,
            printReceipt = this.printReceipt,
            printKitchen = this.printKitchen,
            printInvoice = this.printInvoice,
            supportDrawer = this.supportDrawer,
            isExpo = this.isExpo,
            isLocal = this.isLocal,
            dpi = this.dpi,
            widthMM = this.widthMM,
            charsPerLine = this.charsPerLine,
            macAddress = this.macAddress
        )
    }

}
