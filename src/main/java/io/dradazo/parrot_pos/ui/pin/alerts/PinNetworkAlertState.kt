/*
 * Maps each network alert condition on the PIN screen to a fixed set of string resources, colours,
 * button labels and an optional icon, so a renderer can read the same fields from any variant. The
 * object variants carry no data. The five variants that take an AlertSeverity compute their
 * colours once, when they are constructed, through the private background() and foreground()
 * extensions at the end.
 */
package io.dradazo.parrot_pos.ui.pin.alerts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.lightYellow
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R

/**
 * Each variant fixes the text resource, colours and buttons of the alert. Colours are Color values;
 * iconResource of -1 means no icon was given, and secondButtonText of null means no second button
 * was given.
 */
sealed class PinNetworkAlertState(
    @StringRes val text: Int,
    val backgroundColor: Color,
    val textColor: Color,
    @StringRes val buttonText: Int,
    @StringRes val secondButtonText: Int? = null,
    val buttonColor: Color,
    val secondButtonColor: Color = Color.Transparent,
    @DrawableRes val iconResource: Int = -1
) {

    /**
     * Draws white text and a white button on parrotRed, with a single button and no icon, since
     * iconResource keeps its default of -1.
     */
    data object NoConnection : PinNetworkAlertState(
        text = R.string.message_net_check_no_online,
        backgroundColor = parrotRed,
        textColor = Color.White,
        buttonText = R.string.action_try_again,
        buttonColor = Color.White,
    )

    /**
     * Background, text and button all use the same Color.Transparent colour, so the text and button have
     * no contrast against the background.
     */
    data object None : PinNetworkAlertState(
        text = R.string.message_net_lan_multiple_devices,
        backgroundColor = Color.Transparent,
        textColor = Color.Transparent,
        buttonText = R.string.action_try_again,
        buttonColor = Color.Transparent,
    )

    /**
     * Shares its text resource with None but draws black text and a black button on lightRed, with
     * the warning icon.
     */
    data object MultipleConnections: PinNetworkAlertState(
        text = R.string.message_net_lan_multiple_devices,
        backgroundColor = lightRed,
        textColor = Color.Black,
        buttonText = R.string.action_try_again,
        buttonColor = Color.Black,
        iconResource = R.drawable.ill_warning
    )

    /**
     * The severity fixes the colours when the instance is built, and the button takes the text
     * colour. For example, ERROR gives a white button and text on parrotRed.
     */
    data class WrongMainServerDown(
        val severity: AlertSeverity
    ): PinNetworkAlertState(
        text = R.string.message_net_lan_no_masterpos_server,
        backgroundColor = severity.background(),
        textColor = severity.foreground(),
        buttonText = R.string.action_got_it,
        buttonColor = severity.foreground(),
        iconResource = R.drawable.ill_warning
    )

    /**
     * mainNetworkName is stored on the instance and takes part in data class equality, but no
     * superclass field is derived from it. This is the only variant that sets secondButtonText,
     * pairing a parrotRed first button with a black second one.
     */
    data class WrongNetwork(
        val mainNetworkName: String,
    ): PinNetworkAlertState(
        text = R.string.message_net_lan_different_network,
        backgroundColor = lightRed,
        textColor = Color.Black,
        buttonText = R.string.action_wifi_settings,
        secondButtonText = R.string.action_try_again,
        buttonColor = parrotRed,
        secondButtonColor = Color.Black,
        iconResource = R.drawable.ill_warning
    )

    /**
     * Has the same severity-driven layout and got-it button as WrongMainServerDown; only the text
     * resource differs.
     */
    data class WrongNoLocalIP(
        val severity: AlertSeverity
    ): PinNetworkAlertState(
        text = R.string.message_net_check_no_lan,
        backgroundColor = severity.background(),
        textColor = severity.foreground(),
        buttonText = R.string.action_got_it,
        buttonColor = severity.foreground(),
        iconResource = R.drawable.ill_warning
    )

    /**
     * Uses the same severity colouring, with the separate-networks text.
     */
    data class WrongSeparateNetworks(
        val severity: AlertSeverity
    ): PinNetworkAlertState(
        text = R.string.message_net_lan_separate_networks,
        backgroundColor = severity.background(),
        textColor = severity.foreground(),
        buttonText = R.string.action_got_it,
        buttonColor = severity.foreground(),
        iconResource = R.drawable.ill_warning
    )

    /**
     * Uses the same severity colouring, with the different-subnet text.
     */
    data class WrongSubnet(
        val severity: AlertSeverity
    ): PinNetworkAlertState(
        text = R.string.message_net_lan_different_subnet,
        backgroundColor = severity.background(),
        textColor = severity.foreground(),
        buttonText = R.string.action_got_it,
        buttonColor = severity.foreground(),
        iconResource = R.drawable.ill_warning
    )

    /**
     * Uses the same severity colouring, with the unreachable text.
     */
    data class WrongUnreachable(
        val severity: AlertSeverity
    ): PinNetworkAlertState(
        text = R.string.message_net_lan_unreachable,
        backgroundColor = severity.background(),
        textColor = severity.foreground(),
        buttonText = R.string.action_got_it,
        buttonColor = severity.foreground(),
        iconResource = R.drawable.ill_warning
    )
}

/**
 * Only ERROR is tested by equality, so any other AlertSeverity value falls through to lightYellow.
 */
private fun AlertSeverity.background() =
    if (this == AlertSeverity.ERROR) parrotRed else lightYellow

/**
 * Paired with background(): ERROR draws Color.White on parrotRed, any other severity draws darkGray
 * on lightYellow.
 */
private fun AlertSeverity.foreground() =
    if (this == AlertSeverity.ERROR) Color.White else darkGray
