/*
 * Shows a delivery's customer details inside a white card with rounded corners and a faint border,
 * then up to two optional action buttons stacked below it. DeliveryData only lays these pieces
 * out: the card's fields go to DeliveryDataContent, and each button calls back to the caller
 * through the lambda it was given. Button visibility depends only on the two boolean flags.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.darkGray
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

@Composable
fun DeliveryData(
    eaterName: String,
    eaterPhoneWithoutLada: String,
    deliveryAddressIsVisible: Boolean,
    deliveryAddress: String,
    deliveryPaymentType: String?,
    deliveryPaymentAmount: String?,
    showModifyButton: Boolean,
    showShareButton: Boolean,
    onModifyData: () -> Unit,
    onShareData: () -> Unit,
    modifier: Modifier = Modifier,
    onClickDeliveryAddress: (() -> Unit)? = null,
) {
    // The caller's modifier is applied only to this outer column, with fillMaxWidth added to it;
    // centering the children horizontally keeps the wrapContentWidth buttons in the middle of the
    // card's width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(ParrotTheme.dimens.spacing16),
            color = Color.White,
            border = BorderStroke(0.5.dp, darkGray.copy(alpha = 0.15f)),
            elevation = 0.dp,
        ) {
            // Padding goes inside the surface, so the border hugs the card edge; the address flag,
            // payment type and amount are passed on under the content's own names, and a null
            // type, amount or address click handler is passed through unchanged.
            DeliveryDataContent(
                eaterName = eaterName,
                eaterPhoneWithoutLada = eaterPhoneWithoutLada,
                showDeliveryAddress = deliveryAddressIsVisible,
                deliveryAddress = deliveryAddress,
                deliveryTypeValue = deliveryPaymentType,
                deliveryTypeSecondaryValue = deliveryPaymentAmount,
                modifier = Modifier.fillMaxWidth().padding(ParrotTheme.dimens.largeSpacing),
                onDeliveryAddressClick = onClickDeliveryAddress,
            )
        }

        // Each spacer sits inside its button's condition, so with both flags false nothing follows
        // the card; with both true, each button gets its own xxlargeSpacing gap above it.
        if (showModifyButton) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
            Button(
                onClick = onModifyData,
                modifier = Modifier.wrapContentWidth(),
                shape = ParrotTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = black,
                ),
            ) {
                ParrotH3Text(text = stringResource(R.string.modify_data), color = Color.White)
            }
        }

        if (showShareButton) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
            // This button is styled the same as the modify button; only its label and its
            // onShareData callback differ.
            Button(
                onClick = onShareData,
                modifier = Modifier.wrapContentWidth(),
                shape = ParrotTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = black,
                ),
            ) {
                ParrotH3Text(text = stringResource(R.string.layout_button_share_shipping_data), color = Color.White)
            }
        }
    }
}

@Composable
private fun DeliveryDataPreview() {
    ProvideParrotMaterialTheme {
    }
}
