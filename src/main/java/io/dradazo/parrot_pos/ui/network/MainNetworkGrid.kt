/*
 * Renders the given network statuses as a lazily composed grid with two fixed columns, taking
 * padding and spacing from the theme's dimensions; each cell is one MainNetworkItem identified
 * only by its list position.
 */
package io.dradazo.parrot_pos.ui.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.NetworkStatus

/**
 * Lists each network interface in a two-column grid via [MainNetworkItem]. A lone interface
 * spans the full row width.
 */
@Composable
fun MainNetworkGrid(
    interfaces: List<NetworkStatus>,
    modifier: Modifier = Modifier,
) {
    val dimens = ParrotTheme.dimens
    // Horizontal inset is content padding, while the top gap comes from the modifier, so it stays
    // outside the scrolling area instead of scrolling away with the items.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(top = dimens.xlargeSpacing),
        contentPadding = PaddingValues(horizontal = dimens.xxxlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.largeSpacing),
        horizontalArrangement = Arrangement.spacedBy(dimens.xlargeSpacing),
    ) {
        // With one interface its span is 2, filling both columns; with two or more, each item
        // spans 1, so with three interfaces the third sits alone in the left column.
        items(
            count = interfaces.size,
            span = { GridItemSpan(if (interfaces.size == 1) 2 else 1) },
        ) { index ->
            MainNetworkItem(interfaces[index])
        }
    }
}
