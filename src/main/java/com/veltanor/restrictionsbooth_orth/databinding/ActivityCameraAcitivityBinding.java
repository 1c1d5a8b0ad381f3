/*
 * Binding base for the camera layout; it exposes no view fields and no variables and only passes
 * the root and field count up.
 */
package com.veltanor.restrictionsbooth_orth.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityCameraAcitivityBinding extends ViewDataBinding {
  protected ActivityCameraAcitivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
