/*
 * Shows a service charge picker in a dialog that the user cannot close by tapping outside it or
 * pressing back. ServicesChargesDialog reads the list, the current selection, the button state and
 * the refresh flag from ServicesChargesViewModel and passes them to ServicesChargesContent.
 * ServicesChargesContent lays out a title, a swipe-to-refresh list of ServiceChargeContent rows,
 * and reset and continue buttons. Each row sends radio taps and edited amounts back up through
 * onServiceChargeSelected, so the view model holds the one selection. Continue hands that
 * selection to the caller, and reset only dismisses the dialog.
 */
package io.dradazo.parrot_pos.ui.fullorder.charges

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.ServiceChargeType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.AmountTextField
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 * Draws one row with a radio button, the charge's name and optional description, and either an
 * editable or a fixed amount.
 */
@Composable
fun ServiceChargeContent(
    serviceCharge: ServiceCharge,
    selectedServiceCharge: ServiceCharge?,
    onServiceChargeSelected: (ServiceCharge) -> Unit = {},
) {
    // A row counts as selected when its charge equals the selection passed down, so a null
    // selection leaves every radio button unchecked.
    val isSelect = serviceCharge == selectedServiceCharge
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = ParrotTheme.dimens.normalSpacing,
                bottom = ParrotTheme.dimens.normalSpacing
            ),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelect,
            onClick = { onServiceChargeSelected(serviceCharge) },
            modifier = Modifier.size(PosTheme.dimens.radioButtonSize),
            colors = RadioButtonDefaults.colors(
                selectedColor = ParrotRed,
            ),
        )

        Column(
            modifier = Modifier.weight(1f),
        ) {
            ParrotH5Text(
                modifier = Modifier.fillMaxWidth(),
                text = serviceCharge.name,
                textAlign = TextAlign.Start,
            )
            // The description line is drawn only when it is non-null and non-empty. The elvis
            // fallback below only satisfies the nullable type and is never reached.
            if (!serviceCharge.description.isNullOrEmpty()) {
                ParrotBody2Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = serviceCharge.description ?: "",
                    textAlign = TextAlign.Start,
                )
            }
        }

        // An OPEN charge gets an amount field the user can type into. Every other type shows its
        // fixed chargeAmount formatted with the price symbol.
        if (serviceCharge.type == ServiceChargeType.OPEN) {
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .border(1.dp, GrayBorder, ParrotTheme.shapes.small)
                    .padding(ParrotTheme.dimens.normalSpacing)
            ) {
                // Typing writes the new amount straight into the charge object in the list, then
                // reports that charge as selected. Entering an amount on an open charge therefore
                // also picks it, and the view model receives the object that already holds the new
                // value.
                AmountTextField(
                    decimal = serviceCharge.chargeAmount,
                    onAmountChange = {
                        serviceCharge.chargeAmount = it
                        onServiceChargeSelected(serviceCharge)
                    }
                )
            }
        } else {
            ParrotH6Text(
                text = serviceCharge.chargeAmount.toPriceWithSymbol(),
            )
        }
    }
}

@Composable
fun ServicesChargesContent(
    serviceChargeList: List<ServiceCharge>,
    serviceChargeSelected: ServiceCharge?,
    isButtonEnabled: Boolean,
    showLoading: Boolean = false,
    onServiceChargeSelected: (ServiceCharge) -> Unit = {},
    onRefresh: () -> Unit = {},
    onContinue: () -> Unit,
    onCancel: () -> Unit = {},
) {
    // The refresh indicator follows showLoading. When the view model's isRefreshing flag clears,
    // the spinner stops on the next recomposition.
    val swipeRefreshState = rememberSwipeRefreshState(
        isRefreshing = showLoading,
    )
    Surface(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        shape = ParrotTheme.shapes.medium,
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
            ) {
                ParrotH3Text(Modifier, R.string.service_charges_title)
                ParrotBody1Text(
                    text = stringResource(id = R.string.service_charges_description),
                )
            }

            // The list is capped at 60% of the available height, so a long list scrolls inside it
            // and the buttons below stay on screen.
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = onRefresh,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f),
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Each row's composition is keyed by the charge object itself, so row state
                    // follows the charge if the list order changes.
                    items(serviceChargeList) { serviceCharge ->
                        key(serviceCharge) {
                            ServiceChargeContent(
                                serviceCharge = serviceCharge,
                                selectedServiceCharge = serviceChargeSelected,
                                onServiceChargeSelected = onServiceChargeSelected,
                            )
                        }
                    }
                }
            }

            // With IntrinsicSize.Max and equal weights, both buttons take the width of the wider
            // label, and the pair sits at the right edge.
            Row(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.largeSpacing,
                    Alignment.End
                ),
            ) {
                // Despite its reset label, this button only calls onCancel. In the dialog that is
                // onDismissRequest, so it closes the dialog and does not clear the selection.
                OutlinedButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                ) {
                    Text(text = stringResource(id = R.string.reset))
                }

                // Continue is clickable only while isButtonEnabled is true, and it carries no data
                // itself. The dialog's wrapper supplies the selection.
                Button(
                    onClick = { onContinue() },
                    modifier = Modifier.weight(1f),
                    enabled = isButtonEnabled,
                ) {
                    Text(text = stringResource(id = R.string.continue_text))
                }
            }
        }
    }
}

@Composable
fun ServicesChargesDialog(
    servicesChargeViewModel: ServicesChargesViewModel,
    onContinue: (ServiceCharge?) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Back press and outside clicks are both turned off, so the reset button is the only control
    // here that leads to onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        // Every value is read from the view model on each recomposition, so changes to its list,
        // selection or flags redraw the content.
        ServicesChargesContent(
            serviceChargeList = servicesChargeViewModel.servicesCharges,
            serviceChargeSelected = servicesChargeViewModel.selectedServiceCharge,
            isButtonEnabled = servicesChargeViewModel.isButtonEnabled,
            showLoading = servicesChargeViewModel.isRefreshing,
            onServiceChargeSelected = { serviceCharge ->
                servicesChargeViewModel.onServiceChargeSelected(
                    serviceCharge
                )
            },
            onRefresh = {
                servicesChargeViewModel.refresh(true)
            },
            onContinue = {
                onContinue(servicesChargeViewModel.selectedServiceCharge)
            },
            onCancel = onDismissRequest
        )
    }
}

/**
 * Renders the content at medium window width with an empty list, no selection, an enabled continue
 * button and no-op callbacks, so only the header, the empty list area and the buttons appear.
 */
@Composable
fun ServicesChargesDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        ServicesChargesContent(
            serviceChargeList = emptyList(),
            serviceChargeSelected = null,
            isButtonEnabled = true,
            onContinue = {},
        )
    }
}
