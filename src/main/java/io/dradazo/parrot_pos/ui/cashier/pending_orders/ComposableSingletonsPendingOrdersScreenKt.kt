/*
 * Holds one shared composable row content: the R.string.text_there_is_no_pending_orders text,
 * padded horizontally by the large static margin and styled with the theme's button typography.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

/**
 * As a val on an object, the lambda is created once when the object is initialized, and every read
 * returns that same instance.
 */
internal object ComposableSingletonsPendingOrdersScreenKt {

    // Content of the pending orders screen button
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_there_is_no_pending_orders),
            modifier = Modifier.padding(horizontal = PosStaticDimens.margin_Large),
            style = ParrotTheme.typography.button,
        )
    }
}
