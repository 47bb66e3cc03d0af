/*
 * Provides a clickable modifier whose clicks pass through a debouncing cutter, so rapid repeat
 * taps run onClick only once. composed gives each element its own remembered cutter and
 * interaction source. The inspector info labels the modifier like clickable. get builds a new
 * cutter on every call, so the remembered instance is what carries the last-event time across
 * recompositions.
 */
package io.dradazo.compose.utils

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // If this were not remembered, each recomposition would get a fresh cutter with its time at 0,
    // and the next click would always pass.
    val multipleEventsCutter: MultipleEventsCutter =
        remember { MultipleEventsCutter.get() }
    val interactionSource =
        remember { MutableInteractionSource() }
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            multipleEventsCutter.processEvent {
                onClick.invoke()
            }
        },
    )
}

/**
 * A null debounceTime makes the cutter use its 750 ms default.
 */
@Deprecated("Use io.dradazo.designsystem.utils.MultipleEventsCutter instead")
fun MultipleEventsCutter.Companion.get(debounceTime: Long? = null): MultipleEventsCutter =
    MultipleEventsCutterImpl(debounceTime)
