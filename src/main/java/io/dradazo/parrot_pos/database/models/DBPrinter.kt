package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.models.print.DBPrintTypeCount
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.mappers.database.toPrintTypeCount
import io.dradazo.pos_printers.domain.PrinterConnectionType

@Entity(tableName = "printer_table")
@TypeConverters(PrinterConverters::class)
data class DBPrinter(
    @PrimaryKey val id: String,
    val name: String,
    val printerConnection: String,
    val status : DBPrinterStatus,
    val brandsIds: List<String>?,
    val kitchenAreasIds: List<String>?,
    val printReceipt : Boolean,
    val printKitchen : Boolean,
    val printInvoice : Boolean,
    val supportDrawer : Boolean,
    val isExpo : Boolean,
    val isLocal : Boolean,
    val dpi : Int,
    val widthMM : Float,
    val charsPerLine : Int,
    val macAddress : String? = null,
){

    fun toDomainModel(
        isLoading: Boolean = false,
        hasErrors: Boolean = false,
        printTypeCount : List<DBPrintTypeCount> = listOf()
    ): Printer {

        // Both enum mappings use valueOf by name. A stored printerConnection string that matches
        // no PrinterConnectionType constant throws IllegalArgumentException. Every DBPrinterStatus
        // constant needs a PrinterStatus constant of the same name, so adding or renaming one on
        // only one side will fail here when rows load.
        return Printer(
            id = id,
            name = name,
            printerConnection = PrinterConnectionType.valueOf(printerConnection),
            status = PrinterStatus.valueOf(status.name),
            brandsIds = brandsIds,
            kitchenAreasIds = kitchenAreasIds,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printInvoice = printInvoice,
            supportDrawer = supportDrawer,
            isExpo = isExpo,
            isLocal = isLocal,
            dpi = dpi,
            widthMM = widthMM,
            charsPerLine = charsPerLine,
            isLoading = isLoading,
            hasErrors = hasErrors,
            printTypeCount = printTypeCount.map { it.toPrintTypeCount() },
            macAddress = macAddress
        )
    }
}
