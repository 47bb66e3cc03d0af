/*
 * Implements SyncRecoveryGateway by forwarding each call to a static entry point: POSService for
 * the foreground check and the Firestore restart, FetchEventsWorker for catch-up work, and the
 * Crashlytics singleton for exception reporting.
 */
package io.dradazo.parrot_pos.background.sync

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.dradazo.parrot_pos.background.POSService
import io.dradazo.parrot_pos.background.sync.workers.FetchEventsWorker
import javax.inject.Inject

class SyncRecoveryGatewayImpl @Inject constructor() : SyncRecoveryGateway {
    override fun isPosServiceForeground(): Boolean = POSService.isForegroundStarted()

    override fun restartFirestore(context: Context) = POSService.restartFirestore(context)

    override fun scheduleEventCatchUp(context: Context) = FetchEventsWorker.startWork(context)

    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
