/*
 * Runs the barcode list screen: when it is built, it reads the record that LoginViewModel saved
 * under "json", asks the server for that record's list, and shows the items with a total count.
 * The constructor sets binding and context before init, because init uses both to build its
 * helpers and start the request. The reply comes later in a callback. The callback fills the list
 * field and calls chageList, which binds the list to the view through a new adapter. Taps on the
 * three navigation views open the scanner, notice or main screen with no transition animation.
 */
package com.veltanor.restrictionsbooth_orth.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityBarcodeListBinding;
import com.veltanor.restrictionsbooth_orth.models.BarcodeDTO;
import com.veltanor.restrictionsbooth_orth.models.ListDTO;
import com.veltanor.restrictionsbooth_orth.modules.adapters.BarcodeListAdapter;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;
import com.veltanor.restrictionsbooth_orth.views.CameraAcitivity;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;
import com.veltanor.restrictionsbooth_orth.views.Notice;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BarcodeListViewModel implements View.OnClickListener{
    private Custom_SharedPreferences sharedPreferences;
    Context context;
    ActivityBarcodeListBinding binding;
    /**
     * Stays null until the server replies, and is replaced on each reply; chageList turns a null
     * into an empty list before counting.
     */
    private ArrayList<ListDTO> list;
    /**
     * Parsed from the stored login response; its sid is sent as the booth_sid query parameter.
     */
    private BarcodeDTO barcodeDTO;

    Globar globar;

    /**
     * All three views share this object as their listener; onClick tells them apart by view id.
     */
    private void listenerRegister() {
        binding.listHome.setOnClickListener(this);
        binding.homeBt.setOnClickListener(this);
        binding.ScannerClick1.setOnClickListener(this);
    }

    public BarcodeListViewModel(ActivityBarcodeListBinding binding, Context context) {
        this.binding = binding;
        this.context = context;

        init();
        listenerRegister();
    }

    private void init() {
        globar = new Globar(context);

        sharedPreferences = new Custom_SharedPreferences(context);
        Gson gson = new Gson();
        Type token = new TypeToken<BarcodeDTO>() {
        }.getType();

        // The raw login response kept in preferences is parsed again here, so this screen works
        // from the saved record rather than from an intent extra.
        barcodeDTO = gson.fromJson(sharedPreferences.getValue("json", ""), token);
        //리스트 가져오기
        AndroidNetworking.get(globar.boothListUrl+globar.urls.get("getList"))
                .addQueryParameter("deviceid", sharedPreferences.getValue("deviceid",""))
                .addQueryParameter("booth_sid", barcodeDTO.getSid())
                .addQueryParameter("code", globar.code)
                .setPriority(Priority.LOW)
                .build().getAsString(new StringRequestListener() {
            // Runs after the constructor has returned, so the screen first shows without any list
            // bound.
            @Override
            public void onResponse(String response) {
                Log.d("responseRR", response);
                if(response != null){
                    Gson gson = new Gson();
                    Type token = new TypeToken<ArrayList<ListDTO>>(){}.getType();
                    try{
                        // Malformed JSON falls through to the catch, which sets an empty list, so
                        // the count then reads "Total 0".
                        list = gson.fromJson(response, token);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                        Log.d("yjh", e.toString());
                        list = new ArrayList<>();
                    }
                    chageList();
                }else{
                    // A null reply sets an empty list but does not call chageList, so the view
                    // keeps what it showed before.
                    list = new ArrayList<>();
                }
            }

            // A failed request only shows an alert with the error text; list and view are left
            // unchanged.
            @Override
            public void onError(ANError anError) {
                //에러가 난 경우
                globar.baseAlertMessage("Alert", anError.toString());
            }
        });


        }

    /**
     * Builds a fresh adapter on every call instead of updating the old one. For example, 3 parsed
     * items give "Total 3" and a three-row list.
     */
    public void chageList(){
        if(list == null)
            list = new ArrayList<ListDTO>();
        binding.barcodeListCount.setText("Total " + list.size());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BarcodeListAdapter adapter = new BarcodeListAdapter(context, inflater, list);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Assumes the context is an Activity; the cast is needed for overridePendingTransition.
        Activity activity = (Activity) context;

        switch (v.getId()) {
            case R.id.ScannerClick1:
                Intent intent = new Intent(context, CameraAcitivity.class);
                context.startActivity(intent);
                // (0, 0) switches off the enter and exit animations, so screens swap instantly.
                activity.overridePendingTransition(0, 0);
                break;
            case R.id.homeBt:
                intent = new Intent(context, Notice.class);
                context.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                break;
            case R.id.list_home :
                intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                break;
        }
    }
}
