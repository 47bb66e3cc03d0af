package io.dradazo.parrot_pos.domain.fingerprint

/**
 * Enum class representing the possible states of the Register screen.
 */
enum class RegisterScreenState {
    /**
     * Screen starts in loading; each state maps to one visible step of the register flow.
     */
    LOADING,
    AUTH_USER,
    CHECK_OUT,
    CHECK_OUT_ALL,
    FINGERPRINT,
    FINGERPRINT_VALIDATE_ERROR,
    REGISTER_STATUS,
    NOTIFICATION_SUCCESS
}
