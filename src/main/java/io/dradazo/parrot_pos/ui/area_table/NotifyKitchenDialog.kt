/*
 * Shows a modal dialog where staff pick one course of an order to notify the kitchen about.
 * NotifyKitchenDialog wraps NotifyKitchenContent in a Dialog that back press and outside taps
 * cannot close. The content turns each course of the CourseMenuSelection into a KitchenTimeChip
 * and keeps the one selected course id in local state. Continue hands that id and the order id to
 * the caller, while Cancel goes to the same callback as the dialog's dismiss request.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.runtime.Composable
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.lightBlue
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.CourseMenuSelection
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Draws one selectable chip whose border and fill change color with isSelected. It keeps no state
 * of its own, so a tap only shows once the parent flips isSelected from onChecked.
 */
@Composable
fun KitchenTimeChip(
    isSelected: Boolean,
    text: String,
    onChecked: () -> Unit
) {
    // The end padding comes before the border, which leaves a gap outside each chip. The padding
    // after clickable sits inside the border, so the whole padded area takes taps. Indication is
    // null, so a tap shows no ripple and only the color change marks the selection.
    Row(
        modifier = Modifier
            .padding(end = ParrotTheme.dimens.normalSpacing)
            .border(
                1.dp,
                if (isSelected) lightBlue else grayInactive,
                ParrotTheme.shapes.small
            )
            .background(
                if (isSelected) veryLightBlue else Color.Transparent,
                ParrotTheme.shapes.small
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onChecked() }
            )
            .padding(
                horizontal = ParrotTheme.dimens.spacing10,
                vertical = ParrotTheme.dimens.spacing8
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ParrotButtonText(text = text)
    }
}

/**
 * Preview of a chip in its selected state, using a sample label.
 */
@Composable
@Preview
fun KitchenTimeChipPreview() {
    ProvideParrotMaterialTheme {
        KitchenTimeChip(
            isSelected = true,
            text = "20/12 9:59",
            onChecked = { }
        )
    }
}

/**
 * The opt-in is needed because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NotifyKitchenContent(
    data: CourseMenuSelection,
    onContinue: (String, String) -> Unit,
    onCancel: () -> Unit
) {
    // Holds the id of the chosen course, or null when none is chosen. remember keeps it across
    // recompositions, but it starts again at null each time the content enters composition.
    val (selectedItem, setSelectedItem) = remember { mutableStateOf<String?>(null) }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = ParrotTheme.shapes.medium,
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ParrotH3Text(
                id = R.string.parrot_course_notify_kitchen_label
            )
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))
            ParrotBody1Text(
                text = stringResource(R.string.parrot_course_notify_kitchen_description)
            )
            // Chips wrap onto new lines when the width runs out. Tapping a chip selects its id,
            // and tapping the selected chip again clears the choice, so at most one chip is
            // selected at a time.
            FlowRow(
                modifier = Modifier
                    .padding(
                        vertical = ParrotTheme.dimens.spacing24,
                    )
                    .testTag("kitchenTimeRows"),
                horizontalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.spacing8,
                    Alignment.Start
                ),
                verticalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.spacing8
                ),
            ) {
                // The earliest course time is not offered as a choice
                data.courseMenus.map {
                    // Each course's time is replaced by its translated text, which is both the
                    // source of the sort key and the chip label. A text with no digits, or with
                    // more digits than fit in an Int, gives a null key, and sortedBy puts nulls
                    // first, so such a course is the one drop(1) removes. For example, "TIEMPO 1",
                    // "TIEMPO 3" and "TIEMPO 2" become chips for 2 then 3. With one course or
                    // none, no chips appear.
                    it.copy(time = it.getTranslateCourseMenu())
                }.sortedBy {
                    // Every course's text carries its number ("Preparar 2do tiempo", "TIEMPO 10"),
                    // so the courses sort by it: as plain strings "TIEMPO 10" would come before
                    // "TIEMPO 5".
                    it.time.filter(Char::isDigit).toIntOrNull()
                }.drop(1).forEach { dataSelection ->
                    KitchenTimeChip(
                        isSelected = dataSelection.id == selectedItem,
                        text = dataSelection.time,
                        onChecked = {
                            setSelectedItem(
                                if (dataSelection.id == selectedItem) null else dataSelection.id
                            )
                        }
                    )
                }
            }
            // The row sits at the end of the column, and each button takes an equal share of its
            // width through weight(1f).
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(
                    ParrotTheme.dimens.largeSpacing,
                    Alignment.End
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel only calls onCancel, and the current selection is not reported.
                OutlinedButton(
                    onClick = onCancel,
                    content = {
                        ParrotButtonText(text = "Cancel")
                    },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("cancelButton"),
                    border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                )
                // Continue stays disabled until a chip is chosen, and the null check in onClick
                // also keeps it from firing without a selection.
                Button(
                    onClick = {
                        selectedItem?.let {
                            // Passes the chosen course id first and the order id second, in the
                            // order of onContinue's two String parameters.
                            onContinue(it, data.orderId)
                        }
                    },
                    content = {
                        ParrotButtonText(text = "Continue")
                    },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("continueButton"),
                    enabled = selectedItem != null
                )
            }
        }
    }
}

/**
 * With the default no-op callbacks, Continue and Cancel do nothing visible. The dialog stays on
 * screen as long as it remains in composition, so the caller must stop emitting it in response to
 * its callbacks.
 */
@Composable
fun NotifyKitchenDialog(
    data: CourseMenuSelection,
    onContinue: (String, String) -> Unit = { _, _ -> },
    onDismissRequest: () -> Unit = { },
) {
    // Turning off back press and outside-tap dismissal means the only ways out are the two
    // buttons.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Cancel is wired to onDismissRequest, so the caller receives a Cancel tap as a dismiss
        // request.
        NotifyKitchenContent(
            data = data,
            onContinue = onContinue,
            onCancel = onDismissRequest
        )
    }
}
