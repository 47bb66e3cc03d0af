/*
 * Shows a waiter's name beside an avatar icon in a full-width row, with a black divider
 * underneath. If the name is null or empty, nothing is drawn, not even the divider. Each piece has
 * its own test tag, so UI tests can find the row, icon, name and divider separately.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

/**
 * Tests that look up these nodes must use exactly these tag strings.
 */
private const val WAITER_AVATAR_ROW: String = "WaiterAvatarRow"
private const val WAITER_ICON: String = "WaiterIcon"
private const val WAITER_NAME: String = "WaiterName"
private const val WAITER_DIVIDER: String = "WaiterDivider"

@Composable
internal fun WaiterAvatarRow(name: String?) {
    // Returning here also skips the divider, so a null or "" name leaves no gap or line.
    if (name.isNullOrEmpty()) return

    // This one value pads every side of the row and also sets the gap between icon and name.
    val spacing = ParrotTheme.dimens.normalSpacing
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing)
            .testTag(WAITER_AVATAR_ROW),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description, so screen readers skip it and announce only the name.
        Icon(
            painter = painterResource(R.drawable.ic_avatar),
            contentDescription = null,
            modifier = Modifier.testTag(WAITER_ICON),
        )
        // The style is the theme's subtitle1 with only the weight changed to SemiBold.
        ParrotSubtitle1Text(
            modifier = Modifier.testTag(WAITER_NAME),
            text = name,
            style = ParrotTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold),
        )
    }
    // The divider sits below the row, not inside it
    Divider(modifier = Modifier.testTag(WAITER_DIVIDER), color = Color.Black)
}

@PreviewLightDark
@Composable
private fun WaiterAvatarRowPreview() {
    ProvideParrotMaterialTheme {
        WaiterAvatarRow(name = "John Doe")
    }
}
