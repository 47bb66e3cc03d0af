package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.ui.fullorder.modifier.GroupInSelection
import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection

/**
 * Sample of ModifierGroupSelectorContent with a group described as "Seleccionar 1" and two
 * options, Mediano and Grande. Both cost 2000 cents and have quantity 2.
 */
@Composable
fun ModifierGroupSelectorContentSample() {
    // onAddOption ignores its argument, so choosing an option here changes nothing outside the
    // composable.
    ModifierGroupSelectorContent(
        modifierSelection = GroupInSelection(
            groupId = "1",
            groupName = "Elige Tamaño",
            groupDescription = "Seleccionar 1",
            options = listOf(
                OptionInSelection(
                    optionId = "",
                    optionGroupOrderId = "1",
                    name = "Mediano",
                    priceCents = 2000,
                    quantity = 2,
                    availability = Availability.AVAILABLE,
                    color = "G4G4G4",
                ), OptionInSelection(
                    optionId = "",
                    optionGroupOrderId = "1",
                    name = "Grande",
                    priceCents = 2000,
                    quantity = 2,
                    availability = Availability.AVAILABLE,
                    color = "C2C2C2",
                )
            )
        ),
        onAddOption = {
            //NO OP
        },
    )
}
