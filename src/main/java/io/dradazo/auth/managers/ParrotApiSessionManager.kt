/*
 * Keeps the API session in preference storage: the access and refresh tokens, the last known
 * location, and client identity values that are exposed for request headers. saveCredentials
 * writes both tokens together, and logOut clears them by writing empty strings, which isAuth then
 * reads as signed out. refreshToken needs setApiService to have run first. It trades the stored
 * refresh token for a new pair and stores that pair before returning the access token.
 */
package io.dradazo.auth.managers

import com.squareup.moshi.JsonDataException
import io.dradazo.auth.domain.ParrotApiLocation
import io.dradazo.auth.domain.RefreshTokenRequest
import io.dradazo.auth.services.AccessTokenProvider
import io.dradazo.auth.services.ApiHeaderProvider
import io.dradazo.auth.services.ParrotAuthApiService
import io.dradazo.prefs_storage.PrefsManager
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

private const val KEY_ACCESS_TOKEN = "key_access_token"
private const val KEY_REFRESH_TOKEN = "key_refresh_token"
private const val KEY_LOCATION_LAT = "key_location_lat"
private const val KEY_LOCATION_LNG = "key_location_lng"
const val PAY_QR_CODE_SECRET = "PAY_QR_CODE_SECRET_PLACEHOLDER"

object ParrotApiSessionManager : PrefsManager(), AccessTokenProvider, ApiHeaderProvider {
    override var appVersion: String = ""
        private set
    override var appVersionCode: Int = 0
        private set
    override var appName: String = "Android"
        private set
    override var deviceId: String = ""
        private set

    /**
     * The setters are private, so this is the only way to change the header values. Until it runs,
     * they keep their defaults: an empty version and device id, code 0 and name "Android".
     */
    fun setClientProperties(version: String, versionCode: Int, name: String, deviceId: String) {
        appVersion = version
        appVersionCode = versionCode
        appName = name
        this.deviceId = deviceId
    }

    /**
     * Being lateinit, this makes refreshToken throw UninitializedPropertyAccessException if
     * setApiService has not been called yet.
     */
    private lateinit var apiService: ParrotAuthApiService

    fun setApiService(apiService: ParrotAuthApiService) {
        this.apiService = apiService
    }

    override fun accessToken(): String {
        return storage.getString(KEY_ACCESS_TOKEN)
    }

    fun getRefreshToken(): String {
        return storage.getString(KEY_REFRESH_TOKEN)
    }

    /**
     * Coordinates come back as the strings saveLastLocation wrote, so 19.43 reads as "19.43". A
     * location is returned only when both strings are non-empty, so a half-written pair gives
     * null.
     */
    override val lastLocation: ParrotApiLocation? get() {
        val lat = storage.getString(KEY_LOCATION_LAT)
        val lng = storage.getString(KEY_LOCATION_LNG)
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            return ParrotApiLocation(
                lat,
                lng,
            )
        }

        return null
    }

    /**
     * Overwrites both keys with empty strings rather than removing them. isAuth then returns false
     * because it only checks that the access token is non-empty.
     */
    fun logOut() {
        saveCredentials("", "")
    }

    fun isAuth(): Boolean {
        return storage.getString(KEY_ACCESS_TOKEN).isNotEmpty()
    }

    fun saveLastLocation(
        lat: Double,
        lng: Double,
    ) {
        storage.setString(KEY_LOCATION_LAT, lat.toString())
        storage.setString(KEY_LOCATION_LNG, lng.toString())
    }

    fun saveCredentials(
        accessToken: String,
        refreshToken: String,
    ) {
        storage.setString(KEY_ACCESS_TOKEN, accessToken)
        storage.setString(KEY_REFRESH_TOKEN, refreshToken)
    }

    /**
     * Runs the refresh call synchronously on the calling thread through execute(), so it blocks
     * until the server answers.
     */
    override fun refreshToken(): String? {
        val refreshToken = getRefreshToken()
        val refreshTokenRequest = RefreshTokenRequest(refreshToken)
        return try {
            val apiResponse = apiService.refreshTokenSync(refreshTokenRequest).execute()
            val apiCredentials = apiResponse.body()
            // The new pair is saved before the access token is returned, so later accessToken()
            // calls see it. A null body makes the whole expression null and leaves the stored
            // tokens unchanged.
            apiCredentials?.let {
                saveCredentials(it.accessToken, it.refreshToken)
                return it.accessToken
            }
        } catch (ex: Exception) {
            // Network, HTTP and JSON parsing failures are logged at verbose level and become null.
            // Any other exception is rethrown to the caller.
            when (ex) {
                is IOException, is HttpException, is JsonDataException -> {
                    Timber.v("Server or Network Exception: ${ex.message}")
                    null
                }
                else -> throw ex
            }
        }
    }
}
