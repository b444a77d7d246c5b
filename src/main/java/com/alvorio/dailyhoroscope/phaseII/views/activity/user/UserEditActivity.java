/*
 * Edits a stored profile on the same add/edit layout as UserAddActivity. The name field's watcher,
 * the gender group's change listener and the time picker's CompositeCallback handle the user's
 * changes. Back is routed to the same listener as the screen's back control.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.os.Bundle;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CompositeCallback;

/**
 * Edits a stored profile.
 */
public class UserEditActivity extends BaseUserEditActivity {
    public static int STATE = 0;

    public UserAddEditBinding binding;
    /** The fields the user edited, each followed by "_". */
    public String editedFields = "";
    /** The label of the chosen gender button. */
    public String selectedOption = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserAddEditBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.nameInput.addTextChangedListener(new EditNameWatcher(this));
        binding.nameInput.setOnEditorActionListener(new EditEditorActionListener());
        binding.genderToggle.setOnCheckedChangeListener(new RadioSelectionListener(this));
        binding.tobLayout.setOnClickListener(v -> DatePickerDialogs.showTimePicker(this, new CompositeCallback(this)));
    }

    /** Back goes to the user list. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not run; leaving the
        // screen depends entirely on UserEditBackClickListener.
        new UserEditBackClickListener(this).onClick(binding.rootView);
    }
}
