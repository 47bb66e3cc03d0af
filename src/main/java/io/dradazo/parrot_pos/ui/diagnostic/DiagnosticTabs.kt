/*
 * Draws a row of four diagnostic tabs: network, printer, database and security. The caller owns
 * the selected tab. The current index comes in through selectedTabIndex, and clicks are only
 * reported through onTabSelected, so nothing changes on screen until the caller passes a new index
 * back. That one index sets where the red indicator sits, which tab is marked selected, and
 * whether each title is black or gray.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview


import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text


import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun DiagnosticTabs(
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {

    // List order defines the indices sent to onTabSelected: 0 network, 1 printer, 2 database, 3
    // security.
    val tabTitles = listOf(
        stringResource(R.string.network),
        stringResource(R.string.printer),
        stringResource(R.string.database),
        stringResource(R.string.security)
    )


    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = Color.Transparent,
        contentColor = Color.Black,
        indicator = { tabPositions ->
            // tabIndicatorOffset is a member extension of TabRowDefaults
            with(TabRowDefaults) {
                // selectedTabIndex indexes tabPositions directly, so it must stay within 0..3 for
                // this lookup to succeed.
                SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    color = ParrotRed
                )
            }
        }
    ) {
        tabTitles.forEachIndexed { index, title ->
            val textColor = if (selectedTabIndex == index)
                Color.Black
            else
                Color.Gray
            Tab(
                selected = selectedTabIndex == index,
                onClick = { onTabSelected(index) },
                text = {
                    ParrotH3Text(
                        text = title,
                        style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Medium),
                        color = textColor
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun DiagnosticTabsPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // Shows the network tab (index 0) as selected, with a click handler that does nothing.
        DiagnosticTabs(0) {}
    }
}
