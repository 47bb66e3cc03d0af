/*
 * Carries one required navigation argument, apkUrl, a non-null String with no default. fromBundle
 * and fromSavedStateHandle throw IllegalArgumentException when the key is missing or maps to null.
 * toBundle and toSavedStateHandle copy it out only if it is present. The Builder demands a URL in
 * its constructor unless it copies an existing instance, and build() snapshots the map into a new
 * args object.
 */
package io.dradazo.parrot_pos.ui.app_update;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppUpdateFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every construction path shown stores "apkUrl", since both
   * factory methods and both Builder constructors fill it in.
   */
  private final HashMap arguments = new HashMap();

  private AppUpdateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AppUpdateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppUpdateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppUpdateFragmentArgs __result = new AppUpdateFragmentArgs();
    // Setting the class loader first lets the bundle resolve this app's classes when its contents
    // are unparcelled.
    bundle.setClassLoader(AppUpdateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("apkUrl")) {
      String apkUrl;
      apkUrl = bundle.getString("apkUrl");
      // A present key holding null is treated like a bad value and rejected, not like a missing
      // one.
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("apkUrl", apkUrl);
    } else {
      // No fallback exists here: a bundle without "apkUrl" fails at once instead of producing args
      // with an empty URL.
      throw new IllegalArgumentException("Required argument \"apkUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppUpdateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppUpdateFragmentArgs __result = new AppUpdateFragmentArgs();
    if (savedStateHandle.contains("apkUrl")) {
      String apkUrl;
      apkUrl = savedStateHandle.get("apkUrl");
      // The generic get() result is cast to String by this assignment, so a stored value of
      // another type throws ClassCastException before the null check.
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("apkUrl", apkUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"apkUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getApkUrl() {
    // Since every instance holds the key, this returns the stored URL and is non-null in practice.
    return (String) arguments.get("apkUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Copies the URL only when present and writes no default, unlike the newOrders args. Feeding
    // the result back to fromBundle therefore succeeds only if the key was set.
    if (arguments.containsKey("apkUrl")) {
      String apkUrl = (String) arguments.get("apkUrl");
      __result.putString("apkUrl", apkUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("apkUrl")) {
      String apkUrl = (String) arguments.get("apkUrl");
      __result.set("apkUrl", apkUrl);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppUpdateFragmentArgs that = (AppUpdateFragmentArgs) object;
    // Key presence is compared before the values, so an instance with the key and one without it
    // are never equal.
    if (arguments.containsKey("apkUrl") != that.arguments.containsKey("apkUrl")) {
      return false;
    }
    if (getApkUrl() != null ? !getApkUrl().equals(that.getApkUrl()) : that.getApkUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a URL u hashes to 31 + u.hashCode() and a null URL to 31, consistent with
    // equals.
    result = 31 * result + (getApkUrl() != null ? getApkUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppUpdateFragmentArgs{"
        + "apkUrl=" + getApkUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AppUpdateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the URL up front, so a Builder created this way can always build valid args.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String apkUrl) {
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apkUrl", apkUrl);
    }

    @NonNull
    public AppUpdateFragmentArgs build() {
      // The constructor copies this builder's map, so reusing the builder does not alter args that
      // were already built.
      AppUpdateFragmentArgs result = new AppUpdateFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setApkUrl(@NonNull String apkUrl) {
      // Runtime null guard behind @NonNull for Java callers.
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apkUrl", apkUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getApkUrl() {
      return (String) arguments.get("apkUrl");
    }
  }
}
