package io.dradazo.parrot_pos.ui.debug

/**
 * What the debug tools screen asks of its view model: a seeder field edited (with its new text),
 * or one of the seeding and fault-simulation buttons tapped.
 */
sealed class DebugToolsAction {
    data class OnFieldChanged(val field: SeederField, val value: String) : DebugToolsAction()
    data object OnSeedClicked : DebugToolsAction()
    data object OnSeedKdsOrphansClicked : DebugToolsAction()
    data object OnSeedCrossOrderKdsClicked : DebugToolsAction()
    data object OnSimulateFkErrorClicked : DebugToolsAction()
}
