/*
 * Hosts the app's main screen: a drawer and toolbar around a navigation host, with banner and
 * interstitial ads for non-subscribers and an alert whenever the connection drops. onCreate builds
 * the views, injects the view-model factory, refreshes both home-screen widgets, then handles a
 * widget launch, starts watching connectivity and checks the user's rank. The stored rank decides
 * whether ads are shown. Fragments call back into the public toolbar, back-arrow and interstitial
 * methods, and drawer clicks either navigate or first ask the user to create a missing school or
 * period.
 */
package com.torvavia.teachernotebook.ui.main

import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.UserDetail
import com.torvavia.teachernotebook.databinding.ActivityMain44Binding
import com.torvavia.teachernotebook.databinding.AppBarMain44Binding
import com.torvavia.teachernotebook.databinding.ContentMain44Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.MainActivityFactory
import com.torvavia.teachernotebook.receivers.ConnectivityReceiver
import com.torvavia.teachernotebook.ui.start_activity.StartActivity
import com.torvavia.teachernotebook.util.ConnectionLiveData
import com.torvavia.teachernotebook.util.Connectivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.makeConnectionAlert
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.widgets.WidgetTimeTable
import com.torvavia.teachernotebook.widgets.WidgetTimeTable2
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.util.Calendar
import javax.inject.Inject

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var bindingMain: ActivityMain44Binding
    private lateinit var bindingAppBar: AppBarMain44Binding
    private lateinit var bindingContent: ContentMain44Binding
    private lateinit var navController: NavController
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * Keeps enableBackArrow from registering the toolbar click listener more than once; cleared
     * when the hamburger is restored.
     */
    private var mToolBarNavigationListenerIsRegistered: Boolean = false
    /**
     * Stays null until an interstitial finishes loading in setAds, so showInterstitialAds does
     * nothing before then.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Holds the latest connection alert, so that it can be dismissed once the connection returns.
     */
    private var connectionDialog: SweetAlertDialog? = null
    private lateinit var adRequest: AdRequest
    private lateinit var viewModel: MainActivityViewModel
    @Inject lateinit var factory: MainActivityFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        this.setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        bindingMain = ActivityMain44Binding.inflate(layoutInflater)
        adRequest = AdRequest.Builder().build()
        connectivityReceiver = ConnectivityReceiver()
        setContentView(bindingMain.root)
        bindingAppBar = bindingMain.appBarMain
        bindingContent = bindingAppBar.contentMain
        preferencesHelper = SharedPreferencesHelper(this)
        // This needs setContentView to have run first, because the nav host with this id must
        // already be in the layout.
        navController = Navigation.findNavController(this, R.id.fragment)

        // Injection has to come before the ViewModelProvider call, because reading the lateinit
        // factory before it is set throws.
        MyApp.app?.mainActivityComponent?.inject(this)
        viewModel = ViewModelProvider(
            this,
            factory
        )[MainActivityViewModel::class.java]

        updateWidget()
        updateWidget2()
        setCustomActionBar()
        setWidgetDetail()
        observeConnectivityReceiver()
        // Runs last, since its observer may show or hide the banner from bindingContent and load
        // ads.
        checkUserRank()
    }

    private fun setCustomActionBar() {
        setSupportActionBar(bindingAppBar.toolbar)
        // get rid of the default 'title' in the action bar
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        showDrawerLayout(bindingAppBar.toolbar)
    }

    private fun setWidgetDetail() {
        // Acts only when the launch intent carries "widget" = true, and only if a class ID and a
        // lesson ID are already stored.
        intent.extras?.apply {
            val isWidget = getBoolean("widget", false)
            if (isWidget) {
                val classID = preferencesHelper.classID
                val lessonID = preferencesHelper.lessonID
                if (classID != null && lessonID != null) {
                    val classUUID = getLong("classUUID", 0L)
                    val lessonUUID = getLong("lessonUUID", 0L)
                    // A value of 0 means the extra was missing, so the stored ID is kept; for
                    // example classUUID 0 and lessonUUID 7 saves only the lesson ID, then opens
                    // the curriculum.
                    if (classUUID != 0L) {
                        preferencesHelper.saveClassID(classUUID)
                    }
                    if (lessonUUID != 0L) {
                        preferencesHelper.saveLessonID(lessonUUID)
                    }
                    navController.navigate(R.id.curriculumFragment)
                }
            }
        }
    }

    private fun observeConnectivityReceiver() {
        ConnectionLiveData(this).observe(this) {
            // Null values are ignored; true dismisses any open alert and refreshes, and false
            // shows the alert and a toast.
            it?.let {
                when (it) {
                    true -> {
                        connectionDialog?.apply {
                            if (isShowing) dismissWithAnimation()
                        }
                        refreshFragment()
                    }
                    else -> {
                        showAlertConnection()
                        Util.showToast(this,getString(R.string.no_connection),Toast.LENGTH_SHORT)
                    }
                }
            }
        }

    }

    private fun refreshFragment() {
        supportFragmentManager.findFragmentById(R.id.fragment)?.let {
            // The fragment with this id hosts the navigation graph, so its primary navigation
            // fragment is the screen now shown; only a MainFragment gets refreshed, and any other
            // screen is left alone.
            val currentFragment = it.childFragmentManager.primaryNavigationFragment
            when (currentFragment) {
                is MainFragment -> {
                    currentFragment.updateUI()
                }
            }
        }
    }

    private fun checkUserRank() {
        viewModel.checkUserDetail().observe(this) {
            // A missing user record counts as rank 3, so ads are shown; any stored email is saved
            // before the rank is applied.
            if (it != null) {
                it.email?.let {
                    preferencesHelper.saveUserEmail(it)
                }
                setUserRank(it)
            } else {
                saveUserRank(3)
            }
        }
    }

    // Rank 4 with a purchase younger than a year stays 4, everyone else gets rank 3
    private fun setUserRank(it: UserDetail) {
        val userRank = it.userRank
        if (userRank == 4 && !isPurchaseExpired(it.purchaseTime)) {
            saveUserRank(4)
            // The purchase time is stored only when rank 4 is kept.
            it.purchaseTime?.let { time ->
                preferencesHelper.savePurchaseTime(time)
            }

        } else {
            saveUserRank(3)
        }
    }

    private fun isPurchaseExpired(purchaseTime: Long?): Boolean {
        // Starts as expired, so a null purchase time counts as expired.
        var isExpired = true
        val calendar = Calendar.getInstance()
        purchaseTime?.let {
            // Expired once the current time reaches purchaseTime + 31556900000 ms; for a purchase
            // at 0 that cut-off is 31556900000, and a current time of 31556899999 is still valid.
            val timeNextYear = it + 31556900000L
            isExpired = calendar.timeInMillis >= timeNextYear
        }
        return isExpired
    }

    private fun saveUserRank(isSubscribed: Int) {
        preferencesHelper.saveUserRank(isSubscribed)
        // Only rank 3 shows the banner and loads ads; every other rank hides the banner.
        if (isSubscribed == 3) {
            bindingContent.bannerAds.visible()
            setAds()
        } else {
            bindingContent.bannerAds.gone()
        }
    }

    private fun setAds() {
            MobileAds.initialize(this)
            val adRequest = AdRequest.Builder().build()
            bindingContent.bannerAds.loadAd(adRequest)
            InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object :
                InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // Each successful load resets the counter that showInterstitialAds uses for
                    // pacing.
                    mInterstitialAd = interstitialAd

                    preferencesHelper.saveAdsCount(0)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            })
    }

    fun showInterstitialAds() {
        // Does nothing until an ad has loaded or while no count is stored.
        mInterstitialAd?.let { interstitialAd ->
            preferencesHelper.adsCount?.let {
                var count = it.toInt()
                // After a load resets the count to 0, each call adds one until the count reaches
                // 20, and the next call shows the ad; the counter goes back to 0 only when another
                // ad loads.
                if (count >= 20) {
                    interstitialAd.show(this)
                } else {
                    count++
                    preferencesHelper.saveAdsCount(count)
                }
            }
        }

    }

    private fun showDrawerLayout(toolbar: Toolbar) {
        // Ties the drawer to the toolbar's navigation button; syncState sets the hamburger icon to
        // match the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(
                this, bindingMain.drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )
        bindingMain.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Header 0 is the drawer header that holds the user block.
        val headerView : View = bindingMain.navView.getHeaderView(0)
        setNavUserDetail(headerView)

        bindingMain.navView.setNavigationItemSelectedListener(this)
        bindingMain.navView.menu.findItem(R.id.nav_logout)
                .setTitle(R.string.logout)
    }

    private fun setNavUserDetail(headerView: View) {
        val layoutUserDetail = headerView.findViewById<LinearLayout>(R.id.layoutNavUserDetail)
        val layoutLoginOrCreate = headerView.findViewById<LinearLayout>(R.id.layoutNavUserLoginAndCreate)
        // The user-detail block is always shown and the login/create block always hidden; the
        // email is filled in only when one is stored, otherwise the layout's own text stays.
        layoutUserDetail.visibility = View.VISIBLE
        layoutLoginOrCreate.visibility = View.GONE

        val tvEmail = headerView.findViewById<TextView>(R.id.textNavUserEmail)
        val email = preferencesHelper.userEmail
        email?.let {
            tvEmail.text = it
        }
    }

    override fun onResume() {
        super.onResume()

        // The receiver is registered only below API 21, and onPause unregisters it under the same
        // check, so the calls stay paired.
        if (Build.VERSION.SDK_INT < 21) {
            connectivityReceiver?.let {
                this.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < 21) {
            connectivityReceiver?.let { unregisterReceiver(it) }
        }
    }

    /**
     * Fills the toolbar's title and subtitle views, which are separate from the action bar title
     * hidden in setCustomActionBar; isLine shows or hides the divider below them.
     */
    fun setToolbarTitle(className: String, lessonName: String, isLine: Boolean) {
        bindingAppBar.tvAppTitle.text = className

        bindingAppBar.tvAppSubtitle.text = lessonName

        if (isLine) bindingAppBar.appLine.visible()
        else bindingAppBar.appLine.gone()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // These items navigate straight away, without any stored school or period.
            R.id.nav_reminder -> navController.navigate(R.id.reminderFragment)

            R.id.nav_school_detail -> navController.navigate(R.id.schoolInfoFragment)

            R.id.nav_inappbilling -> navController.navigate(R.id.appBillingFragment)

            R.id.nav_share -> shareApp()

            R.id.nav_rate_app -> rateApp()

            R.id.nav_contact -> contact()

            R.id.nav_logout -> {
                preferencesHelper.logOut()
                goStartActivity()
            }

            else -> {
                // The remaining items need a school and a period
                if (checkSchoolEmpty()) {
                    alertEmptySchool()
                } else if (checkPeriodEmpty()) {
                    alertEmptyPeriod()
                } else {
                    when (item.itemId) {
                        R.id.nav_time_table -> navController.navigate(R.id.timeTableFragment)

                        R.id.nav_curriculums -> navController.navigate(R.id.curriculumFragment)

                        R.id.nav_foms_main -> navController.navigate(R.id.formsFragment)

                        R.id.nav_reports -> navController.navigate(R.id.reportsFragmentMain)
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }

        // Every branch closes the drawer and returns true, which marks the clicked item as
        // selected.
        bindingMain.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    private fun goStartActivity() {
        val intent = Intent(this, StartActivity::class.java)
        // CLEAR_TOP together with NEW_TASK starts the start screen after logout in place of the
        // current stack. The main screen finishes too, for when it was opened without the start
        // screen below it (from a widget).
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun contact() {
        // ACTION_SENDTO with a mailto URI limits the targets to apps that handle email; the
        // chooser lets the user pick one.
        val contactMail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null))
        contactMail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        contactMail.putExtra(Intent.EXTRA_TEXT, getString(R.string.write_msg))
        startActivity(Intent.createChooser(contactMail, getString(R.string.send_mail)))
    }

    private fun rateApp() {
        // The market scheme needs an app that handles it; if none does, startActivity throws
        // ActivityNotFoundException and a toast is shown.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.link_is_invalid), Toast.LENGTH_LONG).show()
        }
    }

    private fun shareApp() {
        // Shares plain text: the share message followed by a store link built from this app's
        // package name.
        ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setChooserTitle(getString(R.string.choose_share_method))
                .setText(getString(R.string.share_text) + "  \n\nhttp://play.google.com/store/apps/details?id=$packageName")
                .startChooser()
    }

    private fun updateWidget() {
        // Sends ACTION_APPWIDGET_UPDATE directly to this provider with the IDs of all its placed
        // widgets, so each one redraws; with no widgets placed the ID array is empty.
        val widgetIntent = Intent(this, WidgetTimeTable::class.java)
        widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(this, WidgetTimeTable::class.java))
        widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(widgetIntent)

    }
    private fun updateWidget2() {
        // Does the same as updateWidget, but for the second widget provider.
        val widgetIntent = Intent(this, WidgetTimeTable2::class.java)
        widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(this, WidgetTimeTable2::class.java))
        widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(widgetIntent)

    }

    fun enableBackArrow(enable: Boolean) {
        // Used for child screens: locks the drawer shut and switches off the hamburger so the up
        // arrow appears in its place, and a toolbar click then goes up through the nav controller.
        if (enable) {
            bindingMain.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toggle.isDrawerIndicatorEnabled = false
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24)
            if (!mToolBarNavigationListenerIsRegistered) {
                toggle.setToolbarNavigationClickListener {
                    Log.e("Tıklandı", "Geri1")
                    navController.navigateUp()
                }

                mToolBarNavigationListenerIsRegistered = true
            }

        } else {
            // Restores the hamburger and unlocks the drawer; clearing the flag lets a later enable
            // register the up listener again.
            bindingMain.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            //Remove back button
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            //Show hamburger
            toggle.isDrawerIndicatorEnabled = true
            bindingMain.drawerLayout.addDrawerListener(toggle)
            toggle.syncState()
            toggle.setToolbarNavigationClickListener(null)
            mToolBarNavigationListenerIsRegistered = false

        }
    }

    /**
     * Both null and 0 mean no period has been chosen.
     */
    private fun checkPeriodEmpty() = preferencesHelper.periodID == null || preferencesHelper.periodID == 0L

    /**
     * Both null and 0 mean no school has been chosen.
     */
    private fun checkSchoolEmpty() = preferencesHelper.schoolID == null || preferencesHelper.schoolID == 0L

    private fun alertEmptySchool() {
        // Confirming opens the create-school dialog; the No button and a touch outside both just
        // close the alert.
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.titleText = getString(R.string.alert)
        sweetAlertDialog.setCancelable(true)
        sweetAlertDialog.setCanceledOnTouchOutside(true)
        sweetAlertDialog.contentText = resources.getString(R.string.alert_create_school)
        sweetAlertDialog.confirmText = getString(R.string.yes)
        sweetAlertDialog.cancelText = getString(R.string.no)
        sweetAlertDialog.setConfirmClickListener {
            it.dismissWithAnimation()
            navController.navigate(R.id.DFCreateSchool)
        }
        sweetAlertDialog.setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
        sweetAlertDialog.show()
    }

    private fun alertEmptyPeriod() {
        // Works like alertEmptySchool, but confirming opens the create-period dialog.
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        sweetAlertDialog.titleText = getString(R.string.alert)
        sweetAlertDialog.setCancelable(true)
        sweetAlertDialog.setCanceledOnTouchOutside(true)
        sweetAlertDialog.contentText = resources.getString(R.string.alert_create_period)
        sweetAlertDialog.confirmText = getString(R.string.yes)
        sweetAlertDialog.cancelText = getString(R.string.no)
        sweetAlertDialog.setConfirmClickListener {
            it.dismissWithAnimation()
            navController.navigate(R.id.DFCreatePeriod)
        }
        sweetAlertDialog.setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
        sweetAlertDialog.show()
    }


    private fun showAlertConnection() {
        // The returned dialog is kept in connectionDialog so the observer can dismiss it; its
        // button closes the alert and checks the connection again.
        connectionDialog = makeConnectionAlert(SweetAlertDialog(this)) { dialog ->
            dialog.dismissWithAnimation()
            checkConnection()
        }

    }

    private fun checkConnection() {
        // When the connection is still missing, a new alert replaces the old one in
        // connectionDialog, so the user can keep retrying.
        if (Connectivity.isConnected(this)) refreshFragment()
        else showAlertConnection()
    }

}
