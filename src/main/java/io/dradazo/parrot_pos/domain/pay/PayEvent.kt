/*
 * Holds the single pay event, which asks for a table refresh.
 */
package io.dradazo.parrot_pos.domain.pay

enum class PayEvent {
    REFRESH_TABLES
}
