/*
 * Lists the two catalog names a CatalogVersion can refer to.
 */
package io.dradazo.parrot_pos.domain.catalogs

enum class CatalogName {
    USER_FINGERPRINT,
    NONE,
}
