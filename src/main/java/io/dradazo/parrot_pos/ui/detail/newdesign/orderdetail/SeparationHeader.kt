/*
 * Draws the header row for one separation of an order's articles: its name in upper case, a
 * pluralized article count and, except for the unassigned group, a chevron that shows whether the
 * row is selected. The row sits inside a swipe wrapper whose delete action passes the name to
 * onNameChange and whose edit action calls onToggle. Both actions are guarded by the same rules:
 * deletion needs an empty, assigned separation, and toggling needs an assigned one. The preview
 * renders one header for each sample from SeparationHeaderParameterProvider.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import io.dradazo.compose.components.bottomBorder
import io.dradazo.compose.components.topBorder
import io.dradazo.compose.theme.DarkBlue
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.VeryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.separation.SeparationState
import io.dradazo.parrot_pos.domain.separation.articlesQuantity
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.SwipeItem

@Preview
@Composable
private fun SeparationHeaderPreview(
    @PreviewParameter(
        SeparationHeaderParameterProvider::class,
    ) previewData: SeparationHeaderPreviewData,
) {
    // The preview fixes the width class at Medium, so every sample is laid out with the same theme
    // dimensions.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        SeparationHeader(
            state = previewData.state,
            isSelected = previewData.isSelected,
            onToggle = {},
            onNameChange = {},
            isUnassigned = previewData.isUnassigned,
        )
    }
}

@Composable
fun SeparationHeader(
    state: SeparationState,
    isSelected: Boolean,
    onToggle: () -> Unit,
    // Called with the separation name when it is deleted.
    // Only fires when the separation is empty and not the unassigned one.
    onNameChange: (String) -> Unit = {},
    isUnassigned: Boolean = false,
) {
    // Keying on the name ties any state remembered inside the block to this separation. If the
    // name changes, Compose discards that state and builds the subtree again instead of reusing
    // it.
    key(state.name) {
        // Examples: "Separación 4" with zero articles gives true. The unassigned "Artículos" with
        // two articles gives false, and it would stay false even with zero articles.
        val canDelete = !isUnassigned && state.articlesQuantity() == 0

        SwipeItemForSeparation(
            canDelete = canDelete,
            onDelete = {
                if (canDelete) {
                    onNameChange(state.name)
                }
            },
            onEdit = {
                if (!isUnassigned) {
                    onToggle()
                }
            },
        ) {
            // Because background comes before padding, the colour fills the padded area. clickable
            // is disabled for the unassigned header, so tapping that row does nothing.
            Row(
                modifier = Modifier
                    .background(if (isSelected) VeryLightBlue else Gray)
                    .fillMaxWidth()
                    .then(
                        if (isSelected) {
                            // DarkBlue lines above and below mark the selected row. When the row
                            // is not selected, the empty Modifier leaves the chain unchanged.
                            Modifier
                                .topBorder(color = DarkBlue)
                                .bottomBorder(color = DarkBlue)
                        } else {
                            Modifier
                        },
                    )
                    .padding(vertical = ParrotTheme.dimens.normalSpacing)
                    .clickable(enabled = !isUnassigned) { onToggle() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all the width the count and chevron leave. uppercase()
                // without a locale uses invariant rules, so the result does not depend on the
                // device language.
                Text(
                    text = stringResource(
                        R.string.separation_header_name,
                        state.name,
                    ).uppercase(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = ParrotTheme.dimens.largeSpacing,
                            top = ParrotTheme.dimens.normalSpacing,
                            end = ParrotTheme.dimens.largeSpacing,
                            bottom = ParrotTheme.dimens.normalSpacing,
                        ),
                    color = DarkGray,
                    style = ParrotTheme.typography.overline,
                )

                // The count is passed twice: first to choose the plural form, then as the format
                // argument. For example, three articles selects the plural form and prints 3.
                Text(
                    text = pluralStringResource(
                        R.plurals.articles_quantity,
                        state.articlesQuantity(),
                        state.articlesQuantity(),
                    ),
                    modifier = Modifier.padding(
                        vertical = ParrotTheme.dimens.normalSpacing,
                    ),
                    color = DarkGray,
                    style = ParrotTheme.typography.overline,
                )

                Spacer(modifier = Modifier.width(ParrotTheme.dimens.normalSpacing))

                // Expansion indicator arrow
                if (!isUnassigned) {
                    // The chevron points up while selected and down otherwise. It has its own
                    // click target calling onToggle, in addition to the row's.
                    Image(
                        painter = painterResource(
                            id = if (isSelected) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
                        ),
                        contentDescription = stringResource(R.string.toggle_selection_content_description),
                        modifier = Modifier
                            .padding(
                                top = ParrotTheme.dimens.normalSpacing,
                                end = ParrotTheme.dimens.largeSpacing,
                                bottom = ParrotTheme.dimens.normalSpacing,
                            )
                            .clickable { onToggle() },
                    )
                }
            }
        }
    }
}

/**
 * Adapts the generic SwipeItem to separations: deletion goes to onDeleteItem, and the edit action
 * is routed through the onAddDiscount slot.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeItemForSeparation(
    canDelete: Boolean = true,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    content: @Composable () -> Unit,
) {
    SwipeItem(
        swipeEnabled = canDelete,
        onDeleteItem = onDelete,
        onAddDiscount = onEdit,
        content = content,
    )
}
