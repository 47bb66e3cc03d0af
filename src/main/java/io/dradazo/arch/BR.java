/*
 * Gives each bindable property name a fixed integer id, numbered from 0 upward in alphabetical
 * order with no gaps, so binding code can name a property by an int instead of a string. The class
 * holds only these constants and has no logic of its own.
 */
package io.dradazo.arch;

/**
 * Public static final ints are compile-time constants, so code that uses them builds the number in
 * directly, and renumbering them means recompiling every user.
 */
public class BR {
  /**
   * Id 0 is the data binding convention for every bindable property at once rather than a single
   * named one.
   */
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

  /**
   * warning is the highest id, so the ids run from 0 to 41, 42 in all.
   */
  public static final int warning = 41;
}
