package io.dradazo.parrot_pos.ui.printers

import android.os.Bundle
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R

/**
 * Opened from the settings, the main POS and the tickets screens: hosts the printers graph (the
 * printers list, then a printer's connection screen).
 */
class PrintersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_printers)
    }
}
