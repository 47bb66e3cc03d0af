/*
 * Renders the lower summary of an order detail screen as one full-width vertical column of
 * label/value rows. The rows are, in order: optional per-discount lines, an optional
 * special-instructions note, the item total, the discount total, optional service charges, the
 * subtotal, optional taxes and IEPS, the highlighted order total, and an optional highlighted
 * remaining amount. Every amount arrives already formatted as a string and is shown as given, so
 * no totals are computed here, apart from formatting each discount usage amount. The caller
 * decides which optional sections appear through boolean flags and the blank check on the
 * instructions.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.grayAccent
import io.dradazo.compose.theme.grayDashedBorder
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.utils.getNegativePriceFormat

/**
 * The caller must keep the values consistent with one another, because nothing here checks that
 * they add up. Most optional rows use a show flag, but service charges use the inverted
 * hideServicesCharges, so passing true removes that row. The discount-total row is always drawn,
 * whatever showDiscounts is.
 */
@Composable
fun OrderDetailBottomContent(
    modifier: Modifier = Modifier,
    showDiscounts: Boolean,
    orderDiscountUsages: List<DiscountUsage>,
    orderSpecialInstructions: String,
    orderItemsTotalValue: String,
    orderDiscountLabel: String,
    orderDiscountsTotalValue: String,
    hideServicesCharges: Boolean,
    orderServicesChargesTotalValue: String,
    orderSubtotalValue: String,
    orderTaxesValue: String,
    showTaxes: Boolean,
    orderIEPSValue: String,
    showIEPS: Boolean,
    orderTotalValue: String,
    paymentExceededText: String,
    showRemaining: Boolean,
    remaining: String,
) {
    // Resources are read once from the composition's context because getNegativePriceFormat takes
    // a Resources argument rather than reading composition locals itself.
    val resources = LocalContext.current.resources

    // The caller's modifier is applied to this outer column only; every inner row builds its own
    // modifier from a fresh Modifier, so caller padding or tags never leak into the rows.
    Column(modifier = modifier.fillMaxWidth()) {

        // Leading gap so the first visible section, whichever one it is, never touches the content
        // above this block.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))

        // When showDiscounts is true, the divider and spacer below are drawn even if
        // orderDiscountUsages is empty, so an empty list still leaves a dashed separator with no
        // discount lines above it.
        if (showDiscounts) {
            // One row per discount usage, in list order; each row repeats the same test tag and
            // layout id, so tests that target these tags match every discount row rather than a
            // single one.
            for (discountUsage in orderDiscountUsages) {
                // Padding here is on all sides, unlike the summary rows below that pad only
                // horizontally, so discount lines are spaced vertically as well.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ParrotTheme.dimens.spacing8)
                        .testTag("viewOrderDetailDiscounts")
                        .layoutId("viewOrderDetailDiscounts")
                ) {
                    // Both texts in each row carry weight(1f), so the Row splits its width into
                    // two equal halves. The label takes the start half and the value takes the end
                    // half, which keeps values aligned in one column across rows.
                    ParrotH4Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .testTag("textOrderDetailDiscountName")
                            .layoutId("textOrderDetailDiscountName"),
                        text = discountUsage.title,
                        style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Start,
                        color = darkGray
                    )
                    // The discount amount comes from getNegativePriceFormat applied to the raw
                    // usage amount, which is the only value on this screen not passed in
                    // pre-formatted. It has no explicit color and so uses the text component's
                    // default color, unlike the dark gray label.
                    ParrotH4Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .testTag("textOrderDetailDiscount")
                            .layoutId("textOrderDetailDiscount"),
                        text = getNegativePriceFormat(discountUsage.amount, resources),
                        style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.End
                    )
                }
            }
            // The dashed border and vertical padding come after fillMaxWidth, so the divider spans
            // the full width and the padding adds space inside the bordered area.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .dashedBorder(
                        color = grayDashedBorder
                    )
                    .padding(vertical = ParrotTheme.dimens.xlargeSpacing)
            )
            // Trailing spacer sits inside the if, so hiding discounts also removes this gap and no
            // double spacing appears.
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
        }

        // Note
        if (orderSpecialInstructions.isNotBlank()) {
            // The note is only shown when the instructions contain a non-whitespace character; an
            // empty or whitespace-only string skips the row and its following spacer together.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = grayAccent,
                        shape = ParrotTheme.shapes.medium
                    )
                    .padding(ParrotTheme.dimens.spacing8)
                    .testTag("layout_DetailNote")
                    .layoutId("layout_DetailNote")
            ) {
                // The instructions are passed as a format argument to the note label resource, so
                // the resource string decides where the note text appears within the label.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ParrotTheme.dimens.spacing8)
                        .testTag("textOrderDetailNote")
                        .layoutId("textOrderDetailNote"),
                    text = stringResource(R.string.snackbar_order_note_label, orderSpecialInstructions),
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
            }
            // Belongs to the note section, so it disappears along with the note.
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
        }

        // orderDetailSubtotal
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ParrotTheme.dimens.spacing8)
                .testTag("layoutSubTotal")
                .layoutId("layoutSubTotal")
        ) {
            // This first summary row shows orderItemsTotalValue under the cart subtotal label. It
            // is separate from the later subtotal row that shows orderSubtotalValue under a
            // different label resource.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("text_subtotal_label")
                    .layoutId("text_subtotal_label"),
                text = stringResource(R.string.cart_subtotal),
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = darkGray
            )
            // Value column of the item total row, right-aligned and bold like every value on this
            // screen.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textOrderDetailSubtotal")
                    .layoutId("textOrderDetailSubtotal"),
                text = orderItemsTotalValue,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End
            )
        }

        // Fixed gap between the item total and the discount total; both rows are always present,
        // so this spacer is unconditional.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))

        // Discounts
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ParrotTheme.dimens.spacing8)
                .testTag("layoutItemsDiscountTotal")
                .layoutId("layoutItemsDiscountTotal")
        ) {
            // The discount label is caller-supplied text, not a string resource, so the caller
            // controls its wording.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textItemsDiscountTotal")
                    .layoutId("textItemsDiscountTotal"),
                text = orderDiscountLabel,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = darkGray
            )
            // The discount total is shown as given; it is not derived from orderDiscountUsages.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textItemsDiscountTotalValue")
                    .layoutId("textItemsDiscountTotalValue"),
                text = orderDiscountsTotalValue,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End
            )
        }

        // Unconditional gap after the discount total, placed before the optional service-charge
        // block, so that block supplies only its own trailing spacer.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))

        // Services Charges
        if (!hideServicesCharges) {
            // Drawn only when hideServicesCharges is false; with true, the row and its spacer are
            // both skipped.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ParrotTheme.dimens.spacing8)
                    .testTag("layoutServicesChargesTotal")
                    .layoutId("layoutServicesChargesTotal")
            ) {
                // Service-charge label from resources; the amount beside it is the caller's
                // formatted total.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textServicesChargesTotal")
                        .layoutId("textServicesChargesTotal"),
                    text = stringResource(R.string.services_charges_details),
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
                // Value column for service charges, aligned to the end like the other values.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textServicesChargesTotalValue")
                        .layoutId("textServicesChargesTotalValue"),
                    text = orderServicesChargesTotalValue,
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.End
                )
            }

            // Part of the optional block, so the gap vanishes when service charges are hidden.
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
        }

        // Subtotal
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ParrotTheme.dimens.spacing8)
                .testTag("layoutSubtotal")
                .layoutId("layoutSubtotal")
        ) {
            // Second subtotal row, always shown, labelled by subtotal_details_label and fed by
            // orderSubtotalValue.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textSubtotal")
                    .layoutId("textSubtotal"),
                text = stringResource(R.string.subtotal_details_label),
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = darkGray
            )

            // Value column for the subtotal; the blank line above it is the only spacing
            // difference in the source.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textSubtotalValue")
                    .layoutId("textSubtotalValue"),
                text = orderSubtotalValue,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End
            )
        }
        // Gap after the subtotal, present even when both taxes and IEPS are hidden, so the total
        // row always sits one spacer below the subtotal.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
        // Taxes and IEPS are independent flags, so either, both or neither row can appear between
        // the subtotal and the total.
        if (showTaxes) {
            // Taxes
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ParrotTheme.dimens.spacing8)
                    .testTag("layoutTaxes")
                    .layoutId("layoutTaxes")
            ) {
                // Tax label from resources; the tax value is the caller's formatted string.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textTaxes")
                        .layoutId("textTaxes"),
                    text = stringResource(R.string.taxes_text),
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
                // Value column for taxes, end aligned.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textTaxesValue")
                        .layoutId("textTaxesValue"),
                    text = orderTaxesValue,
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.End
                )
            }

            // Trailing gap owned by the taxes block, removed when showTaxes is false.
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
        }
        // Row for IEPS, shown only when showIEPS is true, using the same two-column layout as
        // taxes.
        if (showIEPS) {
            // IEPS
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ParrotTheme.dimens.spacing8)
                    .testTag("layoutIEPS")
                    .layoutId("layoutIEPS")
            ) {
                // IEPS label from the item details resource set.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textIEPS")
                        .layoutId("textIEPS"),
                    text = stringResource(R.string.item_details_ieps_title),
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
                // Value column for IEPS, shown as passed in.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textIEPSValue")
                        .layoutId("textIEPSValue"),
                    text = orderIEPSValue,
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.End
                )
            }

            // Trailing gap owned by the IEPS block.
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
        }

        // Order total
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = grayAccent,
                    shape = ParrotTheme.shapes.medium
                )
                .padding(ParrotTheme.dimens.spacing8)
                .testTag("layout_order_total")
                .layoutId("layout_order_total")
        ) {
            // The total row shares the gray rounded background and all-side padding used by the
            // note and remaining rows, so it stands out from the plain summary rows.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("text_total_name")
                    .layoutId("text_total_name"),
                text = stringResource(R.string.total),
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = darkGray
            )
            // The order total is shown as given; nothing checks it against the subtotal, taxes,
            // IEPS or other amounts.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textOrderDetailTotal")
                    .layoutId("textOrderDetailTotal"),
                text = orderTotalValue,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End
            )
        }

        // Unconditional gap after the total, so it is drawn even when the remaining row below is
        // hidden and leaves trailing space at the bottom.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))

        // Remaining row is the last element and has no spacer of its own.
        if (showRemaining) {
            // Same highlighted style as the total row, so the two read as a pair when both are
            // visible.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = grayAccent,
                        shape = ParrotTheme.shapes.medium
                    )
                    .padding(ParrotTheme.dimens.spacing8)
                    .testTag("layout_order_remaining")
                    .layoutId("layout_order_remaining")
            ) {
                // The left text is paymentExceededText, so the caller supplies the wording that
                // describes what the remaining amount means.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textOrderDetailRemainingDesc")
                        .layoutId("textOrderDetailRemainingDesc"),
                    text = paymentExceededText,
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
                // Only this value is colored red, drawing attention to the remaining amount.
                ParrotH4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("textOrderDetailRemaining")
                        .layoutId("textOrderDetailRemaining"),
                    text = remaining,
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.End,
                    color = red
                )
            }
        }
    }
}

/**
 * Sample render with fixed values. Traced through the flags, showDiscounts is false, the
 * instructions are blank, hideServicesCharges is true, showIEPS is false and showRemaining is
 * false, so only the item total, discount total, subtotal, taxes and total rows appear.
 */
@Composable
private fun OrderDetailPreview() {
    // The composable reads ParrotTheme dimensions, shapes and typography, so it is wrapped in the
    // theme provider.
    ProvideParrotMaterialTheme {
        // The sample values add up, $100.00 subtotal plus $16.00 tax giving $116.00, only because
        // they were written that way; the composable itself does no arithmetic.
        OrderDetailBottomContent(
            showDiscounts = false,
            orderDiscountUsages = emptyList(),
            orderSpecialInstructions = "",
            orderItemsTotalValue = "\$100.00",
            orderDiscountLabel = "Discounts",
            orderDiscountsTotalValue = "\$0.00",
            hideServicesCharges = true,
            orderServicesChargesTotalValue = "\$0.00",
            orderSubtotalValue = "\$100.00",
            orderTaxesValue = "\$16.00",
            showTaxes = true,
            orderIEPSValue = "\$0.00",
            showIEPS = false,
            orderTotalValue = "\$116.00",
            paymentExceededText = "",
            showRemaining = false,
            remaining = "",
        )
    }
}
