/*
 * Saves the chosen store, logs the choice, re-authenticates Firebase when several stores are
 * available, and finally tags crash reports and analytics with the store id. Saving comes first,
 * so the store count used for logging and re-authentication is read after the save.
 */
package io.dradazo.parrot_pos.domain.usecases.onboarding

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.managers.CrashlyticsManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger
import javax.inject.Inject
import timber.log.Timber

class SelectStoreUseCase @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val crashlyticsManager: CrashlyticsManager,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseRepository: FirebaseRepository,
    @OnboardingLoggerScope private val logger: ScopedLogger<OnboardingLogger.Method>
) {
    /**
     * Crashlytics custom data, the analytics user id and the store_id user property all receive
     * the same store id.
     */
    private fun initializeAnalytics(store: POSStore) {
        crashlyticsManager.addCustomData("crashlytics_store_id", store.id)
        firebaseAnalytics.setUserId(store.id)
        firebaseAnalytics.setUserProperty("store_id", store.id)
    }

    /**
     * When more than one store is available and a Firebase user is signed in,
     * signs out and authenticates Firebase again. Failures are only logged.
     */
    private suspend fun reauthenticateIfMultipleStores() {
        val allStores = posConfigManager.availableStores
        if (allStores.size > 1 && firebaseAuth.currentUser != null) {
            Timber.d("SelectStoreUseCase: Multiple stores detected, re-authenticating Firebase...")
            firebaseAuth.signOut()
            // Because the catch swallows the exception, invoke still continues to
            // initializeAnalytics after a failed authenticate.
            try {
                firebaseRepository.authenticate()
            } catch (e: Exception) {
                Timber.e(e, "SelectStoreUseCase: Firebase re-auth failed, SyncServer will retry")
            }
        }
    }

    suspend operator fun invoke(store: POSStore) {
        posConfigManager.saveStore(store)

        val allStores = posConfigManager.availableStores
        // With one store the message is singlestore and multistore is false; with two or more
        // stores both report multistore.
        logger.i(
            OnboardingLogger.Method.SelectStore(
                storeId = store.id,
                storeName = store.name,
                multistore = allStores.size > 1
            ),
            if (allStores.size > 1) "multistore" else "singlestore"
        )

        // Re-authentication runs before analytics are set, so the analytics calls wait for it to
        // finish or fail.
        reauthenticateIfMultipleStores()
        initializeAnalytics(store)
    }
}
