package io.dradazo.parrot_pos.ui.fullorder.menu

import androidx.annotation.StringRes

/**
 * Scan outcomes: Result holds one SearchResult, and Error holds a string resource id rather than
 * text.
 */
sealed class ScanViewState {
    object Idle : ScanViewState()

    class Result(val result: SearchResult) : ScanViewState()

    class Error(@StringRes val message: Int) :
        ScanViewState()
}
