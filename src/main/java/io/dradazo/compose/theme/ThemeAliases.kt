package io.dradazo.compose.theme

import androidx.compose.ui.graphics.Color

/*
 * Lower-case names under which screens and the theme read the palette colors, dimension and shape
 * sets and composition locals of this package; each one is the same value as its capitalised name.
 */
val grayInactive get() = GrayInactive
val parrotRed get() = ParrotRed
val whiteSmoke get() = WhiteSmoke
val black get() = Black
val darkGray get() = DarkGray
val red get() = Red
val gray get() = Gray
val veryLightBlue get() = VeryLightBlue
val grayAccent get() = GrayAccent
val lightRed get() = LightRed
val concrete get() = Concrete
val greenBullet get() = GreenBullet
val grayBorder get() = GrayBorder
val grayOrder get() = GrayOrder
val lightBlue get() = LightBlue
val grayBackground get() = GrayBackground
val darkBlue get() = DarkBlue
val greenBG get() = GreenBG
val lightYellow get() = LightYellow
val yellowBullet get() = YellowBullet
val blueSky get() = BlueSky
val green get() = Green
val lightGreen get() = LightGreen
val orange get() = Orange
val blue get() = Blue
val grayDashedBorder get() = GrayDashedBorder
val graySurface get() = GraySurface
val lightOrange get() = LightOrange
val lightRedStatus get() = LightRedStatus
val lightYellowStatus get() = LightYellowStatus
val alphaNearOpaque get() = AlphaNearOpaque

/** Light background of the people counter. */
val BackgroundColorLight: Color get() = Gray

/** Background of an unselected order-type card. */
val CardsOrdersInTab: Color get() = GrayAccent

val lightColorPalette get() = LightColorPalette
val darkColorPalette get() = DarkColorPalette

val defaultDimens get() = DefaultDimens
val defaultSmallDimens get() = DefaultSmallDimens
val defaultLargeDimens get() = DefaultLargeDimens
val defaultXlargeDimens get() = DefaultXlargeDimens

val defaultShapes get() = DefaultShapes
val defaultSmallShapes get() = DefaultSmallShapes
val defaultLargeShapes get() = DefaultLargeShapes
val defaultXLargeShapes get() = DefaultXLargeShapes

val localColors get() = LocalColors
val localDimens get() = LocalDimens
val localShapes get() = LocalShapes
