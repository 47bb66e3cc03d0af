/*
 * Draws a scrollable warning screen with an icon, two headings, optional alert boxes, an info text
 * and two buttons, with the warning text built from networkName. Which alert appears depends only
 * on the size of interfaces: an empty list shows the zero-networks alert, two or more shows the
 * multiple-interfaces alert, and exactly one shows neither. The outlined button passes control
 * back through onClick, while the filled button opens the system Wi-Fi settings itself, so the
 * caller is not told when that one is pressed.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import android.content.Intent
import android.provider.Settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosCustomMessage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

@Composable
fun ConfirmMainNetworkWarnContent(
	modifier: Modifier = Modifier,
	interfaces: List<NetworkStatus>,
	networkName: String,
	onClick: () -> Unit = {}
) {

	val hasMultipleInterface = interfaces.size >= 2
	val configuration = LocalConfiguration.current
	// Screen width in dp sets the icon size; for example, a 600dp-wide screen gives a 108dp icon
	// (600 × 0.18).
	val widthDp = configuration.screenWidthDp
	// Context is read during composition so the settings button's click lambda can use it later to
	// start an activity.
	val context = LocalContext.current
	// The vertical scroll keeps all content reachable on short screens, and the horizontal padding
	// is twice xxxlargeSpacing on each side.
	return Column(
		modifier = modifier
			.verticalScroll(rememberScrollState())
			.padding(
				horizontal = ParrotTheme.dimens.xxxlargeSpacing + ParrotTheme.dimens.xxxlargeSpacing,
				vertical = ParrotTheme.dimens.xxxlargeSpacing
			),
		verticalArrangement = Arrangement.spacedBy(
			ParrotTheme.dimens.xlargeSpacing,
			Alignment.CenterVertically
		),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// A null contentDescription makes accessibility services treat the icon as decorative and
		// skip it.
		Image(
			painter = painterResource(R.drawable.ic_security_info),
			contentDescription = null,
			modifier = Modifier.size((widthDp * 0.18f).dp),
		)
		ParrotH1Text(
			text = stringResource(R.string.confirm_main_network_error_info),
			style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.SemiBold)
		)

		// networkName is passed as the format argument of the warning string resource.
		ParrotH4Text(
			text = stringResource(
				R.string.confirm_main_network_warning,
				networkName
			)
		)

		// This check and the next never both pass, because an empty list cannot also have two or
		// more entries.
		if (interfaces.isEmpty()) {
			PosCustomMessage(
				description = stringResource(R.string.confirm_main_network_warning_zero_networks),
				iconRes = R.drawable.ic_security_alert,
				borderColor = Red,
				backgroundColor = LightRed,
				textColor = DarkGray,
				shape = ParrotTheme.shapes.small
			)
		}
		if (hasMultipleInterface) {
			PosCustomMessage(
				description = stringResource(R.string.confirm_main_network_multiple_interfaces_warn),
				iconRes = R.drawable.ic_security_alert,
				borderColor = Red,
				backgroundColor = LightRed,
				textColor = DarkGray,
				shape = ParrotTheme.shapes.small
			)
		}
		ParrotH4Text(
			text = stringResource(R.string.confirm_main_network_security_info_text)
		)
		Row(
			modifier = Modifier.padding(top = ParrotTheme.dimens.xlargeSpacing),
			horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
			verticalAlignment = Alignment.Top
		) {

			// Has no behaviour of its own: it only calls onClick, which defaults to doing nothing.
			OutlinedButton(
				onClick = onClick,
				shape = ParrotTheme.shapes.small,
				colors = ButtonDefaults.buttonColors(containerColor = Color.White)
			) {
				Text(text = stringResource(R.string.confirm_main_network_btn_forget_network))
			}

			// startActivity throws ActivityNotFoundException if no activity on the device handles
			// ACTION_WIFI_SETTINGS.
			Button(
				onClick = {
					context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
				},
				shape = ParrotTheme.shapes.small,
				colors = ButtonDefaults.buttonColors(
					containerColor = Color.Black,
					contentColor = Color.White,
					disabledContainerColor = GrayInactive,
					disabledContentColor = Color.White
				)
			) {
				Text(text = stringResource(R.string.confirm_main_network_btn_change_network))
			}

		}

	}
}
