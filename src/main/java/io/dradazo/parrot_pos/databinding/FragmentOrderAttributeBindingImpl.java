/*
 * Binds an order-detail screen to an Order item and an OrderAttributeViewModel. It maps the
 * inflated views, watches the view model's StateFlow and LiveData values, and sets visibility,
 * enabled state, texts and icons on buttons and panels. Setters and observed changes each set a
 * bit in a shared dirty-flag word and request a rebind. executeBindings then takes a snapshot of
 * that word and refreshes only the views whose bits are set, before running the four included
 * layouts (detail, payment, eater data, split check), which share the same view model and
 * lifecycle owner. Button taps and the ready-for-pickup action come back through numbered
 * callbacks that call view-model methods only while a view model is set.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.domain.Order;
import io.dradazo.parrot_pos.domain.OrderProvider;
import io.dradazo.parrot_pos.domain.OrderState;
import io.dradazo.parrot_pos.domain.OrderType;
import io.dradazo.parrot_pos.utils.POSBindingAdaptersKt;

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both listener interfaces so one instance receives every click and the
 * ready-for-pickup invocation, told apart by the integer source id each callback wrapper was built
 * with.
 */
public class FragmentOrderAttributeBindingImpl extends FragmentOrderAttributeBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener, io.dradazo.parrot_pos.generated.callback.Function0.Listener {

    /**
     * Records where included layouts sit in the view array built by mapBindings, so their bindings
     * can be created in the right slots when the layout is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expressions to fixed slots 29 through 35 so
     * mapBindings can still place them; for example loadingView goes to slot 35, which the
     * constructor casts to a LottieAnimationView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 equals the slot count passed to mapBindings in the public constructor and
        // covers the highest slot used, 35, so both numbers must change together if views are
        // added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Slot 22 is a container whose single included detail layout lands at slot 25; the base
        // constructor later receives slot 25 cast to the detail binding type.
        sIncludes.setIncludes(22, 
            new String[] {"fragment_order_attribute_detail"},
            new int[] {25},
            new int[] {io.dradazo.parrot_pos.R.layout.fragment_order_attribute_detail});
        // Slot 23 hosts three includes placed at slots 26, 27 and 28 in the listed order, so
        // names, slot numbers and layout ids must stay aligned by position; slot 27, the
        // eater-data layout, is the one the base class stores as viewOrderDelivery.
        sIncludes.setIncludes(23, 
            new String[] {"fragment_order_attribute_payment", "fragment_order_attribute_eater_data", "fragment_order_attribute_split_check"},
            new int[] {26, 27, 28},
            new int[] {io.dradazo.parrot_pos.R.layout.fragment_order_attribute_payment,
                io.dradazo.parrot_pos.R.layout.fragment_order_attribute_eater_data,
                io.dradazo.parrot_pos.R.layout.fragment_order_attribute_split_check});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.layout_order_detail, 29);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.layout_split_check, 30);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.layout_payments, 31);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.layout_aside_menu, 32);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.payments, 33);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.separator, 34);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.loadingView, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * The root and the two time texts come from slots 0, 10 and 13 and are kept as private fields
     * here, because the base constructor call does not receive them.
     */
    @NonNull
    private final android.widget.TextView textDeltaPickupTime;
    /**
     * Filled from item.createdAt only when the item changes or on a full invalidation, so it does
     * not tick on its own between passes.
     */
    @NonNull
    private final android.widget.TextView textTimeElapsed;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallbackOpen;
    /**
     * Each click wrapper is built in the constructor with a source id (notification 1, restore 2,
     * cancel 3, edit 4, force close 6, open 7) that _internalCallbackOnClick switches on, while
     * the ready-for-pickup Function0 uses id 5. They are final and created once, so listeners only
     * need attaching on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackEdit;
    // Function0
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallbackReadyForPickup;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallbackRestore;
    @Nullable
    private final android.view.View.OnClickListener mCallbackNotification;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    @Nullable
    private final android.view.View.OnClickListener mCallbackForceClose;

    /**
     * Builds the view array with mapBindings, resolving includes and id-only views into their
     * slots, then hands it to the private constructor; root must be the inflated root of this
     * layout.
     */
    public FragmentOrderAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 22 as the number of observable slots, matching onFieldChange cases 0 to 21, then
     * casts array slots to the typed view fields of the base class; the cast order must match the
     * base constructor's parameter order.
     */
    private FragmentOrderAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (io.dradazo.parrot_pos.databinding.FragmentOrderAttributeEaterDataBinding) bindings[27]
            , (io.dradazo.parrot_pos.databinding.FragmentOrderAttributeDetailBinding) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (io.dradazo.parrot_pos.databinding.FragmentOrderAttributePaymentBinding) bindings[26]
            , (io.dradazo.parrot_pos.databinding.FragmentOrderAttributeSplitCheckBinding) bindings[28]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view, leaving the
        // tag free once the view has been placed in its slot.
        this.btnOrderDetailCancel.setTag(null);
        this.btnOrderEdit.setTag(null);
        this.btnOrderForceClose.setTag(null);
        this.btnOrderOpen.setTag(null);
        this.btnOrderPrintTicket.setTag(null);
        this.btnOrderReprintKitchenTicket.setTag(null);
        this.btnOrderRestore.setTag(null);
        this.btnReadyForPickup.setTag(null);
        this.imageIcon.setTag(null);
        this.imgNotification.setTag(null);
        this.imgOrderBrand.setTag(null);
        this.layoutOderDetail.setTag(null);
        this.layoutOrderDetail.setTag(null);
        this.loadingView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textDeltaPickupTime = (android.widget.TextView) bindings[10];
        this.textDeltaPickupTime.setTag(null);
        this.textTimeElapsed = (android.widget.TextView) bindings[13];
        this.textTimeElapsed.setTag(null);
        this.textName.setTag(null);
        this.textOrderIndex.setTag(null);
        this.textOrderNumber.setTag(null);
        this.textState.setTag(null);
        this.viewAOrderState.setTag(null);
        // Registers each included binding as contained in this one, so it is treated as part of
        // this binding rather than as a separate one.
        setContainedBinding(this.viewOrderDelivery);
        setContainedBinding(this.viewOrderDetail);
        this.viewOrderDetailPickUp.setTag(null);
        this.viewOrderDetailReadyForPickup.setTag(null);
        this.viewOrderDetailTimeElapsed.setTag(null);
        setContainedBinding(this.viewOrderPayment);
        setContainedBinding(this.viewOrderSplitCheck);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackEdit = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallbackOpen = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 7);
        mCallbackReadyForPickup = new io.dradazo.parrot_pos.generated.callback.Function0(this, 5);
        mCallbackRestore = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallbackNotification = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallbackCancel = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallbackForceClose = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 6);
        // Runs last so the first pass sees every view field and callback assigned; it sets the
        // full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 24, yet every condition in executeBindings includes 0x1000000 in its mask, so
     * the next pass re-reads every view-model value, re-registers every observer and refreshes
     * every view; assigning rather than OR-ing is enough because bit 24 subsumes all pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately; they then bind when this binding's pass calls executeBindingsOn on them.
        viewOrderDetail.invalidateAll();
        viewOrderPayment.invalidateAll();
        viewOrderDelivery.invalidateAll();
        viewOrderSplitCheck.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several changes made
        // together collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's word is nonzero or any of the four includes still has
     * pending bindings; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewOrderDetail.hasPendingBindings()) {
            return true;
        }
        if (viewOrderPayment.hasPendingBindings()) {
            return true;
        }
        if (viewOrderDelivery.hasPendingBindings()) {
            return true;
        }
        if (viewOrderSplitCheck.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 16 to setItem and 40 to setViewModel; any other id returns false so the
     * caller knows this layout has no such variable, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.Order) variable);
        }
        else if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 22, so only the item-driven header views (icons, times, order index and hub id)
     * refresh on the next pass; taps also read mItem when they happen, so a new item applies to
     * later notification sends without waiting for a rebind.
     */
    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.Order Item) {
        this.mItem = Item;
        // The bit is set under the lock because executeBindings reads and clears the word under
        // the same lock, so a bit set during a pass survives into the next one.
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies property observers of id 16 before scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Marks bit 23, and every view-model block in executeBindings tests 0x800000, so the next pass
     * re-reads and re-registers every flow and LiveData from the new view model and passes it to
     * the includes; a null view model clears all those registrations and drives the derived flags
     * to false.
     */
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the includes so their own observers run under the same lifecycle as
     * this binding's LiveData registration.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewOrderDetail.setLifecycleOwner(lifecycleOwner);
        viewOrderPayment.setLifecycleOwner(lifecycleOwner);
        viewOrderDelivery.setLifecycleOwner(lifecycleOwner);
        viewOrderSplitCheck.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed value changes; localFieldId is the slot the observer was registered
     * under, and each handler sets bit 1 shifted by that slot. Returning true makes the base class
     * request a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 5, 7, 13 and 18 belong to the included bindings and the rest to view-model values,
        // in the same order as the flag map at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSplitCheck((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayEaterData((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChangeStateOrder((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnableOrderRestore((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewOrderDelivery((io.dradazo.parrot_pos.databinding.FragmentOrderAttributeEaterDataBinding) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayDetailReadyForPickup((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewOrderDetail((io.dradazo.parrot_pos.databinding.FragmentOrderAttributeDetailBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsOrderCancelable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEnableReprint((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsOrderRestore((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelChangeStateEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelOrder((kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.domain.Order>) object, fieldId);
            case 13 :
                return onChangeViewOrderPayment((io.dradazo.parrot_pos.databinding.FragmentOrderAttributePaymentBinding) object, fieldId);
            case 14 :
                return onChangeViewModelDisplayDetailPickUp((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelDisplayReadyForPickup((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsEnableEdit((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDisplayOrderClose((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewOrderSplitCheck((io.dradazo.parrot_pos.databinding.FragmentOrderAttributeSplitCheckBinding) object, fieldId);
            case 19 :
                return onChangeViewModelDisplayForceClose((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsEditOrderEnable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIsOrderOnline((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this pattern: only fieldId 0, which stands for a change of the whole
     * value, sets the slot's bit; any other field id is ignored and returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelHasSplitCheck(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasSplitCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEaterData(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayEaterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeStateOrder(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelChangeStateOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the only LiveData observed here; it marks bit 0x8 exactly like the StateFlow
     * handlers.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableOrderRestore(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEnableOrderRestore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include slots use the same pattern, so a whole-object change reported by an included
     * binding sets its bit (here 0x20) and requests a rebind of this binding.
     */
    private boolean onChangeViewOrderDelivery(io.dradazo.parrot_pos.databinding.FragmentOrderAttributeEaterDataBinding ViewOrderDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDetailReadyForPickup(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayDetailReadyForPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOrderDetail(io.dradazo.parrot_pos.databinding.FragmentOrderAttributeDetailBinding ViewOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderCancelable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOrderCancelable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableReprint(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEnableReprint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderRestore(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOrderRestore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeStateEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelChangeStateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the order block, which reads state, receipt and notification fields
     * together, so any new Order value refreshes all the views that depend on them at once.
     */
    private boolean onChangeViewModelOrder(kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.domain.Order> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOrderPayment(io.dradazo.parrot_pos.databinding.FragmentOrderAttributePaymentBinding ViewOrderPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDetailPickUp(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayDetailPickUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayReadyForPickup(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayReadyForPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableEdit(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEnableEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayOrderClose(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayOrderClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewOrderSplitCheck(io.dradazo.parrot_pos.databinding.FragmentOrderAttributeSplitCheckBinding ViewOrderSplitCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayForceClose(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayForceClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditOrderEnable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEditOrderEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 falls inside both the isOrderOnline mask 0x1a00000 and the eater-data mask
     * 0x1a00002, so a change in online status refreshes both the time-elapsed panel and the
     * eater-data panel's visibility.
     */
    private boolean onChangeViewModelIsOrderOnline(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOrderOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty word and clears it under the lock, so changes arriving while
     * views are being set mark bits for the next pass instead of being lost. It then reads the
     * needed values into locals, registers observers, applies only the updates whose masks hit the
     * snapshot, and finally runs the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one item and one view model even
        // if a setter runs meanwhile.
        io.dradazo.parrot_pos.domain.Order item = mItem;
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        // Defaults stand for no data: with a null item or view model, strings and dates stay null
        // and booleans stay false, and the view updates below apply those values.
        String itemDeliveryIndex = null;
        boolean itemHasDeliveryIndex = false;
        Date itemCreatedAt = null;
        OrderProvider itemProvider = null;
        OrderType itemOrderType = null;
        Date itemEta = null;
        StateFlow<Boolean> viewModelIsOrderOnline = null;
        Boolean viewModelIsOrderOnlineGetValue = null;
        boolean viewModelIsOrderOnlineGetValueSafeUnbox = false;
        boolean viewModelEnableReprintGetValue = false;
        boolean viewModelHasSplitCheckGetValue = false;
        boolean viewModelHasNoSplitCheck = false;
        boolean viewModelDisplayDetailPickUpGetValue = false;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelDisplayDetailReadyForPickupGetValue = false;
        boolean viewModelIsOrderCancelableGetValue = false;
        boolean viewModelIsEnableEditGetValue = false;
        boolean viewModelDisplayEaterDataGetValue = false;
        boolean viewModelIsOrderRestoreGetValue = false;
        boolean viewModelChangeStateEnabledGetValue = false;
        String viewModelChangeStateOrderGetValue = null;
        String orderReceiptPrintedText = null;
        boolean viewModelDisplayOrderCloseGetValue = false;
        boolean viewModelDisplayForceCloseGetValue = false;
        boolean viewModelOrderGetValueOnlineNotificationAvailable = false;
        boolean viewModelOrderGetValueAlreadySendNotification = false;
        OrderState viewModelOrderGetValueState = null;
        boolean viewModelIsEditOrderEnableGetValue = false;
        boolean viewModelDisplayReadyForPickupGetValue = false;
        boolean viewModelIsEnableOrderRestoreGetValue = false;

        // 0x1400000 is the item bit 22 or the full-invalidation bit 24; view-model changes alone
        // skip these reads.
        if ((dirtyFlags & 0x1400000L) != 0) {

                // With a null item every field stays null, so itemHasDeliveryIndex comes out true
                // (null skips isEmpty, giving false, negated to true) and the index view is shown
                // with a null index.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.provider
                    itemProvider = item.getProvider();
                    // read item.orderType
                    itemOrderType = item.getOrderType();
                    // read item.eta
                    itemEta = item.getEta();
                    // read item.deliveryIndex
                    itemDeliveryIndex = item.getDeliveryIndex();
                }

                // shown unless item.deliveryIndex is an empty string
                itemHasDeliveryIndex = !(itemDeliveryIndex != null ? itemDeliveryIndex.isEmpty() : false);
        }
        // 0x1bbdf5f covers every view-model slot bit (0 to 4, 6, 8 to 12, 14 to 17, 19 to 21) plus
        // the view-model bit 23 and full invalidation 24, leaving out the include bits 5, 7, 13,
        // 18 and the item bit 22; each inner block then tests its own bit combined with 0x1800000.
        if ((dirtyFlags & 0x1bbdf5fL) != 0) {

            // For example 0x1800001 runs when hasSplitCheck changed, when the view model was
            // replaced, or on full invalidation.
            if ((dirtyFlags & 0x1800001L) != 0) {
                StateFlow<Boolean> viewModelHasSplitCheck = null;
                if (viewModel != null) {
                    // read viewModel.hasSplitCheck
                    viewModelHasSplitCheck = viewModel.getHasSplitCheck();
                }
                // Registers an observer on this flow under slot 0, replacing whatever that slot
                // held; a null flow leaves the slot empty. The slot number must match case 0 in
                // onFieldChange or changes would mark the wrong bit.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasSplitCheck);
                // read viewModel.hasSplitCheck.value
                viewModelHasSplitCheckGetValue = ViewDataBinding.safeUnbox(viewModelHasSplitCheck != null ? viewModelHasSplitCheck.getValue() : null);
                // Derived once so the payment and split-check panels below get opposite
                // visibilities; a missing value unboxes to false, so the payment panel is the one
                // shown by default.
                viewModelHasNoSplitCheck = !viewModelHasSplitCheckGetValue;
            }
            // The mask holds bit 21 as well as bit 1 because the eater-data visibility also
            // depends on isOrderOnline, so this block reruns when only the online status changes.
            if ((dirtyFlags & 0x1a00002L) != 0) {
                StateFlow<Boolean> viewModelDisplayEaterData = null;
                if (viewModel != null) {
                    // read viewModel.displayEaterData
                    viewModelDisplayEaterData = viewModel.getDisplayEaterData();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDisplayEaterData);
                // read viewModel.displayEaterData.value
                viewModelDisplayEaterDataGetValue = ViewDataBinding.safeUnbox(viewModelDisplayEaterData != null ? viewModelDisplayEaterData.getValue() : null);
                // Records the branch in the local copy only: bit 28 when eater data should
                // display, bit 27 otherwise, and bit 27 enables the isOrderOnline lookup further
                // down. The inner test repeats the outer mask on an unchanged snapshot, so it
                // always passes here.
                if ((dirtyFlags & 0x1a00002L) != 0) {
                    if (viewModelDisplayEaterDataGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                StateFlow<String> viewModelChangeStateOrder = null;
                if (viewModel != null) {
                    // read viewModel.changeStateOrder
                    viewModelChangeStateOrder = viewModel.getChangeStateOrder();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelChangeStateOrder);
                // Unlike the Boolean flows, this string is not unboxed, so a null flow or null
                // value reaches the open button as a null text.
                if (viewModelChangeStateOrder != null) {
                    // read viewModel.changeStateOrder.value
                    viewModelChangeStateOrderGetValue = viewModelChangeStateOrder.getValue();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // The LiveData registration in slot 3 observes through the lifecycle owner; if the
                // LiveData holds no value yet, getValue gives null, which unboxes to false and
                // hides the loading view.
                updateLiveDataRegistration(3, viewModelLoading);
                // read viewModel.loading.value
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                StateFlow<Boolean> viewModelIsEnableOrderRestore = null;
                if (viewModel != null) {
                    // read viewModel.isEnableOrderRestore
                    viewModelIsEnableOrderRestore = viewModel.isEnableOrderRestore();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsEnableOrderRestore);
                // read viewModel.isEnableOrderRestore.value
                viewModelIsEnableOrderRestoreGetValue = ViewDataBinding.safeUnbox(viewModelIsEnableOrderRestore != null ? viewModelIsEnableOrderRestore.getValue() : null);
            }
            // The same read-and-register steps repeat for each Boolean flow from here on, each
            // under the slot whose onFieldChange case marks its bit.
            if ((dirtyFlags & 0x1800040L) != 0) {
                StateFlow<Boolean> viewModelDisplayDetailReadyForPickup = null;
                if (viewModel != null) {
                    // read viewModel.displayDetailReadyForPickup
                    viewModelDisplayDetailReadyForPickup = viewModel.getDisplayDetailReadyForPickup();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelDisplayDetailReadyForPickup);
                // read viewModel.displayDetailReadyForPickup.value
                viewModelDisplayDetailReadyForPickupGetValue = ViewDataBinding.safeUnbox(viewModelDisplayDetailReadyForPickup != null ? viewModelDisplayDetailReadyForPickup.getValue() : null);
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                StateFlow<Boolean> viewModelIsOrderCancelable = null;
                if (viewModel != null) {
                    // read viewModel.isOrderCancelable
                    viewModelIsOrderCancelable = viewModel.isOrderCancelable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsOrderCancelable);
                // read viewModel.isOrderCancelable.value
                viewModelIsOrderCancelableGetValue = ViewDataBinding.safeUnbox(viewModelIsOrderCancelable != null ? viewModelIsOrderCancelable.getValue() : null);
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                StateFlow<Boolean> viewModelEnableReprint = null;
                if (viewModel != null) {
                    // read viewModel.enableReprint
                    viewModelEnableReprint = viewModel.getEnableReprint();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelEnableReprint);
                // read viewModel.enableReprint.value
                viewModelEnableReprintGetValue = ViewDataBinding.safeUnbox(viewModelEnableReprint != null ? viewModelEnableReprint.getValue() : null);
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                StateFlow<Boolean> viewModelIsOrderRestore = null;
                if (viewModel != null) {
                    // read viewModel.isOrderRestore
                    viewModelIsOrderRestore = viewModel.isOrderRestore();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsOrderRestore);
                // read viewModel.isOrderRestore.value
                viewModelIsOrderRestoreGetValue = ViewDataBinding.safeUnbox(viewModelIsOrderRestore != null ? viewModelIsOrderRestore.getValue() : null);
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                StateFlow<Boolean> viewModelChangeStateEnabled = null;
                if (viewModel != null) {
                    // read viewModel.changeStateEnabled
                    viewModelChangeStateEnabled = viewModel.getChangeStateEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelChangeStateEnabled);
                // read viewModel.changeStateEnabled.value
                viewModelChangeStateEnabledGetValue = ViewDataBinding.safeUnbox(viewModelChangeStateEnabled != null ? viewModelChangeStateEnabled.getValue() : null);
            }
            // The order flow feeds the state label and color, the notification icon and its
            // visibility, and the print-button text; a null flow or null order leaves the state
            // null and the three Booleans false.
            if ((dirtyFlags & 0x1801000L) != 0) {
                StateFlow<Order> viewModelOrder = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                // Registering slot 12 before reading means a later emission of a new Order marks
                // bit 0x1000 and brings this block back.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelOrder);
                Order viewModelOrderGetValue = null;
                if (viewModelOrder != null) {
                    // read viewModel.order.value
                    viewModelOrderGetValue = viewModelOrder.getValue();
                }
                // Defaults to false, so a null order yields the print label rather than the
                // reprint label.
                boolean viewModelOrderGetValueReceiptPrinted = false;
                if (viewModelOrderGetValue != null) {
                    // read viewModel.order.value.state
                    viewModelOrderGetValueState = viewModelOrderGetValue.getState();
                    // read viewModel.order.value.receiptPrinted
                    viewModelOrderGetValueReceiptPrinted = viewModelOrderGetValue.getReceiptPrinted();
                    // read viewModel.order.value.alreadySendNotification
                    viewModelOrderGetValueAlreadySendNotification = viewModelOrderGetValue.getAlreadySendNotification();
                    // read viewModel.order.value.onlineNotificationAvailable
                    viewModelOrderGetValueOnlineNotificationAvailable = viewModelOrderGetValue.getOnlineNotificationAvailable();
                }

                // Records bit 26 for a printed receipt and 25 otherwise in the local copy; as
                // above, the inner test always passes because the snapshot is unchanged since the
                // outer check.
                if ((dirtyFlags & 0x1801000L) != 0) {
                    if (viewModelOrderGetValueReceiptPrinted) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // Picks the label from the print button's resources: receiptPrinted true gives
                // action_order_reprint_ticket, false or a null order gives
                // action_order_print_ticket.
                if(viewModelOrderGetValueReceiptPrinted) {
                        orderReceiptPrintedText = btnOrderPrintTicket.getResources().getString(io.dradazo.parrot_pos.R.string.action_order_reprint_ticket);
                }
                else {
                        orderReceiptPrintedText = btnOrderPrintTicket.getResources().getString(io.dradazo.parrot_pos.R.string.action_order_print_ticket);
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                StateFlow<Boolean> viewModelDisplayDetailPickUp = null;
                if (viewModel != null) {
                    // read viewModel.displayDetailPickUp
                    viewModelDisplayDetailPickUp = viewModel.getDisplayDetailPickUp();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelDisplayDetailPickUp);
                // read viewModel.displayDetailPickUp.value
                viewModelDisplayDetailPickUpGetValue = ViewDataBinding.safeUnbox(viewModelDisplayDetailPickUp != null ? viewModelDisplayDetailPickUp.getValue() : null);
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                StateFlow<Boolean> viewModelDisplayReadyForPickup = null;
                if (viewModel != null) {
                    // read viewModel.displayReadyForPickup
                    viewModelDisplayReadyForPickup = viewModel.getDisplayReadyForPickup();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelDisplayReadyForPickup);
                // read viewModel.displayReadyForPickup.value
                viewModelDisplayReadyForPickupGetValue = ViewDataBinding.safeUnbox(viewModelDisplayReadyForPickup != null ? viewModelDisplayReadyForPickup.getValue() : null);
            }
            // isEnableEdit decides whether the edit button is shown, while isEditOrderEnable
            // further down decides whether the shown button can be pressed.
            if ((dirtyFlags & 0x1810000L) != 0) {
                StateFlow<Boolean> viewModelIsEnableEdit = null;
                if (viewModel != null) {
                    // read viewModel.isEnableEdit
                    viewModelIsEnableEdit = viewModel.isEnableEdit();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelIsEnableEdit);
                // read viewModel.isEnableEdit.value
                viewModelIsEnableEditGetValue = ViewDataBinding.safeUnbox(viewModelIsEnableEdit != null ? viewModelIsEnableEdit.getValue() : null);
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                StateFlow<Boolean> viewModelDisplayOrderClose = null;
                if (viewModel != null) {
                    // read viewModel.displayOrderClose
                    viewModelDisplayOrderClose = viewModel.getDisplayOrderClose();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelDisplayOrderClose);
                // read viewModel.displayOrderClose.value
                viewModelDisplayOrderCloseGetValue = ViewDataBinding.safeUnbox(viewModelDisplayOrderClose != null ? viewModelDisplayOrderClose.getValue() : null);
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                StateFlow<Boolean> viewModelDisplayForceClose = null;
                if (viewModel != null) {
                    // read viewModel.displayForceClose
                    viewModelDisplayForceClose = viewModel.getDisplayForceClose();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelDisplayForceClose);
                // read viewModel.displayForceClose.value
                viewModelDisplayForceCloseGetValue = ViewDataBinding.safeUnbox(viewModelDisplayForceClose != null ? viewModelDisplayForceClose.getValue() : null);
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                StateFlow<Boolean> viewModelIsEditOrderEnable = null;
                if (viewModel != null) {
                    // read viewModel.isEditOrderEnable
                    viewModelIsEditOrderEnable = viewModel.isEditOrderEnable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, viewModelIsEditOrderEnable);
                // read viewModel.isEditOrderEnable.value
                viewModelIsEditOrderEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsEditOrderEnable != null ? viewModelIsEditOrderEnable.getValue() : null);
            }
            // viewModelIsOrderOnline and its raw value are declared at method level because the
            // lookup after this block falls back to them.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOrderOnline
                    viewModelIsOrderOnline = viewModel.isOrderOnline();
                }
                // Slot 21 is registered here and again in the lookup below; it holds one observer,
                // so registering again only points it at the flow passed last.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, viewModelIsOrderOnline);
                if (viewModelIsOrderOnline != null) {
                    // read viewModel.isOrderOnline.value
                    viewModelIsOrderOnlineGetValue = viewModelIsOrderOnline.getValue();
                }
                // The unboxed value drives the time-elapsed panel and, when displayEaterData is
                // false, the eater-data panel.
                viewModelIsOrderOnlineGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsOrderOnlineGetValue);
            }
        }
        // isOrderOnline is only needed when displayEaterData is false
        if ((dirtyFlags & 0x8000000L) != 0) {
                // Runs only when this pass found displayEaterData false and set bit 27; it fetches
                // the flow from the current view model and registers slot 21 again, so the online
                // value is available even in passes where the isOrderOnline block above did not
                // run.
                StateFlow<Boolean> isOrderOnlineFlow = viewModel != null ? viewModel.isOrderOnline() : viewModelIsOrderOnline;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, isOrderOnlineFlow);
                // When the flow is null the fallback is the raw value read earlier, which is then
                // also null, so the result unboxes to false.
                viewModelIsOrderOnlineGetValueSafeUnbox = ViewDataBinding.safeUnbox(isOrderOnlineFlow != null ? isOrderOnlineFlow.getValue() : viewModelIsOrderOnlineGetValue);
        }
        // Stays false unless the eater-data mask hits, which is also the only case in which it is
        // applied to a view.
        boolean eaterDataVisible = false;
        // Worked values: displayEaterData true gives true whatever isOrderOnline holds;
        // displayEaterData false with isOrderOnline true gives true; both false give false and
        // hide the eater-data panel.
        if ((dirtyFlags & 0x1a00002L) != 0) {

                // read displayEaterData ? true : isOrderOnline
                eaterDataVisible = viewModelDisplayEaterDataGetValue ? true : viewModelIsOrderOnlineGetValueSafeUnbox;
        }

        // Each update from here on uses the same mask as the block that read its value, so a value
        // is applied only in a pass where it was read.
        if ((dirtyFlags & 0x1800100L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderDetailCancel, viewModelIsOrderCancelableGetValue);
        }
        // Bit 24 comes only from invalidateAll, so listeners are attached on the first pass and
        // after later full invalidations; they need nothing more because the callback objects
        // never change and fetch the view model when tapped.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.btnOrderDetailCancel.setOnClickListener(mCallbackCancel);
            this.btnOrderEdit.setOnClickListener(mCallbackEdit);
            this.btnOrderForceClose.setOnClickListener(mCallbackForceClose);
            this.btnOrderOpen.setOnClickListener(mCallbackOpen);
            this.btnOrderRestore.setOnClickListener(mCallbackRestore);
            // The ready-for-pickup button gets its Function0 through setOnDisabledClick rather
            // than a click listener, and that callback reaches _internalCallbackInvoke.
            CommonBindingAdaptersKt.setOnDisabledClick(this.btnReadyForPickup, mCallbackReadyForPickup);
            this.imgNotification.setOnClickListener(mCallbackNotification);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderEdit, viewModelIsEnableEditGetValue);
        }
        // Visibility of this button comes from isEnableEdit above; this separate value only
        // toggles whether the visible button responds.
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.btnOrderEdit.setEnabled(viewModelIsEditOrderEnableGetValue);
        }
        // The open and force-close buttons share the single changeStateEnabled value, so they are
        // always set from the same input.
        if ((dirtyFlags & 0x1800800L) != 0) {
            POSBindingAdaptersKt.setForceEnableState(this.btnOrderForceClose, viewModelChangeStateEnabledGetValue);
            POSBindingAdaptersKt.setForceEnableState(this.btnOrderOpen, viewModelChangeStateEnabledGetValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderForceClose, viewModelDisplayForceCloseGetValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderOpen, viewModelDisplayOrderCloseGetValue);
        }
        // The open button's text follows changeStateOrder, while displayOrderClose decides whether
        // the button is shown at all.
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.btnOrderOpen, viewModelChangeStateOrderGetValue);
        }
        // These five updates depend on viewModel.order, not on item; the header views further down
        // come from item instead, and the two sources are set independently.
        if ((dirtyFlags & 0x1801000L) != 0) {
            TextViewBindingAdapter.setText(this.btnOrderPrintTicket, orderReceiptPrintedText);
            // The icon reflects whether a notification was already sent, and the next line hides
            // the icon entirely when online notification is unavailable or the order is null.
            POSBindingAdaptersKt.setIconOrderNotificationDetail(this.imgNotification, viewModelOrderGetValueAlreadySendNotification);
            CommonBindingAdaptersKt.setVisibleOrGone(this.imgNotification, viewModelOrderGetValueOnlineNotificationAvailable);
            // The state label and the state color swatch read the same state, so a null order
            // passes null to both adapters.
            POSBindingAdaptersKt.setNameFilterForOrderState(this.textState, viewModelOrderGetValueState);
            POSBindingAdaptersKt.setColorFilterForOrderState(this.viewAOrderState, viewModelOrderGetValueState);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderReprintKitchenTicket, viewModelEnableReprintGetValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderRestore, viewModelIsOrderRestoreGetValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.btnOrderRestore.setEnabled(viewModelIsEnableOrderRestoreGetValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.btnReadyForPickup, viewModelDisplayReadyForPickupGetValue);
        }
        // Header views driven by item: type icon, provider logo, pickup delta from eta, elapsed
        // time from createdAt, type name, delivery index and hub id; they refresh only on setItem
        // or full invalidation.
        if ((dirtyFlags & 0x1400000L) != 0) {
            POSBindingAdaptersKt.setIconFilterForOrderType(this.imageIcon, itemOrderType);
            POSBindingAdaptersKt.setIconForOrderProvider(this.imgOrderBrand, itemProvider);
            POSBindingAdaptersKt.setFormattedDeltaPickupTime(this.textDeltaPickupTime, itemEta);
            POSBindingAdaptersKt.setFormattedTimeElapsed(this.textTimeElapsed, itemCreatedAt);
            POSBindingAdaptersKt.setOrderTypeName(this.textName, item);
            // The index view's visibility and its text use the same deliveryIndex value, null
            // included.
            CommonBindingAdaptersKt.setVisibleOrGone(this.textOrderIndex, itemHasDeliveryIndex);
            POSBindingAdaptersKt.setOrderIndex(this.textOrderIndex, itemDeliveryIndex);
            POSBindingAdaptersKt.setOrderHubId(this.textOrderNumber, item);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.loadingView, viewModelLoadingGetValue);
        }
        // Shows or hides the whole included eater-data layout through its root view, using the
        // combined result computed above.
        if ((dirtyFlags & 0x1a00002L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderDelivery.getRoot(), eaterDataVisible);
        }
        // Hands the view model to each include whenever it is replaced, before the
        // executeBindingsOn calls below, so those includes bind against the new view model in this
        // same pass.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.viewOrderDelivery.setViewModel(viewModel);
            this.viewOrderDetail.setViewModel(viewModel);
            this.viewOrderPayment.setViewModel(viewModel);
            this.viewOrderSplitCheck.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderDetailPickUp, viewModelDisplayDetailPickUpGetValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderDetailReadyForPickup, viewModelDisplayDetailReadyForPickupGetValue);
        }
        // Uses the online value as it stands after the lookup above, which may have refreshed it
        // from the current flow.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderDetailTimeElapsed, viewModelIsOrderOnlineGetValueSafeUnbox);
        }
        // Exactly one of the payment and split-check panels is visible, because they receive
        // opposite values of hasSplitCheck.
        if ((dirtyFlags & 0x1800001L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderPayment.getRoot(), viewModelHasNoSplitCheck);
            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderSplitCheck.getRoot(), viewModelHasSplitCheckGetValue);
        }
        // Runs the includes' pending bindings after this binding's own views, so the view model
        // passed to them above is already in place.
        executeBindingsOn(viewOrderDetail);
        executeBindingsOn(viewOrderPayment);
        executeBindingsOn(viewOrderDelivery);
        executeBindingsOn(viewOrderSplitCheck);
    }

    /**
     * Dispatches taps by source id to view-model methods; nothing happens while no view model is
     * set, and an id outside the switch, such as 5, which only comes through the Function0 path,
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        // item
        io.dradazo.parrot_pos.domain.Order item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read into a local once, so the null check and the call below use the
        // same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                // Only the notification action passes the item, which is mItem as of the tap and
                // is null if setItem was never called.
                case 1: {
                    // viewModel.onSendNotificationSelected(item)
                    viewModel.onSendNotificationSelected(item);
                    break;
                }
                case 4: {
                    // viewModel.navigateToEditOrder()
                    viewModel.navigateToEditOrder();
                    break;
                }
                case 7: {
                    // viewModel.verifyModifyOrderPermits()
                    viewModel.verifyModifyOrderPermits();
                    break;
                }
                case 2: {
                    // viewModel.showRestoreDialog()
                    viewModel.showRestoreDialog();
                    break;
                }
                case 3: {
                    // viewModel.verifyCancelPermits()
                    viewModel.verifyCancelPermits();
                    break;
                }
                case 6: {
                    // viewModel.verifyForceClosePermits()
                    viewModel.verifyForceClosePermits();
                    break;
                }
            }
        }
    }
    /**
     * Handles the ready-for-pickup action by calling readyForPickup when a view model is set; the
     * source id is not consulted, since source 5 is the only Function0 built with this listener.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // viewModel
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.readyForPickup()
            viewModel.readyForPickup();
        }
        // Returns null in place of a Unit value whether or not the call ran.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSplitCheck
        flag 1 (0x2L): viewModel.displayEaterData
        flag 2 (0x4L): viewModel.changeStateOrder
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.isEnableOrderRestore
        flag 5 (0x20L): viewOrderDelivery
        flag 6 (0x40L): viewModel.displayDetailReadyForPickup
        flag 7 (0x80L): viewOrderDetail
        flag 8 (0x100L): viewModel.isOrderCancelable
        flag 9 (0x200L): viewModel.enableReprint
        flag 10 (0x400L): viewModel.isOrderRestore
        flag 11 (0x800L): viewModel.changeStateEnabled
        flag 12 (0x1000L): viewModel.order
        flag 13 (0x2000L): viewOrderPayment
        flag 14 (0x4000L): viewModel.displayDetailPickUp
        flag 15 (0x8000L): viewModel.displayReadyForPickup
        flag 16 (0x10000L): viewModel.isEnableEdit
        flag 17 (0x20000L): viewModel.displayOrderClose
        flag 18 (0x40000L): viewOrderSplitCheck
        flag 19 (0x80000L): viewModel.displayForceClose
        flag 20 (0x100000L): viewModel.isEditOrderEnable
        flag 21 (0x200000L): viewModel.isOrderOnline
        flag 22 (0x400000L): item
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): viewModel.order.value.receiptPrinted is false
        flag 26 (0x4000000L): viewModel.order.value.receiptPrinted is true
        flag 27 (0x8000000L): viewModel.displayEaterData.value is false
        flag 28 (0x10000000L): viewModel.displayEaterData.value is true
    flag mapping end*/
}
