/*
 * Holds the six navigation arguments for the payment screen in one untyped map and converts them
 * to and from a Bundle or a SavedStateHandle. The two readers check each key in a fixed order and
 * throw on the first one that is missing, and Builder puts all six or copies an instance that has
 * them, so every instance carries all six keys. The typed getters, equals and hashCode rely on
 * that. order and fromOrigin must be non-null, while authorizedById and splitCheck may be null.
 * The writers copy each present key, choosing a Parcelable or Serializable path for the two object
 * values.
 */
package io.dradazo.parrot_pos.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.local_comm.domain.entities.SplitCheck;
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Offers no mutators of its own, so the map is only filled while an instance is being created;
 * changes go through Builder.
 */
public class PaymentFragmentV2Args implements NavArgs {
  /**
   * Raw map from argument name to value. Booleans are stored boxed and unboxed by the getters, so
   * reading a boolean whose key were absent would throw a NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the empty map key by key.
   */
  private PaymentFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  private PaymentFragmentV2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentFragmentV2Args fromBundle(@NonNull Bundle bundle) {
    PaymentFragmentV2Args __result = new PaymentFragmentV2Args();
    // Set before any read so that parcelled values such as the order and the split check are
    // rebuilt with a loader that can see the app's own classes.
    bundle.setClassLoader(PaymentFragmentV2Args.class.getClassLoader());
    // Keys are checked in declaration order, and the first missing one aborts with
    // IllegalArgumentException. None of the six has a default, so a partial bundle never yields an
    // instance.
    if (bundle.containsKey("printKitchen")) {
      boolean printKitchen;
      printKitchen = bundle.getBoolean("printKitchen");
      __result.arguments.put("printKitchen", printKitchen);
    } else {
      throw new IllegalArgumentException("Required argument \"printKitchen\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("order")) {
      IOrderBase order;
      // The check is made on the declared interface, not on the stored object. If IOrderBase were
      // neither Parcelable nor Serializable, this would throw even when the bundle holds a value.
      if (Parcelable.class.isAssignableFrom(IOrderBase.class) || Serializable.class.isAssignableFrom(IOrderBase.class)) {
        order = (IOrderBase) bundle.get("order");
      } else {
        throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected for order. authorizedById and splitCheck,
      // just below, are instead stored as null.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order", order);
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authorizedById")) {
      String authorizedById;
      // getString gives null when null was stored under the key, and that null is kept because
      // this argument is nullable.
      authorizedById = bundle.getString("authorizedById");
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("splitCheck")) {
      SplitCheck splitCheck;
      if (Parcelable.class.isAssignableFrom(SplitCheck.class) || Serializable.class.isAssignableFrom(SplitCheck.class)) {
        splitCheck = (SplitCheck) bundle.get("splitCheck");
      } else {
        throw new UnsupportedOperationException(SplitCheck.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // There is no null check here, so a bundle holding splitCheck as null yields getSplitCheck()
      // == null.
      __result.arguments.put("splitCheck", splitCheck);
    } else {
      throw new IllegalArgumentException("Required argument \"splitCheck\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromOrigin")) {
      String fromOrigin;
      fromOrigin = bundle.getString("fromOrigin");
      // Like order, fromOrigin must be non-null. An explicit null under the key fails just as a
      // missing key does, only with a different message.
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromOrigin", fromOrigin);
    } else {
      throw new IllegalArgumentException("Required argument \"fromOrigin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFinishedOrderEdition")) {
      boolean isFinishedOrderEdition;
      isFinishedOrderEdition = bundle.getBoolean("isFinishedOrderEdition");
      __result.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
    } else {
      throw new IllegalArgumentException("Required argument \"isFinishedOrderEdition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentFragmentV2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle key for key. Values come back through the handle's generic get and are
    // cast on assignment, and this path makes no Parcelable or Serializable check and sets no
    // class loader.
    PaymentFragmentV2Args __result = new PaymentFragmentV2Args();
    if (savedStateHandle.contains("printKitchen")) {
      boolean printKitchen;
      printKitchen = savedStateHandle.get("printKitchen");
      __result.arguments.put("printKitchen", printKitchen);
    } else {
      throw new IllegalArgumentException("Required argument \"printKitchen\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("order")) {
      IOrderBase order;
      // Only the null check follows the cast; the type test that fromBundle performs is absent
      // here.
      order = savedStateHandle.get("order");
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order", order);
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authorizedById")) {
      String authorizedById;
      authorizedById = savedStateHandle.get("authorizedById");
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("splitCheck")) {
      SplitCheck splitCheck;
      splitCheck = savedStateHandle.get("splitCheck");
      __result.arguments.put("splitCheck", splitCheck);
    } else {
      throw new IllegalArgumentException("Required argument \"splitCheck\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromOrigin")) {
      String fromOrigin;
      fromOrigin = savedStateHandle.get("fromOrigin");
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromOrigin", fromOrigin);
    } else {
      throw new IllegalArgumentException("Required argument \"fromOrigin\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFinishedOrderEdition")) {
      boolean isFinishedOrderEdition;
      isFinishedOrderEdition = savedStateHandle.get("isFinishedOrderEdition");
      __result.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
    } else {
      throw new IllegalArgumentException("Required argument \"isFinishedOrderEdition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getPrintKitchen() {
    // Unboxes the stored Boolean. Every construction path puts this key, so a value is present.
    return (boolean) arguments.get("printKitchen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public IOrderBase getOrder() {
    return (IOrderBase) arguments.get("order");
  }

  /**
   * May return null because null was stored. equals separately compares key presence with
   * containsKey, so it does not rely on this getter to tell an absent key from a stored null.
   */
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

  /**
   * Writes only the keys present in the map, which for any instance here means all six. fromBundle
   * needs every key, so dropping one here would make a later read throw.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("printKitchen")) {
      boolean printKitchen = (boolean) arguments.get("printKitchen");
      __result.putBoolean("printKitchen", printKitchen);
    }
    if (arguments.containsKey("order")) {
      IOrderBase order = (IOrderBase) arguments.get("order");
      // The branch is chosen by the declared type, and null is always sent down the Parcelable
      // path. If IOrderBase is Parcelable, the value goes through putParcelable; if it is only
      // Serializable, it goes through putSerializable. A null would be cast without error and
      // stored as a null Parcelable.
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
      // For a null splitCheck, the null test selects this branch, Parcelable.class.cast(null)
      // returns null, and the key is written with a null value. fromBundle later reads that back
      // as a null SplitCheck without complaint.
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
      boolean isFinishedOrderEdition = (boolean) arguments.get("isFinishedOrderEdition");
      __result.putBoolean("isFinishedOrderEdition", isFinishedOrderEdition);
    }
    return __result;
  }

  /**
   * Fills a fresh handle using the same per-key choices as toBundle, so passing the result to
   * fromSavedStateHandle finds all six keys it requires.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("printKitchen")) {
      boolean printKitchen = (boolean) arguments.get("printKitchen");
      __result.set("printKitchen", printKitchen);
    }
    if (arguments.containsKey("order")) {
      IOrderBase order = (IOrderBase) arguments.get("order");
      if (Parcelable.class.isAssignableFrom(IOrderBase.class) || order == null) {
        __result.set("order", (Parcelable) Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
        __result.set("order", (Serializable) Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      String authorizedById = (String) arguments.get("authorizedById");
      __result.set("authorizedById", authorizedById);
    }
    if (arguments.containsKey("splitCheck")) {
      SplitCheck splitCheck = (SplitCheck) arguments.get("splitCheck");
      if (Parcelable.class.isAssignableFrom(SplitCheck.class) || splitCheck == null) {
        __result.set("splitCheck", (Parcelable) Parcelable.class.cast(splitCheck));
      } else if (Serializable.class.isAssignableFrom(SplitCheck.class)) {
        __result.set("splitCheck", (Serializable) Serializable.class.cast(splitCheck));
      } else {
        throw new UnsupportedOperationException(SplitCheck.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fromOrigin")) {
      String fromOrigin = (String) arguments.get("fromOrigin");
      __result.set("fromOrigin", fromOrigin);
    }
    if (arguments.containsKey("isFinishedOrderEdition")) {
      boolean isFinishedOrderEdition = (boolean) arguments.get("isFinishedOrderEdition");
      __result.set("isFinishedOrderEdition", isFinishedOrderEdition);
    }
    return __result;
  }

  /**
   * Two instances are equal only when the same keys are present and each pair of values matches.
   * The checks run in declaration order and stop at the first difference. Objects are compared
   * with their own equals, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFragmentV2Args that = (PaymentFragmentV2Args) object;
    if (arguments.containsKey("printKitchen") != that.arguments.containsKey("printKitchen")) {
      return false;
    }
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
    // authorizedById can legitimately be null, and this null-aware form is what makes two argument
    // sets with no authorizer compare equal.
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
    return true;
  }

  /**
   * Folds the six values with the usual multiplier of 31, counting null as 0 and booleans as 1 or
   * 0. For example, printKitchen true gives 31*1+1 = 32, and the next step starts from 31*32 = 992
   * before adding the order's hash. Equal instances hash alike because the same values feed both
   * methods.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPrintKitchen() ? 1 : 0);
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
    result = 31 * result + (getSplitCheck() != null ? getSplitCheck().hashCode() : 0);
    result = 31 * result + (getFromOrigin() != null ? getFromOrigin().hashCode() : 0);
    result = 31 * result + (getIsFinishedOrderEdition() ? 1 : 0);
    return result;
  }

  /**
   * Lists every argument in declaration order through the getters. Objects appear via their own
   * toString, and nulls appear as "null".
   */
  @Override
  public String toString() {
    return "PaymentFragmentV2Args{"
        + "printKitchen=" + getPrintKitchen()
        + ", order=" + getOrder()
        + ", authorizedById=" + getAuthorizedById()
        + ", splitCheck=" + getSplitCheck()
        + ", fromOrigin=" + getFromOrigin()
        + ", isFinishedOrderEdition=" + getIsFinishedOrderEdition()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting arguments before navigating. Setters return the
   * builder for chaining, and build() takes a snapshot of the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries. The map itself is copied, but the
     * order and split-check objects are shared, not duplicated.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull PaymentFragmentV2Args original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all six values at once, so no key can be left out. order and fromOrigin are checked
     * as they are stored, and a null in either throws before the later keys are put.
     */
    public Builder(boolean printKitchen, @NonNull IOrderBase order, @Nullable String authorizedById,
        @Nullable SplitCheck splitCheck, @NonNull String fromOrigin, boolean isFinishedOrderEdition)
    {
      this.arguments.put("printKitchen", printKitchen);
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      this.arguments.put("authorizedById", authorizedById);
      this.arguments.put("splitCheck", splitCheck);
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromOrigin", fromOrigin);
      this.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
    }

    @NonNull
    public PaymentFragmentV2Args build() {
      // The new instance copies the map, so later setter calls on this builder leave the built
      // instance unchanged. Calling build() twice gives two separate but equal instances.
      PaymentFragmentV2Args result = new PaymentFragmentV2Args(arguments);
      return result;
    }

    @NonNull
    public Builder setPrintKitchen(boolean printKitchen) {
      this.arguments.put("printKitchen", printKitchen);
      return this;
    }

    /**
     * Applies the same non-null rule as the constructor, so a builder's map can never hold a null
     * order.
     */
    @NonNull
    public Builder setOrder(@NonNull IOrderBase order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      return this;
    }

    /**
     * Unlike setOrder, this accepts null and stores it, so clearing the authorizer keeps the key
     * present with a null value.
     */
    @NonNull
    public Builder setAuthorizedById(@Nullable String authorizedById) {
      this.arguments.put("authorizedById", authorizedById);
      return this;
    }

    @NonNull
    public Builder setSplitCheck(@Nullable SplitCheck splitCheck) {
      this.arguments.put("splitCheck", splitCheck);
      return this;
    }

    @NonNull
    public Builder setFromOrigin(@NonNull String fromOrigin) {
      if (fromOrigin == null) {
        throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromOrigin", fromOrigin);
      return this;
    }

    @NonNull
    public Builder setIsFinishedOrderEdition(boolean isFinishedOrderEdition) {
      this.arguments.put("isFinishedOrderEdition", isFinishedOrderEdition);
      return this;
    }

    /**
     * The builder's getters read its current map, so they reflect every setter called so far.
     */
    @SuppressWarnings("unchecked")
    public boolean getPrintKitchen() {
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
  }
}
