package io.dradazo.parrot_pos.managers.impl

import io.dradazo.core.common.ext.orZero
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.getCalendar
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.managers.BackgroundMaintenanceDecision
import io.dradazo.parrot_pos.managers.MaintenanceManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosMaintenance

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import timber.log.Timber

/**
 * Decides when database cleanup runs and how it is shown, keeping its retry count, last run date
 * and progress in POSConfigManager.
 */
class MaintenanceManagerImpl(
	private val posConfigManager: POSConfigManager,
	private val featureConfig: FeatureConfig,
	private val orderDao: OrderDao,
	private val loggerManager: LoggerManager,
	private val dateManager: DateManager,
): MaintenanceManager {

	/**
	 * Progress is a fraction from 0 to 1; updateCleanupProgress clamps every value into that
	 * range.
	 */
	private val _cleanupProgress = MutableStateFlow(0f)
	override val cleanupProgress: StateFlow<Float> = _cleanupProgress

	private val maintenanceCount get() = posConfigManager.getMaintenanceCount()

	companion object {
		private const val FREQUENCY_MINUTES = 5
		private const val MAX_TRIES_PER_DAY = 3
	}

	//actualiza el contador de mantenimiento
	private fun updateMaintenanceCount(count: Int){
		Timber.tag("DBClean").i("MaintenanceManager ->updateMaintenanceCount: $count ")
		posConfigManager.saveMaintenanceCount(count)
	}
	//actualiza la fecha del mantenimiento
	private fun updateMaintenanceDate(date: Long){
		Timber.tag("DBClean").i("MaintenanceManager ->updateMaintenanceDate: $date ")
		posConfigManager.saveLastMaintenanceDate(date)
	}
	//valida si el tiempo del mantenimiento es mayor al configurado
	private fun validateLastMaintenance(): Boolean {
		// A stored date of 0 makes the elapsed time the whole epoch, so a device that never ran
		// maintenance is always due.
		val lastMaintenance = posConfigManager.getLastMaintenanceDate()
		val timeNow = Date().time

		val time =
			featureConfig.posFeatureFlag.ffDatabaseMaintenance.millisecondsToTime(timeNow - lastMaintenance)

		Timber.tag("DBClean")
			.i("MaintenanceManager ->validateLastMaintenance time: $time ")
		// Strictly greater: an elapsed time equal to the periodicity is not yet due.
		return time > featureConfig.posFeatureFlag.ffDatabaseMaintenance.periodicityTime
	}

	override suspend fun canRunBackgroundMaintenance(): BackgroundMaintenanceDecision {
		// Background runs wait until one foreground maintenance has finished, so the first cleanup
		// is never silent.
		if (!posConfigManager.isFirstMaintenanceDone()) return BackgroundMaintenanceDecision.SKIP_NOT_READY
		if (!validateLastMaintenance()) return BackgroundMaintenanceDecision.SKIP_NOT_DUE
		return BackgroundMaintenanceDecision.PROCEED
	}

	override fun getForceDateToRemove(): Date? {
		val featureFlag = featureConfig.posFeatureFlag
		val date = Date()

		val calendar: Calendar = Calendar.getInstance()
		calendar.time = date
		// No forced delete window means no forced date; callers must handle null.
		if (featureFlag.ffDatabaseMaintenance.forceDeleteTime == null) {
			return null
		}else {
			// A missing time type falls back to the calendar field for an empty string, and a
			// missing amount subtracts zero.
			featureFlag.ffDatabaseMaintenance.forceDeleteTime?.let { calendar.add((it.timeType ?: "").getCalendar(), -(it.time.orZero()) ) }
		}
		Timber.tag("DBClean")
			.i("MaintenanceManager -> getForceDateToRemove:" + calendar.time)
		return calendar.time
	}

	override fun getMaxDateToRemove(): Date {
		val date = Date()
		val calendar: Calendar = Calendar.getInstance()
		calendar.time = date
		val featureFlag = featureConfig.posFeatureFlag
		// Subtracting timeToConserve, e.g. 30 in a day field, gives the date 30 days before now.
		calendar.add(featureFlag.ffDatabaseMaintenance.calendar, - featureFlag.ffDatabaseMaintenance.timeToConserve)
		Timber.tag("DBClean").i("MaintenanceManager -> getMaxDateToRemove:${calendar.time}")

		return calendar.time //max time to conserve
	}

	/**
	 * Incrementa y retorna el contador de reintentos batch
	 */
	override fun incrementBatchRetryCount(): Int {
		val current = posConfigManager.getBatchRetryCount()
		val newCount = current + 1
		posConfigManager.saveBatchRetryCount(newCount)
		Timber.tag("DBClean").i("MManager->incrementBatchRetryCount: $newCount")
		return newCount
	}

	/**
	 * Retorna true cuando el mantenimiento debe diferirse porque la app está
	 * procesando muchas órdenes recientes.
	 */
	override suspend fun isBackoffRequired(): Boolean {
		val config = featureConfig.posFeatureFlag.ffDatabaseMaintenance
		val threshold = config.backoffOrderThreshold
		// A threshold of zero or less turns backoff off entirely.
		if (threshold <= 0) return false // umbral no configurado

		// ── Bypass por inanición ──────────────────────────────────────────────
		// Si el último mantenimiento exitoso fue hace más de maxDaysWithoutMaintenance
		// días completos, se omite el backoff.
		// Valor 0 = bypass desactivado (nunca saltar backoff por inanición).
		val maxDays = config.maxDaysWithoutMaintenance
		if (maxDays > 0) {
			val lastSuccess = posConfigManager.getLastMaintenanceDate()
			// inWholeDays truncates, so 2 days and 23 hours counts as 2; with maxDays 2 the bypass
			// starts only past 3 full days.
			val daysSince = if (lastSuccess > 0) {
				(dateManager.getCurrentDate().time - lastSuccess)
					.toDuration(DurationUnit.MILLISECONDS)
					.inWholeDays
			} else {
				// Long.MAX_VALUE always exceeds maxDays, so a device with no recorded success
				// skips backoff.
				Long.MAX_VALUE // sin mantenimiento jamás ejecutado → bypass inmediato
			}
			if (daysSince > maxDays) {
				Timber.tag("DBClean").i("MManager->isBackoffRequired starvation bypass, days:$daysSince")
				loggerManager.parrotInfo(
					"DataBaseMaintenance",
					"isBackoffRequired",
					"starvationBypass",
					mapOf("daysSinceSuccess" to daysSince, "maxDays" to maxDays)
				)
				return false // inanición detectada → ejecutar mantenimiento
			}
		}

		val windowMs = config.backoffWindowMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
		val cutoffMs = dateManager.getCurrentDate().time - windowMs
		val recentOrders = orderDao.countOrdersCreatedSince(cutoffMs)
		// Inclusive: with threshold 10, exactly 10 orders in the window already defers cleanup.
		val shouldBackoff = recentOrders >= threshold
		Timber.tag("DBClean").i("MManager->isBackoffRequired orders:$recentOrders threshold:$threshold backoff:$shouldBackoff")
		if (shouldBackoff) {
			loggerManager.parrotInfo(
				"DataBaseMaintenance",
				"isBackoffRequired",
				"backoff",
				mapOf("recentOrders" to recentOrders, "threshold" to threshold,
					"windowMinutes" to config.backoffWindowMinutes)
			)
		}
		return shouldBackoff
	}

	/**
	 * Marca el primer mantenimiento como completado (habilita mantenimiento silencioso)
	 */
	override fun markFirstMaintenanceDone() {
		posConfigManager.saveFirstMaintenance(true)
		Timber.tag("DBClean").i("MManager->markFirstMaintenanceDone")
	}

	/**
	 * Resetea el contador de reintentos batch
	 */
	override fun resetBatchRetryCount() {
		posConfigManager.saveBatchRetryCount(0)
		Timber.tag("DBClean").i("MManager->resetBatchRetryCount")
	}

	override fun updateCleanupProgress(progress: Float) {
		_cleanupProgress.value = progress.coerceIn(0f, 1f)
	}

	override suspend fun validateMaintenance(): PosMaintenance {

		// A forced dialog wins over backoff and the due check.
		val forceDialog = posConfigManager.isForceShowMaintenanceDialog()
		val isFirst = posConfigManager.isFirstMaintenanceDone()
		val maintenanceCount = posConfigManager.getMaintenanceCount()

		//mantenimiento forzado
		if (forceDialog) {
			return PosMaintenance.VISIBLE
		}

		// ── Backoff por alta carga de órdenes ──────────────────────────────
		// Difiere la limpieza si hubo demasiadas órdenes recientes.
		if (isBackoffRequired()) {
			Timber.tag("DBClean").i("MManager->validateMaintenance backoff required, deferring")
			loggerManager.parrotInfo(
				"DataBaseMaintenance",
				"validateMaintenance",
				"deferred",
				mapOf("reason" to "backoffRequired")
			)
			return PosMaintenance.NONE // posponer toda la limpieza
		}

		Timber.tag("DBClean").i("MManager->validateMaintenance isFirst:$isFirst count:$maintenanceCount")
		val valLastMaintenance = validateLastMaintenance()
		if (valLastMaintenance) {
			if (isFirst) {
				// Primer mantenimiento ya hecho, ahora es mantenimiento SILENT
				return PosMaintenance.SILENT
			} else {
				if (maintenanceCount < MAX_TRIES_PER_DAY) {
					// Menos de 3 intentos, mantenimiento VISIBLE
					return PosMaintenance.VISIBLE
				}
			}
		}

		return PosMaintenance.NONE
	}

	override fun updateMaintenanceFail(){
		//actualiza el contador de tentativas
		val tries = maintenanceCount + 1
		// On the third failure the date is stamped and the count cleared, so visible attempts
		// pause until the periodicity passes again, e.g. count 2 becomes 0 with a new date.
		if (tries >= MAX_TRIES_PER_DAY) {
			//resetea el contador
			updateMaintenanceDate(Date().time)
			updateMaintenanceCount(0)
		} else {
			updateMaintenanceCount(tries)
		}
	}

	override fun updateMaintenanceSuccess(){
		//actualiza la configuracion si el mantenimiento fue exitoso
		posConfigManager.saveFirstMaintenance(true)
		updateMaintenanceDate(Date().time)
		updateMaintenanceCount(0)
	}
}
