/*
 * Defines three fixed ParrotDimens sets (small, medium and large) from the same grouped dimension
 * types, and ParrotMaterialDimens uses them as its constructor defaults. From one set to the next,
 * only the gaps, the paddings, the button height and minimum width, and the card maximum width
 * change. The layout width, button padding, card padding, callout values and strokes are the same
 * in all three sets.
 */
package io.dradazo.designsystem.theme.dimensions

import androidx.compose.ui.unit.dp

/**
 * In the small set each gap equals its suffix in dp (gap16 = 16.dp), but the paddings do not. From
 * padding1 to padding8 each padding takes the next step up the scale: padding1 = 2.dp, padding4 =
 * 8.dp and padding8 = 12.dp. Only padding0 and padding16 through padding32 match their suffix.
 */
val SmallParrotDimens = ParrotDimens(
    gaps = GapDimens(
        gap0 = 0.dp,
        gap1 = 1.dp,
        gap2 = 2.dp,
        gap4 = 4.dp,
        gap8 = 8.dp,
        gap16 = 16.dp,
        gap24 = 24.dp,
        gap32 = 32.dp,
        gap40 = 40.dp,
        gap48 = 48.dp,
        gap64 = 64.dp,
        gap72 = 72.dp,
    ),
    layout = LayoutDimens(
        maxSimpleScreenWidth = 600.dp,
    ),
    paddings = PaddingDimens(
        padding0 = 0.dp,
        padding1 = 2.dp,
        padding2 = 4.dp,
        padding4 = 8.dp,
        padding8 = 12.dp,
        padding16 = 16.dp,
        padding20 = 20.dp,
        padding24 = 24.dp,
        padding28 = 28.dp,
        padding32 = 32.dp,
    ),
    components = ComponentDimens(
        button = ButtonDimens(
            padding = 4.dp,
            height = 44.dp,
            minWidth = 160.dp,
        ),
        card = CardDimens(
            padding = 12.dp,
            maxWidth = 400.dp,
        ),
        callout = CalloutDimens(
            padding = 8.dp,
            strokeWidth = 1.dp,
        ),
    ),
    strokes = StrokeDimens(
        stroke0 = 0.dp,
        stroke1 = 1.dp,
        stroke2 = 2.dp,
    )
)
/**
 * Every nonzero gap and padding is larger than in the small set, most of them by 4.dp (gap16 is
 * 20.dp against 16.dp), with gap64 and gap72 up by 8.dp. The button grows to 50.dp high with a
 * 200.dp minimum width, and the card maximum width grows to 540.dp.
 */
val MediumParrotDimens = ParrotDimens(
    gaps = GapDimens(
        gap0 = 0.dp,
        gap1 = 2.dp,
        gap2 = 4.dp,
        gap4 = 8.dp,
        gap8 = 12.dp,
        gap16 = 20.dp,
        gap24 = 28.dp,
        gap32 = 36.dp,
        gap40 = 44.dp,
        gap48 = 52.dp,
        gap64 = 72.dp,
        gap72 = 80.dp,
    ),
    layout = LayoutDimens(
        maxSimpleScreenWidth = 600.dp,
    ),
    paddings = PaddingDimens(
        padding0 = 0.dp,
        padding1 = 4.dp,
        padding2 = 8.dp,
        padding4 = 12.dp,
        padding8 = 16.dp,
        padding16 = 20.dp,
        padding20 = 24.dp,
        padding24 = 28.dp,
        padding28 = 32.dp,
        padding32 = 36.dp,
    ),
    components = ComponentDimens(
        button = ButtonDimens(
            padding = 4.dp,
            height = 50.dp,
            minWidth = 200.dp,
        ),
        card = CardDimens(
            padding = 12.dp,
            maxWidth = 540.dp,
        ),
        callout = CalloutDimens(
            padding = 8.dp,
            strokeWidth = 1.dp,
        ),
    ),
    strokes = StrokeDimens(
        stroke0 = 0.dp,
        stroke1 = 1.dp,
        stroke2 = 2.dp,
    )
)
/**
 * Each nonzero gap and padding again grows over the medium set, most by 4.dp and gap48 by 8.dp
 * (52.dp to 60.dp). The button is 56.dp high with a 220.dp minimum width. The card maximum width
 * of 600.dp here equals maxSimpleScreenWidth.
 */
val LargeParrotDimens = ParrotDimens(
    gaps = GapDimens(
        gap0 = 0.dp,
        gap1 = 4.dp,
        gap2 = 8.dp,
        gap4 = 12.dp,
        gap8 = 16.dp,
        gap16 = 24.dp,
        gap24 = 32.dp,
        gap32 = 40.dp,
        gap40 = 48.dp,
        gap48 = 60.dp,
        gap64 = 80.dp,
        gap72 = 88.dp,
    ),
    layout = LayoutDimens(
        maxSimpleScreenWidth = 600.dp,
    ),
    paddings = PaddingDimens(
        padding0 = 0.dp,
        padding1 = 8.dp,
        padding2 = 12.dp,
        padding4 = 16.dp,
        padding8 = 20.dp,
        padding16 = 24.dp,
        padding20 = 28.dp,
        padding24 = 32.dp,
        padding28 = 36.dp,
        padding32 = 40.dp,
    ),
    components = ComponentDimens(
        button = ButtonDimens(
            padding = 4.dp,
            height = 56.dp,
            minWidth = 220.dp,
        ),
        card = CardDimens(
            padding = 12.dp,
            maxWidth = 600.dp,
        ),
        callout = CalloutDimens(
            padding = 8.dp,
            strokeWidth = 1.dp,
        ),
    ),
    strokes = StrokeDimens(
        stroke0 = 0.dp,
        stroke1 = 1.dp,
        stroke2 = 2.dp,
    )
)
