package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.ui.fullorder.modifier.GroupInSelection
import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection

/**
 * Sample of ModifierGroupContent with one group whose description is empty. Its two options share
 * name, price and quantity and differ only in their color value. onOptionRemoved ignores every call.
 */
@Composable
fun ModifierGroupContentSample() {
    ModifierGroupContent(
        groupInSelection = GroupInSelection(
            id = "1",
            name = "Elige Tamaño",
            rules = "",
            options = listOf(
                OptionInSelection(
                    id = "",
                    groupId = "1",
                    name = "Grande",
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
                    color = "G4G4G4",
                )
            )
        ),
        onOptionRemoved = { },
    )
}
