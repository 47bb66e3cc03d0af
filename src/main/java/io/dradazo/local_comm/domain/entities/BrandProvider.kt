/*
 * Links a brand to a code with its expiry and update times.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class BrandProvider(
    val brandUuid: String,
    val code: String,
    val codeExpiredAt: Date,
    val codeUpdatedAt: Date
)
