/*
 * Keeps composable lambdas as object fields, so each is created once and the order attribute
 * screen passes the same instance on every recomposition. lambda1 draws an add icon followed by
 * padded heading text, both tinted with content_icon_disabled. lambda2 and lambda3 each draw the
 * forward-navigation icon with no tint or size set, so they use the Icon defaults.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

// Composable lambdas shared by the order attribute screen.
object ComposableSingletonsOrderAttributeScreenKt {
    // Content of the text button that adds an order attribute.
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_add_photo),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.content_icon_disabled)
        )
        ParrotH3Text(
            modifier = Modifier.padding(start = ParrotTheme.dimens.xlargeSpacing),
            text = stringResource(R.string.add_order_attribute_request),
            color = colorResource(R.color.content_icon_disabled)
        )
    }

    /**
     * Holds the same content as lambda3 but is a separate instance, so changing one does not
     * change the other.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_forward_nav),
            contentDescription = ""
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_forward_nav),
            contentDescription = ""
        )
    }
}
