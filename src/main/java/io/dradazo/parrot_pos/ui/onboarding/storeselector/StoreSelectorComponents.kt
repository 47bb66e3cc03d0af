/*
 * Builds the store-picking screen from a search bar and a selectable list of stores.
 * StoreSelectorContent lays out a heading, subtitle and search bar, then shows either
 * StoreSelectorEmptyState or a lazy list of StoreItem rows. State is hoisted: the caller supplies
 * the stores to show, the current selection and the query, and gets taps and typed text back
 * through callbacks. Selection is matched by store id, not by object identity.
 */
package io.dradazo.parrot_pos.ui.onboarding.storeselector

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSearchBar
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.compose.theme.ParrotTheme

/**
 * Every row carries the same test tag, so tests locate all rows through one tag and tell them
 * apart by index or text.
 */
@Composable
fun StoreItem(
    storeName: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("storeSelectorItem")
            .clickable(onClick = onClick)
            .padding(horizontal = ParrotTheme.dimens.normalSpacing, vertical = ParrotTheme.dimens.smallSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ParrotBody1Text(text = storeName, textAlign = TextAlign.Start)
        // With onClick set to null the radio button only displays the selection, and taps anywhere
        // on the row go to the row's clickable.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = parrotRed)
        )
    }
}

@Composable
fun StoreSelectorContent(
    stores: List<POSStore>,
    selectedStore: POSStore?,
    searchQuery: String,
    onStoreSelected: (POSStore) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ParrotH1Text(text = stringResource(R.string.select_your_store))

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))
        ParrotSubtitle1Text(text = stringResource(R.string.select_your_store_subtitle))
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))


        ParrotSearchBar(
            modifier = Modifier.fillMaxWidth(0.33f),
            placeholderText = stringResource(R.string.search_store_hint),
            onSearchTextChanged = onSearchQueryChanged
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

        // The "no results" state appears only when the list is empty and the query has visible
        // characters. An empty list with a blank or whitespace-only query takes the else branch
        // and shows an empty LazyColumn instead.
        if (stores.isEmpty() && searchQuery.isNotBlank()) {
            // weight(1f) gives this column the outer Column's remaining height, so the empty state
            // is centred in the space below the search bar.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                StoreSelectorEmptyState(
                    title = stringResource(R.string.no_results_found)
                )
            }
        } else {
            // The 0.33f width matches the search bar, so rows line up under it, and weight(1f)
            // lets the list scroll within the leftover height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing)
            ) {
                // Keying by id keeps each row's identity stable as filtering changes the list.
                // LazyColumn rejects duplicate keys, so ids must be unique within stores. A store
                // counts as selected if its id matches, even when it is a different instance.
                items(stores, key = { it.id }) { store ->
                    StoreItem(
                        storeName = store.name,
                        selected = selectedStore?.id == store.id,
                        onClick = { onStoreSelected(store) }
                    )
                }
            }
        }
    }
}


/**
 * Emits its image and text without a container of its own, so their arrangement comes from the
 * caller's scope. In this file, that is the centred Column above. The modifier applies only to the
 * image.
 */
@Composable
fun StoreSelectorEmptyState(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
) {
    // Padding comes before size, so the icon draws at the given width and height and its footprint
    // grows by largeSpacing on each side.
    Image(
        painter = painterResource(id = R.drawable.ic_no_snaps),
        contentDescription = null,
        modifier = modifier
            .padding(ParrotTheme.dimens.largeSpacing)
            .size(
                PosTheme.dimens.orderTypeEmptyStateIconWidth,
                PosTheme.dimens.orderTypeEmptyStateIconHeight
            ),
    )
    ParrotH2Text(text = title)
    // An empty subtitle, the default, is omitted, but a whitespace-only subtitle still renders.
    if (subtitle.isNotEmpty()) {
        ParrotH3Text(text = subtitle)
    }
}
