/*
 * Keeps a theme's colors in Compose snapshot state, so composables that read a color recompose
 * when it changes. The constructor resolves the default values, many of which are taken from
 * earlier parameters, and puts each color into its own mutableStateOf holder. Each public property
 * reads its holder and has a private setter, so update is the only way to change colors after
 * construction. update(other) writes the other instance's colors into this instance's existing
 * holders. copy() builds a new instance with its own holders from the current values, so later
 * updates to either instance do not reach the other.
 */
package io.dradazo.compose.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The colors used in an application.
 *
 * Colors can be changed all at once with [update].
 */
class ParrotColors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    errorVariant: Color = lightRed,
    success: Color = green,
    approved: Color = lightGreen,
    warning: Color = lightYellow,
    onBackgroundVariant: Color,
    onSurfaceVariant: Color,
    border: Color = onSurfaceVariant,
    interactive: Color = primary,
    inactive: Color = grayInactive,
    help: Color = Color.Blue,
    textOnBackground: Color = onBackground,
    textOnBackgroundVariant: Color = onBackgroundVariant,
    textOnSurface: Color = onSurface,
    textOnSurfaceVariant: Color = onSurfaceVariant,
    textHelp: Color = help,
    textInteractive: Color = interactive,
    textLink: Color = help,
    iconPrimary: Color = primary,
    iconSecondary: Color = secondary,
    iconInteractive: Color = interactive,
    iconInteractiveInactive: Color = inactive,
    notificationBadge: Color = error,
    textDescription: Color = darkGray
) {
    /**
     * Each color lives in its own holder created by mutableStateOf, and every getter reads the holder's
     * value. A new color must be added in five places: constructor parameter, holder, property,
     * copy and update. Missing one silently drops that color from copies or updates.
     */
    private val primaryState = mutableStateOf(primary)
    /**
     * Each holder starts from the constructor argument after its default has been resolved, so a
     * derived color is stored as a plain value and not as a link to its source. For example,
     * constructing with primary = X and no interactive stores X in both primaryState and
     * interactiveState, and the two holders change independently from then on.
     */
    private val primaryVariantState = mutableStateOf(primaryVariant)
    private val secondaryState = mutableStateOf(secondary)
    private val secondaryVariantState = mutableStateOf(secondaryVariant)
    private val backgroundState = mutableStateOf(background)
    private val surfaceState = mutableStateOf(surface)
    private val errorState = mutableStateOf(error)
    private val errorVariantState = mutableStateOf(errorVariant)
    private val successState = mutableStateOf(success)
    private val warningState = mutableStateOf(warning)
    private val onPrimaryState = mutableStateOf(onPrimary)
    private val onSecondaryState = mutableStateOf(onSecondary)
    private val onBackgroundState = mutableStateOf(onBackground)
    private val onBackgroundVariantState = mutableStateOf(onBackgroundVariant)
    private val onSurfaceState = mutableStateOf(onSurface)
    private val onSurfaceVariantState = mutableStateOf(onSurfaceVariant)
    private val onErrorState = mutableStateOf(onError)
    private val borderState = mutableStateOf(border)
    private val interactiveState = mutableStateOf(interactive)
    private val inactiveState = mutableStateOf(inactive)
    /**
     * help defaults to Color.Blue, and textHelp and textLink both fall back to help when not
     * given.
     */
    private val helpState = mutableStateOf(help)
    private val textOnBackgroundState = mutableStateOf(textOnBackground)
    private val textOnBackgroundVariantState = mutableStateOf(textOnBackgroundVariant)
    private val textOnSurfaceState = mutableStateOf(textOnSurface)
    private val textOnSurfaceVariantState = mutableStateOf(textOnSurfaceVariant)
    private val textHelpState = mutableStateOf(textHelp)
    private val textInteractiveState = mutableStateOf(textInteractive)
    private val textLinkState = mutableStateOf(textLink)
    private val iconPrimaryState = mutableStateOf(iconPrimary)
    private val iconSecondaryState = mutableStateOf(iconSecondary)
    private val iconInteractiveState = mutableStateOf(iconInteractive)
    private val iconInteractiveInactiveState = mutableStateOf(iconInteractiveInactive)
    private val notificationBadgeState = mutableStateOf(notificationBadge)
    private val textDescriptionState = mutableStateOf(textDescription)
    /**
     * approvedState is declared last among the holders, but it reads only its own parameter, so
     * the order of these initializers does not change any value.
     */
    private val approvedState = mutableStateOf(approved)

    /**
     * Reading this getter inside a composable subscribes that composition to primaryState alone,
     * so an update that changes only other colors does not invalidate readers of primary. The same
     * pattern holds for every property below.
     */
    var primary: Color
        get() = primaryState.value
        private set(value) {
            // mutableStateOf uses structural equality by default, so writing a Color equal to the
            // current one does not notify readers.
            primaryState.value = value
        }

    var primaryVariant: Color
        get() = primaryVariantState.value
        private set(value) {
            primaryVariantState.value = value
        }

    var secondary: Color
        get() = secondaryState.value
        private set(value) {
            secondaryState.value = value
        }

    var secondaryVariant: Color
        get() = secondaryVariantState.value
        private set(value) {
            secondaryVariantState.value = value
        }

    var background: Color
        get() = backgroundState.value
        private set(value) {
            backgroundState.value = value
        }

    var surface: Color
        get() = surfaceState.value
        private set(value) {
            surfaceState.value = value
        }

    /**
     * The color for the error state of components.
     */
    var error: Color
        get() = errorState.value
        private set(value) {
            errorState.value = value
        }

    /**
     * errorVariant, success, approved and warning have defaults but come before
     * onBackgroundVariant and onSurfaceVariant, which have none. A positional call must therefore
     * pass all four, and only named arguments let a caller skip them.
     */
    var errorVariant: Color
        get() = errorVariantState.value
        private set(value) {
            errorVariantState.value = value
        }

    var success: Color
        get() = successState.value
        private set(value) {
            successState.value = value
        }

    var warning: Color
        get() = warningState.value
        private set(value) {
            warningState.value = value
        }

    /**
     * The color used for content (text, iconography) appearing on top of
     * [primary].
     */
    var onPrimary: Color
        get() = onPrimaryState.value
        private set(value) {
            onPrimaryState.value = value
        }

    /**
     * The color used for content appearing on top of [secondary].
     */
    var onSecondary: Color
        get() = onSecondaryState.value
        private set(value) {
            onSecondaryState.value = value
        }

    /**
     * The color used for content appearing on top of [background].
     */
    var onBackground: Color
        get() = onBackgroundState.value
        private set(value) {
            onBackgroundState.value = value
        }

    var onBackgroundVariant: Color
        get() = onBackgroundVariantState.value
        private set(value) {
            onBackgroundVariantState.value = value
        }

    /**
     * The color used for content appearing on top of [surface].
     */
    var onSurface: Color
        get() = onSurfaceState.value
        private set(value) {
            onSurfaceState.value = value
        }

    var onSurfaceVariant: Color
        get() = onSurfaceVariantState.value
        private set(value) {
            onSurfaceVariantState.value = value
        }

    /**
     * The color used for content appearing on top of [error].
     */
    var onError: Color
        get() = onErrorState.value
        private set(value) {
            onErrorState.value = value
        }

    /**
     * border defaults to onSurfaceVariant. That parameter is required, so border always gets a
     * value from the caller's arguments even when it is not passed.
     */
    var border: Color
        get() = borderState.value
        private set(value) {
            borderState.value = value
        }

    /**
     * Kotlin evaluates default arguments left to right, which lets interactive default to primary
     * and textInteractive and iconInteractive default to interactive. Given only primary = X, all
     * four of these, plus iconPrimary, become X. Also passing interactive = Y makes interactive,
     * textInteractive and iconInteractive Y, while iconPrimary stays X.
     */
    var interactive: Color
        get() = interactiveState.value
        private set(value) {
            interactiveState.value = value
        }

    /**
     * inactive defaults to grayInactive, and iconInteractiveInactive defaults to inactive. Passing
     * inactive alone therefore moves both colors.
     */
    var inactive: Color
        get() = inactiveState.value
        private set(value) {
            inactiveState.value = value
        }

    var help: Color
        get() = helpState.value
        private set(value) {
            helpState.value = value
        }

    /**
     * The four text-on colors default to onBackground, onBackgroundVariant, onSurface and
     * onSurfaceVariant in turn, so text matches the content color unless it is given separately.
     */
    var textOnBackground: Color
        get() = textOnBackgroundState.value
        private set(value) {
            textOnBackgroundState.value = value
        }

    var textOnBackgroundVariant: Color
        get() = textOnBackgroundVariantState.value
        private set(value) {
            textOnBackgroundVariantState.value = value
        }

    var textOnSurface: Color
        get() = textOnSurfaceState.value
        private set(value) {
            textOnSurfaceState.value = value
        }

    var textOnSurfaceVariant: Color
        get() = textOnSurfaceVariantState.value
        private set(value) {
            textOnSurfaceVariantState.value = value
        }

    /**
     * textHelp and textLink start equal to help, but they are stored in separate holders, so
     * update can give them different values later.
     */
    var textHelp: Color
        get() = textHelpState.value
        private set(value) {
            textHelpState.value = value
        }

    var textInteractive: Color
        get() = textInteractiveState.value
        private set(value) {
            textInteractiveState.value = value
        }

    var textLink: Color
        get() = textLinkState.value
        private set(value) {
            textLinkState.value = value
        }

    var iconPrimary: Color
        get() = iconPrimaryState.value
        private set(value) {
            iconPrimaryState.value = value
        }

    var iconSecondary: Color
        get() = iconSecondaryState.value
        private set(value) {
            iconSecondaryState.value = value
        }

    var iconInteractive: Color
        get() = iconInteractiveState.value
        private set(value) {
            iconInteractiveState.value = value
        }

    var iconInteractiveInactive: Color
        get() = iconInteractiveInactiveState.value
        private set(value) {
            iconInteractiveInactiveState.value = value
        }

    /**
     * notificationBadge defaults to error, so by default a badge uses the same color as the error
     * state.
     */
    var notificationBadge: Color
        get() = notificationBadgeState.value
        private set(value) {
            notificationBadgeState.value = value
        }

    /**
     * textDescription defaults to darkGray and, like the other defaults, is fixed when the
     * instance is built.
     */
    var textDescription: Color
        get() = textDescriptionState.value
        private set(value) {
            textDescriptionState.value = value
        }

    /**
     * Returns a copy of these colors.
     */
    fun copy(): ParrotColors = ParrotColors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        errorVariant = errorVariant,
        success = success,
        approved = approved,
        warning = warning,
        onBackgroundVariant = onBackgroundVariant,
        onSurfaceVariant = onSurfaceVariant,
        border = border,
        interactive = interactive,
        inactive = inactive,
        help = help,
        textOnBackground = textOnBackground,
        textOnBackgroundVariant = textOnBackgroundVariant,
        textOnSurface = textOnSurface,
        textOnSurfaceVariant = textOnSurfaceVariant,
        textHelp = textHelp,
        textInteractive = textInteractive,
        textLink = textLink,
        iconPrimary = iconPrimary,
        iconSecondary = iconSecondary,
        iconInteractive = iconInteractive,
        iconInteractiveInactive = iconInteractiveInactive,
        notificationBadge = notificationBadge,
        textDescription = textDescription
    )

    /**
     * Assigns every color from other to this instance through the private setters, reusing the
     * holders created in this instance. Anything that kept a reference to this object sees the new
     * colors without being handed a new instance. No defaults are worked out again. For example,
     * if other was built with only primary = X, then interactive becomes other.interactive, which
     * is already X, and it is not derived from this instance's primary. Passing this instance as
     * other writes equal values back, so readers get no notifications. The assignments are
     * independent of each other, so their order does not affect the result.
     */
    fun update(other: ParrotColors) {
        primary = other.primary
        primaryVariant = other.primaryVariant
        secondary = other.secondary
        secondaryVariant = other.secondaryVariant
        background = other.background
        surface = other.surface
        error = other.error
        errorVariant = other.errorVariant
        success = other.success
        warning = other.warning
        onPrimary = other.onPrimary
        onSecondary = other.onSecondary
        onBackground = other.onBackground
        onBackgroundVariant = other.onBackgroundVariant
        onSurface = other.onSurface
        onSurfaceVariant = other.onSurfaceVariant
        onError = other.onError
        border = other.border
        interactive = other.interactive
        inactive = other.inactive
        help = other.help
        textOnBackground = other.textOnBackground
        textOnBackgroundVariant = other.textOnBackgroundVariant
        textOnSurface = other.textOnSurface
        textOnSurfaceVariant = other.textOnSurfaceVariant
        textHelp = other.textHelp
        textInteractive = other.textInteractive
        textLink = other.textLink
        iconPrimary = other.iconPrimary
        iconSecondary = other.iconSecondary
        iconInteractive = other.iconInteractive
        iconInteractiveInactive = other.iconInteractiveInactive
        notificationBadge = other.notificationBadge
        textDescription = other.textDescription
        // approved is set last, while its property sits after this method. Neither position
        // changes the result, since Kotlin members may appear in any order and no assignment here
        // reads another.
        approved = other.approved
    }

    /**
     * approved follows the same pattern as the other colors. Its default is lightGreen, and it is
     * filled in both by the copy arguments and by the last assignment in update.
     */
    var approved: Color
        get() = approvedState.value
        private set(value) {
            approvedState.value = value
        }
}
