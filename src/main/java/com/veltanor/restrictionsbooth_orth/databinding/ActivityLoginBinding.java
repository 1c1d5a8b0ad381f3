/*
 * Holds typed references to the login layout's button and its two edit fields, plus the
 * LoginActivity bound as the login variable. A subclass supplies the found views and implements
 * setLogin.
 */
package com.veltanor.restrictionsbooth_orth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veltanor.restrictionsbooth_orth.modules.customview.CustomEditText;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView;
import com.veltanor.restrictionsbooth_orth.views.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final CustomEditText loginCode;

  @NonNull
  public final CustomEditText loginPassword;

  /**
   * Value of the login variable; the subclass's setLogin writes it.
   */
  @Bindable
  protected LoginActivity mLogin;

  /**
   * The parameter order is fixed, and the subclass passes its slot casts in exactly this order.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      CustomTextView loginButton,
      CustomEditText loginCode,
      CustomEditText loginPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginCode = loginCode;
    this.loginPassword = loginPassword;
  }

  public abstract void setLogin(@Nullable LoginActivity login);
}
