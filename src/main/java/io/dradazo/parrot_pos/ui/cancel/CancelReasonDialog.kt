/*
 * Lets the user pick a void reason for one of four scopes and returns it to the caller as a
 * navigation fragment result. initViews wires the views and observes the view model's state, then
 * copies the nav args into fields and passes the title, description, button labels and warning to
 * the view model. Loaded reasons refill the spinner adapter, spinner selections go back to the
 * view model, and a DismissWithReason state publishes the reason before closing.
 */
package io.dradazo.parrot_pos.ui.cancel

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.setNavFragmentResult
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.DialogCancelReasonBinding
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope

class CancelReasonDialog : BaseDialogFragment() {
    companion object {
        /**
         * Bundle keys for the result. SAVE_STATE_CANCEL_REASON is both the result key and the key
         * of the reason entry inside the bundle.
         */
        const val CANCEL_REASON_AUTHORIZED_BY = "CANCEL_REASON_AUTHORIZED_BY"
        const val CANCEL_REASON_TARGET = "CANCEL_REASON_TARGET"
        const val SAVE_STATE_CANCEL_REASON = "SAVE_STATE_CANCEL_REASON"
    }

    private lateinit var binding: DialogCancelReasonBinding
    private val viewModel: CancelReasonViewModel by viewModels()

    /**
     * These lateinit fields are set from the nav args in initViews. The header getter reads scope,
     * so it fails if called before that.
     */
    private lateinit var scope: VoidReasonScope
    private lateinit var title: String
    private lateinit var description: String
    /**
     * Sent back inside BaseNavigationResult so the caller can tell which request this answer
     * belongs to.
     */
    private var requestCode: Int = 0
    private var authorizedById: String? = null
    private var warning: String? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val reasonAdapter by lazy {
        ReasonSpinnerAdapter(requireContext())
    }

    private val header: String
        get() {
            // The when covers every scope, so adding a new VoidReasonScope value requires a header
            // string here.
            return when (scope) {
                VoidReasonScope.ORDER -> getString(R.string.cancel_reason_cancel_order_header)
                VoidReasonScope.ORDER_ITEM -> getString(R.string.cancel_reason_remove_order_item_header)
                VoidReasonScope.ORDER_PAYMENT -> getString(R.string.cancel_reason_cancel_payment_header)
                VoidReasonScope.SERVICE_CHARGE -> getString(R.string.cancel_reason_cancel_service_charge_header)
            }
        }

    private val args: CancelReasonDialogArgs by navArgs()

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogCancelReasonBinding.inflate(inflater)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding
    }

    override fun initViews() {
        observe(viewModel.viewState, ::onViewState)

        setUpViews()

        scope = args.argsScope
        title = args.argsTitle
        description = args.argsDescription
        requestCode = args.argsRequestCode

        authorizedById = args.argsAuthorizedById
        warning = args.argsWarning

        val cancelButton = args.argsCancelButton ?: getString(R.string.generic_cancel)
        // With no explicit label, the accept button reuses the title.
        val acceptButton = args.argsAcceptButton ?: title

        viewModel.initFlow(
            scope,
            title,
            description,
            cancelButton,
            acceptButton,
            warning ?: ""
        )
    }

    private fun onViewState(viewState: CancelReasonState) {
        when (viewState) {
            is CancelReasonState.Error -> requireContext().toast(viewState.error)
            is CancelReasonState.VoidReasonsLoaded -> onReasonsLoaded(viewState.voidReasons)
            is CancelReasonState.DismissWithReason -> onCancelReasonSelected(viewState.voidReason)
        }
    }

    private fun onCancelReasonSelected(voidReason: VoidReason) {
        // The bundle carries the reason with the request code, plus the authorizer id (which may
        // be null) and the target from the args.
        setNavFragmentResult(
            SAVE_STATE_CANCEL_REASON,
            bundleOf(
                SAVE_STATE_CANCEL_REASON to BaseNavigationResult(voidReason, requestCode),
                CANCEL_REASON_AUTHORIZED_BY to authorizedById,
                CANCEL_REASON_TARGET to args.argsTarget
            )
        )
        // Dismiss only after the result is set, so the caller receives it once the dialog closes.
        dismiss()
    }

    private fun onReasonsLoaded(voidReasons: List<VoidReason>) {
        reasonAdapter.header = header
        // Clearing before addAll replaces the list instead of appending to reasons from an earlier
        // load.
        reasonAdapter.clear()
        reasonAdapter.addAll(voidReasons)
        reasonAdapter.notifyDataSetChanged()

        // Resets the spinner to the first entry after each reload.
        binding.spinnerCancelReason.setSelection(0)
    }

    private fun setUpViews() {
        binding.dialogBackground.setOnClickListener { dismiss() }

        binding.spinnerCancelReason.adapter = reasonAdapter

        binding.btnCancelReasonClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancelReason.setOnClickListener {
            // The accept button always calls cancelPayment, whatever the scope. Its outcome comes
            // back through onViewState.
            binding.viewModel?.cancelPayment()
        }

        binding.spinnerCancelReason.onItemSelectedListener = itemSelectedListener

        binding.btnBack.setOnClickListener { dismiss() }
    }

    /**
     * A property initializer runs at construction, before initViews calls setUpViews, so this
     * listener is set by the time it is attached.
     */
    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The spinner position indexes straight into the adapter's items.
            viewModel.setSelectedReason(reasonAdapter.getItem(position))
        }

        // Empty on purpose: the view model keeps the last selected reason.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
