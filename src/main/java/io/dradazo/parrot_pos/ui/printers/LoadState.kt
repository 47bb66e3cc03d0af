package io.dradazo.parrot_pos.ui.printers

/**
 * Load state of a section of a printer card (its brands or its kitchen areas): nothing asked yet,
 * loading, loaded, or failed (the section then offers a retry).
 */
enum class LoadState {
    IDLE,
    Loading,
    Loaded,
    Error
}
