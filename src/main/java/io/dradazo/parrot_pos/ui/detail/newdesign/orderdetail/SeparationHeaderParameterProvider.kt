/*
 * Provides five preview samples: separations with three, two, one and zero articles, plus the
 * unassigned group. Only the zero-article sample passes the delete rule. Only the one-article
 * sample is selected. Each article is the same shared sampleOrderItem.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.parrot_pos.domain.separation.SeparationState

internal class SeparationHeaderParameterProvider : PreviewParameterProvider<SeparationHeaderPreviewData> {
    /**
     * The sequence order sets the order in which the preview tool shows the samples.
     */
    override val values: Sequence<SeparationHeaderPreviewData> = sequenceOf(
        SeparationHeaderPreviewData(
            SeparationState("Separación 1", listOf(sampleOrderItem, sampleOrderItem, sampleOrderItem)),
            isSelected = false
        ),
        SeparationHeaderPreviewData(
            SeparationState("Separación 2", listOf(sampleOrderItem, sampleOrderItem)),
            isSelected = false
        ),
        SeparationHeaderPreviewData(
            SeparationState("Separación 3", listOf(sampleOrderItem)),
            isSelected = true
        ),
        SeparationHeaderPreviewData(
            SeparationState("Separación 4", emptyList()),
            isSelected = false
        ),
        SeparationHeaderPreviewData(
            SeparationState("Artículos", listOf(sampleOrderItem, sampleOrderItem)),
            isSelected = false,
            isUnassigned = true
        )
    )
}
