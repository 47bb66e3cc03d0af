/*
 * Draws a picker of three favorite-category cards and ties it to a view model. FavoritesScreen
 * applies the theme and passes viewModel.favoriteTypeSelected into FavoritesContent, sending taps
 * to setSelectedFavoriteType. FavoritesContent lays out a heading and a row of three FavoriteItem
 * cards, and checks a card only when its enum value equals the current selection. FavoriteItem
 * keeps no selection state: it reports its own item on tap. The checked card changes only when the
 * caller passes a new favoriteType.
 */
package io.dradazo.parrot_pos.ui.favorites

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.FavoriteType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Generic card that shows an image, a checkbox, a title and a description. isSelected drives both
 * the checkbox and the selectable semantics, and a tap calls onItemSelected with the same item it
 * was given, so T can be any value the caller matches on.
 */
@Composable
fun <T> FavoriteItem(
    item: T,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    onItemSelected: (T) -> Unit
) {
    // Remembered so the same interaction source lasts across recompositions; the selectable
    // modifier and its ripple share it.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole surface is the click target, with a checkbox role for accessibility. fillMaxHeight
    // lets each card stretch to the row height, which FavoritesContent sets to its tallest child.
    Surface(
        modifier = modifier
            .selectable(
                selected = isSelected,
                indication = ripple(color = Color.White),
                interactionSource = interactionSource,
                role = Role.Checkbox,
                onClick = { onItemSelected(item) }
            )
            .fillMaxHeight(),
        color = ParrotTheme.colors.background,
        shape = ParrotTheme.shapes.medium,
        border = BorderStroke(
            ParrotTheme.dimens.xsmallSpacing,
            ParrotTheme.colors.border
        )
    ) {
        ConstraintLayout(
            Modifier.padding(
                ParrotTheme.dimens.largeSpacing
            ),
        ) {
            // The image and checkbox sit in the top corners, the title goes under the image, and
            // the description goes under the title, all aligned to the start.
            val (titleRef, checkIconRef, imageIconRef, descriptionRef) = createRefs()
            Image(
                painterResource(image),
                "fullAlarmIcon",
                Modifier.padding(
                    ParrotTheme.dimens.normalSpacing
                ).constrainAs(imageIconRef) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start)
                })
            // With onCheckedChange null the checkbox only displays state and handles no taps of
            // its own; toggling comes from the surface's selectable onClick.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                modifier = Modifier.padding(
                    ParrotTheme.dimens.normalSpacing
                ).constrainAs(checkIconRef) {
                    top.linkTo(anchor = parent.top)
                    end.linkTo(anchor = parent.end)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = parrotRed
                ),
            )
            val titleStr = stringResource(id = title)
            ParrotH3Text(
                text = titleStr,
                modifier = Modifier.padding(
                    ParrotTheme.dimens.normalSpacing
                ).constrainAs(titleRef) {
                    // The title is anchored to the image bottom rather than the parent top, so the
                    // checkbox's height does not move the text.
                    top.linkTo(anchor = imageIconRef.bottom)
                    start.linkTo(anchor = parent.start)
                },
            )
            val descriptionStr = stringResource(id = description)
            ParrotBody1Text(
                text = descriptionStr,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(
                    ParrotTheme.dimens.normalSpacing
                ).constrainAs(descriptionRef) {
                    top.linkTo(anchor = titleRef.bottom)
                    start.linkTo(anchor = parent.start)
                }
            )
        }
    }
}

/**
 * Stateless: each card's selection comes from comparing favoriteType. For example, with
 * FIRST_CATEGORY the first card is checked and the others are not. Tapping the third card calls
 * onFavoriteTypeSelected(HIDDEN), and the checks only move after the caller passes HIDDEN back in.
 */
@Composable
fun FavoritesContent(
    favoriteType: FavoriteType,
    onFavoriteTypeSelected: (FavoriteType) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // The heading is centered on its own, even though the column aligns children to the start.
        ParrotH1Text(
            Modifier.align(
                alignment = Alignment.CenterHorizontally
            ),
            R.string.select_favorite_to_edit
        )
        Spacer(
            modifier = Modifier.size(
                size = ParrotTheme.dimens.xxlargeSpacing
            )
        )
        // The row takes 80% of the width and is centered. IntrinsicSize.Max sets its height to the
        // tallest card, and each card's fillMaxHeight then makes all three the same height.
        Row(
            modifier = Modifier.fillMaxWidth(fraction = 0.8f)
                .align(
                    alignment = Alignment.CenterHorizontally
                )
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(
                space = ParrotTheme.dimens.xlargeSpacing
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each card gets weight 1f, so the three share the row width equally after the
            // xlargeSpacing gaps. The test tags let UI tests find each card.
            FavoriteItem(
                item = FavoriteType.FIRST_CATEGORY,
                modifier = Modifier.weight(
                        weight = 1f
                    ).testTag(
                    tag = "firstCategory"
                ),
                image = R.drawable.ic_rounded_arrow_circle_left,
                title = R.string.first_category,
                description = R.string.first_category_description,
                isSelected = favoriteType == FavoriteType.FIRST_CATEGORY,
                onItemSelected = onFavoriteTypeSelected
            )
            FavoriteItem(
                item = FavoriteType.LAST_CATEGORY,
                modifier = Modifier.weight(
                        weight = 1f
                    ).testTag(
                    tag = "lastCategory"
                ),
                image = R.drawable.ic_rounded_arrow_circle_right,
                title = R.string.last_category,
                description = R.string.last_category_description,
                isSelected = favoriteType == FavoriteType.LAST_CATEGORY,
                onItemSelected = onFavoriteTypeSelected
            )
            FavoriteItem(
                item = FavoriteType.HIDDEN,
                modifier = Modifier.weight(
                        weight = 1f
                    ).testTag(
                    tag = "hidden"
                ),
                image = R.drawable.ic_rounded_arrow_circle_down,
                title = R.string.hidden,
                description = R.string.hidden_description,
                isSelected = favoriteType == FavoriteType.HIDDEN,
                onItemSelected = onFavoriteTypeSelected
            )
        }
    }
}

/**
 * Preview with FIRST_CATEGORY checked and a no-op callback, so taps in the preview never change
 * the checked card.
 */
@Composable
private fun FavoritesPreview() {
    POSThemeV2(
        WindowWidthSizeClass.Medium,
    ) {
        FavoritesContent(
            favoriteType = FavoriteType.FIRST_CATEGORY,
            onFavoriteTypeSelected = {}
        )
    }
}

/**
 * The window width class passed in selects the theme variant. The screen shows a new selection
 * only when favoriteTypeSelected on the view model changes after setSelectedFavoriteType.
 */
@Composable
fun FavoritesScreen(viewModel: FavoritesViewModel, theme: WindowWidthSizeClass) {
    POSThemeV2(
        theme
    ) {
        FavoritesContent(
            favoriteType = viewModel.favoriteTypeSelected,
            onFavoriteTypeSelected = { viewModel.setSelectedFavoriteType(it) }
        )
    }
}
