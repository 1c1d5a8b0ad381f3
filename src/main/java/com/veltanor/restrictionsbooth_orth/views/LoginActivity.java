/*
 * Login screen: binds the layout, exposes the activity to it and hands the binding to
 * LoginViewModel. If the stored isLogin flag is already true it opens MainActivity at once and
 * finishes, so back does not return here. Touches close the soft keyboard.
 */
package com.veltanor.restrictionsbooth_orth.views;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityLoginBinding;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.viewmodels.LoginViewModel;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    private Custom_SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLogin(this);

        String token = FirebaseInstanceId.getInstance().getToken();
        // Only whether a Firebase token exists is logged, never its value.
        Log.d("dev", "token: "+ (token != null ? "present" : "null"));
        // The view model is created before the isLogin check, so it is built even when the screen
        // is skipped.
        new LoginViewModel(binding, this, this);

        sharedPreferences = new Custom_SharedPreferences(this);
        if( sharedPreferences.getValue("isLogin", false) ) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);

        }
    }

    /**
     * On each touch-down while a view holds focus the soft keyboard is hidden; the event is then
     * passed on unchanged, so taps still reach their views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View currentFocus;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            currentFocus = getCurrentFocus();
            if (currentFocus == null) {
                return super.dispatchTouchEvent(event);
            }

            InputMethodManager inputManager = (InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(event);
    }
}
