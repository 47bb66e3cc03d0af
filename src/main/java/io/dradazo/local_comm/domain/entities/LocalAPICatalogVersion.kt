/*
 * Immutable value pairing a catalog name with a BigDecimal version and update time.
 */
package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

data class LocalAPICatalogVersion(
    val name: String,
    val version: BigDecimal,
    val updatedAt: Date
)
