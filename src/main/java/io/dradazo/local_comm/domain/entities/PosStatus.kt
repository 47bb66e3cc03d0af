/*
 * Two-value flag telling whether a POS is active or disabled.
 */
package io.dradazo.local_comm.domain.entities

enum class PosStatus {
    ACTIVE,
    DISABLE
}
