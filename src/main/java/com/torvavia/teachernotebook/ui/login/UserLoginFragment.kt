/*
 * Signs a user in, either with an e-mail and password or with a Google account through Firebase,
 * and hands each request to LoginViewModel. The ViewModel answers through three LiveData streams.
 * Numeric statuses drive the single shared progress dialog `pDialog`, and a token stream completes
 * the login. When a token arrives, it and its e-mail claim are saved to SharedPreferencesHelper
 * and MainActivity is started. `onCreateView` must inject the factory and build the ViewModel and
 * Google client before `onViewCreated` wires the buttons and observers to them.
 */
package com.torvavia.teachernotebook.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.databinding.FragmentUserLoginBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.JWTUtils
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.isValidEmail
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.json.JSONObject
import javax.inject.Inject

class UserLoginFragment : Fragment() {

    private var _binding: FragmentUserLoginBinding? = null
    /**
     * Throws if read before `onCreateView` assigns `_binding` or after `onDestroyView` clears it,
     * so only use it inside the view lifecycle.
     */
    private val binding get() = _binding!!

    private lateinit var preferencesHelper: SharedPreferencesHelper

    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Set only by `showProgressDialog`. `showLoginError` turns the same dialog into an error box,
     * and the status observers act only while it is non-null.
     */
    private var pDialog: SweetAlertDialog? = null

    @Inject
    lateinit var factory: UserLoginFactory
    private lateinit var viewModel: LoginViewModel

    /**
     * Request code that `onActivityResult` matches to recognise the Google sign-in result.
     */
    private val rcSignIn = 9001

    /**
     * Used by `signOut`. `firebaseAuthWithGoogle` fetches its own instance with `getInstance`
     * instead.
     */
    private val mAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the next line reads `factory`. If `MyApp.app` or its component is null,
        // nothing is injected and reading the lateinit `factory` throws.
        MyApp.app?.userLoginComponent?.inject(this)

        viewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]

        // Built before the view exists, so `signIn` normally finds a client. If it stays null,
        // `signIn` reports a login failure instead.
        setGoogleSignOptions()

        _binding = FragmentUserLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // All observers use `viewLifecycleOwner`, so they stop delivering once the view is
        // destroyed.
        observeToken()
        observeLoginStatus()
        observeGoogleLoginStatus()
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())
        arguments?.let {
            // A missing key falls back to the string "null", which the checks below skip. As a
            // result, a real value "null" is also never prefilled.
            val email = it.getString("email", "null")
            val password = it.getString("password", "null")

            if (email != null && email != "null")
                binding.etEmail.setText(email)
            if (password != null && password != "null")
                binding.etPassword.setText(password)
        }

        binding.buttonCreate.setOnClickListener {
            val action = UserLoginFragmentDirections.actionLoginToSignUp()
            Navigation.findNavController(it)
                .navigate(action)
        }

        binding.buttonLogin.setOnClickListener {
            checkLogin()
        }

        binding.btnGoogleSignIn.setOnClickListener {
            showProgressDialog()
            signIn()
        }

        binding.tvForgetPassword.setOnClickListener {
            val action = UserLoginFragmentDirections.actionLoginToForgot()
            Navigation.findNavController(it)
                .navigate(action)
        }
    }

    private fun checkLogin() {
        // Returns early only if both fields are null. Otherwise the checks below run with
        // `toString()`.
        if (binding.etEmail.text == null && binding.etPassword.text == null)
            return

        val msg: String

        // Checks run in order and only the first failure is flagged. For example, an empty e-mail
        // with a 3-character password marks only the e-mail field.
        when {
            binding.etEmail.text.toString().isEmpty() -> {
                msg = "E-posta adresi boş olamaz!"
                binding.etEmail.error = msg
            }

            !binding.etEmail.text.toString().isValidEmail() -> {
                msg = "E-posta adresi geçersiz lütfen kontrol ediniz!"
                binding.etEmail.error = msg
            }

            binding.etPassword.text.toString().isEmpty() -> {
                msg = "Şifreniz boş olamaz!"
                binding.etPassword.error = msg
            }

            // For example, "abc12" (5 characters) is rejected and "abc123" (6 characters) is
            // accepted.
            binding.etPassword.text.toString().length < 6 -> {
                msg = "Şifreniz en az 6 karakter veya daha fazla olmalı!"
                binding.etPassword.error = msg
            }

            else -> {
                // The dialog is shown before the request so that the status observers find
                // `pDialog` non-null.
                showProgressDialog()
                viewModel.getOldUserLoginResult(
                    binding.etEmail.text.toString(),
                    binding.etPassword.text.toString()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to the superclass.
        if (requestCode == rcSignIn) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {

                // `getResult` throws ApiException when the Google sign-in did not succeed, and
                // that error is shown in the dialog.
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account)

            } catch (e: ApiException) {
                showLoginError("Error:${e.localizedMessage}")
            }
        }
    }

    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount?) {
        account?.let { acc ->

            val credential = GoogleAuthProvider.getCredential(acc.idToken, null)
            // This local instance shadows the `mAuth` field.
            val mAuth = FirebaseAuth.getInstance()

            mAuth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity()) {
                    if (it.isSuccessful) {

                        mAuth.currentUser?.let { firebaseUser ->

                            val uuid = firebaseUser.uid

                            // The backend call needs both the e-mail and the Firebase uid. An
                            // account without an e-mail only gets a toast.
                            firebaseUser.email?.let { userEmail ->
                                viewModel.getOldGoogleUserLoginResult(userEmail, uuid)
                            } ?: kotlin.run {
                                Util.showToast(
                                    requireContext(),
                                    getString(R.string.login_failed), Toast.LENGTH_SHORT
                                )
                            }

                        } ?: kotlin.run { showLoginError(getString(R.string.login_failed)) }

                        // Runs right after a successful Firebase sign-in, before the asynchronous
                        // backend call has answered.
                        signOut()

                    } else showLoginError(getString(R.string.login_failed))

                }
        } ?: kotlin.run { showLoginError(getString(R.string.login_failed)) }
    }

    /**
     * Decodes the JWT through JWTUtils and reads its "email" claim. `getString` throws
     * JSONException if the claim is absent.
     */
    private fun getUserEmail(tokenBody: String): String {
        val decoded = JSONObject(JWTUtils.decoded(tokenBody))
        return decoded.getString("email")
    }

    private fun goSyncActivity() {
        val intent = Intent(requireActivity(), SyncActivity::class.java)
        // NO_HISTORY drops SyncActivity from the back stack once the user leaves it.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.putExtra("needSync", false)
        intent.putExtra("userUUID", false)
        startActivity(intent)
    }

    /**
     * Status 1 opens SyncActivity and 2 just closes the dialog. Statuses 4, 5 and 6 show specific
     * error texts, and any other value shows a toast plus a generic error.
     */
    private fun observeLoginStatus() {
        viewModel.loginStatus.observe(viewLifecycleOwner, {
            it?.let { status ->
                when (status) {
                    1 -> {
                        // Navigation happens only when a dialog exists, which `checkLogin` ensures
                        // before requesting.
                        pDialog?.let { dialog ->
                            goSyncActivity()
                            dialog.cancel()
                        }
                    }

                    2 -> {
                        pDialog?.let { dialog ->
                            dialog.setContentText("Giriş yapılıyor")
                            dialog.cancel()
                        }
                    }

                    4 -> {
                        showLoginError(getString(R.string.password_wrong))
                    }

                    5 -> {
                        showLoginError(getString(R.string.member_not_found))
                    }

                    6 -> {
                        showLoginError(getString(R.string.an_error))
                    }

                    else -> {
                        Util.showToast(requireContext(), "Bir hata oluştu", Toast.LENGTH_SHORT)
                        showLoginError(getString(R.string.an_error))
                    }
                }
            }
        })
    }

    /**
     * Google counterpart of `observeLoginStatus`. Codes other than 1 and 2 only toast and leave
     * the progress dialog as it is.
     */
    private fun observeGoogleLoginStatus(){
        viewModel.googleLoginStatus.observe(viewLifecycleOwner, {
            it?.let { status ->
                when (status) {
                    1 -> {
                        pDialog?.let { dialog ->
                            goSyncActivity()
                            dialog.cancel()
                        }
                    }

                    2 -> {
                        pDialog?.let { dialog ->
                            dialog.setContentText("Giriş yapılıyor")
                            dialog.cancel()
                        }
                    }

                    else -> Util.showToast(requireContext(), "Bir hata oluştu", Toast.LENGTH_SHORT)
                }
            }
        })
    }

    private fun observeToken() {
        // The token stream, not a status code, is what finishes a login and leaves this screen.
        viewModel.token.observe(viewLifecycleOwner, {
            it?.let { token ->
                saveTokenInShared(token)
            }
        })
    }

    private fun saveTokenInShared(token: String) {
        // The token is stored before its e-mail is extracted, so a decoding failure still leaves
        // the token saved.
        preferencesHelper.saveToken(token)

        getUserEmail(token).let { userMail ->
            preferencesHelper.saveUserEmail(userMail)
            if (pDialog != null) {
                // Dismisses only a showing dialog, since it may already have been cancelled by a
                // status observer.
                if (pDialog!!.isShowing)
                    pDialog!!.dismiss()
            }
            startMainActivity()
        } ?: kotlin.run { showLoginError("Bir hata oluştu") }
    }

    private fun showProgressDialog() {
        // Each call builds a new dialog and overwrites the reference to any earlier one.
        pDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.let {
            it.progressHelper.barColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
            it.setTitleText(getString(R.string.wait))
            it.setContentText("Kullanıcı bilgileri alınıyor")
            it.showContentText(true)
            // Not cancelable, so only code or the confirm button added by `showLoginError` can
            // close it.
            it.setCancelable(false)
            it.show()
            // The confirm button is looked up by id to restyle it. The padding values are pixels.
            val btn = it.findViewById<Button>(R.id.confirm_button)
            btn.setPadding(53, 0, 53, 0)
            btn.setBackgroundResource(R.drawable.button_orange_rounded_selector)
        }
    }

    /**
     * Reuses the open progress dialog as an error dialog. With no dialog, the message is not shown
     * at all.
     */
    private fun showLoginError(msg: String) {
        if (pDialog != null) {

            pDialog!!
                .apply {
                    progressHelper.barColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    setTitleText("Başarısız")
                    setContentText(msg)
                    changeAlertType(SweetAlertDialog.ERROR_TYPE)
                    setConfirmText("Çıkış")
                    // The confirm button closes the error dialog with an animation.
                    setConfirmClickListener { sweetAlertDialog ->
                        sweetAlertDialog.dismissWithAnimation()
                    }
                }

        } else return
    }

    private fun setGoogleSignOptions(){
        // `requestIdToken` with the web client id makes `account.idToken` available for the
        // Firebase credential, and `requestEmail` supplies the e-mail used afterwards.
        val googleSigInInOptions =  GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), googleSigInInOptions)
    }

    private fun signIn(){
        mGoogleSignInClient?.let{ client ->
            val intent = client.signInIntent
            // The result comes back through `onActivityResult` under `rcSignIn`.
            startActivityForResult(intent, rcSignIn)
        } ?: kotlin.run {
            showLoginError(getString(R.string.login_failed))
        }
    }

    private fun signOut(){
        // Signs out of Firebase first, then of the Google client if one exists.
        mAuth.signOut()
        mGoogleSignInClient?.signOut()
    }

    private fun startMainActivity(){
        val intent = Intent(requireContext(), MainActivity::class.java)
        startActivity(intent)
    }

}
