/*
 * Fills EaterDataFormContent with fixed sample strings for a pick-up order and passes an empty
 * lambda for every change callback, so the fields show the values but edits are dropped. Unlike
 * CreateEaterDataContent, it passes only the customer and address fields with their callbacks,
 * with no shipping, payment, tip or action arguments.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.domain.OrderType

@Composable
internal fun CreateEaterDataFormContent() {
    EaterDataFormContent(
        orderType = OrderType.PICK_UP,
        phone = "5555555555",
        onPhoneChange = { },
        name = "Ana Maria",
        onNameChange = { },
        lastName = "Perez Lopez",
        onLastNameChange = { },
        streetName = "Ejemplo",
        onStreetNameChange = { },
        extNumber = "1000",
        onExtNumberChange = { },
        intNumber = "31",
        onIntNumberChange = { },
        neighborhood = "Colonia Ejemplo",
        onNeighborhoodChange = { },
        zipcode = "01234",
        onZipcodeChange = { },
        city = "Ejemplo",
        onCityChange = { },
        description = "al sur de la ciudad",
        onDescriptionChange = { },
    )
}
