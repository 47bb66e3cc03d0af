/*
 * Builds an OutlinedButton with the theme's small shape and passes enabled, onClick and modifier
 * straight through. Its content is an optional icon, a small spacer and the label text read from a
 * string resource.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme

/**
 * An outlined button labelled by [nameButton], with an icon before the label when [iconResId] is
 * given.
 */
@Composable
fun OutlinedActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    @StringRes nameButton: Int,
    @DrawableRes iconResId: Int?,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(onClick = onClick, enabled = enabled, modifier = modifier, shape = ParrotTheme.shapes.small) {
        // A null iconResId leaves out both the icon and the spacer, so the label starts without a
        // gap.
        if (iconResId != null) {
            // With a null content description, accessibility services read only the label.
            Icon(painter = painterResource(iconResId), contentDescription = null)
            Spacer(modifier = Modifier.width(ParrotTheme.dimens.smallSpacing))
        }
        Text(text = stringResource(nameButton))
    }
}
