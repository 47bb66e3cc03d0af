/*
 * Declares the view fields of the initial-sync layout and the two bindable variables, a SyncState
 * and an InitialSyncViewModel, which a concrete subclass sets through the abstract setters and
 * updates the views from. The constructor only stores views the subclass has already resolved from
 * the layout. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_initial_sync, and the overloads without a component delegate to the
 * component-taking ones using the default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.databinding.ProgressOnboardingBinding;
import io.dradazo.arch.databinding.ViewExitBinding;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.onboarding.SyncState;
import io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel;

public abstract class FragmentInitialSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView almostFinishSyncTv;

  @NonNull
  public final Button btnFinishSync;

  @NonNull
  public final TextView detailAlmostFinishTv;

  @NonNull
  public final TextView detailDownloadingTv;

  @NonNull
  public final TextView downloadingTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineEndProgressBar;

  @NonNull
  public final Guideline guidelineStartProgressBar;

  @NonNull
  public final ImageView imgSuccessSync;

  @NonNull
  public final ConstraintLayout layoutAlmostFinish;

  @NonNull
  public final ConstraintLayout layoutDownloadingDataPOS;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so callers
   * reach their children through those bindings.
   */
  @NonNull
  public final ViewExitBinding layoutExitOnboarding;

  @NonNull
  public final ConstraintLayout layoutFailedSync;

  @NonNull
  public final ProgressOnboardingBinding layoutStepProgress;

  @NonNull
  public final ConstraintLayout layoutSuccessSync;

  @NonNull
  public final ViewWarningBinding layoutWarning;

  @NonNull
  public final OnboardingDownloadingProgressBinding progressDownloadingFailed;

  @NonNull
  public final Button restartSyncBtn;

  @NonNull
  public final Button startDownloadBtn;

  @NonNull
  public final TextView textDetailSyncFailed;

  @NonNull
  public final TextView textDeviceModeTitle;

  @NonNull
  public final TextView textReadyTitle;

  @NonNull
  public final TextView textTitleFailedSync;

  /**
   * Protected so the subclass setter can store the value; getSyncState returns whatever was stored
   * last, which is null until the setter runs.
   */
  @Bindable
  protected SyncState mSyncState;

  @Bindable
  protected InitialSyncViewModel mViewModel;

  protected FragmentInitialSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView almostFinishSyncTv, Button btnFinishSync, TextView detailAlmostFinishTv,
      TextView detailDownloadingTv, TextView downloadingTv, FrameLayout frameLayout,
      Guideline guidelineEndProgressBar, Guideline guidelineStartProgressBar,
      ImageView imgSuccessSync, ConstraintLayout layoutAlmostFinish,
      ConstraintLayout layoutDownloadingDataPOS, ViewExitBinding layoutExitOnboarding,
      ConstraintLayout layoutFailedSync, ProgressOnboardingBinding layoutStepProgress,
      ConstraintLayout layoutSuccessSync, ViewWarningBinding layoutWarning,
      OnboardingDownloadingProgressBinding progressDownloadingFailed, Button restartSyncBtn,
      Button startDownloadBtn, TextView textDetailSyncFailed, TextView textDeviceModeTitle,
      TextView textReadyTitle, TextView textTitleFailedSync) {
    // _localFieldCount is the number of observed values the subclass tracks and is passed straight
    // to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.almostFinishSyncTv = almostFinishSyncTv;
    this.btnFinishSync = btnFinishSync;
    this.detailAlmostFinishTv = detailAlmostFinishTv;
    this.detailDownloadingTv = detailDownloadingTv;
    this.downloadingTv = downloadingTv;
    this.frameLayout = frameLayout;
    this.guidelineEndProgressBar = guidelineEndProgressBar;
    this.guidelineStartProgressBar = guidelineStartProgressBar;
    this.imgSuccessSync = imgSuccessSync;
    this.layoutAlmostFinish = layoutAlmostFinish;
    this.layoutDownloadingDataPOS = layoutDownloadingDataPOS;
    this.layoutExitOnboarding = layoutExitOnboarding;
    this.layoutFailedSync = layoutFailedSync;
    this.layoutStepProgress = layoutStepProgress;
    this.layoutSuccessSync = layoutSuccessSync;
    this.layoutWarning = layoutWarning;
    this.progressDownloadingFailed = progressDownloadingFailed;
    this.restartSyncBtn = restartSyncBtn;
    this.startDownloadBtn = startDownloadBtn;
    this.textDetailSyncFailed = textDetailSyncFailed;
    this.textDeviceModeTitle = textDeviceModeTitle;
    this.textReadyTitle = textReadyTitle;
    this.textTitleFailedSync = textTitleFailedSync;
  }

  /**
   * The subclass decides how a new state reaches the views; this class only returns the stored
   * value.
   */
  public abstract void setSyncState(@Nullable SyncState syncState);

  @Nullable
  public SyncState getSyncState() {
    return mSyncState;
  }

  public abstract void setViewModel(@Nullable InitialSyncViewModel viewModel);

  @Nullable
  public InitialSyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInitialSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id; attachToParent adds the root to parent
    // only when parent is non-null.
    return ViewDataBinding.<FragmentInitialSyncBinding>inflateInternal(inflater, R.layout.fragment_initial_sync, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent false, so the returned root has no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentInitialSyncBinding>inflateInternal(inflater, R.layout.fragment_initial_sync, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one; the view must come from
   * fragment_initial_sync for the cast in the next method to hold.
   */
  public static FragmentInitialSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInitialSyncBinding)bind(component, view, R.layout.fragment_initial_sync);
  }
}
