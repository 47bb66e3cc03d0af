package io.dradazo.parrot_pos.database.models.catalogs

/**
 * A list of all available catalogs
 * */
enum class DBCatalogName {
    /**
     * Used as the primary key of catalog_version_table, stored by constant name.
     */
    USER_FINGERPRINT, NONE
}
