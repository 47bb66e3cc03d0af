package io.dradazo.parrot_pos.domain.repositories

import androidx.lifecycle.LiveData
import io.dradazo.parrot_pos.domain.Diagnostic
import kotlinx.coroutines.flow.Flow

interface DiagnosticRepository {

    /**
     * Observers receive the current record list and are updated whenever records change.
     */
    fun getDiagnosticRecords(): LiveData<List<Diagnostic>>

    /** Printer errors of the last day, newest state of the table on each change. */
    val printerErrors: Flow<List<Diagnostic>>

    suspend fun savePrinterError(input: Diagnostic)

    /** Removes the records older than the same one-day threshold. */
    suspend fun deleteOlder()
}
