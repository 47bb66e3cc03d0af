/*
 * Renders ModifierGroupSelectorContent with one fixed size group whose rules text is "Seleccionar
 * 1" and two available options, each with price 2000 and count 2. Both options share an empty id
 * and the same color value, so only their names tell them apart on screen.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.ui.fullorder.modifier.GroupInSelection
import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection

/**
 * Takes no parameters and passes no state in, so each call draws the same group with the same two
 * options.
 */
@Composable
fun ModifierGroupSelectorContentSample() {
    // onOptionSelected ignores its argument, so choosing an option here changes nothing outside the
    // composable.
    ModifierGroupSelectorContent(
        groupInSelection = GroupInSelection(
            id = "1",
            name = "Elige Tamaño",
            rules = "Seleccionar 1",
            options = listOf(
                OptionInSelection(
                    id = "",
                    groupId = "1",
                    name = "Mediano",
                    price = 2000,
                    count = 2,
                    availability = Availability.AVAILABLE,
                    color = "C2C2C2",
                ), OptionInSelection(
                    id = "",
                    groupId = "1",
                    name = "Grande",
                    price = 2000,
                    count = 2,
                    availability = Availability.AVAILABLE,
                    color = "C2C2C2",
                )
            )
        ),
        onOptionSelected = {
            //NO OP
        },
    )
}
