/*
 * Holds the two required navigation arguments of the card reward screen, an IOrderBase order and
 * an authorizedById string, in a key-value map. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle check that each key is present and
 * non-null and throw IllegalArgumentException otherwise, so every instance they return carries
 * both values. Builder collects the same two values, either from scratch or copied from an
 * existing instance, and build hands its map to the private constructor. toBundle and
 * toSavedStateHandle write the stored values back out under the same keys the two readers expect.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;

import java.io.Serializable;
import java.util.HashMap;

public class CardRewardFragmentArgs implements NavArgs {
  /**
   * Maps the keys "iOrderBase" and "authorizedById" to their values. Every creation path fills
   * both keys with non-null values or throws, so the getters below never meet a missing entry.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty for fromBundle and fromSavedStateHandle, which fill the map themselves.
   */
  private CardRewardFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the entries, so later Builder setter calls do not
   * change an instance already built.
   */
  private CardRewardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CardRewardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CardRewardFragmentArgs __result = new CardRewardFragmentArgs();
    // Sets the class loader before any read so Parcelable or Serializable values of app classes
    // can be rebuilt from the bundle.
    bundle.setClassLoader(CardRewardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("iOrderBase")) {
      // Rejects the read outright when IOrderBase is neither Parcelable nor Serializable, since a
      // Bundle could not have carried such a value.
      if (!Parcelable.class.isAssignableFrom(IOrderBase.class) && !Serializable.class.isAssignableFrom(IOrderBase.class)) {
        throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      IOrderBase iOrderBase;
      // Reads with the untyped get so the value is found whether it was written with putParcelable
      // or putSerializable, as toBundle may do either.
      iOrderBase = (IOrderBase) bundle.get("iOrderBase");
      if (iOrderBase == null) {
        throw new IllegalArgumentException("Argument \"iOrderBase\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iOrderBase", iOrderBase);
    } else {
      throw new IllegalArgumentException("Required argument \"iOrderBase\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authorizedById")) {
      String authorizedById;
      authorizedById = bundle.getString("authorizedById");
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CardRewardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence and null checks as fromBundle to the keys of a SavedStateHandle.
    // No class loader step is needed here, and a missing or null value throws
    // IllegalArgumentException.
    CardRewardFragmentArgs __result = new CardRewardFragmentArgs();
    if (savedStateHandle.contains("iOrderBase")) {
      IOrderBase iOrderBase;
      iOrderBase = savedStateHandle.get("iOrderBase");
      if (iOrderBase == null) {
        throw new IllegalArgumentException("Argument \"iOrderBase\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iOrderBase", iOrderBase);
    } else {
      throw new IllegalArgumentException("Required argument \"iOrderBase\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authorizedById")) {
      String authorizedById;
      authorizedById = savedStateHandle.get("authorizedById");
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authorizedById", authorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"authorizedById\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthorizedById() {
    // The result is never null for an instance of this class, because every creation path rejects
    // a null authorizedById.
    return (String) arguments.get("authorizedById");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public IOrderBase getIOrderBase() {
    return (IOrderBase) arguments.get("iOrderBase");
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
    CardRewardFragmentArgs that = (CardRewardFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key differs from one
    // holding it. With both keys always set, this reduces to comparing the two values with equals.
    if (arguments.containsKey("iOrderBase") != that.arguments.containsKey("iOrderBase")) {
      return false;
    }
    if (getIOrderBase() != null ? !getIOrderBase().equals(that.getIOrderBase()) : that.getIOrderBase() != null) {
      return false;
    }
    if (arguments.containsKey("authorizedById") != that.arguments.containsKey("authorizedById")) {
      return false;
    }
    if (getAuthorizedById() != null ? !getAuthorizedById().equals(that.getAuthorizedById()) : that.getAuthorizedById() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each value in as 31 * previous + hash, starting from 1. For value hashes h1 and h2 the
    // result is 31 * (31 + h1) + h2 = 961 + 31*h1 + h2, so equal instances get equal codes.
    result = 31 * result + (getIOrderBase() != null ? getIOrderBase().hashCode() : 0);
    result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardRewardFragmentArgs{"
        + "iOrderBase=" + getIOrderBase()
        + ", authorizedById=" + getAuthorizedById()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("iOrderBase")) {
      IOrderBase iOrderBase = (IOrderBase) arguments.get("iOrderBase");
      // Picks the storage call from the declared type. It uses putParcelable when IOrderBase is
      // Parcelable or the value is null, since casting null succeeds. Otherwise it uses
      // putSerializable when IOrderBase is Serializable, and it throws
      // UnsupportedOperationException if neither applies.
      if (Parcelable.class.isAssignableFrom(IOrderBase.class) || iOrderBase == null) {
        __result.putParcelable("iOrderBase", Parcelable.class.cast(iOrderBase));
      } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
        __result.putSerializable("iOrderBase", Serializable.class.cast(iOrderBase));
      } else {
        throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      String authorizedById = (String) arguments.get("authorizedById");
      __result.putString("authorizedById", authorizedById);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with set calls under the same keys, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("iOrderBase")) {
      IOrderBase iOrderBase = (IOrderBase) arguments.get("iOrderBase");
      if (Parcelable.class.isAssignableFrom(IOrderBase.class) || iOrderBase == null) {
        __result.set("iOrderBase", Parcelable.class.cast(iOrderBase));
      } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
        __result.set("iOrderBase", Serializable.class.cast(iOrderBase));
      } else {
        throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authorizedById")) {
      String authorizedById = (String) arguments.get("authorizedById");
      __result.set("authorizedById", authorizedById);
    }
    return __result;
  }

  public static final class Builder {
    /**
     * Working copy of the arguments. build passes it to the private constructor, which copies it,
     * so one Builder can produce several independent instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, for example to change only authorizedById with
     * setAuthorizedById before calling build.
     */
    public Builder(@NonNull CardRewardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front, and a null throws IllegalArgumentException at once. As a
     * result, build can never yield an instance missing either key.
     */
    public Builder(@NonNull IOrderBase iOrderBase, @NonNull String authorizedById) {
      if (iOrderBase == null) {
        throw new IllegalArgumentException("Argument \"iOrderBase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iOrderBase", iOrderBase);
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
    }

    @NonNull
    public CardRewardFragmentArgs build() {
      CardRewardFragmentArgs result = new CardRewardFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this Builder so calls can be chained. A null is
     * rejected with IllegalArgumentException, keeping the non-null rule that build relies on.
     */
    @NonNull
    public Builder setAuthorizedById(@NonNull String authorizedById) {
      if (authorizedById == null) {
        throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authorizedById", authorizedById);
      return this;
    }

    /**
     * Same replace-and-chain behaviour and null rejection as setAuthorizedById, applied to the
     * order.
     */
    @NonNull
    public Builder setIOrderBase(@NonNull IOrderBase iOrderBase) {
      if (iOrderBase == null) {
        throw new IllegalArgumentException("Argument \"iOrderBase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iOrderBase", iOrderBase);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAuthorizedById() {
      return (String) arguments.get("authorizedById");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public IOrderBase getIOrderBase() {
      return (IOrderBase) arguments.get("iOrderBase");
    }
  }
}
