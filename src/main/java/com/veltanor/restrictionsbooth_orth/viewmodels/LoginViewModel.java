/*
 * Runs the login screen. On construction it fills the code field with the id saved from the last
 * successful login. On a button press it checks that both fields hold text, then sends the id,
 * password, device id and app code to the login endpoint. A reply of exactly "N" means the login
 * was refused and shows an alert. Any other reply counts as the account record: it is saved under
 * "json" with the login flags, parsed into a BarcodeDTO, and handed to MainActivity before this
 * activity finishes. The "json" entry written here is the one BarcodeListViewModel parses later.
 */
package com.veltanor.restrictionsbooth_orth.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityLoginBinding;
import com.veltanor.restrictionsbooth_orth.models.BarcodeDTO;
import com.veltanor.restrictionsbooth_orth.modules.common.CustomHandler;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;

import java.lang.reflect.Type;

public class LoginViewModel implements View.OnClickListener {

    private Custom_SharedPreferences sharedPreferences;
    private CustomHandler customHandler;
    ActivityLoginBinding binding;
    Context context;
    /**
     * Used for the slide transition and finish; the plain context is used to start activities.
     */
    Activity hostActivity;

    private Globar globar;

    private void listenerRegister() {
        binding.loginButton.setOnClickListener(this);
    }

    public LoginViewModel(ActivityLoginBinding binding, Context context, Activity hostActivity) {
        this.binding = binding;
        this.hostActivity = hostActivity;
        this.context = context;

        init();
        listenerRegister();
    }

    private void init() {
        globar = new Globar(context);
        sharedPreferences = new Custom_SharedPreferences(context);
        customHandler = new CustomHandler(context);

        // Fills the fields only when a saved id exists. The password field gets whatever is stored
        // under login_pw, which loginSuccess writes as an empty string.
        if(!sharedPreferences.getValue("login_id", "").equals("")){
            binding.loginCode.setText(sharedPreferences.getValue("login_id", ""));
            binding.loginPassword.setText(sharedPreferences.getValue("login_pw", ""));
        }
    }

    /**
     * Compares the whole reply to "N". Any other text, including an empty body, takes the success
     * branch.
     */
    private void loginSuccess(String response){
        if(response.equals("N"))
        {
            globar.baseAlertMessage("알림", "정보를 확인해 주세요.");

        }else{
            // Saves the id as typed, which lets init prefill it on the next launch.
            sharedPreferences.put("login_id", binding.loginCode.getText().toString());
            // The password is not kept; one saved by an earlier version is cleared.
            sharedPreferences.put("login_pw", "");
            sharedPreferences.put("isLogin", true);
            // Keeps the raw reply so later screens can rebuild the record without another request.
            sharedPreferences.put("json", response);

            Gson gson = new Gson();
            Type token = new TypeToken<BarcodeDTO>() {
            }.getType();
            BarcodeDTO dto = gson.fromJson(response, token);

            //메인으로 보낼때 해당 데이터를 담아 보낸다.

                Intent intent = new Intent(context, MainActivity.class);
            // The parsed record goes to MainActivity as the "barcodeDTO" extra, and MainViewModel
            // receives it there.
            intent.putExtra("barcodeDTO", dto);
                context.startActivity(intent);
                hostActivity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                // Finishing takes the login screen off the back stack, so Back from the main
                // screen does not return here.
                hostActivity.finish();

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                // The code is checked before the password, so only one alert shows at a time.
                if (binding.loginCode.getText().toString().equals("")) {
                    globar.baseAlertMessage("알림", "제약사 코드명을 확인해주세요");
                } else if (binding.loginPassword.getText().toString().equals(""))
                {
                    globar.baseAlertMessage("알림", "비밀번호를 확인해주세요");


                }else{
                    //로그인 처리
                    AndroidNetworking.get(globar.mainUrl + globar.urls.get("login"))
                            .addQueryParameter("deviceid", sharedPreferences.getValue("deviceid", ""))
                            .addQueryParameter("id", binding.loginCode.getText().toString())
                            .addQueryParameter("password", binding.loginPassword.getText().toString())
                            .addQueryParameter("code", globar.code)
                            .setPriority(Priority.LOW)
                            .build().getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            // Every reply that reaches onResponse is handled by loginSuccess,
                            // whatever its content.
                            loginSuccess(response);
                        }

                        @Override
                        public void onError(ANError anError) {
                            // On a network or HTTP failure only an alert appears; nothing is
                            // written to preferences.
                            globar.baseAlertMessage("Alert", anError.toString());
                        }
                    });

                }
                break;
        }
    }
}
