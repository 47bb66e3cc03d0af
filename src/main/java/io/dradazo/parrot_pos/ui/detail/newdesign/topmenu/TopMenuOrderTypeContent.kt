/*
 * Lays out a row showing an order's type and its state. An outer row node holds two inner nodes.
 * The first has a gray rounded background, the iconOrderType image and textOrderType. The second
 * has a background of colorOrderState and holds textOrderState. Each node is opened with
 * composer.o(), filled through s2.e and closed with composer.m(), so the opens and closes must
 * stay nested in this order. The first inner node reports its placement through a remembered
 * callback, which converts the measured value with localDensity and writes it into a remembered
 * holder that starts at twice the theme's xxxlarge spacing.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.topmenu

import D0.p_2
import P0.Y0_2
import T.D0_2
import T.a2
import T.g_2
import T.i_2
import T.n_2
import T.s2
import T.x_2
import T0.r_2
import a1.v_2
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.m1_2
import d1.d_2
import d1.h_2
import io.dradazo.compose.theme.ColorsKt
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotTextKt
import k.f_2
import k.u0_2
import k.x0_2
import k.y0_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class TopMenuOrderTypeContent(
    private val localDensity: d_2,
    private val colorOrderState: Long,
    private val iconOrderType: Int,
    private val textOrderType: String,
    private val textOrderState: String
) : Function2<n_2, Int, Unit> {

    @g_2
    override fun invoke(composer: n_2, changed: Int) {
        // The whole body is skipped only when the low two bits of changed equal 2 and composer.d()
        // is true; then composer.q() is called and no node is opened.
        if ((changed and 3) == 2 && composer.d()) {
            composer.q()
            return
        }

        if (x_2.N()) {
            x_2.W(
                833368070,
                changed,
                -1,
                "io.dradazo.parrot_pos.ui.detail.newdesign.topmenu.TopMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopMenu.kt:186)"
            )
        }

        val modifierCompanion = e_2.a_4
        val rowModifier = B_2.B(modifierCompanion, null, false, 3, null)
        val alignments = h0.e_2.a
        val rowAlignment = alignments.i()
        val arrangements = f_2.a
        val theme = ParrotTheme.INSTANCE
        val themeFlags = ParrotTheme.`$stable`
        // Children of the outer row are spaced by the theme's spacing8 value, passed to
        // arrangements.r.
        val rowArrangement = arrangements.r(theme.getDimens(composer, themeFlags).getSpacing8_D9Ej5fM())
        val density = localDensity
        val stateColor = colorOrderState
        val typeIcon = iconOrderType
        val typeText = textOrderType
        val stateText = textOrderState
        // The policy, key hash, locals and content modifier are all gathered before composer.o(),
        // so they are ready to write into the node as soon as it is opened.
        val rowPolicy = u0_2.b(rowArrangement, rowAlignment, composer, 48)
        val rowKeyHash = i_2.b(composer, 0).hashCode()
        val rowLocals = composer.j()
        val rowContentModifier = c_2.f(composer, rowModifier)
        val uiNode = F0.g_2.A
        val rowConstructor = uiNode.a()
        if (composer.D() == null) {
            i_2.d()
        }
        composer.o()
        // composer.B() decides between creating a node from uiNode.a() through composer.W and
        // calling composer.k(). The s2.e writes below run in both cases.
        if (composer.B()) {
            composer.W(rowConstructor)
        } else {
            composer.k()
        }
        val rowUpdater = s2.b(composer)
        s2.e(rowUpdater, rowPolicy, uiNode.e())
        s2.e(rowUpdater, rowLocals, uiNode.g())
        val setRowKeyHash = uiNode.b()
        // The key hash is written only when rowUpdater.B() is true or the stored rowUpdater.Q()
        // differs, so an unchanged hash causes no write.
        if (rowUpdater.B() || rowUpdater.Q() != rowKeyHash) {
            rowUpdater.I(rowKeyHash)
            rowUpdater.e(rowKeyHash, setRowKeyHash)
        }
        s2.e(rowUpdater, rowContentModifier, uiNode.f())
        // rowScope is used further down, through rowScope.c, to align both text items with
        // alignments.i().
        val rowScope: x0_2 = y0_2.a

        // Width of the order type view in dp, updated once the view is positioned
        val initialWidth = h_2.g(theme.getDimens(composer, themeFlags).getXxxlargeSpacing_D9Ej5fM() * 2)
        // composer.v and composer.s bracket this remember step. The callback block below uses its
        // own key.
        composer.v(-50040226)
        var remembered = composer.Q()
        val composerCompanion = n_2.a
        // A new holder is built only when composer.Q() returns the n_2.a.a() value. For example,
        // with an xxxlarge spacing of 32 dp the holder starts at 64 dp, until writeHeight replaces
        // it.
        if (remembered == composerCompanion.a()) {
            remembered = a2.i(h_2.d(initialWidth), null, 2, null)
            composer.I(remembered)
        }
        val widthState = remembered as D0_2
        composer.s()

        // The order type box height is 0.35 × the theme's chip height, so a 40 dp chip gives 14
        // dp. The box also gets smallSpacing padding, the gray order type color with the rounded
        // shape, and the tag "viewOrderType".
        val orderTypeModifier = androidx.compose.ui.layout.h_2.b(
            m1_2.a(
                b_2.a(
                    w_2.p(
                        B_2.i(
                            B_2.D(modifierCompanion, null, false, 3, null),
                            h_2.g(theme.getDimens(composer, themeFlags).getChipHeight_D9Ej5fM() * 0.35f)
                        ),
                        theme.getDimens(composer, themeFlags).getSmallSpacing_D9Ej5fM(),
                        0.0f,
                        2,
                        null
                    ),
                    ColorsKt.getGrayOrderType(),
                    theme.getShapes(composer, themeFlags).getRounded()
                ),
                "viewOrderType"
            ),
            "viewOrderType"
        )
        composer.v(-50013318)
        val densityChanged = composer.u(density)
        var rememberedCallback = composer.Q()
        // The callback is rebuilt whenever composer.u(density) reports a change, so it never
        // writes with an old localDensity. widthState needs no such check because it comes from
        // the remembered slot above.
        if (densityChanged || rememberedCallback == composerCompanion.a()) {
            rememberedCallback = { coordinates: p_2 -> onOffsetChanged(density, widthState, coordinates) }
            composer.I(rememberedCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val onPositioned = rememberedCallback as Function1<p_2, Unit>
        composer.s()
        // androidx.compose.ui.layout.n_2.a attaches onPositioned to the box modifier. Every call
        // to the callback then goes through onOffsetChanged.
        val orderTypeBoxModifier = androidx.compose.ui.layout.n_2.a(orderTypeModifier, onPositioned)

        val orderTypeAlignment = alignments.i()
        val orderTypePolicy = u0_2.b(arrangements.e(), orderTypeAlignment, composer, 54)
        val orderTypeKeyHash = i_2.b(composer, 0).hashCode()
        val orderTypeLocals = composer.j()
        val orderTypeContentModifier = c_2.f(composer, orderTypeBoxModifier)
        val orderTypeConstructor = uiNode.a()
        if (composer.D() == null) {
            i_2.d()
        }
        composer.o()
        if (composer.B()) {
            composer.W(orderTypeConstructor)
        } else {
            composer.k()
        }
        val orderTypeUpdater = s2.b(composer)
        s2.e(orderTypeUpdater, orderTypePolicy, uiNode.e())
        s2.e(orderTypeUpdater, orderTypeLocals, uiNode.g())
        val setOrderTypeKeyHash = uiNode.b()
        if (orderTypeUpdater.B() || orderTypeUpdater.Q() != orderTypeKeyHash) {
            orderTypeUpdater.I(orderTypeKeyHash)
            orderTypeUpdater.e(orderTypeKeyHash, setOrderTypeKeyHash)
        }
        s2.e(orderTypeUpdater, orderTypeContentModifier, uiNode.f())

        val iconPainter = K0.d_2.c(typeIcon, composer, 0)
        val iconModifier = androidx.compose.ui.layout.h_2.b(m1_2.a(modifierCompanion, "imageIcon"), "imageIcon")
        val zero = 0f
        val iconTop = h_2.g(zero)
        val iconBottom = h_2.g(zero)
        // The icon gets an empty description string. Of the four spacing values passed to w_2.q,
        // only the first is mediumSpacing and the rest are 0 dp.
        H.m1_2.c(
            iconPainter,
            "",
            w_2.q(
                iconModifier,
                theme.getDimens(composer, themeFlags).getMediumSpacing_D9Ej5fM(),
                iconTop,
                h_2.g(zero),
                iconBottom
            ),
            0L,
            composer,
            48,
            8
        )

        val nameTextValue = v_2.a.b()
        val h4Style = theme.getTypography(composer, themeFlags).getH4()
        val fontWeights = r_2.b
        // The name text uses the H4 style with fontWeights.d() in place of one argument.
        // stateStyle below is built the same way as a separate value.
        val nameStyle = Y0_2.c(
            h4Style, 0L, 0L, fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null, 16777211, null
        )
        val nameModifier = rowScope.c(
            androidx.compose.ui.layout.h_2.b(m1_2.a(modifierCompanion, "textName"), "textName"),
            alignments.i()
        )
        val nameTop = h_2.g(zero)
        val nameBottom = h_2.g(zero)
        // The spacing values for the name mirror the icon's: mediumSpacing is in the third
        // position and the others are 0 dp. nameTextValue, taken from v_2.a.b(), is passed only to
        // this text.
        ParrotTextKt.ParrotH4Text_Cs_lSYA(
            w_2.q(
                nameModifier,
                h_2.g(zero),
                nameTop,
                theme.getDimens(composer, themeFlags).getMediumSpacing_D9Ej5fM(),
                nameBottom
            ),
            0, typeText, nameStyle, 0, 0L, 0L, 0, nameTextValue, null, 0L, composer, 100663296, 0, 1778
        )
        // This closes the order type node opened before the icon, so the order state node that
        // follows is its sibling, not its child.
        composer.m()

        val orderStateModifier = androidx.compose.ui.layout.h_2.b(
            m1_2.a(
                b_2.a(
                    B_2.i(
                        B_2.D(modifierCompanion, null, false, 3, null),
                        h_2.g(theme.getDimens(composer, themeFlags).getChipHeight_D9Ej5fM() * 0.35f)
                    ),
                    stateColor,
                    theme.getShapes(composer, themeFlags).getRounded()
                ),
                "viewOrderState"
            ),
            "viewOrderState"
        )
        val orderStateAlignment = alignments.i()
        val orderStatePolicy = u0_2.b(arrangements.e(), orderStateAlignment, composer, 54)
        val orderStateKeyHash = i_2.b(composer, 0).hashCode()
        val orderStateLocals = composer.j()
        val orderStateContentModifier = c_2.f(composer, orderStateModifier)
        val orderStateConstructor = uiNode.a()
        if (composer.D() == null) {
            i_2.d()
        }
        composer.o()
        if (composer.B()) {
            composer.W(orderStateConstructor)
        } else {
            composer.k()
        }
        val orderStateUpdater = s2.b(composer)
        s2.e(orderStateUpdater, orderStatePolicy, uiNode.e())
        s2.e(orderStateUpdater, orderStateLocals, uiNode.g())
        val setOrderStateKeyHash = uiNode.b()
        if (orderStateUpdater.B() || orderStateUpdater.Q() != orderStateKeyHash) {
            orderStateUpdater.I(orderStateKeyHash)
            orderStateUpdater.e(orderStateKeyHash, setOrderStateKeyHash)
        }
        s2.e(orderStateUpdater, orderStateContentModifier, uiNode.f())

        val stateStyle = Y0_2.c(
            theme.getTypography(composer, themeFlags).getH4(), 0L, 0L, fontWeights.d(), null, null, null, null, 0L,
            null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null
        )
        ParrotTextKt.ParrotH4Text_Cs_lSYA(
            w_2.p(
                rowScope.c(
                    androidx.compose.ui.layout.h_2.b(m1_2.a(modifierCompanion, "textState"), "textState"),
                    alignments.i()
                ),
                theme.getDimens(composer, themeFlags).getMediumSpacing_D9Ej5fM(),
                0.0f,
                2,
                null
            ),
            0, stateText, stateStyle, 0, 0L, 0L, 0, 0, null, 0L, composer, 0, 0, 2034
        )
        // The first call closes the order state node and the second closes the outer row. Dropping
        // or reordering either one would leave the nodes unbalanced.
        composer.m()
        composer.m()

        if (x_2.N()) {
            x_2.V()
        }
    }

    /**
     * Reads and writes the measured width (in dp) kept in [state]
     */
    private fun readHeight(state: D0_2): Float {
        // The cast to h_2 holds for every value the shown code stores: the initial
        // h_2.d(initialWidth) and each h_2.d(value) written by writeHeight.
        return (state.getValue() as h_2).l()
    }

    private fun writeHeight(state: D0_2, value: Float) {
        state.setValue(h_2.d(value))
    }

    private fun onOffsetChanged(density: d_2, state: D0_2, it: p_2): Unit {
        // The upper 32 bits of it.a() are taken as the pixel count. For a packed value whose upper
        // half is 200 and lower half is 50, density.l0 receives 200 and its result is stored.
        writeHeight(state, density.l0((it.a() shr 32).toInt()))
        return Unit
    }
}
