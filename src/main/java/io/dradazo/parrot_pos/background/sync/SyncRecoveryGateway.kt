package io.dradazo.parrot_pos.background.sync

import android.content.Context

/**
 * Abstracts the [POSService] / [io.dradazo.parrot_pos.background.sync.workers.FetchEventsWorker]
 * / Crashlytics globals used by [FirestoreRestartDispatcher].
 */
interface SyncRecoveryGateway {
    /**
     * Decides between a live listener restart and a scheduled catch-up.
     */
    fun isPosServiceForeground(): Boolean
    fun restartFirestore(context: Context)
    fun scheduleEventCatchUp(context: Context)
    /**
     * Used only for failures that were caught and recovered from.
     */
    fun recordException(throwable: Throwable)
}
