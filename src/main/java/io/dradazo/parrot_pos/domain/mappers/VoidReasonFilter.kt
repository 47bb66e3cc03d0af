/*
 * Keeps only void reasons whose provider is exactly "PARROT", with case-sensitive comparison.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.pos_services.parrot_api.entities.APIVoidReasonSync

private object VoidReasonFilter : (APIVoidReasonSync) -> Boolean {
    override fun invoke(reason: APIVoidReasonSync): Boolean =
        reason.provider == "PARROT"
}
