/*
 * Main screen: initialises Firebase, binds the layout, parses the stored "json" preference into
 * the booth record and asks for camera permission before creating MainViewModel with the binding
 * and record. onResume calls the view model's tokenResume, which relies on onCreate having set mvm
 * first.
 */
package com.veltanor.restrictionsbooth_orth.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityMainBinding;
import com.veltanor.restrictionsbooth_orth.models.BarcodeDTO;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.viewmodels.MainViewModel;

import java.lang.reflect.Type;

public class MainActivity extends AppCompatActivity {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private MainViewModel mvm;
    ActivityMainBinding binding;

    private Custom_SharedPreferences sharedPreferences;

    BarcodeDTO barcodeDTO;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);

        getWindow().setWindowAnimations(0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setMain(this);


        sharedPreferences = new Custom_SharedPreferences(this);

        Gson gson = new Gson();
        Type type = new TypeToken<BarcodeDTO>(){}.getType();
        // Gson returns null for the empty default, so the view model can receive a null record
        // before any booth has been stored.
        barcodeDTO = gson.fromJson(sharedPreferences.getValue("json", ""), type);


        getCameraPermission();
        mvm = new MainViewModel(binding, this, barcodeDTO);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mvm.tokenResume();
    }


    /**
     * Every path returns true, so the result does not say whether permission is held; the request
     * shows the system dialog and its answer arrives later. When the system advises showing a
     * rationale, only a toast appears and no request is made.
     */
    private boolean getCameraPermission() {
        if (ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            Toast.makeText(this, "카메라 사용을 위해 확인버튼을 눌러주세요!", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
            return true;
        }
    }

}
