/*
 * Holds one parameterless composable lambda that opens a Column node and stacks the Parrot text
 * composables from H1 through Overline, all showing the same string resource. The same Column
 * setup appears in the menu singletons. The measure policy, locals, key hash and modifier are
 * written into a node that is created on first composition and reused afterwards. The children are
 * composed between startReusableNode and endNode. The body is skipped when the changed flags
 * report no change and the composer allows skipping.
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
import androidx.compose.ui.res.stringResource

object `ComposableSingletons$ParrotTextKt` {

    /**
     * The fixed key identifies this lambda's group across recompositions, so its slots and node
     * are matched up again on each pass.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-151984800, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-151984800, changed, -1,
                        "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$ParrotTextKt.lambda-1.<anonymous> (ParrotText.kt:409)")
                }
                // Column layout node with the default arrangement and alignment
                val modifier = Modifier
                // Top arrangement with Start alignment stacks the children from the top edge and
                // lines them up on the start side.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Without an applier there is no node tree to write to, and invalidApplier throws
                // at once.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // Only the first composition creates the node; later passes reuse it, so the
                // updater calls below change only values that differ.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Skipping the write when the remembered hash matches avoids touching the node on
                // every recomposition.
                if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
                    updater.composer.updateRememberedValue(compositeKeyHash)
                    updater.composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                val columnScope = ColumnScopeInstance
                // Changed value 48 sets the second parameter's bits to static, telling the callee
                // the resource id is a constant. Mask 253 (binary 11111101) defaults every
                // parameter except that second one.
                ParrotTextKt.ParrotH1Text_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                ParrotTextKt.ParrotH2Text_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                // H3 takes ten parameters, so its mask grows to 1021 (binary 1111111101): again
                // everything but the second argument is defaulted.
                ParrotTextKt.ParrotH3Text_4p0Mumw(null, 2132017793, null, null, 0, 0L, 0, 0, null, 0L, composer, 48, 1021)
                // With eleven parameters the changed flags need a second integer, here 0. Mask
                // 2045 (binary 11111111101) still leaves only the resource id explicit.
                ParrotTextKt.ParrotH4Text_Cs_lSYA(null, 2132017793, null, null, 0, 0L, 0L, 0, 0, null, 0L, composer, 48, 0, 2045)
                // Subtitle1 takes a String, not an id, so the text is resolved first. Its changed
                // value is 0 because a computed argument cannot be marked static.
                ParrotTextKt.ParrotSubtitle1Text_qVmyTNk(null, stringResource(2132017793, composer, 6), null, null, 0, 0L, 0, 0, composer, 0, 253)
                ParrotTextKt.ParrotSubtitle2Text_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                ParrotTextKt.ParrotBody2Text_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                ParrotTextKt.ParrotButtonText_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                ParrotTextKt.ParrotCaptionText_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                ParrotTextKt.ParrotOverlineText_qVmyTNk(null, 2132017793, null, null, 0, 0L, 0, 0, composer, 48, 253)
                // Ends the Column node, so the ten text calls above become its children in call
                // order.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
