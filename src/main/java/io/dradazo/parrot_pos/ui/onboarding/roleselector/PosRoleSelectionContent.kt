/*
 * Draws the onboarding step where the user picks whether this device acts as the main or the
 * secondary POS. PosRoleSelectionContent holds no state of its own: it takes the current role from
 * the caller, marks the matching card as selected, and reports taps through onRoleSelected. The
 * caller must therefore feed the chosen role back in before the highlight moves. Each card is
 * drawn by PosRoleSelectorItem, which builds its layout ids and test tags from the suffixes it is
 * given.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayBackground
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import java.util.UUID

const val BUILD_TYPE_SUPPORT = "support"

/**
 * Declared on ColumnScope, so it can only be called inside a Column. With the default UNDEFINED
 * role neither card is highlighted, and the default callback ignores taps.
 */
@Composable
fun ColumnScope.PosRoleSelectionContent(
    role: POSRole = POSRole.UNDEFINED,
    onRoleSelected: (POSRole) -> Unit = { },
    modifier: Modifier = Modifier
) {
    // Every element in this file gets the same string as both its layout id and its test tag, so
    // tests and layout lookups use one name.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .layoutId("colPosRoleSelectionContent")
            .testTag("colPosRoleSelectionContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ParrotH1Text(
            text = stringResource(R.string.role_selection_title),
            modifier = Modifier
                .layoutId("textPosSelectionTitle")
                .testTag("textPosSelectionTitle")
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))

        // Cards share the height of the tallest one
        Row(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both cards splits the Row's 60% width equally. The click always
            // reports MAIN, even when MAIN is already selected, so tapping a selected card calls
            // onRoleSelected again.
            PosRoleSelectorItem(
                icon = R.drawable.ic_pos_main,
                title = stringResource(R.string.pos_main),
                subtitle = stringResource(R.string.description_pos_main),
                selected = role == POSRole.MAIN,
                tagSuffix = "cardMainPos",
                testTagSuffix = "cardMainPos",
                modifier = Modifier
                    .weight(1f)
                    .layoutId("layoutMainPos")
                    .testTag("layoutMainPos")
                    .clickable { onRoleSelected(POSRole.MAIN) }
            )

            // Both cards compare against the single role value, so at most one of them is
            // highlighted at any time.
            PosRoleSelectorItem(
                icon = R.drawable.ic_pos_sec,
                title = stringResource(R.string.pos_secondary),
                subtitle = stringResource(R.string.description_pos_secondary),
                selected = role == POSRole.SECONDARY,
                tagSuffix = "cardSecondaryPos",
                testTagSuffix = "cardSecondaryPos",
                modifier = Modifier
                    .weight(1f)
                    .layoutId("layoutSecPos")
                    .testTag("layoutSecPos")
                    .clickable { onRoleSelected(POSRole.SECONDARY) }
            )
        }

    }
}

/**
 * Draws one bordered card with the icon, title and subtitle stacked top to bottom. The border is
 * red when selected and grayBackground otherwise.
 */
@Composable
fun PosRoleSelectorItem(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String = "",
    selected: Boolean = false,
    tagSuffix: String = UUID.randomUUID().toString(),
    testTagSuffix: String = UUID.randomUUID().toString(),
    modifier: Modifier = Modifier
) {
    // fillMaxHeight stretches the card to the height the parent Row settles on through
    // IntrinsicSize.Max. A card with a shorter subtitle therefore keeps its border as tall as the
    // tallest card.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = if (selected) red else grayBackground,
                shape = ParrotTheme.shapes.large
            )
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The padding sits inside the border, so the content keeps its distance from the drawn
        // outline.
        Column(
            modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The image tag joins "imgPos" directly to the suffix, while the text tags add an
            // underscore. For the suffix cardMainPos this gives imgPoscardMainPos,
            // textTitlePos_cardMainPos and textDetailPos_cardMainPos.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .layoutId("imgPos$tagSuffix")
                    .testTag("imgPos$testTagSuffix")
            )

            ParrotH3Text(
                text = title,
                modifier = Modifier
                    .layoutId("textTitlePos_$tagSuffix")
                    .testTag("textTitlePos_$testTagSuffix")
            )

            ParrotSubtitle1Text(
                text = subtitle,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .layoutId("textDetailPos_$tagSuffix")
                    .testTag("textDetailPos_$testTagSuffix")
            )
        }

    }
}

/**
 * The two annotations render this one function twice, once in light mode and once in night mode,
 * both in the expanded width class.
 */
@Preview(showBackground = true)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PosRoleSelectorScreenContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {

    }
}
