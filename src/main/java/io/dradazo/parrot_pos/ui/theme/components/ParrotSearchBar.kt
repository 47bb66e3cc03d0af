package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme

/**
 * Full width search card.
 * @param activated when true, shows [initialText] and the clear button
 * @param clearRequested when true, clears the search text
 * @param clearFocusRequested when true, moves focus out of the field and calls [onSearchDismissed]
 * @param onSearchTextChanged called with the current search text
 * @param onClearSearchChange called before the text is changed or cleared
 * @param onSearchDismissed called after focus was moved out on request
 * @param modifier modifier for the card
 */
@Composable
fun ParrotSearchBar(
    modifier: Modifier = Modifier,
    activated: Boolean = false,
    initialText: String = "",
    clearRequested: Boolean = false,
    clearFocusRequested: Boolean = false,
    placeholderText: String? = null,
    onSearchTextChanged: (String) -> Unit = {},
    onClearSearchChange: () -> Unit = {},
    onSearchDismissed: () -> Unit = {}
) {

    // Padding, shapes and typography come from this theme object, while the row height below comes
    // from PosTheme.
    val theme = ParrotTheme
    var showClearButton by remember { mutableStateOf(false) }
    // The search text lives here and survives recompositions; it only follows the initialText
    // parameter while activated is true.
    var text by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    var backHandlingEnabled by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // This runs on every recomposition while activated stays true, so text is reset to initialText
    // each time and the clear button shows even when initialText is empty. For example, with
    // initialText "" the clear button appears but back handling stays off.
    if (activated) {
        text = initialText
        showClearButton = true
        backHandlingEnabled = initialText.isNotEmpty()
    }

    // Back presses are only taken while backHandlingEnabled is true; otherwise they pass on to
    // other handlers.
    BackHandler(backHandlingEnabled) {
        // Back clears a non-empty search.
        if (text.isNotEmpty()) {
            text = ""
            onSearchTextChanged(text)
            showClearButton = false

            // Turning handling off after clearing lets the next back press fall through instead of
            // being used up on an empty field.
            backHandlingEnabled = false
        }
    }

    // The hairline border uses the same medium shape as the surface so its outline follows the
    // rounded corners.
    Surface(
        color = WhiteSmoke,
        shape = theme.shapes.medium,
        modifier = modifier
            .fillMaxWidth()
            .border(width = Dp.Hairline, color = GrayInactive, shape = theme.shapes.medium),
    ) {

        // The row height is fixed, so the icon buttons and the text field share one line height.
        Row(
            modifier = Modifier
                .padding(theme.dimens.normalSpacing)
                .height(PosTheme.dimens.brandSpinnerIconHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Tapping the search icon focuses the text field through the same focusRequester
            // attached to it below.
            IconButton(
                onClick = { focusRequester.requestFocus() },
                modifier = Modifier.wrapContentSize(),
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = GrayBorder,
                )
            }

            // weight(1f) gives the text area all width left over by the search icon and the
            // optional clear button.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {

                // onClearSearchChange is called before the new text is stored, and
                // onSearchTextChanged after, so callers see the old state first and then the new
                // value.
                BasicTextField(
                    value = text,
                    onValueChange = {
                        onClearSearchChange()
                        text = it
                        showClearButton = it.isNotEmpty() //If has text, show clear button.
                        backHandlingEnabled = it.isNotEmpty() //Back clears the search only while there is text.
                        onSearchTextChanged(it)
                    },
                    singleLine = true,
                    maxLines = 1,
                    textStyle = theme.typography.subtitle1,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.moveFocus(FocusDirection.Exit)
                            onSearchTextChanged(text)
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // When the field loses focus, focus is moved out of it, so no other
                            // element takes it.
                            if (!it.isFocused) focusManager.moveFocus(FocusDirection.Exit)
                        },
                    decorationBox = @Composable { innerTextField ->
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .fillMaxWidth(),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The placeholder is drawn behind the inner field only while text is
                            // empty. A null placeholderText falls back to the search_placeholder
                            // string resource.
                            if (text.isEmpty()) {
                                //Placeholder text
                                ParrotSubtitle1Text(
                                    text = placeholderText ?: stringResource(R.string.search_placeholder),
                                    textAlign = TextAlign.Start,
                                    color = GrayBorder,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            // The editable field is drawn after the placeholder, so it sits on top
                            // within the same box.
                            innerTextField()
                        }
                    }
                )
            }

            // Show the clear button only when a search is active.
            if (showClearButton) {
                // This button clears like the back handler does, but it also calls
                // onClearSearchChange before the text is emptied.
                IconButton(
                    modifier = Modifier.wrapContentSize(),
                    onClick = {
                        onClearSearchChange()
                        text = ""
                        showClearButton = false
                        backHandlingEnabled = false
                        onSearchTextChanged(text)
                    },
                ) {
                    // Unlike the search icon, this icon has a content description, because it is
                    // the only control that clears the text.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = stringResource(R.string.clear_search),
                        tint = GrayBorder,
                    )
                }
            }
        }
    }

    // Requests from the caller: move focus out of the field, then clear the search.
    if (clearFocusRequested) {
        // This is checked during composition, so while clearFocusRequested stays true, focus is
        // exited and onSearchDismissed is called again on every recomposition. The caller has to
        // reset the flag.
        focusManager.moveFocus(FocusDirection.Exit)
        onSearchDismissed()
    }

    // A caller-requested clear reports the empty text but does not call onClearSearchChange,
    // unlike the clear button. It repeats on each recomposition while the flag stays true.
    if (clearRequested) {
        text = ""
        onSearchTextChanged(text)
        showClearButton = false
        backHandlingEnabled = false
    }
}

/**
 * Renders the bar with all default parameters inside POSThemeV2 with a medium window width. That
 * shows an empty, inactive field with the placeholder.
 */
@Composable
fun ParrotSearchBarPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        ParrotSearchBar()
    }
}
