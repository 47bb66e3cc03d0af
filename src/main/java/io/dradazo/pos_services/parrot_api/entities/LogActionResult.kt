/*
 * Gives the outcome of a logged action: success, failure, or NOT_DEFINED.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class LogActionResult {
    SUCCESS,
    FAILURE,
    NOT_DEFINED;
}
