/*
 * A ListView whose width and height can be fixed from XML, read through a Globar instance by the
 * two-argument constructor. It reads the CustomGridView styleable and its cgv_w and cgv_h
 * attributes, so the same attribute names size both the list and the grid.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomListView extends ListView
{
    private View view;
    private int w;
    private int h;
    private int y;
    private int x;

    private Globar g;
    private Context c;

    /**
     * This constructor skips init, so w and h stay 0 and the list keeps ListView's own
     * measurement.
     */
    public CustomListView(Context ctx)
    {
        super(ctx);
    }

    public CustomListView(Context ctx, AttributeSet attrs)
    {
        super(ctx, attrs);
        init(ctx, attrs);
    }

    public void init(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);
        c = ctx;
        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomGridView);

        w = g.w(arr.getInt(R.styleable.CustomGridView_cgv_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomGridView_cgv_h, 0));
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

        // A positive size replaces the measured one; unlike the grid, the layout params are left
        // as they are.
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
