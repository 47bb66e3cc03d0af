/*
 * Holds a POS name, role and integer version.
 */
package io.dradazo.local_comm.domain.entities

/**
 * Not a data class, so equality is by reference.
 */
class LocalAPIPosInfo(
    val name: String,
    val role: String,
    val posVersion: Int
)
