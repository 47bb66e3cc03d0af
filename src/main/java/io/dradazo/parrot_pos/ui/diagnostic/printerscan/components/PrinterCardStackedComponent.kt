/*
 * Builds the Compose pieces for a printer-scan diagnostic card. `CardStackedCustom` sets a
 * `Heading` (header plus subheader) above a divider, then renders each `StepItem` through `Steps`,
 * passing its icon, color, title and subtitle in list order. `Header` is a separate block: an icon
 * in a circle beside a title, then a description, an optional detail line and optional bullet
 * lines. None of these functions keep state, so what they show depends only on their arguments and
 * the values in `ParrotMaterialTheme`.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import io.dradazo.designsystem.theme.ParrotMaterialTheme

@Composable
fun CardStackedCustom(
    modifier: Modifier,
    header: String,
    subheader: String,
    steps: List<StepItem>
) {
    // `fillMaxWidth` is always added to the caller's modifier, so the card spans the available
    // width whatever modifier is passed.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = ParrotMaterialTheme.materialColors.surfaceContainerLowest
        )
    ) {
        Column(
            modifier = Modifier.padding(ParrotMaterialTheme.dimens.padding.xl2),
            verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            Heading(header = header, subheader = subheader)
        }
        // The divider runs the full card width because it sits outside both padded columns, each
        // of which uses `xl2` padding.
        HorizontalDivider()

        Column(
            modifier = Modifier.padding(ParrotMaterialTheme.dimens.padding.xl2),
            verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xl),
            horizontalAlignment = Alignment.Start,
        ) {
            // Steps appear in list order with `xl` spacing between them; an empty list still
            // leaves the padded column below the divider.
            steps.forEach { step ->
                Steps(
                    icon = step.icon,
                    iconColor = step.iconColor,
                    title = step.title,
                    subtitle = step.subtitle,
                )
            }
        }
    }
}

/**
 * `containerColor` sets only the circle behind the icon, not the text; `detail` and `bullets` can
 * each be left out independently.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    containerColor: Color = ParrotMaterialTheme.materialColors.primaryContainer,
    title: String,
    description: String,
    detail: String? = null,
    bullets: Array<String>? = null,

    ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.sm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `background` comes before `padding`, so the circle is drawn behind the `sm` padding
            // as well as the icon; swapping the order would shrink the circle to the icon's own
            // bounds.
            Box(
                Modifier
                    .background(
                        color = containerColor,
                        shape = CircleShape,
                    )
                    .padding(ParrotMaterialTheme.dimens.padding.sm),
                contentAlignment = Alignment.TopStart,
            ) {
                // A null `contentDescription` marks the icon as decorative, so accessibility
                // services read only the title.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                )
            }

            Text(
                text = title,
                color = ParrotMaterialTheme.materialColors.onSurface,
                style = ParrotMaterialTheme.typography.headlineSmall
            )
        }

        // Padding on all sides makes this `Spacer` `2 × xs2` tall, and the column's `xs` spacing
        // adds to that on both sides.
        Spacer(modifier = Modifier.padding(ParrotMaterialTheme.dimens.padding.xs2))

        Text(
            text = description,
            style = ParrotMaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal)
        )
        // A null `detail` adds no `Text` and no extra column gap.
        if (detail != null) {
            Text(
                text = detail,
                style = ParrotMaterialTheme.typography.bodyLarge
            )
        }

        // The fixed `xs` height is added on top of the column's own `xs` spacing before and after
        // it.
        Spacer(modifier = Modifier.height(ParrotMaterialTheme.dimens.padding.xs))

        // A null array and an empty array both render nothing; each string becomes one plain
        // `Text` with no marker added.
        if (bullets != null) {
            bullets.forEach { bullet ->
                Text(
                    text = bullet,
                    style = ParrotMaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

@Composable
fun Heading(
    modifier: Modifier = Modifier,
    header: String,
    subheader: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = header,
            style = ParrotMaterialTheme.typography.titleLarge
        )
        Text(
            text = subheader,
            style = ParrotMaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * With the default `Color.Unspecified`, `Icon` applies no tint, so the vector keeps its own
 * colors.
 */
@Composable
fun Steps(
    icon: ImageVector,
    iconColor: Color = Color.Unspecified,
    title: String,
    subtitle: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.md),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = iconColor,
        )
        // No spacing is set between title and subtitle, so they sit tight, unlike the spaced
        // columns above.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = ParrotMaterialTheme.materialColors.onSurface,
                style = ParrotMaterialTheme.typography.titleMedium
            )

            Text(
                text = subtitle,
                color = ParrotMaterialTheme.materialColors.onSurface,
                style = ParrotMaterialTheme.typography.bodyLarge
            )
        }
    }
}
