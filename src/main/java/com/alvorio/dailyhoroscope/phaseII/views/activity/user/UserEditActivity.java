package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;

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
}
