/*
 * Room row holding one version and update time per catalog, keyed by name stored as text through
 * DBCatalogVersionConverter.
 */
package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.math.BigDecimal
import java.util.Date

@Entity(tableName = "catalog_version_table")
@TypeConverters(DBCatalogVersionConverter::class)
data class DBCatalogVersion(
    @PrimaryKey val name: DBCatalogName,
    val version: BigDecimal,
    val updatedAt: Date
)
