/*
 * Holds the fixed composable lambdas for the tables screen, each built once in the init block and
 * stored in an internal property that only the object can assign. Two draw a heading text from a
 * string resource, and one draws a fixed-size bordered box holding a row with an item's text (or a
 * fallback string) and a trailing icon. Another draws an item's text, and the last renders the
 * tables content with empty lists. Each body skips itself when its change mask and a skipping
 * composer show nothing relevant changed. Each also wraps its work in trace start and end calls
 * that run only while tracing is active.
 */
@file:Suppress("UNCHECKED_CAST")

package io.dradazo.parrot_pos.ui.fullorder.tables

import H.j3
import H.m1_2
import I.b_2
import K.e_2
import a1.j_2
import a1.v_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import d1.h_2
import e.r_2
import io.dradazo.compose.theme.ColorsKt
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt

/**
 * As a Kotlin object, init runs once on first access and every caller shares the same lambda
 * instances.
 */
object `ComposableSingletons$TablesContentKt` {
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit>
        private set

    internal var lambda_2: Function3<RowScope, Composer, Int, Unit>
        private set

    /**
     * Takes a modifier and an item: the modifier is sized into the outer box and the item supplies
     * the row text.
     */
    internal var lambda_3: Function4<Modifier, Any?, Composer, Int, Unit>
        private set

    /**
     * Takes an item and an Int that the body never reads, so only the item affects skipping and
     * output.
     */
    internal var lambda_4: Function4<Any?, Int, Composer, Int, Unit>
        private set

    internal var lambda_5: Function2<Composer, Int, Unit>
        private set

    init {
        // The key given to composableLambdaInstance reappears in traceEventStart, so trace events
        // line up with this lambda.
        lambda_1 = ComposableLambdaKt.composableLambdaInstance(
            1870077972,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Bit 0 clear with bit 4 set, on a composer that is skipping, means nothing
                    // needs redrawing; the RowScope receiver is never read.
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart here and traceEventEnd below both run only while tracing is
                    // active, so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1870077972,
                            changed,
                            -1,
                            "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$TablesContentKt.lambda-1.<anonymous> (TablesContent.kt:144)"
                        )
                    }
                    // The last argument marks defaulted parameters, one bit per parameter from bit
                    // 0: 989 is binary 1111011101, so only parameter 1 (the resource id) and
                    // parameter 5 (the color) are taken as passed.
                    ParrotTextKt.ParrotH3Text_4p0Mumw(null, 2132017183, null, null, 0, Color.Companion.a(), 0, 0, null, 0L, composer, 196656, 989)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        // Same shape as lambda_1 but with a different string resource and no explicit color.
        lambda_2 = ComposableLambdaKt.composableLambdaInstance(
            862885949,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            862885949,
                            changed,
                            -1,
                            "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$TablesContentKt.lambda-2.<anonymous> (TablesContent.kt:162)"
                        )
                    }
                    // Default mask 1021 is binary 1111111101, so only the resource id at parameter
                    // 1 is taken as passed and the color keeps its default.
                    ParrotTextKt.ParrotH3Text_4p0Mumw(null, 2132017179, null, null, 0, 0L, 0, 0, null, 0L, composer, 48, 1021)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        // Draws the item picker box; its skip check depends on both the modifier and the item.
        lambda_3 =
            ComposableLambdaKt.composableLambdaInstance(
                439162532,
                false,
                { modifier: Modifier, item: Any?, composer: Composer, changed: Int ->
                    var dirty: Int
                    // Mask 6 covers the modifier's state bits; when both are zero the state is
                    // unknown, so it is compared: 4 marks changed, 2 marks unchanged.
                    if ((changed and 6) == 0) {
                        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
                    } else {
                        dirty = changed
                    }
                    // Mask 0x30 does the same for the item, with 32 for changed and 16 for
                    // unchanged; bit 0x40 chooses changedInstance over changed.
                    if ((changed and 0x30) == 0) {
                        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)) 32 else 16)
                    }
                    // Worked case: both arguments unchanged add 2 and 16; with bit 0x80 also set
                    // and bit 0 clear, dirty and 0x93 gives 0x92 = 146, and the body is skipped.
                    if ((dirty and 0x93) == 146 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                439162532,
                                dirty,
                                -1,
                                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$TablesContentKt.lambda-3.<anonymous> (TablesContent.kt:192)"
                            )
                        }
                        val theme = PosTheme.INSTANCE
                        // The box is sized from the theme's order-type width and height and uses
                        // the small shape. Default mask 40 (bits 3 and 5) leaves the 0L and 0.0f
                        // arguments at their defaults. Its content is a remembered inner lambda
                        // keyed -10641688.
                        j3.c(
                            SizeKt.`height-3ABfNKs`(
                                SizeKt.`width-3ABfNKs`(modifier, theme.getDimens(composer, 6).getOrderTypeWidth_D9Ej5fM()),
                                theme.getDimens(composer, 6).getOrderTypeHeight_D9Ej5fM()
                            ),
                            ParrotTheme.INSTANCE.getShapes(composer, ParrotTheme.`$stable`).getSmall(),
                            Color.Companion.k(),
                            0L,
                            r_2.a(h_2.b.a(), ColorsKt.getGrayBorder()),
                            0.0f,
                            ComposableLambdaKt.rememberComposableLambda(
                                -10641688,
                                true,
                                { rowComposer: Composer, rowChanged: Int ->
                                    if ((rowChanged and 3) == 2 && rowComposer.skipping) {
                                        // For a lambda with no arguments besides the Composer,
                                        // (rowChanged and 3) == 2 on a skipping composer means the
                                        // row can be skipped.
                                        rowComposer.skipToGroupEnd()
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(
                                                -10641688,
                                                rowChanged,
                                                -1,
                                                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$TablesContentKt.lambda-3.<anonymous>.<anonymous> (TablesContent.kt:203)"
                                            )
                                        }
                                        // Row with the item text (or a fallback string) and a trailing icon
                                        val companion = Modifier.Companion
                                        val mediumSpacing = ParrotTheme.INSTANCE.getDimens(rowComposer, ParrotTheme.`$stable`).getMediumSpacing_D9Ej5fM()
                                        // Stays null unless the item is non-null, which is what
                                        // lets the fallback string apply.
                                        var text: String? = null
                                        // Horizontal padding comes from the theme's medium
                                        // spacing; the vertical value is left at its default.
                                        val paddedModifier = PaddingKt.`padding-VpY3zN4$default`(companion, mediumSpacing, 0.0f, 2, null)
                                        val arrangement = Arrangement.INSTANCE.h()
                                        val alignment = Alignment.Companion.i()
                                        // The row is emitted by hand: measure policy, key hash,
                                        // composition locals and modifier are gathered before the
                                        // node is opened.
                                        val measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, rowComposer, 54)
                                        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(rowComposer, 0).hashCode()
                                        val localMap = rowComposer.currentCompositionLocalMap
                                        val materializedModifier = ComposedModifierKt.materializeModifier(rowComposer, paddedModifier)
                                        val nodeCompanion = ComposeUiNode.Companion
                                        val nodeFactory = nodeCompanion.getConstructor()
                                        // A node cannot be emitted without an applier, so that
                                        // case is passed to invalidApplier before any node work
                                        // starts.
                                        if (rowComposer.applier == null) {
                                            ComposablesKt.invalidApplier()
                                        }
                                        // startReusableNode must come before creating or reusing
                                        // the node, and the endNode call after the children closes
                                        // it. A new node is created only while inserting;
                                        // otherwise the existing one is reused.
                                        rowComposer.startReusableNode()
                                        if (rowComposer.inserting) {
                                            rowComposer.createNode(nodeFactory)
                                        } else {
                                            rowComposer.useNode()
                                        }
                                        // Properties are set through the Updater in this order:
                                        // measure policy, composition locals, key hash, then
                                        // modifier.
                                        val nodeComposer = Updater.`constructor-impl`(rowComposer)
                                        Updater.`set-impl`(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy())
                                        Updater.`set-impl`(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals())
                                        val setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash()
                                        // The key hash is pushed to the node only on insert or
                                        // when it differs from the remembered value, so unchanged
                                        // recompositions skip that update.
                                        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                                            nodeComposer.updateRememberedValue(compositeKeyHash)
                                            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
                                        }
                                        // The modifier is set last, before any children are
                                        // emitted into the row.
                                        Updater.`set-impl`(nodeComposer, materializedModifier, nodeCompanion.getSetModifier())
                                        val rowScope = RowScopeInstance.INSTANCE
                                        if (item != null) {
                                            text = item.toString()
                                        }
                                        // The replace group wraps the optional stringResource
                                        // call, so the slot table keeps the same shape whether or
                                        // not the fallback is looked up.
                                        rowComposer.startReplaceGroup(1893351258)
                                        val label = text ?: StringResources_androidKt.stringResource(2132019895, rowComposer, 6)
                                        rowComposer.endReplaceGroup()
                                        // Weight 1 lets the text fill the width left over by the
                                        // trailing icon. Default mask 44 (bits 2, 3 and 5) marks
                                        // parameters 0, 1, 4, 6 and 7 as passed, including the
                                        // value 1 at parameter 6.
                                        ParrotTextKt.ParrotBody1Text_qVmyTNk(
                                            RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null),
                                            label,
                                            null,
                                            null,
                                            j_2.b.f(),
                                            0L,
                                            1,
                                            v_2.a.b(),
                                            rowComposer,
                                            14155776,
                                            44
                                        )
                                        // Trailing icon; default mask 12 leaves parameters 2 and 3
                                        // at their defaults, while the leading null at parameter 1
                                        // is passed explicitly.
                                        m1_2.d(e_2.a(b_2.a_2.a), null, null, 0L, rowComposer, 48, 12)
                                        // Closes the node opened by startReusableNode, making the
                                        // text and icon above its children.
                                        rowComposer.endNode()
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd()
                                        }
                                    }
                                },
                                composer,
                                54
                            ),
                            composer,
                            1573248,
                            40
                        )
                        // Ends the outer trace only after the whole box and its row have been
                        // emitted.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    }
                }
            ) as Function4<Modifier, Any?, Composer, Int, Unit>
        // Draws only an item's text; the Int argument is ignored.
        lambda_4 =
            ComposableLambdaKt.composableLambdaInstance(
                383698565,
                false,
                { item: Any?, _: Int, composer: Composer, changed: Int ->
                    var dirty = changed
                    // Only the item slot is checked: 4 marks changed, 2 unchanged, and bit 8 picks
                    // changedInstance over changed. The Int argument never enters the mask.
                    if ((dirty and 6) == 0) {
                        dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2)
                    }
                    // Worked case: an unchanged item gives 2; with bit 0x80 set and bit 0 clear,
                    // dirty and 0x83 gives 0x82 = 130, and the body is skipped.
                    if ((dirty and 0x83) == 130 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                383698565,
                                dirty,
                                -1,
                                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$TablesContentKt.lambda-4.<anonymous> (TablesContent.kt:225)"
                            )
                        }
                        // Kotlin's toString on a null item yields the text null, so unlike
                        // lambda_3 there is no fallback string. Default mask 237 marks only the
                        // text and the value at parameter 4 as passed.
                        ParrotTextKt.ParrotBody1Text_qVmyTNk(null, item.toString(), null, null, j_2.b.f(), 0L, 0, 0, composer, 0, 237)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    }
                }
            ) as Function4<Any?, Int, Composer, Int, Unit>
        // Renders TablesContent with two empty lists and the value 6. Default mask 4081 sets bit 0
        // and bits 4 to 11, so only arguments 1 to 3 are taken as passed and every other parameter
        // uses its default.
        lambda_5 =
            ComposableLambdaKt.composableLambdaInstance(
                897536698,
                false,
                { composer: Composer, changed: Int ->
                    if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                897536698,
                                changed,
                                -1,
                                "io.dradazo.parrot_pos.ui.fullorder.tables.ComposableSingletons\$TablesContentKt.lambda-5.<anonymous> (TablesContent.kt:236)"
                            )
                        }
                        // Tables content with empty data
                        TablesContentKt.TablesContent(
                            null, emptyList(), emptyList(), 6, null, null, false,
                            null, null, null, null, null, composer, 3504, 0, 4081
                        )
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    }
                }
            ) as Function2<Composer, Int, Unit>
    }
}
