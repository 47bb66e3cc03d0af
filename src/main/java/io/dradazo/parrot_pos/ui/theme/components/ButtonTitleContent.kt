/*
 * Supplies button row content from one stored title. If Compose reports the call as skippable, it
 * skips to the group end and returns, keeping the earlier output. Otherwise it brackets the work
 * with trace events while tracing is active, and passes the title, the composer and fixed literal
 * arguments to v4.l.
 */
package io.dradazo.parrot_pos.ui.theme.components

import H.v4
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ButtonTitleContent(
    private val buttonTitle: String,
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        int: Int,
    ) {
        // Nothing changed since the last composition: reuse the previous output
        if ((int and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are each guarded by isTraceInProgress, so no end event is sent while
        // tracing is off.
        if (isTraceInProgress()) {
            traceEventStart(
                -1198800592,
                int,
                -1,
                "io.dradazo.parrot_pos.ui.theme.components.ParrotCartContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ParrotCartContent.kt:455)",
            )
        }
        v4.l(
            buttonTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
