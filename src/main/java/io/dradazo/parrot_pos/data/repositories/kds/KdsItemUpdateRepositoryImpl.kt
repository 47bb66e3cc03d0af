package io.dradazo.parrot_pos.data.repositories.kds

import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult
import io.dradazo.core.logWithBox
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.OrderKdsState
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.KdsDeviceUpdateStrategy
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory.KdsUpdateStrategyFactory
import io.dradazo.parrot_pos.database.TransactionProvider
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [KdsItemUpdateRepository].
 *
 * This class manages updates to KDS order items and commands, ensuring that
 * all necessary states are updated, synchronized across devices, and logged.
 *
 * It uses different update logic depending on the device using the [kdsDeviceUpdateStrategyFactory].
 *
 * @property kdsNotifyEventHandler Used to notify connected devices about state changes.
 * @property kdsOrderItemDao DAO for [DBKdsOrderItem] persistence.
 * @property kdsOrderCommandDao DAO for KDS order command persistence.
 * @property deviceDao DAO for fetching KDS device information.
 * @property loggerManager For logging operations.
 * @property dateManager For getting the current date.
 * @property kdsDeviceUpdateStrategyFactory Factory for creating update strategies based on the device.
 * @property transactionProvider Runs the bulk update as a database transaction.
 */
internal class KdsItemUpdateRepositoryImpl(
	private val kdsNotifyEventHandler: KdsNotifyEventHandler,
	private val kdsOrderItemDao: KdsOrderItemDao,
	private val kdsOrderCommandDao: KdsOrderCommandDao,
	private val deviceDao: KdsDeviceDao,
	private val loggerManager: LoggerManager,
	private val dateManager: DateManager,
	private val kdsDeviceUpdateStrategyFactory: KdsUpdateStrategyFactory,
	private val transactionProvider: TransactionProvider
) : KdsItemUpdateRepository {

	companion object {
		/** Identifier for logger files. */
		const val KDS_COMMAND_LOGGER_TAG: String = "KDS_COMMAND_LOGGER"

		/**
		 * Maximum number of ids per DAO call in the chunked updates and lookups.
		 */
		private const val KDS_CHUNKED_SIZE = 400

		private const val ERROR_UPDATE_COMMAND: String = "ERROR_UPDATE_COMMAND"
		private const val ERROR_UPDATE_COMMAND_ALL_SESSION: String = "ERROR_UPDATE_COMMAND_ALL_SESSION"
		private const val ERROR_UPDATE_KDS_ITEM_STATE: String = "ERROR_UPDATE_KDS_ITEM_STATE"
		private const val ERROR_CODE: String = "500"

		private const val METHOD_UPDATE_KDS_COMMAND: String = "updateKdsCommand"
		private const val METHOD_UPDATE_KDS_ITEM: String = "updateKdsItem"

		private const val STATE_KEY: String = "state"
		private const val ERROR_KEY: String = "error"
		private const val UPDATE_KDS_ITEM: String = "UPDATE_KDS_ITEM"
		private const val UPDATE_ALL_COMMANDS: String = "UPDATE_ALL_COMMANDS"
	}

	/**
	 * Builds a map of attributes for logging purposes.
	 */
	private fun buildAttributesMap(
		orderItemId: String? = null,
		commandId: String? = null,
		totalItems: String? = null,
		cashierId: String? = null,
		deviceId: String,
		state: String
	): MutableMap<String, String> = mapOf(
		"PARROT_ORDER_ID" to orderItemId,
		"kdsCommandId" to commandId,
		"kdsItemsId" to totalItems,
		"cashierId" to cashierId,
		"device_id" to deviceId,
		"kdsState" to state
	).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(mutableMapOf())

	/**
	 * Identifies and returns KDS items that are duplicated in the request but were linked to a different device.
	 */
	private fun getDuplicatedKdsItemsByKitchenArea(
		kdsItems: List<DBKdsOrderItem>,
		kdsItemsLinkedToDevice: List<DBKdsOrderItem>,
		kdsDeviceKitchenAreas: Set<String>,
	): List<DBKdsOrderItem> {
		// These are order item ids that appear more than once among the command's items, meaning
		// the same item is split across several kitchen areas.
		val duplicatedItemsIds = kdsItems.groupBy { it.orderItemId }
			.filter { it.value.size > 1 } // Duplicados en la consulta de la peticion
			.keys

		val linkedDeviceIds = kdsItemsLinkedToDevice.map { it.orderItemId }.toSet()

		// It prefers the copies of a duplicated item that belong to other kitchen areas. If there
		// are none, every copy of the duplicated, linked items is returned.
		val matchedOrderItemsIds = kdsItems.filter {
			duplicatedItemsIds.contains(it.orderItemId)
					&& linkedDeviceIds.contains(it.orderItemId)
					&& !kdsDeviceKitchenAreas.contains(it.kitchenAreaId)
		}

		// intenta buscar los iditems duplicados de la peticion del device que tienen areas de cocanas diferentes
		// si no las encuentra se buscan en el listado de de existentes
		val orderItems = matchedOrderItemsIds.takeIf { it.isNotEmpty() }
			?: kdsItems.filter { duplicatedItemsIds.contains(it.orderItemId) && linkedDeviceIds.contains(it.orderItemId) }

		return orderItems
	}

	/**
	 * Returns the appropriate update strategy based on the device.
	 */
	private fun getUpdateStrategy(deviceId: String): KdsDeviceUpdateStrategy {
		val device = deviceDao.getKdsDevice(deviceId)
			?: error("Device with id $deviceId not found")
		return kdsDeviceUpdateStrategyFactory.create(device)
	}

	/**
	 * Generic helper to handle common logic for update operations:
	 * 1. Parsing the state string.
	 * 2. Getting current date and finishing date (if applicable).
	 * 3. Executing the update action.
	 * 4. Logging failures.
	 */
	private suspend fun <T> handleUpdateOperation(
		id: T,
		state: String,
		methodName: String,
		updateAction: suspend (id: T, state: String, currentDate: Date, finishingDate: Date?) -> Unit,
		errorIdentifier: String,
		errorDetails: Map<String, String>
	): RepositoryResult<Unit> {
		// valueOf throws IllegalArgumentException for an unknown state name, and this runs before
		// the try block, so a bad state string escapes as an exception instead of an error result.
		val newState = DBOrderKdsState.valueOf(state)
		val currentDate = dateManager.currentDate
		val dateIsFinished = setOf(
			DBOrderKdsState.ITEM_FINISHED_KDS,
			DBOrderKdsState.ITEM_FINISHED_KDS_EXPO
		).contains(newState)

		// The finish date is set only for the two finished states. Every other state stores null.
		val finishingDate = if (dateIsFinished) currentDate else null

		// Any Throwable from the action other than cancellation, including a missing device from
		// getUpdateStrategy, is turned into a "500" error result. A null exception message becomes an empty string.
		try {
			updateAction(id, state, currentDate, finishingDate)
			return RepositoryResult(null)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			loggerManager.parrotError(
				errorIdentifier,
				methodName,
				"ERROR",
				errorDetails + (ERROR_KEY to e.message)
			)
			return RepositoryResult(
				error = RepositoryError(
					ERROR_CODE,
					e.message ?: ""
				)
			)
		}

	}

	/**
	 * Logs metrics for the bulk update operation.
	 */
	private fun logUpdateCommandStateAll(
		durationMs: Long,
		totalItems: Int,
		totalCommands: Int,
		deviceId: String,
		newState: String
	) {
		val message = "KDS updateCommandStateAll completed in [$durationMs ms]"
		mapOf<String, Any>(
			"device_id" to deviceId,
			"kdsState" to newState,
			"kdsItemsId" to totalItems,
			"totalCommandsUpdate" to totalCommands,
			"duration" to "$durationMs ms"
		).logWithBox(
			tag = KDS_COMMAND_LOGGER_TAG,
			message = message
		)
	}

	private suspend fun notifyStateChangedKdsDevices(
		deviceId: String,
		identifierId: String? = null,
		state: String,
		kdsItems: () -> List<DBKdsOrderItem>
	) {
		kdsNotifyEventHandler.localNotifyKdsItemsStateChanged(
			deviceId = deviceId,
			identifierId = identifierId,
			state = OrderKdsState.valueOf(state),
			kdsItems = kdsItems()
		)
	}

	/**
	 * Updates commands in chunks.
	 */
	private suspend fun updateChunkedCommands(
		commands: List<String>,
		finishedAt: Date?,
		editionDate: Date,
		syncStateCommands: DBSyncStatus
	) {
		commands.chunked(KDS_CHUNKED_SIZE).forEach { innerChunk ->
			kdsOrderCommandDao.updateStates(
				commandIds = innerChunk,
				updatedAt = editionDate,
				syncStatus = syncStateCommands,
				finishDate = finishedAt
			)
		}
	}

	/**
	 * Updates the state of a set of items and their parent command using the appropriate strategy.
	 */
	private suspend fun updateKdsStates(
		deviceId: String,
		commandId: String,
		unionKdsItems: Set<DBKdsOrderItem>,
		newState: String,
		editionDate: Date,
		finishedAtDateItems: Date?
	) {
		val newDone = DBSyncStatus.DONE
		val syncRequired = DBSyncStatus.SYNC_REQUIRED

		val registerState = DBOrderKdsState.valueOf(newState)
		val expoState = DBOrderKdsState.ITEM_FINISHED_KDS_EXPO

		// Si el item ya ha sido finalizado para expo no se actualiza se asume que ya se termino
		val filterInnerChunk = unionKdsItems.filter { it.kdsState != expoState }.map { it.id }
		// Ids are sent in batches of KDS_CHUNKED_SIZE (400), so 1,000 ids become three calls of
		// 400, 400 and 200, which keeps each query's parameter list bounded.
		filterInnerChunk.chunked(KDS_CHUNKED_SIZE).forEach { innerChunk ->
			kdsOrderItemDao.updateState(
				orderItemIds = innerChunk,
				kdsState = registerState,
				editionDate = editionDate,
				syncStatus = newDone,
				finishedAt = finishedAtDateItems,
			)
		}

		// Throws when the device is missing. The item rows have already been written by this
		// point, and this path runs without a transaction.
		val strategy = getUpdateStrategy(deviceId)
		strategy.updateCommandStateIfNeeded(
			commandId,
			unionKdsItems,
			editionDate,
			syncRequired
		)
	}

	/**
	 * Updates the state of a specific command and its associated items.
	 */
	override suspend fun updateCommandState(
		commandId: String,
		itemsIds: List<String>,
		state: String,
		deviceId: String
	): RepositoryResult<Unit> {
		// A missing device is tolerated here and gives an empty set of kitchen areas. The strategy
		// lookup later throws for the same device.
		val device = deviceDao.getKdsDevice(deviceId)
		val deviceKitchenAreas = device?.kitchenAreas.orEmpty().toSet()

		val kdsItems = kdsOrderItemDao.findKdsItemsByCommandId(commandId)
		val kdsReqItemsList = kdsOrderItemDao.findKdsItemsByItemId(itemsIds)
		val attributes =
			buildAttributesMap(commandId = commandId, deviceId = deviceId, state = state)
		val duplicatedKdsItems = getDuplicatedKdsItemsByKitchenArea(
			kdsItems = kdsItems,
			kdsItemsLinkedToDevice = kdsReqItemsList,
			kdsDeviceKitchenAreas = deviceKitchenAreas
		)

		// A union keeps the requested items and adds their copies from other kitchen areas,
		// without repeating rows already present.
		val unionKdsItems = kdsReqItemsList.union(duplicatedKdsItems)
		val result = handleUpdateOperation(
			id = unionKdsItems,
			state = state,
			methodName = METHOD_UPDATE_KDS_COMMAND,
			updateAction = { items, newState, currentDate, finishedAt ->
				updateKdsStates(
					deviceId = deviceId,
					commandId = commandId,
					unionKdsItems = items,
					newState = newState,
					editionDate = currentDate,
					finishedAtDateItems = finishedAt
				)
			},
			errorIdentifier = ERROR_UPDATE_COMMAND,
			errorDetails = attributes
		)

		if (result.isError().not()) {
			// The command id is passed as the cashierId of the notification.
			notifyStateChangedKdsDevices(deviceId, commandId, state) {
				unionKdsItems.toList()
			}
		}

		// Reports the update result to the caller. The notification is skipped on failure.
		return result
	}

	/**
	 * Updates the state of ALL active commands and their items for a device within a transaction.
	 */
	override suspend fun updateCommandStateAll(state: String, deviceId: String): RepositoryResult<Unit> {
		val startProcessCount = System.currentTimeMillis()
		val device = deviceDao.getKdsDevice(deviceId)
		val deviceKitchenAreas = device?.kitchenAreas.orEmpty()

		// Definir estados que se incluirán en la actualización masiva.
		val allStates = mutableListOf(
			DBOrderKdsState.IN_PREPARATION_KDS,
			DBOrderKdsState.ITEM_CREATED_POS,
			DBOrderKdsState.ITEM_UPDATED_POS,
			DBOrderKdsState.ITEM_CANCELLED_IN_POS,
			DBOrderKdsState.ITEM_ERROR_IN_SENDING_POS,
			DBOrderKdsState.ITEM_ERROR_IN_SENDING_KDS,
		)

		// solo sec olcoca si es vista expo
		if (device != null && device.isExpo) {
			allStates.add(DBOrderKdsState.ITEM_FINISHED_KDS)
		}

		// Obtener todos los items que están en estados "activos" (estados que queremos mover)
		val kdsItems = kdsOrderItemDao.findKdsItemsByStates(states = allStates)

		// Items en estados activos de las areas de cocina del device
		val duplicatedKdsItems = kdsOrderItemDao.findKdsItemsByKitchenAreasStates(
			states = allStates,
			kitchenAreas = deviceKitchenAreas
		)

		//De esta menra siempre se incluyen todos los itemos y se elimina si se repiten
		val unionKdsItems = duplicatedKdsItems.union(
			getDuplicatedKdsItemsByKitchenArea(
				kdsItems = kdsItems,
				kdsItemsLinkedToDevice = duplicatedKdsItems,
				kdsDeviceKitchenAreas = deviceKitchenAreas.toSet()
			)
		)

		// This is resolved outside the transaction, so a missing device throws from here instead
		// of coming back as an error result.
		val strategy = getUpdateStrategy(deviceId)

		var finalCommandsSize = 0

		val attributes = buildAttributesMap(
			totalItems = unionKdsItems.size.toString(),
			deviceId = deviceId,
			state = state
		)

		// This duplicates the "kdsState" entry under the STATE_KEY name for the success and error
		// logs.
		attributes.put(STATE_KEY, state)

		// Everything inside runAsTransaction commits or fails as one unit. A failure rolls back
		// the item and command updates and is reported by handleUpdateOperation.
		val result = handleUpdateOperation(
			id = unionKdsItems,
			state = state,
			methodName = METHOD_UPDATE_KDS_COMMAND,
			updateAction = { items, newState, currentDate, finishingDate ->
				transactionProvider.runAsTransaction {
					// si no es el estado que ya esta finalizado
					val newDone = DBSyncStatus.DONE
					val syncRequired = DBSyncStatus.SYNC_REQUIRED
					val expoState = DBOrderKdsState.ITEM_FINISHED_KDS_EXPO
					val filterInnerChunk = items
						.filter { it.kdsState != expoState }
						.map { it.id }
					filterInnerChunk.chunked(KDS_CHUNKED_SIZE).forEach { innerChunk ->
						kdsOrderItemDao.updateState(
							orderItemIds = innerChunk,
							kdsState = DBOrderKdsState.valueOf(newState),
							editionDate = currentDate,
							syncStatus = newDone,
							finishedAt = finishingDate,
						)
					}

					// Commands are found from the updated items. Then all of their items are
					// reloaded, so the finished check sees sibling items that were not part of
					// this update.
					val commandIds = items.map { it.commandId }.distinct()
					// Obtener todos los items de los comandos afectados
					val allCommand = commandIds.chunked(KDS_CHUNKED_SIZE).let { accm ->
						val items = mutableListOf<DBKdsOrderItem>()
						accm.forEach { innerChunk ->
							items.addAll(kdsOrderItemDao.findKdsItemsByCommandIds(innerChunk))
						}
						items
					}

					val itemsCommands = allCommand.groupBy { it.commandId }
					// This second clock read is the command finish date. The edit date comes from
					// currentDate, read earlier in handleUpdateOperation.
					val date = dateManager.currentDate
					// Determinar estados finales según la estrategia del dispositivo
					val finishedStates = strategy.finishedStates

					// A command counts as finished only when every one of its items is in the
					// strategy's finishedStates. The reload above already includes this update's
					// new states.
					val commands =
						itemsCommands.mapValues { (_, items) -> items.all { it.kdsState in finishedStates } }

					// Separar comandos en "completados" y "pendientes"
					val finish = commands.filterValues { it }.keys.toList()
					val pending = commands.filterValues { !it }.keys.toList()

					// Set inside the transaction, so it stays 0 in the duration log when the
					// update fails before this line.
					finalCommandsSize = commandIds.size
					// Mutates the shared attributes map, so the error log also shows this count if
					// a later step fails.
					attributes["totalCommandsUpdate"] =
						finalCommandsSize.toString()

					// Actualizar comandos en bloques (chunked)
					updateChunkedCommands(finish, date, currentDate, syncRequired)
					// Pending commands get a null finish date, which clears any earlier finish
					// date.
					updateChunkedCommands(pending, null, currentDate, syncRequired)

					// Intenta registrar el log de actividad
					loggerManager.parrotInfo(
						UPDATE_ALL_COMMANDS,
						METHOD_UPDATE_KDS_COMMAND,
						"SUCCESS",
						attributes
					)
				}
			},
			errorIdentifier = ERROR_UPDATE_COMMAND_ALL_SESSION,
			errorDetails = attributes
		)

		if (result.isError().not()) {
			notifyStateChangedKdsDevices(deviceId, state = state) {
				unionKdsItems.toList()
			}
		}

		val totalDuration =
			System.currentTimeMillis() - startProcessCount
		logUpdateCommandStateAll(
			durationMs = totalDuration,
			totalItems = unionKdsItems.size,
			totalCommands = finalCommandsSize,
			deviceId = deviceId,
			newState = state
		)
		return result
	}

	/**
	 * Updates the state of a single KDS order item.
	 */
	override suspend fun updateKdsItemState(
		orderItemId: String,
		state: String,
		deviceId: String
	): RepositoryResult<Unit> {
		val attributes =
			buildAttributesMap(orderItemId = orderItemId, deviceId = deviceId, state = state)

		val result = handleUpdateOperation(
			id = orderItemId,
			state = state,
			methodName = METHOD_UPDATE_KDS_ITEM,
			updateAction = { id, newState, currentDate, finishingDate ->
				kdsOrderItemDao.updateState(
					orderItemId = id,
					kdsState = DBOrderKdsState.valueOf(newState),
					editionDate = currentDate,
					syncStatus = DBSyncStatus.SYNC_REQUIRED,
					finishedAt = finishingDate
				)

				val commandId = kdsOrderItemDao.findCommandIdByOrderItemId(orderItemId)

				val strategy = getUpdateStrategy(deviceId)
				// An order item with no kitchen row has no command to update.
				if (commandId != null) strategy.updateAfterItemStateUpdate(commandId, orderItemId, currentDate, finishingDate)

				loggerManager.parrotInfo(
					UPDATE_KDS_ITEM,
					METHOD_UPDATE_KDS_ITEM,
					"SUCCESS",
					attributes
				)
			},
			errorIdentifier = ERROR_UPDATE_KDS_ITEM_STATE,
			errorDetails = attributes
		)

		if (result.isError().not()) {
			notifyStateChangedKdsDevices(deviceId, orderItemId, state) {
				// Called lazily and only on success, so the items are read after the update has
				// committed.
				kdsOrderItemDao.findKdsItemsByOrderItemId(orderItemId)
			}
		}
		return result
	}
}
