/*
 * Carries the three arguments of the modifier screen, a product, a menu id and an order item, in
 * one map keyed by their names. Incoming arguments are read with fromBundle or
 * fromSavedStateHandle. Both throw on any missing key and on a null menuId. Outgoing copies are
 * written with toBundle or toSavedStateHandle, and Builder puts a new set together in code. The
 * getters, equals, hashCode and toString all read the same map, so every path that fills it must
 * use the same three key strings.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dradazo.local_comm.domain.entities.ProductView;
import io.dradazo.parrot_pos.domain.OrderItem;

import java.io.Serializable;
import java.util.HashMap;

public class ModifierFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its name. Product and orderItem may be present with a null value,
   * and equals treats that as different from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private ModifierFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later builder setters do not
   * change an instance already built.
   */
  private ModifierFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ModifierFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ModifierFragmentArgs __result = new ModifierFragmentArgs();
    // The class loader must be set before any get, so the Bundle can unpack ProductView and
    // OrderItem from their parcelled form.
    bundle.setClassLoader(ModifierFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product")) {
      ProductView product;
      // The test is on the declared class, not on the value. A type that is neither Parcelable nor
      // Serializable cannot travel in a Bundle, so this throws instead of casting.
      if (Parcelable.class.isAssignableFrom(ProductView.class) || Serializable.class.isAssignableFrom(ProductView.class)) {
        product = (ProductView) bundle.get("product");
      } else {
        throw new UnsupportedOperationException(ProductView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A stored null product is accepted; of the three values, only menuId is null-checked.
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("menuId")) {
      String menuId;
      menuId = bundle.getString("menuId");
      // containsKey is true even when the key maps to null, so the string still has to be checked
      // after it is read.
      if (menuId == null) {
        throw new IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuId", menuId);
    } else {
      throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderItem")) {
      OrderItem orderItem;
      if (Parcelable.class.isAssignableFrom(OrderItem.class) || Serializable.class.isAssignableFrom(OrderItem.class)) {
        orderItem = (OrderItem) bundle.get("orderItem");
      } else {
        throw new UnsupportedOperationException(OrderItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("orderItem", orderItem);
    } else {
      throw new IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ModifierFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ModifierFragmentArgs __result = new ModifierFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no Parcelable or Serializable check.
    // Values are cast directly, so a value of the wrong type fails here with ClassCastException.
    if (savedStateHandle.contains("product")) {
      ProductView product;
      product = (ProductView) savedStateHandle.get("product");
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("menuId")) {
      String menuId;
      menuId = (String) savedStateHandle.get("menuId");
      if (menuId == null) {
        throw new IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuId", menuId);
    } else {
      throw new IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderItem")) {
      OrderItem orderItem;
      orderItem = (OrderItem) savedStateHandle.get("orderItem");
      __result.arguments.put("orderItem", orderItem);
    } else {
      throw new IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProductView getProduct() {
    // Returns null both for a stored null and for an absent key. Instances from fromBundle or
    // fromSavedStateHandle always hold the key.
    return (ProductView) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMenuId() {
    // Can be declared non-null because fromBundle, fromSavedStateHandle and every Builder path
    // reject a null menuId before storing it.
    return (String) arguments.get("menuId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OrderItem getOrderItem() {
    return (OrderItem) arguments.get("orderItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product")) {
      ProductView product = (ProductView) arguments.get("product");
      // A null value takes the putParcelable branch whatever its type, because casting null
      // succeeds and needs no serialization.
      if (Parcelable.class.isAssignableFrom(ProductView.class) || product == null) {
        __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(ProductView.class)) {
        __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(ProductView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A key missing from the map is left out of the Bundle, not written as null.
    if (arguments.containsKey("menuId")) {
      String menuId = (String) arguments.get("menuId");
      __result.putString("menuId", menuId);
    }
    if (arguments.containsKey("orderItem")) {
      OrderItem orderItem = (OrderItem) arguments.get("orderItem");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with the same Parcelable-first order, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("product")) {
      ProductView product = (ProductView) arguments.get("product");
      if (Parcelable.class.isAssignableFrom(ProductView.class) || product == null) {
        __result.set("product", (Parcelable) Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(ProductView.class)) {
        __result.set("product", (Serializable) Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(ProductView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("menuId")) {
      String menuId = (String) arguments.get("menuId");
      __result.set("menuId", menuId);
    }
    if (arguments.containsKey("orderItem")) {
      OrderItem orderItem = (OrderItem) arguments.get("orderItem");
      if (Parcelable.class.isAssignableFrom(OrderItem.class) || orderItem == null) {
        __result.set("orderItem", (Parcelable) Parcelable.class.cast(orderItem));
      } else if (Serializable.class.isAssignableFrom(OrderItem.class)) {
        __result.set("orderItem", (Serializable) Serializable.class.cast(orderItem));
      } else {
        throw new UnsupportedOperationException(OrderItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ModifierFragmentArgs that = (ModifierFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key holding null are
    // unequal even though both getters return null.
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    if (arguments.containsKey("menuId") != that.arguments.containsKey("menuId")) {
      return false;
    }
    if (getMenuId() != null ? !getMenuId().equals(that.getMenuId()) : that.getMenuId() != null) {
      return false;
    }
    if (arguments.containsKey("orderItem") != that.arguments.containsKey("orderItem")) {
      return false;
    }
    if (getOrderItem() != null ? !getOrderItem().equals(that.getOrderItem()) : that.getOrderItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines only the three values with a multiplier of 31, so an absent key and a null value
    // hash alike; this stays consistent with equals, which also compares the values. With all
    // three null: 31, then 961, then 29791.
    int result = 1;
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    result = 31 * result + (getMenuId() != null ? getMenuId().hashCode() : 0);
    result = 31 * result + (getOrderItem() != null ? getOrderItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModifierFragmentArgs{"
        + "product=" + getProduct()
        + ", menuId=" + getMenuId()
        + ", orderItem=" + getOrderItem()
        + "}";
  }

  /**
   * Assembles an argument set in code. build copies the current map each time, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's arguments, so one value can be changed while the
     * rest are kept.
     */
    public Builder(@NonNull ModifierFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all three keys, so a built instance always has every key, including a null product or
     * orderItem.
     */
    public Builder(@Nullable ProductView product, @NonNull String menuId,
        @Nullable OrderItem orderItem) {
      this.arguments.put("product", product);
      if (menuId == null) {
        throw new IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuId", menuId);
      this.arguments.put("orderItem", orderItem);
    }

    @NonNull
    public ModifierFragmentArgs build() {
      ModifierFragmentArgs result = new ModifierFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProduct(@Nullable ProductView product) {
      this.arguments.put("product", product);
      return this;
    }

    @NonNull
    public Builder setMenuId(@NonNull String menuId) {
      // Uses the same null rule as the constructor and fromBundle, which keeps getMenuId non-null.
      if (menuId == null) {
        throw new IllegalArgumentException("Argument \"menuId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuId", menuId);
      return this;
    }

    @NonNull
    public Builder setOrderItem(@Nullable OrderItem orderItem) {
      this.arguments.put("orderItem", orderItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductView getProduct() {
      return (ProductView) arguments.get("product");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMenuId() {
      return (String) arguments.get("menuId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public OrderItem getOrderItem() {
      return (OrderItem) arguments.get("orderItem");
    }
  }
}
