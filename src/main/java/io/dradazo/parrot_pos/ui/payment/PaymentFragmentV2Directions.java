/*
 * Builds the two navigation actions that leave the payment screen, one to a cancel-reason dialog
 * and one to a card-reward screen, each as a NavDirections object that keeps its arguments in a
 * private map. A static factory takes the required values, optional setters add or replace entries
 * and return the same object for chaining, and getArguments copies the map into a Bundle under
 * fixed string keys. getActionId supplies the action's resource id, so the object is normally
 * handed to a NavController to navigate. Required values are null-checked in both the constructors
 * and the setters, so the map holds them from construction onward.
 */
package io.dradazo.parrot_pos.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope;
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFragmentV2Directions {
    /**
     * The private constructor leaves the static factories as the only way in; this outer class is
     * never instantiated.
     */
    private PaymentFragmentV2Directions() {
    }

    @NonNull
    @CheckResult
    public static ActionPaymentFragmentToCancelReasonDialog actionPaymentFragmentToCancelReasonDialog(
            @NonNull VoidReasonScope argsScope, @NonNull String argsTitle, @NonNull String argsDescription,
            int argsRequestCode, @Nullable String argsAuthorizedById) {
        return new ActionPaymentFragmentToCancelReasonDialog(argsScope, argsTitle, argsDescription, argsRequestCode, argsAuthorizedById);
    }

    /**
     * Both arguments are required; a null for either throws IllegalArgumentException before any
     * direction is returned.
     */
    @NonNull
    @CheckResult
    public static ActionPaymentFragmentToCardRewardFragment actionPaymentFragmentToCardRewardFragment(
            @NonNull IOrderBase iOrderBase, @NonNull String authorizedById) {
        return new ActionPaymentFragmentToCardRewardFragment(iOrderBase, authorizedById);
    }

    /**
     * Scope, title, description, request code and authorizing id are set at construction, while
     * cancel button, accept button, warning and target are present only once their setters have
     * run.
     */
    public static class ActionPaymentFragmentToCancelReasonDialog implements NavDirections {
        /**
         * Raw map from bundle key to value in which the presence of a key matters as well as its
         * value, because equals compares presence and getArguments treats absent optional keys
         * differently from present ones.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionPaymentFragmentToCancelReasonDialog(
                @NonNull VoidReasonScope argsScope, @NonNull String argsTitle, @NonNull String argsDescription,
                int argsRequestCode, @Nullable String argsAuthorizedById) {
            // Each required value is checked before it is stored, so a failed check throws out of
            // the constructor and no partly filled object reaches the caller.
            if (argsScope == null) {
                throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args_scope", argsScope);
            if (argsTitle == null) {
                throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args_title", argsTitle);
            if (argsDescription == null) {
                throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args_description", argsDescription);
            // Stored as a boxed Integer and later unboxed by getArgsRequestCode, which cannot meet
            // null because this put always happens.
            this.arguments.put("args_request_code", argsRequestCode);
            // Put even when null, so the key is always present and getArguments always writes it.
            this.arguments.put("args_authorized_by_id", argsAuthorizedById);
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; equals, hashCode and toString
            // all include it.
            return R.id.action_paymentFragment_to_cancelReasonDialog;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsScope(
                @NonNull VoidReasonScope argsScope) {
            // Same null rule as the constructor, so a required value can be replaced but never
            // cleared.
            if (argsScope == null) {
                throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args_scope", argsScope);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsTitle(
                @NonNull String argsTitle) {
            if (argsTitle == null) {
                throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args_title", argsTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsDescription(
                @NonNull String argsDescription) {
            if (argsDescription == null) {
                throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args_description", argsDescription);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsCancelButton(
                @Nullable String argsCancelButton) {
            // Optional: until this runs the key is absent, and getArguments then writes a null
            // string under it anyway.
            this.arguments.put("args_cancel_button", argsCancelButton);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsAcceptButton(
                @Nullable String argsAcceptButton) {
            this.arguments.put("args_accept_button", argsAcceptButton);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsWarning(
                @Nullable String argsWarning) {
            this.arguments.put("args_warning", argsWarning);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsRequestCode(
                int argsRequestCode) {
            this.arguments.put("args_request_code", argsRequestCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCancelReasonDialog setArgsAuthorizedById(
                @Nullable String argsAuthorizedById) {
            this.arguments.put("args_authorized_by_id", argsAuthorizedById);
            return this;
        }

        @NonNull
        @SuppressWarnings({"unchecked", "WeakerAccess", "RedundantSuppression"})
        public ActionPaymentFragmentToCancelReasonDialog setArgsTarget(
                @Nullable Parcelable argsTarget) {
            // Accepts any Parcelable, null included; storing null makes the key present, which
            // equals treats differently from never calling this setter.
            this.arguments.put("args_target", argsTarget);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Starts from an empty bundle and copies each map entry with the put method for its
            // type, under the same key string the map uses; a receiver has to read these exact
            // strings.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("args_scope")) {
                VoidReasonScope argsScope = (VoidReasonScope) this.arguments.get("args_scope");
                // The test is on the declared type VoidReasonScope rather than the runtime object:
                // if that type implements Parcelable the value goes in with putParcelable,
                // otherwise with putSerializable, which covers any Java enum; a type that is
                // neither makes this call throw UnsupportedOperationException at navigation time,
                // not at construction.
                if (Parcelable.class.isAssignableFrom(VoidReasonScope.class) || argsScope == null) {
                    __outBundle.putParcelable("args_scope", (Parcelable) Parcelable.class.cast(argsScope));
                } else if (Serializable.class.isAssignableFrom(VoidReasonScope.class)) {
                    __outBundle.putSerializable("args_scope", (Serializable) Serializable.class.cast(argsScope));
                } else {
                    throw new UnsupportedOperationException(VoidReasonScope.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Title and description are put by the constructor, so these presence checks always
            // pass.
            if (this.arguments.containsKey("args_title")) {
                String argsTitle = (String) this.arguments.get("args_title");
                __outBundle.putString("args_title", argsTitle);
            }
            if (this.arguments.containsKey("args_description")) {
                String argsDescription = (String) this.arguments.get("args_description");
                __outBundle.putString("args_description", argsDescription);
            }
            // For the three optional strings an absent key still produces a bundle entry holding
            // null, so the bundle always carries these keys.
            if (this.arguments.containsKey("args_cancel_button")) {
                String argsCancelButton = (String) this.arguments.get("args_cancel_button");
                __outBundle.putString("args_cancel_button", argsCancelButton);
            } else {
                __outBundle.putString("args_cancel_button", null);
            }
            if (this.arguments.containsKey("args_accept_button")) {
                String argsAcceptButton = (String) this.arguments.get("args_accept_button");
                __outBundle.putString("args_accept_button", argsAcceptButton);
            } else {
                __outBundle.putString("args_accept_button", null);
            }
            if (this.arguments.containsKey("args_warning")) {
                String argsWarning = (String) this.arguments.get("args_warning");
                __outBundle.putString("args_warning", argsWarning);
            } else {
                __outBundle.putString("args_warning", null);
            }
            if (this.arguments.containsKey("args_request_code")) {
                // Unboxes the stored Integer; the constructor guarantees the key, so this branch
                // always runs.
                int argsRequestCode = (int) this.arguments.get("args_request_code");
                __outBundle.putInt("args_request_code", argsRequestCode);
            }
            if (this.arguments.containsKey("args_authorized_by_id")) {
                String argsAuthorizedById = (String) this.arguments.get("args_authorized_by_id");
                __outBundle.putString("args_authorized_by_id", argsAuthorizedById);
            }
            if (this.arguments.containsKey("args_target")) {
                Parcelable argsTarget = (Parcelable) this.arguments.get("args_target");
                // The declared type here is Parcelable itself, so the first test always holds and
                // the target is written with putParcelable, null included.
                if (Parcelable.class.isAssignableFrom(Parcelable.class) || argsTarget == null) {
                    __outBundle.putParcelable("args_target", (Parcelable) Parcelable.class.cast(argsTarget));
                } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                    __outBundle.putSerializable("args_target", (Serializable) Serializable.class.cast(argsTarget));
                } else {
                    throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no target set a null is still written under the key, so the bundle always
                // contains args_target.
                __outBundle.putSerializable("args_target", null);
            }
            return __outBundle;
        }

        /**
         * Getters read the map directly; for an optional key that was never set they return null,
         * the same as for a key set to null.
         */
        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public VoidReasonScope getArgsScope() {
            return (VoidReasonScope) arguments.get("args_scope");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public String getArgsTitle() {
            return (String) arguments.get("args_title");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public String getArgsDescription() {
            return (String) arguments.get("args_description");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @Nullable
        public String getArgsCancelButton() {
            return (String) arguments.get("args_cancel_button");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @Nullable
        public String getArgsAcceptButton() {
            return (String) arguments.get("args_accept_button");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @Nullable
        public String getArgsWarning() {
            return (String) arguments.get("args_warning");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public int getArgsRequestCode() {
            // Unboxing cannot hit null because the constructor puts the key and setArgsRequestCode
            // only accepts a primitive.
            return (int) arguments.get("args_request_code");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @Nullable
        public String getArgsAuthorizedById() {
            return (String) arguments.get("args_authorized_by_id");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder", "WeakerAccess", "RedundantSuppression"})
        @Nullable
        public Parcelable getArgsTarget() {
            return (Parcelable) arguments.get("args_target");
        }

        /**
         * Two directions are equal when, for every key, both have it or both lack it, the values
         * are equal or both null, and the action ids match. Example: one object on which
         * setArgsWarning(null) was called and one on which it was not differ here, even though
         * getArgsWarning returns null for both.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPaymentFragmentToCancelReasonDialog that = (ActionPaymentFragmentToCancelReasonDialog) object;
            if (arguments.containsKey("args_scope") != that.arguments.containsKey("args_scope")) {
                return false;
            }
            if (getArgsScope() != null ? !getArgsScope().equals(that.getArgsScope()) : that.getArgsScope() != null) {
                return false;
            }
            if (arguments.containsKey("args_title") != that.arguments.containsKey("args_title")) {
                return false;
            }
            if (getArgsTitle() != null ? !getArgsTitle().equals(that.getArgsTitle()) : that.getArgsTitle() != null) {
                return false;
            }
            if (arguments.containsKey("args_description") != that.arguments.containsKey("args_description")) {
                return false;
            }
            if (getArgsDescription() != null ? !getArgsDescription().equals(that.getArgsDescription()) : that.getArgsDescription() != null) {
                return false;
            }
            if (arguments.containsKey("args_cancel_button") != that.arguments.containsKey("args_cancel_button")) {
                return false;
            }
            if (getArgsCancelButton() != null ? !getArgsCancelButton().equals(that.getArgsCancelButton()) : that.getArgsCancelButton() != null) {
                return false;
            }
            if (arguments.containsKey("args_accept_button") != that.arguments.containsKey("args_accept_button")) {
                return false;
            }
            if (getArgsAcceptButton() != null ? !getArgsAcceptButton().equals(that.getArgsAcceptButton()) : that.getArgsAcceptButton() != null) {
                return false;
            }
            if (arguments.containsKey("args_warning") != that.arguments.containsKey("args_warning")) {
                return false;
            }
            if (getArgsWarning() != null ? !getArgsWarning().equals(that.getArgsWarning()) : that.getArgsWarning() != null) {
                return false;
            }
            if (arguments.containsKey("args_request_code") != that.arguments.containsKey("args_request_code")) {
                return false;
            }
            // The request code is a primitive, so after unboxing it is compared with != instead of
            // equals.
            if (getArgsRequestCode() != that.getArgsRequestCode()) {
                return false;
            }
            if (arguments.containsKey("args_authorized_by_id") != that.arguments.containsKey("args_authorized_by_id")) {
                return false;
            }
            if (getArgsAuthorizedById() != null ? !getArgsAuthorizedById().equals(that.getArgsAuthorizedById()) : that.getArgsAuthorizedById() != null) {
                return false;
            }
            if (arguments.containsKey("args_target") != that.arguments.containsKey("args_target")) {
                return false;
            }
            if (getArgsTarget() != null ? !getArgsTarget().equals(that.getArgsTarget()) : that.getArgsTarget() != null) {
                return false;
            }
            // getActionId returns a constant for the class, and getClass has already matched, so
            // this check cannot fail.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value's hash into result with the factor 31, starting from 1 and using 0 for
         * null. Example: a scope hash of 5 makes result 31 * 1 + 5 = 36, and the title step then
         * computes 31 * 36 plus the title hash. Key presence is not folded in, so the two objects
         * from the equals example share a hash, which the hashCode contract allows.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getArgsScope() != null ? getArgsScope().hashCode() : 0);
            result = 31 * result + (getArgsTitle() != null ? getArgsTitle().hashCode() : 0);
            result = 31 * result + (getArgsDescription() != null ? getArgsDescription().hashCode() : 0);
            result = 31 * result + (getArgsCancelButton() != null ? getArgsCancelButton().hashCode() : 0);
            result = 31 * result + (getArgsAcceptButton() != null ? getArgsAcceptButton().hashCode() : 0);
            result = 31 * result + (getArgsWarning() != null ? getArgsWarning().hashCode() : 0);
            result = 31 * result + getArgsRequestCode();
            result = 31 * result + (getArgsAuthorizedById() != null ? getArgsAuthorizedById().hashCode() : 0);
            result = 31 * result + (getArgsTarget() != null ? getArgsTarget().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id and all nine values, showing null for optional keys that were never
         * set.
         */
        @Override
        public String toString() {
            return "ActionPaymentFragmentToCancelReasonDialog(actionId=" + getActionId() + "){"
                    + "argsScope=" + getArgsScope()
                    + ", argsTitle=" + getArgsTitle()
                    + ", argsDescription=" + getArgsDescription()
                    + ", argsCancelButton=" + getArgsCancelButton()
                    + ", argsAcceptButton=" + getArgsAcceptButton()
                    + ", argsWarning=" + getArgsWarning()
                    + ", argsRequestCode=" + getArgsRequestCode()
                    + ", argsAuthorizedById=" + getArgsAuthorizedById()
                    + ", argsTarget=" + getArgsTarget()
                    + "}";
        }
    }

    /**
     * Carries the two required arguments of the action to the card-reward screen; there are no
     * optional keys, so every instance holds both.
     */
    public static class ActionPaymentFragmentToCardRewardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionPaymentFragmentToCardRewardFragment(
                @NonNull IOrderBase iOrderBase, @NonNull String authorizedById) {
            if (iOrderBase == null) {
                throw new IllegalArgumentException("Argument \"iOrderBase\" is marked as non-null but was passed a null value.");
            }
            // The bundle keys for this action are the strings iOrderBase and authorizedById,
            // unlike the args_ prefix of the other action.
            this.arguments.put("iOrderBase", iOrderBase);
            if (authorizedById == null) {
                throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authorizedById", authorizedById);
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; equals and hashCode include it.
            return R.id.action_paymentFragment_to_cardRewardFragment;
        }

        /**
         * Replaces the stored IOrderBase; null is rejected, so the key never holds null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCardRewardFragment setIOrderBase(
                @NonNull IOrderBase iOrderBase) {
            if (iOrderBase == null) {
                throw new IllegalArgumentException("Argument \"iOrderBase\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("iOrderBase", iOrderBase);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPaymentFragmentToCardRewardFragment setAuthorizedById(
                @NonNull String authorizedById) {
            if (authorizedById == null) {
                throw new IllegalArgumentException("Argument \"authorizedById\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authorizedById", authorizedById);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("iOrderBase")) {
                IOrderBase iOrderBase = (IOrderBase) this.arguments.get("iOrderBase");
                // Decided by the declared interface IOrderBase, not by the object passed in:
                // Parcelable if the interface extends it, else Serializable, else
                // UnsupportedOperationException when this method runs. So an implementing class
                // that is Serializable does not help when IOrderBase itself is neither.
                if (Parcelable.class.isAssignableFrom(IOrderBase.class) || iOrderBase == null) {
                    __outBundle.putParcelable("iOrderBase", (Parcelable) Parcelable.class.cast(iOrderBase));
                } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
                    __outBundle.putSerializable("iOrderBase", (Serializable) Serializable.class.cast(iOrderBase));
                } else {
                    throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Always present because both the constructor and the setter reject null.
            if (this.arguments.containsKey("authorizedById")) {
                String authorizedById = (String) this.arguments.get("authorizedById");
                __outBundle.putString("authorizedById", authorizedById);
            }
            return __outBundle;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public IOrderBase getIOrderBase() {
            return (IOrderBase) arguments.get("iOrderBase");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public String getAuthorizedById() {
            return (String) arguments.get("authorizedById");
        }

        /**
         * Compares key presence, values and action id the same way as the cancel-reason equals;
         * both keys are always present, so the presence checks never differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPaymentFragmentToCardRewardFragment that = (ActionPaymentFragmentToCardRewardFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Same fold with the factor 31, starting from 1, over the two values and then the action
         * id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIOrderBase() != null ? getIOrderBase().hashCode() : 0);
            result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPaymentFragmentToCardRewardFragment(actionId=" + getActionId() + "){"
                    + "iOrderBase=" + getIOrderBase()
                    + ", authorizedById=" + getAuthorizedById()
                    + "}";
        }
    }
}
