/*
 * An AppCompatEditText whose width, height and text size come from cce_* XML attributes, each
 * passed through a Globar instance when the view is inflated. onMeasure then replaces the measured
 * width or height with the stored value when that value is positive.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomEditText extends AppCompatEditText
{
    private Globar g;
    private int w;
    private int h;
    private int y;
    private int x;

    public CustomEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);
        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomEditText);

        // A missing size attribute reads as 0, which onMeasure treats as no override; the text
        // size defaults to 12 before conversion and the result is cast to int.
        w = g.w(arr.getInt(R.styleable.CustomEditText_cce_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomEditText_cce_h, 0));
        setTextSize((int) g.setTextSize(arr.getInt(R.styleable.CustomEditText_cce_textsize, 12)));
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The parent measure runs first so a dimension without an override keeps the measured
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // From here the two variables hold measured sizes, not MeasureSpecs.
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

        if(w > 0)
        {
            widthMeasureSpec = w;
            // The layout params are updated too, so they match the fixed size.
            getLayoutParams().width = w;
        }
        if(h > 0)
        {
            heightMeasureSpec = h;
            getLayoutParams().height = h;
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
