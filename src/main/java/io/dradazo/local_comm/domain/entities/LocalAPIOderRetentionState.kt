/*
 * Names three states, CREATED, PAID and CANCELED, with no transitions defined here.
 */
package io.dradazo.local_comm.domain.entities

enum class LocalAPIOderRetentionState {
    CREATED,
    PAID,
    CANCELED
}
