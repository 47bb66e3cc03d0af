/*
 * Gets a Firebase session for this POS. getFirebaseToken asks the cloud API for a custom token for
 * the configured store id. authenticate signs in with that token, or with one passed in, and
 * isFirebaseAuth reports whether a user is currently signed in. API failures come back as
 * RepositoryResult errors, and authenticate turns any failure into null, logging sign-in errors.
 */
package io.dradazo.parrot_pos.data.datasource.remote

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import io.dradazo.core.RepositoryResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.datasource.remote.FirebaseAuthApiDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import kotlinx.coroutines.tasks.await

/**
 * Signs this POS in to Firebase with the store's custom token, which the cloud API issues.
 */
class FirebaseAuthApiDataSourceImpl(
    private val firebaseAuth: FirebaseAuth,
    private val parrotApiService: ParrotApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager
) : FirebaseAuthApiDataSource {

    /** Without a token the store's token is asked first; any failure gives null. */
    override suspend fun authenticate(token: String): AuthResult? {
        // A non-empty token is used as given; only an empty one triggers the fetch.
        val customToken = token.ifEmpty {
            val tokenResult = getFirebaseToken()
            // ifEmpty is inline, so this return leaves authenticate itself; a failed token fetch
            // is not logged here.
            if (tokenResult.isError) return null
            tokenResult.requireResult
        }
        // await suspends until the Firebase Task completes, and safeApiCall turns its failure into
        // an error result.
        val signIn = networkInteractor.safeApiCall {
            firebaseAuth.signInWithCustomToken(customToken).await()
        }
        if (signIn.isError) {
            loggerManager.parrotError(
                "firebase_auth", "authenticate", "ERROR",
                mapOf("error" to signIn.requiredError.ensureErrorMessage)
            )
            return null
        }
        return signIn.requiredResult
    }

    override suspend fun getFirebaseToken(): RepositoryResult<String> {
        val result = networkInteractor.safeApiCall {
            parrotApiService.getFirebaseToken(posConfigManager.store.id)
        }
        if (result.isError) return result.requiredError.mapErrorRepositoryResult()
        return RepositoryResult(result.requiredResult.data.firebaseToken)
    }

    /**
     * True whenever a Firebase user is signed in, whichever token was used.
     */
    override fun isFirebaseAuth(): Boolean = firebaseAuth.currentUser != null
}
