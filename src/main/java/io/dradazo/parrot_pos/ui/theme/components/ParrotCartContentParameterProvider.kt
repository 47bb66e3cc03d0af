package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import java.util.Date

class ParrotCartContentParameterProvider :
    PreviewParameterProvider<ParrotCartContentPreviewData> {
    /**
     * This is a val, so the whole sequence, including every Date(), is built once when the
     * provider is constructed; all timestamps share that moment. The DiscountUsage calls mix named
     * and positional arguments. Kotlin only accepts that while each unnamed argument sits in its
     * declared parameter slot, so reordering or inserting constructor parameters can silently
     * shift the unnamed Date and null values into other fields, or stop compiling. In the PRICE
     * sample, discountAmount 25.5 and amount 2550 keep a factor of 100 between them (25.5 × 100 =
     * 2550). The PERCENTAGE sample pairs 10.0 with 1000, so that factor does not carry over to
     * percentages.
     */
    override val values: Sequence<ParrotCartContentPreviewData> =
        sequenceOf(
            // Basic cart without additional features
            ParrotCartContentPreviewData(
                note = null,
                discountUsage = null,
                isSeparationsEnabled = true,
                canCreateSeparation = true,
                hasServiceCharge = false,
                description = "All action buttons visible",
            ),

            // Cart with note
            ParrotCartContentPreviewData(
                note = "Sin cebolla, extra salsa",
                discountUsage = null,
                isSeparationsEnabled = true,
                canCreateSeparation = true,
                hasServiceCharge = false,
                description = "With note, Discount and Separation buttons visible",
            ),

            // Cart with discount
            ParrotCartContentPreviewData(
                note = null,
                discountUsage =
                    DiscountUsage(
                        id = "discount-1",
                        discountId = "disc-001",
                        discountAmountType = DiscountAmountType.PERCENTAGE,
                        discountAmount = 10.0f,
                        appliedToId = "order-1",
                        appliedById = "user-1",
                        appliedByName = "Juan Pérez",
                        authorizedById = null,
                        authorizedByName = null,
                        scope = DiscountScope.ORDER,
                        amount = 1000,
                        Date(),
                        Date(),
                        title = "Descuento 10%",
                        state = DBDiscountState.APPLIED,
                        isRestricted = false,
                        null,
                        null,
                        comment = null,
                    ),
                isSeparationsEnabled = true,
                canCreateSeparation = true,
                hasServiceCharge = false,
                description = "With discount, Note and Separation buttons visible",
            ),

            // Cart with separations disabled
            ParrotCartContentPreviewData(
                note = null,
                discountUsage = null,
                isSeparationsEnabled = false,
                canCreateSeparation = false,
                hasServiceCharge = false,
                description = "Only Note button visible",
            ),

            // Cart with note only
            ParrotCartContentPreviewData(
                note = "Nota existente",
                discountUsage = null,
                isSeparationsEnabled = false,
                canCreateSeparation = false,
                hasServiceCharge = false,
                description = "Only Discount button visible",
            ),

            // Cart with service charge and all enabled
            ParrotCartContentPreviewData(
                note = null,
                discountUsage = null,
                isSeparationsEnabled = true,
                canCreateSeparation = true,
                hasServiceCharge = true,
                description = "With service charge, all buttons visible",
            ),

            // Cart with note, discount and service charge
            ParrotCartContentPreviewData(
                note = "Sin cebolla",
                discountUsage =
                    DiscountUsage(
                        id = "discount-2",
                        discountId = "disc-002",
                        discountAmountType = DiscountAmountType.PRICE,
                        discountAmount = 25.5f,
                        appliedToId = "order-2",
                        appliedById = "user-2",
                        appliedByName = "María González",
                        authorizedById = "manager-1",
                        authorizedByName = "Carlos Manager",
                        scope = DiscountScope.ORDER,
                        amount = 2550,
                        Date(),
                        Date(),
                        title = "Descuento de temporada",
                        state = DBDiscountState.APPLIED,
                        isRestricted = true,
                        null,
                        null,
                        comment = "Descuento especial",
                    ),
                isSeparationsEnabled = false,
                canCreateSeparation = false,
                hasServiceCharge = true,
                description = "Complete state with note, discount, and service charge",
            ),

            // Cart with separation but cannot create more
            ParrotCartContentPreviewData(
                note = null,
                discountUsage = null,
                isSeparationsEnabled = true,
                canCreateSeparation = false,
                hasServiceCharge = false,
                description = "Separations enabled but cannot create new one",
            ),
        )
}
