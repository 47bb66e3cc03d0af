/*
 * Supplies three fixed SystemStatusState samples for Compose previews. They are a loading screen,
 * device info loaded with a failed ping, and both loaded. Each success sample takes its
 * POSFullInfo from getSuccessState. The failed ping carries a string resource id rather than a
 * message text.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.POSFullInfo
import io.dradazo.parrot_pos.domain.POSInfo
import io.dradazo.parrot_pos.domain.onboarding.POSRole

class SystemStatusParameterProvider : PreviewParameterProvider<SystemStatusState> {

    /**
     * A new object is built on each call, so the two success samples hold equal but separate
     * instances. The 3000L ping used below stands for milliseconds, the unit SystemStatusViewModel
     * measures.
     */
    private fun getSuccessState() = POSFullInfo(
        info = POSInfo(
            name = "POS-Barra-01",
            role = POSRole.MAIN,
            posVersion = 50024600
        ), // Instantiate with sample data
        posVersionName = "2.46.0",
        model = "SUNMI T2",
        ip = "192.168.10",
        storage = "12 GB libres / 32 GB",
        ram = "2 GB libre / 4 GB",
        storedOrders = 2438
    )

    /**
     * This is a getter, so every read builds a new sequence and new sample states.
     */
    override val values: Sequence<SystemStatusState>
        get() = sequenceOf(
            // 1. Loading State: Initial state when fetching data
            SystemStatusState(
                posFullInfo = SystemStatusViewState.Loading,
                ping = SystemStatusViewState.Loading
            ),
            // 2. Success with Error: Device info loaded successfully, but ping failed
            SystemStatusState(
                posFullInfo = SystemStatusViewState.Success(data = getSuccessState()),
                ping = SystemStatusViewState.Error(error = R.string.error_generic)
            ),
            // 3. Full Success: Both device info and ping loaded successfully
            SystemStatusState(
                posFullInfo = SystemStatusViewState.Success(data = getSuccessState()),
                ping = SystemStatusViewState.Success(data = 3000L)
            )
        )
}
