/*
 * Binds a fixed list to rows of the platform's one-line list layout, whose root is a TextView,
 * which is why the cast in binding holds. A tap reports the row's profile together with the gender
 * the adapter was built with, so the listener knows which side was picked.
 */
package app.horoscope.core.ui.compatibility

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.horoscope.core.model.UserProfile

/** The profiles of one side to pick from, one row each; a tap hands the profile to the listener. */
class ProfileSelectionAdapter(
    private val profiles: List<UserProfile>,
    private val gender: String,
    private val listener: ProfileSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ProfileSelectionListener {
        fun onProfileSelected(userProfile: UserProfile?, gender: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val profile = profiles[position]
        (holder.itemView as TextView).text = profile.name
        // The listener is replaced on every bind, so a recycled row reports the profile it
        // currently shows, not the one it held before.
        holder.itemView.setOnClickListener { listener.onProfileSelected(profile, gender) }
    }

    override fun getItemCount() = profiles.size
}
