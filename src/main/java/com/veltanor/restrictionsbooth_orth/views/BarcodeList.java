/*
 * Barcode list screen: inflates its layout with data binding, exposes the activity to the layout
 * as main, and leaves the screen's behaviour to BarcodeListViewModel.
 */
package com.veltanor.restrictionsbooth_orth.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityBarcodeListBinding;
import com.veltanor.restrictionsbooth_orth.viewmodels.BarcodeListViewModel;

public class BarcodeList extends AppCompatActivity {

    ActivityBarcodeListBinding binding;
        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_list);
            binding.setMain(this);

            // The view model is not kept in a field; the activity only supplies the binding and
            // itself.
            new BarcodeListViewModel(binding, this);
        }
}
