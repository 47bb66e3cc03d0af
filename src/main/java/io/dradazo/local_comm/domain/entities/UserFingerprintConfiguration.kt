/*
 * Holds one flag for whether the fingerprint authentication option is displayed.
 */
package io.dradazo.local_comm.domain.entities

data class UserFingerprintConfiguration(
    val displayAuthFingerprint: Boolean
)
