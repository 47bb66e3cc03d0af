package io.dradazo.compose.theme

import T.a2
import o0.s0_2

/**
 * The colors used in an application.
 *
 * Colors can be changed all at once with [update].
 */
class ParrotColors(
    primary: s0_2,
    primaryVariant: s0_2,
    secondary: s0_2,
    secondaryVariant: s0_2,
    background: s0_2,
    surface: s0_2,
    error: s0_2,
    onPrimary: s0_2,
    onSecondary: s0_2,
    onBackground: s0_2,
    onSurface: s0_2,
    onError: s0_2,
    errorVariant: s0_2 = lightRed,
    success: s0_2 = green,
    approved: s0_2 = lightGreen,
    warning: s0_2 = lightYellow,
    onBackgroundVariant: s0_2,
    onSurfaceVariant: s0_2,
    border: s0_2 = onSurfaceVariant,
    interactive: s0_2 = primary,
    inactive: s0_2 = grayInactive,
    help: s0_2 = s0_2.b.b(),
    textOnBackground: s0_2 = onBackground,
    textOnBackgroundVariant: s0_2 = onBackgroundVariant,
    textOnSurface: s0_2 = onSurface,
    textOnSurfaceVariant: s0_2 = onSurfaceVariant,
    textHelp: s0_2 = help,
    textInteractive: s0_2 = interactive,
    textLink: s0_2 = help,
    iconPrimary: s0_2 = primary,
    iconSecondary: s0_2 = secondary,
    iconInteractive: s0_2 = interactive,
    iconInteractiveInactive: s0_2 = inactive,
    notificationBadge: s0_2 = error,
    textDescription: s0_2 = darkGray
) {
    /**
     * Each color lives in its own holder created by a2.i, and every getter reads the holder's
     * value. A new color must be added in five places: constructor parameter, holder, property,
     * copy and update. Missing one silently drops that color from copies or updates.
     */
    private val primaryState = a2.i(primary)
    private val primaryVariantState = a2.i(primaryVariant)
    private val secondaryState = a2.i(secondary)
    private val secondaryVariantState = a2.i(secondaryVariant)
    private val backgroundState = a2.i(background)
    private val surfaceState = a2.i(surface)
    private val errorState = a2.i(error)
    private val errorVariantState = a2.i(errorVariant)
    private val successState = a2.i(success)
    private val warningState = a2.i(warning)
    private val onPrimaryState = a2.i(onPrimary)
    private val onSecondaryState = a2.i(onSecondary)
    private val onBackgroundState = a2.i(onBackground)
    private val onBackgroundVariantState = a2.i(onBackgroundVariant)
    private val onSurfaceState = a2.i(onSurface)
    private val onSurfaceVariantState = a2.i(onSurfaceVariant)
    private val onErrorState = a2.i(onError)
    /**
     * The default for border comes from onSurfaceVariant only once, when the object is
     * constructed. Later changes to onSurfaceVariant do not carry over to border.
     */
    private val borderState = a2.i(border)
    /**
     * interactive defaults to primary, and textInteractive and iconInteractive default to
     * interactive in turn. These chains resolve only once, at construction. After that, each
     * holder changes independently.
     */
    private val interactiveState = a2.i(interactive)
    private val inactiveState = a2.i(inactive)
    /**
     * help defaults to s0_2.b.b(), and textHelp and textLink both fall back to help when not
     * given.
     */
    private val helpState = a2.i(help)
    private val textOnBackgroundState = a2.i(textOnBackground)
    private val textOnBackgroundVariantState = a2.i(textOnBackgroundVariant)
    private val textOnSurfaceState = a2.i(textOnSurface)
    private val textOnSurfaceVariantState = a2.i(textOnSurfaceVariant)
    private val textHelpState = a2.i(textHelp)
    private val textInteractiveState = a2.i(textInteractive)
    private val textLinkState = a2.i(textLink)
    private val iconPrimaryState = a2.i(iconPrimary)
    private val iconSecondaryState = a2.i(iconSecondary)
    private val iconInteractiveState = a2.i(iconInteractive)
    private val iconInteractiveInactiveState = a2.i(iconInteractiveInactive)
    private val notificationBadgeState = a2.i(notificationBadge)
    private val textDescriptionState = a2.i(textDescription)
    /**
     * approved is declared out of order here, with its property below update. It is still copied
     * and updated like every other color.
     */
    private val approvedState = a2.i(approved)

    /**
     * Reads are public but writes are private, so update is the only way code outside the class
     * can change a color.
     */
    var primary: s0_2
        get() = primaryState.value
        /**
         * Writing the holder's value, instead of replacing the holder, keeps the same holder
         * object for the whole life of this instance.
         */
        private set(value) {
            primaryState.value = value
        }

    var primaryVariant: s0_2
        get() = primaryVariantState.value
        private set(value) {
            primaryVariantState.value = value
        }

    var secondary: s0_2
        get() = secondaryState.value
        private set(value) {
            secondaryState.value = value
        }

    var secondaryVariant: s0_2
        get() = secondaryVariantState.value
        private set(value) {
            secondaryVariantState.value = value
        }

    var background: s0_2
        get() = backgroundState.value
        private set(value) {
            backgroundState.value = value
        }

    var surface: s0_2
        get() = surfaceState.value
        private set(value) {
            surfaceState.value = value
        }

    /**
     * The color for the error state of components.
     */
    var error: s0_2
        get() = errorState.value
        /**
         * error also serves as the construction-time default for notificationBadge. Changing error
         * through update does not move notificationBadge unless the other set has the same value
         * there.
         */
        private set(value) {
            errorState.value = value
        }

    var errorVariant: s0_2
        get() = errorVariantState.value
        private set(value) {
            errorVariantState.value = value
        }

    var success: s0_2
        get() = successState.value
        private set(value) {
            successState.value = value
        }

    var warning: s0_2
        get() = warningState.value
        private set(value) {
            warningState.value = value
        }

    /**
     * The color used for content (text, iconography) appearing on top of
     * [primary].
     */
    var onPrimary: s0_2
        get() = onPrimaryState.value
        private set(value) {
            onPrimaryState.value = value
        }

    /**
     * The color used for content appearing on top of [secondary].
     */
    var onSecondary: s0_2
        get() = onSecondaryState.value
        private set(value) {
            onSecondaryState.value = value
        }

    /**
     * The color used for content appearing on top of [background].
     */
    var onBackground: s0_2
        get() = onBackgroundState.value
        private set(value) {
            onBackgroundState.value = value
        }

    var onBackgroundVariant: s0_2
        get() = onBackgroundVariantState.value
        private set(value) {
            onBackgroundVariantState.value = value
        }

    /**
     * The color used for content appearing on top of [surface].
     */
    var onSurface: s0_2
        get() = onSurfaceState.value
        private set(value) {
            onSurfaceState.value = value
        }

    var onSurfaceVariant: s0_2
        get() = onSurfaceVariantState.value
        private set(value) {
            onSurfaceVariantState.value = value
        }

    /**
     * The color used for content appearing on top of [error].
     */
    var onError: s0_2
        get() = onErrorState.value
        private set(value) {
            onErrorState.value = value
        }

    var border: s0_2
        get() = borderState.value
        private set(value) {
            borderState.value = value
        }

    var interactive: s0_2
        get() = interactiveState.value
        private set(value) {
            interactiveState.value = value
        }

    var inactive: s0_2
        get() = inactiveState.value
        private set(value) {
            inactiveState.value = value
        }

    var help: s0_2
        get() = helpState.value
        private set(value) {
            helpState.value = value
        }

    var textOnBackground: s0_2
        get() = textOnBackgroundState.value
        private set(value) {
            textOnBackgroundState.value = value
        }

    var textOnBackgroundVariant: s0_2
        get() = textOnBackgroundVariantState.value
        private set(value) {
            textOnBackgroundVariantState.value = value
        }

    var textOnSurface: s0_2
        get() = textOnSurfaceState.value
        private set(value) {
            textOnSurfaceState.value = value
        }

    var textOnSurfaceVariant: s0_2
        get() = textOnSurfaceVariantState.value
        private set(value) {
            textOnSurfaceVariantState.value = value
        }

    var textHelp: s0_2
        get() = textHelpState.value
        private set(value) {
            textHelpState.value = value
        }

    var textInteractive: s0_2
        get() = textInteractiveState.value
        private set(value) {
            textInteractiveState.value = value
        }

    var textLink: s0_2
        get() = textLinkState.value
        private set(value) {
            textLinkState.value = value
        }

    var iconPrimary: s0_2
        get() = iconPrimaryState.value
        private set(value) {
            iconPrimaryState.value = value
        }

    var iconSecondary: s0_2
        get() = iconSecondaryState.value
        private set(value) {
            iconSecondaryState.value = value
        }

    var iconInteractive: s0_2
        get() = iconInteractiveState.value
        private set(value) {
            iconInteractiveState.value = value
        }

    var iconInteractiveInactive: s0_2
        get() = iconInteractiveInactiveState.value
        private set(value) {
            iconInteractiveInactiveState.value = value
        }

    var notificationBadge: s0_2
        get() = notificationBadgeState.value
        private set(value) {
            notificationBadgeState.value = value
        }

    var textDescription: s0_2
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
     * Copies every color from other into this instance's existing holders, one by one. Readers of
     * this instance see the new values without needing a new ParrotColors. Derived defaults are
     * not recomputed here. Every color, including ones that started as defaults, takes the exact
     * value held by other. For example, if other.border differs from other.onSurfaceVariant, both
     * values are copied separately. Passing this instance as other leaves every value unchanged.
     */
    fun update(other: ParrotColors) {
        // Each assignment touches only its own color. The order of these lines can change without
        // affecting the result. While update is running, some colors may already be new and others
        // still old.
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
        // approved comes last only because of where its property is declared. It must stay here,
        // or update would leave approved at its old value.
        approved = other.approved
    }

    /**
     * Like the other colors, approved can change only through update after construction.
     */
    var approved: s0_2
        get() = approvedState.value
        private set(value) {
            approvedState.value = value
        }
}
