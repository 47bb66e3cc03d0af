/*
 * Renders one cashier session row with data binding and, when the row is expanded for a deposit or
 * withdrawal, collects an amount, a reason and a comment before confirming. Typing an amount and
 * picking a reason each write into one shared CashierAmountAndReason held in a MutableLiveData and
 * then post it again. An observer enables the confirm button only when both values are set, and
 * the confirm click hands them with the trimmed comment to the controller's listener. The watcher
 * and observer are kept in fields and detached on rebind and unbind.
 */
package io.dradazo.parrot_pos.ui.cashier

import io.dradazo.core.common.ext.convertAmountToCents
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.arch.ext.disabledClick
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

/**
 * This annotation makes Epoxy generate the CashierItemEpoxyHolder_ subclass that the controller
 * instantiates.
 */
@EpoxyModelClass
abstract class CashierItemEpoxyHolder : EpoxyModelWithHolder<Holder>() {
    @EpoxyAttribute
    lateinit var expandable: ExpandableCashierSession
    
    /**
     * Left out of hashing, so a new listener instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: CashierEpoxyController.OnCashierListener
    
    
    /**
     * Both input callbacks mutate this same instance, and releaseInputs never resets it, so
     * entered values stay with this model object across rebinds.
     */
    private val _cashierAmountAndReasonLiveData: MutableLiveData<CashierAmountAndReason> =
        MutableLiveData(CashierAmountAndReason())
    
    private val cashierAmountAndReason: LiveData<CashierAmountAndReason>
        get() = _cashierAmountAndReasonLiveData
    
    /**
     * Kept so releaseInputs can detach exactly what the expanded bind attached.
     */
    private var amountWatcher: TextWatcher? = null
    private var confirmObserver: Observer<CashierAmountAndReason>? = null
    
    private fun releaseInputs(holder: Holder) {
        amountWatcher?.let { holder.editAmount.removeTextChangedListener(it) }
        amountWatcher = null
        confirmObserver?.let { cashierAmountAndReason.removeObserver(it) }
        confirmObserver = null
    }
    
    /**
     * On a diff rebind, the previous model's watcher and observer come off the holder before this
     * model binds through the superclass.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? CashierItemEpoxyHolder)?.releaseInputs(holder)
        super.bind(holder, previouslyBoundModel)
    }
    
    override fun unbind(holder: Holder) {
        releaseInputs(holder)
        super.unbind(holder)
    }
    
    private fun onAmountWatcher(textInputEditText: AmountEditText) = object : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int,
        ) {
        }
        
        override fun onTextChanged(
            amountInput: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int,
        ) {
            // Parses the field's full current text rather than the changed span, so the stored
            // amount tracks what is shown.
            validateAmount(textInputEditText.text.toString().convertAmountToCents())
        }
        
        override fun afterTextChanged(p0: Editable?) {
        }
    }
    
    /**
     * viewType serves as the layout resource, and the binding is stored as the root view's tag.
     */
    public override fun buildView(parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, viewType, parent, false
        )
        val holderView = binding.root
        holderView.tag = binding
        return holderView
    }
    
    /**
     * Example: typing a value moves amount from -1 to the parsed number; once a reason is also
     * chosen, hasData turns true and the observer enables confirm.
     */
    fun validateAmount(
        amount: Int,
    ) {
        _cashierAmountAndReasonLiveData.value?.amount = amount
        // Re-post the same instance so observers see the change
        _cashierAmountAndReasonLiveData.value = _cashierAmountAndReasonLiveData.value
    }
    
    
    /**
     * The values are read at click time, and a reason must already be set for the non-null
     * assertion to hold.
     */
    private fun onClickListener(editComment: EditText) =
        View.OnClickListener {
            cashierAmountAndReason.value?.let { cashierAmountAndReason ->
                listener.onActionCashierConfirm(
                    expandable,
                    cashierAmountAndReason.amount, cashierAmountAndReason.cashierMovementReason!!,
                    editComment.text.toString().trim()
                )
            }
        }
    
    /**
     * Stores the adapter's item at the selected position as the reason; adapter items must be
     * CashierMovementReason or the cast throws.
     */
    private fun onItemSelected() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            p0: AdapterView<*>?,
            p1: View?,
            p2: Int,
            p3: Long,
        ) {
            p0?.let { adapterView ->
                val selectedItem = adapterView.adapter.getItem(p2)
                selectedItem?.let { cashierMovementReason ->
                    _cashierAmountAndReasonLiveData.value?.cashierMovementReason =
                        cashierMovementReason as CashierMovementReason
                    _cashierAmountAndReasonLiveData.value = _cashierAmountAndReasonLiveData.value
                }
            }
        }
        
        override fun onNothingSelected(p0: AdapterView<*>?) {
        }
    }
    
    
    override fun bind(holder: Holder) {
        // Binding variables are set first so the layout's expressions render this session before
        // the state-specific wiring below.
        holder.binding.expandable = expandable
        holder.binding.listener = listener
        
        when (expandable.expandedType) {
            ExpandedType.NONE -> {
                holder.btnCashierDeposit.isEnabled = true
                holder.btnCashierWithdraw.isEnabled = true
                holder.btnCashierPrint.disabledClick {
                    // The session is read back from the binding set above, not from the captured
                    // model.
                    listener.onCashierPrint(holder.binding.expandable!!.cashierSession)
                }
            }
            
            else -> {
                // Only the action matching the expanded type stays enabled; for example, DEPOSIT
                // enables deposit and disables withdraw.
                holder.btnCashierDeposit.isEnabled = expandable.expandedType == ExpandedType.DEPOSIT
                holder.btnCashierWithdraw.isEnabled =
                    expandable.expandedType == ExpandedType.WITHDRAW
                
                // Each bind in the expanded state replaces the previous text watcher and observer.
                releaseInputs(holder)
                amountWatcher = onAmountWatcher(holder.editAmount)
                    .also { holder.editAmount.addTextChangedListener(it) }
                // These two listeners are replaced by assignment on each bind, so releaseInputs
                // does not need to track them.
                holder.spinnerReason.onItemSelectedListener = onItemSelected()
                holder.btnConfirmButton.setOnClickListener(onClickListener(holder.editComment))
                // observeForever has no lifecycle owner, so the observer is removed on unbind.
                confirmObserver = Observer<CashierAmountAndReason> {
                    // LiveData delivers its current value as soon as the observer is added, so the
                    // button state is correct right after binding.
                    holder.btnConfirmButton.isEnabled = it.hasData()
                }.also { cashierAmountAndReason.observeForever(it) }
            }
        }
    }
    
    override fun getDefaultLayout() = R.layout.item_cashier_session
}
