/*
 * Declares the suspendable Firebase sign-in contract: authenticate with a token, obtain a token
 * and check the sign-in state.
 */
package io.dradazo.parrot_pos.domain.datasource.remote

import com.google.firebase.auth.AuthResult
import io.dradazo.core.RepositoryResult

interface FirebaseAuthApiDataSource {
    /**
     * The token defaults to an empty string, and the nullable AuthResult lets an implementation
     * return no result.
     */
    suspend fun authenticate(token: String = ""): AuthResult?
    suspend fun getFirebaseToken(): RepositoryResult<String>
    fun isFirebaseAuth(): Boolean
}
