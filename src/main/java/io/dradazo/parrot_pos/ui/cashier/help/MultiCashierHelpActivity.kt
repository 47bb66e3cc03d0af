/*
 * Places a single MultiCashierHelpFragment in the activity's root view on first creation and gives
 * it the launch intent's extras unchanged as its arguments.
 */
package io.dradazo.parrot_pos.ui.cashier.help

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityMultiCashierHelpBinding

/**
 * Hosts the multi-cashier help (MultiCashierHelpFragment); its extras
 * (MultiCashierHelpActivityArgs) become the fragment's arguments.
 */
@AndroidEntryPoint
class MultiCashierHelpActivity : Hilt_MultiCashierHelpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMultiCashierHelpBinding.inflate(layoutInflater)
        // The root takes the container id so the replace call below can find it.
        binding.root.id = R.id.fragment_container_multi_cashier_help
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself, so replacing it here
        // would discard the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container_multi_cashier_help,
                    MultiCashierHelpFragment().apply { arguments = intent.extras },
                )
                .commitNow()
        }
    }
}
