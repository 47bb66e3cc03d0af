/*
 * Contract for getting a pay QR code as a decoded bitmap or as a raw response body.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import android.graphics.Bitmap

import io.dradazo.core.RepositoryResult

import okhttp3.ResponseBody

interface PayQrCodeRepository {
    suspend fun generateQrCode(): RepositoryResult<Bitmap?>
    suspend fun remoteGenerateQrCode(message: String): RepositoryResult<ResponseBody>
}
