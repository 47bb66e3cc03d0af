package io.dradazo.parrot_pos.domain.fingerprint

/**
 * Enum class representing the possible statuses of a register action.
 *
 * @property NONE No status.
 * @property ERROR An error status.
 * @property WARNING A warning status.
 * @property SUCCESS A success status.
 */
enum class RegisterStatus {
    /**
     * NONE means no outcome has been recorded yet.
     */
    NONE,
    ERROR,
    WARNING,
    SUCCESS
}
