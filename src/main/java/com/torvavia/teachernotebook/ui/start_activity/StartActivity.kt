/*
 * Splash screen that waits for network connectivity and then sends the user on according to stored
 * identifiers. ConnectionLiveData is observed from onCreate. Going online dismisses any open
 * connection dialog and runs the routing in startActivity. Going offline shows a retry dialog and
 * a toast. Routing always passes through goActivity, which plays a success animation and navigates
 * only from its end callback, choosing sync, default-user creation, login or the main screen. An
 * EventBus event with trigger number 8, delivered only between onStart and onStop, re-enters that
 * animation with the sync branch.
 */
package com.torvavia.teachernotebook.ui.start_activity

import android.animation.Animator
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.databinding.ActivityStartBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.receivers.ConnectivityReceiver
import com.torvavia.teachernotebook.ui.login.DFCreateDefaultUser
import com.torvavia.teachernotebook.ui.login.LoginActivity
import com.torvavia.teachernotebook.ui.login.LoginViewModel
import com.torvavia.teachernotebook.ui.login.SyncActivity
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.ConnectionLiveData
import com.torvavia.teachernotebook.util.Connectivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.makeConnectionAlert
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StartActivity : AppCompatActivity() {

    @Inject lateinit var factory : UserLoginFactory
    private lateinit var viewModel : LoginViewModel
    private lateinit var binding: ActivityStartBinding
    private lateinit var preferencesHelper: SharedPreferencesHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setTheme(R.style.AppTheme_Fullscreen)
        binding = ActivityStartBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Injection must run before the next line reads factory. If the app or its component is
        // null, the safe calls skip injection and reading the lateinit factory throws.
        MyApp.app?.getUserLoginComponent()?.inject(this)
        viewModel = ViewModelProvider(this,factory)[LoginViewModel::class.java]
        preferencesHelper = SharedPreferencesHelper(this)

        observeConnectivityReceiver()

    }

    /**
     * Keeps the most recently shown connection alert so the observer can dismiss it once
     * connectivity returns. Each showAlertConnection call replaces it.
     */
    private var connectionDialog : SweetAlertDialog? = null

    private fun checkConnection(){
        if (Connectivity.isConnected(this)){
            startActivity()
        }
        else{
            showAlertConnection()
        }
    }

    private var connectivityReceiver : ConnectivityReceiver? = null

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)connectivityReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) connectivityReceiver?.let { registerReceiver(it, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")) }
    }

    private fun observeConnectivityReceiver(){
        // Null values are ignored. Every true emission calls startActivity, so repeated true
        // emissions rerun the routing and its animation.
        ConnectionLiveData(this).observe(this) {
            if (it!=null){
                if (it){
                    if (connectionDialog != null) {
                        if (connectionDialog!!.isShowing) connectionDialog!!.dismissWithAnimation()
                    }
                    startActivity()
                }
                else{
                    showAlertConnection()
                    val message = getString(R.string.no_connection)
                    Util.showToast(this, message, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    private fun showAlertConnection(){

        // The retry button closes the dialog and checks connectivity once through
        // Connectivity.isConnected. If the device is still offline, a new dialog is created and
        // stored in connectionDialog.
        connectionDialog = SweetAlertDialog(this).makeConnectionAlert { dialog: SweetAlertDialog ->
            dialog.dismissWithAnimation()
            checkConnection()
        }
    }

    /**
     * The checks run in priority order. A stored user UUID goes to the sync branch without any
     * token check. Otherwise a stored token is checked through viewModel.checkToken: a successful
     * result opens the main screen, while a failed or null result goes to login. With neither
     * value stored, the user goes to login.
     */
    private fun startActivity(){
        if (checkOldUserID()){
            //Take old userID
            goActivity(false,true)
        }else if(checkNewUserID()){
            //Take new userID
            viewModel.checkToken().observe(this) {
                if (it!=null){
                    if (it.isSuccess)goActivity(needLogin = false, needSync = false)
                    else goActivity(needLogin = true, needSync = false)
                }
                else goActivity(needLogin = true, needSync = false)
            }
        }else{
            //Needs to login
            goActivity(true, false)
        }
    }

    private fun checkNewUserID() : Boolean{
        val token = preferencesHelper.getToken()
        // A stored literal text "null" counts the same as a missing token.
        return token != null && token != "null"
    }

    private fun checkOldUserID() : Boolean{
        val id  = Functions.getUserUUIDSharedPreferences(this)
        // As with the token, the text "null" is treated as no stored UUID.
        return id != null && id!="null"
    }

    private fun goActivity(needLogin : Boolean,needSync : Boolean){

        binding.animationView.setAnimation("success_animation.json")
        binding.animationView.playAnimation()
        binding.animationView.repeatCount = 0

        // Clears listeners left by earlier goActivity calls, such as a repeated connectivity
        // emission or the EventBus event. Without this, each old listener would also navigate when
        // the animation ends.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                if (needSync){

                    // The UUID is read again at the moment the animation ends. The value "default"
                    // opens the default-user dialog instead of SyncActivity.
                    if (Functions.getUserUUIDSharedPreferences(this@StartActivity)=="default"){
                        goCreateDefaultUser()
                    }else goSyncActivity()

                }else{
                    if (needLogin){
                        goLoginActivity()
                    }
                    else goMainActivity()
                }
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        })

    }

    //Go the activities
    //region Go the activities
    fun goMainActivity(){

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
    fun goLoginActivity(){
        val intent = Intent(this, LoginActivity::class.java)
        // FLAG_ACTIVITY_NO_HISTORY keeps the login screen out of the back stack once the user
        // leaves it.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
    }
    fun goSyncActivity(){
        val intent = Intent(this, SyncActivity::class.java)
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        // The receiving activity gets "needSync" set to true in its extras.
        intent.putExtra("needSync",true)
        startActivity(intent)
    }
    fun goCreateDefaultUser(){
        val df = DFCreateDefaultUser()
        df.show(supportFragmentManager,"DFCreateDefaultUser")

    }
    //endregion

    //EventBus
    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistering in onStop, so subscriber methods receive
        // events only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun eventBusUpdateStudentList(triggerMethod: EventBusHelper.TriggerMethod){
        // Only trigger number 8 is acted on. It reruns the sync branch, which again chooses
        // between default-user creation and SyncActivity.
        if (triggerMethod.triggerNumber==8){
            goActivity(false,true)
        }
    }
}
