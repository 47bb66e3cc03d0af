/*
 * Shows Diagnostic records in an Epoxy list: assigning diagnostics triggers requestModelBuild, and
 * buildModels emits one bound item per record.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import com.airbnb.epoxy.EpoxyController

import io.dradazo.parrot_pos.ListItemDiagnosticBindingModel_
import io.dradazo.parrot_pos.domain.Diagnostic

class DiagnosticEpoxyController : EpoxyController() {


    var diagnostics: List<Diagnostic> = emptyList()
        set(value) {
            field = value
            requestModelBuild()

        }

    override fun buildModels() {

        // Ids pair errorType with the index, so repeated error types stay distinct.
        diagnostics.forEachIndexed { index, diagnostic ->


            ListItemDiagnosticBindingModel_()
                .id(diagnostic.errorType, index.toLong())
                .diagnosticRecord(diagnostic)
                .addTo(this)

        }


    }


}
