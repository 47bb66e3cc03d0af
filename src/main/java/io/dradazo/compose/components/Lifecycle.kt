/*
 * Lets a composable run callbacks on lifecycle events. OnLifecycleActions holds one lambda per
 * event, and OnLifecycleEvents registers an observer that sends each event to the matching lambda.
 * The observer is added when the composable enters the composition or the owner changes, and it is
 * removed when the composable leaves.
 */
package io.dradazo.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** What to run on each lifecycle event of the screen; each defaults to nothing. */
data class OnLifecycleActions(
    val onCreate: () -> Unit = {},
    val onStart: () -> Unit = {},
    val onResume: () -> Unit = {},
    val onPause: () -> Unit = {},
    val onStop: () -> Unit = {},
    val onDestroy: () -> Unit = {},
)

/**
 * Runs [actions] as the lifecycle of [lifecycleOwner] moves, for as long as this is in the
 * composition.
 */
@Composable
fun OnLifecycleEvents(
    actions: OnLifecycleActions,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // A recomposition with new lambdas only updates this state and does not restart the effect.
    // The observer stays registered and always calls the newest actions.
    val currentActions = rememberUpdatedState(actions)
    // Keyed only on the owner: a new owner removes the observer from the old lifecycle and adds a
    // fresh one to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            val current = currentActions.value
            when (event) {
                Lifecycle.Event.ON_CREATE -> current.onCreate()
                Lifecycle.Event.ON_START -> current.onStart()
                Lifecycle.Event.ON_RESUME -> current.onResume()
                Lifecycle.Event.ON_PAUSE -> current.onPause()
                Lifecycle.Event.ON_STOP -> current.onStop()
                Lifecycle.Event.ON_DESTROY -> current.onDestroy()
                // No action exists for ON_ANY; this branch only keeps the when exhaustive.
                Lifecycle.Event.ON_ANY -> Unit
            }
        }
        // Adding an observer to a lifecycle that is already past CREATED replays the earlier
        // events, so onCreate and onStart can run immediately.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
