/*
 * Handles sign-in, store device and user lookups, device registration and logout by calling a
 * remote auth API. Every remote call runs inside networkInteractor.safeApiCall. On error the
 * result is logged and mapped by mapErrorRepositoryResult into a failed RepositoryResult. On
 * success the response, or its data field, is wrapped in a new RepositoryResult. Login stores the
 * tokens in the session manager, signs into Firebase with the returned custom token, then sets the
 * logging user context, in that order. The session manager also answers isAuth and logOut, while a
 * plain in-memory flag records whether a command is processing.
 */
package io.dradazo.auth.repositories

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import io.dradazo.auth.domain.APILoggedUser
import io.dradazo.auth.domain.APIStoreDevice
import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.auth.domain.DeviceRequest
import io.dradazo.auth.domain.LoginRequest
import io.dradazo.auth.logging.AuthLogger
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotAuthApiService
import io.dradazo.core.RepositoryResult
import io.dradazo.logkit.core.GlobalContextProvider
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.logkit.tracing.TracingScope
import io.dradazo.logkit.tracing.withTrace
import io.dradazo.network.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import kotlinx.coroutines.tasks.await

class AuthRepositoryImpl internal constructor(
    internal val authApiService: ParrotAuthApiService,
    private val parrotApiSessionManager: ParrotApiSessionManager,
    private val logger: ScopedLogger<AuthLogger.Method>,
    private val networkInteractor: NetworkInteractor,
    private val tracingScope: TracingScope? = null
) : AuthRepository {
    
    /**
     * Resolved on first use, so building the repository does not touch FirebaseAuth until
     * doFirebaseAuth runs.
     */
    private val firebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Starts false for each instance and changes only through setProcessingCommand.
     */
    private var _isProcessingCommand: Boolean = false



    /**
     * Failures are logged and turned into a null return instead of being thrown; the user id only
     * tags the log entries.
     */
    private suspend fun doFirebaseAuth(token: String, userIdForLogging: String?): AuthResult? {
        val firebaseResult = networkInteractor.safeApiCall {
            // AWAIT the task directly
            firebaseAuth.signInWithCustomToken(token).await()
        }

        return if (firebaseResult.isError) {
            logger.e(AuthLogger.Method.FirebaseAuth(userIdForLogging), firebaseResult.requiredError.ensureErrorMessage)

            null
        } else {
            // A metric is recorded only on a successful sign-in, mirroring the error log above.
            logger.metric(AuthLogger.Method.FirebaseAuth(userIdForLogging))
            firebaseResult.requiredResult
        }
    }


    override suspend fun doLogin(
        user: String,
        password: String,
        parrotApp: ParrotApp
    ): RepositoryResult<APILoggedUser> =
        tracingScope.withTrace("doLogin") {
        // LoginRequest is built inside the lambda, so its construction also runs under
        // safeApiCall.
        val result = networkInteractor.safeApiCall {
            val request = LoginRequest(user, password)
            authApiService.login(parrotApp.name, request)
        }

        if (result.isError) {
            logger.e(AuthLogger.Method.DoLogin,result.requiredError.rawError?:"")


            // The labelled return leaves the withTrace block, whose value becomes the function's
            // result.
            return@withTrace mapErrorRepositoryResult<APILoggedUser>(result.requiredError)
        }

        val loginResult = result.requiredResult
        // Tokens are saved before the Firebase step, so the session exists even if that step
        // fails.
        parrotApiSessionManager.saveCredentials(
            accessToken = loginResult.session.accessToken,
            refreshToken = loginResult.session.refreshToken
        )

        // The AuthResult is ignored: a null from a failed Firebase sign-in still lets the login
        // return success.
        doFirebaseAuth(loginResult.session.firebaseToken, loginResult.profile.uuid)
        // Set user context for logging
        GlobalContextProvider.setUser(loginResult.profile.uuid, loginResult.profile.email)
        return@withTrace RepositoryResult(loginResult)
    }



    override suspend fun getDevices(
        storeId: String,
        role: String
    ): RepositoryResult<List<APIStoreDevice>> {
        val result = networkInteractor.safeApiCall {
            authApiService.getDevices( storeId, role)
        }

        if (result.isError) {
            // The error is mapped before logging, so the log gets the mapped message, not rawError
            // as in doLogin and getUser.
            val error = mapErrorRepositoryResult<List<APIStoreDevice>>(result.requiredError)

            logger.e(AuthLogger.Method.GetDevices(storeId,role),error.error?.message ?: "")

            return error
        }

        val devices = result.requiredResult.data

        return RepositoryResult(devices)
    }

    override suspend fun getUser(
        storeId: String,
        userId: String
    ): RepositoryResult<APIStoreUser> {
        val result = networkInteractor.safeApiCall {
            authApiService.getUserInStore(storeId,userId)
        }

        if (result.isError) {

            logger.e(AuthLogger.Method.GetUser(storeId,userId),result.requiredError.rawError?:"")

            return mapErrorRepositoryResult<APIStoreUser>(result.requiredError)
        }

        val user = result.requiredResult.data


        return RepositoryResult(user)
    }

    override fun isAuth(): Boolean {
        return parrotApiSessionManager.isAuth()

    }

    override fun isProcessingCommand(): Boolean {
        return _isProcessingCommand
    }

    override fun logOut() {
        parrotApiSessionManager.logOut()
    }

    override suspend fun posLogout(
        storeId: String,
        deviceId: String
    ): RepositoryResult<*> {
        val result = networkInteractor.safeApiCall {
            // Logout reuses the device registration call with the role "UNDEFINED" and the given
            // device id.
            authApiService.registerDevice(
                storeId ,
                DeviceRequest("UNDEFINED",deviceId)
            )
        }
        if (result.isError) {
            // Mapped with a device-list type argument but returned through RepositoryResult<*>, so
            // the type does not surface to callers.
            val error = mapErrorRepositoryResult<List<APIStoreDevice>>(result.requiredError)
            logger.e(AuthLogger.Method.PosLogout(storeId,deviceId),error.error?.message ?: "")
            return error
        }
        // The local session is cleared only after the server call succeeds; on error the user
        // stays logged in.
        parrotApiSessionManager.logOut()
        return RepositoryResult<Unit>()
    }

    override suspend fun registerDevice(
        storeId: String,
        role: String,
        deviceId: String
    ): RepositoryResult<APIStoreDevice> {
        val result = networkInteractor.safeApiCall {
            authApiService.registerDevice(storeId,DeviceRequest(role,deviceId))
        }
        if (result.isError) {
            val error = mapErrorRepositoryResult<APIStoreDevice>(result.requiredError)
            // The log tag takes deviceId first, then role, the reverse of this method's parameter
            // order.
            logger.e(AuthLogger.Method.RegisterDevice(deviceId,role),error.error?.message ?: "")
            return error
        }
        logger.metric(AuthLogger.Method.RegisterDevice(deviceId,role))

        val device = result.requiredResult.data
        return RepositoryResult(device)
    }

    override fun setProcessingCommand(value: Boolean) {
        _isProcessingCommand = value
    }

}
