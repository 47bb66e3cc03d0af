/*
 * Three screen size classes, whose ordinals rise from SMALL to LARGE.
 */
package io.dradazo.designsystem.theme

enum class ScreenSizeClass {
    SMALL,
    MEDIUM,
    LARGE,
}
