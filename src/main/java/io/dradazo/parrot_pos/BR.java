package io.dradazo.parrot_pos;

/**
 * Ids of the bindable properties of the app's binding classes: 0 is _all, then the names in
 * alphabetical order as DataBinderMapperImpl lists them; ids from 42 on are the properties that
 * only the bindings outside the mapper's table declare. BindingImpl classes compare against these
 * values, so they must not change.
 */
public class BR {
  public static final int _all = 0;

  public static final int alreadySendNotification = 1;

  public static final int buttonEnabled = 2;

  public static final int discountAmountType = 3;

  public static final int displayImageDefault = 4;

  public static final int displayTableInfo = 5;

  public static final int formatAreaLabel = 6;

  public static final int header = 7;

  public static final int headerContent = 8;

  public static final int isEnabled = 9;

  public static final int isHeader = 10;

  public static final int isIconLeft = 11;

  public static final int isSelected = 12;

  public static final int isSyncSuccess = 13;

  public static final int isTestMode = 14;

  public static final int isUserActive = 15;

  public static final int item = 16;

  public static final int listener = 17;

  public static final int modifyValues = 18;

  public static final int newItem = 19;

  public static final int onClick = 20;

  public static final int onItemClick = 21;

  public static final int onRowClick = 22;

  public static final int preOrder = 23;

  public static final int productItem = 24;

  public static final int progress = 25;

  public static final int providerItems = 26;

  public static final int providerName = 27;

  public static final int serviceCharge = 28;

  public static final int showDivider = 29;

  public static final int showFullColumns = 30;

  public static final int showFullRow = 31;

  public static final int showLoader = 32;

  public static final int showSyncButton = 33;

  public static final int showUnlockButton = 34;

  public static final int stepProgress = 35;

  public static final int style = 36;

  public static final int title = 37;

  public static final int type = 38;

  public static final int userName = 39;

  public static final int viewModel = 40;

  public static final int warning = 41;

  public static final int blindClosing = 42;

  public static final int brandsController = 43;

  public static final int displayHeader = 44;

  public static final int expandable = 45;

  public static final int isLoading = 46;

  public static final int onAddPrinterClick = 47;

  public static final int requestCodeOpenCashier = 48;

  public static final int syncState = 49;
}
