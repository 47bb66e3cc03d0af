/*
 * Builds the navigation action from the card reward screen to the payment screen, holding its six
 * arguments in a key-value map. When navigation runs, that map is turned into a Bundle. The static
 * factory method passes all six values to the private constructor, which checks that order and
 * fromOrigin are non-null and stores every value, including a null authorizedById or splitCheck.
 * The chained setters replace single values under the same null rules. getArguments writes each
 * stored key to a Bundle that pairs with the resource id from getActionId, and equals and hashCode
 * cover all six values plus that id.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dradazo.local_comm.domain.entities.SplitCheck;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a holder for the static action factory; the private constructor keeps it from
 * being instantiated.
 */
public class CardRewardFragmentDirections {
  private CardRewardFragmentDirections() {
  }

  /**
   * CheckResult flags callers that discard the returned action. This call only builds the action
   * and navigates nowhere by itself.
   */
  @NonNull
  @CheckResult
  public static ActionCardRewardFragmentToPaymentFragment actionCardRewardFragmentToPaymentFragment(
      boolean printKitchen, @NonNull IOrderBase order, @Nullable String authorizedById,
      @Nullable SplitCheck splitCheck, @NonNull String fromOrigin,
      boolean isFinishedOrderEdition) {
    return new ActionCardRewardFragmentToPaymentFragment(printKitchen, order, authorizedById, splitCheck, fromOrigin, isFinishedOrderEdition);
  }

  public static class ActionCardRewardFragmentToPaymentFragment implements NavDirections {
    /**
     * Maps each argument name to its value. The constructor puts all six keys, so the containsKey
     * checks below always pass and the boolean getters never unbox a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionCardRewardFragmentToPaymentFragment(boolean printKitchen,
        @NonNull IOrderBase order, @Nullable String authorizedById,
        @Nullable SplitCheck splitCheck, @NonNull String fromOrigin,
        boolean isFinishedOrderEdition) {
      // Booleans are stored boxed and unboxed again by getPrintKitchen, getIsFinishedOrderEdition
      // and getArguments.
      this.arguments.put("printKitchen", printKitchen);
      // A null order or fromOrigin throws IllegalArgumentException. The values put before the
      // throw are lost along with the unfinished object.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      // The nullable arguments are stored even when null, so their keys still exist and
      // getArguments still writes them to the Bundle.
      this.arguments.put("authorizedById", authorizedById);
      this.arguments.put("splitCheck", splitCheck);
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromOrigin", fromOrigin);
      this.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardRewardFragmentToPaymentFragment setPrintKitchen(boolean printKitchen) {
      this.arguments.put("printKitchen", printKitchen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardRewardFragmentToPaymentFragment setOrder(@NonNull IOrderBase order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      return this;
    }

    /**
     * Has no null check, because authorizedById is nullable; a null is stored as the value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardRewardFragmentToPaymentFragment setAuthorizedById(
        @Nullable String authorizedById) {
      this.arguments.put("authorizedById", authorizedById);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardRewardFragmentToPaymentFragment setSplitCheck(
        @Nullable SplitCheck splitCheck) {
      this.arguments.put("splitCheck", splitCheck);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardRewardFragmentToPaymentFragment setFromOrigin(@NonNull String fromOrigin) {
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromOrigin", fromOrigin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCardRewardFragmentToPaymentFragment setIsFinishedOrderEdition(
        boolean isFinishedOrderEdition) {
      this.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("printKitchen")) {
        boolean printKitchen = (boolean) arguments.get("printKitchen");
        __result.putBoolean("printKitchen", printKitchen);
      }
      if (arguments.containsKey("order")) {
        IOrderBase order = (IOrderBase) arguments.get("order");
        // Picks the storage call from the declared type. It uses putParcelable when the class is
        // Parcelable or the value is null, otherwise putSerializable when it is Serializable, and
        // otherwise throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(IOrderBase.class) || order == null) {
          __result.putParcelable("order", Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
          __result.putSerializable("order", Serializable.class.cast(order));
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
        // A null splitCheck takes the putParcelable branch, because casting null succeeds. The key
        // stays in the Bundle with a null value.
        if (Parcelable.class.isAssignableFrom(SplitCheck.class) || splitCheck == null) {
          __result.putParcelable("splitCheck", Parcelable.class.cast(splitCheck));
        } else if (Serializable.class.isAssignableFrom(SplitCheck.class)) {
          __result.putSerializable("splitCheck", Serializable.class.cast(splitCheck));
        } else {
          throw new UnsupportedOperationException(SplitCheck.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromOrigin")) {
        String fromOrigin = (String) arguments.get("fromOrigin");
        __result.putString("fromOrigin", fromOrigin);
      }
      if (arguments.containsKey("isFinishedOrderEdition")) {
        boolean isFinishedOrderEdition = (boolean) arguments.get("isFinishedOrderEdition");
        __result.putBoolean("isFinishedOrderEdition", isFinishedOrderEdition);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties these arguments to the navigation action with this resource id. The id also takes
      // part in equals, hashCode and toString.
      return R.id.action_cardRewardFragment_to_paymentFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getPrintKitchen() {
      // Unboxing cannot fail here, because the constructor always stores this key from a primitive
      // boolean.
      return (boolean) arguments.get("printKitchen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IOrderBase getOrder() {
      return (IOrderBase) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAuthorizedById() {
      return (String) arguments.get("authorizedById");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SplitCheck getSplitCheck() {
      return (SplitCheck) arguments.get("splitCheck");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromOrigin() {
      return (String) arguments.get("fromOrigin");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFinishedOrderEdition() {
      return (boolean) arguments.get("isFinishedOrderEdition");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCardRewardFragmentToPaymentFragment that = (ActionCardRewardFragmentToPaymentFragment) object;
      if (arguments.containsKey("printKitchen") != that.arguments.containsKey("printKitchen")) {
        return false;
      }
      // Booleans are compared with != after unboxing, while the object values below use equals
      // with a null check on each side.
      if (getPrintKitchen() != that.getPrintKitchen()) {
        return false;
      }
      if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
        return false;
      }
      if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
        return false;
      }
      if (arguments.containsKey("authorizedById") != that.arguments.containsKey("authorizedById")) {
        return false;
      }
      if (getAuthorizedById() != null ? !getAuthorizedById().equals(that.getAuthorizedById()) : that.getAuthorizedById() != null) {
        return false;
      }
      if (arguments.containsKey("splitCheck") != that.arguments.containsKey("splitCheck")) {
        return false;
      }
      if (getSplitCheck() != null ? !getSplitCheck().equals(that.getSplitCheck()) : that.getSplitCheck() != null) {
        return false;
      }
      if (arguments.containsKey("fromOrigin") != that.arguments.containsKey("fromOrigin")) {
        return false;
      }
      if (getFromOrigin() != null ? !getFromOrigin().equals(that.getFromOrigin()) : that.getFromOrigin() != null) {
        return false;
      }
      if (arguments.containsKey("isFinishedOrderEdition") != that.arguments.containsKey("isFinishedOrderEdition")) {
        return false;
      }
      if (getIsFinishedOrderEdition() != that.getIsFinishedOrderEdition()) {
        return false;
      }
      // Two instances of this class always share one action id, so this check passes whenever the
      // argument checks above did.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies the running result by 31 and adds the next part, with booleans
      // counting as 1 or 0. Starting from 1, a true printKitchen gives 31 * 1 + 1 = 32 at this
      // step, before the order hash is folded in.
      result = 31 * result + (getPrintKitchen() ? 1 : 0);
      result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
      result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
      result = 31 * result + (getSplitCheck() != null ? getSplitCheck().hashCode() : 0);
      result = 31 * result + (getFromOrigin() != null ? getFromOrigin().hashCode() : 0);
      result = 31 * result + (getIsFinishedOrderEdition() ? 1 : 0);
      // Folds in the action id last, as the seventh part.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCardRewardFragmentToPaymentFragment(actionId=" + getActionId() + "){"
          + "printKitchen=" + getPrintKitchen()
          + ", order=" + getOrder()
          + ", authorizedById=" + getAuthorizedById()
          + ", splitCheck=" + getSplitCheck()
          + ", fromOrigin=" + getFromOrigin()
          + ", isFinishedOrderEdition=" + getIsFinishedOrderEdition()
          + "}";
    }
  }
}
