/*
 * Shows a fixed order-success layout that needs no data: initBinding inflates it, initViews does
 * nothing, and unBind drops the binding, after which reading binding throws.
 */
package io.dradazo.parrot_pos.presentation

import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.parrot_pos.databinding.PresentationOrderSuccessBinding

class ParrotThanksPresentation(context: Context, display: Display) :
    BasePresentation(context, display) {

    private var _binding: PresentationOrderSuccessBinding? = null

    private val binding: PresentationOrderSuccessBinding
        get() = checkNotNull(_binding)

    override fun initViews() {

    }

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        // Unlike the other presentations, this one inflates with the inflater it is passed.
        _binding = PresentationOrderSuccessBinding.inflate(inflater)
        return binding
    }

    override fun unBind() {
        _binding = null

    }

}
