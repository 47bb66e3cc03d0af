/*
 * Builds the navigation requests that leave the order-attribute screen. Each static factory
 * returns a NavDirections object that pairs one action id from R.id with the arguments that
 * destination reads. Callers hand the object to the Navigation library, which asks it for
 * getActionId and getArguments. Each class that carries arguments keeps them in a private HashMap
 * keyed by bundle key, lets chained setters overwrite them, and copies them into a new Bundle on
 * demand, so that map is its only state. Arguments declared non-null are checked in constructors
 * and setters, and a null there throws IllegalArgumentException.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.local_comm.domain.entities.SplitCheck;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.OrderProvider;
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope;
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories. The nested classes below are the types those factories return.
 */
public class OrderAttributeFragmentV2Directions {

    /**
     * Private, so this holder is never instantiated and all use goes through the static methods.
     */
    private OrderAttributeFragmentV2Directions() {
    }

    @CheckResult
    @NonNull
    public static ActionOrderAttributeFragmentToMenuFragment actionOrderAttributeFragmentToMenuFragment() {
        return new ActionOrderAttributeFragmentToMenuFragment();
    }

    /**
     * The printers destination takes no arguments, so ActionOnlyNavDirections supplies the action
     * id with an empty Bundle and no nested class is needed.
     */
    @CheckResult
    @NonNull
    public static NavDirections actionOrderAttributeFragmentToPrintersActivity() {
        return new ActionOnlyNavDirections(R.id.action_orderAttributeFragment_to_printersActivity);
    }

    /**
     * orderId is required and passed straight to the constructor. A null throws
     * IllegalArgumentException here, when the directions are built, rather than later at
     * navigation time.
     */
    @CheckResult
    @NonNull
    public static ActionOrderAttributeFragmentToReprintCommandFragment actionOrderAttributeFragmentToReprintCommandFragment(@NonNull String orderId) {
        return new ActionOrderAttributeFragmentToReprintCommandFragment(orderId);
    }

    /**
     * Order id and provider are required and checked for null. The authorizing id may be null and
     * is stored as given, so its key is present in the Bundle even when the value is null.
     */
    @CheckResult
    @NonNull
    public static ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog actionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog(@NonNull String argsOrderId, @NonNull OrderProvider argsProvider, @Nullable String argsAuthorizedById) {
        return new ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog(argsOrderId, argsProvider, argsAuthorizedById);
    }

    /**
     * Takes the five values the dialog needs up front. Button texts, warning and target are
     * optional and set afterwards through the chained setters; when they are left unset,
     * getArguments writes them as null.
     */
    @CheckResult
    @NonNull
    public static ActionOrderAttributeFragmentV2ToCancelReasonDialog actionOrderAttributeFragmentV2ToCancelReasonDialog(@NonNull VoidReasonScope argsScope, @NonNull String argsTitle, @NonNull String argsDescription, int argsRequestCode, @Nullable String argsAuthorizedById) {
        return new ActionOrderAttributeFragmentV2ToCancelReasonDialog(argsScope, argsTitle, argsDescription, argsRequestCode, argsAuthorizedById);
    }

    /**
     * All three values are nullable and none is checked. Each one is stored, so all three keys
     * reach the Bundle, possibly with null values.
     */
    @CheckResult
    @NonNull
    public static ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2 actionOrderAttributeFragmentV2ToEditEaterDataFragmentV2(@Nullable String orderId, @Nullable String phoneNumber, @Nullable String origin) {
        return new ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2(orderId, phoneNumber, origin);
    }

    /**
     * The parameters carry an args prefix but the bundle keys do not (printKitchen, order,
     * authorizedById, splitCheck, fromOrigin, isFinishedOrderEdition), so the destination must
     * read the unprefixed keys. Only order and fromOrigin are checked for null.
     */
    @CheckResult
    @NonNull
    public static ActionOrderAttributeFragmentV2ToPaymentFragment actionOrderAttributeFragmentV2ToPaymentFragment(boolean argsPrintKitchen, @NonNull IOrderBase argsOrder, @Nullable String argsAuthorizedById, @Nullable SplitCheck argsSplitCheck, @NonNull String argsFromOrigin, boolean argsIsFinishedOrderEdition) {
        return new ActionOrderAttributeFragmentV2ToPaymentFragment(argsPrintKitchen, argsOrder, argsAuthorizedById, argsSplitCheck, argsFromOrigin, argsIsFinishedOrderEdition);
    }

    /**
     * Directions to the menu screen with one optional phoneNumber argument that is absent until
     * set.
     */
    public static class ActionOrderAttributeFragmentToMenuFragment implements NavDirections {
        /**
         * Raw map from bundle key to value. The key stays absent until setPhoneNumber runs, and
         * that setter rejects null, so once the key is present it always holds a String.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so only the outer factory creates it, and it starts with an empty map.
         */
        private ActionOrderAttributeFragmentToMenuFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentToMenuFragment setPhoneNumber(@NonNull String argValue) {
            // The compiler does not enforce @NonNull for Java callers, so the check is made here
            // and throws before the map is touched.
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            } 
            // Overwrites any earlier value. Returning this lets the call be chained onto the
            // factory result.
            arguments.put("phoneNumber", argValue);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setter calls never change a Bundle
            // that was already handed out.
            Bundle result = new Bundle();
            if (arguments.containsKey("phoneNumber")) {
                String phoneNumber = (String) arguments.get("phoneNumber");
                result.putString("phoneNumber", phoneNumber);
            } else {
                // When no phone number was set, the destination still receives the key with an
                // empty string, so it reads a non-null default.
                result.putString("phoneNumber", "");
            }            return result;
        }

        @NonNull
        public String getPhoneNumber() {
            // Reads the map directly, so before setPhoneNumber is called this returns null. The
            // empty-string default exists only in the Bundle that getArguments builds.
            return (String) arguments.get("phoneNumber");
        }

        @Override
        public int getActionId() {
            // The Navigation library looks this id up as an action, so it must match an action
            // declared in the navigation graph for the current screen.
            return R.id.action_orderAttributeFragment_to_menuFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares exact classes rather than using instanceof, so an instance of a subclass
            // never equals an instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderAttributeFragmentToMenuFragment that = (ActionOrderAttributeFragmentToMenuFragment) object;
            // Key presence is compared before values, so an unset argument and a set one differ
            // even when the values being compared look alike.
            if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
                return false;
            }
            // Null-safe comparison: two nulls match, while a null and a non-null value do not.
            if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
                return false;
            }
            // Both sides belong to the same class here, so their action ids are the same constant.
            // The test keeps equals in step with hashCode, which also folds in the id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each value into a running total with multiplier 31 in int arithmetic, which
            // wraps silently on overflow. With phoneNumber "a" (hash 97), the first step gives 31
            // * 1 + 97 = 128 and the second gives 31 * 128 + actionId = 3968 + actionId. An unset
            // value hashes as 0, the same as null, which keeps equal objects hashing equally.
            int result = 1;
            result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
            // The setters change the map, so the hash changes after a set call. An instance held
            // in a hash-based collection must not be modified while it is there.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset arguments are printed as null because the getters read the map directly.
            return "ActionOrderAttributeFragmentToMenuFragment(actionId=" + getActionId() + "){"
                + "phoneNumber=" + getPhoneNumber()
            + "}";
        }
    }

    /**
     * Directions to the reprint screen. They carry one orderId that is required from construction
     * onward.
     */
    public static class ActionOrderAttributeFragmentToReprintCommandFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Enforces the non-null rule at creation, so every instance holds an orderId from the
         * start and getOrderId has a value to return.
         */
        private ActionOrderAttributeFragmentToReprintCommandFragment(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("orderId", orderId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentToReprintCommandFragment setOrderId(@NonNull String argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } 
            // Replaces the constructor's value. The null check above keeps the key non-null after
            // the replacement.
            arguments.put("orderId", argValue);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The constructor always puts this key, so this branch always runs. Unlike the menu
            // directions, no default branch is needed.
            if (arguments.containsKey("orderId")) {
                String orderId = (String) arguments.get("orderId");
                result.putString("orderId", orderId);
            }            return result;
        }

        @NonNull
        public String getOrderId() {
            // Cast back from the raw map. The non-null checks guarantee a String here.
            return (String) arguments.get("orderId");
        }

        @Override
        public int getActionId() {
            // Action id resolved by the Navigation library against the graph, as for the other
            // directions.
            return R.id.action_orderAttributeFragment_to_reprintCommandFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderAttributeFragmentToReprintCommandFragment that = (ActionOrderAttributeFragmentToReprintCommandFragment) object;
            // Both instances always hold the key, so this presence test passes and the value test
            // below decides.
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
            // Worked example: orderId "ab" hashes to 97 * 31 + 98 = 3105. The first step gives 31
            // + 3105 = 3136, and the second gives 31 * 3136 + actionId = 97216 + actionId.
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id first, then the single argument.
            return "ActionOrderAttributeFragmentToReprintCommandFragment(actionId=" + getActionId() + "){"
                + "orderId=" + getOrderId()
            + "}";
        }
    }

    /**
     * Directions to the dialog that takes a cancel reason for an order tied to a provider. Order
     * id and provider are required; the authorizer id is optional.
     */
    public static class ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the order id and then the provider, each after its own null check. If the
         * provider is null, the exception is thrown after the order id was stored, but the partly
         * filled object is never returned.
         */
        private ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog(@NonNull String argsOrderId, @NonNull OrderProvider argsProvider, @Nullable String argsAuthorizedById) {
            if (argsOrderId == null) {
                throw new IllegalArgumentException("Argument \"args_order_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("args_order_id", argsOrderId);
            if (argsProvider == null) {
                throw new IllegalArgumentException("Argument \"args_provider\" is marked as non-null but was passed a null value.");
            }
            arguments.put("args_provider", argsProvider);
            // Stored even when null, so the key is present for equals and getArguments.
            arguments.put("args_authorized_by_id", argsAuthorizedById);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog setArgsOrderId(@NonNull String argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"args_order_id\" is marked as non-null but was passed a null value.");
            } 
            arguments.put("args_order_id", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog setArgsProvider(@NonNull OrderProvider argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"args_provider\" is marked as non-null but was passed a null value.");
            } 
            arguments.put("args_provider", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog setArgsAuthorizedById(@Nullable String argValue) {
            // No null check: null is a valid value and replaces any earlier id.
            arguments.put("args_authorized_by_id", argValue);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Each block copies one key only if it is in the map. The constructor puts all three
            // keys, so in practice every block runs.
            if (arguments.containsKey("args_order_id")) {
                String argsOrderId = (String) arguments.get("args_order_id");
                result.putString("args_order_id", argsOrderId);
            }            if (arguments.containsKey("args_provider")) {
                OrderProvider argsProvider = (OrderProvider) arguments.get("args_provider");
                // The choice depends on the declared class, not on the runtime object. If
                // OrderProvider implements Parcelable, or the value is null, it goes through
                // putParcelable. Otherwise, if OrderProvider is Serializable, which includes any
                // enum, it goes through putSerializable. A type that is neither makes every call
                // throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(OrderProvider.class) || argsProvider == null) {
                    result.putParcelable("args_provider", Parcelable.class.cast(argsProvider));
                } else if (Serializable.class.isAssignableFrom(OrderProvider.class)) {
                    result.putSerializable("args_provider", Serializable.class.cast(argsProvider));
                } else {
                    throw new UnsupportedOperationException(OrderProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }            if (arguments.containsKey("args_authorized_by_id")) {
                String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
                // A null authorizer id is written as a null String, so the key is still present in
                // the Bundle.
                result.putString("args_authorized_by_id", argsAuthorizedById);
            }            return result;
        }

        @NonNull
        public String getArgsOrderId() {
            // Cast back from the raw map. The constructor and setter checks keep this non-null.
            return (String) arguments.get("args_order_id");
        }

        @NonNull
        public OrderProvider getArgsProvider() {
            // Returns the same provider reference that was stored. getArguments is where it is
            // turned into a Parcelable or Serializable entry.
            return (OrderProvider) arguments.get("args_provider");
        }

        @Nullable
        public String getArgsAuthorizedById() {
            // May return null, whether null was passed to the constructor or to the setter.
            return (String) arguments.get("args_authorized_by_id");
        }

        @Override
        public int getActionId() {
            // Action id for this dialog, supplied to the Navigation library with the Bundle from
            // getArguments.
            return R.id.action_orderAttributeFragmentV2_to_cancelProviderOrderReasonDialog;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog that = (ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog) object;
            // Compares the three arguments in declaration order, each by key presence and then by
            // value, and the action id last.
            if (arguments.containsKey("args_order_id") != that.arguments.containsKey("args_order_id")) {
                return false;
            }
            if (getArgsOrderId() != null ? !getArgsOrderId().equals(that.getArgsOrderId()) : that.getArgsOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("args_provider") != that.arguments.containsKey("args_provider")) {
                return false;
            }
            // Uses OrderProvider's own equals, so value equality here is whatever that type
            // defines.
            if (getArgsProvider() != null ? !getArgsProvider().equals(that.getArgsProvider()) : that.getArgsProvider() != null) {
                return false;
            }
            if (arguments.containsKey("args_authorized_by_id") != that.arguments.containsKey("args_authorized_by_id")) {
                return false;
            }
            if (getArgsAuthorizedById() != null ? !getArgsAuthorizedById().equals(that.getArgsAuthorizedById()) : that.getArgsAuthorizedById() != null) {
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
            // Order matters: each earlier term is multiplied by 31 once more for every later term.
            // With order id hash h1, provider hash h2 and a null authorizer, the result is 31 *
            // (31 * (31 * (31 + h1) + h2) + 0) + actionId.
            result = 31 * result + (getArgsOrderId() != null ? getArgsOrderId().hashCode() : 0);
            result = 31 * result + (getArgsProvider() != null ? getArgsProvider().hashCode() : 0);
            result = 31 * result + (getArgsAuthorizedById() != null ? getArgsAuthorizedById().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset or null values print as null.
            return "ActionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog(actionId=" + getActionId() + "){"
                + "argsOrderId=" + getArgsOrderId()
                + ", argsProvider=" + getArgsProvider()
                + ", argsAuthorizedById=" + getArgsAuthorizedById()
            + "}";
        }
    }

    /**
     * Directions to the dialog that asks for a void reason. It has five constructor arguments and
     * four optional ones that are set by chaining.
     */
    public static class ActionOrderAttributeFragmentV2ToCancelReasonDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks scope, title and description for null in that order. The request code is boxed to
         * Integer and the authorizer is stored as given; button texts, warning and target are left
         * unset.
         */
        private ActionOrderAttributeFragmentV2ToCancelReasonDialog(@NonNull VoidReasonScope argsScope, @NonNull String argsTitle, @NonNull String argsDescription, int argsRequestCode, @Nullable String argsAuthorizedById) {
            if (argsScope == null) {
                throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
            }
            arguments.put("args_scope", argsScope);
            if (argsTitle == null) {
                throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("args_title", argsTitle);
            if (argsDescription == null) {
                throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
            }
            arguments.put("args_description", argsDescription);
            // Storing the request code here guarantees the key exists, which getArgsRequestCode
            // and hashCode rely on because they unbox it.
            arguments.put("args_request_code", argsRequestCode);
            arguments.put("args_authorized_by_id", argsAuthorizedById);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsScope(@NonNull VoidReasonScope argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"args_scope\" is marked as non-null but was passed a null value.");
            } 
            arguments.put("args_scope", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsTitle(@NonNull String argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"args_title\" is marked as non-null but was passed a null value.");
            } 
            arguments.put("args_title", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsDescription(@NonNull String argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"args_description\" is marked as non-null but was passed a null value.");
            } 
            arguments.put("args_description", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsCancelButton(@Nullable String argValue) {
            // Null is allowed. A stored null still marks the key as present, so setting null and
            // never calling this give the same Bundle entry but unequal objects under equals.
            arguments.put("args_cancel_button", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsAcceptButton(@Nullable String argValue) {
            // Same rules as the cancel button: nullable, and it marks the key as present even with
            // a null value.
            arguments.put("args_accept_button", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsWarning(@Nullable String argValue) {
            // Nullable. Whether or not it is set, getArguments writes the warning key.
            arguments.put("args_warning", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsRequestCode(int argValue) {
            // Replaces the Integer boxed by the constructor. The int parameter means this key can
            // never hold null.
            arguments.put("args_request_code", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsAuthorizedById(@Nullable String argValue) {
            arguments.put("args_authorized_by_id", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToCancelReasonDialog setArgsTarget(@Nullable Parcelable argValue) {
            // Accepts any Parcelable implementation. It is kept by reference in the map until
            // getArguments places it in a Bundle.
            arguments.put("args_target", argValue);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The constructor stores the scope, so this branch runs on every call.
            if (arguments.containsKey("args_scope")) {
                VoidReasonScope argsScope = (VoidReasonScope) arguments.get("args_scope");
                // Same declared-type test as for the provider: Parcelable first, then Serializable
                // (enums included), and otherwise an exception.
                if (Parcelable.class.isAssignableFrom(VoidReasonScope.class) || argsScope == null) {
                    result.putParcelable("args_scope", Parcelable.class.cast(argsScope));
                } else if (Serializable.class.isAssignableFrom(VoidReasonScope.class)) {
                    result.putSerializable("args_scope", Serializable.class.cast(argsScope));
                } else {
                    throw new UnsupportedOperationException(VoidReasonScope.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }            if (arguments.containsKey("args_title")) {
                String argsTitle = (String) arguments.get("args_title");
                result.putString("args_title", argsTitle);
            }            if (arguments.containsKey("args_description")) {
                String argsDescription = (String) arguments.get("args_description");
                result.putString("args_description", argsDescription);
            }            if (arguments.containsKey("args_cancel_button")) {
                String argsCancelButton = (String) arguments.get("args_cancel_button");
                result.putString("args_cancel_button", argsCancelButton);
            } else {
                result.putString("args_cancel_button", null);
            }            if (arguments.containsKey("args_accept_button")) {
                String argsAcceptButton = (String) arguments.get("args_accept_button");
                result.putString("args_accept_button", argsAcceptButton);
            } else {
                result.putString("args_accept_button", null);
            }            if (arguments.containsKey("args_warning")) {
                String argsWarning = (String) arguments.get("args_warning");
                result.putString("args_warning", argsWarning);
            } else {
                result.putString("args_warning", null);
            }            if (arguments.containsKey("args_request_code")) {
                // Unboxes the Integer stored by the constructor or by setArgsRequestCode, so there
                // is always a value here.
                int argsRequestCode = (int) arguments.get("args_request_code");
                result.putInt("args_request_code", argsRequestCode);
            }            if (arguments.containsKey("args_authorized_by_id")) {
                String argsAuthorizedById = (String) arguments.get("args_authorized_by_id");
                result.putString("args_authorized_by_id", argsAuthorizedById);
            }            if (arguments.containsKey("args_target")) {
                Parcelable argsTarget = (Parcelable) arguments.get("args_target");
                // The declared type here is Parcelable itself, so the first test is true, and a
                // set target, null included, goes through putParcelable.
                if (Parcelable.class.isAssignableFrom(Parcelable.class) || argsTarget == null) {
                    result.putParcelable("args_target", Parcelable.class.cast(argsTarget));
                } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                    result.putSerializable("args_target", Serializable.class.cast(argsTarget));
                } else {
                    throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset target is written through putSerializable with a null value, so the key
                // is present and reading it gives null.
                result.putSerializable("args_target", null);
            }            return result;
        }

        @NonNull
        public VoidReasonScope getArgsScope() {
            // Cast back from the map. The constructor and setter checks keep the scope non-null.
            return (VoidReasonScope) arguments.get("args_scope");
        }

        @NonNull
        public String getArgsTitle() {
            return (String) arguments.get("args_title");
        }

        @NonNull
        public String getArgsDescription() {
            return (String) arguments.get("args_description");
        }

        @Nullable
        public String getArgsCancelButton() {
            // Returns null both when the value was never set and when null was set. Only equals
            // can tell those two cases apart.
            return (String) arguments.get("args_cancel_button");
        }

        @Nullable
        public String getArgsAcceptButton() {
            return (String) arguments.get("args_accept_button");
        }

        @Nullable
        public String getArgsWarning() {
            return (String) arguments.get("args_warning");
        }

        public int getArgsRequestCode() {
            // The cast unboxes the stored Integer. The constructor always stores this key, so the
            // unboxing has a value to read.
            return (int) arguments.get("args_request_code");
        }

        @Nullable
        public String getArgsAuthorizedById() {
            return (String) arguments.get("args_authorized_by_id");
        }

        @Nullable
        public Parcelable getArgsTarget() {
            // Returns null until setArgsTarget is called, because the constructor does not store
            // this key.
            return (Parcelable) arguments.get("args_target");
        }

        @Override
        public int getActionId() {
            // Action id for the void-reason dialog.
            return R.id.action_orderAttributeFragmentV2_to_cancelReasonDialog;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderAttributeFragmentV2ToCancelReasonDialog that = (ActionOrderAttributeFragmentV2ToCancelReasonDialog) object;
            // Nine arguments are compared pairwise, each by presence and then by value, followed
            // by the action id.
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
            // Primitive comparison after unboxing. Both sides hold the key from their
            // constructors.
            if (getArgsRequestCode() != that.getArgsRequestCode()) {
                return false;
            }
            if (arguments.containsKey("args_authorized_by_id") != that.arguments.containsKey("args_authorized_by_id")) {
                return false;
            }
            if (getArgsAuthorizedById() != null ? !getArgsAuthorizedById().equals(that.getArgsAuthorizedById()) : that.getArgsAuthorizedById() != null) {
                return false;
            }
            // Presence differs between an instance where setArgsTarget(null) was called and one
            // where it was not. Those two are unequal even though getArguments gives both a null
            // target.
            if (arguments.containsKey("args_target") != that.arguments.containsKey("args_target")) {
                return false;
            }
            // Parcelable defines no equals of its own, so this comparison uses whatever equals the
            // target's class provides.
            if (getArgsTarget() != null ? !getArgsTarget().equals(that.getArgsTarget()) : that.getArgsTarget() != null) {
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
            result = 31 * result + (getArgsScope() != null ? getArgsScope().hashCode() : 0);
            result = 31 * result + (getArgsTitle() != null ? getArgsTitle().hashCode() : 0);
            result = 31 * result + (getArgsDescription() != null ? getArgsDescription().hashCode() : 0);
            result = 31 * result + (getArgsCancelButton() != null ? getArgsCancelButton().hashCode() : 0);
            result = 31 * result + (getArgsAcceptButton() != null ? getArgsAcceptButton().hashCode() : 0);
            result = 31 * result + (getArgsWarning() != null ? getArgsWarning().hashCode() : 0);
            // The request code is added as its int value. For example, a code of 7 adds 7 to 31
            // times the running total.
            result = 31 * result + getArgsRequestCode();
            result = 31 * result + (getArgsAuthorizedById() != null ? getArgsAuthorizedById().hashCode() : 0);
            result = 31 * result + (getArgsTarget() != null ? getArgsTarget().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists every argument, including unset optional ones, which print as null.
            return "ActionOrderAttributeFragmentV2ToCancelReasonDialog(actionId=" + getActionId() + "){"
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
     * Directions to the screen for editing eater data. All three arguments are nullable and are
     * stored from construction.
     */
    public static class ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2 implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * No null checks. All three keys are present from the start, so getArguments always writes
         * all three, null values included.
         */
        private ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2(@Nullable String orderId, @Nullable String phoneNumber, @Nullable String origin) {
            arguments.put("orderId", orderId);
            arguments.put("phoneNumber", phoneNumber);
            arguments.put("origin", origin);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2 setOrderId(@Nullable String argValue) {
            // Overwrites the stored value and accepts null, so the key stays present.
            arguments.put("orderId", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2 setPhoneNumber(@Nullable String argValue) {
            arguments.put("phoneNumber", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2 setOrigin(@Nullable String argValue) {
            arguments.put("origin", argValue);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // These presence tests are always true because the constructor put every key. They
            // only matter if the map lost a key, which no method here does.
            if (arguments.containsKey("orderId")) {
                String orderId = (String) arguments.get("orderId");
                result.putString("orderId", orderId);
            }            if (arguments.containsKey("phoneNumber")) {
                String phoneNumber = (String) arguments.get("phoneNumber");
                result.putString("phoneNumber", phoneNumber);
            }            if (arguments.containsKey("origin")) {
                String origin = (String) arguments.get("origin");
                result.putString("origin", origin);
            }            return result;
        }

        @Nullable
        public String getOrderId() {
            // Returns the stored value, which may be null.
            return (String) arguments.get("orderId");
        }

        @Nullable
        public String getPhoneNumber() {
            return (String) arguments.get("phoneNumber");
        }

        @Nullable
        public String getOrigin() {
            return (String) arguments.get("origin");
        }

        @Override
        public int getActionId() {
            // Action id for the eater-data screen.
            return R.id.action_orderAttributeFragmentV2_to_editEaterDataFragmentV2;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2 that = (ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2) object;
            // Both constructors put all three keys, so the presence tests pass and the value tests
            // decide equality.
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
                return false;
            }
            if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
                return false;
            }
            if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
                return false;
            }
            if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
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
            // Worked example: orderId and phoneNumber null, origin "a" (hash 97). The steps are 31
            // * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 31 * 961 + 97 = 29888, and finally 31 *
            // 29888 + actionId = 926528 + actionId.
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
            result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Null values print as null.
            return "ActionOrderAttributeFragmentV2ToEditEaterDataFragmentV2(actionId=" + getActionId() + "){"
                + "orderId=" + getOrderId()
                + ", phoneNumber=" + getPhoneNumber()
                + ", origin=" + getOrigin()
            + "}";
        }
    }

    /**
     * Directions to the payment screen, carrying the order, its split check, two flags and origin
     * data.
     */
    public static class ActionOrderAttributeFragmentV2ToPaymentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both booleans are boxed into the map, and order and fromOrigin are checked. printKitchen
         * is stored before the order check, but a failed check throws before the object is
         * returned, so the partial map is never seen.
         */
        private ActionOrderAttributeFragmentV2ToPaymentFragment(boolean argsPrintKitchen, @NonNull IOrderBase argsOrder, @Nullable String argsAuthorizedById, @Nullable SplitCheck argsSplitCheck, @NonNull String argsFromOrigin, boolean argsIsFinishedOrderEdition) {
            arguments.put("printKitchen", argsPrintKitchen);
            if (argsOrder == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            arguments.put("order", argsOrder);
            arguments.put("authorizedById", argsAuthorizedById);
            arguments.put("splitCheck", argsSplitCheck);
            if (argsFromOrigin == null) {
                throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
            }
            arguments.put("fromOrigin", argsFromOrigin);
            // Stored here so that getIsFinishedOrderEdition always has a Boolean to unbox.
            arguments.put("isFinishedOrderEdition", argsIsFinishedOrderEdition);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToPaymentFragment setPrintKitchen(boolean argValue) {
            arguments.put("printKitchen", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToPaymentFragment setOrder(@NonNull IOrderBase argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            } 
            // Replaces the order reference. The check above keeps this key non-null.
            arguments.put("order", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToPaymentFragment setAuthorizedById(@Nullable String argValue) {
            arguments.put("authorizedById", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToPaymentFragment setSplitCheck(@Nullable SplitCheck argValue) {
            // Null is accepted and still leaves the key present, so getArguments writes the
            // split-check key either way.
            arguments.put("splitCheck", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToPaymentFragment setFromOrigin(@NonNull String argValue) {
            if (argValue == null) {
                throw new IllegalArgumentException("Argument \"fromOrigin\" is marked as non-null but was passed a null value.");
            } 
            arguments.put("fromOrigin", argValue);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOrderAttributeFragmentV2ToPaymentFragment setIsFinishedOrderEdition(boolean argValue) {
            arguments.put("isFinishedOrderEdition", argValue);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("printKitchen")) {
                // Unboxes the Boolean. The constructor puts this key, so it is present.
                boolean printKitchen = (boolean) arguments.get("printKitchen");
                result.putBoolean("printKitchen", printKitchen);
            }            if (arguments.containsKey("order")) {
                IOrderBase order = (IOrderBase) arguments.get("order");
                // The test is made on the declared type IOrderBase, not on the concrete order
                // object. If that type is neither Parcelable nor Serializable, every call throws
                // UnsupportedOperationException, even though the constructor accepted the order.
                if (Parcelable.class.isAssignableFrom(IOrderBase.class) || order == null) {
                    result.putParcelable("order", Parcelable.class.cast(order));
                } else if (Serializable.class.isAssignableFrom(IOrderBase.class)) {
                    result.putSerializable("order", Serializable.class.cast(order));
                } else {
                    throw new UnsupportedOperationException(IOrderBase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }            if (arguments.containsKey("authorizedById")) {
                String authorizedById = (String) arguments.get("authorizedById");
                result.putString("authorizedById", authorizedById);
            }            if (arguments.containsKey("splitCheck")) {
                SplitCheck splitCheck = (SplitCheck) arguments.get("splitCheck");
                // A null split check passes the null test and goes into putParcelable as null,
                // whatever SplitCheck implements.
                if (Parcelable.class.isAssignableFrom(SplitCheck.class) || splitCheck == null) {
                    result.putParcelable("splitCheck", Parcelable.class.cast(splitCheck));
                } else if (Serializable.class.isAssignableFrom(SplitCheck.class)) {
                    result.putSerializable("splitCheck", Serializable.class.cast(splitCheck));
                } else {
                    throw new UnsupportedOperationException(SplitCheck.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }            if (arguments.containsKey("fromOrigin")) {
                String fromOrigin = (String) arguments.get("fromOrigin");
                // The fromOrigin check keeps this a non-null String.
                result.putString("fromOrigin", fromOrigin);
            }            if (arguments.containsKey("isFinishedOrderEdition")) {
                boolean isFinishedOrderEdition = (boolean) arguments.get("isFinishedOrderEdition");
                result.putBoolean("isFinishedOrderEdition", isFinishedOrderEdition);
            }            return result;
        }

        public boolean getPrintKitchen() {
            // Unboxing a missing value would throw NullPointerException. The constructor rules
            // that out by always storing this key.
            return (boolean) arguments.get("printKitchen");
        }

        @NonNull
        public IOrderBase getOrder() {
            // Returns the stored order reference, not a copy.
            return (IOrderBase) arguments.get("order");
        }

        @Nullable
        public String getAuthorizedById() {
            return (String) arguments.get("authorizedById");
        }

        @Nullable
        public SplitCheck getSplitCheck() {
            // Null when no split check was given.
            return (SplitCheck) arguments.get("splitCheck");
        }

        @NonNull
        public String getFromOrigin() {
            return (String) arguments.get("fromOrigin");
        }

        public boolean getIsFinishedOrderEdition() {
            // Unboxed like getPrintKitchen. The key is always stored because the setter and the
            // constructor take a primitive.
            return (boolean) arguments.get("isFinishedOrderEdition");
        }

        @Override
        public int getActionId() {
            // Action id for the payment screen.
            return R.id.action_orderAttributeFragmentV2_to_paymentFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOrderAttributeFragmentV2ToPaymentFragment that = (ActionOrderAttributeFragmentV2ToPaymentFragment) object;
            if (arguments.containsKey("printKitchen") != that.arguments.containsKey("printKitchen")) {
                return false;
            }
            // Compared as primitives after unboxing.
            if (getPrintKitchen() != that.getPrintKitchen()) {
                return false;
            }
            if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
                return false;
            }
            // Relies on the order type's equals, so two distinct order objects count as equal only
            // if that type says so.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Booleans fold in as 1 or 0, so with printKitchen true the first step gives 31 * 1 +
            // 1 = 32.
            result = 31 * result + (getPrintKitchen() ? 1 : 0);
            result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
            result = 31 * result + (getAuthorizedById() != null ? getAuthorizedById().hashCode() : 0);
            result = 31 * result + (getSplitCheck() != null ? getSplitCheck().hashCode() : 0);
            result = 31 * result + (getFromOrigin() != null ? getFromOrigin().hashCode() : 0);
            result = 31 * result + (getIsFinishedOrderEdition() ? 1 : 0);
            // The action id is folded in last, so directions with the same arguments but different
            // actions hash differently.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints every argument. The order is printed through its own toString.
            return "ActionOrderAttributeFragmentV2ToPaymentFragment(actionId=" + getActionId() + "){"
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
