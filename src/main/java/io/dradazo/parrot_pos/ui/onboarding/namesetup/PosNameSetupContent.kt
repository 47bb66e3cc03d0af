/*
 * Draws the POS name step of onboarding: a header, a description and a centred single-line text
 * field for the name. The field shows only the posName it is given and reports edits through
 * onPosNameChange, so the caller owns the text and must pass the new value back for typing to
 * appear. Edits that would exceed maxLength are dropped, and the keyboard's Done action clears
 * focus. A preview composable connects the content to local state inside the theme.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * Pure Compose content of the POS Name Setup screen.
 */
@Composable
fun ColumnScope.PosNameSetupContent(
    posName: String,
    onPosNameChange: (String) -> Unit,
    maxLength: Int = 35,
    modifier: Modifier = Modifier,
) {
    // Read during composition so that the Done action below can clear focus later.
    val focusManager = LocalFocusManager.current

    // Each element gets the same string as its layout id and its test tag, so UI tests can find it
    // by that name.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .layoutId("colPosNameContainer")
            .testTag("colPosNameContainer"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ParrotH1Text(
            text = stringResource(id = R.string.namesetup_name_header),
            style = ParrotTheme.typography.h1,
            modifier = Modifier
                .layoutId("textPosNameTitle")
                .testTag("textPosNameTitle")
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

        ParrotH4Text(
            text = stringResource(id = R.string.namesetup_title),
            modifier = Modifier
                .layoutId("textPosNameDescription")
                .testTag("textPosNameDescription")
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))

        TextField(
            value = posName,
            onValueChange = {
                // Input longer than the limit is ignored
                if (it.length <= maxLength) {
                    onPosNameChange(it)
                }
            },
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            modifier = Modifier
                .fillMaxWidth(fraction = 0.4f)
                .layoutId("editPosName")
                .testTag("editPosName"),
            textStyle = ParrotTheme.typography.h2.copy(textAlign = TextAlign.Center),
            placeholder = {
                Text(text = stringResource(id = R.string.namesetup_name_hint))
            },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            maxLines = 1,
        )
    }
}

// ---- Compose Preview ----

@Composable
fun PosNameSetupPreview() {
    // Local state lets typing in the preview update the field, because the content itself keeps no
    // text.
    var posName by remember { mutableStateOf("") }

    POSThemeV2(WindowWidthSizeClass.Medium) {
        // PosNameSetupContent extends ColumnScope, so it has to be called inside a Column.
        Column {
            PosNameSetupContent(
                posName = posName,
                onPosNameChange = { posName = it }
            )
        }
    }
}
