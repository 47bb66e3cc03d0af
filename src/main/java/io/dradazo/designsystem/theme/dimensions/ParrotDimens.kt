/*
 * Groups the design system's measures into gap, padding, layout, component and stroke sets, each
 * with its own defaults, so a screen size can override just the sets it changes. The alias getters
 * return the numbered fields, so the same size name lands on different steps in each set. With the
 * defaults, lg gives gap16 = 16.dp on gaps, while xl gives gap24 on gaps but padding20 = 20.dp on
 * paddings.
 */
package io.dradazo.designsystem.theme.dimensions

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One screen size's spacing, layout, component and stroke measures. The sets are built from
 * numbered steps (gap8, padding16 ...); screens read them by size name ([gap], [padding]), each
 * name being the next step up: xs2, xs, sm, md, lg, xl, xl2, xl3 ...
 */
@Immutable
class ParrotDimens(
    val gaps: GapDimens = GapDimens(),
    val layout: LayoutDimens = LayoutDimens(),
    val paddings: PaddingDimens = PaddingDimens(),
    val components: ComponentDimens = ComponentDimens(),
    val strokes: StrokeDimens = StrokeDimens(),
) {
    /**
     * gap, padding and stroke return the same objects as gaps, paddings and strokes; both names
     * read the same value.
     */
    val gap: GapDimens get() = gaps
    val padding: PaddingDimens get() = paddings
    val stroke: StrokeDimens get() = strokes
}

@Immutable
class GapDimens(
    val gap0: Dp = 0.dp,
    val gap1: Dp = 1.dp,
    val gap2: Dp = 2.dp,
    val gap4: Dp = 4.dp,
    val gap8: Dp = 8.dp,
    val gap16: Dp = 16.dp,
    val gap24: Dp = 24.dp,
    val gap32: Dp = 32.dp,
    val gap40: Dp = 40.dp,
    val gap48: Dp = 48.dp,
    val gap64: Dp = 64.dp,
    val gap72: Dp = 72.dp,
) {
    /**
     * The aliases read the constructor values on each call, so a GapDimens built with gap16 =
     * 12.dp answers lg = 12.dp.
     */
    val xs2 get() = gap1
    val xs get() = gap2
    val sm get() = gap4
    val md get() = gap8
    val lg get() = gap16
    val xl get() = gap24
    val xl2 get() = gap32
    val xl3 get() = gap40
    val xl4 get() = gap48
    val xl5 get() = gap64
    val xl6 get() = gap72
}

@Immutable
class PaddingDimens(
    val padding0: Dp = 0.dp,
    val padding1: Dp = 1.dp,
    val padding2: Dp = 2.dp,
    val padding4: Dp = 4.dp,
    val padding8: Dp = 8.dp,
    val padding16: Dp = 16.dp,
    val padding20: Dp = 20.dp,
    val padding24: Dp = 24.dp,
    val padding28: Dp = 28.dp,
    val padding32: Dp = 32.dp,
) {
    val xs2 get() = padding1
    val xs get() = padding2
    val sm get() = padding4
    val md get() = padding8
    val lg get() = padding16
    val xl get() = padding20
    val xl2 get() = padding24
    val xl3 get() = padding28
    val xl4 get() = padding32
}

@Immutable
class LayoutDimens(
    val maxSimpleScreenWidth: Dp = 600.dp,
)

@Immutable
class ComponentDimens(
    val button: ButtonDimens = ButtonDimens(),
    val card: CardDimens = CardDimens(),
    val callout: CalloutDimens = CalloutDimens(),
)

@Immutable
class ButtonDimens(
    val padding: Dp = 4.dp,
    val height: Dp = 44.dp,
    val minWidth: Dp = 160.dp,
) {
    /**
     * defaultHeight and actionButtonWidth alias height and minWidth, which are 44.dp and 160.dp by
     * default.
     */
    val defaultHeight get() = height
    val actionButtonWidth get() = minWidth
}

@Immutable
class CardDimens(
    val padding: Dp = 12.dp,
    val maxWidth: Dp = 400.dp,
)

@Immutable
class CalloutDimens(
    val padding: Dp = 8.dp,
    val strokeWidth: Dp = 1.dp,
    val defaultCorner: Dp = 8.dp,
)
