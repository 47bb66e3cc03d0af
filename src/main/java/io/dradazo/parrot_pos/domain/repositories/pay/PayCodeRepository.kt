/*
 * Declares payment-code handling: producing a code String, a QR Bitmap, a raw ResponseBody from a
 * remote QR request for a message, and verifying a code into PayCodeVerifyResult.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import android.graphics.Bitmap
import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.pay.PayCodeVerifyResult
import okhttp3.ResponseBody

interface PayCodeRepository {
    fun generateCode(): String
    suspend fun generateQrCode(): RepositoryResult<Bitmap>
    suspend fun remoteGenerateQrCode(message: String): RepositoryResult<ResponseBody>
    fun verifyCode(code: String): PayCodeVerifyResult
}
