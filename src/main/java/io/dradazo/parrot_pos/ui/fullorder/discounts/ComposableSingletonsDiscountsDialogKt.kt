/*
 * Holds ready-made composable lambdas for the discounts dialog: two button labels that read string
 * resources, and two sample layouts that build fixed Discount data and pass it to DiscountsContent
 * and DiscountContent. Each value is an internal top-level property, so it is created once and
 * reused wherever it is referenced rather than rebuilt on each use. The samples keep no state and
 * take no input, and every flag and callback they pass down is a constant.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.DiscountType
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

// Button labels and sample content used by the discounts dialog.

internal val lambda1: @Composable RowScope.() -> Unit =
    {
        ParrotButtonText(textRes = R.string.accept)
    }

/**
 * The RowScope receiver lets this lambda fill a button's row content, the same way as the accept
 * label above.
 */
internal val lambda2: @Composable RowScope.() -> Unit =
    {
        ParrotButtonText(textRes = R.string.cancel)
    }

/**
 * A full-screen, translucent black backdrop centres the discount list both ways, giving the sample
 * a dialog-like frame.
 */
internal val lambda3: @Composable () -> Unit =
    {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This one-entry list is flagged isSelected = true and holds a fixed 10 PRICE discount
            // at ORDER_ITEM scope, with no description or schedule.
            val list =
                listOf(
                    SelectableDiscount(
                        isSelected = true,
                        discount =
                            Discount(
                                id = "id",
                                name = "Descuento por servicio",
                                type = DiscountType.FIXED,
                                amountType = DiscountAmountType.PRICE,
                                amount = 10f,
                                isCustom = false,
                                scope = DiscountScope.ORDER_ITEM,
                                description = null,
                                schedule = null,
                            ),
                    ),
                )
            // selectedDiscount stays null while the entry's own isSelected is true, so the two
            // selection inputs are set separately here; isLoading is a lambda that returns false
            // on every call.
            DiscountsContent(
                discounts = list,
                selectedDiscount = null,
                isLoading = { false },
            )
        }
    }

/**
 * This white, padded column stacks two discount rows with normalSpacing between and around them,
 * so the two availability states can be compared side by side.
 */
internal val lambda4: @Composable () -> Unit =
    {
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(ParrotTheme.dimens.normalSpacing),
        ) {
            // This is the available case: 15 PERCENTAGE at ORDER scope with available = true, a
            // null subtitle and an onSelect that does nothing.
            DiscountContent(
                discount =
                    SelectableDiscount(
                        isSelected = false,
                        discount =
                            Discount(
                                id = "discount-1",
                                name = "Descuento disponible",
                                type = DiscountType.FIXED,
                                amountType = DiscountAmountType.PERCENTAGE,
                                amount = 15f,
                                isCustom = false,
                                scope = DiscountScope.ORDER,
                                description = "Este descuento está disponible",
                                schedule = null,
                                available = true,
                            ),
                    ),
                subtitle = null,
                onSelect = {},
            )
            // This row matches the one above except for its id, name, description, an amount of 20
            // and available = false, which isolates the unavailable state.
            DiscountContent(
                discount =
                    SelectableDiscount(
                        isSelected = false,
                        discount =
                            Discount(
                                id = "discount-2",
                                name = "Descuento fuera de horario",
                                type = DiscountType.FIXED,
                                amountType = DiscountAmountType.PERCENTAGE,
                                amount = 20f,
                                isCustom = false,
                                scope = DiscountScope.ORDER,
                                description = "Este descuento no está disponible ahora",
                                schedule = null,
                                available = false,
                            ),
                    ),
                subtitle = null,
                onSelect = {},
            )
        }
    }
