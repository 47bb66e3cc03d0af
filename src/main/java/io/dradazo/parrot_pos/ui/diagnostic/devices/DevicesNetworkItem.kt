/*
 * Draws one network device as a bordered card with its name, its IP, a type label beside a role
 * label, and the time it was last seen. The type and the role are picked by the same priority. An
 * enabled quick-payment entry comes first, then an expo KDS device. Any other device is shown as a
 * POS, with its role parsed from posRole.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.core.common.ext.customFullDateFormat
import io.dradazo.local_comm.domain.entities.FullNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

@Composable
fun DevicesNetworkItem(networkDevice: FullNetworkDevice) {

  val quickPayment = networkDevice.quickPayment
  val kdsDevice = networkDevice.kdsDevice
  val deviceType =
      when {
        // One enabled entry is enough to count as a pay terminal. A null list, or a list where
        // every entry is disabled, falls through. A device with a payDevice but a null
        // quickPayment is therefore not labelled as a pay terminal.
        quickPayment?.any { it.isEnabled } == true -> stringResource(R.string.pay_terminal)
        // Expo KDS devices get the KDS expo label here, matching their role.
        kdsDevice?.isExpo == true -> stringResource(R.string.kds_expo)
        else -> stringResource(R.string.pos)
      }

  val role =
      when {
        // This repeats the conditions and order of the deviceType branch so that the type and role
        // labels always agree.
        quickPayment?.any { it.isEnabled } == true -> stringResource(R.string.pay_service_silent)
        kdsDevice?.isExpo == true -> stringResource(R.string.kds_expo)
        else ->
            // Unknown role names fall back to UNDEFINED
            try {
              // valueOf needs an exact, case-sensitive match with a constant name, so "main" does
              // not match "MAIN".
              POSRole.valueOf(networkDevice.posRole)
            } catch (e: Exception) {
              POSRole.UNDEFINED
            }.label
      }

  Box(
      modifier = Modifier.border(1.dp, grayInactive, ParrotTheme.shapes.medium),
      contentAlignment = Alignment.TopStart,
  ) {
    Column(
        modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
      ParrotH6Text(text = networkDevice.posName)
      // The address is placed into the ip_format string resource.
      ParrotBody1Text(text = stringResource(R.string.ip_format, networkDevice.ipAddress))
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        ParrotSubtitle1Text(text = deviceType)
        ParrotSubtitle1Text(text = role)
      }
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        ParrotH6Text(text = stringResource(R.string.last_seen))
        // updatedAt is also the field the view model sorts by, so the first card shows the newest
        // time.
        ParrotH6Text(text = networkDevice.updatedAt.customFullDateFormat())
      }
    }
  }
}
