package io.dradazo.parrot_pos.managers

/**
 * Verification result for a 1-to-N identify.
 *
 * @property index      Index of the matching target.
 * @property match      True when a target matched.
 * @property errorCode  Error code reported by the identify, if any.
 * @property errorMsg   Error message reported by the identify, if any.
 */
data class IdentifyResult(
    val index: Int,
    val match: Boolean,
    val errorCode: String? = null,
    val errorMsg: String? = null,
)
