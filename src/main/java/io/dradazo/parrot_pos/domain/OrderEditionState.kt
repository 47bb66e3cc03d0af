/*
 * The two edition statuses produced by toEditionState and toSafeValue.
 */
package io.dradazo.parrot_pos.domain

enum class OrderEditionState {
    FINISHED,
    NOT_FINISHED,
}
