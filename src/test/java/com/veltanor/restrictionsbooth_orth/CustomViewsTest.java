package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltanor.restrictionsbooth_orth.modules.common.Globar;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomEditText;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomFrameLayout;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomGridView;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomImgView;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomListView;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomScrollView;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomSpiner;
import com.veltanor.restrictionsbooth_orth.modules.customview.CustomTextView;
import com.veltanor.restrictionsbooth_orth.views.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Globar g = new Globar(activity);

    private void assertMeasured(View view, int designW, int designH) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
            view.measure(spec, spec);
        }
        assertEquals(g.w(designW), view.getMeasuredWidth());
        assertEquals(g.h(designH), view.getMeasuredHeight());
    }

    private static AttributeSetBuilder sized(int w, int h) {
        return Robolectric.buildAttributeSet().addAttribute(w, "300").addAttribute(h, "200");
    }

    @Test
    public void layoutViewsTakeTheirScaledSizesAndTextSizes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        float density = login.getResources().getDisplayMetrics().scaledDensity;

        TextView button = login.findViewById(R.id.login_button);
        assertMeasured(button, 560, 100);
        assertEquals((int) g.setTextSize(34) * density, button.getTextSize(), 0.01);
        TextView code = login.findViewById(R.id.login_code);
        assertMeasured(code, 560, 100);
        assertEquals((int) g.setTextSize(32) * density, code.getTextSize(), 0.01);

        TextView landscape = new CustomTextView(activity, sized(R.attr.ctv_w, R.attr.ctv_h)
                .addAttribute(R.attr.ctv_islandscapeltextsize, "true").build());
        assertMeasured(landscape, 300, 200);
        assertEquals(16 * density, landscape.getTextSize(), 0.01);

        assertMeasured(new CustomFrameLayout(activity, sized(R.attr.cfrl_w, R.attr.cfrl_h).build()), 300, 200);
        assertMeasured(new CustomScrollView(activity, sized(R.attr.csc_w, R.attr.csc_h).build()), 300, 200);
        assertMeasured(new CustomGridView(activity, sized(R.attr.cgv_w, R.attr.cgv_h).build()), 300, 200);
        assertMeasured(new CustomSpiner(activity, sized(R.attr.cce_w, R.attr.cce_h).build()), 300, 200);
    }

    @Test
    public void imageViewShowsItsScaledImageAndTint() {
        CustomImgView image = new CustomImgView(activity, sized(R.attr.ciw_w, R.attr.ciw_h)
                .addAttribute(R.attr.ciw_minw, "120").addAttribute(R.attr.ciw_minh, "60")
                .addAttribute(R.attr.ciw_res, "@drawable/flashon").addAttribute(R.attr.ciw_color, "#FF0000").build());
        assertMeasured(image, 300, 200);
        BitmapDrawable shown = (BitmapDrawable) image.getDrawable();
        assertEquals(g.w(120), shown.getBitmap().getWidth());
        assertEquals(g.h(60), shown.getBitmap().getHeight());
        assertNotNull(image.getColorFilter());
    }

    @Test
    public void viewsWithoutSizeAttributesWrapTheirContent() {
        AttributeSet none = Robolectric.buildAttributeSet().build();
        View[] views = {new CustomEditText(activity, none), new CustomListView(activity), new CustomFrameLayout(activity, none),
                new CustomScrollView(activity), new CustomGridView(activity), new CustomSpiner(activity, none),
                new CustomImgView(activity, none), new CustomTextView(activity, none)};
        for (View view : views) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            assertTrue(view.getClass().getSimpleName(), view.getMeasuredHeight() < 800);
            assertEquals(view.getClass().getSimpleName(), 0, view.getMeasuredState());
        }
    }
}
