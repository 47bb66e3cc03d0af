package io.dradazo.parrot_pos.ui.diagnostic

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityDiagnosticBinding

/**
 * Opened from the PIN screen: hosts the diagnostic graph (the connectivity diagnostic with its
 * printers, system status, network and devices tabs, then the error history).
 */
class DiagnosticActivity : BaseActivity() {

    private lateinit var binding: ActivityDiagnosticBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnostic)
    }
}
