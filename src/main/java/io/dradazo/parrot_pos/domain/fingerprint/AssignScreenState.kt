package io.dradazo.parrot_pos.domain.fingerprint

/**
 * Enum class representing the possible states of the Assign screen.
 */
enum class AssignScreenState {
    /**
     * Represents the state when the Assign screen is in capturing mode.
     */
    CAPTURE,

    /**
     * Represents the state when the Assign screen displays the result of a capture.
     */
    CAPTURE_RESULT,

    /**
     * Represents the state when the Assign screen is in verification mode.
     */
    VERIFICATION,

    /**
     * Represents the state when the Assign screen displays the result of a verification.
     */
    VERIFICATION_RESULT,

    /**
     * Represents the state when the Assign screen shows a registration error.
     */
    REGISTER_ERROR
}
