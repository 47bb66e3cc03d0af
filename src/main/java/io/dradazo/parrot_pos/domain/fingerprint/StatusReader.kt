package io.dradazo.parrot_pos.domain.fingerprint

/**
 * Enumeration representing the status of a fingerprint reader.
 */
enum class StatusReader {
    /**
     * The reader is connected and ready to use.
     */
    CONNECTED,

    /**
     * The reader is connected but does not have the necessary permissions.
     */
    CONNECTED_WITHOUT_PERMISSIONS,

    /**
     * The reader is disconnected and cannot be used.
     */
    DISCONNECTED
}
