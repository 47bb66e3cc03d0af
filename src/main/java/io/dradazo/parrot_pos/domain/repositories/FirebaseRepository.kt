/*
 * Declares the Firebase-facing operations: authentication with a nullable AuthResult, writing sync
 * events and their status, and reading APISyncEvent lists either once through fetchEvents or
 * continuously through the firestoreEvents Flow.
 */
package io.dradazo.parrot_pos.domain.repositories

import com.google.firebase.auth.AuthResult
import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.pos_services.sync.entities.APISyncEvent
import kotlinx.coroutines.flow.Flow

interface FirebaseRepository {

    suspend fun ping()

    fun registerTopic()

    /**
     * Callers may omit the token, and the result may be null.
     */
    suspend fun authenticate(token: String = ""): AuthResult?

    suspend fun updateSyncEvent(syncEvent: SyncEvent)

    /**
     * One newStatus is given for the whole list of events.
     */
    suspend fun updateSyncEventStatus(syncEvents: List<SyncEvent>, newStatus: SyncEventStatus)

    suspend fun fetchEvents(): RepositoryResult<List<APISyncEvent>>

    fun test()

    val isFirebaseAuth: Boolean

    val firestoreEvents: Flow<List<APISyncEvent>>

}
