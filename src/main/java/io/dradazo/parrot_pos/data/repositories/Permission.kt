/*
 * Lists the permissions a user can hold, each constant wrapping its string key. forValue maps a
 * key back to its constant, and text maps each constant to a string resource for display. Because
 * the enum is Parcelable, a constant can travel in Android bundles and intents.
 */
package io.dradazo.parrot_pos.data.repositories

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing code and the CREATOR for the enum.
 */
@Parcelize
enum class Permission(val value: String) : Parcelable {
	/**
	 * Each key has a namespace before the dot, such as pos, areaTable or payTerminal. The exact
	 * string must stay unchanged because forValue matches on it.
	 */
	ADMIN_PERMISSION("admin.store"),
	PIN_ACCESS("pos.pinAccess"),
	CREATE_ORDER("pos.orderCreate"),
	CANCEL_ORDER("pos.orderCancel"),
	REOPEN_ORDER("pos.orderReOpen"),
	FORCE_CLOSE_ORDER("pos.forceCloseOrders"),
	DISCOUNTS_APPLY("pos.applyDiscounts"),
	DISCOUNTS_RESTRICTED_APPLY("pos.applyRestrictedDiscounts"),
	ORDERS_VOID("pos.voidOrders"),
	ORDERS_SEE_OTHERS("pos.seeOrdersFromOtherUsers"),
	ORDER_ITEMS_VOID("pos.voidItems"),
	PAYMENTS_VOID("pos.voidPayment"),
	SERVICE_CHARGES_VOID("pos.voidServiceCharge"),
	CASH_REGISTER_CHANGE_STATE("pos.cashRegisterChangeState"),
	CASH_REGISTER_DEPOSIT("pos.cashRegisterDeposit"),
	CASH_REGISTER_WITHDRAWAL("pos.cashRegisterWithdrawal"),
	INTEGRATIONS_MANAGEMENT("pos.manageIntegrations"),
	CAN_CHANGE_USER_TO_ORDER_ACCOUNT("areaTable.canChangeUserToOrderAccount"),
	CAN_CHANGE_TABLE_ORDER_ACCOUNT("areaTable.canChangeTableToOrderAccount"),
	CAN_VIEW_AREA_TABLES("areaTable.canViewAreaTables"),
	CAN_VIEW_ORDERS_ACCOUNT("areaTable.canViewOrdersAccount"),
	CAN_VIEW_SETTINGS("areaTable.canViewSettings"),
	CAN_VIEW_CASH_FLOW("areaTable.canViewCashFlow"),
	CAN_VIEW_ORDERS("areaTable.canViewOrders"),
	TRANSFER_ITEMS("pos.transferItems"),
	CASH_REGISTER_TIP_REPORT("pos.cashRegisterTipReport"),
	REPRINT_COMMAND("pos.reprintCommand"),
	PAY_ACCESS("backoffice.payAccess"),
	/**
	 * PAY_ALL_TRANSACTIONS, PAY_ACCESS_PERMISSION and PAY_LOGIN_ACCESS use the payTerminal
	 * namespace, while PAY_ACCESS uses backoffice.
	 */
	PAY_ALL_TRANSACTIONS("payTerminal.canViewAllTransactions"),
	PAY_ACCESS_PERMISSION("payTerminal.terminalAccess"),
	PAY_LOGIN_ACCESS("payTerminal.loginAccess"),
	FORCE_CHECK_OUT_ALL_USERS("pos.forceCheckoutTimeAllUsers"),
	FINGERPRINT_REGISTRATION("pos.fingerPrintRegistration"),
	EDIT_ORDER("pos.orderEdit"),
	EDITED_PAYMENT_FINISHED_ORDERS("pos.editePaymentCloseOrders"),
	CREATE_PAYMENT("pos.createPayment"),
	REPRINT_TICKET("pos.reprintTicket"),
	ADD_REWARD_KEY("pos.canApplyGiftCertificate");

	companion object {
		/**
		 * Searches the constants in declaration order for an exact, case-sensitive match. An
		 * unknown or differently cased key makes firstOrNull return null, and the !! then throws a
		 * NullPointerException, so callers must pass only keys listed here.
		 */
		fun forValue(value: String): Permission =
			values().firstOrNull { it.value == value }!!
	}

	/**
	 * Resource id of the display title. The when is exhaustive, so adding a constant without a
	 * branch here fails compilation.
	 */
	val text: Int
		@StringRes get() = when (this) {
			ADMIN_PERMISSION -> io.dradazo.parrot_pos.R.string.permission_admin_title
			PIN_ACCESS -> io.dradazo.parrot_pos.R.string.permission_pin_access_title
			CREATE_ORDER -> io.dradazo.parrot_pos.R.string.permission_create_order_title
			CANCEL_ORDER -> io.dradazo.parrot_pos.R.string.permission_cancel_order_title
			REOPEN_ORDER -> io.dradazo.parrot_pos.R.string.permission_reopen_order_title
			FORCE_CLOSE_ORDER -> io.dradazo.parrot_pos.R.string.permission_force_close_order_title
			DISCOUNTS_APPLY -> io.dradazo.parrot_pos.R.string.permission_apply_discounts_apply_title
			DISCOUNTS_RESTRICTED_APPLY -> io.dradazo.parrot_pos.R.string.permission_restricted_discounts_apply_title
			ORDERS_VOID -> io.dradazo.parrot_pos.R.string.permission_order_void_title
			ORDERS_SEE_OTHERS -> io.dradazo.parrot_pos.R.string.permission_see_others_orders_title
			// ORDER_ITEMS_VOID is the one branch whose resource name lacks the permission_ prefix.
			ORDER_ITEMS_VOID -> io.dradazo.parrot_pos.R.string.items_void_title
			PAYMENTS_VOID -> io.dradazo.parrot_pos.R.string.permission_payment_void_title
			SERVICE_CHARGES_VOID -> io.dradazo.parrot_pos.R.string.permission_service_charge_void_title
			CASH_REGISTER_CHANGE_STATE -> io.dradazo.parrot_pos.R.string.permission_cash_register_change_state_title
			CASH_REGISTER_DEPOSIT -> io.dradazo.parrot_pos.R.string.permission_cash_register_deposit_title
			CASH_REGISTER_WITHDRAWAL -> io.dradazo.parrot_pos.R.string.permission_cash_register_withdrawal_title
			INTEGRATIONS_MANAGEMENT -> io.dradazo.parrot_pos.R.string.permission_integrations_management_title
			CAN_CHANGE_USER_TO_ORDER_ACCOUNT -> io.dradazo.parrot_pos.R.string.permission_can_change_user_to_order_account_title
			CAN_CHANGE_TABLE_ORDER_ACCOUNT -> io.dradazo.parrot_pos.R.string.permission_can_change_table_order_account_title
			CAN_VIEW_AREA_TABLES -> io.dradazo.parrot_pos.R.string.permission_can_view_area_tables_title
			CAN_VIEW_ORDERS_ACCOUNT -> io.dradazo.parrot_pos.R.string.permission_can_view_orders_account_title
			CAN_VIEW_SETTINGS -> io.dradazo.parrot_pos.R.string.permission_can_view_settings_title
			CAN_VIEW_CASH_FLOW -> io.dradazo.parrot_pos.R.string.permission_can_view_cash_flow_title
			CAN_VIEW_ORDERS -> io.dradazo.parrot_pos.R.string.permission_order_can_view_orders_title
			TRANSFER_ITEMS -> io.dradazo.parrot_pos.R.string.permission_transfer_items_title
			CASH_REGISTER_TIP_REPORT -> io.dradazo.parrot_pos.R.string.permission_cash_register_tip_report_title
			REPRINT_COMMAND -> io.dradazo.parrot_pos.R.string.permission_reprint_command_title
			PAY_ACCESS -> io.dradazo.parrot_pos.R.string.permission_pay_access_title
			PAY_ALL_TRANSACTIONS -> io.dradazo.parrot_pos.R.string.permission_pay_see_all_transactions_title
			// PAY_ACCESS_PERMISSION reuses the PIN_ACCESS title, so both show the same text.
			PAY_ACCESS_PERMISSION -> io.dradazo.parrot_pos.R.string.permission_pin_access_title
			PAY_LOGIN_ACCESS -> io.dradazo.parrot_pos.R.string.permission_pay_logged_access_title
			FORCE_CHECK_OUT_ALL_USERS -> io.dradazo.parrot_pos.R.string.permission_check_out_all_collabs_title
			FINGERPRINT_REGISTRATION -> io.dradazo.parrot_pos.R.string.permission_fingerprint_title
			EDIT_ORDER -> io.dradazo.parrot_pos.R.string.permission_edit_order_title
			EDITED_PAYMENT_FINISHED_ORDERS -> io.dradazo.parrot_pos.R.string.permission_edit_close_order_title
			CREATE_PAYMENT -> io.dradazo.parrot_pos.R.string.permission_create_payment_title
			REPRINT_TICKET -> io.dradazo.parrot_pos.R.string.permission_reprint_ticket_title
			ADD_REWARD_KEY -> io.dradazo.parrot_pos.R.string.permission_reward_key_title
		}

	/**
	 * Returns 0, meaning the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int = 0

}
