/*
 * Names two failure kinds in item availability handling: fetching and integration.
 */
package io.dradazo.parrot_pos.ui.availability

enum class ItemIntegrationError {
    FETCH_ERROR,
    INTEGRATION_ERROR
}
