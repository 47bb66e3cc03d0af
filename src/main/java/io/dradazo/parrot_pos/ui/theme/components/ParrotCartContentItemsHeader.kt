/*
 * Draws the cart items header, tagged "itemsContainer", and writes each expand or collapse change
 * reported by ParrotHeader into the shared MutableState.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R

private class ParrotCartContentItemsHeader(
    private val isItemsExpandedDelegate: MutableState<Boolean>,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        val cartTitle = stringResource(R.string.cart_title)
        val itemsContainerTag = Modifier
            .testTag("itemsContainer")
        // The listener's Boolean is the new expanded flag; writing it to .value recomposes any
        // composable that reads that state.
        ParrotHeader(
            label = cartTitle,
            modifier = itemsContainerTag,
            onExpandedListener = { it: Boolean -> isItemsExpandedDelegate.value = it }
        )
    }
}
