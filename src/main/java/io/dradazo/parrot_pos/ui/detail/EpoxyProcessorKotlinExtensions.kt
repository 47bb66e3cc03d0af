package io.dradazo.parrot_pos.ui.detail

import com.airbnb.epoxy.ModelCollector

/**
 * Extension to simplify model building from callers.
 */
inline fun ModelCollector.splitCheckCard(modelInitializer: SplitCheckCardModelBuilder.() -> Unit) {
    // The builder block runs on a fresh model before it is added, so every call yields a new
    // model.
    add(
        SplitCheckCardModel_()
            .apply(modelInitializer)
    )
}
