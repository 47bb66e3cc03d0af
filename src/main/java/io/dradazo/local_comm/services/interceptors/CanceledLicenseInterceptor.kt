/*
 * Inspects every response after the server answers and never changes it. It reports the first
 * problem it finds: a server role header other than MAIN, or HTTP status 402. That problem, or
 * null when there is none, is logged and published to the shared networkErrorLiveData flow.
 */
package io.dradazo.local_comm.services.interceptors

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.NetworkErrorType

import okhttp3.Interceptor
import okhttp3.Response

class CanceledLicenseInterceptor(
    private val loggerManager: LoggerManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        val posRoleServer: String? = response.headers[POS_HEADER_X_ROLE]
        val error = when {
            // A missing header gives null, and contentEquals does not match it to MAIN. So the
            // role check runs first and takes priority over a 402.
            !posRoleServer.contentEquals(MAIN_POS_ROLE) -> {
                loggerManager.parrotError(
                    message = "wrong_pos_type_event",
                    method = "method_interceptor",
                    state = "error",
                    customAttributes = mapOf("pos_role_server" to posRoleServer),
                )

                NetworkErrorType.WRONG_POS_ROLE
            }

            response.code == 402 -> {
                loggerManager.parrotError(
                    message = "canceled_license_event",
                    method = "method_interceptor",
                    state = "error",
                    customAttributes = mapOf(),
                )

                NetworkErrorType.LICENSE_CANCELED
            }

            else -> null
        }
        // This is written on every response, so a later good response clears an earlier error back
        // to null.
        networkErrorLiveData.value = error

        return response
    }

    companion object {
        private const val MAIN_POS_ROLE = "MAIN"
        private const val POS_HEADER_X_ROLE = "X-Role"
    }
}
