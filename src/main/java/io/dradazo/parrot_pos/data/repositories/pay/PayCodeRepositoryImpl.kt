package io.dradazo.parrot_pos.data.repositories.pay

import android.graphics.Bitmap
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.managers.UserManager
import io.dradazo.core.RepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.pay.PayCodeVerifyResult
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository
import io.dradazo.parrot_pos.events.PayActivationCodeEvents
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pay_services.PayApiService
import okhttp3.ResponseBody
import kotlin.random.Random

/**
 * Activation of a pay device by code, the alternative to scanning the QR code: this POS shows a
 * short code (through [PayActivationCodeEvents]) and the device that sends it back receives the
 * same session payload the QR code carries.
 */
class PayCodeRepositoryImpl(
    payApiService: PayApiService,
    networkInteractor: NetworkInteractor,
    parrotApiSessionManager: ParrotApiSessionManager,
    userManager: UserManager,
    posConfigManager: POSConfigManager,
    private val payActivationCodeEvents: PayActivationCodeEvents,
) : PayCodeRepository {

    private val qrCode = PayQrCodeRepositoryImpl(
        payApiService, networkInteractor, parrotApiSessionManager, userManager, posConfigManager
    )
    private var currentCode: String? = null
    private var failedAttempts = 0

    /** A new code replaces the one shown before and resets the failed attempts. */
    @Synchronized
    override fun generateCode(): String {
        val code = Random.nextInt(CODE_BOUND).toString().padStart(CODE_LENGTH, '0')
        currentCode = code
        failedAttempts = 0
        payActivationCodeEvents.emit(code)
        return code
    }

    /** A code is good once; after [MAX_ATTEMPTS] wrong ones it stops being accepted. */
    @Synchronized
    override fun verifyCode(code: String): PayCodeVerifyResult {
        val expected = currentCode ?: return PayCodeVerifyResult.Rejected
        if (failedAttempts >= MAX_ATTEMPTS) return PayCodeVerifyResult.AttemptsExceeded
        if (code != expected) {
            failedAttempts++
            return if (failedAttempts >= MAX_ATTEMPTS) PayCodeVerifyResult.AttemptsExceeded else PayCodeVerifyResult.Rejected
        }
        currentCode = null
        payActivationCodeEvents.consume()
        return PayCodeVerifyResult.Verified(qrCode.encryptedSessionMessage())
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun generateQrCode(): RepositoryResult<Bitmap> =
        qrCode.generateQrCode() as RepositoryResult<Bitmap>

    override suspend fun remoteGenerateQrCode(message: String): RepositoryResult<ResponseBody> =
        qrCode.remoteGenerateQrCode(message)

    private companion object {
        const val CODE_LENGTH = 4
        const val CODE_BOUND = 10000
        const val MAX_ATTEMPTS = 3
    }
}
