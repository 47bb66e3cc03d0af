/*
 * Draws a full-width spinner header row, with the chosen item's label on the left and a drop-down
 * arrow on the right.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R

/**
 * getLabel is only ever called with a non-null item.
 */
internal class TransferSpinnerItemContent(val item: Any?, val getLabel: (Any) -> String?) {
    @Composable
    operator fun invoke() {
        // SpaceBetween pushes the label and the arrow to opposite edges of the row.
        Row(
                modifier = Modifier.fillMaxWidth().padding(ParrotTheme.dimens.normalSpacing),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null item, or a null result from getLabel, falls back to the select_option string,
            // so with nothing chosen the row shows that prompt.
            Text(
                    text = item?.let { getLabel(item) } ?: stringResource(id = R.string.select_option),
                    style = ParrotTheme.typography.body2
            )
            Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_drop_down_24),
                    contentDescription = "drop down arrow"
            )
        }
    }
}
