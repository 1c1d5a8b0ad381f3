/*
 * Runs the booth's scanning screen: the back camera feeds a barcode detector, and each newly seen
 * code is sent with the booth and device ids to a check endpoint whose reply shows a greeting with
 * the visitor's name. The booth record is parsed from the stored "json" preference in init, before
 * the logo load or any request uses it. Two volatile strings coordinate the detector thread and
 * the main thread: barcodeName blocks new requests while one is pending, and oldBarcodeName
 * suppresses repeats of the same code. After each reply a 5-second main-thread timer restores the
 * prompt, and the flash button reaches the camera through reflection.
 */
package com.veltanor.restrictionsbooth_orth.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.models.BarcodeDTO;
import com.veltanor.restrictionsbooth_orth.models.CheckDTO;
import com.veltanor.restrictionsbooth_orth.modules.common.CustomHandler;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraAcitivity extends AppCompatActivity {

    private BarcodeDTO barcodeDTO;

    private SurfaceView cameraSurface;
    private ImageView flashBt;
    private ImageView mainLogo;
    private TextView nameText;
    private TextView closeBt;
    private LinearLayout li;

    private Handler handler;
    private CustomHandler customHandler;
    private Runnable myRunnable;
    private Globar globar;
    private Custom_SharedPreferences sharedPreferences;

    private CameraSource cameraSource;

    /**
     * Tracks the torch state toggled by changeFlashStatus; it changes only when the camera could
     * be reached.
     */
    private boolean isFlash = false;

    /**
     * Sentinel "-1" means no check request is in flight; any other value is the code being
     * checked, and the detector ignores new codes until a network callback sets it back.
     */
    private volatile String barcodeName = "-1";
    /**
     * Last code seen by the detector, compared with each new scan so a code left in front of the
     * camera is sent once; resetName sets it back to "-1" so the same code can be accepted again.
     */
    private volatile String oldBarcodeName = "-1";

    private CameraManager mCameraManager;

    /**
     * Milliseconds the greeting stays on screen before resetName restores the prompt.
     */
    private int timer = 5000;


    /**
     * Creates the helpers and parses the stored "json" preference into the booth record; onCreate
     * must call this before anything reads barcodeDTO, globar or sharedPreferences.
     */
    private void init(){
        handler = new Handler();
        customHandler = new CustomHandler(this);
        sharedPreferences = new Custom_SharedPreferences(this);
        globar = new Globar(this);


        Gson gson = new Gson();
        Type type = new TypeToken<BarcodeDTO>(){}.getType();
        barcodeDTO = gson.fromJson(sharedPreferences.getValue("json", ""), type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.activity_camera_acitivity);

        flashBt = findViewById(R.id.flash);
        mainLogo = findViewById(R.id.camera_mainlogo);
        nameText = findViewById(R.id.camera_nameText);
        closeBt = findViewById(R.id.closeBt);
        li = findViewById(R.id.list);
        cameraSurface = findViewById(R.id.cameraSurface);

        init();

        // Loads the booth logo from the image base URL plus the booth's image path, falling back
        // to the launcher icon on error.
        Picasso.get().load(globar.imgUrl + barcodeDTO.getImage()).error(R.mipmap.ic_launcher).into(mainLogo);

        // Posted by timerStart, so the reset always runs on the main thread through handler.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                resetName();
            }
        };

        // Only warns; the flash button stays wired and changeFlashStatus still tries the torch.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(this, "is no Camera flash", Toast.LENGTH_SHORT).show();
        }
        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        // 바코드 개체 생성
        final BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(this)
                        .setBarcodeFormats(Barcode.ALL_FORMATS )
                        .build();

        Log.d("NowStatus", "BarcodeDetector Build Complete");

        // cameraSource 생성
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(29.8f)
                .setRequestedPreviewSize(globar.deviceH, globar.deviceW) // 카메라 해상도 설정
                .setAutoFocusEnabled(true)
                .build();

        // The camera starts only if permission is already granted; otherwise the preview stays
        // empty until the surface is created again. An IOException from start is shown as an
        // alert.
        cameraSurface.getHolder().addCallback(new SurfaceHolder.Callback(){

            @Override
            public void surfaceCreated(SurfaceHolder holder){
                try{
                    //permission 체크
                    if(ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        cameraSource.start(cameraSurface.getHolder());
                    }
                }catch(IOException e){
                    e.printStackTrace();
                    globar.baseAlertMessage("Alert", e.toString());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){}

            @Override
            public void surfaceDestroyed(SurfaceHolder holder){
                // Stopping when the surface goes away frees the camera for other apps; onDestroy
                // later releases it for good.
                cameraSource.stop();
                Log.d("NowStatus", "SurfaceView Destroyed and CameraSource Stopped");
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
                Log.d("NowStatus", "BarcodeDetector SetProcessor Released");
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {

                /* 바코드 데이터 수신 */
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();

                // When one frame holds several codes, only the first entry is used.
                if(barcodes.size() != 0) {
                    String scannedCode = barcodes.valueAt(0).displayValue;

                    // A code is sent only when no request is pending and it differs from the last
                    // code seen. Example: "12345A" arrives with both fields at "-1", so it is
                    // accepted and both become "12345A"; later frames of the same code fail both
                    // tests; after the reply barcodeName is "-1" again but oldBarcodeName still
                    // matches, so nothing is resent until another code appears or resetName runs.
                    if(barcodeName.equals("-1") && !scannedCode.equals(oldBarcodeName)){
                        barcodeName = scannedCode;
                        oldBarcodeName = scannedCode;

                        String userSid = "";
                        // Splitting on the empty pattern yields one-character pieces, so the last
                        // piece is the final character; an empty code gives a single empty piece
                        // and is sent unchanged.
                        String lastCharacter = scannedCode.split("")[scannedCode.split("").length-1];
                        if(lastCharacter.equals("A")){
                            // A trailing "A" is stripped before sending, so "12345A" is sent as
                            // user_sid "12345". barcodeName equals scannedCode at this point.
                            userSid = barcodeName.substring(0, barcodeName.length()-1);
                        }else{
                            userSid = scannedCode;
                        }
                        Log.d("userSid", userSid);
                        final String barcode = userSid;

                        // The worker thread only hops back to the UI thread, so the request is
                        // built on the main thread and AndroidNetworking carries it out
                        // asynchronously.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("url==", globar.boothListUrl + globar.urls.get("check") + "?code="+ globar.code + "&booth_sid="+barcodeDTO.getSid()+"&user_sid="+barcode);
                                        // The query carries the stored device id, the app code,
                                        // the booth sid and the visitor id; the URL logged just
                                        // above leaves out the device id.
                                        AndroidNetworking.get(globar.boothListUrl + globar.urls.get("check"))
                                                .addQueryParameter("deviceid", sharedPreferences.getValue("deviceid", ""))
                                                .addQueryParameter("code", globar.code)
                                                .addQueryParameter("booth_sid", barcodeDTO.getSid())
                                                .addQueryParameter("user_sid", barcode)
                                                .setPriority(Priority.LOW)
                                                .build()
                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        Log.d("reponseData=",response.toString());
                                                        if(response != null && !response.equals("null")){
                                                            Gson gson = new Gson();
                                                            CheckDTO checkDTO = null;
                                                            // A missing or JSON-null name or affiliation becomes
                                                            // an empty string; a JSONException leaves checkDTO
                                                            // null, and changeMain then only restarts the timer.
                                                            try {
                                                                checkDTO = new CheckDTO(response.isNull("name") ? "" : response.getString("name")
                                                                        , response.isNull("affiliation") ? "" : response.getString("affiliation"));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            changeMain(checkDTO);
                                                        }
                                                        // Cleared after every response, with or without a
                                                        // parsed result, so the next different code can
                                                        // start a new request.
                                                        barcodeName = "-1";
                                                    }

                                                    @Override
                                                    public void onError(ANError anError) {
                                                        // Cleared on failure too; otherwise scanning would
                                                        // stay blocked for the rest of the session.
                                                        barcodeName = "-1";
                                                        Log.d("error=", anError.getErrorDetail());
                                                        //네트워크 오류
                                                    }
                                                });
                                    }
                                });
                            }
                        }).start();
                    }
                    // Runs for every frame that holds a code, so oldBarcodeName tracks the most
                    // recent code even while a request is pending.
                    oldBarcodeName = scannedCode;
                }
            }
        });

        flashBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFlashStatus();
            }
        });

        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the list area opens BarcodeList with no transition animation.
        li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BarcodeList.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera and the barcode detector with it.
        cameraSource.release();
    }

    /**
     * Shows the greeting as HTML with the visitor's name enlarged and coloured, then starts the
     * reset timer; with a null DTO only the timer restarts, so an earlier greeting stays another 5
     * seconds.
     */
    public void changeMain(CheckDTO checkDTO){
        if(nameText != null && checkDTO != null){
            String firstText = "안녕하세요<br/>";
            // This local shadows the field, which is why the TextView is reached below through
            // this.nameText.
            String nameText = "<font color=\"#28315B\"><big>"+ checkDTO.getName()+"</big></font> 님<br/>";
            String lastText = "방문해 주셔서 감사합니다.";
            String texts = firstText+nameText+lastText;
            this.nameText.setText(Html.fromHtml(texts));
            timerStart();

        }else{
            timerStart();
        }
    }

    /**
     * Restores the prompt text, shows the logo and clears oldBarcodeName, so the code that was
     * just greeted can be scanned again.
     */
    private void resetName(){
        nameText.setText("부스 방문자의 네임택 또는 \n예시기관 APP에있는 QR Code를 인식해 주세요");
        mainLogo.setVisibility(View.VISIBLE);
        oldBarcodeName = "-1";
    }

    private void timerStart(){
        // Removing the pending run first means only the latest result counts: a second greeting 3
        // s after the first resets the prompt 5 s after the second, not 2 s later.
        handler.removeCallbacks(myRunnable);
        handler.postDelayed(myRunnable, this.timer);
    }

    /**
     * 플래시 키고끄기
     */
    public void changeFlashStatus() {
        // CameraSource keeps its Camera in a private field, so the method scans declared fields
        // for one of type Camera and toggles the torch through its parameters.
        final Field[] fields = CameraSource.class.getDeclaredFields();

        for (final Field field : fields) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    final Camera camera = (Camera) field.get(cameraSource);
                    // The field is null until the camera has started; in that case nothing
                    // changes, isFlash included.
                    if (camera != null) {
                        final Camera.Parameters params = camera.getParameters();

                        if (!isFlash) {
                            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            flashBt.setImageResource(R.drawable.flashon);
                            isFlash = true;
                        }else {
                            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            flashBt.setImageResource(R.drawable.flashoff);
                            isFlash = false;
                        }

                        camera.setParameters(params);
                    }
                } catch (final IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first Camera-typed field, whether or not reading it succeeded.
                break;
            }
        }
    }
}
