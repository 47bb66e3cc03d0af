/*
 * Records a named catalog's version, held as BigDecimal, with its update time.
 */
package io.dradazo.parrot_pos.domain.catalogs

import java.math.BigDecimal
import java.util.Date

data class CatalogVersion(
    val name: CatalogName,
    val version: BigDecimal,
    val updatedAt: Date,
)
