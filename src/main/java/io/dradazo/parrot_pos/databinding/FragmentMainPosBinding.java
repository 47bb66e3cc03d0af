/*
 * Exposes the main POS screen's views: the logout buttons, sync, support, unlock and user-menu
 * controls, their wrapping layouts, a section pager and a tab strip. It also holds six bindable
 * values that decide how those views look. Changes go through the abstract setters, which the
 * concrete subclass implements by marking a dirty bit and scheduling a rebind. The getters only
 * read back the protected fields. Every static bind or inflate overload ends in the base class
 * with the fragment_main_pos layout and casts the result to this type.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.dradazo.parrot_pos.R;

public abstract class FragmentMainPosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnLogoutTestMode;

  @NonNull
  public final ImageView btnMenuUser;

  @NonNull
  public final AppCompatImageButton btnSupport;

  @NonNull
  public final ImageView btnSync;

  @NonNull
  public final ImageView btnSyncMenuUser;

  @NonNull
  public final ImageView btnSyncStatus;

  @NonNull
  public final ImageView icUnlockBadge;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final FrameLayout layoutBarButtons;

  @NonNull
  public final ConstraintLayout layoutBtnMenuUser;

  @NonNull
  public final ConstraintLayout layoutBtnSync;

  @NonNull
  public final ConstraintLayout layoutBtnUnlock;

  @NonNull
  public final ViewPager2 pagerSections;

  @NonNull
  public final TabLayout tabLayoutSections;

  /**
   * This is a nullable Boolean. The subclass unboxes it with safeUnbox, so a null value is bound
   * as false; the same holds for the other Boolean fields below.
   */
  @Bindable
  protected Boolean mIsSyncSuccess;

  @Bindable
  protected Boolean mIsTestMode;

  @Bindable
  protected Boolean mIsUserActive;

  @Bindable
  protected Boolean mShowSyncButton;

  @Bindable
  protected Boolean mShowUnlockButton;

  @Bindable
  protected String mUserName;

  /**
   * The subclass passes the views in this fixed parameter order. Many parameters share a type
   * (ImageView, ConstraintLayout), so swapping two of them would still compile but would store the
   * wrong view in a field.
   */
  protected FragmentMainPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, AppCompatButton btnLogoutTestMode, ImageView btnMenuUser,
      AppCompatImageButton btnSupport, ImageView btnSync, ImageView btnSyncMenuUser,
      ImageView btnSyncStatus, ImageView icUnlockBadge, ImageView imgUnlock,
      FrameLayout layoutBarButtons, ConstraintLayout layoutBtnMenuUser,
      ConstraintLayout layoutBtnSync, ConstraintLayout layoutBtnUnlock, ViewPager2 pagerSections,
      TabLayout tabLayoutSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnLogoutTestMode = btnLogoutTestMode;
    this.btnMenuUser = btnMenuUser;
    this.btnSupport = btnSupport;
    this.btnSync = btnSync;
    this.btnSyncMenuUser = btnSyncMenuUser;
    this.btnSyncStatus = btnSyncStatus;
    this.icUnlockBadge = icUnlockBadge;
    this.imgUnlock = imgUnlock;
    this.layoutBarButtons = layoutBarButtons;
    this.layoutBtnMenuUser = layoutBtnMenuUser;
    this.layoutBtnSync = layoutBtnSync;
    this.layoutBtnUnlock = layoutBtnUnlock;
    this.pagerSections = pagerSections;
    this.tabLayoutSections = tabLayoutSections;
  }

  /**
   * Returns the last value set, which may be null. If a rebind is still pending, this value is not
   * yet what the views show.
   */
  @Nullable
  public Boolean getIsSyncSuccess() {
    return mIsSyncSuccess;
  }

  @Nullable
  public Boolean getIsTestMode() {
    return mIsTestMode;
  }

  @Nullable
  public Boolean getIsUserActive() {
    return mIsUserActive;
  }

  @Nullable
  public Boolean getShowSyncButton() {
    return mShowSyncButton;
  }

  @Nullable
  public Boolean getShowUnlockButton() {
    return mShowUnlockButton;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * The subclass flags bit 0x20 and requests a rebind, so the sync status icon is redrawn on a
   * later bind pass rather than inside this call.
   */
  public abstract void setIsSyncSuccess(@Nullable Boolean IsSyncSuccess);

  public abstract void setIsTestMode(@Nullable Boolean IsTestMode);

  /**
   * The subclass maps this to bit 0x8, which swaps the drawable of btnSyncMenuUser.
   */
  public abstract void setIsUserActive(@Nullable Boolean IsUserActive);

  public abstract void setShowSyncButton(@Nullable Boolean ShowSyncButton);

  public abstract void setShowUnlockButton(@Nullable Boolean ShowUnlockButton);

  public abstract void setUserName(@Nullable String UserName);

  public static FragmentMainPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPosBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast succeeds only if the base bind returns a binding created for fragment_main_pos,
    // the resource id passed here.
    return (FragmentMainPosBinding)bind(component, view, R.layout.fragment_main_pos);
  }

  @Deprecated
  @NonNull
  public static FragmentMainPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainPosBinding)inflateInternal(inflater, R.layout.fragment_main_pos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no container layout parameters.
    return (FragmentMainPosBinding)inflateInternal(inflater, R.layout.fragment_main_pos, null, false, component);
  }
}
