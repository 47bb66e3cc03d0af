package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityOpenCashierBinding

/**
 * Hosts the open-cashier screen (OpenCashierFragment), which sets this activity's result and
 * finishes it once the cashier is open.
 */
@AndroidEntryPoint
class OpenCashierActivity : Hilt_OpenCashierActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOpenCashierBinding.inflate(layoutInflater)
        binding.root.id = R.id.fragment_container_open_cashier
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_open_cashier, OpenCashierFragment())
                .commitNow()
        }
    }
}
