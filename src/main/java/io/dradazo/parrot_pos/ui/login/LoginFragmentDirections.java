/*
 * Navigation actions out of the login screen: one to the onboarding activity with no arguments,
 * and one to the app update screen that carries an apkUrl string. The argument-carrying action
 * keeps its value in a map, rejects null, and turns it into a Bundle only when the navigation
 * library asks for arguments. Equality and hashing cover the URL and the action id, so two actions
 * with the same URL compare equal.
 */
package io.dradazo.parrot_pos.ui.login;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections actionLoginFragmentToOnboardingActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_onboardingActivity);
  }

  @NonNull
  @CheckResult
  public static ActionLoginFragmentToAppUpdateFragmet actionLoginFragmentToAppUpdateFragmet(
      @NonNull String apkUrl) {
    return new ActionLoginFragmentToAppUpdateFragmet(apkUrl);
  }

  public static class ActionLoginFragmentToAppUpdateFragmet implements NavDirections {
    /**
     * Maps argument name to value; the only key ever put is apkUrl, always with a non-null String.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToAppUpdateFragmet(@NonNull String apkUrl) {
      // @NonNull is not enforced at runtime, so null is rejected by hand here and again in
      // setApkUrl.
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apkUrl", apkUrl);
    }

    @NonNull
    public ActionLoginFragmentToAppUpdateFragmet setApkUrl(@NonNull String apkUrl) {
      if (apkUrl == null) {
        throw new IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("apkUrl", apkUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is set in the constructor, so in practice the Bundle always holds the URL under
      // the key apkUrl.
      if (arguments.containsKey("apkUrl")) {
        String apkUrl = (String) arguments.get("apkUrl");
        __result.putString("apkUrl", apkUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_appUpdateFragmet;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getApkUrl() {
      return (String) arguments.get("apkUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToAppUpdateFragmet that = (ActionLoginFragmentToAppUpdateFragmet) object;
      // Compares key presence first, then the URL values allowing null on either side, then the
      // action id.
      if (arguments.containsKey("apkUrl") != that.arguments.containsKey("apkUrl")) {
        return false;
      }
      if (getApkUrl() != null ? !getApkUrl().equals(that.getApkUrl()) : that.getApkUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for a URL with hash h and action id a, the result is 31 * (31 + h) + a, that is
      // 961 + 31h + a, with int overflow wrapping silently.
      result = 31 * result + (getApkUrl() != null ? getApkUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToAppUpdateFragmet(actionId=" + getActionId() + "){"
          + "apkUrl=" + getApkUrl()
          + "}";
    }
  }
}
