package io.dradazo.auth.services

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the access token once and repeating the request with it. A request
 * that already failed with a refreshed token, or a refresh that gives no token, ends in the 401.
 */
class ParrotApiAuthenticator(
    private val accessTokenProvider: AccessTokenProvider
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (priorResponseCount(response) >= MAX_ATTEMPTS) return null
        val sentToken = response.request.header(HEADER_AUTHORIZATION)?.removePrefix(BEARER)
        val token = synchronized(this) {
            // Another request may have refreshed the token meanwhile; then it is used as it is.
            val current = accessTokenProvider.accessToken()
            if (!current.isNullOrEmpty() && current != sentToken) current
            else accessTokenProvider.refreshToken()
        }
        if (token.isNullOrEmpty()) return null
        return response.request.newBuilder()
            .header(HEADER_AUTHORIZATION, BEARER + token)
            .build()
    }

    private fun priorResponseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
        const val MAX_ATTEMPTS = 2
    }
}
