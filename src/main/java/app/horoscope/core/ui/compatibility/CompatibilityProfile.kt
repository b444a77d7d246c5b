/*
 * A plain mutable holder, with every field starting at 0 or null until the caller fills it. The
 * unprefixed fields describe one person, and the girl-prefixed ones repeat them for the other. The
 * exceptions are language and style, which appear once and serve the whole pair.
 */
package app.horoscope.core.ui.compatibility

/** A compatibility (porutham) request's input: the boy's birth details, then the girl's, sent as JSON. */
class CompatibilityProfile {
    var day = 0
    var month = 0
    var year = 0
    var hour = 0
    var minute = 0
    var place: String? = null
    var name: String? = null
    var language: String? = null
    var style = 0
    var timeCorrection = 0
    /**
     * A coordinate is kept as whole degrees, whole minutes and a direction string, and nothing
     * here converts or range-checks them.
     */
    var latitudeDegrees = 0
    var latitudeMinutes = 0
    var latitudeDirection: String? = null
    var longitudeDegrees = 0
    var longitudeMinutes = 0
    var longitudeDirection: String? = null
    var timeZoneHours = 0
    var timeZoneMinutes = 0
    var timeZoneSuffix: String? = null
    /**
     * From here each field mirrors one above for the second person, so a field added on one side
     * needs its partner here.
     */
    var girlDay = 0
    var girlMonth = 0
    var girlYear = 0
    var girlHour = 0
    var girlMinute = 0
    var girlPlace: String? = null
    var girlName: String? = null
    var girlTimeCorrection = 0
    var girlLatitudeDegrees = 0
    var girlLatitudeMinutes = 0
    var girlLatitudeDirection: String? = null
    var girlLongitudeDegrees = 0
    var girlLongitudeMinutes = 0
    var girlLongitudeDirection: String? = null
    var girlTimeZoneHours = 0
    var girlTimeZoneMinutes = 0
    var girlTimeZoneSuffix: String? = null
}
