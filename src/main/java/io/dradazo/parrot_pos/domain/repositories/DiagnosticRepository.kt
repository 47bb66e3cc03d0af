package io.dradazo.parrot_pos.domain.repositories

import androidx.lifecycle.LiveData
import io.dradazo.parrot_pos.domain.Diagnostic

interface DiagnosticRepository {

    /**
     * Observers receive the current record list and are updated whenever records change.
     */
    fun getDiagnosticRecords(): LiveData<List<Diagnostic>>
    /**
     * Suspends, so it must be called from a coroutine rather than blocking the caller.
     */
    suspend fun addDiagnosticRecord(code: String, value: String)
}
