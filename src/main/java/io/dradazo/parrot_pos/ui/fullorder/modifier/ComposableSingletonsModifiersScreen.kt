/*
 * Holds two composable lambdas as top-level values. One draws an add-note icon beside its button
 * text in a row. The other renders the modifiers content with fixed literal arguments.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

/**
 * This is a RowScope lambda, so it fits a slot that expects row content. The icon takes its size
 * from the theme's icon dimension.
 */
internal val lambda1: @Composable RowScope.() -> Unit =
    {
        Icon(
            painterResource(R.drawable.ic_add_note),
            "Add Note",
            modifier = Modifier.size(PosTheme.dimens.iconSize)
        )
        ParrotButtonText(text = R.string.add_note_message)
    }

/**
 * Passes five references to the same groupInSelection value, plus one group whose two options
 * share one availability value and differ only in their last argument.
 */
internal val lambda2: @Composable () -> Unit = {
    val availability = Availability.AVAILABLE
    ModifiersContent(
        "$17.00",
        2,
        "$10.00",
        "Nota de Marta",
        false,
        "Agregar articulo",
        listOf(groupInSelection,groupInSelection,groupInSelection,groupInSelection,groupInSelection),
        listOf(
            GroupInSelection(
            "1",
            "Elige Tamaño",
            "",
            listOf(
                OptionInSelection("", "1", "Grander", 2000, 2, availability, "G4G4G4"),
                OptionInSelection("", "1", "Grander", 2000, 2, availability, "C2C2C2")
            )
        ))
    )
}
