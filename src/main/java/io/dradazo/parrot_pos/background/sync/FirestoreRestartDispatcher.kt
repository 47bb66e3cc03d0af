package io.dradazo.parrot_pos.background.sync

import android.content.Context
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Dispatches a Firestore listener recovery decision for the main POS role: if [POSService]
 * isn't running (or is running but restartFirestore throws), falls back to scheduling a
 * [io.dradazo.parrot_pos.background.sync.workers.FetchEventsWorker] catch-up instead.
 */
class FirestoreRestartDispatcher @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val syncRecoveryGateway: SyncRecoveryGateway
) {

    operator fun invoke(context: Context) {
        // Only the main role recovers listeners; other roles do nothing at all, not even a
        // catch-up.
        if (!posConfigManager.role.isMain()) return
        if (syncRecoveryGateway.isPosServiceForeground()){
            restartActiveService(context)
            return
        }

        // Reached only when the service is not foreground-started, so missed events are fetched by
        // work instead of a live listener.
        syncRecoveryGateway.scheduleEventCatchUp(context)

    }

    private fun restartActiveService(context: Context){
        try {
            syncRecoveryGateway.restartFirestore(context)
        } catch (e: Exception) {
            syncRecoveryGateway.recordException(e)
            Timber.tag("PushNotification")
                .e(e, "restartFirestore blocked by background restriction")
            syncRecoveryGateway.scheduleEventCatchUp(context)
        }
    }
}
