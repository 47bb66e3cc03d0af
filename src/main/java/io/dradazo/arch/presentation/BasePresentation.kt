package io.dradazo.arch.presentation

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

/**
 * A data-binding screen for a secondary display: the subclass inflates its binding in
 * [initBinding], sets up views in [initViews] and releases them in [unBind] when it is dismissed.
 */
abstract class BasePresentation(
    outerContext: Context,
    display: Display,
    theme: Int = 0,
) : Presentation(outerContext, display, theme) {

    abstract fun initBinding(inflater: LayoutInflater): ViewDataBinding

    abstract fun initViews()

    abstract fun unBind()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initBinding(layoutInflater).root)
        initViews()
    }

    override fun onStop() {
        unBind()
        super.onStop()
    }
}
