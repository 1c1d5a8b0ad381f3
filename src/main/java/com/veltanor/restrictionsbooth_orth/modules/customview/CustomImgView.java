/*
 * An AppCompatImageView set up from ciw_* attributes when inflated: a fixed width and height for
 * measuring, an optional resource image decoded and scaled to a minimum size, and an optional tint
 * color. onMeasure lets the image view measure first, then replaces each dimension whose stored
 * value is positive.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomImgView extends AppCompatImageView
{
    private int w;
    private int h;
    private int y;
    private int x;

    private Globar g;
    private Context c;

    public CustomImgView(Context c, AttributeSet attrs)
    {
        super(c, attrs);
        initView(c, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);
        c = ctx;

        int minw;
        int minh;

        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomImgView);

        // An unset color reads as 0, and only a non-zero color is applied as a color filter.
        int color = arr.getColor(R.styleable.CustomImgView_ciw_color, 0);

        w = g.w(arr.getInt(R.styleable.CustomImgView_ciw_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomImgView_ciw_h, 0));

        minw = g.w(arr.getInt(R.styleable.CustomImgView_ciw_minw, 0));
        minh = g.h(arr.getInt(R.styleable.CustomImgView_ciw_minh, 0));

        // show the resource image scaled to the given size
        if(minw > 0 && minh > 0)
        {
            // With no ciw_res the launcher icon is used; the image is loaded only when both
            // minimum sizes are positive, so minw 0 skips it and leaves any src set in XML.
            int res = arr.getResourceId(R.styleable.CustomImgView_ciw_res, R.mipmap.ic_launcher);
            Bitmap realImage = BitmapFactory.decodeResource(getResources(), res);
            // createScaledBitmap stretches to exactly minw by minh with filtering, ignoring the
            // source aspect ratio; CENTER_INSIDE then fits that bitmap within the view.
            Bitmap scaledImage = Bitmap.createScaledBitmap(realImage, minw, minh, true);
            setImageBitmap(scaledImage);
            setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        if(color != 0)
        {
            setColorFilter(color);
        }

        arr.getBoolean(R.styleable.CustomImgView_ciw_isresizemaxwh, false);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

        // Each positive stored size replaces the measured one; zero keeps the image view's own
        // result.
        if(w > 0)
        {
            widthMeasureSpec = w;
        }
        if(h > 0)
        {
            heightMeasureSpec = h;
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
