/*
 * Runs the main screen. It shows a logo built from the image base URL and the record's image name,
 * falling back to the launcher icon, and then registers the device for push messages. tokenResume
 * stores the Firebase token and the Android ID under "token" and "deviceid" and reports both to
 * the server. The login and list requests send this stored "deviceid" as their device id. Taps
 * open the scanner, list or notice screens, or log out. Logging out clears the login flag and the
 * saved record.
 */
package com.veltanor.restrictionsbooth_orth.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityMainBinding;
import com.veltanor.restrictionsbooth_orth.models.BarcodeDTO;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;
import com.veltanor.restrictionsbooth_orth.views.BarcodeList;
import com.veltanor.restrictionsbooth_orth.views.CameraAcitivity;
import com.veltanor.restrictionsbooth_orth.views.LoginActivity;
import com.veltanor.restrictionsbooth_orth.views.Notice;
import com.squareup.picasso.Picasso;

public class MainViewModel implements View.OnClickListener{

        private Custom_SharedPreferences sharedPreferences;
        Context context;
        ActivityMainBinding binding;

    private BarcodeDTO barcodeDTO;
    private Globar globar;
    private void listenerRegister() {
        binding.ScannerClick.setOnClickListener(this);
        binding.mainListGo.setOnClickListener(this);
        binding.mainNotice.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
    }

    /**
     * barcodeDTO is assigned before init because init reads its image name right away.
     */
    public MainViewModel(ActivityMainBinding binding, Context context, BarcodeDTO barcodeDTO) {
        this.binding = binding;
        this.context = context;

        this.barcodeDTO = barcodeDTO;
        init();
        listenerRegister();
    }

    private void init() {
        globar = new Globar(context);
        sharedPreferences = new Custom_SharedPreferences(context);

        //로고 이미지 세팅
        Picasso.get().load(globar.imgUrl+barcodeDTO.getImage()).error(R.mipmap.ic_launcher).into(binding.mainLogo);

        tokenResume();
    }

    /**
     * Public, so it can be called again; when Firebase has no token yet, nothing is stored or
     * sent.
     */
    public void tokenResume(){
        //디바이스 아이디용 토큰을 가져 올 때

            if(FirebaseInstanceId.getInstance().getToken() != null){
                sharedPreferences.put("token", FirebaseInstanceId.getInstance().getToken());
                // ANDROID_ID is the per-device identifier from system settings; it is saved so
                // other requests can send the same value.
                String device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                sharedPreferences.put("deviceid", device_id);

                AndroidNetworking.get(globar.baseUrl+globar.urls.get("setToken"))
                        .addQueryParameter("deviceid", device_id)
                        .addQueryParameter("device", "android")
                        .addQueryParameter("code", globar.code)
                        .addQueryParameter("token", FirebaseInstanceId.getInstance().getToken())
                        .setPriority(Priority.LOW)
                        .build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The server's reply is only logged; neither success nor failure changes
                        // the screen.
                        Log.d("setTokenResponse=", response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("lecture_error", anError.getErrorDetail());
                    }
                });

            }
    }
    @Override
        public void onClick(View v) {
            // Assumes the hosting context is an Activity, needed for the transition and finish
            // calls.
            Activity activity = (Activity) context;
            switch (v.getId()) {
                case R.id.ScannerClick:
                    Intent intent = new Intent(context, CameraAcitivity.class);
                    context.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    break;
                case R.id.logout:
                    intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Only isLogin and json are cleared; login_id stays, so the login screen still
                    // prefills the code.
                    sharedPreferences.put("isLogin", false);
                    sharedPreferences.put("json", "");
                    // Logout alone finishes this screen, so Back from the login screen cannot
                    // return to it.
                    activity.finish();
                    break;
                case R.id.main_listGo:
                    intent = new Intent(context, BarcodeList.class);
                    context.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    break;

                case R.id.main_notice:
                    intent = new Intent(context, Notice.class);
                    context.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    break;
            }

        }
}
