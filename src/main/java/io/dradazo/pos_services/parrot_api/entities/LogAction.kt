/*
 * Lists the kinds of logged actions, with NOT_DEFINED as an entry beside PERMISSION_CHECK.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class LogAction {
    PERMISSION_CHECK,
    NOT_DEFINED;
}
