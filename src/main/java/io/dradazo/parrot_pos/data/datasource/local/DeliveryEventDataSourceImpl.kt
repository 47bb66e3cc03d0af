/*
 * Turns pending delivery sync events from the Firestore event DAO into delivery work. Each
 * non-empty emission starts one DeliveryWorker per event and is then reported as
 * SyncState.SyncDelivery.
 */
package io.dradazo.parrot_pos.data.datasource.local

import android.content.Context
import io.dradazo.parrot_pos.background.sync.workers.DeliveryWorker
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao
import io.dradazo.parrot_pos.domain.datasource.local.DeliveryEventDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DeliveryEventDataSourceImpl(
    val context: Context,
    private val firestoreEventDao: FirestoreEventDao,
) : DeliveryEventDataSource {

    override suspend fun notifySync(): Flow<SyncState> {
        // Empty lists are filtered out, so they produce no state. Workers start inside map, so
        // they run only while the flow is collected, once per emitted list. An event that shows up
        // in two emissions gets startWork again.
        return firestoreEventDao.notifySyncForDelivery()
            .filter { it.isNotEmpty() }
            .map {
                it.forEach { event ->
                    DeliveryWorker.startWork(context, event.eventId)
                }
                SyncState.SyncDelivery
            }
    }
}
