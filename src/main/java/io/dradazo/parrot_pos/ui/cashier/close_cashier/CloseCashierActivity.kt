package io.dradazo.parrot_pos.ui.cashier.close_cashier

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityCloseCashierBinding

/**
 * Hosts the closing screens in close_cashier_nav_graph. Its extras (CloseCashierActivityArgs)
 * choose where the graph starts: the day's cash session when one is given, the pending orders when
 * the cashier still has some, otherwise the cashier closing; they reach that screen as its
 * arguments.
 */
@AndroidEntryPoint
class CloseCashierActivity : Hilt_CloseCashierActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCloseCashierBinding.inflate(layoutInflater)
        binding.root.id = R.id.nav_host_close_cashier
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_close_cashier) as? NavHostFragment
            ?: NavHostFragment().also { host ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_close_cashier, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow()
            }
        val extras = intent.extras ?: Bundle()
        val args = CloseCashierActivityArgs.fromBundle(extras)
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.xml.close_cashier_nav_graph)
        graph.setStartDestination(
            when {
                args.cashSession != null -> R.id.closeCashSessionFragment
                args.hasPendingOrders -> R.id.pendingOrdersFragment
                else -> R.id.closeCashierFragment
            }
        )
        navController.setGraph(graph, extras)
    }
}
