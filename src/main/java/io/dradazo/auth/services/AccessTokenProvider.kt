/*
 * Supplies the current access token and refresh token, either of which may be null when there is
 * none.
 */
package io.dradazo.auth.services

interface AccessTokenProvider {

    fun accessToken(): String?

    fun refreshToken(): String?
}
