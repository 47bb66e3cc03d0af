/*
 * Navigates only when the current destination finds the requested action id; otherwise each
 * overload returns silently, as it also does when there is no current destination.
 */
package io.dradazo.arch.ext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.ableToNavigate(direction: NavDirections) {
    with(currentDestination) {
        this?.let {
            // An unknown action id is skipped instead of being passed to navigate.
            if(it.getAction(direction.actionId) != null) {
                navigate(direction)
            }
        }
    }
}

fun NavController.ableToNavigate(@IdRes id: Int, args: Bundle? = null) {
    with(currentDestination) {
        this?.let {
            if(it.getAction(id) != null) {
                navigate(id, args)
            }
        }
    }
}
