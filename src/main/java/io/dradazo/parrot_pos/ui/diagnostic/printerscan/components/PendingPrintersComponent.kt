/*
 * Renders a summary of print jobs that are still pending: a title above a card that shows two
 * counts side by side, customer receipts and orders. PendingPrintsCard holds no state of its own
 * and takes both counts from its caller. It pairs each count with a localized label and hands them
 * to PendingPrintItem, which draws the number zero-padded above the label. The preview supplies
 * fixed sample counts inside the app theme.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2
import io.dradazo.parrot_pos.R
import java.util.Locale

/**
 * Stateless, so it redraws only when the caller passes new counts; the outer Box fills the width
 * so that the content column can be centered in it.
 */
@Composable
fun PendingPrintsCard(
    receiptsCount: Int,
    ordersCount: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.md),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.pending_print_job_summary),
                color = ParrotMaterialTheme.materialColors.onSurface,
                style = ParrotMaterialTheme.typography.titleMedium
            )
            // The card gets a bare Modifier, so it takes the width of its row rather than the full
            // width.
            Card(
                modifier = Modifier,
                shape = ParrotMaterialTheme.shapes.small,
                colors = CardDefaults.cardColors(
                    containerColor = ParrotMaterialTheme.materialColors.surfaceVariant,
                )
            ) {

                // Top alignment keeps both numbers on one baseline even when one label wraps onto
                // more lines than the other.
                Row(
                    modifier = Modifier.padding(ParrotMaterialTheme.dimens.padding.sm),
                    horizontalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.md),
                    verticalAlignment = Alignment.Top
                ) {
                    // Receipts come first, so they appear on the left and orders on the right.
                    PendingPrintItem(receiptsCount, stringResource(id = R.string.pending_customer_receipts))
                    PendingPrintItem(ordersCount, stringResource(R.string.order_summary))
                }
            }
        }
    }
}

/**
 * Stacks one count above its label, both centered, with the smallest theme spacing between them.
 */
@Composable
private fun PendingPrintItem(count: Int, label: String, modifier: Modifier = Modifier) {
    // Padding example: 1 shows as "01", 0 as "00" and 123 stays "123"; the default locale can
    // change which digits are used.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Count shown with at least two digits
        Text(
            text = String.format(Locale.getDefault(), "%02d", count),
            color = ParrotMaterialTheme.materialColors.onSurface,
            style = ParrotMaterialTheme.typography.titleLarge
        )

        // The label uses the variant color, which makes it read as secondary to the count.
        Text(
            text = label,
            color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
            style = ParrotMaterialTheme.typography.bodyLarge
        )
    }

}

@Preview
@Composable
private fun PendingPrintsCardPreview() {
    ParrotMaterialTheme(colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2)) {
        Box(modifier = Modifier.background(ParrotMaterialTheme.materialColors.surface)) {

            // These states are never written to, so the preview always shows "01" receipts and
            // "00" orders.
            val receiptsCount by remember { mutableIntStateOf(1) }
            val ordersCount by remember { mutableIntStateOf(0) }
            PendingPrintsCard(
                receiptsCount = receiptsCount,
                ordersCount = ordersCount,
                modifier = Modifier.padding(ParrotMaterialTheme.dimens.padding.xl)
            )
        }
    }
}
