/*
 * Shows the empty-payments placeholder for an order, with a button that opens payment editing,
 * centred in the space the parent gives. isOrderCanceled switches between two states. For an
 * active order, an advice message and a spacer appear above the illustration and the button is
 * enabled. For a canceled order, the advice and spacer are dropped and the button is disabled, so
 * onModifyPaymentsClick cannot fire. All children are composed with minimum interactive size
 * enforcement turned off.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.detail.newdesign.components.AdviceContent
import io.dradazo.parrot_pos.ui.payment.newdesign.PaymentsEmptyState
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * ExperimentalMaterialApi opt-in is needed for LocalMinimumInteractiveComponentEnforcement used
 * below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MissingPaymentsContent(
    modifier: Modifier = Modifier,
    onModifyPaymentsClick: () -> Unit,
    isOrderCanceled: Boolean,
) {
    // fillMaxSize followed by wrapContentSize takes all available space and then centres the
    // column's measured content inside it, with the default Center alignment.
    Column (
        modifier = modifier
            .fillMaxSize()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sin el área táctil mínima de los componentes interactivos
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // Advice and its trailing spacer are composed only for orders that are not canceled,
            // so a canceled order's layout starts directly with the illustration.
            if (!isOrderCanceled) {
                AdviceContent(
                    message = stringResource(id = R.string.order_detail_desc_edit_modify_payments),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ParrotTheme.dimens.xlargeSpacing,
                            end = ParrotTheme.dimens.xlargeSpacing,
                            bottom = ParrotTheme.dimens.spacing8
                        )
                )
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxxlargeSpacing))
            }
            // scale(0.5f) is applied at draw time only, so the illustration keeps its full-size
            // layout footprint and the spacing around it does not shrink.
            PaymentsEmptyState(
                modifier = Modifier.scale(0.5f)
            )
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
            // The same string serves as testTag for UI tests and as layoutId for layouts that
            // place children by id. Disabling the button for canceled orders blocks the click
            // without hiding the action.
            Button(
                onClick = onModifyPaymentsClick,
                enabled = !isOrderCanceled,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(ParrotTheme.dimens.normalSpacing)
                    .testTag("btnOrderModifyPayment")
                    .layoutId("btnOrderModifyPayment"),
                shape = ParrotTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(backgroundColor = Black),
            ) {
                // The h4 style is copied with fontSize overridden to 14 sp, so the label keeps the
                // h4 weight and family at a smaller size.
                ParrotH4Text(
                    text = stringResource(id = R.string.order_details_title_modify_payments),
                    style = ParrotTheme.typography.h4.copy(fontSize = 14.sp),
                    modifier = Modifier.testTag("title")
                )
            }
        }
    }
}

@Preview(name = "MissingPaymentsContent", showSystemUi = true)
@Composable
fun MissingPaymentsContentPreview() {
    // Composes the active and the canceled state under the same theme with Medium width class, so
    // both can be compared in one preview.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MissingPaymentsContent(
            onModifyPaymentsClick = { },
            isOrderCanceled = false
        )
        MissingPaymentsContent(
            onModifyPaymentsClick = { },
            isOrderCanceled = true
        )
    }
}
