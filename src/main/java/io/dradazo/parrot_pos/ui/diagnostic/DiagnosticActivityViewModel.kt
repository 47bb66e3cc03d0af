/*
 * Passes diagnostic records from the injected DiagnosticRepository to its observer as LiveData,
 * holding no state of its own.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.parrot_pos.domain.Diagnostic
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository

import javax.inject.Inject

@HiltViewModel
class DiagnosticActivityViewModel @Inject constructor(

    private val diagnosticRepository: DiagnosticRepository
) : ViewModel() {

    /**
     * Each call returns whatever LiveData the repository gives; nothing is cached here.
     */
    fun getDiagnosticRecords(): LiveData<List<Diagnostic>> {
        return diagnosticRepository.getDiagnosticRecords()
    }


}
