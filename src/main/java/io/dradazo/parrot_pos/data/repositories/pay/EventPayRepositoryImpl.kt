package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.AppEventDao
import io.dradazo.parrot_pos.database.models.events.DBAppEvent
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pay events (a pay device's command that changed an order) kept on the main POS, which every POS
 * reads through the local API.
 */
class EventPayRepositoryImpl(
    private val appEventDao: AppEventDao,
    private val localApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
) : EventPayRepository {

    /** Polls the main POS; emits only when an event is stored (it answers "" when there is none). */
    override suspend fun posReadLastPayEvent(): Flow<String?> = flow {
        while (true) {
            val result = networkInteractor.safeApiCall { localApiService.getLastEvent() }
            if (!result.isError && result.requiredResult.data.isNotEmpty()) {
                emit(result.requiredResult.data)
            }
            delay(POLL_INTERVAL_MS)
        }
    }

    override suspend fun localReadLastPayEvent(): String? = appEventDao.readLast()?.eventName

    override suspend fun localDeleteEventPayEvent(event: DBAppEvent): Int = appEventDao.delete(event)

    override suspend fun localReadPayEvent(id: String): DBAppEvent? = appEventDao.read(id)

    override suspend fun posDeleteAll() {
        networkInteractor.safeApiCall { localApiService.deleteAllEvents() }
    }

    override suspend fun localDeleteAll() = appEventDao.drop()

    override suspend fun localCreatePayEvent(payCommandRequest: String): Long =
        appEventDao.insert(DBAppEvent(eventName = payCommandRequest))

    private companion object {
        const val POLL_INTERVAL_MS = 5000L
    }
}
