/*
 * Order denial payload whose details text may be null.
 */
package io.dradazo.pos_services.parrot_api.requests

data class DenyOrderRequest(
    val details: String?
)
