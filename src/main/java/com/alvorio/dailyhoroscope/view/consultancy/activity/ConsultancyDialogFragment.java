/*
 * Builds a list dialog of consultation options, and picking one starts the matching screen through
 * the host activity the caller supplied.
 */
package com.alvorio.dailyhoroscope.view.consultancy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alvorio.horoscope.kannada.R;

/**
 * Offers a consultation with an astrologer; the chosen way opens its screen from the host.
 */
public class ConsultancyDialogFragment extends DialogFragment {
    /**
     * The caller sets this before the dialog shows, because the click handler starts screens from
     * it.
     */
    public Activity hostActivity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.consult_astrologer)
                .setItems(R.array.consultancy_options, (dialog, which) -> {
                    // Item 0 opens AstrologerDetails; any other index opens StartConsultation.
                    Class<?> screen = which == 0 ? AstrologerDetails.class : StartConsultation.class;
                    hostActivity.startActivity(new Intent(hostActivity, screen));
                })
                .create();
    }
}
