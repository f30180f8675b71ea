/*
 * Shows an eight-card onboarding carousel and, when its finish button is pressed, runs a sync
 * behind a progress dialog the user cannot cancel. If the launching intent set needSync, record
 * counts read once in onCreate decide which upload calls RetrofitManager makes. The activity is
 * its own listener, and onSuccess moves through numbered steps 2 to 5, skipping any step whose
 * count is zero. Every successful path ends in syncNewDatabase, which hands over to
 * LoginViewModel. Two LiveData observers finish the flow: login status updates or closes the
 * dialog, and a delivered token is stored with the email from its payload before MainActivity
 * starts.
 */
package com.torvavia.teachernotebook.ui.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.codemybrainsout.onboarder.AhoyOnboarderActivity
import com.codemybrainsout.onboarder.AhoyOnboarderCard
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.interfaces.RetrofitManagerListener
import com.torvavia.teachernotebook.syncfolders.RetrofitManager
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.JWTUtils
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

import org.json.JSONObject

class SyncActivity : AhoyOnboarderActivity(), RetrofitManagerListener {
    /**
     * Starts as the string "null" and is replaced in onCreate from shared preferences; it is
     * passed to every upload call.
     */
    private var userUUID = "null"
    /**
     * Read from the "needSync" intent extra, defaulting to false. It chooses between the upload
     * chain and going straight to syncNewDatabase, and it is the only case in which
     * retrofitManager is initialised.
     */
    private var needSync = false
    /**
     * These counts are read once in onCreate and stay zero when needSync is false. The total
     * decides whether any upload runs, and each per-type count decides whether its own step runs
     * or is skipped.
     */
    private var totalSyncCount = 0
    private var insertCount = 0
    private var updateCount = 0
    private var deleteCount = 0
    private var insertImageCount = 0
    private var updateImageCount = 0
    /**
     * Created only in onFinishButtonPressed and null before that, so every use goes through a safe
     * call.
     */
    private var pDialog: SweetAlertDialog? = null
    /**
     * Only initialised when needSync is true. It is reached only through syncLocalData and the
     * step helpers, which run on that same path.
     */
    private lateinit var retrofitManager: RetrofitManager
    /**
     * Set to this activity, so a call through it lands in this class's own onSuccess.
     */
    private lateinit var retrofitManagerListener: RetrofitManagerListener
    private lateinit var preferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var factory: UserLoginFactory
    private lateinit var viewModel: LoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        needSync = intent.getBooleanExtra("needSync", false)
        // Injection must fill factory before the ViewModelProvider line. If the app or its
        // component is null, factory stays uninitialised and reading it throws.
        MyApp.app?.userLoginComponent?.inject(this)
        viewModel =
            ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        preferencesHelper = SharedPreferencesHelper(this)
        userUUID = Functions.getUserUUIDSharedPreferences(this)
        if (needSync) {
            retrofitManager = RetrofitManager(this@SyncActivity, false, this)
            // This is a snapshot taken at creation. Records changed after this point do not alter
            // which steps run.
            insertCount = RetrofitManager.needInsertedSyncDataCount(this)
            updateCount = RetrofitManager.needUpdatedSyncDataCount(this)
            deleteCount = RetrofitManager.needDeletedSyncDataCount(this)
            insertImageCount = RetrofitManager.needStudentImageInsertSyncDataCount(this)
            updateImageCount = RetrofitManager.needStudentImageUpdateSyncDataCount(this)
            retrofitManagerListener = this
            totalSyncCount = RetrofitManager.getTotalSyncDataCount(this)
        }
        // Cards are set first. The observers use this activity as lifecycle owner, so they only
        // deliver while it is active.
        setCards()
        observeLoginStatus()
        observeToken()
    }

    private fun setCards() {

        // 4. Initialise card items
        val first = AhoyOnboarderCard(getString(R.string.sync_step1_title), getString(R.string.sync_step1_content), R.drawable.sync_logo)
        val second = AhoyOnboarderCard(getString(R.string.sync_step2_title), getString(R.string.sync_step2_content), R.drawable.onboard_wifi)
        val third = AhoyOnboarderCard(getString(R.string.sync_step3_title), getString(R.string.sync_step3_content), R.drawable.sync_step_3)
        val fourth = AhoyOnboarderCard(getString(R.string.sync_step4_title), getString(R.string.sync_step4_content), R.drawable.syn_attendance_new)
        // What's new
        val fifth = AhoyOnboarderCard(getString(R.string.sync_step_whats_new), getString(R.string.sync_step5_content), R.drawable.ic_step_1)
        val sixth = AhoyOnboarderCard(getString(R.string.sync_step_whats_new), getString(R.string.sync_step6_content), R.drawable.ic_step_2)
        val seventh = AhoyOnboarderCard(getString(R.string.sync_step_whats_new), getString(R.string.sync_step7_content), R.drawable.ic_step_3)
        val last = AhoyOnboarderCard(getString(R.string.sync_step_last), getString(R.string.sync_step_last_content), R.drawable.ic_step_last)

        // 5. Add them to arraylist
        val pages = ArrayList<AhoyOnboarderCard>()
        pages.add(first)
        pages.add(second)
        pages.add(third)
        pages.add(fourth)
        pages.add(fifth)
        pages.add(sixth)
        pages.add(seventh)
        pages.add(last)

        // 6. Get card item object and change colors
        for (page in pages) {
            page.setTitleTextSize(dpToPixels(8, this)) //dp
            page.setDescriptionTextSize(dpToPixels(6, this))
            page.setBackgroundColor(R.color.white)
            page.setTitleColor(R.color.colorPrimaryDark)
            page.setDescriptionColor(R.color.colorPrimary)
            page.setIconLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp250),
                resources.getDimensionPixelSize(R.dimen.dp8),
                0,
                0,
                0
            )
        }
        // 7. Finish button icon style
        setFinishButtonTitle("   " + getString(R.string.go_sync) + "   ")
        showNavigationControls(true)
        val colorList: MutableList<Int?> = ArrayList()
        colorList.add(R.color.color_guide_1_background)
        setColorBackground(R.color.colorPrimary)
        setFinishButtonDrawableStyle(
            ContextCompat.getDrawable(
                this,
                R.drawable.button_orange_rounded_selector
            )
        )
        setFont(Typeface.createFromAsset(assets, "fonts/roboto_condensed.ttf"))
        setOnboardPages(pages)
    }

    override fun onFinishButtonPressed() {
        // The dialog is made non-cancelable, so only the login-status observer, saveTokenInShared
        // or onError can close it.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog?.setTitleText(getString(R.string.wait))
        pDialog?.setContentText(getString(R.string.checking_data))
        pDialog?.showContentText(true)
        pDialog?.setCancelable(false)
        pDialog?.show()

        if (needSync) syncLocalData()
        else syncNewDatabase()

    }

    private fun syncLocalData() {
        // Example: inserts 0, updates 3, deletes 0, no images. The chain skips the insert and
        // enters at step 2, where updateNeedSyncData runs. Once the server answers at step 3, the
        // delete count of zero leads to step 4, and with no images it reaches step 5 and
        // syncNewDatabase.
        if (totalSyncCount > 0) {
            pDialog?.setContentText(getString(R.string.uploading_data))
            // Step 1 is the insert upload. When there is nothing to insert, the chain is entered
            // at step 2 through the listener, the same entry point an insert answer uses.
            if (insertCount > 0) retrofitManager.insertNeedSyncData(userUUID)
            else retrofitManagerListener.onSuccess(true, 2)
        } else {
            Log.e("deneme", "syncLocalData")
            syncNewDatabase()
        }
    }

    /**
     * Each step either starts its upload or recurses straight into the next step number. When
     * isSuccess is false or the step number is unmatched, nothing happens and the dialog stays
     * open.
     */
    override fun onSuccess(isSuccess: Boolean, step: Int) {
        if (isSuccess) when (step) {
            2 -> {
                if (updateCount > 0) updateNeedSyncData(userUUID)
                else onSuccess(true, 3)
            }
            3 -> {
                if (deleteCount > 0) deleteDataInServer(userUUID)
                else onSuccess(true, 4)
            }
            4 -> {
                // Both image calls are made when either count is positive. Step 5 then follows in
                // this same call, without waiting for any answer to them.
                if (insertImageCount > 0 || updateImageCount > 0) {
                    insertStudentImages(userUUID)
                    updateStudentImages(userUUID)
                }
                onSuccess(true, 5)
            }
            5 -> {
                Log.e("deneme", "Retrofit onSuccess" + step.toString())
                syncNewDatabase()
            }

        }
    }

    /**
     * A false flag is ignored. On error the chain stops at that step, so syncNewDatabase is not
     * reached, and the dialog is closed so the user can interact again.
     */
    override fun onError(error: Boolean, step: Int) {
        if (error) {
            Toast.makeText(this, R.string.an_error, Toast.LENGTH_SHORT).show()
            pDialog?.run {
                if (isShowing) this.dismissWithAnimation()
            }
        }
    }

    /**
     * Continues at step 3 when RetrofitManager reports the server's answer.
     */
    private fun updateNeedSyncData(userUUID: String) {
        retrofitManager.updateNeedSyncData(userUUID)
    }


    /**
     * Continues at step 4 when RetrofitManager reports the server's answer.
     */
    private fun deleteDataInServer(userUUID: String) {
        retrofitManager.deleteDataInServer(userUUID)
    }

    private fun insertStudentImages(userUUID: String) {
        retrofitManager.insertStudentImages(userUUID)
    }

    private fun updateStudentImages(userUUID: String) {
        retrofitManager.updateStudentImages(userUUID)
    }

    private fun syncNewDatabase() {
        Log.e("Sync New", "Database")
        pDialog?.setContentText(getString(R.string.move_data))
        // The UUID is read again from preferences rather than from the field, so this works on the
        // path where needSync is false.
        val userUUID = Functions.getUserUUIDSharedPreferences(this)
        viewModel.syncNewDatabase(userUUID)
    }

    private fun observeLoginStatus() {
        viewModel.loginStatus.observe(this, { integer ->
            integer?.let {
                // 1 updates the dialog text, 2 cancels the dialog, and any other value closes the
                // dialog and shows an error toast. A null status is ignored.
                when (it) {
                    1 -> pDialog?.setContentText(getString(R.string.optimize_new_version))
                    2 -> pDialog?.run {
                        setContentText(getString(R.string.logging_in))
                        cancel()
                    }
                    else -> {
                        pDialog?.dismiss()
                        Util.showToast(this, getString(R.string.an_error), Toast.LENGTH_SHORT)
                    }
                }
            }
        })
    }

    private fun observeToken() {
        viewModel.token.observe(this, { token: String? ->
            token?.let {
                // The literal string "null" is stored as the UUID, the same value the userUUID
                // field starts with, before the token is saved.
                Functions.setUserUUIDSharedPreferences(this, "null")
                saveTokenInShared(it)
            }
        })
    }

    private fun saveTokenInShared(token: String) {
        preferencesHelper.saveToken(token)
        val email: String? = getUserEmail(token)
        email?.let {
            preferencesHelper.saveUserEmail(email)
            // The dialog is closed only after an email was read. The null check comes first, so
            // the forced unwrap of isShowing happens only on a non-null dialog.
            if (pDialog != null && pDialog?.isShowing!!) {
                pDialog?.dismiss()
            }
        }
        // MainActivity starts in every case. This activity does not call finish, so it stays on
        // the back stack.
        startMainActivity()
    }

    private fun getUserEmail(token: String): String? {
        // The decoded token chunks are parsed as a JSON object. Per org.json, getString throws a
        // JSONException when "email" is absent, rather than returning null.
        val chunks = JWTUtils.decoded(token)
        val obj = JSONObject(chunks)
        return obj.getString("email")
    }

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

}
