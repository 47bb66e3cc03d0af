/*
 * An empty view model, scoped to the printer setup screen's lifecycle.
 */
package io.dradazo.parrot_pos.ui.onboarding.printer_setup

import androidx.lifecycle.ViewModel

class PrinterSetupViewModel : ViewModel() {}
