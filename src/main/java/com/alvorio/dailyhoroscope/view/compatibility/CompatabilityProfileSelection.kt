/*
 * Lets the user pick one male and one female birth profile, sends both to a compatibility API and
 * opens the reply in CompatibilityWebView. onCreate shows a wait dialog, starts a ProfileLoadTask
 * and wires the buttons. loadDefaultUser then fills one side from the default user and dismisses
 * the dialog. A choice reported through onProfileSelected goes through setUserProfile into
 * boyProfile or girlProfile. The check button calls submitCompatibility once both are set, and
 * openCompatibilityResult turns the reply into the result screen. Anonymous Firebase users are
 * sent to Google sign-in instead, and that flow finishes in onActivityResult.
 */
package com.alvorio.dailyhoroscope.view.compatibility

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.horoscope.core.data.api.ApiRequest
import app.horoscope.core.data.report.ResultScreenHelper
import app.horoscope.core.model.UserProfile
import com.alvorio.dailyhoroscope.presenter.CurrentSelectedStaticVariables
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import app.horoscope.core.util.UserAddSource
import app.horoscope.core.ui.compatibility.CompatibilityResponseListener
import app.horoscope.core.ui.compatibility.CompatibilityProfile
import app.horoscope.core.ui.compatibility.ProfileLoadTask
import app.horoscope.core.ui.compatibility.ProfileSelectionAdapter
import app.horoscope.core.ui.tracking.AnalyticsHelper
import app.horoscope.core.ui.tracking.ContentObserverHelper
import app.horoscope.core.ui.base.activity.BaseActivity
import b.k.b.x

import com.alvorio.dailyhoroscope.MyApplication
import com.alvorio.dailyhoroscope.view.helper.HandleAnonymousLogin
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity as UserAddNew
import com.alvorio.horoscope.kannada.R
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that holds both chosen profiles and the state shared by the click handlers, the
 * profile-list callback, the language spinner callback and the result handler.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING", "LocalVariableName")
class CompatabilityProfileSelection : BaseActivity(), ProfileSelectionAdapter.ProfileSelectionListener,
    AdapterView.OnItemSelectedListener {
    private var anonymousLogin: HandleAnonymousLogin? = null
    private var pendingUsers = ArrayList<UserProfile>()
    private var initialLoad = true
    /**
     * Read by findUserIndex and onProfileSelected to match profiles by value. onCreate sets it to
     * an empty list, so both methods must run after onCreate.
     */
    lateinit var userList: ArrayList<UserProfile>
    /**
     * Stays null until a profile is chosen. submitCompatibility and openCompatibilityResult
     * force-unwrap both profiles, so the check button tests each for null before submitting.
     */
    private var boyProfile: UserProfile? = null
    private var girlProfile: UserProfile? = null

    /**
     * Gson body of the last request built by submitCompatibility; empty until the first submit.
     */
    var profileJson = ""
    private var compatibilityProfile: CompatibilityProfile = CompatibilityProfile()
    /**
     * Updated by onItemSelected from the language spinner. Only the first three characters,
     * uppercased, are sent, so the value needs at least three characters; "english" would give
     * "ENG".
     */
    private var languageCode: String = CurrentSelectedStaticVariables.languageCode
    private val firstOption = 1
    private val secondOption = 2
    private val thirdOption = 3
    private val fourthOption = 4
    /**
     * Maps a style spinner position to the style number sent to the API: position 0 gives 2, 1
     * gives 3, 2 gives 4 and 3 gives 1.
     */
    private val styleValues = intArrayOf(
        secondOption,
        thirdOption, fourthOption, firstOption
    )
    /**
     * start() is called in onResume and elapsedTime() is read in onPause, so each pause reports
     * the time since the latest resume.
     */
    private val contentObserver = ContentObserverHelper(Handler())
    /**
     * Both hold a userList position as a string, or "" until a profile for that side is set.
     * openCompatibilityResult looks the index up again when one is still "".
     */
    private var partnerIndex = ""
    private var profileIndex = ""
    /**
     * Assigned only by showProgress. If that call failed, the first read throws, and
     * dismissProgress catches the exception.
     */
    private lateinit var progressDialog: ProgressDialog
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var recyclerView: RecyclerView? = null
    private var scrollView: ScrollView? = null
    private var emailEditText: EditText? = null
    private var phoneEditText: EditText? = null
    private lateinit var ivAddBoy: AppCompatImageView
    private lateinit var ivAddGirl: AppCompatImageView
    private lateinit var poruthamStyleSpinner: Spinner
    private lateinit var languagespinner: Spinner

    private lateinit var profileAdapter: ProfileSelectionAdapter

    /**
     * Builds one CompatibilityProfile from both profiles, with the boy fields first and the
     * girl-prefixed fields second, then posts it as JSON. Any missing JSON key or malformed date,
     * time or zone throws here with the wait dialog still showing.
     */
    private fun submitCompatibility() {
        showProgress(this)
        // Each profile's json string must hold place_name, time_zone, timeCorrection and the
        // latitude and longitude degree, minute and direction keys. The degree, minute and
        // timeCorrection values must be integer strings.
        val boyPalJson = boyProfile?.json?.let { JSONObject(it) }
        val girlPalJson = girlProfile?.json?.let { JSONObject(it) }

        // Dates are read as day-month-year. For example, "14-03-1990" gives day 14, month 3 and
        // year 1990. Times are split on ":" and only the hour and minute parts are used.
        val boyNewDates = boyProfile!!.dateOfBirth.split("-")
        val girlNewDates = girlProfile!!.dateOfBirth.split("-")

        val boyNewTimes = boyProfile!!.userTob.split(":")
        val girlNewTimes = girlProfile!!.userTob.split(":")

        // The ArrayList wraps a single list, the split parts of time_zone, so the [0] below picks
        // that list. For "5.30E", hours is 5, minutes is 30 from the first two characters after
        // the dot, and the suffix is "E".
        val boyTimeZone = ArrayList(
            listOf(
                boyPalJson!!.getString("time_zone").split(".")
            )
        )

        val girlTimeZone = ArrayList(
            listOf(
                girlPalJson!!.getString("time_zone").split(".")
            )
        )

        compatibilityProfile.day = boyNewDates[0].toInt()
        compatibilityProfile.month = boyNewDates[1].toInt()
        compatibilityProfile.year = boyNewDates[2].toInt()
        compatibilityProfile.hour = boyNewTimes[0].toInt()
        compatibilityProfile.minute = boyNewTimes[1].toInt()
        compatibilityProfile.place = boyPalJson.getString("place_name")
        compatibilityProfile.name = boyProfile?.name
        // The same three-letter uppercase rule is used again for rptLang in
        // openCompatibilityResult.
        compatibilityProfile.language = languageCode.substring(0, 3).uppercase(Locale.ENGLISH)
        // The spinner position is translated through styleValues. For example, position 3 sends
        // style 1.
        compatibilityProfile.style = styleValues[poruthamStyleSpinner.selectedItemPosition]
        compatibilityProfile.timeCorrection = boyPalJson.getString("timeCorrection").toInt()
        compatibilityProfile.latitudeDegrees = boyPalJson.getString("latitude_deg").toInt()
        compatibilityProfile.latitudeMinutes = boyPalJson.getString("latitude_min").toInt()
        compatibilityProfile.latitudeDirection = boyPalJson.getString("lat_dir")
        compatibilityProfile.longitudeDegrees = boyPalJson.getString("longitude_deg").toInt()
        compatibilityProfile.longitudeMinutes = boyPalJson.getString("longitude_min").toInt()
        compatibilityProfile.longitudeDirection = boyPalJson.getString("long_dir")
        compatibilityProfile.timeZoneHours = boyTimeZone[0]!![0].toString().toInt()
        compatibilityProfile.timeZoneMinutes = boyTimeZone[0]!![1].substring(0, 2).toInt()
        compatibilityProfile.timeZoneSuffix = boyTimeZone[0]!![1].substring(2)


        compatibilityProfile.girlDay = girlNewDates[0].toInt()
        compatibilityProfile.girlMonth = girlNewDates[1].toInt()
        compatibilityProfile.girlYear = girlNewDates[2].toInt()
        compatibilityProfile.girlHour = girlNewTimes[0].toInt()
        compatibilityProfile.girlMinute = girlNewTimes[1].toInt()
        compatibilityProfile.girlPlace = girlPalJson.getString("place_name")
        compatibilityProfile.girlName = girlProfile!!.name
        compatibilityProfile.girlTimeCorrection = girlPalJson.getString("timeCorrection").toInt()
        compatibilityProfile.girlLatitudeDegrees = girlPalJson.getString("latitude_deg").toInt()
        compatibilityProfile.girlLatitudeMinutes = girlPalJson.getString("latitude_min").toInt()
        compatibilityProfile.girlLatitudeDirection = girlPalJson.getString("lat_dir")
        compatibilityProfile.girlLongitudeDegrees = girlPalJson.getString("longitude_deg").toInt()
        compatibilityProfile.girlLongitudeMinutes = girlPalJson.getString("longitude_min").toInt()
        compatibilityProfile.girlLongitudeDirection = girlPalJson.getString("long_dir")
        compatibilityProfile.girlTimeZoneHours = girlTimeZone[0]!![0].toString().toInt()
        compatibilityProfile.girlTimeZoneMinutes = girlTimeZone[0]!![1].substring(0, 2).toInt()
        compatibilityProfile.girlTimeZoneSuffix = girlTimeZone[0]!![1].substring(2)

        val gson = Gson()
        // The exact body sent is also kept in profileJson and handed to the response listener.
        val json = gson.toJson(compatibilityProfile)
        profileJson = json
        val hoptions: MutableMap<String, String> = HashMap()
        // The request type is sent as an MD5 hash of "PORUTHAM" rather than as the plain word.
        hoptions["rt"] = StaticMethods.md5("PORUTHAM")
        hoptions["input"] = json
        val apiRequest = ApiRequest(CompatibilityResponseListener(this, json), this)
        apiRequest.send(this, hoptions)

        // Tracked right after send returns, with the full request body, whatever the reply turns
        // out to be.
        val bundle = x()
        bundle.a("Porutham", profileJson)
        bundle.a("User Name", StaticMethods.getUserName(this))
        bundle.a("Application Name", resources.getString(R.string.app_name_english))
        val moEngageObj = MoEHelper.getInstance(this)
        moEngageObj.trackEvent("Horoscope Compatibility Action", bundle)
    }

    /**
     * Opens the add-user screen with "required" set to the requested gender, "Male" or "Female".
     * Only an anonymous Firebase user gets UserAddSource.source set first.
     */
    private fun openAddUser(i: String) {
        var auth = FirebaseAuth.getInstance()
        if (auth.currentUser != null) {
            auth = FirebaseAuth.getInstance()
            val firebaseUser = auth.currentUser
            if (firebaseUser!!.isAnonymous) {
                UserAddSource.source = "compatibilityProfileAdd"
            }
        }

        val remoteIntent = Intent(this, UserAddNew::class.java)
        remoteIntent.putExtra("from", "compatibility")
        remoteIntent.putExtra("required", i)
        startActivity(remoteIntent)
        // This activity is finished, so the add-user screen does not return to this instance.
        finish()
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale)
    }

    /**
     * Exceptions are swallowed, including the one thrown when showProgress never assigned the
     * dialog, so calling this twice or too early does no harm.
     */
    fun dismissProgress() {
        try {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Any value other than "Male" fills the girl side. Fills the four text fields, stores the
     * profile and records its userList position.
     */
    private fun setUserProfile(i: UserProfile, s: String) {
        if (s == "Male") {
            val boysddobedittext = findViewById<EditText>(R.id.boyddateedittext)
            boysddobedittext.setText(i.dateOfBirth)

            val boyname = findViewById<EditText>(R.id.boynameeditext)
            boyname.setText(i.name)

            val boysplace = findViewById<EditText>(R.id.boyplaceedittext)
            boysplace.setText(i.placeOfBirth)

            val boystimedit = findViewById<EditText>(R.id.boytimeedittext)
            boystimedit.setText(
                formatTime(i.userTob)
            )

            boyProfile = i
            // Runs against the current userList. If no entry matches yet, the stored index is "0".
            profileIndex = findUserIndex(i)
        } else {
            val girldobedittext = findViewById<EditText>(R.id.girldateexittext)
            girldobedittext.setText(i.dateOfBirth)

            val girlname = findViewById<EditText>(R.id.girlnameedittext)
            girlname.setText(i.name)

            val girlplace = findViewById<EditText>(R.id.girlplaceedittext)
            girlplace.setText(i.placeOfBirth)

            val girlTimeedit = findViewById<EditText>(R.id.girltimeedittext)
            girlTimeedit.setText(
                formatTime(i.userTob)
            )

            girlProfile = i
            partnerIndex = findUserIndex(i)
        }
    }

    // Converts a 24-hour "HH:mm:ss" time to "hh:mm a"; returns the input unchanged if it can't be parsed
    private fun formatTime(i: String): String {
        var selectedTime = ""
        try {
            selectedTime = i

            // For "14:05:00" this gives "02:05 PM". The English locale keeps the AM/PM marker in
            // English whatever the device locale is.
            val _24HourSDF = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val _12HourSDF = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val _24HourDt = _24HourSDF.parse(i)
            selectedTime = _12HourSDF.format(_24HourDt)
        } catch (ignored: Exception) {
        }
        return selectedTime
    }

    /**
     * Compares name, place, time and date of birth and returns the first matching position as a
     * string. The result is "0" both for a match at position 0 and for no match or an empty list.
     */
    private fun findUserIndex(i: UserProfile): String {
        var index = 0
        if (userList.size > 0) {
            for (ii in 0 until userList.size) {
                if (userList[ii].name == i.name && userList[ii].placeOfBirth == i.placeOfBirth && userList[ii].userTob == i.userTob && userList[ii].dateOfBirth == i.dateOfBirth) {
                    index = ii
                    break
                }
            }
        }
        return index.toString()
    }

    /**
     * The dialog can be closed with back but not by touching outside it. Failures such as a
     * finishing activity are printed and leave the field unchanged.
     */
    private fun showProgress(activity: Context) {
        try {
            progressDialog = ProgressDialog.show(
                activity, null, activity.resources.getString(R.string.please_wait), false, true
            )
            progressDialog.setCancelable(true)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * i must be JSON with an "html" key, or the JSONException is caught, the progress dialog is
     * dismissed and the network error is shown.
     */
    fun openCompatibilityResult(i: String, s: String) {
        try {
            // Parsing first means a non-JSON reply goes straight to the catch block. In that case
            // no loading helper is touched and no screen is opened.
            val jsonObject = JSONObject(i)
            // Both this activity's dialog and the ResultScreenHelper loading state are cleared
            // before the next screen starts.
            dismissProgress()
            val resultScreenHelper = ResultScreenHelper(this)
            resultScreenHelper.dismissLoading()
            resultScreenHelper.setProfileData(boyProfile)
            val remoteIntent = Intent(applicationContext, CompatibilityWebView::class.java)
            remoteIntent.putExtra("input", s)
            val rptLang = languageCode.substring(0, 3).uppercase(Locale.ENGLISH)
            remoteIntent.putExtra("rptLang", rptLang)
            // The html value is turned into a string by concatenation, so a non-string value still
            // reaches the next screen as text.
            remoteIntent.putExtra("data", "" + jsonObject["html"])
            // An index that was never recorded is computed again now, because userList may have
            // been filled after the profile was chosen.
            if (profileIndex == "") {
                remoteIntent.putExtra("profileIndex", findUserIndex(boyProfile!!))
            } else {
                remoteIntent.putExtra("profileIndex", profileIndex)
            }
            if (partnerIndex == "") {
                remoteIntent.putExtra("partnerIndex", findUserIndex(girlProfile!!))
            } else {
                remoteIntent.putExtra("partnerIndex", partnerIndex)
            }
            // Both profiles are also passed whole, so the next screen does not depend on the
            // indexes alone.
            remoteIntent.putExtra("PROFILEDATA", boyProfile)
            remoteIntent.putExtra("PARTNERDATA", girlProfile)
            startActivity(remoteIntent)
        } catch (e: JSONException) {
            e.printStackTrace()
            dismissProgress()
            StaticMethods.showNetworkError(this, window.decorView)
        }
    }

    /**
     * Fills one side from the default user, choosing the side by gender as setUserProfile does,
     * and selects that user's style on the spinner. This closes the wait dialog that onCreate
     * opened.
     */
    fun loadDefaultUser() {
        val defaultUser = StaticMethods.getDefaultUser(this)
        if (defaultUser.gender == "Male") {
            val boysddobedittext = findViewById<EditText>(R.id.boyddateedittext)
            boysddobedittext.setText(defaultUser.dateOfBirth)

            val boyname = findViewById<EditText>(R.id.boynameeditext)
            boyname.setText(defaultUser.name)

            val boysplace = findViewById<EditText>(R.id.boyplaceedittext)
            boysplace.setText(defaultUser.placeOfBirth)

            val boystimedit = findViewById<EditText>(R.id.boytimeedittext)
            boystimedit.setText(
                formatTime(defaultUser.userTob)
            )

            boyProfile = defaultUser
            profileIndex = findUserIndex(defaultUser)
        } else {
            val girldobedittext = findViewById<EditText>(R.id.girldateexittext)
            girldobedittext.setText(defaultUser.dateOfBirth)

            val girlname = findViewById<EditText>(R.id.girlnameedittext)
            girlname.setText(defaultUser.name)

            val girlplace = findViewById<EditText>(R.id.girlplaceedittext)
            girlplace.setText(defaultUser.placeOfBirth)

            val girlTimeedit = findViewById<EditText>(R.id.girltimeedittext)
            girlTimeedit.setText(
                formatTime(defaultUser.userTob)
            )

            girlProfile = defaultUser
            partnerIndex = findUserIndex(defaultUser)
        }

        initialLoad = false

        // horoscopeStyle() must be a base-10 integer string used directly as the spinner position.
        // For example, "2" selects position 2, which submitCompatibility later sends as style 4.
        // Other text throws NumberFormatException.
        val styleDefault = defaultUser.horoscopeStyle()
        val position = styleDefault.toInt(10)
        poruthamStyleSpinner.setSelection(position, true)
        dismissProgress()
    }

    /**
     * anonymousLogin is created here and must still exist when onActivityResult handles the
     * sign-in result.
     */
    private fun startGoogleLogin() {
        anonymousLogin = HandleAnonymousLogin(this)
        StaticMethods.startGoogleSignIn(this, anonymousLogin, "Compatibility")
    }

    /**
     * The gender string is passed through unchanged; onCreate uses the same task with "" for its
     * first load.
     */
    private fun loadUsersByGender(context: Context, gender: String) {
        ProfileLoadTask(this, context, gender).execute()
    }

    /**
     * Only request code 9001 with non-null data is handled. Any exception inside, including a null
     * anonymousLogin after the activity is recreated, is printed and ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(apiClient);
        if (requestCode == 9001) {
            val result: GoogleSignInResult?
            if (data != null) {
                try {
                    result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                    if (result != null && result.isSuccess) {
                        // Google Sign In was successful, link the anonymous account with it
                        val account = result.signInAccount

                        val bundle = Bundle()
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Anonymous converted to Google Account"
                        )
                        firebaseAnalytics.logEvent("anonymous_to_google_converted", bundle)
                        // The wait dialog is kept in StaticMethods so the linking code receives
                        // the same instance. A new dialog replaces it whenever the stored one is
                        // not showing.
                        if (StaticMethods.progressDialogGoogleLink == null) {
                            StaticMethods.initProgressDialogGoogleLink(this)
                        }
                        if (!StaticMethods.progressDialogGoogleLink.isShowing) {
                            val waitDialog = ProgressDialog.show(
                                this, null, resources.getString(R.string.please_wait), false, true
                            )
                            waitDialog.setCancelable(true)
                            waitDialog.setCanceledOnTouchOutside(false)
                            waitDialog.show()
                            StaticMethods.progressDialogGoogleLink = waitDialog
                        }
                        // The device ID is made unique per attempt by prefixing the current time
                        // in milliseconds, for example "1700000000000-<device id>".
                        val deviceID: String = System.currentTimeMillis()
                            .toString() + "-" + StaticMethods.getDeviceId(this)
                        anonymousLogin!!.linkWithCredentials(
                            account, this, "SM", deviceID, languageCode, StaticMethods.progressDialogGoogleLink
                        )
                    } else {
                        // The shared dialog is dismissed only while the app is marked visible.
                        if (StaticMethods.progressDialogGoogleLink != null && StaticMethods.progressDialogGoogleLink.isShowing && MyApplication.isAppvisible) {
                            StaticMethods.progressDialogGoogleLink.dismiss()
                        }

                        val bundle = Bundle()
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "link with google failed"
                        )
                        firebaseAnalytics.logEvent("anonymous_login_linking_failed", bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * super may finish the activity first; the visibility flag is then cleared and the exit
     * animation set.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        MyApplication.isAppvisible = false
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compatability_profile_selection)
        // Shown before the views are wired; it is closed by loadDefaultUser or by a later
        // dismissProgress call.
        showProgress(this)
        MyApplication.isAppvisible = true
        val view = findViewById<View>(R.id.bottom_sheet)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.setNavigationIcon(R.drawable.backarrow)
        toolbar.title = getString(R.string.check_compatibility)
        toolbar.setNavigationOnClickListener { finish() }

        bottomSheet = BottomSheetBehavior.from(view)
        recyclerView = findViewById(R.id.recyclerView)
        scrollView = findViewById(R.id.sv_compatability)
        emailEditText = findViewById(R.id.emailedittext)
        phoneEditText = findViewById(R.id.phone)
        poruthamStyleSpinner = findViewById(R.id.stylespinner)
        languagespinner = findViewById(R.id.languagespinner)
        ivAddBoy = findViewById(R.id.iv_add_boy)
        ivAddGirl = findViewById(R.id.iv_add_girl)

        // Orientation 1 is LinearLayoutManager.VERTICAL; the list is not reversed.
        recyclerView!!.layoutManager = LinearLayoutManager(this, 1, false)
        recyclerView!!.setHasFixedSize(true)

        userList = ArrayList()
        pendingUsers = ArrayList()

        val email = StaticMethods.getEmailId(this)
        if (email != "") {
            emailEditText?.setText(email)
        }

        // The empty gender string is used for the first profile load, while the select buttons
        // pass "Male" or "Female".
        ProfileLoadTask(this, this, "").execute()

        val adapter = ArrayAdapter.createFromResource(
            this, R.array.languagesForMatch, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        languagespinner.adapter = adapter
        languagespinner.onItemSelectedListener = this

        val checkCompatibilityBtn = findViewById<AppCompatButton>(R.id.checkcompampatibilitybtn)
        // The order is: network check, then anonymous users are sent to Google sign-in, then the
        // boy side is checked before the girl side. The first missing side shakes its label and
        // stops the submit.
        checkCompatibilityBtn.setOnClickListener {
            if (StaticMethods.isNetworkAvailable(this)) {
                val auth = FirebaseAuth.getInstance()
                if (auth.currentUser != null) {
                    val auth1 = FirebaseAuth.getInstance()
                    val firebaseUser = auth1.currentUser
                    if (firebaseUser!!.isAnonymous) {
                        startGoogleLogin()
                        return@setOnClickListener
                    }
                }
                if (boyProfile == null) {
                    val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
                    val boySelect = findViewById<TextView>(R.id.boysprofileselect)
                    boySelect.startAnimation(shake)
                } else if (girlProfile == null) {
                    val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
                    val girlSelect = findViewById<TextView>(R.id.girlprofileselect)
                    girlSelect.startAnimation(shake)
                } else {
                    submitCompatibility()
                }
            } else {
                StaticMethods.showNetworkError(this, checkCompatibilityBtn)
            }
        }
        // Both select handlers repeat the network and anonymous checks, then load profiles for one
        // gender. The network error is anchored on the check button in every case.
        val boySelect = findViewById<TextView>(R.id.boysprofileselect)
        boySelect.setOnClickListener {
            if (StaticMethods.isNetworkAvailable(this)) {
                val auth = FirebaseAuth.getInstance()
                if (auth.currentUser != null) {
                    val auth1 = FirebaseAuth.getInstance()
                    val firebaseUser = auth1.currentUser
                    if (firebaseUser!!.isAnonymous) {
                        startGoogleLogin()
                        return@setOnClickListener
                    }
                }
                loadUsersByGender(this, "Male")
            } else {
                StaticMethods.showNetworkError(
                    this,
                    checkCompatibilityBtn
                )
            }
        }
        val girlSelect = findViewById<TextView>(R.id.girlprofileselect)
        girlSelect.setOnClickListener {
            if (StaticMethods.isNetworkAvailable(this)) {
                val auth = FirebaseAuth.getInstance()
                if (auth.currentUser != null) {
                    val auth1 = FirebaseAuth.getInstance()
                    val firebaseUser = auth1.currentUser
                    if (firebaseUser!!.isAnonymous) {
                        startGoogleLogin()
                        return@setOnClickListener
                    }
                }
                loadUsersByGender(this, "Female")
            } else {
                StaticMethods.showNetworkError(this, checkCompatibilityBtn)
            }
        }
        // The add icons skip the network and sign-in checks and go straight to the add-user
        // screen.
        ivAddBoy.setOnClickListener { openAddUser("Male") }
        ivAddGirl.setOnClickListener { openAddUser("Female") }
    }

    /**
     * Stores the selected item's text as the language code; a null parent view leaves the current
     * code unchanged.
     */
    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
        if (arg0 != null) {
            languageCode = arg0.getItemAtPosition(arg2).toString()
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Reports the time since the last onResume under this screen's name and clears the app
     * visibility flag.
     */
    override fun onPause() {
        super.onPause()
        MyApplication.isAppvisible = false
        AnalyticsHelper.trackScreenTime(
            this,
            "CompatabilityProfileSelection",
            contentObserver.elapsedTime(),
            "Home Screen"
        )
    }

    override fun onResume() {
        super.onResume()
        MyApplication.isAppvisible = true
        contentObserver.start()
    }

    /**
     * Copies the userList entry that equals the chosen profile in name, date, time and place. If
     * several entries match, each is applied in turn and the last one wins; with no match nothing
     * changes. The non-null assertion throws on a null profile.
     */
    override fun onProfileSelected(userProfile: UserProfile?, gender: String) {
        // Handle profile selection
        val selectedProfile = userProfile!!
        for (ii in 0 until userList.size) {
            val loopProfile = userList[ii]
            if (loopProfile.name == selectedProfile.name) {
                if (loopProfile.dateOfBirth == selectedProfile.dateOfBirth
                    && loopProfile.userTob == selectedProfile.userTob
                    && loopProfile.placeOfBirth == selectedProfile.placeOfBirth
                ) {
                    setUserProfile(loopProfile, gender)
                }
            }
        }
        // The bottom sheet collapses even when no entry matched.
        bottomSheet!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
