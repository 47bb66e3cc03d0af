package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dradazo.parrot_pos.database.models.DBDiagnostic

import java.util.Date

import kotlinx.coroutines.flow.Flow

// Dao for diagnostic records
@Dao
interface DiagnosticDao {
    /**
     * Returns a cold Flow that emits the updated list of diagnostics for
     * errors occurred on printers since [threshold].
     * Room automatically recomputes and re-emits whenever the diagnostic_table changes.
     */
    @Query("SELECT * FROM diagnostic_table WHERE createdAt >= :threshold ORDER BY createdAt DESC")
    fun getPrinterErrors(threshold: Date): Flow<List<DBDiagnostic>>

    /**
     * Delete diagnostic records older than the provided threshold date.
     */
    @Query("DELETE FROM diagnostic_table WHERE createdAt < :threshold")
    fun deleteOlderThan(threshold: Date)

    /** Insert a diagnostic row.*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun insert(record: DBDiagnostic)
}
