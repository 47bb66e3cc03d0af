package io.dradazo.parrot_pos.domain.fingerprint

/**
 * Steps of the reader setup flow.
 */
enum class ReaderSetupStep {
    /**
     * Setup moves from loading to initiated to finished.
     */
    LOADING,
    INITIATED,
    FINISHED
}
