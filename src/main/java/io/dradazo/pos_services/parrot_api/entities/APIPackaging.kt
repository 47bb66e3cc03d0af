/*
 * Holds one packaging flag, typed nullable so that null stays distinct from false.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIPackaging(
    val shouldIncludeDisposableItems: Boolean?
)
