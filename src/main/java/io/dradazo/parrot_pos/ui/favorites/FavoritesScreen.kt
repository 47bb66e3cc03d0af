package io.dradazo.parrot_pos.ui.favorites

import H.n2
import H.q2
import H.v2
import K0.d_2
import K0.h_2
import M0.i_2
import S.b_2
import a1.j_2
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.selection.a_2
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.m1_2
import androidx.constraintlayout.compose.ConstraintLayout
import e.O_2
import e.r_2
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.FavoriteType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import k.c0_2
import k.f_2
import k.x0_2
import k.y0_2
import o0.s0_2

/**
 * One selectable card in the favorites row. It is generic so the callback receives the exact value
 * passed as item.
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
    // The interaction source is remembered so that press and ripple state survive recomposition
    // instead of being reset on every frame.
    val interactionSource = remember { MutableInteractionSource() }
    // The selectable modifier reports the selected state and role to accessibility. Clicking
    // always passes this card's own item, so a tap on an already selected card calls back again
    // with the same value.
    Surface(
        modifier = B_2.d(
            a_2.b(
                modifier = modifier,
                selected = isSelected,
                indication = v2.h(color = s0_2.b.k()),
                interactionSource = interactionSource,
                role = i_2.b.f(),
                onClick = { onItemSelected(item) }
            )
        ),
        color = ParrotTheme.colors.background,
        shape = ParrotTheme.shapes.medium,
        border = r_2.a(
            ParrotTheme.dimens.xsmallSpacing,
            ParrotTheme.colors.border
        )
    ) {
        ConstraintLayout(
            w_2.n(
                modifier = Modifier,
                padding = ParrotTheme.dimens.largeSpacing
            ),
        ) {
            val (titleRef, checkIconRef, imageIconRef, descriptionRef) = createRefs()
            O_2.c(
                d_2.c(image),
                "fullAlarmIcon",
                w_2.n(
                    modifier = Modifier,
                    padding = ParrotTheme.dimens.normalSpacing
                ).constrainAs(imageIconRef) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start)
                })
            // onCheckedChange is null, so the checkbox only shows selection. Taps are handled by
            // the enclosing selectable Surface, and the whole card stays one click target.
            q2.c(
                checked = isSelected,
                onCheckedChange = null,
                modifier = w_2.n(
                    modifier = Modifier,
                    padding = ParrotTheme.dimens.normalSpacing
                ).constrainAs(checkIconRef) {
                    top.linkTo(anchor = parent.top)
                    end.linkTo(anchor = parent.end)
                },
                colors = n2.a.a(
                    checkedColor = parrotRed
                ),
            )
            val titleStr = h_2.c(stringRes = title)
            ParrotH3Text(
                text = titleStr,
                modifier = w_2.n(
                    modifier = Modifier,
                    padding = ParrotTheme.dimens.normalSpacing
                ).constrainAs(titleRef) {
                    // The title is chained below the image and the description below the title.
                    // Both start at the parent start, while the checkbox sits top-end beside the
                    // image.
                    top.linkTo(anchor = imageIconRef.bottom)
                    start.linkTo(anchor = parent.start)
                },
            )
            val descriptionStr = h_2.c(stringRes = description)
            ParrotBody1Text(
                text = descriptionStr,
                textAlign = j_2.b.f(),
                modifier = w_2.n(
                    modifier = Modifier,
                    padding = ParrotTheme.dimens.normalSpacing
                ).constrainAs(descriptionRef) {
                    top.linkTo(anchor = titleRef.bottom)
                    start.linkTo(anchor = parent.start)
                }
            )
        }
    }
}

/**
 * Shows one card per FavoriteType option. Exactly one card is checked when favoriteType equals one
 * of the three values shown here.
 */
@Composable
fun FavoritesContent(
    favoriteType: FavoriteType,
    onFavoriteTypeSelected: (FavoriteType) -> Unit
) {
    Column(
        modifier = B_2.h(modifier = Modifier),
        horizontalAlignment = h0.e_2.a.k(),
        verticalArrangement = f_2.a.e()
    ) {
        ParrotH1Text(
            k.r_2.a.c(
                modifier = Modifier,
                horizontalAlignment = h0.e_2.a.g()
            ),
            R.string.select_favorite_to_edit
        )
        Spacer(
            modifier = B_2.i(
                modifier = Modifier,
                size = ParrotTheme.dimens.xxlargeSpacing
            )
        )
        // The row takes 80% of the width, centered, and its height is the intrinsic maximum, so
        // all cards reach the height of the tallest one even when description lengths differ.
        Row(
            modifier = n_2.a(
                modifier = k.r_2.a.c(
                    modifier = B_2.g(modifier = Modifier, fraction = 0.8f),
                    horizontalAlignment = h0.e_2.a.g()
                ),
                intrinsicSize = c0_2.Max
            ),
            horizontalArrangement = f_2.a.r(
                spacing = ParrotTheme.dimens.xlargeSpacing
            ),
            verticalAlignment = h0.e_2.a.l()
        ) {
            // Each card gets weight 1f, so the three split the row's width equally; the test tag
            // lets UI tests find this card. Keep tags unique per card.
            FavoriteItem(
                item = FavoriteType.FIRST_CATEGORY,
                modifier = m1_2.a(
                    modifier = x0_2.b(
                        scope = y0_2.a,
                        modifier = Modifier,
                        weight = 1f
                    ),
                    tag = "firstCategory"
                ),
                image = R.drawable.ic_rounded_arrow_circle_left,
                title = R.string.first_category,
                description = R.string.first_category_description,
                isSelected = favoriteType == FavoriteType.FIRST_CATEGORY,
                onItemSelected = onFavoriteTypeSelected
            )
            // Same layout as the first card; only the value, icon, texts and test tag differ.
            FavoriteItem(
                item = FavoriteType.LAST_CATEGORY,
                modifier = m1_2.a(
                    modifier = x0_2.b(
                        scope = y0_2.a,
                        modifier = Modifier,
                        weight = 1f
                    ),
                    tag = "lastCategory"
                ),
                image = R.drawable.ic_rounded_arrow_circle_right,
                title = R.string.last_category,
                description = R.string.last_category_description,
                isSelected = favoriteType == FavoriteType.LAST_CATEGORY,
                onItemSelected = onFavoriteTypeSelected
            )
            // Same layout as the first card; only the value, icon, texts and test tag differ.
            FavoriteItem(
                item = FavoriteType.HIDDEN,
                modifier = m1_2.a(
                    modifier = x0_2.b(
                        scope = y0_2.a,
                        modifier = Modifier,
                        weight = 1f
                    ),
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
 * A fixed selection and a no-op callback let the layout render without a view model.
 */
@Composable
private fun FavoritesPreview() {
    POSThemeV2(
        b_2.b.g(),
    ) {
        FavoritesContent(
            favoriteType = FavoriteType.FIRST_CATEGORY,
            onFavoriteTypeSelected = {}
        )
    }
}

/**
 * The selection state is read from the view model on each composition. A tap writes back through
 * setSelectedFavoriteType, so the checked card follows the view model rather than any local state.
 */
@Composable
fun FavoritesScreen(viewModel: FavoritesViewModel, theme: b_2) {
    POSThemeV2(
        theme
    ) {
        FavoritesContent(
            favoriteType = viewModel.favoriteTypeSelected,
            onFavoriteTypeSelected = { viewModel.setSelectedFavoriteType(it) }
        )
    }
}
