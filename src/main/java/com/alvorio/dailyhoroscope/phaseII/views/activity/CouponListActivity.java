package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvorio.dailyhoroscope.databinding.CouponListBinding;
import com.alvorio.dailyhoroscope.phaseII.model.CouponResponse;
import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;
import com.alvorio.horoscope.kannada.R;

/**
 * The coupons the user can apply to the cart.
 */
public class CouponListActivity extends PredictionBaseActivity {
    public static int CLASS_STATE = 0;

    public CouponListBinding binding;

    /** Lists the coupons and hides the progress. */
    public void showCoupons(CouponResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        ListView list = binding.rootLayout.findViewById(R.id.coupon_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, response.coupons));
    }
}
