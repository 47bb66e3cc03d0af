package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag


import androidx.compose.foundation.Image
import androidx.compose.foundation.border

import androidx.compose.ui.Alignment

import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

import androidx.compose.foundation.layout.Arrangement

/**
 * A composable that displays a row of two images with a remove icon on the left and an add icon on the right.
 * The images are clickable and will call the [onCountChange] callback with the new count.
 *
 * @param count The initial count.
 * @param min The count at or below which the remove image is disabled.
 * @param onCountChange The callback to call when the count changes.
 */
@Composable
fun PosCount(
    count: Int = 0,
    min: Int = 1,
    onCountChange: (Int) -> Unit
) {
    // The count is seeded from the initial value only once; later changes to count are ignored, so
    // the row keeps its own value from then on.
    var countState by remember { mutableStateOf(count) }

    Row(
        modifier = Modifier
            .border(1.dp, Black, ParrotTheme.shapes.small)
            .padding(
                horizontal = ParrotTheme.dimens.largeSpacing,
                vertical = ParrotTheme.dimens.normalSpacing
            )
            .testTag("posCount"),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_minus),
            contentDescription = "remove",
            modifier = Modifier.clickable(
                enabled = countState > min
            ) {
                countState -= 1
                // The callback receives the value after the decrement, for example 3 becomes 2 and
                // 2 is passed.
                onCountChange(countState)
            }
        )

        ParrotH5Text(text = countState.toString())

        Image(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = "add",
            modifier = Modifier.clickable {
                // Add has no upper bound, so repeated clicks keep increasing the count.
                countState += 1
                onCountChange(countState)
            }
        )
    }
}

@Composable
fun PosCountPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosCount(
            onCountChange = { }
        )
    }
}
