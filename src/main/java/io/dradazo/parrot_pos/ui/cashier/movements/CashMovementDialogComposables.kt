package io.dradazo.parrot_pos.ui.cashier.movements

import K0.h_2
import T.g_2
import io.dradazo.compose.theme.Concrete
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * Composable lambdas kept as single shared values so each slot reuses the same instance rather
 * than a new lambda per call.
 */
internal object CashMovementDialogComposables {
    // Grey "0.00" hint for the amount field
    val amountPlaceholder: @g_2 () -> Unit = {
        ParrotBody1Text(text = "0.00", color = Concrete)
    }

    // Currency sign in front of the amount
    val currencyPrefix: @g_2 () -> Unit = {
        ParrotBody1Text(text = "$")
    }

    // Grey hint text taken from a string resource
    val textPlaceholder: @g_2 () -> Unit = {
        ParrotBody1Text(text = h_2.c(2132017348), color = Concrete)
    }

    // Money-in content with no reasons and a save action that does nothing
    val SampleWithBackground: @g_2 () -> Unit = {
        CashMovementContent(
            movementType = CashMovementType.MONEY_IN,
            catalogItems = emptyList(),
            onSave = { _, _, _ ->
            }
        )
    }
}
