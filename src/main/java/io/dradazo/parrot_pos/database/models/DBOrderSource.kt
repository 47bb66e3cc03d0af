/*
 * Whether an order was created at the POS or came from a provider.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderSource {
    POS,
    PROVIDER,
}
