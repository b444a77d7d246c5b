// Stand-in for the data-binding runtime's R (not served): the view tag under which a root keeps
// its binding.
package androidx.databinding.library;

public final class a {
    public static final int dataBinding = com.alvorio.horoscope.kannada.R.id.dataBinding;
}
