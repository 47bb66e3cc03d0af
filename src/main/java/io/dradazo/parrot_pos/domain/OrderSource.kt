/*
 * Enumerates the two origins an order can have: POS or PROVIDER.
 */
package io.dradazo.parrot_pos.domain

enum class OrderSource {
    POS, PROVIDER
}
