/*
 * Draws one product tile for a menu: a bordered surface with the name and price on the left and a
 * colored strip on the right, placed as the button of a ParrotMenu whose single entry toggles the
 * favorite state. A tap calls onClick(item). A long press calls the click lambda that ParrotMenu
 * hands to the button. Choosing the menu entry calls onFavoriteClick(item, !favorite). The card
 * keeps no state of its own: favorite, selection, highlight and availability all come from the
 * caller, so the tile changes only when the caller recomposes it with new values.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.PosTheme

/**
 * Card de produto exibida no menu
 * @param modifier Modifier
 * @param text Nome do produto
 * @param price Preço do produto
 * @param isSelected Se o item está selecionado
 * @param favorite Se o item está favoritado
 * @param onClick Callback de clique no card
 * @param onFavoriteClick Callback Clique no item de favoritar ou desfavoritar
 */
@Composable
fun <T : Any> PosProductCard(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    text: String,
    price: String,
    item: T,
    isAvailable: Boolean = true,
    isSelected: Boolean = false,
    favorite: Boolean = false,
    favoriteEnabled: Boolean = true,
    highlighted: Boolean = false,
    onClick: (item: T) -> Unit = {},
    onFavoriteClick: (item: T, flag: Boolean) -> Unit = { _, _ -> }
) {
    // The menu balloon is black for a product that is already a favorite and grey otherwise.
    val balloonTint = if (favorite) black else grayInactive
    // The one entry names the action it will perform: the unfavorite text with a filled star when
    // favorite is true, and the favorite text with a hollow star when it is false. The caller's
    // modifier goes to the inner Surface, not to this menu.
    ParrotMenu(
        items = listOf(
            MenuItem(
                text = stringResource(
                    id = if (favorite) R.string.favoritos_desfavoritar_produto else R.string.favoritos_favoritar_produto
                ),
                iconId = if (favorite) R.drawable.user_filled_star else R.drawable.user_hollow_star,
                value = item
            )
        ),
        modifier = Modifier.background(Color.White),
        menuModifier = Modifier.background(balloonTint),
        button = { click ->
            Surface(
                modifier = modifier
                    .width(PosTheme.dimens.menuCardWidthSize)
                    .defaultMinSize(minHeight = PosTheme.dimens.productCardHeightSize)
                    .border(
                        width = Dp.Hairline,
                        color = if (isSelected) Color.Black else grayInactive,
                        shape = ParrotTheme.shapes.medium
                    )
                    .combinedClickable(
                        enabled = isAvailable,
                        // Pressionar longamente abre o menu de favoritos
                        onLongClick = {
                            if (favoriteEnabled) {
                                // The click lambda comes from ParrotMenu. With favoriteEnabled
                                // false a long press does nothing. Because enabled is isAvailable,
                                // an unavailable card ignores both tap and long press.
                                click()
                            }
                        },
                        onClick = { onClick(item) }
                    ),
                shape = ParrotTheme.shapes.medium,
                color = if (highlighted) veryLightBlue else Color.White
            ) {
                // IntrinsicSize.Max fixes the row height to its tallest child, so the
                // fillMaxHeight on the text column and on the strip both resolve to that height
                // and the strip always matches the text block.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max)
                ) {
                    // SpaceBetween keeps the name at the top and the price row at the bottom when
                    // the card's minimum height is taller than its content.
                    Column(
                        modifier = Modifier
                            .width(PosTheme.dimens.productCardWidthTextSize)
                            .fillMaxHeight()
                            .padding(PosTheme.dimens.menuCardSpacing),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Color.Unspecified supplies no explicit color, so the text keeps its
                        // default; unavailable products are greyed out.
                        ParrotH7Text(
                            text = text,
                            color = if (isAvailable) Color.Unspecified else grayInactive,
                            textAlign = TextAlign.Start
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            ParrotSubtitle1Text(
                                modifier = Modifier.padding(top = PosTheme.dimens.menuCardSpacing),
                                text = price,
                                color = if (isAvailable) Color.Unspecified else grayInactive,
                            )

                            // The small star needs both flags, so a favorite product shows no star
                            // when favoriteEnabled is false.
                            if (favoriteEnabled && favorite) {
                                Image(
                                    painter = painterResource(id = R.drawable.average_filled_star_small_1),
                                    contentDescription = null,
                                    modifier = Modifier.size(PosStaticDimens.Margin_Large)
                                )
                            }
                        }
                    }

                    // Faixa lateral com a cor do produto
                    val blockColor = when {
                        // Order matters: highlight wins only for available products, and the strip
                        // then takes the same veryLightBlue as the Surface, blending in.
                        isAvailable && highlighted -> veryLightBlue
                        // An unavailable product keeps a white strip white and turns any other
                        // color into whiteSmoke. For example, grayInactive with isAvailable false
                        // gives whiteSmoke.
                        !isAvailable -> if (color == Color.White) Color.White else whiteSmoke
                        else -> color
                    }
                    // The strip width plus the text column width make up the row inside the fixed
                    // card width.
                    Spacer(
                        modifier = Modifier
                            .width(PosTheme.dimens.productCardWidthColorSize)
                            .fillMaxHeight()
                            .background(blockColor)
                    )
                }
            }
        },
        onItemSelected = { onFavoriteClick(item, favorite.not()) },
    )
}

/**
 * Renders the default card in both light and dark modes.
 */
@PreviewLightDark
@Composable
private fun PosProductCardPreview() {
    // The card is wrapped in POSThemeV2 with the Medium width class.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // item = "" makes T a String. onClick and onFavoriteClick keep their defaults, which do
        // nothing.
        PosProductCard(
            color = grayInactive,
            text = "Quinoa, Mango e Mirtilo",
            price = "R$29,99",
            item = "",
            isAvailable = true,
            isSelected = false,
            favorite = false,
        )
    }
}

@PreviewLightDark
@Composable
private fun PosProductHighlightedCardPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // With highlighted true, both the surface and the strip are veryLightBlue, so the
        // grayInactive color is not visible here.
        PosProductCard(
            color = grayInactive,
            text = "Quinoa, Mango e Mirtilo",
            price = "R$29,99",
            item = "",
            isAvailable = true,
            isSelected = false,
            favorite = false,
            highlighted = true
        )
    }
}
