/*
 * Builds navigation directions from the printers screen to the printer connection screen. The
 * static method checks the printer id and stores it in a private map, and setPrinterId can replace
 * it. getArguments copies the id into a Bundle under the key printerId, and getActionId names the
 * navigation action. equals and hashCode compare the id and the action.
 */
package io.dradazo.parrot_pos.ui.printers;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

import java.util.HashMap;

public class PrintersFragmentDirections {
  private PrintersFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionPrintersFragmentToPrinterConnectionFragment actionPrintersFragmentToPrinterConnectionFragment(
      @NonNull String printerId) {
    return new ActionPrintersFragmentToPrinterConnectionFragment(printerId);
  }

  public static class ActionPrintersFragmentToPrinterConnectionFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Every instance holds printerId from construction
     * onward, because both writers store it only after a null check.
     */
    private final HashMap arguments = new HashMap();

    private ActionPrintersFragmentToPrinterConnectionFragment(@NonNull String printerId) {
      // The annotation alone does not stop Java callers from passing null, so the check fails fast
      // instead of storing null.
      if (printerId == null) {
        throw new IllegalArgumentException("Argument \"printerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printerId", printerId);
    }

    @NonNull
    public ActionPrintersFragmentToPrinterConnectionFragment setPrinterId(
        @NonNull String printerId) {
      if (printerId == null) {
        throw new IllegalArgumentException("Argument \"printerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printerId", printerId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setPrinterId does not change Bundles
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("printerId")) {
        String printerId = (String) arguments.get("printerId");
        __result.putString("printerId", printerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_printers_fragment_to_printerConnectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrinterId() {
      return (String) arguments.get("printerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPrintersFragmentToPrinterConnectionFragment that = (ActionPrintersFragmentToPrinterConnectionFragment) object;
      if (arguments.containsKey("printerId") != that.arguments.containsKey("printerId")) {
        return false;
      }
      if (getPrinterId() != null ? !getPrinterId().equals(that.getPrinterId()) : that.getPrinterId() != null) {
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
      // Example: two directions built with "p1" both get 31 * (31 + "p1".hashCode()) + actionId,
      // matching equals, which also returns true for them.
      result = 31 * result + (getPrinterId() != null ? getPrinterId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPrintersFragmentToPrinterConnectionFragment(actionId=" + getActionId() + "){"
          + "printerId=" + getPrinterId()
          + "}";
    }
  }
}
