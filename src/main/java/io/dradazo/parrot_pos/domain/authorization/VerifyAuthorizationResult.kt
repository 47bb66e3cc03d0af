/*
 * Closed set of verification outcomes: authorized with the user id, a repository error, or not
 * authorized.
 */
package io.dradazo.parrot_pos.domain.authorization

import io.dradazo.core.RepositoryError

sealed class VerifyAuthorizationResult {

    class Authorized(val userId: String) : VerifyAuthorizationResult()
    class Error(val error: RepositoryError) : VerifyAuthorizationResult()
    object NotAuthorized : VerifyAuthorizationResult()
}
