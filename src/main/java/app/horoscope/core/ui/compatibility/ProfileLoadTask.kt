package app.horoscope.core.ui.compatibility

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.dailyhoroscope.view.compatibility.CompatabilityProfileSelection
import com.alvorio.horoscope.kannada.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Loads the stored profiles for the compatibility screen: with no gender, all of them become its
 * list and the default user fills a side; with a gender, that side's profiles are offered in the
 * bottom sheet.
 */
class ProfileLoadTask(
    private val screen: CompatabilityProfileSelection,
    private val context: Context,
    private val gender: String
) {
    fun execute() {
        val profiles = StaticMethods.getUserList(context)
        if (gender.isEmpty()) {
            screen.userList.clear()
            screen.userList.addAll(profiles)
            screen.loadDefaultUser()
        } else {
            screen.findViewById<RecyclerView>(R.id.recyclerView).adapter =
                ProfileSelectionAdapter(profiles.filter { it.gender == gender }, gender, screen)
            BottomSheetBehavior.from(screen.findViewById<View>(R.id.bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
