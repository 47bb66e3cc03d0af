/*
 * Resolves data-binding lookups for 119 layouts in three directions: from a layout resource id
 * plus root view to a binding object, from a tag string to a resource id, and from an integer id
 * to a name string. getDataBinder turns the resource id into a local id from 1 to 119 through
 * INTERNAL_LAYOUT_ID_LOOKUP, picks one of three helpers by that id, and the helper checks the
 * view's tag before building the binding class. getLayoutId and convertBrIdToString read static
 * tables held in two nested classes. collectDependencies supplies three more mappers from other
 * packages. Unknown ids give null or 0, while a known layout whose view has a missing or
 * unexpected tag throws.
 */
package io.dradazo.parrot_pos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.databinding.ActivityAlarmBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityCashierLinkBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityCloseCashierBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityDevicesOverviewBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityDiagnosticBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityFingerprintBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityHistoricalBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityItemAvailabilityBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityJoinOrderBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityLicenseCanceledBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityMainNetworkSettingsBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityMainPosBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityMoreSettingsBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityMultiCashierHelpBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityOnboardingBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityOpenCashierBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityOrderBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityPinBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivitySyncStatusBindingImpl;
import io.dradazo.parrot_pos.databinding.ActivityTipReportBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogCancelReasonBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogCloseCashierOpenOrdersBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogDownloadProgressBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentAmountPinBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentAuthorizationPinBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentConfirmBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentDeleteFingerprintBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentInputTextBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentOptionalConfirmationBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentTimeClockBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogFragmentTimeZoneBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogOpenCashierBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogOrderAttributeSplitCheckBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogParrotPayPaymentBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogProviderOrderCancelReasonBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogRestoreOrderBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogSendNotificationBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogShareShippingDataBindingImpl;
import io.dradazo.parrot_pos.databinding.DialogTipsBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemAreaFilterBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemAreaTitleBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemAvailabilityBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemAvailabilityFilterBrandMenuBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemAvailabilityV1BindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemCashierProviderOpenOrdersBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemChevronPaginationBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemDeviceFooterBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterAdditionalBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterBrandBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterOrderTypeBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterProviderBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemFilterStateBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemGroupInListBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemGroupInSelectionBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemHistoricalOrderInSearchBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemNumberPaginationBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemNumberPeopleCounterBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOptionInGroupListBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOptionInSelectionBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderChargesBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderInSearchBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderPaymentBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderPaymentCardBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemSelectablePaymentTypeNameBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemSettingOptionBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemSplitCheckAddCardBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemSplitCheckPaymentCardBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyItemTypeOrderBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyListItemDiscountUsageBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyListItemOrderItemInDetailBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyListItemServiceChargeBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyListItemServiceChargeFixedBindingImpl;
import io.dradazo.parrot_pos.databinding.EpoxyMenuItemProviderBindingImpl;
import io.dradazo.parrot_pos.databinding.FlipperItemBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentAlarmFullBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentAppUpdateBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentDiscountsBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentEaterDataBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentHistoricalAreaTableBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentIntegrationsBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityV1BindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityWarnBannerBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentMainPosBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentOrderAttributeBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentOrderAttributeDetailBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentOrderAttributeEaterDataBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentOrderAttributePaymentBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentOrderAttributeSplitCheckBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentOrderSearchBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentPaymentBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentPinBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentPrinterSetupBindingImpl;
import io.dradazo.parrot_pos.databinding.FragmentSettingsMenuBindingImpl;
import io.dradazo.parrot_pos.databinding.ItemEditableSplitCheckBindingImpl;
import io.dradazo.parrot_pos.databinding.LoginActivityBindingImpl;
import io.dradazo.parrot_pos.databinding.MenuItemCancelItemBindingImpl;
import io.dradazo.parrot_pos.databinding.MenuItemTextBindingImpl;
import io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBindingImpl;
import io.dradazo.parrot_pos.databinding.PresentationOrderBindingImpl;
import io.dradazo.parrot_pos.databinding.PresentationOrderSuccessBindingImpl;
import io.dradazo.parrot_pos.databinding.PresentationStandbyBindingImpl;
import io.dradazo.parrot_pos.databinding.SpinnerItemIdNameModelBindingImpl;
import io.dradazo.parrot_pos.databinding.SpinnerItemOrderTypeNameBindingImpl;
import io.dradazo.parrot_pos.databinding.SpinnerItemProviderCancelOrderReasonNameBindingImpl;
import io.dradazo.parrot_pos.databinding.SpinnerItemReasonNameBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewIntegrationsListItemBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewIntegrationsSwitchItemBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewOrderDetailBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewOrderDetailBindingLandImpl;
import io.dradazo.parrot_pos.databinding.ViewOrderDetailBindingSw600dpImpl;
import io.dradazo.parrot_pos.databinding.ViewPaginationNumberBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewPeopleCounterBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewPresentationImagesBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewTabWithBadgeBindingImpl;
import io.dradazo.parrot_pos.databinding.ViewWarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every method reads the static tables below or builds new objects, so all
 * instances behave alike and none needs setup beyond construction. Tables in the class body are
 * filled when the class is initialized. The two nested tables are filled on their first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids are contiguous from 1 to 119, in alphabetical order of layout name up to 116; the
   * printer screen's three layouts (117 to 119) came later and follow. A layout's
   * number decides which internalGetViewDataBinding helper holds its case, because each helper
   * covers a block of 50. Renumbering means moving cases between helpers to match. 0 is never
   * used, because the lookup returns 0 to mean "absent".
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;

  /**
   * Id 2, like every id from 1 to 50, gives (id - 1) / 50 = 0 in getDataBinder, so its case
   * belongs in internalGetViewDataBinding0. Each value must also be unique: two constants with one
   * value would be duplicate case labels in the helper holding both, and Java rejects that at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYCASHIERLINK = 2;

  private static final int LAYOUT_ACTIVITYCLOSECASHIER = 3;

  private static final int LAYOUT_ACTIVITYDEVICESOVERVIEW = 4;

  private static final int LAYOUT_ACTIVITYDIAGNOSTIC = 5;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 6;

  private static final int LAYOUT_ACTIVITYHISTORICAL = 7;

  private static final int LAYOUT_ACTIVITYITEMAVAILABILITY = 8;

  private static final int LAYOUT_ACTIVITYJOINORDER = 9;

  private static final int LAYOUT_ACTIVITYLICENSECANCELED = 10;

  private static final int LAYOUT_ACTIVITYMAINNETWORKSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYMAINPOS = 12;

  private static final int LAYOUT_ACTIVITYMORESETTINGS = 13;

  private static final int LAYOUT_ACTIVITYMULTICASHIERHELP = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYOPENCASHIER = 16;

  private static final int LAYOUT_ACTIVITYORDER = 17;

  private static final int LAYOUT_ACTIVITYPIN = 18;

  private static final int LAYOUT_ACTIVITYSYNCSTATUS = 19;

  private static final int LAYOUT_ACTIVITYTIPREPORT = 20;

  private static final int LAYOUT_DIALOGCANCELREASON = 21;

  private static final int LAYOUT_DIALOGCLOSECASHIEROPENORDERS = 22;

  private static final int LAYOUT_DIALOGDOWNLOADPROGRESS = 23;

  private static final int LAYOUT_DIALOGFRAGMENTAMOUNTPIN = 24;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHORIZATIONPIN = 25;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRM = 26;

  private static final int LAYOUT_DIALOGFRAGMENTDELETEFINGERPRINT = 27;

  private static final int LAYOUT_DIALOGFRAGMENTINPUTTEXT = 28;

  private static final int LAYOUT_DIALOGFRAGMENTOPTIONALCONFIRMATION = 29;

  private static final int LAYOUT_DIALOGFRAGMENTTIMECLOCK = 30;

  private static final int LAYOUT_DIALOGFRAGMENTTIMEZONE = 31;

  private static final int LAYOUT_DIALOGOPENCASHIER = 32;

  private static final int LAYOUT_DIALOGORDERATTRIBUTESPLITCHECK = 33;

  private static final int LAYOUT_DIALOGPARROTPAYPAYMENT = 34;

  private static final int LAYOUT_DIALOGPROVIDERORDERCANCELREASON = 35;

  private static final int LAYOUT_DIALOGRESTOREORDER = 36;

  private static final int LAYOUT_DIALOGSENDNOTIFICATION = 37;

  private static final int LAYOUT_DIALOGSHARESHIPPINGDATA = 38;

  private static final int LAYOUT_DIALOGTIPS = 39;

  private static final int LAYOUT_EPOXYITEMAREAFILTER = 40;

  private static final int LAYOUT_EPOXYITEMAREATITLE = 41;

  private static final int LAYOUT_EPOXYITEMAVAILABILITY = 42;

  private static final int LAYOUT_EPOXYITEMAVAILABILITYFILTERBRANDMENU = 43;

  private static final int LAYOUT_EPOXYITEMAVAILABILITYV1 = 44;

  private static final int LAYOUT_EPOXYITEMCASHIERPROVIDEROPENORDERS = 45;

  private static final int LAYOUT_EPOXYITEMCHEVRONPAGINATION = 46;

  private static final int LAYOUT_EPOXYITEMDEVICEFOOTER = 47;

  private static final int LAYOUT_EPOXYITEMFILTERADDITIONAL = 48;

  private static final int LAYOUT_EPOXYITEMFILTERBRAND = 49;

  /**
   * Id 50 is the last id in the first block, because integer division gives (50 - 1) / 50 = 49 /
   * 50 = 0. Its case is therefore the final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EPOXYITEMFILTERORDERTYPE = 50;

  /**
   * Id 51 starts the second block, since (51 - 1) / 50 = 1, so its case is the first in
   * internalGetViewDataBinding1. If its case sat in the first helper instead, getDataBinder would
   * send id 51 to a switch that lacks it, and the call would return null.
   */
  private static final int LAYOUT_EPOXYITEMFILTERPROVIDER = 51;

  private static final int LAYOUT_EPOXYITEMFILTERSTATE = 52;

  private static final int LAYOUT_EPOXYITEMGROUPINLIST = 53;

  private static final int LAYOUT_EPOXYITEMGROUPINSELECTION = 54;

  private static final int LAYOUT_EPOXYITEMHISTORICALORDERINSEARCH = 55;

  private static final int LAYOUT_EPOXYITEMNUMBERPAGINATION = 56;

  private static final int LAYOUT_EPOXYITEMNUMBERPEOPLECOUNTER = 57;

  private static final int LAYOUT_EPOXYITEMOPTIONINGROUPLIST = 58;

  private static final int LAYOUT_EPOXYITEMOPTIONINSELECTION = 59;

  private static final int LAYOUT_EPOXYITEMORDER = 60;

  private static final int LAYOUT_EPOXYITEMORDERCHARGES = 61;

  private static final int LAYOUT_EPOXYITEMORDERINSEARCH = 62;

  private static final int LAYOUT_EPOXYITEMORDERPAYMENT = 63;

  private static final int LAYOUT_EPOXYITEMORDERPAYMENTCARD = 64;

  private static final int LAYOUT_EPOXYITEMSELECTABLEPAYMENTTYPENAME = 65;

  private static final int LAYOUT_EPOXYITEMSETTINGOPTION = 66;

  private static final int LAYOUT_EPOXYITEMSPLITCHECKADDCARD = 67;

  private static final int LAYOUT_EPOXYITEMSPLITCHECKPAYMENTCARD = 68;

  private static final int LAYOUT_EPOXYITEMTYPEORDER = 69;

  private static final int LAYOUT_EPOXYLISTITEMDISCOUNTUSAGE = 70;

  private static final int LAYOUT_EPOXYLISTITEMORDERITEMINDETAIL = 71;

  private static final int LAYOUT_EPOXYLISTITEMSERVICECHARGE = 72;

  private static final int LAYOUT_EPOXYLISTITEMSERVICECHARGEFIXED = 73;

  private static final int LAYOUT_EPOXYMENUITEMPROVIDER = 74;

  private static final int LAYOUT_FLIPPERITEM = 75;

  private static final int LAYOUT_FRAGMENTALARMFULL = 76;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 77;

  private static final int LAYOUT_FRAGMENTDISCOUNTS = 78;

  private static final int LAYOUT_FRAGMENTEATERDATA = 79;

  private static final int LAYOUT_FRAGMENTHISTORICALAREATABLE = 80;

  private static final int LAYOUT_FRAGMENTINTEGRATIONS = 81;

  private static final int LAYOUT_FRAGMENTITEMAVAILABILITY = 82;

  private static final int LAYOUT_FRAGMENTITEMAVAILABILITYBANNER = 83;

  private static final int LAYOUT_FRAGMENTITEMAVAILABILITYV1 = 84;

  private static final int LAYOUT_FRAGMENTITEMAVAILABILITYWARNBANNER = 85;

  private static final int LAYOUT_FRAGMENTMAINPOS = 86;

  private static final int LAYOUT_FRAGMENTORDERATTRIBUTE = 87;

  private static final int LAYOUT_FRAGMENTORDERATTRIBUTEDETAIL = 88;

  private static final int LAYOUT_FRAGMENTORDERATTRIBUTEEATERDATA = 89;

  private static final int LAYOUT_FRAGMENTORDERATTRIBUTEPAYMENT = 90;

  private static final int LAYOUT_FRAGMENTORDERATTRIBUTESPLITCHECK = 91;

  private static final int LAYOUT_FRAGMENTORDERSEARCH = 92;

  private static final int LAYOUT_FRAGMENTPAYMENT = 93;

  private static final int LAYOUT_FRAGMENTPIN = 94;

  private static final int LAYOUT_FRAGMENTPRINTERSETUP = 95;

  private static final int LAYOUT_FRAGMENTSETTINGSMENU = 96;

  private static final int LAYOUT_ITEMEDITABLESPLITCHECK = 97;

  private static final int LAYOUT_LOGINACTIVITY = 98;

  private static final int LAYOUT_MENUITEMCANCELITEM = 99;

  /**
   * Id 100 is the last id of block 1, since 99 / 50 = 1. MENUITEMTEXT's case therefore closes
   * internalGetViewDataBinding1, and the next id, 101, moves to block 2.
   */
  private static final int LAYOUT_MENUITEMTEXT = 100;

  /**
   * Id 101 gives 100 / 50 = 2 and opens internalGetViewDataBinding2. That helper also receives
   * every later id up to 150.
   */
  private static final int LAYOUT_ONBOARDINGDOWNLOADINGPROGRESS = 101;

  private static final int LAYOUT_PRESENTATIONORDER = 102;

  private static final int LAYOUT_PRESENTATIONORDERSUCCESS = 103;

  private static final int LAYOUT_PRESENTATIONSTANDBY = 104;

  private static final int LAYOUT_SPINNERITEMIDNAMEMODEL = 105;

  private static final int LAYOUT_SPINNERITEMORDERTYPENAME = 106;

  private static final int LAYOUT_SPINNERITEMPROVIDERCANCELORDERREASONNAME = 107;

  private static final int LAYOUT_SPINNERITEMREASONNAME = 108;

  private static final int LAYOUT_VIEWINTEGRATIONSLISTITEM = 109;

  private static final int LAYOUT_VIEWINTEGRATIONSSWITCHITEM = 110;

  /**
   * Id 111 is the one layout with three tag variants. A single local id serves all three, because
   * INTERNAL_LAYOUT_ID_LOOKUP holds one resource id for this layout. The variant is told apart by
   * tag inside internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWORDERDETAIL = 111;

  private static final int LAYOUT_VIEWPAGINATIONNUMBER = 112;

  private static final int LAYOUT_VIEWPEOPLECOUNTER = 113;

  private static final int LAYOUT_VIEWPRESENTATIONIMAGES = 114;

  private static final int LAYOUT_VIEWTABWITHBADGE = 115;

  /**
   * Id 116 ends the alphabetical run. The three ids after it continue the numbering with no gap,
   * so the count of 119 still matches the capacities given to the lookup tables.
   */
  private static final int LAYOUT_VIEWWARNING = 116;

  /**
   * Ids 117 to 119 each give (id - 1) / 50 = 2; for example 116 / 50 = 2. Their cases therefore
   * sit at the end of internalGetViewDataBinding2 even though their names break the name order. A
   * layout added after these would take 120 and still land in block 2.
   */
  private static final int LAYOUT_FRAGMENTPOSPRINTERS = 117;

  private static final int LAYOUT_EPOXYPRINTERLISTITEM = 118;

  /**
   * 119 is the highest local id and equals the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP. SparseIntArray grows past its initial capacity on its own, so a
   * 120th layout needs attention to the block arithmetic and its case, not to this number.
   */
  private static final int LAYOUT_EPOXYITEMBRANDINPRINTER = 119;

  /**
   * Capacity 119 is one entry per local layout constant. Every constant must be put here, or its
   * layout is treated as unknown and getDataBinder returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put maps a resource id from R.layout to one local id. SparseIntArray.put replaces an
    // existing key, so listing one resource id twice keeps only the later local id. Listing two
    // resource ids with one local id sends both to the same case and its tag check. The static
    // block runs once at class initialization, so the table is full before the first getDataBinder
    // call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_link, LAYOUT_ACTIVITYCASHIERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_cashier, LAYOUT_ACTIVITYCLOSECASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_overview, LAYOUT_ACTIVITYDEVICESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnostic, LAYOUT_ACTIVITYDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical, LAYOUT_ACTIVITYHISTORICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_availability, LAYOUT_ACTIVITYITEMAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_order, LAYOUT_ACTIVITYJOINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_canceled, LAYOUT_ACTIVITYLICENSECANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_network_settings, LAYOUT_ACTIVITYMAINNETWORKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pos, LAYOUT_ACTIVITYMAINPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_settings, LAYOUT_ACTIVITYMORESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_cashier_help, LAYOUT_ACTIVITYMULTICASHIERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_cashier, LAYOUT_ACTIVITYOPENCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_status, LAYOUT_ACTIVITYSYNCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip_report, LAYOUT_ACTIVITYTIPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_reason, LAYOUT_DIALOGCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_cashier_open_orders, LAYOUT_DIALOGCLOSECASHIEROPENORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_progress, LAYOUT_DIALOGDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_amount_pin, LAYOUT_DIALOGFRAGMENTAMOUNTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_authorization_pin, LAYOUT_DIALOGFRAGMENTAUTHORIZATIONPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_confirm, LAYOUT_DIALOGFRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delete_fingerprint, LAYOUT_DIALOGFRAGMENTDELETEFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_input_text, LAYOUT_DIALOGFRAGMENTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_optional_confirmation, LAYOUT_DIALOGFRAGMENTOPTIONALCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_time_clock, LAYOUT_DIALOGFRAGMENTTIMECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_time_zone, LAYOUT_DIALOGFRAGMENTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_cashier, LAYOUT_DIALOGOPENCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_attribute_split_check, LAYOUT_DIALOGORDERATTRIBUTESPLITCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parrot_pay_payment, LAYOUT_DIALOGPARROTPAYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_provider_order_cancel_reason, LAYOUT_DIALOGPROVIDERORDERCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_order, LAYOUT_DIALOGRESTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_notification, LAYOUT_DIALOGSENDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_shipping_data, LAYOUT_DIALOGSHARESHIPPINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_area_filter, LAYOUT_EPOXYITEMAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_area_title, LAYOUT_EPOXYITEMAREATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_availability, LAYOUT_EPOXYITEMAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_availability_filter_brand_menu, LAYOUT_EPOXYITEMAVAILABILITYFILTERBRANDMENU);
    // The v1 layout is a separate layout with its own resource id and local id 44. It is not a
    // qualified variant like view_order_detail's, so it gets its own put here and its own case in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_availability_v1, LAYOUT_EPOXYITEMAVAILABILITYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_cashier_provider_open_orders, LAYOUT_EPOXYITEMCASHIERPROVIDEROPENORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_chevron_pagination, LAYOUT_EPOXYITEMCHEVRONPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_device_footer, LAYOUT_EPOXYITEMDEVICEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_filter_additional, LAYOUT_EPOXYITEMFILTERADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_filter_brand, LAYOUT_EPOXYITEMFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_filter_order_type, LAYOUT_EPOXYITEMFILTERORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_filter_provider, LAYOUT_EPOXYITEMFILTERPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_filter_state, LAYOUT_EPOXYITEMFILTERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_group_in_list, LAYOUT_EPOXYITEMGROUPINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_group_in_selection, LAYOUT_EPOXYITEMGROUPINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_historical_order_in_search, LAYOUT_EPOXYITEMHISTORICALORDERINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_number_pagination, LAYOUT_EPOXYITEMNUMBERPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_number_people_counter, LAYOUT_EPOXYITEMNUMBERPEOPLECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_option_in_group_list, LAYOUT_EPOXYITEMOPTIONINGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_option_in_selection, LAYOUT_EPOXYITEMOPTIONINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_order, LAYOUT_EPOXYITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_order_charges, LAYOUT_EPOXYITEMORDERCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_order_in_search, LAYOUT_EPOXYITEMORDERINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_order_payment, LAYOUT_EPOXYITEMORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_order_payment_card, LAYOUT_EPOXYITEMORDERPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_selectable_payment_type_name, LAYOUT_EPOXYITEMSELECTABLEPAYMENTTYPENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_setting_option, LAYOUT_EPOXYITEMSETTINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_split_check_add_card, LAYOUT_EPOXYITEMSPLITCHECKADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_split_check_payment_card, LAYOUT_EPOXYITEMSPLITCHECKPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_type_order, LAYOUT_EPOXYITEMTYPEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_list_item_discount_usage, LAYOUT_EPOXYLISTITEMDISCOUNTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_list_item_order_item_in_detail, LAYOUT_EPOXYLISTITEMORDERITEMINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_list_item_service_charge, LAYOUT_EPOXYLISTITEMSERVICECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_list_item_service_charge_fixed, LAYOUT_EPOXYLISTITEMSERVICECHARGEFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_menu_item_provider, LAYOUT_EPOXYMENUITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flipper_item, LAYOUT_FLIPPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_full, LAYOUT_FRAGMENTALARMFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts, LAYOUT_FRAGMENTDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eater_data, LAYOUT_FRAGMENTEATERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_area_table, LAYOUT_FRAGMENTHISTORICALAREATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integrations, LAYOUT_FRAGMENTINTEGRATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_availability, LAYOUT_FRAGMENTITEMAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_availability_banner, LAYOUT_FRAGMENTITEMAVAILABILITYBANNER);
    // Like the epoxy v1 layout, this is a separate layout. Its local id is 84, which gives 83 / 50
    // = 1, so its case is in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_availability_v1, LAYOUT_FRAGMENTITEMAVAILABILITYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_availability_warn_banner, LAYOUT_FRAGMENTITEMAVAILABILITYWARNBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_pos, LAYOUT_FRAGMENTMAINPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_attribute, LAYOUT_FRAGMENTORDERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_attribute_detail, LAYOUT_FRAGMENTORDERATTRIBUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_attribute_eater_data, LAYOUT_FRAGMENTORDERATTRIBUTEEATERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_attribute_payment, LAYOUT_FRAGMENTORDERATTRIBUTEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_attribute_split_check, LAYOUT_FRAGMENTORDERATTRIBUTESPLITCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_search, LAYOUT_FRAGMENTORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_setup, LAYOUT_FRAGMENTPRINTERSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_menu, LAYOUT_FRAGMENTSETTINGSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editable_split_check, LAYOUT_ITEMEDITABLESPLITCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_cancel_item, LAYOUT_MENUITEMCANCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_text, LAYOUT_MENUITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_downloading_progress, LAYOUT_ONBOARDINGDOWNLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presentation_order, LAYOUT_PRESENTATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presentation_order_success, LAYOUT_PRESENTATIONORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presentation_standby, LAYOUT_PRESENTATIONSTANDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_id_name_model, LAYOUT_SPINNERITEMIDNAMEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_order_type_name, LAYOUT_SPINNERITEMORDERTYPENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_provider_cancel_order_reason_name, LAYOUT_SPINNERITEMPROVIDERCANCELORDERREASONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_reason_name, LAYOUT_SPINNERITEMREASONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_integrations_list_item, LAYOUT_VIEWINTEGRATIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_integrations_switch_item, LAYOUT_VIEWINTEGRATIONSSWITCHITEM);
    // view_order_detail gets one entry even though it has three tag variants. Resource-qualified
    // alternatives of one layout share a single R.layout id, so this table cannot tell them apart
    // and does not need to. internalGetViewDataBinding2 separates them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail, LAYOUT_VIEWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pagination_number, LAYOUT_VIEWPAGINATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_people_counter, LAYOUT_VIEWPEOPLECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_presentation_images, LAYOUT_VIEWPRESENTATIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_with_badge, LAYOUT_VIEWTABWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_warning, LAYOUT_VIEWWARNING);
    // The three printer layouts are put after view_warning rather than in name order. Put order
    // has no effect, because SparseIntArray keeps its keys sorted by resource id whatever order
    // they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pos_printers, LAYOUT_FRAGMENTPOSPRINTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_printer_list_item, LAYOUT_EPOXYPRINTERLISTITEM);
    // With this put the table holds 119 keys. That matches the 119 cases across the three helpers,
    // which hold 50, 50 and 19.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_brand_in_printer, LAYOUT_EPOXYITEMBRANDINPRINTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of add calls below, so the list does not resize while it is
    // filled. Adding a dependency means another add call, and this number can be raised to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list order is the order of these adds: the androidx base adapters mapper first, then the
    // Epoxy library's mapper, then the mapper from the arch package. Each call creates new mapper
    // instances rather than sharing them between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new io.dradazo.arch.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id plus its root view into a binding. It maps the resource id to a
   * local id, where 0 means the layout is not listed, checks that the tag is non-null, picks a
   * helper with (local - 1) / 50, and the helper compares the tag and builds the binding. Example:
   * R.layout.fragment_pin maps to 94, and (94 - 1) / 50 = 1. internalGetViewDataBinding1 then
   * matches LAYOUT_FRAGMENTPIN, and the tag "layout/fragment_pin_0" yields a new
   * FragmentPinBindingImpl. Each successful call returns a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put, including one for a layout handled by a dependency mapper,
    // comes back as 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read only inside this branch. An unknown layout with an untagged view
    // therefore gets null rather than the exception below.
    if(localizedLayoutId > 0) {
      // getTag is called once here, and the same object is handed to the helper. The helper
      // therefore compares exactly the value that was checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here before any helper runs. A tag that is present but wrong fails
        // later with IllegalArgumentException, a subclass of RuntimeException, and that message
        // names the layout and the tag received.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is 0, 1 or 2 for the ids 1 to 119. For example, id 50 gives (49)/50 = 0, id 51
      // gives 1, and id 101 gives 2. An id above 150 would give 3, match no case, and fall through
      // to return null. Growing past 150 layouts needs a fourth helper and a case here.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50 reach internalGetViewDataBinding0, which has a case for each of them. This
          // branch therefore ends in a binding or an exception and never reaches the null at the
          // end.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100 go to internalGetViewDataBinding1, whose 50 cases cover that range one
          // for one. For example, LAYOUT_EPOXYITEMORDER is 60 and gives 59 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150 would all come here, but cases exist only up to 119. An id from 120 to
          // 150 would reach internalGetViewDataBinding2 and get that helper's null return.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the id. Unknown layouts never raise an exception
    // here; exceptions come only from a known layout whose view has a bad tag.
    return null;
  }

  /**
   * Every case has the same shape: an exact tag match builds the binding from the component and
   * view, and any other tag throws. Only ids 1 to 50 have cases here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch labels are the LAYOUT_ constants. A constant renumbered outside 1 to 50 would
    // still compile here, but getDataBinder would route it to another helper, so this case would
    // never be reached.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYALARM: {
        // String.equals on the literal is false for any tag that is not an equal String, including
        // a tag that is not a String at all. Such a tag ends in the exception below rather than a
        // ClassCastException.
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        // The message names the layout and appends the tag through string concatenation, which
        // uses the tag's toString. A tag from another layout, such as "layout/activity_pin_0",
        // therefore appears verbatim.
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHIERLINK: {
        if ("layout/activity_cashier_link_0".equals(tag)) {
          return new ActivityCashierLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashier_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSECASHIER: {
        if ("layout/activity_close_cashier_0".equals(tag)) {
          return new ActivityCloseCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESOVERVIEW: {
        if ("layout/activity_devices_overview_0".equals(tag)) {
          return new ActivityDevicesOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSTIC: {
        if ("layout/activity_diagnostic_0".equals(tag)) {
          return new ActivityDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnostic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_fingerprint_0".equals(tag)) {
          return new ActivityFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORICAL: {
        if ("layout/activity_historical_0".equals(tag)) {
          return new ActivityHistoricalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_historical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMAVAILABILITY: {
        if ("layout/activity_item_availability_0".equals(tag)) {
          return new ActivityItemAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINORDER: {
        if ("layout/activity_join_order_0".equals(tag)) {
          return new ActivityJoinOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSECANCELED: {
        if ("layout/activity_license_canceled_0".equals(tag)) {
          return new ActivityLicenseCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNETWORKSETTINGS: {
        if ("layout/activity_main_network_settings_0".equals(tag)) {
          return new ActivityMainNetworkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_network_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPOS: {
        if ("layout/activity_main_pos_0".equals(tag)) {
          return new ActivityMainPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORESETTINGS: {
        if ("layout/activity_more_settings_0".equals(tag)) {
          return new ActivityMoreSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTICASHIERHELP: {
        if ("layout/activity_multi_cashier_help_0".equals(tag)) {
          return new ActivityMultiCashierHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_cashier_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENCASHIER: {
        if ("layout/activity_open_cashier_0".equals(tag)) {
          return new ActivityOpenCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIN: {
        if ("layout/activity_pin_0".equals(tag)) {
          return new ActivityPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCSTATUS: {
        if ("layout/activity_sync_status_0".equals(tag)) {
          return new ActivitySyncStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIPREPORT: {
        if ("layout/activity_tip_report_0".equals(tag)) {
          return new ActivityTipReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tip_report is invalid. Received: " + tag);
      }
      // This is the first dialog layout, id 21. All dialog ids from 21 to 39 stay in this helper,
      // since 38 / 50 = 0.
      case  LAYOUT_DIALOGCANCELREASON: {
        if ("layout/dialog_cancel_reason_0".equals(tag)) {
          return new DialogCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOSECASHIEROPENORDERS: {
        if ("layout/dialog_close_cashier_open_orders_0".equals(tag)) {
          return new DialogCloseCashierOpenOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_cashier_open_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADPROGRESS: {
        if ("layout/dialog_download_progress_0".equals(tag)) {
          return new DialogDownloadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTAMOUNTPIN: {
        if ("layout/dialog_fragment_amount_pin_0".equals(tag)) {
          return new DialogFragmentAmountPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_amount_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTAUTHORIZATIONPIN: {
        if ("layout/dialog_fragment_authorization_pin_0".equals(tag)) {
          return new DialogFragmentAuthorizationPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_authorization_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONFIRM: {
        if ("layout/dialog_fragment_confirm_0".equals(tag)) {
          return new DialogFragmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDELETEFINGERPRINT: {
        if ("layout/dialog_fragment_delete_fingerprint_0".equals(tag)) {
          return new DialogFragmentDeleteFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_delete_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINPUTTEXT: {
        if ("layout/dialog_fragment_input_text_0".equals(tag)) {
          return new DialogFragmentInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOPTIONALCONFIRMATION: {
        if ("layout/dialog_fragment_optional_confirmation_0".equals(tag)) {
          return new DialogFragmentOptionalConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_optional_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIMECLOCK: {
        if ("layout/dialog_fragment_time_clock_0".equals(tag)) {
          return new DialogFragmentTimeClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_time_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIMEZONE: {
        if ("layout/dialog_fragment_time_zone_0".equals(tag)) {
          return new DialogFragmentTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENCASHIER: {
        if ("layout/dialog_open_cashier_0".equals(tag)) {
          return new DialogOpenCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERATTRIBUTESPLITCHECK: {
        if ("layout/dialog_order_attribute_split_check_0".equals(tag)) {
          return new DialogOrderAttributeSplitCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_attribute_split_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARROTPAYPAYMENT: {
        if ("layout/dialog_parrot_pay_payment_0".equals(tag)) {
          return new DialogParrotPayPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parrot_pay_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROVIDERORDERCANCELREASON: {
        if ("layout/dialog_provider_order_cancel_reason_0".equals(tag)) {
          return new DialogProviderOrderCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_provider_order_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESTOREORDER: {
        if ("layout/dialog_restore_order_0".equals(tag)) {
          return new DialogRestoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restore_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDNOTIFICATION: {
        if ("layout/dialog_send_notification_0".equals(tag)) {
          return new DialogSendNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESHIPPINGDATA: {
        if ("layout/dialog_share_shipping_data_0".equals(tag)) {
          return new DialogShareShippingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_shipping_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      // The epoxy_item layouts start at id 40 and span two helpers. Ids 40 to 50 are cases here,
      // and 51 onward continue in internalGetViewDataBinding1, so finding one of them can mean
      // checking both helpers.
      case  LAYOUT_EPOXYITEMAREAFILTER: {
        if ("layout/epoxy_item_area_filter_0".equals(tag)) {
          return new EpoxyItemAreaFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_area_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMAREATITLE: {
        if ("layout/epoxy_item_area_title_0".equals(tag)) {
          return new EpoxyItemAreaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_area_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMAVAILABILITY: {
        if ("layout/epoxy_item_availability_0".equals(tag)) {
          return new EpoxyItemAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMAVAILABILITYFILTERBRANDMENU: {
        if ("layout/epoxy_item_availability_filter_brand_menu_0".equals(tag)) {
          return new EpoxyItemAvailabilityFilterBrandMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_availability_filter_brand_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMAVAILABILITYV1: {
        if ("layout/epoxy_item_availability_v1_0".equals(tag)) {
          return new EpoxyItemAvailabilityV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_availability_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMCASHIERPROVIDEROPENORDERS: {
        if ("layout/epoxy_item_cashier_provider_open_orders_0".equals(tag)) {
          return new EpoxyItemCashierProviderOpenOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_cashier_provider_open_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMCHEVRONPAGINATION: {
        if ("layout/epoxy_item_chevron_pagination_0".equals(tag)) {
          return new EpoxyItemChevronPaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_chevron_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMDEVICEFOOTER: {
        if ("layout/epoxy_item_device_footer_0".equals(tag)) {
          return new EpoxyItemDeviceFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_device_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMFILTERADDITIONAL: {
        if ("layout/epoxy_item_filter_additional_0".equals(tag)) {
          return new EpoxyItemFilterAdditionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_filter_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMFILTERBRAND: {
        if ("layout/epoxy_item_filter_brand_0".equals(tag)) {
          return new EpoxyItemFilterBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_filter_brand is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper. The next layout by name,
      // epoxy_item_filter_provider, is id 51 and lives in internalGetViewDataBinding1.
      case  LAYOUT_EPOXYITEMFILTERORDERTYPE: {
        if ("layout/epoxy_item_filter_order_type_0".equals(tag)) {
          return new EpoxyItemFilterOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_filter_order_type is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, since each id in that range has a case above that
    // either returns or throws.
    return null;
  }

  /**
   * Uses the same case shape as internalGetViewDataBinding0 and covers local ids 51 to 100, from
   * LAYOUT_EPOXYITEMFILTERPROVIDER to LAYOUT_MENUITEMTEXT.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Any id routed here that is not one of these labels returns null after the switch rather than
    // throwing.
    switch(localizedLayoutId) {
      // Id 51 gives (51 - 1) / 50 = 1, making it the first id routed to this helper.
      case  LAYOUT_EPOXYITEMFILTERPROVIDER: {
        if ("layout/epoxy_item_filter_provider_0".equals(tag)) {
          return new EpoxyItemFilterProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_filter_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMFILTERSTATE: {
        if ("layout/epoxy_item_filter_state_0".equals(tag)) {
          return new EpoxyItemFilterStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_filter_state is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMGROUPINLIST: {
        if ("layout/epoxy_item_group_in_list_0".equals(tag)) {
          return new EpoxyItemGroupInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_group_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMGROUPINSELECTION: {
        if ("layout/epoxy_item_group_in_selection_0".equals(tag)) {
          return new EpoxyItemGroupInSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_group_in_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMHISTORICALORDERINSEARCH: {
        if ("layout/epoxy_item_historical_order_in_search_0".equals(tag)) {
          return new EpoxyItemHistoricalOrderInSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_historical_order_in_search is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMNUMBERPAGINATION: {
        if ("layout/epoxy_item_number_pagination_0".equals(tag)) {
          return new EpoxyItemNumberPaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_number_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMNUMBERPEOPLECOUNTER: {
        if ("layout/epoxy_item_number_people_counter_0".equals(tag)) {
          return new EpoxyItemNumberPeopleCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_number_people_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMOPTIONINGROUPLIST: {
        if ("layout/epoxy_item_option_in_group_list_0".equals(tag)) {
          return new EpoxyItemOptionInGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_option_in_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMOPTIONINSELECTION: {
        if ("layout/epoxy_item_option_in_selection_0".equals(tag)) {
          return new EpoxyItemOptionInSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_option_in_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMORDER: {
        if ("layout/epoxy_item_order_0".equals(tag)) {
          return new EpoxyItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMORDERCHARGES: {
        if ("layout/epoxy_item_order_charges_0".equals(tag)) {
          return new EpoxyItemOrderChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_order_charges is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMORDERINSEARCH: {
        if ("layout/epoxy_item_order_in_search_0".equals(tag)) {
          return new EpoxyItemOrderInSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_order_in_search is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMORDERPAYMENT: {
        if ("layout/epoxy_item_order_payment_0".equals(tag)) {
          return new EpoxyItemOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMORDERPAYMENTCARD: {
        if ("layout/epoxy_item_order_payment_card_0".equals(tag)) {
          return new EpoxyItemOrderPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_order_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMSELECTABLEPAYMENTTYPENAME: {
        if ("layout/epoxy_item_selectable_payment_type_name_0".equals(tag)) {
          return new EpoxyItemSelectablePaymentTypeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_selectable_payment_type_name is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMSETTINGOPTION: {
        if ("layout/epoxy_item_setting_option_0".equals(tag)) {
          return new EpoxyItemSettingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_setting_option is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMSPLITCHECKADDCARD: {
        if ("layout/epoxy_item_split_check_add_card_0".equals(tag)) {
          return new EpoxyItemSplitCheckAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_split_check_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMSPLITCHECKPAYMENTCARD: {
        if ("layout/epoxy_item_split_check_payment_card_0".equals(tag)) {
          return new EpoxyItemSplitCheckPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_split_check_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMTYPEORDER: {
        if ("layout/epoxy_item_type_order_0".equals(tag)) {
          return new EpoxyItemTypeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_type_order is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLISTITEMDISCOUNTUSAGE: {
        if ("layout/epoxy_list_item_discount_usage_0".equals(tag)) {
          return new EpoxyListItemDiscountUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_list_item_discount_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLISTITEMORDERITEMINDETAIL: {
        if ("layout/epoxy_list_item_order_item_in_detail_0".equals(tag)) {
          return new EpoxyListItemOrderItemInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_list_item_order_item_in_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLISTITEMSERVICECHARGE: {
        if ("layout/epoxy_list_item_service_charge_0".equals(tag)) {
          return new EpoxyListItemServiceChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_list_item_service_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLISTITEMSERVICECHARGEFIXED: {
        if ("layout/epoxy_list_item_service_charge_fixed_0".equals(tag)) {
          return new EpoxyListItemServiceChargeFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_list_item_service_charge_fixed is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYMENUITEMPROVIDER: {
        if ("layout/epoxy_menu_item_provider_0".equals(tag)) {
          return new EpoxyMenuItemProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_menu_item_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIPPERITEM: {
        if ("layout/flipper_item_0".equals(tag)) {
          return new FlipperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flipper_item is invalid. Received: " + tag);
      }
      // The fragment layouts run from 76 to 96 and all fall in this helper, since 75 / 50 and 95 /
      // 50 both give 1.
      case  LAYOUT_FRAGMENTALARMFULL: {
        if ("layout/fragment_alarm_full_0".equals(tag)) {
          return new FragmentAlarmFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_full is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPUPDATE: {
        if ("layout/fragment_app_update_0".equals(tag)) {
          return new FragmentAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTS: {
        if ("layout/fragment_discounts_0".equals(tag)) {
          return new FragmentDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEATERDATA: {
        if ("layout/fragment_eater_data_0".equals(tag)) {
          return new FragmentEaterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eater_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORICALAREATABLE: {
        if ("layout/fragment_historical_area_table_0".equals(tag)) {
          return new FragmentHistoricalAreaTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_historical_area_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONS: {
        if ("layout/fragment_integrations_0".equals(tag)) {
          return new FragmentIntegrationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAVAILABILITY: {
        if ("layout/fragment_item_availability_0".equals(tag)) {
          return new FragmentItemAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAVAILABILITYBANNER: {
        if ("layout/fragment_item_availability_banner_0".equals(tag)) {
          return new FragmentItemAvailabilityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_availability_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAVAILABILITYV1: {
        if ("layout/fragment_item_availability_v1_0".equals(tag)) {
          return new FragmentItemAvailabilityV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_availability_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAVAILABILITYWARNBANNER: {
        if ("layout/fragment_item_availability_warn_banner_0".equals(tag)) {
          return new FragmentItemAvailabilityWarnBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_availability_warn_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPOS: {
        if ("layout/fragment_main_pos_0".equals(tag)) {
          return new FragmentMainPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERATTRIBUTE: {
        if ("layout/fragment_order_attribute_0".equals(tag)) {
          return new FragmentOrderAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERATTRIBUTEDETAIL: {
        if ("layout/fragment_order_attribute_detail_0".equals(tag)) {
          return new FragmentOrderAttributeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_attribute_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERATTRIBUTEEATERDATA: {
        if ("layout/fragment_order_attribute_eater_data_0".equals(tag)) {
          return new FragmentOrderAttributeEaterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_attribute_eater_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERATTRIBUTEPAYMENT: {
        if ("layout/fragment_order_attribute_payment_0".equals(tag)) {
          return new FragmentOrderAttributePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_attribute_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERATTRIBUTESPLITCHECK: {
        if ("layout/fragment_order_attribute_split_check_0".equals(tag)) {
          return new FragmentOrderAttributeSplitCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_attribute_split_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSEARCH: {
        if ("layout/fragment_order_search_0".equals(tag)) {
          return new FragmentOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIN: {
        if ("layout/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      // fragment_printer_setup is id 95 in this helper. fragment_pos_printers would sort between
      // fragment_pin and fragment_printer_setup by name, but it is id 117 and sits in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPRINTERSETUP: {
        if ("layout/fragment_printer_setup_0".equals(tag)) {
          return new FragmentPrinterSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSMENU: {
        if ("layout/fragment_settings_menu_0".equals(tag)) {
          return new FragmentSettingsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITABLESPLITCHECK: {
        if ("layout/item_editable_split_check_0".equals(tag)) {
          return new ItemEditableSplitCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editable_split_check is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMCANCELITEM: {
        if ("layout/menu_item_cancel_item_0".equals(tag)) {
          return new MenuItemCancelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_cancel_item is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, since 99 / 50 = 1.
      case  LAYOUT_MENUITEMTEXT: {
        if ("layout/menu_item_text_0".equals(tag)) {
          return new MenuItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_text is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, since each id in that range has a case above that
    // returns or throws.
    return null;
  }

  /**
   * Covers local ids 101 to 119, from LAYOUT_ONBOARDINGDOWNLOADINGPROGRESS to LAYOUT_EPOXYITEMBRANDINPRINTER.
   * This is the only helper with a multi-variant layout. It has room for ids up to 150 before a
   * new helper is needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 is the first id in this helper, since 100 / 50 = 2.
      case  LAYOUT_ONBOARDINGDOWNLOADINGPROGRESS: {
        if ("layout/onboarding_downloading_progress_0".equals(tag)) {
          return new OnboardingDownloadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_downloading_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTATIONORDER: {
        if ("layout/presentation_order_0".equals(tag)) {
          return new PresentationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for presentation_order is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTATIONORDERSUCCESS: {
        if ("layout/presentation_order_success_0".equals(tag)) {
          return new PresentationOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for presentation_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTATIONSTANDBY: {
        if ("layout/presentation_standby_0".equals(tag)) {
          return new PresentationStandbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for presentation_standby is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEMIDNAMEMODEL: {
        if ("layout/spinner_item_id_name_model_0".equals(tag)) {
          return new SpinnerItemIdNameModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_id_name_model is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEMORDERTYPENAME: {
        if ("layout/spinner_item_order_type_name_0".equals(tag)) {
          return new SpinnerItemOrderTypeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_order_type_name is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEMPROVIDERCANCELORDERREASONNAME: {
        if ("layout/spinner_item_provider_cancel_order_reason_name_0".equals(tag)) {
          return new SpinnerItemProviderCancelOrderReasonNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_provider_cancel_order_reason_name is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEMREASONNAME: {
        if ("layout/spinner_item_reason_name_0".equals(tag)) {
          return new SpinnerItemReasonNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item_reason_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTEGRATIONSLISTITEM: {
        if ("layout/view_integrations_list_item_0".equals(tag)) {
          return new ViewIntegrationsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_integrations_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTEGRATIONSSWITCHITEM: {
        if ("layout/view_integrations_switch_item_0".equals(tag)) {
          return new ViewIntegrationsSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_integrations_switch_item is invalid. Received: " + tag);
      }
      // Unlike every other case, this one accepts three tags and picks a different binding class
      // for each: the sw600dp variant, the landscape variant or the default. The checks are exact
      // string matches, so at most one can succeed and their order does not change the result. A
      // tag with any other qualifier falls through to the exception.
      case  LAYOUT_VIEWORDERDETAIL: {
        // For example, the tag "layout-sw600dp/view_order_detail_0" yields
        // ViewOrderDetailBindingSw600dpImpl, while the default "layout/view_order_detail_0" yields
        // ViewOrderDetailBindingImpl.
        if ("layout-sw600dp/view_order_detail_0".equals(tag)) {
          return new ViewOrderDetailBindingSw600dpImpl(component, view);
        }
        if ("layout-land/view_order_detail_0".equals(tag)) {
          return new ViewOrderDetailBindingLandImpl(component, view);
        }
        if ("layout/view_order_detail_0".equals(tag)) {
          return new ViewOrderDetailBindingImpl(component, view);
        }
        // Reached only when the tag matches none of the three variants. The message names the
        // layout but not the three tags it accepts.
        throw new IllegalArgumentException("The tag for view_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGINATIONNUMBER: {
        if ("layout/view_pagination_number_0".equals(tag)) {
          return new ViewPaginationNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pagination_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPEOPLECOUNTER: {
        if ("layout/view_people_counter_0".equals(tag)) {
          return new ViewPeopleCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_people_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESENTATIONIMAGES: {
        if ("layout/view_presentation_images_0".equals(tag)) {
          return new ViewPresentationImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_presentation_images is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTABWITHBADGE: {
        if ("layout/view_tab_with_badge_0".equals(tag)) {
          return new ViewTabWithBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_with_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWARNING: {
        if ("layout/view_warning_0".equals(tag)) {
          return new ViewWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_warning is invalid. Received: " + tag);
      }
      // This case and the next two name their binding classes with the full package prefix. That
      // prefix is the same package the imported bindings come from, so these need no import line
      // and behave exactly like the imported ones.
      case  LAYOUT_FRAGMENTPOSPRINTERS: {
        if ("layout/fragment_pos_printers_0".equals(tag)) {
          return new io.dradazo.parrot_pos.databinding.FragmentPosPrintersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_printers is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYPRINTERLISTITEM: {
        if ("layout/epoxy_printer_list_item_0".equals(tag)) {
          return new io.dradazo.parrot_pos.databinding.EpoxyPrinterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_printer_list_item is invalid. Received: " + tag);
      }
      // Id 119, the highest local id, is the last case. This helper still has room for ids 120 to
      // 150 before getDataBinder would compute a methodIndex of 3.
      case  LAYOUT_EPOXYITEMBRANDINPRINTER: {
        if ("layout/epoxy_item_brand_in_printer_0".equals(tag)) {
          return new io.dradazo.parrot_pos.databinding.EpoxyItemBrandInPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_brand_in_printer is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 119.
    return null;
  }

  /**
   * Overload that takes an array of views for one layout id. It reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also ensures that views[0] below
    // is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Known ids go on to the tag check. Unknown ids come back as 0 and reach the null return
    // without touching any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and only to check it for null. No other element of
      // the array is looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call that gets past the checks above ends here with null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag checks in getDataBinder. For
   * example, "layout-land/view_order_detail_0" gives R.layout.view_order_detail, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 111, and "layout/view_warning_0" gives
   * R.layout.view_warning. Any string not listed gives 0, even one of the right shape.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null keeps InnerLayoutIdLookup from being loaded for a null tag, because
    // Java initializes a nested class only on its first use.
    if (tag == null) {
      return 0;
    }
    // The first non-null call triggers InnerLayoutIdLookup's static initializer, which fills all
    // 121 keys once. Later calls only perform the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing key gives null from HashMap.get and
    // becomes 0 here, the same answer as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer from 0 to 41 to its name; for example, 40 gives "viewModel" and 0 gives
   * "_all". Any other value, negative or above 41, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and its 42 entries. The string is returned as is,
    // with no fallback when it is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class so that the 42-entry table is built on the first
   * convertBrIdToString call rather than when the outer class loads. Java initializes a nested
   * class only when it is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 covers keys 0 to 41, with no key in that range left out.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Key 0 holds "_all". Keys 1 to 41 follow with their names in ascending alphabetical order,
      // so the keys are dense and sorted by name.
      sKeys.put(0, "_all");
      sKeys.put(1, "alreadySendNotification");
      sKeys.put(2, "buttonEnabled");
      sKeys.put(3, "discountAmountType");
      sKeys.put(4, "displayImageDefault");
      sKeys.put(5, "displayTableInfo");
      sKeys.put(6, "formatAreaLabel");
      sKeys.put(7, "header");
      sKeys.put(8, "headerContent");
      sKeys.put(9, "isEnabled");
      sKeys.put(10, "isHeader");
      sKeys.put(11, "isIconLeft");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "isSyncSuccess");
      sKeys.put(14, "isTestMode");
      sKeys.put(15, "isUserActive");
      sKeys.put(16, "item");
      sKeys.put(17, "listener");
      sKeys.put(18, "modifyValues");
      sKeys.put(19, "newItem");
      sKeys.put(20, "onClick");
      sKeys.put(21, "onItemClick");
      sKeys.put(22, "onRowClick");
      sKeys.put(23, "preOrder");
      sKeys.put(24, "productItem");
      sKeys.put(25, "progress");
      sKeys.put(26, "providerItems");
      sKeys.put(27, "providerName");
      sKeys.put(28, "serviceCharge");
      sKeys.put(29, "showDivider");
      sKeys.put(30, "showFullColumns");
      sKeys.put(31, "showFullRow");
      sKeys.put(32, "showLoader");
      sKeys.put(33, "showSyncButton");
      sKeys.put(34, "showUnlockButton");
      sKeys.put(35, "stepProgress");
      sKeys.put(36, "style");
      sKeys.put(37, "title");
      sKeys.put(38, "type");
      sKeys.put(39, "userName");
      sKeys.put(40, "viewModel");
      // Key 41 is the last, so convertBrIdToString(42) gives null.
      sKeys.put(41, "warning");
    }
  }

  /**
   * Held in a nested class for the same reason as InnerBrLookup: its map is filled only when
   * getLayoutId first reads it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 121 is one key per tag string: 118 single-variant layouts plus three
     * view_order_detail variants. Adding a layout or a qualified variant adds a key here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Keys are the exact tag strings the helpers test, so a tag that getLayoutId resolves also
      // passes that layout's equals check in getDataBinder. For example, "layout/activity_alarm_0"
      // maps to R.layout.activity_alarm, whose local id is 1.
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_cashier_link_0", R.layout.activity_cashier_link);
      sKeys.put("layout/activity_close_cashier_0", R.layout.activity_close_cashier);
      sKeys.put("layout/activity_devices_overview_0", R.layout.activity_devices_overview);
      sKeys.put("layout/activity_diagnostic_0", R.layout.activity_diagnostic);
      sKeys.put("layout/activity_fingerprint_0", R.layout.activity_fingerprint);
      sKeys.put("layout/activity_historical_0", R.layout.activity_historical);
      sKeys.put("layout/activity_item_availability_0", R.layout.activity_item_availability);
      sKeys.put("layout/activity_join_order_0", R.layout.activity_join_order);
      sKeys.put("layout/activity_license_canceled_0", R.layout.activity_license_canceled);
      sKeys.put("layout/activity_main_network_settings_0", R.layout.activity_main_network_settings);
      sKeys.put("layout/activity_main_pos_0", R.layout.activity_main_pos);
      sKeys.put("layout/activity_more_settings_0", R.layout.activity_more_settings);
      sKeys.put("layout/activity_multi_cashier_help_0", R.layout.activity_multi_cashier_help);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_open_cashier_0", R.layout.activity_open_cashier);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_sync_status_0", R.layout.activity_sync_status);
      // activity_tip_report is the last activity key. Keys are inserted in the same order as the
      // INTERNAL_LAYOUT_ID_LOOKUP puts, though a HashMap keeps no order of its own.
      sKeys.put("layout/activity_tip_report_0", R.layout.activity_tip_report);
      sKeys.put("layout/dialog_cancel_reason_0", R.layout.dialog_cancel_reason);
      sKeys.put("layout/dialog_close_cashier_open_orders_0", R.layout.dialog_close_cashier_open_orders);
      sKeys.put("layout/dialog_download_progress_0", R.layout.dialog_download_progress);
      sKeys.put("layout/dialog_fragment_amount_pin_0", R.layout.dialog_fragment_amount_pin);
      sKeys.put("layout/dialog_fragment_authorization_pin_0", R.layout.dialog_fragment_authorization_pin);
      sKeys.put("layout/dialog_fragment_confirm_0", R.layout.dialog_fragment_confirm);
      sKeys.put("layout/dialog_fragment_delete_fingerprint_0", R.layout.dialog_fragment_delete_fingerprint);
      sKeys.put("layout/dialog_fragment_input_text_0", R.layout.dialog_fragment_input_text);
      sKeys.put("layout/dialog_fragment_optional_confirmation_0", R.layout.dialog_fragment_optional_confirmation);
      sKeys.put("layout/dialog_fragment_time_clock_0", R.layout.dialog_fragment_time_clock);
      sKeys.put("layout/dialog_fragment_time_zone_0", R.layout.dialog_fragment_time_zone);
      sKeys.put("layout/dialog_open_cashier_0", R.layout.dialog_open_cashier);
      sKeys.put("layout/dialog_order_attribute_split_check_0", R.layout.dialog_order_attribute_split_check);
      sKeys.put("layout/dialog_parrot_pay_payment_0", R.layout.dialog_parrot_pay_payment);
      sKeys.put("layout/dialog_provider_order_cancel_reason_0", R.layout.dialog_provider_order_cancel_reason);
      sKeys.put("layout/dialog_restore_order_0", R.layout.dialog_restore_order);
      sKeys.put("layout/dialog_send_notification_0", R.layout.dialog_send_notification);
      sKeys.put("layout/dialog_share_shipping_data_0", R.layout.dialog_share_shipping_data);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/epoxy_item_area_filter_0", R.layout.epoxy_item_area_filter);
      sKeys.put("layout/epoxy_item_area_title_0", R.layout.epoxy_item_area_title);
      sKeys.put("layout/epoxy_item_availability_0", R.layout.epoxy_item_availability);
      sKeys.put("layout/epoxy_item_availability_filter_brand_menu_0", R.layout.epoxy_item_availability_filter_brand_menu);
      sKeys.put("layout/epoxy_item_availability_v1_0", R.layout.epoxy_item_availability_v1);
      sKeys.put("layout/epoxy_item_cashier_provider_open_orders_0", R.layout.epoxy_item_cashier_provider_open_orders);
      sKeys.put("layout/epoxy_item_chevron_pagination_0", R.layout.epoxy_item_chevron_pagination);
      sKeys.put("layout/epoxy_item_device_footer_0", R.layout.epoxy_item_device_footer);
      sKeys.put("layout/epoxy_item_filter_additional_0", R.layout.epoxy_item_filter_additional);
      sKeys.put("layout/epoxy_item_filter_brand_0", R.layout.epoxy_item_filter_brand);
      sKeys.put("layout/epoxy_item_filter_order_type_0", R.layout.epoxy_item_filter_order_type);
      sKeys.put("layout/epoxy_item_filter_provider_0", R.layout.epoxy_item_filter_provider);
      sKeys.put("layout/epoxy_item_filter_state_0", R.layout.epoxy_item_filter_state);
      sKeys.put("layout/epoxy_item_group_in_list_0", R.layout.epoxy_item_group_in_list);
      sKeys.put("layout/epoxy_item_group_in_selection_0", R.layout.epoxy_item_group_in_selection);
      sKeys.put("layout/epoxy_item_historical_order_in_search_0", R.layout.epoxy_item_historical_order_in_search);
      sKeys.put("layout/epoxy_item_number_pagination_0", R.layout.epoxy_item_number_pagination);
      sKeys.put("layout/epoxy_item_number_people_counter_0", R.layout.epoxy_item_number_people_counter);
      sKeys.put("layout/epoxy_item_option_in_group_list_0", R.layout.epoxy_item_option_in_group_list);
      sKeys.put("layout/epoxy_item_option_in_selection_0", R.layout.epoxy_item_option_in_selection);
      sKeys.put("layout/epoxy_item_order_0", R.layout.epoxy_item_order);
      sKeys.put("layout/epoxy_item_order_charges_0", R.layout.epoxy_item_order_charges);
      sKeys.put("layout/epoxy_item_order_in_search_0", R.layout.epoxy_item_order_in_search);
      sKeys.put("layout/epoxy_item_order_payment_0", R.layout.epoxy_item_order_payment);
      sKeys.put("layout/epoxy_item_order_payment_card_0", R.layout.epoxy_item_order_payment_card);
      sKeys.put("layout/epoxy_item_selectable_payment_type_name_0", R.layout.epoxy_item_selectable_payment_type_name);
      sKeys.put("layout/epoxy_item_setting_option_0", R.layout.epoxy_item_setting_option);
      sKeys.put("layout/epoxy_item_split_check_add_card_0", R.layout.epoxy_item_split_check_add_card);
      sKeys.put("layout/epoxy_item_split_check_payment_card_0", R.layout.epoxy_item_split_check_payment_card);
      sKeys.put("layout/epoxy_item_type_order_0", R.layout.epoxy_item_type_order);
      sKeys.put("layout/epoxy_list_item_discount_usage_0", R.layout.epoxy_list_item_discount_usage);
      sKeys.put("layout/epoxy_list_item_order_item_in_detail_0", R.layout.epoxy_list_item_order_item_in_detail);
      sKeys.put("layout/epoxy_list_item_service_charge_0", R.layout.epoxy_list_item_service_charge);
      sKeys.put("layout/epoxy_list_item_service_charge_fixed_0", R.layout.epoxy_list_item_service_charge_fixed);
      sKeys.put("layout/epoxy_menu_item_provider_0", R.layout.epoxy_menu_item_provider);
      sKeys.put("layout/flipper_item_0", R.layout.flipper_item);
      sKeys.put("layout/fragment_alarm_full_0", R.layout.fragment_alarm_full);
      sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
      sKeys.put("layout/fragment_discounts_0", R.layout.fragment_discounts);
      sKeys.put("layout/fragment_eater_data_0", R.layout.fragment_eater_data);
      sKeys.put("layout/fragment_historical_area_table_0", R.layout.fragment_historical_area_table);
      sKeys.put("layout/fragment_integrations_0", R.layout.fragment_integrations);
      sKeys.put("layout/fragment_item_availability_0", R.layout.fragment_item_availability);
      sKeys.put("layout/fragment_item_availability_banner_0", R.layout.fragment_item_availability_banner);
      sKeys.put("layout/fragment_item_availability_v1_0", R.layout.fragment_item_availability_v1);
      sKeys.put("layout/fragment_item_availability_warn_banner_0", R.layout.fragment_item_availability_warn_banner);
      sKeys.put("layout/fragment_main_pos_0", R.layout.fragment_main_pos);
      sKeys.put("layout/fragment_order_attribute_0", R.layout.fragment_order_attribute);
      sKeys.put("layout/fragment_order_attribute_detail_0", R.layout.fragment_order_attribute_detail);
      sKeys.put("layout/fragment_order_attribute_eater_data_0", R.layout.fragment_order_attribute_eater_data);
      sKeys.put("layout/fragment_order_attribute_payment_0", R.layout.fragment_order_attribute_payment);
      sKeys.put("layout/fragment_order_attribute_split_check_0", R.layout.fragment_order_attribute_split_check);
      sKeys.put("layout/fragment_order_search_0", R.layout.fragment_order_search);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_printer_setup_0", R.layout.fragment_printer_setup);
      sKeys.put("layout/fragment_settings_menu_0", R.layout.fragment_settings_menu);
      sKeys.put("layout/item_editable_split_check_0", R.layout.item_editable_split_check);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/menu_item_cancel_item_0", R.layout.menu_item_cancel_item);
      sKeys.put("layout/menu_item_text_0", R.layout.menu_item_text);
      sKeys.put("layout/onboarding_downloading_progress_0", R.layout.onboarding_downloading_progress);
      sKeys.put("layout/presentation_order_0", R.layout.presentation_order);
      sKeys.put("layout/presentation_order_success_0", R.layout.presentation_order_success);
      sKeys.put("layout/presentation_standby_0", R.layout.presentation_standby);
      sKeys.put("layout/spinner_item_id_name_model_0", R.layout.spinner_item_id_name_model);
      sKeys.put("layout/spinner_item_order_type_name_0", R.layout.spinner_item_order_type_name);
      sKeys.put("layout/spinner_item_provider_cancel_order_reason_name_0", R.layout.spinner_item_provider_cancel_order_reason_name);
      sKeys.put("layout/spinner_item_reason_name_0", R.layout.spinner_item_reason_name);
      sKeys.put("layout/view_integrations_list_item_0", R.layout.view_integrations_list_item);
      sKeys.put("layout/view_integrations_switch_item_0", R.layout.view_integrations_switch_item);
      // These three tags all map to the same R.layout.view_order_detail id. That is why this map
      // holds 121 entries while there are only 119 layout constants. getLayoutId therefore gives
      // the same id for all three variants. The variant only matters again when getDataBinder
      // picks a binding class by tag.
      sKeys.put("layout-sw600dp/view_order_detail_0", R.layout.view_order_detail);
      sKeys.put("layout-land/view_order_detail_0", R.layout.view_order_detail);
      sKeys.put("layout/view_order_detail_0", R.layout.view_order_detail);
      sKeys.put("layout/view_pagination_number_0", R.layout.view_pagination_number);
      sKeys.put("layout/view_people_counter_0", R.layout.view_people_counter);
      sKeys.put("layout/view_presentation_images_0", R.layout.view_presentation_images);
      sKeys.put("layout/view_tab_with_badge_0", R.layout.view_tab_with_badge);
      sKeys.put("layout/view_warning_0", R.layout.view_warning);
      // As in INTERNAL_LAYOUT_ID_LOOKUP, the three printer layouts come last. Insertion order has
      // no effect on a HashMap lookup.
      sKeys.put("layout/fragment_pos_printers_0", R.layout.fragment_pos_printers);
      sKeys.put("layout/epoxy_printer_list_item_0", R.layout.epoxy_printer_list_item);
      // This is the last of the 121 keys. Adding more keys changes only how the HashMap sizes its
      // storage, never which value a key maps to.
      sKeys.put("layout/epoxy_item_brand_in_printer_0", R.layout.epoxy_item_brand_in_printer);
    }
  }
}
