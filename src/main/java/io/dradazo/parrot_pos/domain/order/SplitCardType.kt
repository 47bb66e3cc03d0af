/*
 * Three kinds of split-check card: divided, user defined, or none.
 */
package io.dradazo.parrot_pos.domain.order

enum class SplitCardType {
    DIVIDED,
    USER_DEFINED,
    NONE
}
