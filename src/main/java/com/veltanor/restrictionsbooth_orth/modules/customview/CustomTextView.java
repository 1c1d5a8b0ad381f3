/*
 * An AppCompatTextView with optional fixed width and height and a text size, all from ctv_*
 * attributes read through a Globar instance on inflation. Unlike the other custom views, onMeasure
 * builds EXACTLY MeasureSpecs from the stored sizes before the text view measures, rather than
 * overriding the result afterwards.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomTextView extends AppCompatTextView
{
    private Globar g;
    private int w;
    private int h;
    private int y;
    private int x;

    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);

        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        int textSize;

        w = g.w(arr.getInt(R.styleable.CustomTextView_ctv_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomTextView_ctv_h, 0));
        // The value from setTextSize is truncated to int, and TextView treats it as scaled pixels;
        // when ctv_islandscapeltextsize is true it is dropped and 16 is used, so a converted 13.7
        // becomes 13, or 16 with the flag.
        textSize = (int) g.setTextSize(arr.getInt(R.styleable.CustomTextView_ctv_textsize, 12));
        if(arr.getBoolean(R.styleable.CustomTextView_ctv_islandscapeltextsize, false))
        {
            setTextSize(16);

        } else
        {
            setTextSize(textSize);
        }
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // A set size is measured as exact, so the text is laid out at that size; an unset one is
        // measured from the text.
        if(w > 0)
        {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            getLayoutParams().width = w;
        }
        if(h > 0)
        {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            getLayoutParams().height = h;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
