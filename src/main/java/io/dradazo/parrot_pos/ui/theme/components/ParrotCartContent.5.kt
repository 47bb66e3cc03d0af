package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.lightBlue
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.R

/**
 * Row wrapper that runs delete when swiped end to start and add discount when swiped start to end,
 * drawing a coloured label behind the content while it moves.
 */
@ExperimentalMaterialApi
@Composable
fun SwipeItem(
    swipeEnabled: Boolean = true,
    onDeleteItem: () -> Unit,
    onAddDiscount: () -> Unit,
    confirmDismiss: Boolean = false,
    dismissedToStartText: String = stringResource(id = R.string.delete),
    content: @Composable () -> Unit
) {
    // Two modes. With confirmation, the state change itself is vetoed and the callback fires from
    // the veto. Without it, the swipe completes and the callbacks react to the dismissed state
    // below.
    val dismissState = if (confirmDismiss) {
        // Keyed on both callbacks so a new lambda from the caller rebuilds the veto function
        // instead of calling a stale one.
        val confirmStateChange = remember(onAddDiscount, onDeleteItem) {
            { value: DismissValue ->
                when (value) {
                    DismissValue.DismissedToStart -> {
                        onDeleteItem.invoke()
                        // Returning false keeps the state at Default, so the row springs back and
                        // stays in the list. Removal is left to whoever handles onDeleteItem.
                        false // Prevent unintended removal
                    }

                    DismissValue.DismissedToEnd -> {
                        onAddDiscount.invoke()
                        false // Prevent unintended removal
                    }

                    else -> true // Accept any other state change
                }
            }
        }
        rememberDismissState(DismissValue.Default, confirmStateChange = confirmStateChange)
    } else {
        rememberDismissState()
    }
    // Without confirmation the actions run once dismissed, then the item is swiped back
    if (!confirmDismiss) {
        // This check runs during composition, so the callback fires on every recomposition for as
        // long as the state reads as dismissed.
        if (dismissState.isDismissed(DismissDirection.EndToStart)) {
            onDeleteItem.invoke()
            if (dismissState.currentValue != DismissValue.Default) {
                // reset() suspends, so it needs a coroutine scope. It puts the row back at
                // Default, which ends the dismissed branch above.
                LaunchedEffect(Unit) {
                    dismissState.reset()
                }

            }
        } else if (dismissState.isDismissed(DismissDirection.StartToEnd)) {
            onAddDiscount.invoke()
            if (dismissState.currentValue != DismissValue.Default) {
                LaunchedEffect(Unit) {
                    dismissState.reset()
                }
            }
        }
    }

    // An empty set blocks swiping in both directions while the content still renders.
    val directions = if (swipeEnabled)
        setOf(
            DismissDirection.EndToStart,
            DismissDirection.StartToEnd,
        )
    else emptySet()
    SwipeToDismiss(
        state = dismissState,
        directions = directions,
        background = {
            val color by animateColorAsState(
                when (dismissState.targetValue) {
                    // DismissedToEnd comes from a start-to-end swipe (discount). DismissedToStart
                    // comes from an end-to-start swipe (delete).
                    DismissValue.Default -> Color.Transparent
                    DismissValue.DismissedToEnd -> lightBlue
                    DismissValue.DismissedToStart -> red
                }
            )
            val alignment = when (dismissState.targetValue) {
                DismissValue.Default -> Alignment.Center
                // The label sits on the side the swipe uncovers, so it appears beside the edge
                // being dragged.
                DismissValue.DismissedToEnd -> Alignment.CenterStart
                DismissValue.DismissedToStart -> Alignment.CenterEnd
            }
            val dismissText = when (dismissState.targetValue) {
                DismissValue.Default -> ""
                DismissValue.DismissedToEnd -> stringResource(id = R.string.add_item_discount)
                DismissValue.DismissedToStart -> {
                    dismissedToStartText
                }
            }
            val label = dismissText

            val size by animateFloatAsState(
                if (dismissState.targetValue == DismissValue.Default) 0.5f else 1f
            )

            Box(
                Modifier
                    .fillMaxSize()
                    .background(color)
                    .padding(horizontal = 20.dp),
                contentAlignment = alignment
            ) {
                Text(
                    modifier = Modifier
                        .alpha(size),
                    text = label,
                    color = Color.Transparent,
                    style = ParrotTheme.typography.h6
                )
            }
        },
        dismissContent = {
            Column(
                Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .background(Color.Transparent)
            ) {
                content()
            }
        },
    )
}
