package io.dradazo.parrot_pos.managers

/**
 * Verifies fingerprint templates (FMD blobs produced by a capture).
 */
interface FingerprintVerifyManager {
    /**
     * 1-to-N identify of [srcFmdBase64] against [targetsFmdBase64].
     */
    fun identify(
        srcFmdBase64: String,
        targetsFmdBase64: List<String>,
    ): IdentifyResult

    /**
     * 1-to-1 compare of [srcFmdBase64] against [targetFmdBase64].
     */
    fun compare(
        srcFmdBase64: String,
        targetFmdBase64: String,
    ): CompareResult
}
