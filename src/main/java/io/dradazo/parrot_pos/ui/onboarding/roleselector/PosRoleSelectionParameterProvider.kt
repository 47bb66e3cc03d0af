/*
 * Supplies a fixed list of POSDetectingState values to Compose previews that take it through
 * @PreviewParameter, so such a preview renders once for each listed state. Reading values builds a
 * new sequence each time, and the list order sets the order of the preview variants.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.parrot_pos.domain.onboarding.POSDetectingState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PosRoleSelectionParameterProvider : PreviewParameterProvider<POSDetectingState> {
    /**
     * Sixteen states are listed. A state gets a preview variant only if it is named here.
     */
    override val values: Sequence<POSDetectingState>
        get() = sequenceOf(
            POSDetectingState.SELECT_POS_TYPE,
            POSDetectingState.SEARCHING,
            POSDetectingState.SUCCESS_SEARCHING,
            POSDetectingState.CASHIER_SELECTION,
            POSDetectingState.FAILED_SEARCHING,
            POSDetectingState.FAILED_PRIMARY_POS,
            POSDetectingState.FAILED_CLOUD_PRIMARY_POS,
            POSDetectingState.FAILED_VERSION_LOWER,
            POSDetectingState.FAILED_VERSION_HIGHER,
            POSDetectingState.FAILED_POS_ROLE,
            POSDetectingState.SUCCESS_CONFIGURATION,
            POSDetectingState.CONFIRM_NETWORK_SELECTION,
            POSDetectingState.LOCATION_PERMISSION_DENIED,
            POSDetectingState.STORE_SELECTION,
            POSDetectingState.STORE_SELECTION_EMPTY,
            POSDetectingState.FAILED_CASHIER_SELECTION
        )

}
