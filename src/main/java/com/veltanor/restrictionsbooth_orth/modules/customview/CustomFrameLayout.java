/*
 * A FrameLayout whose width and height can be fixed from the cfrl_w and cfrl_h attributes, read
 * once on inflation through a Globar instance. onMeasure lets FrameLayout measure first, then
 * swaps in a stored size wherever it is positive, leaving the layout params unchanged.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomFrameLayout extends FrameLayout
{
    private Globar g;
    private int w;
    private int h;
    private int y;
    private int x;

    public CustomFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);
        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomFrameLayout);

        // An absent attribute reads as 0, which leaves that dimension to FrameLayout's own
        // measurement.
        w = g.w(arr.getInt(R.styleable.CustomFrameLayout_cfrl_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomFrameLayout_cfrl_h, 0));
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // super.onMeasure runs first so the children are measured and an axis without a fixed size
        // keeps its measured value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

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
