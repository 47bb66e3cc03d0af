/*
 * Two-valued enum marking an order edition FINISHED or NOT_FINISHED.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderEditionState {
    FINISHED,
    NOT_FINISHED,
}
