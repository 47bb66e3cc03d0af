/*
 * Places one CashierLinkFragment in the root view on first creation, using commitNow so it is
 * attached before onCreate returns.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityCashierLinkBinding

/**
 * Hosts the link of this device to a cashier (CashierLinkFragment), which finishes it once linked.
 */
@AndroidEntryPoint
class CashierLinkActivity : Hilt_CashierLinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCashierLinkBinding.inflate(layoutInflater)
        // Gives the root the container id that the replace call targets.
        binding.root.id = R.id.fragment_container_cashier_link
        setContentView(binding.root)
        // After recreation, the restored fragment is kept instead of being replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_cashier_link, CashierLinkFragment())
                .commitNow()
        }
    }
}
