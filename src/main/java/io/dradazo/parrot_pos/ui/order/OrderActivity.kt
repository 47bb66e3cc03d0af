package io.dradazo.parrot_pos.ui.order

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityOrderBinding

/**
 * Hosts the order screens (menu and cart, eater data, order detail, payment) in the nav_order
 * graph; its extras (OrderActivityArgs) reach the graph's start, OrderFragment, through the
 * activity's intent.
 */
@AndroidEntryPoint
class OrderActivity : Hilt_OrderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOrderBinding.inflate(layoutInflater)
        // The layout's root only holds the navigation host, added here under a fixed id so the
        // fragment manager finds it again after a recreation.
        binding.root.id = R.id.nav_host_order
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.nav_order)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_order, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }
}
