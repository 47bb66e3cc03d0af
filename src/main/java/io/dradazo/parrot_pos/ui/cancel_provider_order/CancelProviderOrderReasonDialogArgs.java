/*
 * Carries the three navigation arguments of the provider-order cancel-reason dialog (order id,
 * order provider and authorizing id) in one map keyed by their argument names. Instances come from
 * fromBundle or fromSavedStateHandle, which check presence and nullness, or from the Builder. The
 * toBundle and toSavedStateHandle methods write the same keys back out. The order id and provider
 * must be non-null, while the authorizing id must be present but may be null. Getters, equals,
 * hashCode and toString all read through the map, so they see only what the readers or the Builder
 * put there.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.parrot_pos.domain.OrderProvider;

import java.io.Serializable;
import java.util.HashMap;

public class CancelProviderOrderReasonDialogArgs implements NavArgs {
  /**
   * Keys are the argument names used in the bundle, and values are String or OrderProvider; a key
   * absent from the map is skipped when writing out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map only after each check passes.
   */
  private CancelProviderOrderReasonDialogArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on that
   * Builder do not change an object that is already built.
   */
  private CancelProviderOrderReasonDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelProviderOrderReasonDialogArgs fromBundle(@NonNull Bundle bundle) {
    CancelProviderOrderReasonDialogArgs __result = new CancelProviderOrderReasonDialogArgs();
    // The class loader is set before any read so that a Parcelable provider value can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(CancelProviderOrderReasonDialogArgs.class.getClassLoader());
    // A missing key and a present-but-null value are separate failures, and both throw
    // IllegalArgumentException. The first failing check stops the read, so later keys are not
    // examined.
    if (bundle.containsKey("args_order_id")) {
      String argsOrderId;
      argsOrderId = bundle.getString("args_order_id");
      if (argsOrderId == null) {
        throw new IllegalArgumentException("Argument \"args_order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_order_id", argsOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"args_order_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("args_provider")) {
      // The provider is read with the untyped get and then cast. This check throws
      // UnsupportedOperationException only if OrderProvider implements neither Parcelable nor
      // Serializable; any Java enum passes through Serializable.
      if (Parcelable.class.isAssignableFrom(OrderProvider.class) || Serializable.class.isAssignableFrom(OrderProvider.class)) {
        OrderProvider argsProvider = (OrderProvider) bundle.get("args_provider");
        if (argsProvider == null) {
          throw new IllegalArgumentException("Argument \"args_provider\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("args_provider", argsProvider);
      } else {
        throw new UnsupportedOperationException(OrderProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"args_provider\" is missing and does not have an android:defaultValue");
    }
    // Unlike the other two arguments, the authorizing id is required as a key but accepted as
    // null, so a bundle mapping args_authorized_by_id to null yields null from the getter.
    if (bundle.containsKey("args_authorized_by_id")) {
      String argsAuthorizedById;
      argsAuthorizedById = bundle.getString("args_authorized_by_id");
      __result.arguments.put("args_authorized_by_id", argsAuthorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"args_authorized_by_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CancelProviderOrderReasonDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CancelProviderOrderReasonDialogArgs __result = new CancelProviderOrderReasonDialogArgs();
    // Follows the same rules as fromBundle, but SavedStateHandle returns typed values directly, so
    // no class loader setup and no Parcelable or Serializable check are needed.
    if (savedStateHandle.contains("args_order_id")) {
      String argsOrderId;
      argsOrderId = savedStateHandle.get("args_order_id");
      if (argsOrderId == null) {
        throw new IllegalArgumentException("Argument \"args_order_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_order_id", argsOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"args_order_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_provider")) {
      OrderProvider argsProvider;
      argsProvider = savedStateHandle.get("args_provider");
      if (argsProvider == null) {
        throw new IllegalArgumentException("Argument \"args_provider\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args_provider", argsProvider);
    } else {
      throw new IllegalArgumentException("Required argument \"args_provider\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("args_authorized_by_id")) {
      String argsAuthorizedById;
      argsAuthorizedById = savedStateHandle.get("args_authorized_by_id");
      __result.arguments.put("args_authorized_by_id", argsAuthorizedById);
    } else {
      throw new IllegalArgumentException("Required argument \"args_authorized_by_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgsAuthorizedById() {
    // Returns null both when the stored value is null and when the key is absent; this getter
    // cannot tell the two cases apart.
    return (String) arguments.get("args_authorized_by_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgsOrderId() {
    // The non-null mark holds for every instance built by the readers or by the argument-taking
    // Builder constructor, because each of them stores a non-null order id.
    return (String) arguments.get("args_order_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderProvider getArgsProvider() {
    return (OrderProvider) arguments.get("args_provider");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map. Every construction path stores all three keys, so the
    // output holds all three and can be read back by fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("args_order_id")) {
      String argsOrderId = (String) arguments.get("args_order_id");
      __result.putString("args_order_id", argsOrderId);
    }
    if (arguments.containsKey("args_provider")) {
      OrderProvider argsProvider = (OrderProvider) arguments.get("args_provider");
      // A null provider is routed to putParcelable, where casting null succeeds, so it throws
      // nothing. A non-null provider goes to the Parcelable or the Serializable put, depending on
      // which interface OrderProvider implements.
      if (Parcelable.class.isAssignableFrom(OrderProvider.class) || argsProvider == null) {
        __result.putParcelable("args_provider", (Parcelable) Parcelable.class.cast(argsProvider));
      } else if (Serializable.class.isAssignableFrom(OrderProvider.class)) {
        __result.putSerializable("args_provider", (Serializable) Serializable.class.cast(argsProvider));
      } else {
        throw new UnsupportedOperationException(OrderProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("args_authorized_by_id")) {
      String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
      __result.putString("args_authorized_by_id", argsAuthorizedById);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with the same type dispatch for the provider, but stores each value into a
    // new SavedStateHandle via set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("args_order_id")) {
      String argsOrderId = (String) arguments.get("args_order_id");
      __result.set("args_order_id", argsOrderId);
    }
    if (arguments.containsKey("args_provider")) {
      OrderProvider argsProvider = (OrderProvider) arguments.get("args_provider");
      if (Parcelable.class.isAssignableFrom(OrderProvider.class) || argsProvider == null) {
        __result.set("args_provider", (Parcelable) Parcelable.class.cast(argsProvider));
      } else if (Serializable.class.isAssignableFrom(OrderProvider.class)) {
        __result.set("args_provider", (Serializable) Serializable.class.cast(argsProvider));
      } else {
        throw new UnsupportedOperationException(OrderProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("args_authorized_by_id")) {
      String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
      __result.set("args_authorized_by_id", argsAuthorizedById);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal when each key is present in both or in neither, and the values match
    // under null-safe equals.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CancelProviderOrderReasonDialogArgs that = (CancelProviderOrderReasonDialogArgs) object;
    if (arguments.containsKey("args_order_id") != that.arguments.containsKey("args_order_id")) {
      return false;
    }
    if (getArgsOrderId() != null ? !getArgsOrderId().equals(that.getArgsOrderId()) : that.getArgsOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("args_provider") != that.arguments.containsKey("args_provider")) {
      return false;
    }
    if (getArgsProvider() != null ? !getArgsProvider().equals(that.getArgsProvider()) : that.getArgsProvider() != null) {
      return false;
    }
    if (arguments.containsKey("args_authorized_by_id") != that.arguments.containsKey("args_authorized_by_id")) {
      return false;
    }
    if (getArgsAuthorizedById() != null ? !getArgsAuthorizedById().equals(that.getArgsAuthorizedById()) : that.getArgsAuthorizedById() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values with the usual 31 multiplier, counting nulls as 0. With all three
    // null the result is 31 * (31 * (31 * 1)) = 29791. Key presence is not hashed, which stays
    // consistent with equals because equal objects also share their values.
    int result = 1;
    result = 31 * result + (getArgsOrderId() != null ? getArgsOrderId().hashCode() : 0);
    result = 31 * result + (getArgsProvider() != null ? getArgsProvider().hashCode() : 0);
    result = 31 * result + (getArgsAuthorizedById() != null ? getArgsAuthorizedById().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter results, so an absent key and a null value both appear as null.
    return "CancelProviderOrderReasonDialogArgs{"
        + "argsOrderId=" + getArgsOrderId()
        + ", argsProvider=" + getArgsProvider()
        + ", argsAuthorizedById=" + getArgsAuthorizedById()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * The Builder owns this map; setters change it in place and return this for chaining.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CancelProviderOrderReasonDialogArgs original) {
      // Copies every entry of an existing instance, so setters can change a subset of its
      // arguments before build.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String argsOrderId, @NonNull OrderProvider argsProvider,
        @Nullable String argsAuthorizedById) {
      // Checks run in parameter order, so a null order id throws before the provider is checked.
      // The authorizing id is stored even when null, so its key is always present.
      if (argsOrderId == null) {
        throw new IllegalArgumentException("Argument \"args_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_order_id", argsOrderId);
      if (argsProvider == null) {
        throw new IllegalArgumentException("Argument \"args_provider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_provider", argsProvider);
      this.arguments.put("args_authorized_by_id", argsAuthorizedById);
    }

    @NonNull
    public CancelProviderOrderReasonDialogArgs build() {
      // Each build call snapshots the current map into a new instance, so calling build twice
      // gives two separate objects that are equal.
      CancelProviderOrderReasonDialogArgs result = new CancelProviderOrderReasonDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgsOrderId(@NonNull String argsOrderId) {
      if (argsOrderId == null) {
        throw new IllegalArgumentException("Argument \"args_order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_order_id", argsOrderId);
      return this;
    }

    @NonNull
    public Builder setArgsProvider(@NonNull OrderProvider argsProvider) {
      if (argsProvider == null) {
        throw new IllegalArgumentException("Argument \"args_provider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args_provider", argsProvider);
      return this;
    }

    @NonNull
    public Builder setArgsAuthorizedById(@Nullable String argsAuthorizedById) {
      // There is no null check here, matching the nullable authorizing id that the readers accept.
      this.arguments.put("args_authorized_by_id", argsAuthorizedById);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsOrderId() {
      // Builder getters read the pending map, so they reflect setter calls that have not yet been
      // built.
      return (String) arguments.get("args_order_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderProvider getArgsProvider() {
      return (OrderProvider) arguments.get("args_provider");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgsAuthorizedById() {
      return (String) arguments.get("args_authorized_by_id");
    }
  }
}
