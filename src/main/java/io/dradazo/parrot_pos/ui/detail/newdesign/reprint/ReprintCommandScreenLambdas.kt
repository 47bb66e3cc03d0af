package io.dradazo.parrot_pos.ui.detail.newdesign.reprint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.ui.theme.discountUsageFactory
import io.dradazo.parrot_pos.ui.theme.orderItemFactory

/**
 * Each lambda is a val on a single object, so it is built once when the object initializes and
 * every read returns that same instance.
 */
internal object ReprintCommandScreenLambdas {
    /**
     * The JvmName pins the getter's JVM name, so renaming the Kotlin property leaves that name
     * unchanged.
     */
    @get:JvmName("getLambda-1\$parrot_pos_posRelease")
    val lambda1: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.i(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
        ) {
            // The label comes first and the icon second here, and lambda2 reverses this order.
            Text(stringResource(2132019257))
            // A null contentDescription means accessibility services skip the icon, so the text
            // beside it describes the row.
            Icon(painterResource(2131230997), contentDescription = null, tint = Color.j())
        }
    }

    /**
     * This uses the same Row alignment and spacing as lambda1. Only the child order and the string
     * and drawable resources differ.
     */
    @get:JvmName("getLambda-2\$parrot_pos_posRelease")
    val lambda2: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.i(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8)
        ) {
            // Here the icon leads, with spacing8 between it and the text.
            Icon(painterResource(2131230996), contentDescription = null, tint = Color.j())
            Text(stringResource(2132019264))
        }
    }

    // Sample items for previewing ReprintCommandContent
    @get:JvmName("getLambda-3\$parrot_pos_posRelease")
    val lambda3: @Composable () -> Unit = {
        val item = orderItemFactory(
            name = "Tacos al pastor",
            servingUnit = OrderItemServingUnit.PIECES,
            quantityItems = 2,
            totalPriceCents = 30000,
            notes = "Esta es una nota especial",
            discountUsage = discountUsageFactory(discountName = "Descuento promo 2x1")
        )
        val orderItems = listOf(item, item)
        ReprintCommandContent(orderItems, {}, {}, {})
    }
}
