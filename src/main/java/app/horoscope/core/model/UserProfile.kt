package app.horoscope.core.model

import java.io.Serializable

/** One horoscope profile as the compatibility screen reads it; json holds the birth place's details. */
interface UserProfile : Serializable {
    val name: String
    val gender: String
    val dateOfBirth: String
    val placeOfBirth: String
    val userTob: String
    val json: String?
    fun horoscopeStyle(): String
}
