/*
 * Merges the sync notifications of many local data sources into one stream and starts a background
 * worker for each emitted SyncState, chosen by the state's kind. Any state not caught by a special
 * case starts an UploadWorker, delayed by a per-channel value. That value lives in an in-memory
 * map: addDelayTime raises it and resetDelayTime sets it back to the default, so the two together
 * back off uploads on a channel. The class also saves incoming API events as local Firestore event
 * records, reads them back as SyncEvent, updates their status and exposes a combined sync-status
 * flow.
 */
package io.dradazo.parrot_pos.data.repositories

import android.content.Context

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.RepositoryResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.workers.ConciliationWorker
import io.dradazo.parrot_pos.background.sync.workers.FirestoreEventWorker
import io.dradazo.parrot_pos.background.sync.workers.SyncTimeVerifyWorker
import io.dradazo.parrot_pos.background.sync.workers.UpdateMainChannelWorker
import io.dradazo.parrot_pos.background.sync.workers.UploadWorker
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DeliveryEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PosVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource
import io.dradazo.parrot_pos.domain.mappers.toDBFirestoreEvent
import io.dradazo.parrot_pos.domain.mappers.toSyncEvent
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.ConciliationSyncState
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.domain.sync.SyncState
import io.dradazo.parrot_pos.domain.sync.UpdateSyncState
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.sync.entities.APISyncEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge

import timber.log.Timber

/**
 * All collaborators come in through the constructor; the class creates none of them and only
 * delegates to them.
 */
class SyncRepositoryImpl(
    private val context: Context,
    private val orderPaymentDataSource: OrderPaymentDataSource,
    private val discountUsageDataSource: DiscountUsageDataSource,
    private val serviceChargeUsageDataSource: ServiceChargeUsageDataSource,
    private val splitCheckDataSource: SplitCheckDataSource,
    private val orderOnlineDataSource: OrderOnlineDataSource,
    private val voidEventDataSource: VoidEventDataSource,
    private val cashierDataSource: CashierDataSource,
    private val transferItemDataSource: TransferItemDataSource,
    private val cashMovementDataSource: CashMovementDataSource,
    private val closingSummaryDataSource: ClosingSummaryDataSource,
    private val orderDataSource: OrderDataSource,
    private val orderItemDataSource: OrderItemDataSource,
    private val orderTaxDataSource: OrderTaxDataSource,
    private val kitchenTicketDataSource: KitchenTicketDataSource,
    private val eaterDataSource: EaterDataSource,
    private val deliveryEventDataSource: DeliveryEventDataSource,
    private val firestoreEventDataSource: FirestoreEventDataSource,

    private val tracking: AnalyticsManager,

    private val loggerManager: LoggerManager,

    private val posVersionDataSource: PosVersionDataSource,
    private val timeClockDataSource: TimeClockDataSource,
    private val cashierConciliationDataSource: CashierConciliationDataSource,
    private val orderRetentionDataSource: OrderRetentionDataSource,

    private val kdsCommandDataSource: KdsCommandDataSource,
    private val kdsOrderItemDataSource: KdsOrderItemDataSource,

    private val syncUpdateTimeDataSource: SyncUpdateTimeDataSource,

    private val cashSessionDataSource: CashSessionDataSource,
    private val cashSessionConciliationDataSource: CashSessionConciliationDataSource
) : SyncRepository {


    // All delay values are in seconds; COMMAND_PRINTS_MINUTES is in minutes and is converted in
    // getDelayTime.
    companion object {
        private const val COMMAND_PRINTS_MINUTES: Int = 8
        const val DEFAULT_SECONDS_DELAY_TIME: Long = 10
        private const val ONE_MINUTE_ON_SECONDS_TIME: Long = 60
        /**
         * 5 * 60 = 300 seconds, the ceiling that addDelayTime will not grow a channel's delay
         * past.
         */
        private const val MAX_SECONDS_DELAY_TIME: Long = 5 * ONE_MINUTE_ON_SECONDS_TIME
    }

    // Delays are held only in memory, so every channel starts again from the default when this
    // instance is recreated; a channel with no entry reads as DEFAULT_SECONDS_DELAY_TIME through
    // getDelayTime.
    private val delayTimeByChannel: HashMap<Channel, Long> = HashMap()

    // Removal of finished events is left entirely to the data source.
    override suspend fun deleteDoneEvents() {
        firestoreEventDataSource.deleteDoneEvents()
    }

    // The checks run in order and the first matching type wins, so a state fitting several
    // branches takes the earliest one. NoEvent and SyncDelivery only log and start nothing.
    private fun sync(syncState: SyncState) {
        Timber.tag("SyncFlow").i("SyncRepository -> Sync Channel:${syncState.channel} $syncState")

        if (syncState is SyncState.SyncFirestoreEvent) {
            Timber.tag("SyncFlow").i("SyncState.SyncFirestoreEvent")

            FirestoreEventWorker.startWork(context)

        } else if (syncState is SyncState.NoEvent) {
            Timber.tag("SyncFlow").i("SyncState.NoEvent")

        } else if (syncState is SyncState.SyncDelivery) {
            Timber.tag("SyncFlow").i("SyncState.SyncDelivery")

        } else if (syncState is UpdateSyncState) {
            Timber.tag("SyncFlow").i("SyncState.UpdateSyncState:${syncState.channel}")
            UpdateMainChannelWorker.startWork(context, syncState.channel)
        } else if (syncState is ConciliationSyncState) {
            ConciliationWorker.startWork(context, syncState.channel)
        } else if (syncState is SyncState.SyncTimeAudit) {
            SyncTimeVerifyWorker.startWork(context)
        } else {
            Timber.tag("SyncFlow").i("SyncState: ${syncState.channel}")

            // The delay is read when the state is dispatched, so backoff changes made through
            // addDelayTime or resetDelayTime affect only uploads scheduled after them.
            UploadWorker.startWork(
                context = context,
                channel = syncState.channel,
                delayTime = getDelayTime(syncState.channel)
            )
        }
    }

    override fun addDelayTime(channel: Channel) {
        // Example: an absent channel reads 10, so successive calls store 20, 30 … 300; at 300 the
        // check fails and the value stays. COMMAND_PRINTS_LOGS reads 480, which is never below
        // 300, so its map entry is never written here.
        if (getDelayTime(channel) < MAX_SECONDS_DELAY_TIME) {
            delayTimeByChannel[channel] = (((getDelayTime(channel)) + DEFAULT_SECONDS_DELAY_TIME))

            // An error is logged each time the stored delay reaches a whole minute, that is at 60,
            // 120, 180, 240 and 300 seconds. The safe call is needed only because map reads are
            // nullable, since the entry was just set.
            if (delayTimeByChannel[channel]?.mod(ONE_MINUTE_ON_SECONDS_TIME) == 0L) {
                loggerManager.parrotError(
                    "sync_api_v2",
                    "sync_delay_time",
                    "ERROR",
                    mapOf(
                        "sync_version" to "SyncV2",
                        "sync_delay_time" to getDelayTime(channel),
                        "channel" to channel,
                    ),
                    "syncApi"
                )
            }

        }
    }

    // COMMAND_PRINTS_LOGS always gets a fixed 8 * 60 = 480 seconds, whatever the map holds, so
    // addDelayTime and resetDelayTime have no effect on it.
    override fun getDelayTime(channel: Channel): Long {
        return when (channel) {
            Channel.COMMAND_PRINTS_LOGS -> COMMAND_PRINTS_MINUTES * ONE_MINUTE_ON_SECONDS_TIME
            else -> delayTimeByChannel[channel] ?: DEFAULT_SECONDS_DELAY_TIME
        }
    }

    // Reads the data source's delivery events and converts each to the domain SyncEvent; an empty
    // source gives an empty list.
    override suspend fun getDeliveryEvents(): List<SyncEvent> {
        return firestoreEventDataSource.deliveryEvents.map { it.toSyncEvent() }

    }

    // Same conversion as getDeliveryEvents, applied to the general Firestore event list.
    override suspend fun getFirestoreEvents(): List<SyncEvent> {
        return firestoreEventDataSource.firestoreEvents.map { it.toSyncEvent() }
    }

    override suspend fun getPosVersion(): RepositoryResult<Int> {
        posVersionDataSource.getPosVersionCode().let {
            if (it.isError()) {
                // A failed version lookup is turned into a repository error result and the success
                // path is skipped.
                return it.requiredError.mapErrorRepositoryResult()
            }

            // On success only the inner data value is wrapped into a new RepositoryResult.
            return RepositoryResult(it.requiredResult.data)
        }
    }

    override fun getSyncStatusList(): Flow<List<SyncStatus>> {
        // The vararg form of combine emits nothing until all eight flows have emitted once, then
        // re-emits on any change. The list keeps argument order, so index 0 is the order status
        // and the last entry is the Firestore event status.
        return combine(
            orderDataSource.getSyncStatus(),
            voidEventDataSource.getSyncStatus(),
            orderOnlineDataSource.getSyncStatus(),
            transferItemDataSource.getSyncStatus(),
            cashierDataSource.getSyncStatus(),
            kitchenTicketDataSource.getSyncStatus(),
            eaterDataSource.getSyncStatus(),
            firestoreEventDataSource.syncStatus
        ) {
            it.toList()
        }
    }

    // Writes the default explicitly rather than removing the entry; both read the same through
    // getDelayTime.
    override fun resetDelayTime(channel: Channel) {
        delayTimeByChannel[channel] = DEFAULT_SECONDS_DELAY_TIME
    }

    override suspend fun saveEvent(eventList: List<APISyncEvent>) {
        // For an empty list only this size line is logged, and an empty list is still passed to
        // the data source.
        Timber.tag("SyncFlow").i("Save FireStoreEvents Size:${eventList.size}")

        firestoreEventDataSource.saveFirestoreEvents(eventList = eventList.map {

            // One info log is written per event during mapping, so every event is logged before
            // any of them is saved. A null uuids list is logged as an empty object_id.
            loggerManager.parrotInfo(
                message = "sync_api_v2",
                method = "firestore_new_events",
                state = "SUCCESS",
                customAttributes = mapOf(
                    "sync_version" to "SyncV2",
                    "event_type" to it.type,
                    "event_id" to it.eventId,
                    "channel" to it.channel,
                    "status" to it.status,
                    "object_id" to (it.uuids?.joinToString(", ") ?: "")
                )
            )

            // The last expression of the map lambda, so this converted record is what gets saved.
            it.toDBFirestoreEvent()
        })
    }

    override suspend fun startCollect() {
        // merge collects all sources at once, and each emitted state is passed to sync in the
        // collector's coroutine. This call suspends for as long as the merged flows keep running,
        // so callers must launch it in a scope of its own. The time-audit source contributes
        // through notifyVerifyTime rather than notifySync.
        merge(
            firestoreEventDataSource.notifySync(),
            deliveryEventDataSource.notifySync(),
            eaterDataSource.notifySync(),
            discountUsageDataSource.notifySync(),
            serviceChargeUsageDataSource.notifySync(),
            voidEventDataSource.notifySync(),
            splitCheckDataSource.notifySync(),
            orderOnlineDataSource.notifySync(),
            transferItemDataSource.notifySync(),
            cashierDataSource.notifySync(),
            cashMovementDataSource.notifySync(),
            closingSummaryDataSource.notifySync(),
            orderPaymentDataSource.notifySync(),
            orderDataSource.notifySync(),
            orderItemDataSource.notifySync(),
            orderTaxDataSource.notifySync(),
            kitchenTicketDataSource.notifySync(),
            timeClockDataSource.notifySync(),
            cashierConciliationDataSource.notifySync(),
            orderRetentionDataSource.notifySync(),
            kdsOrderItemDataSource.notifySync(),
            kdsCommandDataSource.notifySync(),
            syncUpdateTimeDataSource.notifyVerifyTime(),
            cashSessionDataSource.notifySync(),
            cashSessionConciliationDataSource.notifySync()
        ).collect { syncState ->
            sync(syncState)
        }
    }


    override suspend fun updateSyncEvent(syncEvent: SyncEvent) {
        // Wraps the single id in a list and stores the status the event already carries.
        firestoreEventDataSource.updateFirestoreEventStatus(
            listOf(syncEvent.id),
            syncEvent.status
        )
    }

    override suspend fun updateSyncEventStatus(
        syncEvents: List<SyncEvent>,
        newStatus: SyncEventStatus
    ) {
        // Every listed id gets the same newStatus, and any status field inside the given events is
        // ignored.
        firestoreEventDataSource.updateFirestoreEventStatus(
            syncEvents.map { it.id },
            newStatus
        )
    }

}
