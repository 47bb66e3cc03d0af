/*
 * Renders FavoritesContent for the IDE preview with the first category selected and a do-nothing
 * selection callback.
 */
package io.dradazo.parrot_pos.ui.favorites

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.parrot_pos.domain.FavoriteType

@Preview
@Composable
fun FavoritesContentPreview() {
    FavoritesContent(
        favoriteType = FavoriteType.FIRST_CATEGORY,
        onFavoriteTypeSelected = {}
    )
}
