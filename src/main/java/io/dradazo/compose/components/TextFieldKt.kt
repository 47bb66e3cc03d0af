package io.dradazo.compose.components

import H.M1
import H.P3
import H.T3
import H.v4
import P0.Y0_2
import T.a2
import T.g_2
import U0.V_2
import U0.g0_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.runtime.remember
import androidx.compose.ui.e_2
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d1.h_2
import d1.w_2
import e.j_2
import state.k_2
import state.l_2
import io.dradazo.compose.states.TextFieldState
import io.dradazo.compose.theme.ParrotTheme
import k.o0_2
import o0.A1
import o0.B1
import o0.s0_2
import u.F0_2
import u.G0_2
import u.u_2

@g_2
fun ParrotOutlinedTextField(
    state: TextFieldState,
    modifier: e_2 = e_2.a_4,
    onValueChange: (V_2) -> Unit = {},
    filter: (String) -> Boolean = { true },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Y0_2 = v4.v().current,
    label: @g_2 (() -> Unit)? = null,
    placeholder: @g_2 (() -> Unit)? = null,
    leadingIcon: @g_2 (() -> Unit)? = null,
    trailingIcon: @g_2 (() -> Unit)? = null,
    isError: Boolean = state.error != null,
    visualTransformation: g0_2 = g0_2.a.c(),
    keyboardOptions: G0_2 = G0_2.g.a(),
    keyboardActions: F0_2 = F0_2(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: l_2 = remember { k_2.a() },
    shape: A1 = ParrotTheme.shapes.small,
    colors: P3 = T3.a.p(),
    uppercase: Boolean = false,
) {
    // isError defaults to state.error being non-null, so a field with an error message is drawn in
    // error style unless the caller overrides it.
    M1.g(
        value = state.textFieldValue,
        onValueChange = {
            if (filter(it.m())) {
                // The uppercase copy is built only after the filter accepted the raw input, so the
                // filter sees the text as typed, not uppercased.
                val edited = if (uppercase) {
                    val newText = it.m().uppercase()
                    it.i(newText)
                } else it

                // State is written before onEdited and the callback run, so both observe the
                // accepted value; rejected input leaves state untouched and no callback fires.
                state.textFieldValue = edited
                state.onEdited()
                onValueChange(edited)
            }
        },
        modifier = b_2.a(modifier) { state.onFocusChange(it.b()) },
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
    // The message is a string resource id resolved through the local context; nothing is shown
    // below the field while error is null.
    val errorMessage = state.error
    errorMessage?.let {
        v4.l(
            text = AndroidCompositionLocals_androidKt.g().current.getString(it),
            color = ParrotTheme.colors.error
        )
    }
}

@g_2
fun ParrotTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: e_2 = e_2.a_4,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Y0_2 = Y0_2(fontSize = w_2.f(14)),
    label: @g_2 (() -> Unit)? = null,
    placeholder: @g_2 (() -> Unit)? = null,
    leadingIcon: @g_2 (() -> Unit)? = null,
    trailingIcon: @g_2 (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: g0_2 = g0_2.a.c(),
    keyboardOptions: G0_2 = G0_2.g.a(),
    keyboardActions: F0_2 = F0_2(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: l_2 = remember { k_2.a() },
    colors: P3 = T3.a.p(),
    contentPadding: o0_2 = androidx.compose.foundation.layout.w_2.f(
        h_2.g(8f),
        h_2.g(2f)
    )
) {
    // Shape is fixed at 6 dp corners and shared by background and border, so they line up; callers
    // cannot change it.
    val shape = t.g_2.c(h_2.g(6f))
    // Focus is tracked locally here rather than through interactionSource, and drives both the
    // border and the text color.
    val focused = remember { a2.i(false) }
    val containerColor = colors.a(enabled).value
    val containerModifier = B_2.a(
        androidx.compose.foundation.b_2.a(modifier, containerColor, shape),
        T3.a.k(),
        T3.a.j()
    )

    // The border keeps a fixed 1 dp width whatever the state; only its color changes.
    val indicatorWidth = h_2.g(1f)

    // The error color wins over the focus highlight; otherwise the colors' indicator color is used.
    val borderColor = s0_2.b.h().takeIf { isError }
        ?: s0_2.b.a().takeIf { focused.value }
        ?: colors.e(enabled).value

    val borderModifier = b_2.a(
        j_2.h(
            containerModifier,
            indicatorWidth,
            borderColor,
            shape
        )
    ) {
        // Focus changes replace the flag, so the border and text color recompute on the next
        // composition.
        focused.value = it.a()
    }

    // The text style's color is overridden by this focus-dependent color, so any color passed in
    // textStyle is discarded.
    val labelColor = s0_2.b.a().takeIf { focused.value } ?: s0_2.b.d()
    val mergedTextStyle = textStyle
        .I(Y0_2(
            color = labelColor
        ))
    // The cursor color follows the error flag, independent of focus.
    val cursorBrush = B1(colors.c(isError).value)
    u_2.k(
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
        decorationBox = @g_2 { innerTextField ->
            T3.a.h(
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
