package io.dradazo.parrot_pos.ui.fingerprint

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R

/**
 * Opened from the main POS to register one user's fingerprint (AssignActivityArgs: user,
 * authorizedById): the fingerprint graph, started at the assignment with the activity's
 * arguments; once done it goes on to the users.
 */
class AssignActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            val graph = host.navController.navInflater.inflate(R.xml.fingerprint_nav_graph)
            graph.setStartDestination(R.id.assignFragment)
            host.navController.setGraph(graph, AssignActivityArgs.fromBundle(intent.extras ?: Bundle()).toBundle())
        }
    }
}
