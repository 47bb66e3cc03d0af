/*
 * Provides two Compose text field wrappers. ParrotOutlinedTextField binds an OutlinedTextField to
 * a TextFieldState: each edit is checked by the filter, optionally uppercased, written into the
 * state, reported through state.onEdited and then the caller's callback, while focus changes go to
 * state.onFocusChange and a non-null state error is shown as text after the field. ParrotTextField
 * is stateless: the caller owns the String value, and the function draws its own background and
 * 1dp border, keeps a local focus flag that drives border and text colors, and uses the Material
 * decoration box for label, placeholder and icons.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dradazo.compose.states.TextFieldState
import io.dradazo.compose.theme.ParrotTheme

/**
 * The filter sees the raw text before any uppercasing. A rejected edit is dropped, so the field
 * keeps its previous value and selection. For example, with filter { it.all(Char::isDigit) },
 * typing "12a" leaves "12". isError defaults to whether the state currently holds an error.
 */
@Composable
fun ParrotOutlinedTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit = {},
    filter: (String) -> Boolean = { true },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = state.error != null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = ParrotTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    uppercase: Boolean = false,
) {
    OutlinedTextField(
        value = state.textFieldValue,
        onValueChange = {
            if (filter(it.text)) {
                // copy replaces only the text, so the selection and composition ranges of the
                // incoming value are kept.
                val edited = if (uppercase) {
                    val newText = it.text.uppercase()
                    it.copy(text = newText)
                } else it

                // The state is written first, so onEdited and the caller's callback both see the
                // accepted value rather than the old one.
                state.textFieldValue = edited
                state.onEdited()
                onValueChange(edited)
            }
        },
        modifier = modifier.onFocusChanged { state.onFocusChange(it.isFocused) },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
    // The error is an Android string resource id resolved through the current context. The error
    // Text is emitted as a sibling of the field, so where it appears depends on the caller's
    // parent layout.
    val errorMessage = state.error
    errorMessage?.let {
        Text(
            text = LocalContext.current.getString(it),
            color = ParrotTheme.colors.error
        )
    }
}

/**
 * The caller must feed each onValueChange result back into value; otherwise the field shows no
 * edits.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ParrotTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(fontSize = 14.sp),
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 8.dp,
        vertical = 2.dp
    )
) {
    val shape = RoundedCornerShape(6.dp)
    // This flag is remembered locally and set only by the focus listener below. Each change
    // recomposes the border and text colors.
    val focused = remember { mutableStateOf(false) }
    // The container color comes from the supplied colors for the current enabled state and is
    // painted behind the field with the same rounded shape as the border.
    val containerColor = colors.backgroundColor(enabled).value
    val containerModifier = modifier
        .background(containerColor, shape)
        .defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        )

    val indicatorWidth = 1.dp

    // The error color wins over the focus highlight; otherwise the colors' indicator color is used.
    val borderColor = Color.Red.takeIf { isError }
        ?: Color.Black.takeIf { focused.value }
        ?: colors.indicatorColor(enabled, false, interactionSource).value

    // The focus listener sits on the modifier passed to BasicTextField, so it reports that field's
    // own focus.
    val borderModifier = containerModifier
        .border(
            indicatorWidth,
            borderColor,
            shape
        ).onFocusChanged {
        focused.value = it.isFocused
    }

    // This color goes into the input text style, not the label: black while focused, dark gray
    // otherwise. Because merge lets the later style win, any color set in textStyle is replaced. A
    // blue textStyle therefore still renders dark gray.
    val labelColor = Color.Black.takeIf { focused.value } ?: Color.DarkGray
    val mergedTextStyle = textStyle
        .merge(TextStyle(
            color = labelColor
        ))
    // The cursor color depends on isError, so an error state recolors the cursor as well as the
    // border.
    val cursorBrush = SolidColor(colors.cursorColor(isError).value)
    // The decoration box receives the same value, interactionSource and isError as the field
    // itself. This lets it decide when to show the placeholder or move the label, based on the
    // text and the focus interactions.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = borderModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )
}
