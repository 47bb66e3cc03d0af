/*
 * Shows a modal payment dialog for a delivery order: a stack of the payment content and a row of
 * two action buttons. The dialog holds no state of its own. The caller owns the total, the payment
 * type, the cash typed in and the validation flags, and receives every change through callbacks.
 * Both buttons send their clicks through the same MultipleEventsCutter instance, and the caller
 * decides what dismissing or sending does.
 */
package io.dradazo.parrot_pos.ui.fullorder.delivery

import io.dradazo.parrot_pos.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.grayOrder
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType

/**
 * The default CASH applies only when type is omitted; passing null explicitly, as the preview
 * does, hands null on to the content. continueButtonEnabled gates only the send button.
 */
@Composable
fun DialogPaymentDelivery(
    totalToPay: String,
    type: DeliveryPaymentType? = DeliveryPaymentType.CASH,
    onClickPaymentType: (DeliveryPaymentType) -> Unit,
    cashFromClient: String,
    onCashFromClientChange: (String) -> Unit,
    userAmountGreaterThanTotalToPay: Boolean?,
    continueButtonEnabled: Boolean,
    onDismiss: () -> Unit,
    onSendKitchenArea: () -> Unit,
) {
    // remember keeps one cutter across recompositions, so both buttons keep using the same
    // instance instead of getting a fresh one on each redraw.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // Back press and a tap outside both call onDismiss, the same callback as the first button.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The card takes 83% of the height the dialog allows, so 1000dp available gives about
        // 830dp.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.83f)
                .background(
                    color = Color.White,
                    shape = ParrotTheme.shapes.medium
                )
                .padding(ParrotTheme.dimens.bigSpacing)
        ) {
            // Input and type changes go straight up through the callbacks; what is shown changes
            // only when the caller passes new values.
            PaymentDeliveryContent(
                totalToPay = totalToPay,
                cashFromClient = cashFromClient,
                onCashFromClientChange = onCashFromClientChange,
                type = type,
                onClickPaymentType = onClickPaymentType,
                userAmountGreaterThanTotalToPay = userAmountGreaterThanTotalToPay
            )
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ParrotTheme.dimens.normalSpacing)
            ) {
                // This spacer and the two buttons each have weight 1, so the width is split into
                // thirds and the buttons fill the right two. A 300dp row gives 100dp each.
                Spacer(modifier = Modifier.weight(1f))
                // This button is always enabled and closes the dialog through onDismiss, although
                // its label is the take-out string.
                Button(
                    onClick = { multipleEventsCutter.processEvent { onDismiss() } },
                    modifier = Modifier
                        .weight(1f)
                        .clip(shape = ParrotTheme.shapes.small),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        disabledBackgroundColor = Color.Black
                    ),
                    border = BorderStroke(
                        0.2.dp,
                        grayOrder
                    )
                ) {
                    Text(text = stringResource(R.string.take_out))
                }
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                // When continueButtonEnabled is false, Material's Button ignores clicks, so
                // onSendKitchenArea cannot fire.
                Button(
                    onClick = { multipleEventsCutter.processEvent { onSendKitchenArea() } },
                    modifier = Modifier
                        .weight(1f)
                        .clip(shape = ParrotTheme.shapes.small),
                    enabled = continueButtonEnabled,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = black,
                    )
                ) {
                    Text(text = stringResource(R.string.send_to_kitchen))
                }
            }

        }

    }
}

/**
 * The preview passes null for both type and userAmountGreaterThanTotalToPay and enables the send
 * button.
 */
@Preview
@Composable
private fun PreviewDialogPaymentDelivery() {
    ProvideParrotMaterialTheme {
        // Every argument after type is positional, so their order must match the parameter list.
        DialogPaymentDelivery(
            totalToPay = "$ 84000.0",
            type = null,
            {},
            "35000",
            {},
            null,
           true,
            {},
            {}
        )
    }

}
