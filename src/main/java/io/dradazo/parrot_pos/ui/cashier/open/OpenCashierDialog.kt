/*
 * Shows a dialog that asks for the starting cash amount when the cashier is opened, and that
 * cannot be dismissed by back press or an outside tap. OpenCashierDialog connects the stateless
 * OpenCashierDialogContent to OpenCashierViewModel. Each amount edit is sent to
 * model.onAmountChange, and the model's acceptActionEnabled flow decides whether Accept can be
 * clicked. The content keeps its own copy of the amount and passes that copy to onAccept, so the
 * caller gets what the field last reported rather than a value read back from the model. The
 * preview renders the content alone, with fixed inputs and no view model.
 */
package io.dradazo.parrot_pos.ui.cashier.open

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.toInteger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.AmountTextFieldOutlined
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton

@Composable
fun OpenCashierDialog(
    model : OpenCashierViewModel = viewModel(),
    onAccept: (initialAmount: Int) -> Unit,
    onDismissRequest: () -> Unit
) {

    // The key is a constant, so initFlow(0) runs once when the dialog enters composition and not
    // on each recomposition; it runs again only if the dialog leaves composition and comes back.
    LaunchedEffect(key1 = true, block = {model.initFlow(0)})
    // Until the flow emits, the initial false keeps Accept disabled.
    val isAcceptEnabled by model.acceptActionEnabled.collectAsState(initial = false)

    // Back press and outside taps are both turned off, so the Cancel button, which calls
    // onDismissRequest directly, is the only built-in way out besides Accept.
    val properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = true,
    )
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // The content takes plain values and lambdas instead of the view model, which is what lets
        // the preview below render it without one.
        OpenCashierDialogContent(
            isAcceptEnabled = isAcceptEnabled,
            onAmountChange = {
                model.onAmountChange(it)
             },
            onAccept = onAccept,
            onCancel = onDismissRequest
        )
    }
}

@Composable
fun OpenCashierDialogContent(
    isAcceptEnabled: Boolean,
    onAmountChange : (amount : Int) -> Unit,
    onAccept: (initialAmount: Int) -> Unit,
    onCancel: () -> Unit,
) {
    val shape = ParrotTheme.shapes.medium
    // The container colour is fixed to white, so the card stays white in dark mode as well.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ){
        // The amount is held with remember, not rememberSaveable. It survives recomposition but
        // resets to 0 after a configuration change or when the card leaves composition, and Accept
        // then sends 0 until the field reports a new value.
        var amount by remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalAlignment = Alignment.Start,
        ) {

            //title
            ParrotH3Text(text = stringResource(R.string.title_cartera), textAlign = TextAlign.Start)
            ParrotSubtitle1Text(text = stringResource(id = R.string.instruction_open_cashier), textAlign = TextAlign.Start)
            ParrotBody1Text(text = stringResource(id = R.string.amount_field_label), textAlign = TextAlign.Start)
            //body
            //amount
            AmountTextFieldOutlined(
                modifier = Modifier.padding(end = ParrotTheme.dimens.xxlargeSpacing),
                maxLength = 8,
                onAmountChange = {
                    amount = it.toInteger()
                    onAmountChange(amount)
                },
                label = { Text(text = stringResource(id = R.string.amount_field_label)) },
                leadingIcon = { Text(text = "$") },
                textStyle = ParrotTheme.typography.body1,
                shape = ParrotTheme.shapes.medium,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.Black,
                    focusedBorderColor = DarkGray,
                    unfocusedBorderColor = Concrete,
                    focusedLeadingIconColor = Color.Black,
                    unfocusedPlaceholderColor = Concrete
                ),
            )
            // The full-width Box gives the button Row room to align to the top end, which pushes
            // both buttons to the right edge.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The Row takes 40% of the available width, and each button has weight 1f, so they
                // split what is left after the spacer equally. For example, on 500dp of width the
                // row is 200dp and each button gets (200dp minus the spacer) / 2.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PosOutlinedButton(
                        onClick = onCancel,
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.btn_text_cancel)
                    )
                    Spacer(modifier = Modifier.width(ParrotTheme.dimens.xxlargeSpacing))
                    // Accept sends the locally held amount, which is the last value converted by
                    // toInteger in the field's callback.
                    PosFilledButton(
                        onClick = {
                            onAccept(amount)
                        },
                        modifier = Modifier.weight(1f),
                        enabled = isAcceptEnabled,
                        text = stringResource(id = R.string.btn_text_accept)
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
fun OpenCashierDialogPreview() {
    // @PreviewLightDark renders this twice, in light and dark system modes, and the medium width
    // class is passed to POSThemeV2.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        OpenCashierDialogContent(
            isAcceptEnabled = true,
            onAmountChange = {},
            onAccept = {},
            onCancel = {}
        )
    }
}
