/*
 * Shows a full-screen notice for a canceled license: an icon with a title and subtitle, a license
 * button, troubleshooting text and three contact links. The public composable holds no state of
 * its own apart from scroll position. It passes each tap straight to one of four lambdas supplied
 * by the caller, so any navigation or side effect belongs to the caller. Private helpers build the
 * troubleshooting block and each icon-and-text contact link, all styled from ParrotMaterialTheme
 * tokens. A preview renders the screen in the light color set with callbacks that do nothing.
 */
package io.dradazo.parrot_pos.ui.license

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2
import io.dradazo.parrot_pos.R

/**
 * Each callback runs unchanged on its tap. onCheckLicenseClick goes to the button, and the other
 * three go to the contact links in the same order as the parameters.
 */
@Composable
fun LicenseCanceledContent(
    onCheckLicenseClick: () -> Unit,
    onHelpCenterClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit
) {
    // Dimension tokens are read once and reused for every padding and gap below.
    val dimens = ParrotMaterialTheme.dimens

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ParrotMaterialTheme.materialColors.surface
    ) {
        // BoxWithConstraints is what exposes maxHeight to the inner column. Without it the column
        // could not be forced to the height of the viewport.
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {


            // verticalScroll is applied before heightIn, so the scrolled content is at least one
            // viewport tall but can grow past it. spacedBy with CenterVertically puts an xl3 gap
            // between the three groups and splits any leftover height evenly above and below them.
            // For example, with 500 of content in an 800-tall area, the groups sit in the middle
            // with equal free space on each side, less the xl4 padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    // At least as tall as the visible area so the content stays centered
                    .heightIn(min = maxHeight)
                    .padding(dimens.padding.xl4),
                verticalArrangement = Arrangement.spacedBy(dimens.gap.xl3, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {

                // Header group: the icon sits xl2 above the title block.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimens.gap.xl2),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A null description marks the icon as decorative. Color.Unspecified keeps the
                    // drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(id = R.drawable.license_canceled_icon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(dimens.gap.md),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The title uses displayMedium with bold weight. The subtitle below it
                        // uses headlineSmall, and only md separates the two.
                        Text(
                            text = stringResource(R.string.license_canceled_title),
                            modifier = Modifier.fillMaxWidth(),
                            color = ParrotMaterialTheme.materialColors.onSurface,
                            style = ParrotMaterialTheme.typography.displayMedium
                                .copy(fontWeight = FontWeight.Bold),
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = stringResource(R.string.license_canceled_subtitle),
                            modifier = Modifier.fillMaxWidth(),
                            color = ParrotMaterialTheme.materialColors.onSurface,
                            style = ParrotMaterialTheme.typography.headlineSmall,
                            textAlign = TextAlign.Center,
                        )
                    }
                }


                // PaddingValues takes the horizontal value first, so the label gets gap.xl2 at its
                // sides and padding.xl2 above and below.
                Button(
                    onClick = onCheckLicenseClick,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ParrotMaterialTheme.materialColors.primary,
                        contentColor = ParrotMaterialTheme.materialColors.onPrimary,
                    ),
                    contentPadding = PaddingValues(dimens.gap.xl2, dimens.padding.xl2)
                ) {

                    Text(
                        text = stringResource(
                            R.string.button_get_license
                        )
                    )
                }

                // Help section: the troubleshooting text and the contact row are lg apart.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimens.gap.lg),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    AlreadyPaidHelp()

                    // The three links sit side by side with xl2 between them, centered as a group
                    // by the parent's horizontal alignment.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(dimens.gap.xl2)
                    ) {

                        ContactLink(
                            messageId = R.string.contact_help_center,
                            iconId = R.drawable.help_center_icon,
                            onClick = onHelpCenterClick
                        )

                        ContactLink(
                            messageId = R.string.contact_us_phone,
                            iconId = R.drawable.phone_icon,
                            onClick = onPhoneClick
                        )

                        ContactLink(
                            messageId = R.string.contact_us_email,
                            iconId = R.drawable.email_icon,
                            onClick = onEmailClick
                        )

                    }

                }

            }
        }
    }
}

/**
 * Stacks a bold heading over two plain lines, with no spacing between them. Each line fills the
 * width so that its centered text wraps around the middle.
 */
@Composable
private fun AlreadyPaidHelp(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        AlreadyPaidHelpLine(
            messageId = R.string.troubleshooting_title,
            style = ParrotMaterialTheme.typography.titleLarge
                .copy(fontWeight = FontWeight.Bold)

        )

        AlreadyPaidHelpLine(
            messageId = R.string.troubleshooting_line1,
        )

        AlreadyPaidHelpLine(
            messageId = R.string.troubleshooting_line2,
        )

    }

}

/**
 * The default style is read from the theme at each call. Callers such as the heading can pass a
 * modified copy. All lines share the onSurfaceVariant color.
 */
@Composable
private fun AlreadyPaidHelpLine(
    @StringRes messageId: Int,
    style: TextStyle = ParrotMaterialTheme.typography.titleLarge
) {
    Text(
        text = stringResource(messageId),
        modifier = Modifier.fillMaxWidth(),
        color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * The clip comes before clickable, so the press ripple is bounded by the small shape.
 * minimumInteractiveComponentSize comes after it, so the tap area is grown to the minimum touch
 * size even when the row itself is smaller.
 */
@Composable
private fun ContactLink(@StringRes messageId: Int, @DrawableRes iconId: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(ParrotMaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.gap.xs2),
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The icon carries no description and is tinted like the text, so the link reads as one
        // element.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            tint = ParrotMaterialTheme.materialColors.onSurfaceVariant
        )

        Text(
            text = stringResource(messageId),
            color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = ParrotMaterialTheme.typography.titleLarge
        )
    }
}

/**
 * Wraps the screen in ParrotMaterialTheme with the light color set. Without the theme, the token
 * lookups inside the screen would have no theme values to draw from.
 */
@Preview
@Composable
private fun LicenseCanceledContentPreview() {
    ParrotMaterialTheme(
        colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2)
    ) {
        LicenseCanceledContent(
            onCheckLicenseClick = {},
            onHelpCenterClick = {},
            onPhoneClick = {},
            onEmailClick = {}
        )
    }
}
