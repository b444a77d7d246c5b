package app.horoscope.core.util

/** Where the add-profile screen was opened from, when that matters to it. */
object UserAddSource {
    @JvmField
    var source = ""
}
