/*
 * Holds a three-argument composable handler that ignores its Function0 argument. It only runs a
 * skip check and a trace start and end with nothing between them.
 */
package io.dradazo.parrot_pos.ui.theme.components

import T.Composable
import T.Composer
import T.ComposerKt

/**
 * Default content for the slide-in animation.
 * It draws nothing; it only marks the composition trace.
 */
internal object `ComposableSingletons$SlideInAnimationScreenKt$1` : Function3<Function0<Unit>, Composer, Int, Unit> {
  @Composable
  override fun invoke(it: Function0<Unit>, composer: Composer, changed: Int) {
    // This check uses mask 0x11 and expects 16. For example, changed = 16 gives 16 and may skip,
    // while changed = 17 gives 17 and runs.
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
          392650853, changed, -1,
          "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$SlideInAnimationScreenKt.lambda-1.<anonymous> (SlideInAnimationScreen.kt:105)")
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }

}
