/*
 * Lists the coupons held by CouponViewModel so one can be picked for the cart. onCreate inflates
 * the binding, wires the close button and observes the view model's coupons through
 * CouponListObserver. showCoupons hides the progress bar, fills the list with the response's
 * coupons and handles the tap on a row. Unlike the lazily built managers of the other Hilt bases,
 * this activity creates its component manager together with the instance.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.databinding.CouponListBinding;
import com.alvorio.dailyhoroscope.phaseII.model.CouponResponse;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CouponViewModel;
import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;
import com.alvorio.horoscope.kannada.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The coupons the user can apply to the cart; a picked one goes back to the cart as "coupon".
 */
public class CouponListActivity extends PredictionBaseActivity implements GeneratedComponentManager<Object> {
    public static int CLASS_STATE = 0;

    public CouponListBinding binding;
    /**
     * Built eagerly when the activity is constructed, so generatedComponent needs no lock or null
     * check.
     */
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rootLayout.findViewById(R.id.close_coupons).setOnClickListener(new CloseOrRefreshClickListener(this, 0));
        // ViewModelProvider(this) uses the Hilt-wrapped factory above, and observe(this, ...) ties
        // delivery to this activity's lifecycle, so updates stop once it is destroyed.
        new ViewModelProvider(this).get(CouponViewModel.class).getCoupons().observe(this, new CouponListObserver(this));
    }

    /** Lists the coupons and hides the progress. */
    public void showCoupons(CouponResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        ListView list = binding.rootLayout.findViewById(R.id.coupon_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, response.coupons));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the same response.coupons list that the adapter displays. For
            // example, tapping the third row returns coupons.get(2).code.
            setResult(RESULT_OK, new Intent().putExtra("coupon", response.coupons.get(position).code));
            finish();
        });
    }
}
