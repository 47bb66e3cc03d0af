package io.dradazo.parrot_pos.ui.theme.components

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.ui.theme.InvertedColorPalette
import io.dradazo.parrot_pos.ui.theme.parseBold

/**
 * Generic body 1 text
 * @param text Text to display
 * @param annotatedText Annotated text to display instead of [text] when it is not empty
 * @param modifier Modifier to apply to the [Text] composable
 * @param style [TextStyle] to apply to the text, defaults to the typography theme
 * @param textAlign Alignment of the text within its lines
 * @param color Text color, defaults to the component text color
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if
 * necessary. If the text exceeds the given number of lines, it will be truncated
 * according to [overflow] and if the text is contained within a lazy node and cannot
 * be measured, [softWrap] is true and [overflow] is [TextOverflow.Clip] or
 * [TextOverflow.Visible], it will be measured in a single line and will be displayed
 * with a possibly graphical overflow treatment
 * @param overflow A strategy for how to deal with visual overflow
 */
@Composable
fun ParrotBody1Text(
    modifier: Modifier = Modifier,
    text: String = "",
    annotatedText: AnnotatedString? = null,
    style: TextStyle = ParrotTheme.typography.body1,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
    ) {
    // An annotated string that is null or has zero length falls back to the plain text, so passing
    // an empty AnnotatedString behaves exactly like passing none. The annotated branch ignores
    // text entirely, even when both are given.
    if(annotatedText.isNullOrEmpty())
        // The plain text goes through parseBold, so markup in the string is turned into styling
        // here. The annotated branch skips parseBold, so its spans are shown as given.
        Text(
            text = text.parseBold(),
            modifier = modifier.testTag("textParrotBody1Text").layoutId("textParrotBody1Text"),
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            style = style
        )
    else
        Text(
            text = annotatedText,
            modifier = modifier.testTag("textParrotBody1Text").layoutId("textParrotBody1Text"),
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            style = style
        )
}

/**
 * Generic text
 * @param id String resource used for the default [text]
 * @param text Text to display
 * @param modifier Modifier to apply to the [Text] composable
 * @param style [TextStyle] to apply to the text, defaults to the typography theme
 * @param textAlign Alignment of the text within its lines
 * @param color Text color, defaults to the component text color
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if
 * necessary. If the text exceeds the given number of lines, it will be truncated
 * according to [overflow] and if the text is contained within a lazy node and cannot
 * be measured, [softWrap] is true and [overflow] is [TextOverflow.Clip] or
 * [TextOverflow.Visible], it will be measured in a single line and will be displayed
 * with a possibly graphical overflow treatment
 * @param overflow A strategy for how to deal with visual overflow
 */
@Composable
fun ParrotBody2Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.body2,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
            // The text is shown as given, with no parseBold step, so markup in the string is not
            // interpreted.
            Text(
            text = text,
            modifier = modifier.testTag("textParrotBody2Text").layoutId("textParrotBody2Text"),
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            style = style
        )
}

/**
 * The text default reads stringResource(id) only when text is omitted. A caller must therefore
 * pass either text or a real string resource id, since the -1 default is not a valid id.
 */
@Composable
fun ParrotButtonText(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.button,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The text is shown as given. The test tag and layout id are the same string, so tests and
    // layouts find this element by one name.
    Text(
        modifier = modifier.testTag("textParrotButtonText").layoutId("textParrotButtonText"),
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is resolved from id only when text is omitted, so either text or a valid
 * resource id must be supplied.
 */
@Composable
fun ParrotCaptionText(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.caption,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The text is shown as given. The tag and layout id match the function name, so each text kind
    // can be told apart in tests.
    Text(
        modifier = modifier.testTag("textParrotCaptionText").layoutId("textParrotCaptionText"),
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH1Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h1,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The text is passed through unchanged, with no parseBold step.
    Text(
        modifier = modifier.testTag("textParrotH1Text").layoutId("textParrotH1Text"),
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH2Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h2,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Unlike ParrotH5Text and ParrotH7Text, this heading passes its text through parseBold, so
    // markup in the string becomes styling.
    Text(
        modifier = modifier.testTag("textParrotH2Text").layoutId("textParrotH2Text"),
        text = text.parseBold(),
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH3Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h3,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration = TextDecoration.None,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    // Besides the shared parameters, H3 forwards textDecoration and lineHeight. The unspecified
    // lineHeight default lets the style's value apply.
    Text(
        modifier = modifier.testTag("textParrotH3Text").layoutId("textParrotH3Text"),
        text = text.parseBold(),
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH4Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h4,
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration = TextDecoration.None,
    letterSpacing: TextUnit = TextUnit.Unspecified
) {
    // H4 also forwards letterSpacing. As with lineHeight, the Unspecified default leaves the
    // style's own value in effect.
    Text(
        modifier = modifier.testTag("textParrotH4Text").layoutId("textParrotH4Text"),
        text = text.parseBold(),
        color = color,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH5Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h5,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration = TextDecoration.None
) {
    // This heading shows its text without parseBold, so any markup in the string is displayed
    // literally.
    Text(
        modifier = modifier.testTag("textParrotH5Text").layoutId("textParrotH5Text"),
        text = text,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH6Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h6,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration = TextDecoration.None
) {
    // The text goes through parseBold, like ParrotH2Text, ParrotH3Text and ParrotH4Text.
    Text(
        modifier = modifier.testTag("textParrotH6Text").layoutId("textParrotH6Text"),
        text = text.parseBold(),
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotH7Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.h7,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration = TextDecoration.None
) {
    // Like ParrotH5Text, the text is not passed through parseBold and appears exactly as given.
    Text(
        modifier = modifier.testTag("textParrotH7Text").layoutId("textParrotH7Text"),
        text = text,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotOverlineText(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.overline,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The text is upper-cased here, so callers pass it in normal case. This uppercase call takes
    // no locale argument.
    Text(
        modifier = modifier.testTag("textParrotOverlineText").layoutId("textParrotOverlineText"),
        text = text.uppercase(),
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

/**
 * This function takes no resource id. The text must be passed directly, or annotatedText supplied,
 * since the default text is an empty string.
 */
@Composable
fun ParrotSubtitle1Text(
    modifier: Modifier = Modifier,
    text: String = "",
    annotatedText: AnnotatedString? = null,
    style: TextStyle = ParrotTheme.typography.subtitle1,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Same rule as ParrotBody1Text: a null or zero-length annotatedText falls back to text, and a
    // non-empty one wins over text.
    if(annotatedText.isNullOrEmpty())
        // Only this branch applies parseBold; the annotatedText branch shows its spans unchanged.
        Text(
            text = text.parseBold(),
            modifier = modifier.testTag("textParrotSubtitle1Text").layoutId("textParrotSubtitle1Text"),
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            style = style
        )
    else
        Text(
            text = annotatedText,
            modifier = modifier.testTag("textParrotSubtitle1Text").layoutId("textParrotSubtitle1Text"),
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = overflow,
            style = style
        )
}

/**
 * The text default is taken from stringResource(id), so a valid id is needed whenever text is
 * omitted.
 */
@Composable
fun ParrotSubtitle2Text(
    modifier: Modifier = Modifier,
    @StringRes id: Int = -1,
    text: String = stringResource(id),
    style: TextStyle = ParrotTheme.typography.subtitle2,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The text is shown unchanged. Only ParrotSubtitle1Text offers the annotated and parseBold
    // handling.
    Text(
        modifier = modifier.testTag("textParrotSubtitle2Text").layoutId("textParrotSubtitle2Text"),
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style
    )
}

@Preview
@Composable
private fun ParrotTextPreview() {
    // The preview wraps its content in the inverted palette, so the components render against
    // those colors. The content block is empty and draws no text.
    ProvideParrotMaterialTheme(
        colors = InvertedColorPalette
    ) {

    }
}
