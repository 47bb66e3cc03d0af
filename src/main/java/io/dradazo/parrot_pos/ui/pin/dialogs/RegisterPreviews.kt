package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews of the register dialog on a phone held upright. */
@Preview(name = "Mobile", device = Devices.PHONE)
annotation class PreviewMobile

/** Previews of the register dialog on a tablet held sideways, as POS tablets are. */
@Preview(name = "Landscape", device = Devices.TABLET)
annotation class PreviewLandscape
