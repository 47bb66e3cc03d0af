/*
 * Gives Room access to printer_table. Printers are read once or observed as Flows. They are
 * written with REPLACE, IGNORE or ABORT inserts and with updates. The two transactional IP methods
 * re-key a printer by reading the old row, deleting it and inserting a copy under the new id.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.dradazo.parrot_pos.database.models.DBPrinter
import io.dradazo.parrot_pos.database.models.DBPrinterStatus
import io.dradazo.parrot_pos.domain.PrinterStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface PrintersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPrinter(printer: DBPrinter)

    @Query("DELETE FROM printer_table WHERE id = :id")
    fun deletePrinter(id: String?)

    /**
     * The empty body means calling drop() leaves the table unchanged. The no-argument deleteAll()
     * is the query that clears it.
     */
    fun drop() {}

    @Query("SELECT * FROM printer_table where id = :id")
    fun get(id: String?): DBPrinter?

    @Query("SELECT * FROM printer_table where id = :id")
    fun getFlowPrinter(id: String?): Flow<DBPrinter?>

    @Query("SELECT * FROM printer_table")
    fun getFlowPrinters(): Flow<List<DBPrinter>>

    @Query("SELECT * FROM printer_table")
    fun getPrinters(): List<DBPrinter>

    /**
     * Rows with a null status are left out too, because `NULL NOT IN (...)` is not true.
     */
    @Query("SELECT * FROM printer_table WHERE status NOT IN (:statuses)")
    fun getPrintersWithError(statuses: List<PrinterStatus> = listOf(PrinterStatus.CONNECTED, PrinterStatus.LOADING, PrinterStatus.AUTO_DISCOVERY)): Flow<List<DBPrinter>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPrinters(printers: List<DBPrinter>)

    @Update
    fun updatePrinter(printer: DBPrinter)

    /**
     * The printer id is its address, so a new IP means the row is stored again under the new id.
     */
    @Transaction
    suspend fun updatePrinterIP(oldPrinterId: String, printerId: String) {
        // If no printer has oldPrinterId, the method returns without touching the table.
        val printer = get(oldPrinterId) ?: return
        // The delete and the insert run in one transaction, so a failure in addPrinter rolls back
        // the delete. If printerId already belongs to another row, the REPLACE insert overwrites
        // that row.
        deletePrinter(oldPrinterId)
        addPrinter(printer.copy(id = printerId))
    }

    @Transaction
    suspend fun updatePrinterIPAndStatus(oldPrinterId: String, printerId: String, status: DBPrinterStatus): DBPrinter? {
        // Returns null when oldPrinterId is unknown. Otherwise it returns the copy it stored, with
        // the new id and status.
        val printer = get(oldPrinterId) ?: return null
        deletePrinter(oldPrinterId)
        val updated = printer.copy(id = printerId, status = status)
        addPrinter(updated)
        return updated
    }

    @Query("UPDATE printer_table SET status = :status WHERE id = :printerId")
    fun updateStatus(printerId: String, status: PrinterStatus)

    @Delete
    fun delete(printer: DBPrinter): Int

    @Delete
    fun deleteAll(vararg printer: DBPrinter): Int

    /**
     * With REPLACE, a row holding the same key is deleted and the new one inserted. The new rowid
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(printer: DBPrinter): Long

    /**
     * Uses Room's default ABORT strategy, which throws on a key conflict instead of replacing the
     * row.
     */
    @Insert
    fun insertAbort(printer: DBPrinter): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg printer: DBPrinter): List<Long>

    /**
     * Room returns -1 when the row is skipped because of a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(printer: DBPrinter): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreAll(vararg printer: DBPrinter): List<Long>

    /**
     * Returns how many rows were updated, matched by primary key, which is 0 when the printer is
     * not stored.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(printer: DBPrinter): Int

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateIgnore(printer: DBPrinter): Int

    /**
     * Clears every row. This differs from the vararg deleteAll overload, which removes only the
     * given printers by primary key.
     */
    @Query("DELETE FROM printer_table")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(printer: List<DBPrinter>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreAll(printer: List<DBPrinter>): List<Long>
}
