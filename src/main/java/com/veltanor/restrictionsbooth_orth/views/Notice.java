/*
 * Notice screen: inflates its layout with data binding, exposes the activity to it as main, and
 * passes the activity twice, with the binding, to NoticeViewModel, which drives the screen.
 */
package com.veltanor.restrictionsbooth_orth.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityNoticeBinding;
import com.veltanor.restrictionsbooth_orth.viewmodels.NoticeViewModel;

public class Notice extends AppCompatActivity {

    ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        binding.setMain(this);

        new NoticeViewModel(this, this, binding);
    }
}
