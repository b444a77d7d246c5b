/*
 * Handles the Volley reply for ReportViewModel: the JSON body is split into three preference
 * strings, upselling combos are set up, the product version is recorded, and resultLiveData gets
 * SUCCESS with the raw body before onProductsLoaded runs. A network error or any exception thrown
 * along the way posts ERROR instead, with toString() of the error as message.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import com.android.volley.VolleyError;
import com.alvorio.dailyhoroscope.data.network.VolleyDataListener;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.view.helper.UpsellingProductsPresenter;

import org.json.JSONObject;

public final class ReportDataListener implements VolleyDataListener {
    public final ReportViewModel viewModel;

    public ReportDataListener(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void OnErrorReturned(VolleyError volleyError) {
        volleyError.printStackTrace();
        viewModel.resultLiveData.postValue(
                new Resource(Status.ERROR, null, volleyError.toString())
        );
    }

    @Override
    public final void OnServerDataCompleted(String jsonString) {
        try {
            // Invalid JSON or a missing "single", "transit" or "combos" key throws JSONException
            // and leads to ERROR; keys written before the failure stay stored, e.g. a missing
            // "transit" leaves "reportsJsonData" already saved.
            JSONObject reportsJsonObject = new JSONObject(jsonString);


            SharedPreferenceMethods.setToSharedPreference(viewModel.context, "reportsJsonData", reportsJsonObject.getString("single"));

            SharedPreferenceMethods.setToSharedPreference(viewModel.context, "transitJsonData", reportsJsonObject.getString("transit"));
            SharedPreferenceMethods.setToSharedPreference(viewModel.context, "comboJsonData", reportsJsonObject.getString("combos"));
            // Created only after all three strings have been stored.
            UpsellingProductsPresenter upsellingProductsPresenter = new UpsellingProductsPresenter(viewModel.context);
            upsellingProductsPresenter.setUpUpsellingCombo();

            // Copies the current api_all_product_version into the _check key only when every
            // earlier step succeeded, so a failed reply leaves the old check value in place.
            SharedPreferenceMethods.setToSharedPreference(viewModel.context, "api_all_product_version_check", SharedPreferenceMethods.getFromSharedPreference(viewModel.context, "api_all_product_version"));
            // Because onProductsLoaded runs inside the try, an exception thrown there posts ERROR
            // right after this SUCCESS.
            viewModel.resultLiveData.postValue(new Resource(Status.SUCCESS, jsonString, null));
            viewModel.onProductsLoaded();
        } catch (Exception exception) {
            viewModel.resultLiveData.postValue(new Resource(Status.ERROR, null, exception.toString()));
        }


    }
}
