/*
 * Renders the payment panel of the eater order screen: a white, rounded surface whose body
 * switches between a full payment form and a reduced panel. The choice depends on whether payment
 * information is available. All values and callbacks come from the caller and are passed straight
 * down, so this code holds no state of its own. A private preview composes both variants.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType

import androidx.compose.ui.graphics.Color

/**
 * Stateless entry point: every displayed value and every user action comes in as a parameter.
 * Callers must therefore re-invoke it with new values, for example a new cashFromClient after
 * onCashFromClientChange fires, for the UI to change.
 */
@Composable
fun PaymentInformation(
    modifier: Modifier = Modifier,
    titleSaveDataAndTakeOrderButton: String,
    totalToPay: CharSequence,
    onSaveDataAndTakeOrder: () -> Unit,
    paymentInformationAvailable: Boolean,
    paymentInformationWarning: Boolean,
    saveDataEnabled: Boolean,
    paymentType: DeliveryPaymentType?,
    onPaymentTypeClick: (DeliveryPaymentType) -> Unit = {},
    cashFromClientIsVisible: Boolean = false,
    cashFromClient: String?,
    onCashFromClientChange: (String) -> Unit = {},
    warnCashIsVisible: Boolean = false
) {
    // The caller's modifier only sizes and places the surface. Inner padding is applied per branch
    // below.
    Surface(
        modifier = modifier,
        shape = ParrotTheme.shapes.large,
        color = Color.White
    ) {
        // The available branch gets 16 padding and forwards the payment type and cash fields, with
        // cashFromClientIsVisible renamed to showCashSection.
        if (paymentInformationAvailable) {
            PaymentInformationAvailableContent(
                modifier = Modifier.padding(ParrotTheme.dimens.spacing16),
                titleSaveDataAndTakeOrderButton = titleSaveDataAndTakeOrderButton,
                totalToPay = totalToPay,
                type = paymentType,
                onPaymentTypeClick = onPaymentTypeClick,
                saveDataEnabled = saveDataEnabled,
                onSaveDataAndTakeOrder = onSaveDataAndTakeOrder,
                showCashSection = cashFromClientIsVisible,
                cashFromClient = cashFromClient,
                onCashFromClientChange = onCashFromClientChange,
                warnCashIsVisible = warnCashIsVisible
            )
        } else {
            // This branch gets 24 padding and uses paymentInformationWarning. It does not forward
            // paymentType, onPaymentTypeClick, cashFromClient, onCashFromClientChange or either
            // visibility flag, so they have no effect while paymentInformationAvailable is false.
            NoPaymentInformationAvailableContent(
                modifier = Modifier.padding(ParrotTheme.dimens.spacing24),
                showWarning = paymentInformationWarning,
                titleSaveDataAndTakeOrderButton = titleSaveDataAndTakeOrderButton,
                totalToPay = totalToPay,
                onSaveDataAndTakeOrder = onSaveDataAndTakeOrder,
                saveDataEnabled = saveDataEnabled,
            )
        }
    }
}

@Composable
private fun PaymentInformationPreview() {
    // Wraps both calls in the Parrot theme so ParrotTheme shapes and dimens resolve.
    ProvideParrotMaterialTheme {
        // Available state with CARD and warnCashIsVisible true. cashFromClientIsVisible keeps its
        // default of false.
        PaymentInformation(
            titleSaveDataAndTakeOrderButton = "(2/2) Guardar dados y tomar pedido",
            totalToPay = "Total a pagar: $2500",
            onSaveDataAndTakeOrder = {},
            paymentInformationAvailable = true,
            paymentInformationWarning = false,
            saveDataEnabled = true,
            paymentType = DeliveryPaymentType.CARD,
            cashFromClient = null,
            warnCashIsVisible = true

        )
        // Unavailable state with no warning, so the reduced panel is shown.
        PaymentInformation(
            titleSaveDataAndTakeOrderButton = "(2/2) Guardar dados y tomar pedido",
            totalToPay = "Total a pagar: $2500",
            onSaveDataAndTakeOrder = {},
            paymentInformationAvailable = false,
            paymentInformationWarning = false,
            saveDataEnabled = true,
            paymentType = DeliveryPaymentType.CARD,
            cashFromClient = null
        )
    }
}
