/*
 * Routes fragment results through the FragmentManager that hosts the nearest NavHostFragment, so
 * destinations in one navigation graph can pass bundles by request key. Both public functions find
 * that manager with the same upward search. If the search finds no host, it falls back to the
 * caller's own parent manager.
 */
package io.dradazo.arch.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

fun Fragment.setNavFragmentResult(requestKey: String, result: Bundle) {
    findNavFragmentManager(this).setFragmentResult(requestKey, result)
}

fun Fragment.setNavFragmentResultListener(requestKey: String, listener: (Bundle) -> Unit) {
    val manager = findNavFragmentManager(this)
    // Bound to viewLifecycleOwner, so this must be registered once the view exists. Clearing after
    // delivery stops a stored result from firing again.
    manager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        listener(result)
        manager.clearFragmentResult(requestKey)
    }
}

private fun findNavFragmentManager(fragment: Fragment): FragmentManager {
    var parentFragment = fragment

    while (true) {
        // A fragment that is itself a NavHostFragment ends the search. Otherwise the primary
        // navigation fragment of its parent manager is checked.
        val navHostFragment: Fragment? = if (parentFragment is NavHostFragment) {
            parentFragment
        } else {
            parentFragment.parentFragmentManager.primaryNavigationFragment.takeIf { firstChild ->
                firstChild is NavHostFragment
            }
        }

        if (navHostFragment != null) {
            return navHostFragment.parentFragmentManager ?: fragment.parentFragmentManager
        }

        // Climbs one level, and at a top-level fragment the loop breaks.
        parentFragment = parentFragment.parentFragment ?: break
    }

    return fragment.parentFragmentManager
}
