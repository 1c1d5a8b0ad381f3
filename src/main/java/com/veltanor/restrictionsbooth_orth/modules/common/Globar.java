package com.veltanor.restrictionsbooth_orth.modules.common;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;

import com.veltanor.restrictionsbooth_orth.R;

import java.util.HashMap;

/**
 * App-wide settings: the booth server's addresses, the booth code, and the scaling from the
 * 720 x 1280 design screen that the custom views use.
 */
public class Globar
{
    public static final String NOTICE_CODE = "booth_notice";

    private static final float DESIGN_W = 720f;
    private static final float DESIGN_H = 1280f;

    public String mainUrl;
    public String baseUrl;
    public String boothListUrl;
    public String imgUrl;
    public String code = "koa2020s_booth";
    public HashMap<String, String> urls = new HashMap<>();

    public int deviceW;
    public int deviceH;

    private Context context;

    public Globar(Context context)
    {
        this.context = context;

        // The server's address is the one setting, R.string.server_url.
        mainUrl = context.getString(R.string.server_url);
        // These are derived once. The fields are public, so a later change to mainUrl does not
        // update them.
        baseUrl = mainUrl + "/api";
        boothListUrl = mainUrl + "/booth";
        imgUrl = mainUrl + "/data/booth/";

        // Callers look endpoints up by these keys; an unknown key gives null.
        urls.put("login", "/booth/login.php");
        urls.put("getList", "/get_list.php");
        urls.put("check", "/check.php");
        urls.put("setToken", "/set_token.php");

        // Read once here, so a Globar made in portrait keeps its portrait sizes after rotation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        deviceW = dm.widthPixels;
        deviceH = dm.heightPixels;
    }

    /** Design width in pixels to device pixels. */
    public int w(int designW)
    {
        // Example: on a 1080-wide screen, w(360) = round(360 * 1080 / 720) = 540. The float
        // divisor keeps the fraction until rounding.
        return Math.round(designW * deviceW / DESIGN_W);
    }

    /** Design height in pixels to device pixels. */
    public int h(int designH)
    {
        // Example: on a 1920-high screen, h(640) = round(640 * 1920 / 1280) = 960.
        return Math.round(designH * deviceH / DESIGN_H);
    }

    /** Design text size in pixels to the sp that TextView.setTextSize takes. */
    public float setTextSize(int designSize)
    {
        // Example: on a 1080-wide screen at scaledDensity 3, w(30) = 45 px, which is returned as
        // 15 sp.
        return w(designSize) / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The button's listener is null, so it only dismisses the dialog. The context must be an
     * Activity; an AppCompat dialog cannot show from an application context.
     */
    public void baseAlertMessage(String title, String msg)
    {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("확인", null)
                .show();
    }
}
