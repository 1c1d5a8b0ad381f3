/*
 * Fetches the notice board and shows it as a menu-style list. Each post's subject becomes a
 * top-level entry and its content becomes that entry's single sub-item. The adapter is attached
 * empty in init; when the reply arrives it is filled and refreshed once, and a total count is
 * shown. Listeners are registered at the start of init. Taps open the scanner, main or barcode
 * list screens.
 */
package com.veltanor.restrictionsbooth_orth.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityNoticeBinding;
import com.veltanor.restrictionsbooth_orth.models.SideMenuClass;
import com.veltanor.restrictionsbooth_orth.models.SubSideMenuClass;
import com.veltanor.restrictionsbooth_orth.modules.adapters.SideMenuAdapter;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;
import com.veltanor.restrictionsbooth_orth.views.BarcodeList;
import com.veltanor.restrictionsbooth_orth.views.CameraAcitivity;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;

import java.util.ArrayList;

public class NoticeViewModel implements View.OnClickListener{

    private Context context;
    private Activity activity;
    private ActivityNoticeBinding binding;
    private Globar globar;
    SideMenuAdapter sideMenuAdapter;

    /**
     * Unlike the other screens, this one takes the Activity separately from the context and uses
     * it for the home navigation and the transition call.
     */
    public NoticeViewModel(Activity activity, Context context, ActivityNoticeBinding binding) {
        this.activity = activity;
        this.context = context;
        this.binding = binding;
        init();
    }

    private void regObj(){
        binding.noticeHome.setOnClickListener(this);
        binding.noticeList.setOnClickListener(this);
        binding.noticeScanner.setOnClickListener(this);
    }

    private void init(){
        regObj();
        globar = new Globar(context);

        // Attached while still empty, so the list shows nothing until the request completes.
        sideMenuAdapter = new SideMenuAdapter(context,  R.layout.s2019_sub_sidemenu_item);
        binding.noticeListview.setAdapter(sideMenuAdapter);


        AndroidNetworking.get(globar.mainUrl + "/bbs/get_list.php")
                .addQueryParameter("code", Globar.NOTICE_CODE)
                .setPriority(Priority.LOW)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // A null reply, the literal text "null" or an empty body leaves the list empty and
                // the count unchanged.
                if(response != null && !response.equals("null") && !response.equals("")) {
                    JsonParser jp = new JsonParser();
                    // Expects a JSON array of objects that each carry "subject" and "content". For
                    // example, [{"subject":"A","content":"B"}] gives one entry "A" with the
                    // sub-item "B" and the count "Total 1".
                    JsonArray jsonArray = jp.parse(response).getAsJsonArray();
                    Log.d("bbsResponse", ""+jsonArray.size());

                    binding.barcodeListCount.setText("Total " + jsonArray.size());

                    for(int i=0; i<jsonArray.size(); i++){
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        ArrayList<SubSideMenuClass> subList = new ArrayList<>();
                        subList.add(new SubSideMenuClass(jsonObject.get("content").getAsString(), "", null));
                        sideMenuAdapter.add(new SideMenuClass(jsonObject.get("subject").getAsString(),  R.mipmap.ic_launcher,  null,  null, subList));
                    }

                    // Refreshed once after the loop, not after each add.
                    sideMenuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ANError anError) {
                // Failures are only logged; the list stays empty.
                Log.d("MainActivityError", anError.getErrorDetail());
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The scanner and home targets open with the default animation; only the list target
            // turns it off.
            case R.id.notice_Scanner:
                intent = new Intent(context, CameraAcitivity.class);
                context.startActivity(intent);
                break;
            case R.id.notice_home:
                intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.notice_list:
                intent = new Intent(context, BarcodeList.class);
                context.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                break;
        }
    }
}
