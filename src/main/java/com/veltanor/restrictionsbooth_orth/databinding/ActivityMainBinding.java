/*
 * Holds typed references to the main screen's logo image and four text views, plus the
 * MainActivity bound as the main variable. A subclass supplies the views found in the inflated
 * tree and implements setMain.
 */
package com.veltanor.restrictionsbooth_orth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.restrictionsbooth_orth.modules.customview.CustomImgView;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView logout;

  @NonNull
  public final CustomTextView mainListGo;

  @NonNull
  public final CustomImgView mainLogo;

  @NonNull
  public final CustomTextView mainNotice;

  @NonNull
  public final CustomTextView ScannerClick;

  /**
   * Value of the main variable; only the subclass's setMain writes it.
   */
  @Bindable
  protected MainActivity mMain;

  /**
   * Takes the views already found and cast, in this exact order; _localFieldCount counts the
   * observable objects the binding tracks.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      CustomTextView logout,
      CustomTextView mainListGo,
      CustomImgView mainLogo,
      CustomTextView mainNotice,
      CustomTextView ScannerClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.mainListGo = mainListGo;
    this.mainLogo = mainLogo;
    this.mainNotice = mainNotice;
    this.ScannerClick = ScannerClick;
  }

  public abstract void setMain(@Nullable MainActivity main);
}
