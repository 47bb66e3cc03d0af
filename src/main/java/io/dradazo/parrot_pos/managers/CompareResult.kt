package io.dradazo.parrot_pos.managers

/**
 * Verification result for a 1-to-1 compare.
 *
 * @property match       True when the two templates match.
 * @property errorCode   Error code reported by the compare, if any.
 * @property errorMsg    Error message reported by the compare, if any.
 */
data class CompareResult(
    val match: Boolean,
    val errorCode: String? = null,
    val errorMsg: String? = null,
)
