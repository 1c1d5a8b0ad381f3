/*
 * An AppCompatSpinner whose width and height can be fixed through the cce_w and cce_h attributes
 * of the CustomEditText styleable, read on inflation through a Globar instance. onMeasure keeps
 * the spinner's own measurement and swaps in each stored size that is positive.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomSpiner extends AppCompatSpinner
{
    private Globar g;
    private int w;
    private int h;
    private int y;
    private int x;

    public CustomSpiner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);
        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomEditText);

        // A missing attribute reads as 0, so that axis keeps the measured size; with cce_h absent
        // the height is left to AppCompatSpinner.
        w = g.w(arr.getInt(R.styleable.CustomEditText_cce_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomEditText_cce_h, 0));
        g.setTextSize(arr.getInt(R.styleable.CustomEditText_cce_textsize, 12));
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

        // The stored values are used as plain pixel sizes, without any measured-state bits.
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
