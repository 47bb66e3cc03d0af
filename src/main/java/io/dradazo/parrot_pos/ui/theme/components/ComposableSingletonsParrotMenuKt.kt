/*
 * Holds three composable lambdas created once as singleton fields, so every composition that
 * passes them gets the same instance. The first two wrap bodies kept in separate INSTANCE objects.
 * The third builds a Column node by hand, composes two MenuButton calls in it, then a ParrotMenu
 * fed with a fixed two-item list, the second field as its back argument and a remembered no-op
 * click handler. That third body is skipped when the caller reports no change and the composer is
 * skipping. Otherwise it runs between paired trace start and end calls.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import k.x0_2

object `ComposableSingletons$ParrotMenuKt` {

    /**
     * The integer key gives this lambda a stable identity in the slot table across recompositions,
     * and the body comes from a shared INSTANCE, so nothing is allocated per call.
     */
    internal val lambda_1: Function3<x0_2, Composer, Int, Unit> =
        composableLambdaInstance(-1519140054, false, `ComposableSingletons$ParrotMenuKt$1`.INSTANCE)
            as Function3<x0_2, Composer, Int, Unit>

    /**
     * Used further down as the back action handed to ParrotMenu, so the menu always receives this
     * single shared instance.
     */
    internal val lambda_2: Function3<Function0<Unit>, Composer, Int, Unit> =
        composableLambdaInstance(-493065958, false, `ComposableSingletons$ParrotMenuKt$2`.INSTANCE)
            as Function3<Function0<Unit>, Composer, Int, Unit>

    /**
     * Takes only the composer and the changed flags, so it can be dropped into any parameterless
     * content slot.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1934341920, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Tracing calls are guarded so the string and event cost are paid only while a
                // trace is being recorded.
                if (isTraceInProgress()) {
                    traceEventStart(1934341920, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$ParrotMenuKt.lambda-3.<anonymous> (ParrotMenu.kt:107)")
                }
                // Column layout node with the default arrangement and alignment
                val modifier = Modifier
                // The measure policy, key hash, locals and modifier are all resolved before the
                // node is opened, because they are written into it right after creation.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // This hash of the current position is stored on the node below, which ties saved
                // state to this exact place in the tree.
                val compositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // A null applier means there is no UI tree to attach to; invalidApplier throws
                // before any node is created.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a fresh node is built from the factory; on later passes the
                // existing node is reused, so the setters that follow only write values that
                // changed.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, which skips a redundant node write on each recomposition.
                if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
                    updater.composer.updateRememberedValue(compositeKeyHash)
                    updater.composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                val columnScope = ColumnScopeInstance
                // Default mask 2 (binary 10) makes MenuButton ignore the passed null and use its
                // own default for the second parameter.
                ParrotMenuKt.MenuButton_ZLcQsz0(MenuItem(2132019427, null, 2131231231, 4, 2, null), null, composer, 0, 2)
                ParrotMenuKt.MenuButton_ZLcQsz0(MenuItem(2132019427, null, 0, 1, 6, null), null, composer, 0, 2)
                val nonGrouped = listOf(
                    MenuItem(2132019427, null, 2131231231, 3, 2, null),
                    MenuItem(2132019427, null, 0, 2, 6, null)
                )
                val onBack = `ComposableSingletons$ParrotMenuKt`.lambda_2
                // The replace group keeps the remembered click handler at a fixed slot, so it is
                // found again on recomposition.
                composer.startReplaceGroup(-866389998)
                var rememberedClick = composer.rememberedValue()
                // Composer.Empty appears only on the first pass; the handler is stored then and
                // returned afterwards, so ParrotMenu sees an unchanged argument and can skip.
                if (rememberedClick == Composer.Empty) {
                    // item clicks are ignored here
                    rememberedClick = { _: Int -> }
                    composer.updateRememberedValue(rememberedClick)
                }
                val onItemClick = rememberedClick as Function1<Int, Unit>
                composer.endReplaceGroup()
                // Mask 14 (binary 1110) sends the second, third and fourth parameters to their
                // defaults; only the list, back action and click handler are supplied.
                ParrotMenuKt.ParrotMenu__trzp_w(nonGrouped, null, null, null, onBack, onItemClick, composer, 221184, 14)
                // Closes the Column node opened by startReusableNode; every call composed in
                // between becomes its child.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
