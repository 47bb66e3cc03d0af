/*
 * Saves printer diagnostics through the DAO and reads them back as domain objects. Reads and
 * deletes both use a cutoff from dateManager built from THRESHOLD_DAYS. Writes and deletes run on
 * the IO dispatcher, and reads come as a Flow that is also offered as LiveData.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.managers.DateManager
import io.dradazo.parrot_pos.database.dao.DiagnosticDao
import io.dradazo.parrot_pos.domain.Diagnostic
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository
import io.dradazo.parrot_pos.mappers.database.mapDBDiagnostic
import io.dradazo.parrot_pos.mappers.domain.mapDiagnostic
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DiagnosticRepositoryImpl(
	private val diagnosticDao: DiagnosticDao,
	private val dateManager: DateManager
) : DiagnosticRepository {

	companion object {
		private const val THRESHOLD_DAYS = 1
	}

	override suspend fun deleteOlder() {
		withContext(Dispatchers.IO) {
			diagnosticDao.deleteOlderThan(dateManager.getDateLessDays(THRESHOLD_DAYS))
		}
	}

	/**
	 * The getter runs on each access, so each caller gets a new Flow whose cutoff is fixed at that
	 * moment.
	 */
	override val printerErrors: Flow<List<Diagnostic>> get() {
		return diagnosticDao.getPrinterErrors(dateManager.getDateLessDays(THRESHOLD_DAYS))
			.map { it.map { item -> mapDiagnostic(item) } }
	}

	override fun getDiagnosticRecords(): LiveData<List<Diagnostic>> = printerErrors.asLiveData()

	override suspend fun savePrinterError(input: Diagnostic) {
		withContext(Dispatchers.IO) {
			// The current date is passed to the mapper when the record is stored.
			diagnosticDao.insert(input.mapDBDiagnostic(dateManager.getCurrentDate()))
		}
	}
}
