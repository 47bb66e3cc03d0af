/*
 * Shows a bordered card listing cashier names under an online-cashiers heading, each marked with
 * an "Online" chip. CashierListContent lays out the heading and card; the card's LazyColumn passes
 * each name to CashierStatus and falls back to EmptyListScreen when the list is empty. The preview
 * renders three sample names inside POSThemeV2 with an expanded width class.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LightGreen
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text

/**
 * The caller's modifier is applied only to the card, not to the outer column, so it sizes or
 * positions the list box itself.
 */
@Composable
fun CashierListContent(
    modifier: Modifier = Modifier,
    cashiers: List<String>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading row is fixed to the theme's icon size in height, so its height stays
        // constant whatever text it holds.
        Row(
            modifier = Modifier.height(ParrotTheme.dimens.iconSize),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {
            ParrotH5Text(
                text = stringResource(R.string.cashier_online)
            )
        }
        // fillMaxWidth(0.4f) makes the card take 40% of the width it is offered; for example,
        // 1000dp available gives a 400dp card.
        Card(
            modifier = modifier.fillMaxWidth(0.4f),
            shape = ParrotTheme.shapes.small,
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            border = BorderStroke(
                width = 1.dp,
                color = GrayInactive
            )
        ) {
            // The horizontal content padding insets both the status rows and their dividers from
            // the card's border.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = ParrotTheme.dimens.largeSpacing)
            ) {
                // Each name adds a status row followed by a divider, so n names produce n
                // dividers, including one under the last row.
                items(cashiers) {
                    CashierStatus(
                        cashierName = it,
                    )
                    HorizontalDivider()
                }
                // The empty-state item is added only when there are no names, so it never appears
                // alongside cashier rows.
                if (cashiers.isEmpty()) {
                    item {
                        EmptyListScreen()
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun CashierListContentPreview() {
    // The expanded width class drives the theme's sizing for the preview.
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        CashierListContent(
            cashiers = listOf("Cashier 1", "Cashier 2", "Cashier 3")
        )
    }
}

/**
 * Draws one cashier row, with the name on the left and a status chip on the right; it receives
 * only the name, so every row shows the same "Online" chip.
 */
@Composable
fun CashierStatus(
    cashierName: String
) {
    Row(
        modifier = Modifier
            .padding(
                vertical = ParrotTheme.dimens.normalSpacing
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the name take all width the chip leaves free, which pushes the chip to
        // the row's end.
        ParrotH3Text(
            modifier = Modifier.weight(1f),
            text = cashierName,
            textAlign = TextAlign.Start
        )
        // The chip's border uses the same colour as its container, so the outline blends into the
        // fill, and its empty onClick means a tap triggers no action.
        AssistChip(
            onClick = {
            },
            label = {
                Text(text = "Online")
            },
            leadingIcon = {
                // Green status bullet
                Box(
                    modifier = Modifier
                        .size(ParrotTheme.dimens.spacing10)
                        .clip(CircleShape)
                        .background(GreenBullet)
                        .align(Alignment.CenterVertically)
                )
            },
            shape = ParrotTheme.shapes.rounded,
            colors = AssistChipDefaults.assistChipColors(
                containerColor = LightGreen
            ),
            border = BorderStroke(
                width = 1.dp,
                color = LightGreen
            )
        )
    }
}
