package io.dradazo.arch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the data-binding dialogs: the subclass inflates its binding in [initBinding] and sets up
 * its views in [initViews] once the view exists.
 */
@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment() {

    abstract fun initBinding(inflater: LayoutInflater): ViewDataBinding

    abstract fun initViews()

    /** Whether back press and a touch outside close the dialog. */
    open fun isCancelableDialog(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = isCancelableDialog()
        return initBinding(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
