/*
 * Stores a custom key-value pair in Firebase Crashlytics, first asking it to send any unsent
 * reports on every call; the companion holds key names for store id and POS role.
 */
package io.dradazo.parrot_pos.managers.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.dradazo.parrot_pos.managers.CrashlyticsManager

class CrashlyticsManagerImpl(private val crashlytics: FirebaseCrashlytics) : CrashlyticsManager {
    override fun addCustomData(key: String, data: String) {
        crashlytics.sendUnsentReports()
        crashlytics.setCustomKey(key, data)
    }

    companion object {
        const val CRASHLYTICS_STORE_ID = "crashlytics_store_id"
        const val CRASHLYTICS_POS_ROLE = "crashlytics_pos_role"
    }
}
