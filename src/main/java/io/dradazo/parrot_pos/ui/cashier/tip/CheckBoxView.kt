package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

/**
 * Checkbox row used on the tip screen. The drawn check mark always follows the caller's checked
 * value. A tap on the box or anywhere on the row reports to onCheckboxChanged.
 */
@Composable
fun CheckBoxView(
    enable: Boolean,
    checked: Boolean,
    label: String? = null,
    tesTag: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = ParrotTheme.typography.body1,
    onCheckboxChanged: (Boolean) -> Unit
) {
    // Local state that starts false whatever checked is. It records the last toggle and does
    // not drive what the box or the row reports.
    var checkedState by remember { mutableStateOf(false) }
    // Taps on the row outside the box report to onCheckboxChanged when enabled.
    Row(
        modifier = Modifier
            .toggleable(
                value = checked,
                onValueChange = { if (enable) { checkedState = it; onCheckboxChanged(it) } },
                role = Role.Checkbox
            )
            .fillMaxWidth()
            .testTag(tesTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Renders the caller's checked value. The caller must update it from the callback, or the
        // box stays as it was.
        Checkbox(
            enabled = enable,
            checked = checked,
            colors = CheckboxDefaults.colors(
                checkedColor = red
            ),
            onCheckedChange = {
                checkedState = it
                onCheckboxChanged(checkedState)

            }
        )
        Spacer(modifier = Modifier.width(PosStaticDimens.Margin_Normal))

        // With no label the spacer is still added, leaving a trailing gap.
        if (label != null) {

            Text(text = label, style = textStyle)

        }
    }

}
