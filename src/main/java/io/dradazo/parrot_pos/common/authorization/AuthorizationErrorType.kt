/*
 * Reasons an authorization attempt failed, carried by AuthorizationError states.
 */
package io.dradazo.parrot_pos.common.authorization

enum class AuthorizationErrorType {
    NETWORK_ERROR,
    DISMISSED
}
