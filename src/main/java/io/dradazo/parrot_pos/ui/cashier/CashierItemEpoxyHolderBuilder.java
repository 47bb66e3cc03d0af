package io.dradazo.parrot_pos.ui.cashier;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for cashier item models.
 */
public interface CashierItemEpoxyHolderBuilder {

  /**
   * Each id overload sets the model's identity, which Epoxy uses to match models between builds
   * when diffing.
   */
  CashierItemEpoxyHolderBuilder id(long id);

  CashierItemEpoxyHolderBuilder id(@Nullable CharSequence id);

  CashierItemEpoxyHolderBuilder id(long id1, long id2);

  CashierItemEpoxyHolderBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Several keys are combined into one id, so the order of the keys changes the resulting id.
   */
  CashierItemEpoxyHolderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  CashierItemEpoxyHolderBuilder id(@Nullable Number... ids);

  /**
   * Sets the layout resource this model inflates for its view.
   */
  CashierItemEpoxyHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Add a OnBind listener for this model instance.
   */
  CashierItemEpoxyHolderBuilder onBind(OnModelBoundListener<CashierItemEpoxyHolder_, Holder> listener);

  /**
   * Add a OnUnbind listener for this model instance.
   */
  CashierItemEpoxyHolderBuilder onUnbind(OnModelUnboundListener<CashierItemEpoxyHolder_, Holder> listener);

  /**
   * Set a visibility state change listener for this model.
   */
  CashierItemEpoxyHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashierItemEpoxyHolder_, Holder> listener);

  /**
   * Set a visibility change listener for this model.
   */
  CashierItemEpoxyHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CashierItemEpoxyHolder_, Holder> listener);

  /**
   * Sets the session data that this item row displays.
   */
  CashierItemEpoxyHolderBuilder expandable(ExpandableCashierSession expandable);

  /**
   * Sets the callback for user actions on the row. Only whether it is null affects model equality.
   */
  CashierItemEpoxyHolderBuilder listener(CashierEpoxyController.OnCashierListener listener);

  /**
   * A null callback leaves the span size to the default computation.
   */
  CashierItemEpoxyHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
