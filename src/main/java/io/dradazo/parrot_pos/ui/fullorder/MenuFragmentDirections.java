/*
 * Builds navigation actions that leave the menu screen, for the Navigation component. Each static
 * factory returns a NavDirections holder whose constructor throws IllegalArgumentException for a
 * null non-null argument and stores every value, nulls included, in a raw HashMap under its
 * argument name. getArguments copies that map into a new Bundle under the same keys, choosing
 * putParcelable or putSerializable for object types by their declared class. getActionId returns
 * the action's R.id. Two holders take an extra optional value through a chained setter and write a
 * default when it was never set.
 */
package io.dradazo.parrot_pos.ui.fullorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.local_comm.domain.entities.ProductView;
import io.dradazo.local_comm.domain.entities.SplitCheck;
import io.dradazo.parrot_pos.domain.Order;
import io.dradazo.parrot_pos.domain.OrderItem;
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope;
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;
import io.dradazo.parrot_pos.utils.ConfirmationLevel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions leaving the menu (cart) screen: modifiers, transfer, ticket name, order detail, void reasons, confirmations and payment.
 */
public class MenuFragmentDirections {
  /**
   * Private: the class only offers static factories.
   */
  private MenuFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionMenuFragmentToAddModifiersFragment actionMenuFragmentToAddModifiersFragment(@Nullable ProductView product, @NonNull String menuId, @Nullable OrderItem orderItem) {
    return new ActionMenuFragmentToAddModifiersFragment(product, menuId, orderItem);
  }

  @CheckResult
  @NonNull
  public static ActionMenuFragmentToTransferFragment actionMenuFragmentToTransferFragment(@NonNull Order order, @NonNull String authorizedById, boolean splitFlowEnabled) {
    return new ActionMenuFragmentToTransferFragment(order, authorizedById, splitFlowEnabled);
  }

  @CheckResult
  @NonNull
  public static ActionMenuFragmentToInputTextDialogFragment actionMenuFragmentToInputTextDialogFragment(@NonNull String title, @Nullable String description, @Nullable String hint, int requestCode) {
    return new ActionMenuFragmentToInputTextDialogFragment(title, description, hint, requestCode);
  }

  @CheckResult
  @NonNull
  public static ActionMenuFragmentToOrderAttributeFragment actionMenuFragmentToOrderAttributeFragment(@NonNull Order order) {
    return new ActionMenuFragmentToOrderAttributeFragment(order);
  }

  @CheckResult
  @NonNull
  public static ActionMenuFragmentToCancelReasonDialog actionMenuFragmentToCancelReasonDialog(@NonNull VoidReasonScope argsScope, @NonNull String argsTitle, @NonNull String argsDescription, int argsRequestCode, @Nullable String argsAuthorizedById) {
    return new ActionMenuFragmentToCancelReasonDialog(argsScope, argsTitle, argsDescription, argsRequestCode, argsAuthorizedById);
  }

  @CheckResult
  @NonNull
  public static ActionMenuFragmentToOptionalConfirmationDialog actionMenuFragmentToOptionalConfirmationDialog(@NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode, @NonNull ConfirmationLevel level) {
    return new ActionMenuFragmentToOptionalConfirmationDialog(title, message, confirmAction, reqCode, level);
  }

  @CheckResult
  @NonNull
  public static ActionCartFragmentToPaymentFragment actionCartFragmentToPaymentFragment(boolean printKitchen, @NonNull IOrderBase order, @Nullable String authorizedById, @Nullable SplitCheck splitCheck, @NonNull String fromOrigin, boolean isFinishedOrderEdition) {
    return new ActionCartFragmentToPaymentFragment(printKitchen, order, authorizedById, splitCheck, fromOrigin, isFinishedOrderEdition);
  }

  /**
   * Holds product, menuId and orderItem until navigation asks for the Bundle.
   */
  public static class ActionMenuFragmentToAddModifiersFragment implements NavDirections {
    /**
     * Raw map from argument name to value; getArguments is the only reader and casts each value
     * back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuFragmentToAddModifiersFragment(@Nullable ProductView product, @NonNull String menuId, @Nullable OrderItem orderItem) {
      this.arguments.put("product", product);
      // @NonNull is only an annotation, so this runtime check enforces it. product is already
      // stored when it throws, but the half-built holder is never returned.
      if (menuId == null) {
        throw new IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuId", menuId);
      this.arguments.put("orderItem", orderItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True for every key the constructor set, because put stores null values too; only
      // setter-backed keys can be absent.
      if (arguments.containsKey("product")) {
        ProductView product = (ProductView) arguments.get("product");
        // The test uses the declared class, not the instance: if ProductView implements
        // Parcelable, the value goes through putParcelable; a null value also goes there, since
        // null needs no type. A type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException here, at navigation, not at construction.
        if (Parcelable.class.isAssignableFrom(ProductView.class) || product == null) {
          __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
        } else if (Serializable.class.isAssignableFrom(ProductView.class)) {
          __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
        } else {
          throw new UnsupportedOperationException(ProductView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("menuId")) {
        String menuId = (String) arguments.get("menuId");
        // Cannot be null here because the constructor rejected a null menuId.
        __result.putString("menuId", menuId);
      }
      if (arguments.containsKey("orderItem")) {
        OrderItem orderItem = (OrderItem) arguments.get("orderItem");
        // Same rule as product: a null orderItem is written with putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(OrderItem.class) || orderItem == null) {
          __result.putParcelable("orderItem", (Parcelable) Parcelable.class.cast(orderItem));
        } else if (Serializable.class.isAssignableFrom(OrderItem.class)) {
          __result.putSerializable("orderItem", (Serializable) Serializable.class.cast(orderItem));
        } else {
          throw new UnsupportedOperationException(OrderItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks up the action by this id, so it must name an action reachable from the
      // current destination.
      return R.id.action_menuFragment_to_addModifiersFragment;
    }
  }

  /**
   * Holds the order to transfer, who authorized it and the split flag.
   */
  public static class ActionMenuFragmentToTransferFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuFragmentToTransferFragment(@NonNull Order order, @NonNull String authorizedById, boolean splitFlowEnabled) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      // Checked after order is stored, so with both null the message names order, the first check
      // reached.
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
      // Autoboxed; getArguments unboxes it with a (Boolean) cast, which never meets null because
      // this put always runs.
      this.arguments.put("splitFlowEnabled", splitFlowEnabled);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // Order goes in with putParcelable if its class implements Parcelable, otherwise with
        // putSerializable if it is Serializable, otherwise the call throws.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("authorizedById")) {
        String authorizedById = (String) arguments.get("authorizedById");
        __result.putString("authorizedById", authorizedById);
      }
      if (arguments.containsKey("splitFlowEnabled")) {
        boolean splitFlowEnabled = (Boolean) arguments.get("splitFlowEnabled");
        __result.putBoolean("splitFlowEnabled", splitFlowEnabled);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the transfer action used by navigate().
      return R.id.action_menuFragment_to_transferFragment;
    }
  }

  /**
   * Holds the text dialog's title, optional description and hint, and request code.
   */
  public static class ActionMenuFragmentToInputTextDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuFragmentToInputTextDialogFragment(@NonNull String title, @Nullable String description, @Nullable String hint, int requestCode) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Stored even when null, so the Bundle gets a null string under description and hint rather
      // than missing keys.
      this.arguments.put("description", description);
      this.arguments.put("hint", hint);
      this.arguments.put("requestCode", requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      if (arguments.containsKey("hint")) {
        String hint = (String) arguments.get("hint");
        __result.putString("hint", hint);
      }
      if (arguments.containsKey("requestCode")) {
        // Unboxes the Integer stored by the constructor back to int for putInt.
        int requestCode = (Integer) arguments.get("requestCode");
        __result.putInt("requestCode", requestCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the text input dialog action.
      return R.id.action_menuFragment_to_inputTextDialogFragment;
    }
  }

  /**
   * Holds only the order for the order attribute screen.
   */
  public static class ActionMenuFragmentToOrderAttributeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuFragmentToOrderAttributeFragment(@NonNull Order order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // Same class-based choice between Parcelable and Serializable as in the transfer action.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the order attribute action.
      return R.id.action_menuFragment_to_orderAttributeFragment;
    }
  }

  /**
   * Holds the void-reason dialog's scope, texts, request code, optional authorizer and optional
   * target.
   */
  public static class ActionMenuFragmentToCancelReasonDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuFragmentToCancelReasonDialog(@NonNull VoidReasonScope argsScope, @NonNull String argsTitle, @NonNull String argsDescription, int argsRequestCode, @Nullable String argsAuthorizedById) {
      // Checks run in parameter order, so with argsScope and argsTitle both null the thrown
      // message names argsScope.
      if (argsScope == null) {
        throw new IllegalArgumentException("Argument \"argsScope\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_scope", argsScope);
      if (argsTitle == null) {
        throw new IllegalArgumentException("Argument \"argsTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_title", argsTitle);
      if (argsDescription == null) {
        throw new IllegalArgumentException("Argument \"argsDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_description", argsDescription);
      // Boxed to Integer; argsAuthorizedById may be null and is stored anyway.
      this.arguments.put("args_request_code", argsRequestCode);
      this.arguments.put("args_authorized_by_id", argsAuthorizedById);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMenuFragmentToCancelReasonDialog setArgsTarget(@Nullable Parcelable argsTarget) {
      this.arguments.put("args_target", argsTarget);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args_scope")) {
        VoidReasonScope argsScope = (VoidReasonScope) arguments.get("args_scope");
        // VoidReasonScope is written as Parcelable or Serializable depending on which its class
        // implements; neither throws.
        if (Parcelable.class.isAssignableFrom(VoidReasonScope.class) || argsScope == null) {
          __result.putParcelable("args_scope", (Parcelable) Parcelable.class.cast(argsScope));
        } else if (Serializable.class.isAssignableFrom(VoidReasonScope.class)) {
          __result.putSerializable("args_scope", (Serializable) Serializable.class.cast(argsScope));
        } else {
          throw new UnsupportedOperationException(VoidReasonScope.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("args_title")) {
        String argsTitle = (String) arguments.get("args_title");
        __result.putString("args_title", argsTitle);
      }
      if (arguments.containsKey("args_description")) {
        String argsDescription = (String) arguments.get("args_description");
        __result.putString("args_description", argsDescription);
      }
      if (arguments.containsKey("args_request_code")) {
        int argsRequestCode = (Integer) arguments.get("args_request_code");
        __result.putInt("args_request_code", argsRequestCode);
      }
      if (arguments.containsKey("args_authorized_by_id")) {
        String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
        __result.putString("args_authorized_by_id", argsAuthorizedById);
      }
      if (arguments.containsKey("args_target")) {
        Parcelable argsTarget = (Parcelable) arguments.get("args_target");
        // args_target's declared type is Parcelable itself, so the value is written with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || argsTarget == null) {
          __result.putParcelable("args_target", (Parcelable) Parcelable.class.cast(argsTarget));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __result.putSerializable("args_target", (Serializable) Serializable.class.cast(argsTarget));
        } else {
          throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || null == null) {
          __result.putParcelable("args_target", (Parcelable) Parcelable.class.cast(null));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __result.putSerializable("args_target", (Serializable) Serializable.class.cast(null));
        } else {
          throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the cancel reason dialog action.
      return R.id.action_menuFragment_to_cancelReasonDialog;
    }
  }

  /**
   * Holds the confirmation dialog's texts, request code, level and the optional displayCancel
   * flag.
   */
  public static class ActionMenuFragmentToOptionalConfirmationDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMenuFragmentToOptionalConfirmationDialog(@NonNull String title, @NonNull String message, @NonNull String confirmAction, int reqCode, @NonNull ConfirmationLevel level) {
      // Each value is stored right after its check, so a null level throws only after title,
      // message and confirmAction are in the map. For example, with title and level both null, the
      // message names title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (confirmAction == null) {
        throw new IllegalArgumentException("Argument \"confirmAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmAction", confirmAction);
      // Boxed to Integer and unboxed again by getArguments.
      this.arguments.put("reqCode", reqCode);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMenuFragmentToOptionalConfirmationDialog setDisplayCancel(boolean displayCancel) {
      // Stores the flag boxed; calling this is the only way displayCancel gets a false value.
      this.arguments.put("displayCancel", displayCancel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("confirmAction")) {
        String confirmAction = (String) arguments.get("confirmAction");
        __result.putString("confirmAction", confirmAction);
      }
      if (arguments.containsKey("reqCode")) {
        int reqCode = (Integer) arguments.get("reqCode");
        __result.putInt("reqCode", reqCode);
      }
      if (arguments.containsKey("level")) {
        ConfirmationLevel level = (ConfirmationLevel) arguments.get("level");
        // ConfirmationLevel goes in with putParcelable if its class implements Parcelable;
        // otherwise it needs Serializable, which every Java enum is, or the call throws.
        if (Parcelable.class.isAssignableFrom(ConfirmationLevel.class) || level == null) {
          __result.putParcelable("level", (Parcelable) Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(ConfirmationLevel.class)) {
          __result.putSerializable("level", (Serializable) Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(ConfirmationLevel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("displayCancel")) {
        boolean displayCancel = (Boolean) arguments.get("displayCancel");
        __result.putBoolean("displayCancel", displayCancel);
      } else {
        // Default when setDisplayCancel was not called: the dialog receives displayCancel = true.
        __result.putBoolean("displayCancel", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the optional confirmation dialog action.
      return R.id.action_menuFragment_to_optionalConfirmationDialog;
    }
  }

  /**
   * Holds everything the payment screen receives: the kitchen print flag, the order, the optional
   * authorizer and split check, the origin, and the edition flag.
   */
  public static class ActionCartFragmentToPaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCartFragmentToPaymentFragment(boolean printKitchen, @NonNull IOrderBase order, @Nullable String authorizedById, @Nullable SplitCheck splitCheck, @NonNull String fromOrigin, boolean isFinishedOrderEdition) {
      // Stored before the order check, but a null order still throws before the holder is
      // returned.
      this.arguments.put("printKitchen", printKitchen);
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      this.arguments.put("authorizedById", authorizedById);
      this.arguments.put("splitCheck", splitCheck);
      // fromOrigin is checked after authorizedById and splitCheck are stored; a null order throws
      // first.
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromOrigin", fromOrigin);
      this.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("printKitchen")) {
        boolean printKitchen = (Boolean) arguments.get("printKitchen");
        __result.putBoolean("printKitchen", printKitchen);
      }
      if (arguments.containsKey("order")) {
        IOrderBase order = (IOrderBase) arguments.get("order");
        // The test uses the IOrderBase type, not the passed object: the order counts as Parcelable
        // only if IOrderBase itself extends Parcelable, even when the implementation passed in is
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(IOrderBase.class) || order == null) {
          __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
          __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("authorizedById")) {
        String authorizedById = (String) arguments.get("authorizedById");
        __result.putString("authorizedById", authorizedById);
      }
      if (arguments.containsKey("splitCheck")) {
        SplitCheck splitCheck = (SplitCheck) arguments.get("splitCheck");
        // A null splitCheck is written with putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(SplitCheck.class) || splitCheck == null) {
          __result.putParcelable("splitCheck", (Parcelable) Parcelable.class.cast(splitCheck));
        } else if (Serializable.class.isAssignableFrom(SplitCheck.class)) {
          __result.putSerializable("splitCheck", (Serializable) Serializable.class.cast(splitCheck));
        } else {
          throw new UnsupportedOperationException(SplitCheck.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromOrigin")) {
        String fromOrigin = (String) arguments.get("fromOrigin");
        __result.putString("fromOrigin", fromOrigin);
      }
      if (arguments.containsKey("isFinishedOrderEdition")) {
        boolean isFinishedOrderEdition = (Boolean) arguments.get("isFinishedOrderEdition");
        // Unboxed from the Boolean the constructor always stores.
        __result.putBoolean("isFinishedOrderEdition", isFinishedOrderEdition);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the payment action used by navigate().
      return R.id.action_cartFragment_to_paymentFragment;
    }
  }

}
