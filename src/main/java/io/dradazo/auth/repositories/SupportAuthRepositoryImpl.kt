/*
 * Implements support login by sending the credentials through the network interactor's safeApiCall
 * wrapper. It logs any failure and turns the response into a RepositoryResult. isAuth delegates to
 * the shared session manager, so it reflects the stored access token, not this login's result.
 */
package io.dradazo.auth.repositories

import io.dradazo.auth.domain.APISupportUser
import io.dradazo.auth.domain.LoginRequest
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotSupportAuthApiService
import io.dradazo.core.RepositoryResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor

class SupportAuthRepositoryImpl(
    private val supportAuthApiService: ParrotSupportAuthApiService,
    private val parrotApiSessionManager: ParrotApiSessionManager,
    private val loggerManager: LoggerManager,
    private val networkInteractor: NetworkInteractor,
) : SupportAuthRepository {
    override suspend fun doSupportLogin(
        user: String,
        password: String,
    ): RepositoryResult<APISupportUser> {
        val response =
            networkInteractor.safeApiCall {
                supportAuthApiService.supportLogin(
                    LoginRequest(
                        user,
                        password,
                    ),
                )
            }
        // On error, it logs under LOGIN_CHECK with the raw server error, or an empty string when
        // rawError is null. It then converts the error through mapErrorRepositoryResult.
        return if (response.isError) {
            loggerManager.parrotError(
                method = "LOGIN_CHECK",
                message = "LOGIN_CHECK",
                state = "error",
                customAttributes = mapOf("PARROT_MESSAGE" to (response.requiredError.rawError ?: "")),
            )
            mapErrorRepositoryResult(response.requiredError)
        } else {
            // Reached only when isError is false, so requiredResult is read only on the success
            // path.
            RepositoryResult(response.requiredResult)
        }
    }

    override val isAuth: Boolean
        get() = parrotApiSessionManager.isAuth()
}
