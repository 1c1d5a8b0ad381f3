/*
 * Holds typed references to the notice screen's list view and four text views, plus the Notice
 * object bound as the main variable. A subclass supplies the found views and implements setMain.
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
import com.veltanor.restrictionsbooth_orth.views.Notice;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView barcodeListCount;

  @NonNull
  public final CustomTextView noticeHome;

  @NonNull
  public final CustomTextView noticeList;

  /**
   * The list view itself; noticeList above is a CustomTextView.
   */
  @NonNull
  public final CustomListView noticeListview;

  @NonNull
  public final CustomTextView noticeScanner;

  /**
   * Value of the main variable, typed Notice here; the subclass's setMain writes it.
   */
  @Bindable
  protected Notice mMain;

  /**
   * The views come in already cast, in this exact parameter order.
   */
  protected ActivityNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      CustomTextView barcodeListCount,
      CustomTextView noticeHome,
      CustomTextView noticeList,
      CustomListView noticeListview,
      CustomTextView noticeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeListCount = barcodeListCount;
    this.noticeHome = noticeHome;
    this.noticeList = noticeList;
    this.noticeListview = noticeListview;
    this.noticeScanner = noticeScanner;
  }

  public abstract void setMain(@Nullable Notice main);
}
