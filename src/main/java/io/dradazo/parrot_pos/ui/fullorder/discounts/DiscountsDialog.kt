/*
 * A discount picker in two steps. DiscountsDialog keeps only a flag for which step is shown: the
 * list with a comment field, or an amount pad. Everything else, including selection, comment,
 * amount, loading and what counts as valid, sits in DiscountsViewModel and is reached through its
 * properties and callbacks. DiscountsContent and DiscountContent draw the list and highlight the
 * chosen row, and DiscountAmountContent draws the pad.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import io.dradazo.compose.components.ParrotPadRow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * Picks a discount for the order or for [DiscountsViewModel.orderItem]. A discount with a set
 * value is reported at once; one whose value is open goes on to an amount entry first (the view
 * model decides which, and refuses an empty selection or a zero amount).
 */
@Composable
fun DiscountsDialog(
    viewModel: DiscountsViewModel,
    onDiscountSelected: (SelectableDiscount?, OrderItem?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Held with remember only, so it starts on the list again whenever the dialog re-enters
    // composition.
    var enterAmount by remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = ParrotTheme.shapes.medium, color = Color.White) {
            Column(
                modifier = Modifier
                    .width(PosTheme.dimens.orderTypeWidth)
                    .padding(ParrotTheme.dimens.xlargeSpacing),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            ) {
                ParrotH3Text(id = R.string.discount_title)
                if (enterAmount) {
                    DiscountAmountContent(
                        amount = viewModel.amount,
                        onDigit = viewModel::addDecimal,
                        onDelete = viewModel::deleteDecimal,
                    )
                } else {
                    // Flags a row as selected when its id equals the view model's current
                    // selection; two discounts sharing an id would both be flagged.
                    DiscountsContent(
                        discounts = viewModel.discounts.map { discount ->
                            SelectableDiscount(viewModel.selectedDiscount?.discount?.id == discount.id, discount)
                        },
                        selectedDiscount = viewModel.selectedDiscount,
                        isLoading = { viewModel.isRefreshing },
                        onSelect = { viewModel.selectedDiscount = it },
                    )
                    // The comment field is shown only on the list step, but its value stays in the
                    // view model through the amount step.
                    OutlinedTextField(
                        value = viewModel.comment,
                        onValueChange = viewModel::updateComment,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                        ParrotButtonText(id = R.string.cancel)
                    }
                    Button(
                        onClick = {
                            if (enterAmount) {
                                // On the amount step, the view model decides whether to call back
                                // and with which discount; the dialog adds its order item.
                                viewModel.onConfirmDiscount { onDiscountSelected(it, viewModel.orderItem) }
                            } else {
                                // The tri-state result decides what happens: true switches to the
                                // amount pad, false reports the current selection straight away,
                                // and null keeps the dialog as it is and reports nothing.
                                when (viewModel.onApplyDiscount()) {
                                    true -> enterAmount = true
                                    false -> onDiscountSelected(viewModel.selectedDiscount, viewModel.orderItem)
                                    null -> Unit
                                }
                            }
                        },
                        modifier = Modifier.weight(1f),
                    ) {
                        ParrotButtonText(id = R.string.accept)
                    }
                }
            }
        }
    }
}

/**
 * The discounts to choose from; the chosen one is highlighted. A spinner shows while they load.
 */
@Composable
fun DiscountsContent(
    discounts: List<SelectableDiscount>,
    selectedDiscount: SelectableDiscount?,
    isLoading: () -> Boolean,
    onSelect: (SelectableDiscount) -> Unit = {},
) {
    // While loading, the spinner replaces the list entirely and the early return skips the rows.
    if (isLoading()) {
        CircularProgressIndicator()
        return
    }
    LazyColumn(
        modifier = Modifier.heightIn(max = 360.dp),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
    ) {
        items(discounts) { discount ->
            DiscountContent(
                discount = discount.copy(isSelected = discount.isSelected || selectedDiscount?.discount?.id == discount.discount.id),
                subtitle = discount.discount.description,
                onSelect = { onSelect(discount) },
            )
        }
    }
}

/**
 * One discount: its title, its value (percentage or amount) and an optional subtitle.
 */
@Composable
fun DiscountContent(
    discount: SelectableDiscount,
    subtitle: String?,
    onSelect: () -> Unit,
) {
    // Rendered as is through a string template. For example, a percentage of 10 shows "10 %", and
    // any other amount type shows "$ 10".
    val value = discount.discount.amount
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (discount.isSelected) veryLightBlue else Color.White)
            .clickable(onClick = onSelect)
            .padding(ParrotTheme.dimens.normalSpacing),
    ) {
        Row {
            ParrotH4Text(modifier = Modifier.weight(1f), text = discount.discount.title)
            ParrotH4Text(
                text = if (discount.discount.amountType == DiscountAmountType.PERCENTAGE) "$value %" else "$ $value",
            )
        }
        // The line is skipped only for null; an empty description still adds an empty text line.
        subtitle?.let { ParrotBody1Text(text = it) }
    }
}

/**
 * Amount entry for a discount with an open value: the amount and a digit pad.
 */
@Composable
private fun DiscountAmountContent(
    amount: String,
    onDigit: (String) -> Unit,
    onDelete: () -> Unit,
) {
    ParrotBody1Text(text = stringResource(R.string.amount))
    ParrotH3Text(text = "$ $amount")
    // Four rows of three keys. The empty key in the last row is drawn as Delete, and "00" is sent
    // to onDigit as one two-character string.
    listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("00", "0", "")).forEach { row ->
        ParrotPadRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            row.forEach { key ->
                if (key.isEmpty()) {
                    TextButton(onClick = onDelete) { ParrotButtonText(id = R.string.delete) }
                } else {
                    TextButton(onClick = { onDigit(key) }) { ParrotButtonText(text = key) }
                }
            }
        }
    }
}
