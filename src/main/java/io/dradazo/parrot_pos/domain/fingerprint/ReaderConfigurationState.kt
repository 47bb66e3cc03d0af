package io.dradazo.parrot_pos.domain.fingerprint

/**
 * Enumeration representing the configuration state of the reader.
 */
enum class ReaderConfigurationState {
    /**
     * The reader is configured.
     */
    CONFIGURED,

    /**
     * The reader is not configured.
     */
    NOT_CONFIGURED
}
