/*
 * Runs sync work inside a scope supplied by the caller: a repository collector job, a Firestore
 * event stream whose events are saved through the sync repository, and a ping loop. start launches
 * all three once. startFirestore can also be called alone to relaunch only the stream after its
 * job has ended. stop cancels all three jobs. A permission-denied failure in the stream leads to
 * re-authentication and a fresh stream, at most three times in a row without an event arriving in
 * between.
 */
package io.dradazo.parrot_pos.background.sync

import com.google.firebase.firestore.FirebaseFirestoreException
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import io.dradazo.pos_services.sync.entities.APISyncEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class SyncServer @Inject constructor(
    private val syncRepository: SyncRepository,
    private val firebaseRepository: FirebaseRepository,
    private val loggerManager: LoggerManager
) {

    /**
     * Set true before the jobs launch, so the ping loop sees it however the scope dispatches;
     * stop clears it, which also ends the ping loop after its current delay.
     */
    private var isSyncServerRunning = false

    private var fireStoreJob: Job? = null
    private var collectorJob: Job? = null
    private var pingJob: Job? = null

    /**
     * Counts re-authentication attempts since the last received event or the last startFirestore
     * launch.
     */
    private var authRetryCount = 0

    private companion object {
        /**
         * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
         */
        const val PING_DELAY = 5 * 60 * 1000L
        const val MAX_AUTH_RETRIES = 3
    }

    private suspend fun firebaseAuth() {
        // The stream starts only when authenticate returns non-null; a null result ends here
        // without a stream or a retry.
        firebaseRepository.authenticate()?.let {
            startFirebaseEvents()
        }
    }

    private fun isPermissionDenied(throwable: Throwable): Boolean =
        throwable is FirebaseFirestoreException &&
                throwable.code == FirebaseFirestoreException.Code.PERMISSION_DENIED

    private fun observeFirestoreEvents(): Flow<List<APISyncEvent>> = firebaseRepository.firestoreEvents

    private suspend fun startFirebaseEvents() {
        observeFirestoreEvents().catch {
            loggerManager.parrotError(
                "sync_api_v2", "sync_firestore_get_events", "error",
                mapOf("error" to it.message)
            )
            // With the count at 2, a denial raises it to 3 and re-authenticates, which restarts
            // the stream from inside this catch; the next denial reaches the else branch and the
            // stream stays stopped. Other errors under the cap are only logged.
            if (isPermissionDenied(it) && authRetryCount < MAX_AUTH_RETRIES) {
                authRetryCount++
                Timber.tag("SyncFlow").w("Permission denied, re-authenticating (attempt $authRetryCount/$MAX_AUTH_RETRIES)...")
                firebaseAuth()
            } else if (authRetryCount >= MAX_AUTH_RETRIES) {
                Timber.tag("SyncFlow").e("Max auth retries reached, stopping firestore sync")
            }
        }.collect {
            // A delivered event shows that access works, so the retry budget is restored.
            authRetryCount = 0
            syncRepository.saveEvent(it)
        }
    }

    private fun startPing(scope: CoroutineScope) {
        pingJob = scope.launch {
            while (isSyncServerRunning) {
                firebaseRepository.ping()
                delay(PING_DELAY)
            }
        }
    }

    fun start(scope: CoroutineScope) {
        Timber.tag("SyncFlow").i("SyncServer -> start")
        // A repeated start while running returns here, so no second set of jobs is launched.
        if (isSyncServerRunning) return
        firebaseRepository.test()
        isSyncServerRunning = true
        collectorJob = scope.launch { syncRepository.startCollect() }
        startFirestore(scope)
        startPing(scope)
    }

    fun startFirestore(scope: CoroutineScope) {
        Timber.tag("SyncFlow").i("SyncServer -> startFirestore")
        // An active stream is left alone; it relaunches only when there is no job or the old one
        // has completed or been cancelled.
        if (fireStoreJob?.isActive == true) {
            Timber.tag("SyncFlow").i("SyncServer ->startFirestore: firestore is active")
            return
        }
        authRetryCount = 0
        fireStoreJob = scope.launch {

            // Already signed in: collect directly; otherwise firebaseAuth authenticates first and
            // then starts the stream.
            if (firebaseRepository.isFirebaseAuth) {
                startFirebaseEvents()
            } else firebaseAuth()
        }
    }

    fun stop(scope: CoroutineScope) {
        fireStoreJob?.cancel()
        collectorJob?.cancel()
        pingJob?.cancel()
        // Cleared so that a later start passes its guard and relaunches every job.
        isSyncServerRunning = false
    }
}
