/*
 * Draws a separation header plus a small spacer in a lazy list; headers sharing one MutableState
 * of the expanded name use it to decide which one shows as selected.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.domain.separation.SeparationState
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.SeparationHeader
import io.dradazo.parrot_pos.ui.theme.components.toggleAccordion

internal class SeparationItemContent(
	private val separationState: SeparationState,
    private val expandedSeparationNameDelegate: MutableState<String?>,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The header is selected when the stored name equals this separation's name; a click
        // stores toggleAccordion's result for the current name and this one, and Compose then
        // recomposes the headers that read that state.
        SeparationHeader(
            separationState = separationState,
            isSelected = expandedSeparationNameDelegate.value == separationState.name,
            onClick = {
                expandedSeparationNameDelegate.value = toggleAccordion(
                    expandedSeparationNameDelegate.value, separationState.name
                )
            }
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))
    }
}
