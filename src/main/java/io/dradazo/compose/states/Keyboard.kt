/*
 * Exposes soft keyboard visibility as Compose state, refreshed by a global layout listener on the
 * current view; the listener is attached when the effect starts and removed on dispose or when
 * LocalView gives a different view.
 */
package io.dradazo.compose.states

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Returns whether the soft keyboard is currently visible.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // Example: root height 2000 and visible bottom 1200 give 800, above 300, so the
            // keyboard counts as visible; until the first layout pass the state stays false.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as open when it covers more than 15% of the root view
            keyboardState.value = keypadHeight > screenHeight * 0.15
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    return keyboardState
}
