package io.dradazo.parrot_pos.ui.printers

/**
 * Where the printers screen is in switching a printer's expo role: isActivating while the switch
 * has been touched and its dialog is not yet confirmed, isEnabled for the value it is being set to.
 */
data class ExpoState(
    val isActivating: Boolean = false,
    val isEnabled: Boolean = false,
)
