/*
 * Holds typed references to the barcode list layout's views, plus the BarcodeList bound as the
 * main variable. A concrete subclass finds the views in the inflated tree, passes them to the
 * constructor and implements setMain.
 */
package com.veltanor.restrictionsbooth_orth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.restrictionsbooth_orth.modules.customview.CustomListView;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView;
import com.veltanor.restrictionsbooth_orth.views.BarcodeList;

public abstract class ActivityBarcodeListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView barcodeListCount;

  @NonNull
  public final CustomTextView homeBt;

  @NonNull
  public final CustomListView list;

  @NonNull
  public final CustomTextView listHome;

  @NonNull
  public final CustomTextView ScannerClick1;

  /**
   * Value of the layout's main variable; only the subclass's setMain writes it.
   */
  @Bindable
  protected BarcodeList mMain;

  /**
   * The views arrive already found and cast; _localFieldCount is the number of observable objects
   * the binding tracks.
   */
  protected ActivityBarcodeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      CustomTextView barcodeListCount,
      CustomTextView homeBt,
      CustomListView list,
      CustomTextView listHome,
      CustomTextView ScannerClick1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeListCount = barcodeListCount;
    this.homeBt = homeBt;
    this.list = list;
    this.listHome = listHome;
    this.ScannerClick1 = ScannerClick1;
  }

  public abstract void setMain(@Nullable BarcodeList main);
}
