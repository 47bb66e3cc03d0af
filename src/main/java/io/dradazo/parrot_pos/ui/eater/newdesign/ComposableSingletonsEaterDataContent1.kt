/*
 * Renders EaterDataContent once for a delivery order with fixed sample customer and address
 * strings, a zero shipping cost and cash payment. Tip, coupon and shipping recalculation are all
 * enabled, and every callback is an empty lambda, so typing in a field or pressing save changes
 * nothing on screen.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.domain.OrderType

/**
 * Takes no parameters and reads no state, so every call draws the same screen;
 * ComposableSingletonsEaterDataContent.lambda1 calls it.
 */
@Composable
internal fun CreateEaterDataContent() {
    EaterDataContent(
        orderType = OrderType.DELIVERY,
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
        shippingCost = "$0.00",
        actionText = "Guardar datos",
        canRecalculateShipping = true,
        onSaveInformationClick = { },
        paymentType = DeliveryPaymentType.CASH,
        canAddTip = true,
        canApplyCoupon = true,
        tip = "0.00",
    )
}
