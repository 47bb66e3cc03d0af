/*
 * Five roles; isMain is true only for MAIN, false otherwise.
 */
package io.dradazo.local_comm.domain.entities

enum class Role {
    MAIN,
    SECONDARY,
    PAY,
    KDS,
    UNDEFINED;

    val isMain: Boolean
        get() {
            return this == MAIN
        }
}
