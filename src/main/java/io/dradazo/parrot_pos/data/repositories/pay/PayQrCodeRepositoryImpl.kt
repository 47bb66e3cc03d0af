/*
 * Turns the logged user's session tokens, profile and current store into an encrypted message,
 * sends it to the pay API and decodes the returned image bytes into a QR bitmap. generateQrCode
 * drives the flow: it builds the message with encryptedSessionMessage, passes it to
 * remoteGenerateQrCode, then either decodes the body or carries the error forward.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.gson.Gson

import io.dradazo.auth.domain.APILoggedUser
import io.dradazo.auth.domain.APIPOSStore
import io.dradazo.auth.domain.APISession
import io.dradazo.auth.domain.APIUserProfile
import io.dradazo.auth.domain.PayQrCodeMessage
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.managers.UserManager
import io.dradazo.core.RepositoryResult
import io.dradazo.core.utils.ChCrypto
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.pay.PayQrCodeRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pay_services.PayApiService

import okhttp3.ResponseBody

class PayQrCodeRepositoryImpl(
    private val payApiService: PayApiService,
    private val networkInteractor: NetworkInteractor,
    private val parrotApiSessionManager: ParrotApiSessionManager,
    private val userManager: UserManager,
    private val posConfigManager: POSConfigManager,
) : PayQrCodeRepository {
    /**
     * On success the result is the decoded bitmap. A body that cannot be decoded becomes an
     * UNKNOWN_ERROR result, and a remote failure keeps its own code and message.
     */
    override suspend fun generateQrCode(): RepositoryResult<Bitmap?> {
        val encryptedMessage = encryptedSessionMessage()

        return remoteGenerateQrCode(message = encryptedMessage).let {
            val error = it.error
            if (error == null) {
                // `use` closes the response body after decoding, even if decoding throws;
                // decodeStream yields null when the bytes are not a supported image.
                val bMap = it.requireResult.use { body -> BitmapFactory.decodeStream(body.byteStream()) }
                if (bMap == null) return mapErrorRepositoryResult(
                    input = NetworkError(
                        NetworkErrorType.UNKNOWN_ERROR
                    )
                ) else RepositoryResult(result = bMap)
            } else RepositoryResult(error.code, error.message)
        }
    }

    /**
     * The logged user's session, profile and store as AES-encrypted JSON: the payload a pay device
     * reads from the QR code or receives for a verified activation code.
     */
    internal fun encryptedSessionMessage(): String {
        // orEmpty puts empty strings into the JSON in place of missing tokens, so the payload is
        // still built when no token is stored.
        val session = APISession(
            accessToken = parrotApiSessionManager.accessToken().orEmpty(),
            refreshToken = parrotApiSessionManager.refreshToken().orEmpty(),
            firebaseToken = ""
        )
        val user = userManager.getUser()
        // Only id and email come from the user; first and last name are always sent blank.
        val profile = APIUserProfile(
            uuid = user.id,
            email = user.email,
            firstName = "",
            lastName = ""
        )

        val store = posConfigManager.store
        // The store secret is copied into the payload, and the stores list below always holds just
        // this one store.
        val storeData = APIPOSStore(
            id = store.id,
            name = store.name,
            secret = store.secret,
            legacyId = store.legacyId
        )


        val requestData = PayQrCodeMessage(
            loggedUser = APILoggedUser(
                session = session,
                profile = profile,
                stores = listOf(storeData)
            )
        )

        // The QR payload is the AES-encrypted JSON of the logged user
        val data = Gson().toJson(requestData)
        return ChCrypto.aesEncrypt(data, "YOUR_16_BYTE_KEY")
    }

    /**
     * safeApiCall wraps the service call so failures come back as a result instead of throwing. On
     * success the body is returned unread, so the caller must consume and close it.
     */
    override suspend fun remoteGenerateQrCode(message: String): RepositoryResult<ResponseBody> {
        networkInteractor.safeApiCall {
            payApiService.getPayTokenQrCode(message = message)
        }.let {
            return if (!it.isError) {
                RepositoryResult(result = it.requiredResult)
            } else {
                mapErrorRepositoryResult(input = it.requiredError)
            }
        }
    }
}
