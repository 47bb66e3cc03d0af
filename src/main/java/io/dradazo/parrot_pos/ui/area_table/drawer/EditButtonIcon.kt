/*
 * Composes the edit button's content as a centered row holding the edit icon followed by the edit
 * order label. Only the icon reflects whether editing is enabled, through its alpha.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 *  Content of the edit button: the edit icon, dimmed while editing is disabled, followed by its label.
 **/
private class EditButtonIcon(private val editButtonIsEnable: Boolean) {
	@Composable
	operator fun RowScope.invoke() {
		Row(
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.CenterVertically
		) {

			// Despite its name this holds an alpha value, not a color: ContentAlpha.high when
			// editing is enabled, ContentAlpha.disabled otherwise.
			val iconColor = if (editButtonIsEnable) ContentAlpha.high else ContentAlpha.disabled

			// Padding comes before size in the modifier chain, so the spacing sits outside the
			// icon's iconSize box and is added after it.
			Image(
				painterResource(R.drawable.ic_edit),
				contentDescription = "editButton",
				modifier = Modifier.padding(
					end = ParrotTheme.dimens.normalSpacing
				).size(PosTheme.dimens.iconSize).alpha(iconColor)
			)
			// The label gets no alpha, so it stays fully opaque even when editing is disabled.
			ParrotH6Text(text = stringResource(R.string.edit_order))

		}
	}
}
