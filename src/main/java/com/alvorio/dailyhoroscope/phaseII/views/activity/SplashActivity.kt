/*
 * Acts as the launch screen: it shows the splash and starts home and subscription loading in
 * SplashViewModel. Until a stored flag says otherwise, it also opens a billing connection to fetch
 * three subscription products. onStart reads the incoming intent, from extras first and otherwise
 * from the data URI, into categoryId, deepLinkAction, deepLinkData and listPosition. navigateNext
 * reads only those fields and the raw URI to pick the next screen: a web or external view for some
 * links, language selection on first launch, a category screen for a registered user with a valid
 * profile, or user creation otherwise.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods
import com.alvorio.dailyhoroscope.databinding.ActivitySplashBinding
import com.alvorio.dailyhoroscope.phaseII.viewmodel.BillingSetupListener
import com.alvorio.dailyhoroscope.phaseII.viewmodel.SplashViewModel
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.dailyhoroscope.service.LocaleManager
import com.alvorio.dailyhoroscope.view.WebViewActivity
import com.alvorio.dailyhoroscope.view.consultancy.activity.AstrologerDetails
import com.alvorio.dailyhoroscope.view.consultancy.activity.StartConsultation
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker
import com.alvorio.dailyhoroscope.view.prediction.activity.DownloadSampleActivity
import com.alvorio.dailyhoroscope.view.prediction.useractivity.UserListAll
import com.alvorio.dailyhoroscope.view.subscription.SubscriptionList
import com.alvorio.horoscope.kannada.R
import com.google.common.collect.ImmutableList
import org.json.JSONObject

class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Forwarded as list_position on the default LauncherActivity route. It stays "0" unless extras
     * carry a position key, and it becomes null if that key maps to null.
     */
    private var listPosition: String? = "0"
    /**
     * Both deep-link fields start empty, and the URI path never overwrites them with an empty
     * query value.
     */
    private var deepLinkData: String? = ""
    private var deepLinkAction: String? = ""
    /**
     * Starts as "01", which no case of the routing when in navigateNext matches, so a plain launch
     * by a registered user reaches its else branch and, with no matching link, LauncherActivity.
     */
    private var categoryId = "01"
    /**
     * Created in attachBaseContext, which runs before onCreate, so it is set whenever
     * onConfigurationChanged dereferences it.
     */
    private var localeManager: LocaleManager? = null
    @JvmField
    var routeOnResume = false

    // Keep the base configuration while preserving the requested UI mode
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null override is passed to super unchanged.
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // setTo replaces every field, locale included, with the base context's values, so
            // uiMode, saved just above, is the only requested setting that survives.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app locale through LocaleManager after each configuration change this
        // activity handles.
        localeManager!!.setLocale(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Built from the raw context, which is then attached unchanged.
        localeManager = LocaleManager(newBase)
        super.attachBaseContext(newBase)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // On Android 12 and newer, installSplashScreen must run before super.onCreate, so
        // super.onCreate is called inside also, after the install. The exit listener removes the
        // splash view at once, with no exit animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
                .also { super.onCreate(savedInstanceState) }
                .setOnExitAnimationListener { it.remove() }
        } else
            super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except exactly 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
	// Home data loads on every launch, but subscription data loads only when the view model
	// reports purchases as disabled.
	viewModel.loadHomeData()
        if (!viewModel.isPurchasesEnabled) {
	    viewModel.loadSubscription()
        }
        binding.tvVersion.text = "V 2.0.5.3-Kan"
        // The fade-in animation and this activity are passed to DispatchRunnable with 0 as its
        // first argument. run() is called directly, so it executes synchronously on the main
        // thread inside onCreate.
        val animation = AnimationUtils.loadAnimation(this, R.anim.fadein)
        DispatchRunnable(0, this, animation).run()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (localeManager != null) localeManager = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes any later onStart parse the new extras or link instead
        // of the ones that first launched the activity.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A failure while restoring purchases is swallowed, so billing setup and intent parsing
        // below still run.
        try {
            viewModel.restorePurchases()
        } catch (ex: Exception) {
        }
        // The product query repeats on each start until the isSubscriptionDetailsStored preference
        // is true. Nothing in this class sets that flag.
        if (!SharedPreferenceMethods.getBoolean(this, "isSubscriptionDetailsStored")) {
            val billingClient: BillingClient
            // These are the same three subscription ids that the "31" route in navigateNext passes
            // to SubscriptionList.
            val queryProductDetailParam =
                QueryProductDetailsParams.newBuilder().setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("dailypredictions_1month")
                            .setProductType(BillingClient.ProductType.SUBS).build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("dailypredictions_6month")
                            .setProductType(BillingClient.ProductType.SUBS).build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("dailypredictions_1year")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                ).build()
            // The view model receives purchase updates. The client is kept only in this local and
            // in the BillingSetupListener, which is built with the client, the query, a new empty
            // HashMap and this activity.
            val clientBuilder = BillingClient.newBuilder(this).enablePendingPurchases().setListener(viewModel)
            billingClient = clientBuilder.build()
            billingClient.startConnection(BillingSetupListener(billingClient, queryProductDetailParam, HashMap(), this))
        }
        try {
            // Extras take priority: the data URI is read only when there are no extras or they
            // lack category_id. Within extras, each optional key overwrites its field only when
            // present, and getString may store null.
            if (intent.extras != null && intent.extras!!.containsKey("category_id")) {
                val categoryIDFromExtra =
                    intent.extras!!.getString("category_id")
                if (categoryIDFromExtra != null) {
                    try {
                        categoryId = categoryIDFromExtra
                        if (intent.extras!!.containsKey("position"))
                            listPosition =
                                intent.extras!!.getString("position")
                        if (intent.extras!!.containsKey("deepLinkAction"))
                            deepLinkAction =
                                intent.extras!!.getString("deepLinkAction")
                        if (intent.extras!!.containsKey("deepLinkData"))
                            deepLinkData = intent.extras!!.getString(
                                "deepLinkData"
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (intent.data != null) {
                // A link is parsed only when it has both a deepLinkAction parameter and a
                // category_id value. For example, the query
                // category_id=31&deepLinkAction=6&deepLinkData= sets categoryId to 31 and
                // deepLinkAction to 6, while the empty deepLinkData keeps the field's previous
                // value.
                var uri = intent.data
                val query: Set<String> = uri!!.queryParameterNames
                if (query.contains("deepLinkAction")) {
                    val categoryIDFromQuery = uri.getQueryParameter("category_id")
                    if (categoryIDFromQuery != null) {
                        try {
                            categoryId = categoryIDFromQuery
                            if (query.contains(
                                    "deepLinkAction"
                                ) && uri.getQueryParameter("deepLinkAction") != null
                            ) {
                                if (!uri.getQueryParameter("deepLinkAction")!!
                                        .equals("", false)
                                ) deepLinkAction =
                                    uri.getQueryParameter("deepLinkAction")
                            }
                            if (query.contains("deepLinkData") && uri.getQueryParameter("deepLinkData") != null) {
                                if (!uri.getQueryParameter("deepLinkData")!!
                                        .equals("", false)
                                ) deepLinkData = uri.getQueryParameter(
                                    "deepLinkData"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Routing runs after parsing, so navigateNext sees this intent's values. When
            // routeOnResume is false, onStart does not route at all.
            if (routeOnResume) navigateNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateNext() {
        // Branch order matters. Category 30 with an https link and category 33 with any link are
        // handled first; they start their screen without finishing this activity or running the
        // transition at the end. Every other case goes through the else branch, which always
        // finishes.
        val deepLinkUri = intent.data
        // Only an https link, the scheme the app's link filter takes, opens in the web view.
        val webUri = deepLinkUri?.takeIf { it.scheme == "https" }
        when {
            (categoryId == "30" && webUri != null) -> {
                val item = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("URL", webUri.toString())
                }
                startActivity(item)
            }
            (categoryId == "33" && deepLinkUri != null) -> {
                // The link is re-parsed from its string and handed to whichever app resolves
                // ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri.toString())))
            }
            else -> {
                // Category 30 without an https link becomes 01, so it is routed like a plain
                // launch.
                if (categoryId == "30" && webUri == null)
                    categoryId = "01"
                val defaultUser = StaticMethods.getDefaultUser(this@SplashActivity)
                val isFirstLaunch =
                    SharedPreferenceMethods.isFirstTimeLaunch(this, "isFirstAppLaunch")
                // When isFirstTimeLaunch reports true, the user goes to language selection with
                // categoryId reset to 0, while the deep-link action and data are still forwarded.
                if (isFirstLaunch) {
                    categoryId = "0"
                    val item = Intent(this@SplashActivity, ChangeLanguageActivity::class.java).apply {
                        putExtra("from", "start")
                        putExtra("category_id", categoryId)
                        putExtra("deepLinkAction", deepLinkAction)
                        putExtra(
                            "deepLinkData",
                            deepLinkData
                        )
                    }
                    startActivity(item)
                } else if (StaticMethods.GetServerUserId(this@SplashActivity) != "" && defaultUser != null && defaultUser.userId != 0L && StaticMethods.isProfileValid(defaultUser)) {
                    // purchaseUpdate runs only when purchases are enabled and the stored
                    // purchase_updated_date reads as empty.
                    if (viewModel.isPurchasesEnabled) {
                    if (SharedPreferenceMethods.getFromSharedPreference(
                            this,
                            "purchase_updated_date"
                        ) == ""
                    ) viewModel.purchaseUpdate()
                    }
                    // Default tracking name; only the link-matching branches of the else case
                    // below change it.
                    var screen_name = "REPORTS"
                    // Each case yields the intent to start. categoryId and the deep-link fields
                    // are added after the when, so any value a case rewrites here is what the next
                    // screen receives.
                    val item: Intent = when (categoryId) {
                        "2" -> {
                            Intent(
                                this@SplashActivity, YourOrdersActivity::class.java
                            )
                        }
                        "8" -> {
                            Intent(this@SplashActivity, ChangeLanguageActivity::class.java)
                        }
                        "9" -> {
                            Intent(this@SplashActivity, UserListAll::class.java)
                        }
                        "10" -> {
                            Intent(this@SplashActivity, AstrologerDetails::class.java)
                        }
                        "11" -> {
                            Intent(this@SplashActivity, StartConsultation::class.java)
                        }
                        "14" -> {
                            // deepLinkData must hold a JSON object. It defaults to empty, so a
                            // category-14 launch without data throws in JSONObject and falls back
                            // to LauncherActivity, as does malformed JSON. With
                            // {"coupon":"C1","isCombo":true,"sku":"s1"}, C1 is stored as
                            // deepLinkCoupon and ComboProductDetails opens with sku s1.
                            if (deepLinkData != null) {
                                var deepLinkCoupon: String? = null
                                try {
                                    val objMain = JSONObject(deepLinkData!!)
                                    val coupon =
                                        objMain.optString("coupon")
                                    // optString gives an empty string for a missing key, so a
                                    // coupon is stored only when one is actually present.
                                    if (coupon.isNotEmpty()) {
                                        deepLinkCoupon = coupon
                                    }
                                    if (deepLinkCoupon != null) {
                                        SharedPreferenceMethods.setToSharedPreference(
                                            this@SplashActivity,
                                            "deepLinkCoupon",
                                            deepLinkCoupon
                                        )
                                    }
                                    val isCombo =
                                        objMain.optBoolean("isCombo", false)
                                    // A missing sku becomes an empty string. The sku is sent both
                                    // as the sku and as the screen_name extra.
                                    val sku =
                                        objMain.optString("sku", "")
                                    if (isCombo) {
                                        Intent(
                                            this, ComboProductDetails::class.java
                                        ).apply {
                                            putExtra("source", "free_report_buy")
                                            putExtra("sku", sku)
                                            putExtra("screen_name", sku)
                                        }
                                    } else {
                                        Intent(this, ProductDetails::class.java).apply {
                                            putExtra("source", "free_report_buy")
                                            putExtra("sku", sku)
                                            putExtra("screen_name", sku)
                                        }
                                    }
                                } catch (e: Exception) {
                                    Intent(this@SplashActivity, LauncherActivity::class.java)
                                }
                            } else {
                                Intent(this@SplashActivity, LauncherActivity::class.java)
                            }
                        }
                        "15" -> {
                            Intent(this@SplashActivity, DownloadSampleActivity::class.java)
                        }
                        "31" -> {
                            var sku_product: String
                            // deepLinkAction picks the plan: 6 gives the 6-month id, 12 the 1-year
                            // id, and anything else, including an empty action, the 1-month id.
                            when {
                                deepLinkAction == "6" -> {
                                    sku_product = "dailypredictions_6month"
                                }
                                deepLinkAction == "12" -> {
                                    sku_product = "dailypredictions_1year"
                                }
                                else -> {
                                    sku_product = "dailypredictions_1month"
                                }
                            }
                            Intent(
                                this@SplashActivity, SubscriptionList::class.java,
                            )
                                .apply {
                                    putExtra(
                                        "sku",
                                        sku_product
                                    )
                                }
                        }
                        "32" -> {
                            Intent(this@SplashActivity, RewardPointActivity::class.java)
                        }
                        else -> {
                            // Links are matched by substring on the whole URI string. A link with
                            // utm_source=whatsapp is checked for horoscopes, redeem_reward,
                            // show_reward and astrology-consultancy in that order, and the first
                            // match wins. If none matches, screen_name stays empty and categoryId
                            // is unchanged.
                            if ((deepLinkUri != null) && (deepLinkUri.queryParameterNames.contains(
                                    "utm_source"
                                )) && (deepLinkUri.getQueryParameter("utm_source") == "whatsapp")
                            ) {
                                screen_name = ""
                                val deepLink = deepLinkUri.toString()
                                if (deepLink.contains("horoscopes")) {
                                    categoryId = "0"
                                    screen_name = "REPORTS"
                                } else if (deepLink.contains("redeem_reward")) {
                                    categoryId = "0"
                                    screen_name = "Redeem reward points"
                                } else if (deepLink.contains("show_reward")) {
                                    categoryId = "32"
                                    screen_name = "Show reward points"
                                } else if (deepLink.contains("astrology-consultancy")) {
                                    categoryId = "7"
                                    screen_name = "CONSULTANCY"
                                }
                                // The apply block runs while the intent is built, so the campaign
                                // preference is written and the event is tracked here, before the
                                // activity starts.
                                Intent(
                                    this@SplashActivity, LauncherActivity::class.java
                                ).apply {
                                    SharedPreferenceMethods.setToSharedPreference(
                                        this@SplashActivity,
                                        "campaign_name", "Whatsapp"
                                    )
                                    MoEngageEventTracker.trackDeeplinkEvent(
                                        this@SplashActivity,
                                        "Whatsapp",
                                        screen_name
                                    )
                                }
                            } else if ((deepLinkUri != null) && (deepLinkUri.toString()
                                    .contains("horoscopes"))
                            ) {
                                // Links without the whatsapp source are matched by the same
                                // substrings, and these branches too store the campaign and track
                                // the event under Whatsapp.
                                categoryId = "0"
                                screen_name = "REPORTS"
                                Intent(
                                    this@SplashActivity,
                                    LauncherActivity::class.java
                                ).apply {
                                    SharedPreferenceMethods.setToSharedPreference(
                                        this@SplashActivity,
                                        "campaign_name", "Whatsapp"
                                    )
                                    MoEngageEventTracker.trackDeeplinkEvent(
                                        this@SplashActivity,
                                        "Whatsapp",
                                        screen_name
                                    )
                                }
                            } else {
                                if ((deepLinkUri != null) && (deepLinkUri.toString()
                                        .contains(
                                            "astrology-consultancy"
                                        ))
                                ) {
                                    categoryId = "7"
                                    screen_name = "CONSULTANCY"
                                    Intent(
                                        this@SplashActivity,
                                        LauncherActivity::class.java
                                    ).apply {
                                        SharedPreferenceMethods.setToSharedPreference(
                                            this@SplashActivity,
                                            "campaign_name", "Whatsapp"
                                        )
                                        MoEngageEventTracker.trackDeeplinkEvent(
                                            this@SplashActivity,
                                            "Whatsapp",
                                            screen_name
                                        )
                                    }
                                } else if ((deepLinkUri != null) && (deepLinkUri.toString()
                                        .contains(
                                            "redeem_reward"
                                        ))
                                ) {
                                    categoryId = "0"
                                    screen_name = "Redeem reward points"
                                    Intent(
                                        this@SplashActivity,
                                        LauncherActivity::class.java
                                    ).apply {
                                        SharedPreferenceMethods.setToSharedPreference(
                                            this@SplashActivity,
                                            "campaign_name", "Whatsapp"
                                        )
                                        MoEngageEventTracker.trackDeeplinkEvent(
                                            this@SplashActivity,
                                            "Whatsapp",
                                            screen_name
                                        )
                                    }
                                } else if ((deepLinkUri != null) && (deepLinkUri.queryParameterNames.contains(
                                        "category_id"
                                    )) && (deepLinkUri.getQueryParameter("category_id") == "32")
                                ) {
                                    // Reached by a link whose category_id is 32 but which lacks
                                    // the deepLinkAction parameter that onStart needs before it
                                    // reads category_id, so the value is applied here instead.
                                    categoryId = "32"
                                    screen_name = "Show reward points"
                                    Intent(
                                        this@SplashActivity, LauncherActivity::class.java
                                    ).apply {
                                        SharedPreferenceMethods.setToSharedPreference(
                                            this@SplashActivity,
                                            "campaign_name", "Whatsapp"
                                        )
                                        MoEngageEventTracker.trackDeeplinkEvent(
                                            this@SplashActivity,
                                            "Whatsapp",
                                            screen_name
                                        )
                                    }
                                } else if (webUri != null && !webUri.queryParameterNames.contains(
                                        "category_id"
                                    )
                                ) {
                                    // An https link with no category_id opens in the web view. A
                                    // link carrying category_id, or a non-https link, falls to
                                    // LauncherActivity.
                                    Intent(
                                        this@SplashActivity, WebViewActivity::class.java
                                    ).apply { putExtra("URL", webUri.toString()) }
                                } else {
                                    // The default route carries listPosition and marks the source
                                    // as Home.
                                    Intent(
                                        this@SplashActivity,
                                        LauncherActivity::class.java
                                    ).apply {
                                        putExtra("list_position", listPosition)
                                        putExtra("navigateFrom", "Home")
                                    }
                                }
                            }
                        }
                    }
                    // These extras go on every intent this branch builds, the web view and product
                    // screens included.
                    item.putExtra("category_id", categoryId)
                    item.putExtra("deepLinkAction", deepLinkAction)
                    item.putExtra("deepLinkData", deepLinkData)
                    startActivity(item)
                } else {
                    // Without a registered user, only an https link lacking category_id skips user
                    // creation and opens in the web view.
                    val item = if (webUri != null && !webUri.queryParameterNames.contains(
                            "category_id"
                        )
                    ) {
                        Intent(this@SplashActivity, WebViewActivity::class.java)
                            .apply {
                                putExtra("URL", webUri.toString())
                            }
                    } else {
                        // User creation receives the parsed categoryId and deep-link fields as
                        // extras.
                        Intent(
                            this@SplashActivity, UserAddActivity::class.java
                        ).apply {
                            putExtra("from", "start")
                            putExtra("category_id", categoryId)
                            putExtra("deepLinkAction", deepLinkAction)
                            putExtra("deepLinkData", deepLinkData)
                        }
                    }
                    startActivity(item)
                }

                // Finishing removes the splash from the back stack for every outcome of this
                // branch. The transition override comes right after startActivity and finish,
                // where the platform applies it to this switch.
                finish()
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
