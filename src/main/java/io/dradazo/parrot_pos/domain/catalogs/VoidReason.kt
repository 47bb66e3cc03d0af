/*
 * Void reason entry; only reasonDetail is mutable and it may be null.
 */
package io.dradazo.parrot_pos.domain.catalogs

data class VoidReason(
    val id: String,
    val reason: String,
    val scope: VoidReasonScope,
    val allowedOtherText: Boolean,
    var reasonDetail: String? = null
)
