/*
 * Reports as Compose state whether the soft keyboard seems open, using a layout listener on the
 * current view that measures how much of the root view's height lies below the window's visible
 * frame.
 */
package io.dradazo.designsystem.states

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Hook que monitora o estado do teclado virtual.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    val heightPercent = 0.15

    DisposableEffect(view) {
        val onGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val visibleFrame = Rect()
                view.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = view.rootView.height
                val keypadHeight = screenHeight - visibleFrame.bottom

                // With a 2000 px root and a visible bottom at 1500, the 500 px gap exceeds 300 px
                // (15%), so the state turns true.
                keyboardState.value = keypadHeight > screenHeight * heightPercent
            }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // Unregistering here keeps the listener from outliving the composition, or the previous
        // view when the key changes.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }
    return keyboardState
}
