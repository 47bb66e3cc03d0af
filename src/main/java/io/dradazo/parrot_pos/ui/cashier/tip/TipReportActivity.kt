/*
 * Creates a NavHostFragment over tip_report_nav_graph, hands it the launch extras as start
 * arguments, and places it in the root view on first creation.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityTipReportBinding

/**
 * Hosts the tip report and its history in tip_report_nav_graph.
 */
@AndroidEntryPoint
class TipReportActivity : Hilt_TipReportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTipReportBinding.inflate(layoutInflater)
        binding.root.id = R.id.nav_host_tip_report
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.tip_report_nav_graph, intent.extras)
            // Making it the primary navigation fragment lets the nav host take system back presses
            // for its own back stack.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_tip_report, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }
}
