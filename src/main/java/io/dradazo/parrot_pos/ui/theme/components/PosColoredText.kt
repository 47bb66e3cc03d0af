/*
 * Builds one annotated string from parallel lists of texts and colors, giving each text its own
 * color in an extra-light span, and shows it start-aligned through ParrotBody1Text. The preview
 * wraps it in the Parrot theme.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import androidx.compose.runtime.Composable

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextAlign

import io.dradazo.compose.theme.ProvideParrotMaterialTheme

import androidx.compose.ui.graphics.Color

// a composable that has a list of colors and texts that will display an annotated multi colored text
@Composable
fun PosColoredText(texts: List<String>, colors: List<Color>) {

    // Lists pair up by index, so sizes that differ throw IllegalArgumentException during
    // composition; two empty lists give an empty string.
    require(texts.size == colors.size) { "Texts and colors lists must have the same size" }

    val annotatedString = buildAnnotatedString {
        // For example, ["a","b"] with [Red, Blue] gives "ab" with a red and b blue.
        texts.forEachIndexed { index, text ->
            withStyle(
                style = SpanStyle(
                    color = colors[index],
                    fontWeight = FontWeight.ExtraLight
                )
            ) {
                append(text)
            }
        }
    }

    ParrotBody1Text(
        annotatedText = annotatedString,
        textAlign = TextAlign.Start,
    )
}

@Composable
fun PosColoredTextPreview(text: String) {
    ProvideParrotMaterialTheme {
        // Each of the three segments holds at most the first 20 characters of the input.
        PosColoredText(
            texts = listOf(text.take(20), text.take(20), text.take(20)),
            colors = listOf(Color.Black, Color.Red, Color.Blue)
        )
    }
}
