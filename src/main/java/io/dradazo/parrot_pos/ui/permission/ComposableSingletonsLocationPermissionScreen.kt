/*
 * Holds two composable lambdas as top-level values: a button label that draws a localized string
 * as H3 text in whiteSmoke with theme spacing, and a preview that renders the location permission
 * content.
 */
package io.dradazo.parrot_pos.ui.permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

// Label shown inside the location permission button.
internal val locationPermissionButtonContent: @Composable RowScope.() -> Unit =
	{
		ParrotH3Text(
			text = stringResource(
				id = R.string.location_screen_label
			),
			color = whiteSmoke,
			modifier = Modifier
				.padding(
					vertical = ParrotTheme.dimens.normalSpacing,
					horizontal = ParrotTheme.dimens.xxxlargeSpacing
				)
		)
	}

/**
 * The preview passes true as the first argument and a default PermissionActions() to
 * LocationPermissionContent.
 */
internal val locationPermissionContentPreview: @Composable () -> Unit =
	{
		LocationPermissionContent(true, PermissionActions())
	}
