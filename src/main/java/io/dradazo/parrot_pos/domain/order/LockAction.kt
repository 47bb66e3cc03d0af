/*
 * Lists three lock actions, from none to validating and then locking.
 */
package io.dradazo.parrot_pos.domain.order

enum class LockAction {
    NONE,
    VALIDATE_ONLY,
    VALIDATE_AND_LOCK,
}
