/*
 * Shows three DeliveryCodeContent samples stacked in a column beside an empty spacer of equal
 * weight, so they occupy the right half of the row. Every call passes the same two code strings
 * and no-op callbacks, and only the first label and the first two flags change between calls.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.delivery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DeliveryCodeContentSamples() {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Empty half that keeps the samples in the right half of the width
        Row(modifier = Modifier.weight(1f)) {
        }

        // The Column's weight of 1f matches the spacer's 1f, so a 400dp-wide row gives each side
        // 200dp.
        Column(modifier = Modifier.weight(1f)) {
            // This is the baseline sample, with all four flags false.
            DeliveryCodeContent(
                "10/10/25",
                "122131",
                "234253",
                false,
                false,
                false,
                false,
                { /* No Op */ },
                { /* No Op */ }
            )

            // This differs from the first sample only in a prefixed label and a true first flag.
            DeliveryCodeContent(
                "Exp, 10/10/25",
                "122131",
                "234253",
                true,
                false,
                false,
                false,
                { /* No Op */ },
                { /* No Op */ }
            )

            // This matches the second sample except that the second flag is also true, which
            // isolates that flag's effect.
            DeliveryCodeContent(
                "Exp, 10/10/25",
                "122131",
                "234253",
                true,
                true,
                false,
                false,
                { /* No Op */ },
                { /* No Op */ }
            )
        }
    }
}
