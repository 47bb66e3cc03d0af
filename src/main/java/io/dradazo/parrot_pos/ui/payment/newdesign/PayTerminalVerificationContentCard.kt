/*
 * Draws a card holding a green check image, a title formatted with terminalName, a second text
 * from terminal_connected_version_card, and a button wired to onContinue. All four are emitted in
 * order inside one column node, which is opened before the image and closed after the button.
 * Sizes come from ParrotTheme dimens and typography, read through the composer on every invoke.
 * The shared factor of 2 doubles the column padding and several text metrics, so the class itself
 * keeps only its two constructor values.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import P.A_2
import P.H_2
import P.r4

import P0.Y0_2

import T.g_2
import T.i_2
import T.n_2
import T.s2
import T.x_2

import a1.j_2

import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

import d1.h_2
import d1.v_2

import e.O_2

import io.dradazo.compose.theme.ColorsKt
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R

import k.f_2
import k.q_2
import k.z0_2

import kotlin.jvm.functions.Function3

import o0.s0_2

internal class PayTerminalVerificationContentCard(
    private val terminalName: String,
    private val onContinue: () -> Unit
) : Function3<q_2, n_2, Int, Unit> {
    @g_2
    override fun invoke(
        cardScope: q_2,
        composer: n_2,
        changed: Int
    ) {
        // This returns before emitting anything only when the 0x11 bits of changed equal 0x10 and
        // composer.d() is true; for example, changed 0x10 consults composer.d(), while 0x11 or 0x0
        // always goes on to draw.
        if ((changed and 0x11) == 0x10 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(
                1274465587, changed, -1, "io.dradazo.parrot_pos.ui.payment.newdesign.PayTerminalVerificationContent.<anonymous>.<anonymous> (PayTerminalsDialog.kt:146)"
            )
        }
        val modifier = e_2.a_4
        val wrappedModifier = B_2.z(modifier, null, false, 0x3, null)
        // factor scales the column padding here and later the title size, the title line height
        // and the message line height, so changing it rescales all four together; for example, an
        // xlargeSpacing of 16 gives 32 here.
        val factor = 2f
        val columnModifier = w_2.n(
            wrappedModifier,
            h_2.g(ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).xlargeSpacing * factor)
        )
        val horizontalAlignment = h0.e_2.a.g()

        // Column node: measure policy, composition locals and modifier are set on the emitted node
        val measurePolicy = k.n_2.a(f_2.a.k(), horizontalAlignment, composer, 0x30)
        val compositeKeyHash = i_2.b(composer, 0x0).hashCode()
        val localMap = composer.j()
        val materializedModifier = c_2.f(composer, columnModifier)
        val nodeFactory = F0.g_2.A
        val nodeConstructor = nodeFactory.a()
        if (composer.D() == null) {
            i_2.d()
        }
        // Every child call from the image to the button lies between composer.o() here and
        // composer.m() at the end, so keep new children inside that span.
        composer.o()
        if (composer.B()) {
            composer.W(nodeConstructor)
        } else {
            composer.k()
        }
        val updater = s2.b(composer)
        s2.e(updater, measurePolicy, nodeFactory.e())
        s2.e(updater, localMap, nodeFactory.g())
        val setCompositeKeyHash = nodeFactory.b()
        // The key hash is written when updater.B() is true or when updater.Q() differs from
        // compositeKeyHash; an equal hash on a later pass skips both writes.
        if (updater.B() || updater.Q() != compositeKeyHash) {
            updater.I(compositeKeyHash)
            updater.e(compositeKeyHash, setCompositeKeyHash)
        }
        s2.e(updater, materializedModifier, nodeFactory.f())

        // The image modifier takes bigSpacing plus xxlargeSpacing; for example, 8 plus 32 gives
        // 40.
        O_2.c(
            K0.d_2.c(R.drawable.check_green, composer, 0x6),
            null,
            B_2.q(modifier, h_2.g(ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).bigSpacing + ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).xxlargeSpacing)),
            null,
            D0.f_2.a.b(),
            0.0f,
            null,
            composer,
            0x6030,
            0x68
        )
        // Gaps between children come from three calls of this shape: largeSpacing after the image
        // and after the title, and xxxlargeSpacing before the button.
        z0_2.a(B_2.i(modifier, ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).largeSpacing), composer, 0x0)

        // The resource placeholders are filled from this one-element array, so terminalName is the
        // only value the title can show.
        val connectedText = K0.h_2.d(
            R.string.connection_stablished_issue_version_card,
            arrayOf<Any>(terminalName),
            composer,
            0x6
        )
        // Title uses twice the h6 size and twice the h3 line height
        val titleBaseSize = ParrotTheme.getTypography(composer, ParrotTheme.`$stable`).h6.l()
        d1.w_2.b(titleBaseSize)
        val titleFontSize = d1.w_2.h(v_2.f(titleBaseSize), v_2.h(titleBaseSize) * factor)
        val fontWeights = T0.r_2.b
        val titleWeight = fontWeights.a()
        val titleBaseLineHeight = ParrotTheme.getTypography(composer, ParrotTheme.`$stable`).h3.l()
        d1.w_2.b(titleBaseLineHeight)
        val titleLineHeight = d1.w_2.h(v_2.f(titleBaseLineHeight), v_2.h(titleBaseLineHeight) * factor)
        // Only size, weight and line height are set apart from the defaulted slots; the message
        // style below repeats this shape with fontWeights.d() instead of fontWeights.a().
        val titleStyle = Y0_2(
            0L, titleFontSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
            titleLineHeight, null, null, null, 0, 0, null, 0xfdfff9, null
        )
        // The title passes a null modifier, whereas the message gets messageModifier built from
        // xlargeSpacing; both texts use black and the same alignment from j_2.
        r4.j(
            connectedText,
            null,
            ColorsKt.getBlack(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            j_2.h(j_2.b.a()),
            0L,
            0x0,
            false,
            0x0,
            0x0,
            null,
            titleStyle,
            composer,
            0x0,
            0x0,
            0x1fbfa
        )
        z0_2.a(B_2.i(modifier, ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).largeSpacing), composer, 0x0)

        val messageModifier = w_2.p(modifier, ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).xlargeSpacing, 0.0f, 0x2, null)
        val connectedMessage = K0.h_2.c(R.string.terminal_connected_version_card, composer, 0x6)
        // Message uses the h3 size and twice the h6 line height
        val messageFontSize = ParrotTheme.getTypography(composer, ParrotTheme.`$stable`).h3.l()
        val messageWeight = fontWeights.d()
        val messageBaseLineHeight = ParrotTheme.getTypography(composer, ParrotTheme.`$stable`).h6.l()
        d1.w_2.b(messageBaseLineHeight)
        val messageLineHeight = d1.w_2.h(v_2.f(messageBaseLineHeight), v_2.h(messageBaseLineHeight) * factor)
        val messageStyle = Y0_2(
            0L, messageFontSize, messageWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
            messageLineHeight, null, null, null, 0, 0, null, 0xfdfff9, null
        )
        r4.j(
            connectedMessage,
            messageModifier,
            ColorsKt.getBlack(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            j_2.h(j_2.b.a()),
            0L,
            0x0,
            false,
            0x0,
            0x0,
            null,
            messageStyle,
            composer,
            0x0,
            0x0,
            0x1fbf8
        )
        z0_2.a(B_2.i(modifier, ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).xxxlargeSpacing), composer, 0x0)

        // buttonModifier is built from ten times xlargeSpacing (for example, 16 becomes 160) and
        // is then wrapped by B_2.z like the column modifier.
        val buttonModifier = B_2.z(B_2.v(modifier, h_2.g(ParrotTheme.getDimens(composer, ParrotTheme.`$stable`).xlargeSpacing * 0xa)), null, false, 0x3, null)
        val buttonColors = A_2.a.b(ColorsKt.getBlack(), 0x0, 0x0, 0x0, composer, A_2.r shl 0xc, 0xe)
        // onContinue is the only handler passed here; the content lambda comes from
        // ComposableSingletons$PayTerminalsDialogKt, so what the button shows is defined there
        // rather than in this class.
        H_2.f(
            onContinue,
            buttonModifier,
            false,
            ParrotTheme.getShapes(composer, ParrotTheme.`$stable`).small,
            buttonColors,
            null,
            e.r_2.a(h_2.b.a(), s0_2.b.a()),
            null,
            null,
            `ComposableSingletons$PayTerminalsDialogKt`.INSTANCE.`getLambda_1$parrot_pos_posRelease`(),
            composer,
            0x30180000,
            0x1a4
        )
        composer.m()
        if (x_2.N()) {
            x_2.V()
        }
    }
}
