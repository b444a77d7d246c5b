package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.databinding.ChangeLanguageBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.LanguageUtils;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.horoscope.kannada.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The choice of the app's language.
 */
public class ChangeLanguageActivity extends ChangeLanguageActivityBase {
    public static int m = 0;

    public ChangeLanguageBinding binding;
    public final Lazy<UserViewModel> userViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(UserViewModel.class));

    /** The language sync's result: the progress hides, and on success the language applies. */
    public static final class LanguageResultHandler {
        private final ChangeLanguageActivity activity;

        public LanguageResultHandler(ChangeLanguageActivity activity) {
            this.activity = activity;
        }

        public void handle(Resource resource) {
            activity.binding.progressLayout.setVisibility(View.GONE);
            if (resource.status == Status.SUCCESS) {
                LanguageUtils.applyLanguage(activity);
            } else {
                StaticMethods.showCustomToast(activity, activity.binding.getRoot(), activity.getString(R.string.network_error));
            }
        }
    }

    public static final class ResultObserver implements Observer<Object> {
        private final LanguageResultHandler handler;

        public ResultObserver(LanguageResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onChanged(Object value) {
            handler.handle((Resource) value);
        }
    }
}
