/*
 * Binds an Order and a click listener to a search-result row. Setters store a value, set a bit in
 * a shared dirty mask under this object's lock (0x1 item, 0x2 listener, 0x4 full refresh) and
 * schedule a pass. executeBindings pushes order fields into text, icon, visibility and background
 * adapters when the item or full-refresh bit is set. It attaches the two click listeners only on a
 * full refresh. Clicks come back through _internalCallbackOnClick, which reads the current
 * listener and item at click time, so a new listener needs no view update.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the target of both click callbacks, each of which reports its source id to
 * _internalCallbackOnClick.
 */
public class EpoxyItemOrderInSearchBindingImpl extends EpoxyItemOrderInSearchBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views without bindings: linearLayout, imgOrderInSearchClosure, viewOrderInSearchDivider
    static {
        // These entries place the three views without bindings into slots 15, 16 and 17 of the
        // bindings array, matching the constructor's casts for linearLayout,
        // imgOrderInSearchClosure and viewOrderInSearchDivider.
        sViewsWithIds.put(2131362478, 15);
        sViewsWithIds.put(2131362341, 16);
        sViewsWithIds.put(2131363183, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base class; it only receives the state color filter.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout stateLayout;
    /**
     * Both callbacks are created once in the constructor, and ids 2 and 1 select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyItemOrderInSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, 0 to 17: 0 is rootLayout, 13 is stateLayout, and the rest feed the base
        // constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOrderInSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            );
        this.imgSendNotification.setTag(null);
        this.ivCash.setTag(null);
        this.layoutOrderInSearchRow.setTag(null);
        this.layoutSendNotification.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.stateLayout.setTag(null);
        this.textBrand.setTag(null);
        this.textDate.setTag(null);
        this.textOrderEaterName.setTag(null);
        this.textOrderName.setTag(null);
        this.textOrderNumber.setTag(null);
        this.textOrderTypeName.setTag(null);
        this.textProvider.setTag(null);
        this.textState.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback1 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the full-refresh bit 0x4 is the only one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also satisfies the 0x5 test, so a full refresh rebinds the order views as
                // well as the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16 and 17 are the only ones accepted; any other id returns false.
            if (16 == variableId) {
                setItem((io.dradazo.parrot_pos.domain.Order) variable);
        }
        else if (17 == variableId) {
                setListener((io.dradazo.parrot_pos.ui.order_search.OrderEpoxyController.OrderListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.dradazo.parrot_pos.domain.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.OrderEpoxyController.OrderListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 alone updates no views; clicks read mListener directly, so the new listener
            // takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the fields are read, so a setter call during this pass schedules
            // another.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        io.dradazo.parrot_pos.domain.Order item = mItem;
        // item.alreadySeen
        boolean itemAlreadySeen = false;
        // background of layoutOrderInSearchRow, only set while the item has not been seen
        android.graphics.drawable.Drawable itemAlreadySeenItemImgOrderInSearchRowAndroidAttrBackgroundAndroidDrawableShapeOrderInSearchNotSeenAndroidDrawableShapeOrderBackground = null;
        // item.isCash
        boolean itemIsCash = false;
        // item.eaterName
        java.lang.String itemEaterName = null;
        // item.alreadySendNotification
        boolean itemAlreadySendNotification = false;
        // item.createdAt
        java.util.Date itemCreatedAt = null;
        // item.onlineNotificationAvailable
        boolean itemOnlineNotificationAvailable = false;
        // item.isCash
        boolean itemIsCash1 = false;
        // item.brand
        io.dradazo.local_comm.domain.entities.Brand itemBrand = null;
        // Brand?.name
        java.lang.String itemBrandName = null;
        // item.tabName
        java.lang.String itemTabName = null;
        // item.provider
        io.dradazo.parrot_pos.domain.OrderProvider itemProvider = null;
        // item.state
        io.dradazo.parrot_pos.domain.OrderState itemState = null;

        if ((dirtyFlags & 0x5L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            // With a null item every local keeps its default (flags false, strings, date, brand,
            // provider and state null), and the adapters below still run with those values.
            if (itemJavaLangObjectNull) {


                itemAlreadySeen = item.getAlreadySeen();
                itemIsCash = item.isCash();
                itemEaterName = item.getEaterName();
                itemAlreadySendNotification = item.getAlreadySendNotification();
                itemCreatedAt = item.getCreatedAt();
                itemOnlineNotificationAvailable = item.getOnlineNotificationAvailable();
                itemIsCash1 = item.isCash();
                itemBrand = item.getBrand();
                itemTabName = item.getTabName();
                itemProvider = item.getProvider();
                itemState = item.getState();
            }
            // The drawable is resolved against the row's own context; a null item counts as not
            // seen, so it also gets this drawable.
            itemAlreadySeenItemImgOrderInSearchRowAndroidAttrBackgroundAndroidDrawableShapeOrderInSearchNotSeenAndroidDrawableShapeOrderBackground = (!itemAlreadySeen) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutOrderInSearchRow.getContext(), 2131230917)) : null;

                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= (!itemAlreadySeen) ? 0x10L : 0x8L;
                }


                // read Brand?.name
                itemBrandName = (itemBrand)  != null ? itemBrand.getName() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIconOrderNotification(this.imgSendNotification, itemAlreadySendNotification);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.ivCash, itemIsCash);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutOrderInSearchRow, itemAlreadySeenItemImgOrderInSearchRowAndroidAttrBackgroundAndroidDrawableShapeOrderInSearchNotSeenAndroidDrawableShapeOrderBackground);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutSendNotification, itemOnlineNotificationAvailable);
            // rootLayout's background follows the cash flag and is separate from the row
            // background set on layoutOrderInSearchRow.
            io.dradazo.parrot_pos.utils.CommonBindingAdapterKt.setOrderBackground(this.rootLayout, itemIsCash1);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorFilterForOrderState(this.stateLayout, itemState);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTextOrEmpty(this.textBrand, itemBrandName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setDayFormatDate(this.textDate, itemCreatedAt);
            // Both the visibility and the text come from the eater name; the tab name below uses
            // the same pair of calls.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByString(this.textOrderEaterName, itemEaterName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderEaterName, itemEaterName);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByString(this.textOrderName, itemTabName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderName, itemTabName);
            // These two adapters get the whole order, possibly null, rather than one of its
            // fields.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setOrderHubIdOrIndex(this.textOrderNumber, item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setOrderTypeName(this.textOrderTypeName, item);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIconForOrderProvider(this.textProvider, itemProvider);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNameFilterForOrderState(this.textState, itemState);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setHourFormatDate(this.textTime, itemCreatedAt);
        }
        // Only on a full refresh; a new item or listener needs no re-attach, since the callbacks
        // read mItem and mListener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgSendNotification.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the send-notification icon and 1 is the whole row, as wired in
        // executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                io.dradazo.parrot_pos.ui.order_search.OrderEpoxyController.OrderListener listener = mListener;
                // item
                io.dradazo.parrot_pos.domain.Order item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // The item is passed without a null check and is null if no order was set.
                    listener.onSendNotificationSelected(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                io.dradazo.parrot_pos.ui.order_search.OrderEpoxyController.OrderListener listener = mListener;
                // item
                io.dradazo.parrot_pos.domain.Order item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Same as the notification case, but reports a tap on the row through
                    // onSelected.
                    listener.onSelected(item);
                }
                break;
            }
        }
    }
}
