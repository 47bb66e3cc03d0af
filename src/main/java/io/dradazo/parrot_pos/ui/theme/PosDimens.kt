/*
 * Defines a set of Compose-observable layout sizes for the POS screens, four preset instances for
 * small, normal, large and extra large screens, and a CompositionLocal that hands an instance down
 * the UI tree. Each size is a Dp held in snapshot state with a private setter, so callers read
 * sizes freely but can change them only through update, which overwrites every field from another
 * instance. Composables that read a field recompose when update changes that field. The presets
 * pass their values by position, so their order must follow the constructor's parameter order
 * exactly.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The 39 constructor parameters are plain values that only seed the state-backed properties of the
 * same names; adding a size means touching the constructor, a property, copy, update and all four
 * presets, or positions in the presets will shift.
 */
class PosDimens(
    iconSize: Dp,
    circularProgressIndicatorSize: Dp,
    progressIndicatorHeight: Dp,
    menuCardWidthSize: Dp,
    menuCardHeightSize: Dp,
    productCardHeightSize: Dp,
    productCardWidthTextSize: Dp,
    productCardWidthColorSize: Dp,
    brandSpinnerIconWidth: Dp,
    brandSpinnerIconHeight: Dp,
    menuCardSpacing: Dp,
    orderTypeDescIconSize: Dp,
    orderTypeIconSize: Dp,
    orderTypeWidth: Dp,
    orderTypeHeight: Dp,
    orderTypeEmptyStateIconWidth: Dp,
    orderTypeEmptyStateIconHeight: Dp,
    orderTypeButtonWidth: Dp,
    orderTypeButtonHeight: Dp,
    tableButtonSize: Dp,
    brandItemSpinnerWidth: Dp,
    brandSelectedItemSpinnerWidth: Dp,
    loginFieldSize: Dp,
    radioButtonSize: Dp,
    loaderSize: Dp,
    forceCloseButtonWidth: Dp,
    orderTypeCardWidth: Dp,
    tableCardWidthSize: Dp,
    dialogOrderTypeIcon: Dp,
    dialogOrderTypeCardSize: Dp,
    posNotificationWidthColor: Dp,
    posNotificationIcon: Dp,
    posNotificationWidth: Dp,
    posNotificationMinHeight: Dp,
    posNotificationMaxHeight: Dp,
    maintenanceDialogSize: Dp,
    maintenanceDialogWidth: Dp,
    maintenanceDialogHeight: Dp,
    defaultItemHeight: Dp,
) {
    /**
     * Every property follows this pattern: reading it inside composition subscribes the reader to
     * it, and the private setter leaves update as the only way to change it from outside.
     */
    var iconSize by mutableStateOf(iconSize)
        private set

    var circularProgressIndicatorSize by mutableStateOf(circularProgressIndicatorSize)
        private set

    var progressIndicatorHeight by mutableStateOf(progressIndicatorHeight)
        private set

    var menuCardWidthSize by mutableStateOf(menuCardWidthSize)
        private set

    var menuCardHeightSize by mutableStateOf(menuCardHeightSize)
        private set

    var productCardHeightSize by mutableStateOf(productCardHeightSize)
        private set

    var productCardWidthTextSize by mutableStateOf(productCardWidthTextSize)
        private set

    var productCardWidthColorSize by mutableStateOf(productCardWidthColorSize)
        private set

    var brandSpinnerIconWidth by mutableStateOf(brandSpinnerIconWidth)
        private set

    var brandSpinnerIconHeight by mutableStateOf(brandSpinnerIconHeight)
        private set

    var menuCardSpacing by mutableStateOf(menuCardSpacing)
        private set

    var orderTypeDescIconSize by mutableStateOf(orderTypeDescIconSize)
        private set

    var orderTypeIconSize by mutableStateOf(orderTypeIconSize)
        private set

    var orderTypeWidth by mutableStateOf(orderTypeWidth)
        private set

    var orderTypeHeight by mutableStateOf(orderTypeHeight)
        private set

    var orderTypeEmptyStateIconWidth by mutableStateOf(orderTypeEmptyStateIconWidth)
        private set

    var orderTypeEmptyStateIconHeight by mutableStateOf(orderTypeEmptyStateIconHeight)
        private set

    var orderTypeButtonWidth by mutableStateOf(orderTypeButtonWidth)
        private set

    var orderTypeButtonHeight by mutableStateOf(orderTypeButtonHeight)
        private set

    var tableButtonSize by mutableStateOf(tableButtonSize)
        private set

    var brandItemSpinnerWidth by mutableStateOf(brandItemSpinnerWidth)
        private set

    var brandSelectedItemSpinnerWidth by mutableStateOf(brandSelectedItemSpinnerWidth)
        private set

    var loginFieldSize by mutableStateOf(loginFieldSize)
        private set

    var radioButtonSize by mutableStateOf(radioButtonSize)
        private set

    var loaderSize by mutableStateOf(loaderSize)
        private set

    var forceCloseButtonWidth by mutableStateOf(forceCloseButtonWidth)
        private set

    var orderTypeCardWidth by mutableStateOf(orderTypeCardWidth)
        private set

    var tableCardWidthSize by mutableStateOf(tableCardWidthSize)
        private set

    var dialogOrderTypeIcon by mutableStateOf(dialogOrderTypeIcon)
        private set

    var dialogOrderTypeCardSize by mutableStateOf(dialogOrderTypeCardSize)
        private set

    var posNotificationWidthColor by mutableStateOf(posNotificationWidthColor)
        private set

    var posNotificationIcon by mutableStateOf(posNotificationIcon)
        private set

    var posNotificationWidth by mutableStateOf(posNotificationWidth)
        private set

    var posNotificationMinHeight by mutableStateOf(posNotificationMinHeight)
        private set

    var posNotificationMaxHeight by mutableStateOf(posNotificationMaxHeight)
        private set

    var maintenanceDialogSize by mutableStateOf(maintenanceDialogSize)
        private set

    var maintenanceDialogWidth by mutableStateOf(maintenanceDialogWidth)
        private set

    var maintenanceDialogHeight by mutableStateOf(maintenanceDialogHeight)
        private set

    var defaultItemHeight by mutableStateOf(defaultItemHeight)
        private set

    /**
     * Builds a separate instance with its own state holders from the current values, so later
     * update calls on either object leave the other unchanged. Arguments are positional and must
     * stay in constructor order.
     */
    fun copy(): PosDimens = PosDimens(
        iconSize,
        circularProgressIndicatorSize,
        progressIndicatorHeight,
        menuCardWidthSize,
        menuCardHeightSize,
        productCardHeightSize,
        productCardWidthTextSize,
        productCardWidthColorSize,
        brandSpinnerIconWidth,
        brandSpinnerIconHeight,
        menuCardSpacing,
        orderTypeDescIconSize,
        orderTypeIconSize,
        orderTypeWidth,
        orderTypeHeight,
        orderTypeEmptyStateIconWidth,
        orderTypeEmptyStateIconHeight,
        orderTypeButtonWidth,
        orderTypeButtonHeight,
        tableButtonSize,
        brandItemSpinnerWidth,
        brandSelectedItemSpinnerWidth,
        loginFieldSize,
        radioButtonSize,
        loaderSize,
        forceCloseButtonWidth,
        orderTypeCardWidth,
        tableCardWidthSize,
        dialogOrderTypeIcon,
        dialogOrderTypeCardSize,
        posNotificationWidthColor,
        posNotificationIcon,
        posNotificationWidth,
        posNotificationMinHeight,
        posNotificationMaxHeight,
        maintenanceDialogSize,
        maintenanceDialogWidth,
        maintenanceDialogHeight,
        defaultItemHeight,
    )

    /**
     * Copies all 39 fields one by one from other; a field missing here would silently keep its old
     * value. Because mutableStateOf compares with structural equality by default, writing a Dp
     * equal to the current one does not invalidate its readers, so only sizes that really differ
     * cause recomposition. Calling this on one of the top-level presets changes it for every
     * holder of that val, since they are single shared objects.
     */
    fun update(other: PosDimens) {
        iconSize = other.iconSize
        circularProgressIndicatorSize = other.circularProgressIndicatorSize
        progressIndicatorHeight = other.progressIndicatorHeight
        menuCardWidthSize = other.menuCardWidthSize
        menuCardHeightSize = other.menuCardHeightSize
        productCardHeightSize = other.productCardHeightSize
        productCardWidthTextSize = other.productCardWidthTextSize
        productCardWidthColorSize = other.productCardWidthColorSize
        brandSpinnerIconWidth = other.brandSpinnerIconWidth
        brandSpinnerIconHeight = other.brandSpinnerIconHeight
        menuCardSpacing = other.menuCardSpacing
        orderTypeDescIconSize = other.orderTypeDescIconSize
        orderTypeIconSize = other.orderTypeIconSize
        orderTypeWidth = other.orderTypeWidth
        orderTypeHeight = other.orderTypeHeight
        orderTypeEmptyStateIconWidth = other.orderTypeEmptyStateIconWidth
        orderTypeEmptyStateIconHeight = other.orderTypeEmptyStateIconHeight
        orderTypeButtonWidth = other.orderTypeButtonWidth
        orderTypeButtonHeight = other.orderTypeButtonHeight
        tableButtonSize = other.tableButtonSize
        brandItemSpinnerWidth = other.brandItemSpinnerWidth
        brandSelectedItemSpinnerWidth = other.brandSelectedItemSpinnerWidth
        loginFieldSize = other.loginFieldSize
        radioButtonSize = other.radioButtonSize
        loaderSize = other.loaderSize
        forceCloseButtonWidth = other.forceCloseButtonWidth
        orderTypeCardWidth = other.orderTypeCardWidth
        tableCardWidthSize = other.tableCardWidthSize
        dialogOrderTypeIcon = other.dialogOrderTypeIcon
        dialogOrderTypeCardSize = other.dialogOrderTypeCardSize
        posNotificationWidthColor = other.posNotificationWidthColor
        posNotificationIcon = other.posNotificationIcon
        posNotificationWidth = other.posNotificationWidth
        posNotificationMinHeight = other.posNotificationMinHeight
        posNotificationMaxHeight = other.posNotificationMaxHeight
        maintenanceDialogSize = other.maintenanceDialogSize
        maintenanceDialogWidth = other.maintenanceDialogWidth
        maintenanceDialogHeight = other.maintenanceDialogHeight
        defaultItemHeight = other.defaultItemHeight
    }
}

// Dimension sets for the small, normal, large and extra large screen sizes.

val DefaultSmallDimens: PosDimens = PosDimens(
    20.dp, 68.dp, 6.dp, 122.dp, 48.dp, 69.dp, 109.dp, 13.dp, 27.dp, 21.dp,
    8.dp, 63.dp, 16.dp, 212.dp, 26.dp, 94.dp, 80.dp, 99.dp, 26.dp, 26.dp,
    140.dp, 100.dp, 223.dp, 20.dp, 40.dp, 100.dp, 200.dp, 80.dp, 27.dp, 75.dp,
    14.dp, 32.dp, 295.dp, 35.dp, 65.dp, 65.dp, 450.dp, 320.dp, 44.dp,
)

/**
 * Normal-screen preset. As a traced example, the 13th position, orderTypeIconSize, is 24.dp here,
 * against 16.dp in the small set, 32.dp in the large set and 48.dp in the extra large set.
 * iconSize (position 1, 20.dp) and radioButtonSize (position 24, 20.dp) are the same in all four
 * presets, as are maintenanceDialogWidth (450.dp) and maintenanceDialogHeight (320.dp).
 */
val DefaultDimens: PosDimens = PosDimens(
    20.dp, 88.dp, 8.dp, 149.dp, 53.dp, 80.dp, 133.dp, 16.dp, 34.dp, 26.dp,
    8.dp, 126.dp, 24.dp, 297.dp, 37.dp, 94.dp, 80.dp, 138.dp, 48.dp, 37.dp,
    160.dp, 120.dp, 280.dp, 20.dp, 56.dp, 120.dp, 216.dp, 80.dp, 34.dp, 85.dp,
    16.dp, 40.dp, 335.dp, 35.dp, 65.dp, 65.dp, 450.dp, 320.dp, 56.dp,
)

/**
 * Large-screen preset; apart from the four positions noted on the extra large set, every value
 * here equals that set.
 */
val DefaultLargeDimens: PosDimens = PosDimens(
    20.dp, 100.dp, 12.dp, 224.dp, 80.dp, 120.dp, 199.dp, 25.dp, 51.dp, 40.dp,
    12.dp, 190.dp, 32.dp, 446.dp, 56.dp, 142.dp, 120.dp, 207.dp, 72.dp, 56.dp,
    269.dp, 189.dp, 446.dp, 20.dp, 72.dp, 150.dp, 240.dp, 110.dp, 51.dp, 130.dp,
    24.dp, 48.dp, 470.dp, 70.dp, 80.dp, 80.dp, 450.dp, 320.dp, 56.dp,
)

/**
 * Differs from the large preset only at progressIndicatorHeight (16 vs 12), menuCardSpacing (16 vs
 * 12), orderTypeIconSize (48 vs 32) and loaderSize (96 vs 72); all other 35 positions match.
 */
val DefaultXLargeDimens: PosDimens = PosDimens(
    20.dp, 100.dp, 16.dp, 224.dp, 80.dp, 120.dp, 199.dp, 25.dp, 51.dp, 40.dp,
    16.dp, 190.dp, 48.dp, 446.dp, 56.dp, 142.dp, 120.dp, 207.dp, 72.dp, 56.dp,
    269.dp, 189.dp, 446.dp, 20.dp, 96.dp, 150.dp, 240.dp, 110.dp, 51.dp, 130.dp,
    24.dp, 48.dp, 470.dp, 70.dp, 80.dp, 80.dp, 450.dp, 320.dp, 56.dp,
)

/**
 * CompositionLocal providing [PosDimens]. Reading it without a provided value fails.
 */
val LocalPosDimens = staticCompositionLocalOf<PosDimens> {
    // Runs only when LocalPosDimens.current is read with no provider above it, and throws
    // IllegalStateException. Because the local is static, replacing the provided instance
    // recomposes the whole provided subtree, while calling update on the instance already provided
    // recomposes only the composables that read the changed fields.
    error("No Palette provided")
}
