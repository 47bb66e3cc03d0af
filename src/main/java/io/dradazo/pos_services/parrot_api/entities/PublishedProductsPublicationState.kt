/*
 * Publication state of published products: SUCCESS, PENDING or PARTIAL.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class PublishedProductsPublicationState {
    SUCCESS,
    PENDING,
    PARTIAL
}
