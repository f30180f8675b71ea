/*
 * Lets a user register with an email and a password. checkSignUp checks the form fields in a fixed
 * order and stops at the first problem, which it shows as an error on that field. Only a fully
 * valid form reaches LoginViewModel.createUser. The reply comes back through the createResult
 * LiveData. observeCreateResult then either saves the returned token and the email inside it
 * before opening MainActivity, or turns an integer code into a toast. Dependencies are injected
 * before the view model is built, and the binding exists only while the view does.
 */
package com.torvavia.teachernotebook.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.torvavia.teachernotebook.databinding.FragmentUserSignupBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.JWTUtils
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.isValidEmail
import com.torvavia.teachernotebook.util.progress
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import org.json.JSONObject
import javax.inject.Inject

class UserSignUpFragment : Fragment() {
    private var _binding: FragmentUserSignupBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, so it is only used from view
     * callbacks and from observers tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var factory: UserLoginFactory

    private lateinit var pDialog: SweetAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This has to come before the next line, because reading the lateinit factory before it is
        // set throws. When MyApp.app or its component is null, no injection happens.
        MyApp.app?.userLoginComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]
        _binding = FragmentUserSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The createResult observer is removed at this same lifecycle point, so it does not read
        // the cleared binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun checkSignUp(){
        if (binding.etEmail.text == null && binding.etPassword.text == null)
            return

        // Only the first failing check sets an error. For example, a valid email with the
        // five-character password "12345" stops at the length check, under 6, and the repeat field
        // is never compared.
        if (binding.etEmail.text.toString().isEmpty()) binding.etEmail.error = "E-posta adresi boş olamaz!"
        else if (!binding.etEmail.text.toString().isValidEmail()) binding.etEmail.error = "E-posta adresi geçersiz lütfen kontrol ediniz!"
        else if (binding.etPassword.text.toString().isEmpty()) binding.etPassword.error = "Şifreniz boş olamaz!"
        else if (binding.etPassword.text.toString().length < 6) binding.etPassword.error = "Şifreniz en az 6 karakter veya daha fazla olmalı!"
        else if (binding.etPassword2.text.toString().isEmpty()) binding.etPassword2.error = "Şifrenizi tekrar yazınız boş olamaz!"
        else if (binding.etPassword.text.toString() == binding.etPassword2.text.toString()) {
            // This is called with true here and with false when a result arrives in
            // observeCreateResult, so the two calls bracket the request.
            binding.buttonSignUp.progress(requireContext(), true)
            viewModel.createUser(
                    binding.etEmail.text.toString(),
                    binding.etPassword.text.toString()
            )
        } else binding.etPassword2.error = "Şifreniz uyuşmuyor, kontrol ediniz!"
    }

    private fun createError() {
        Util.showToast(requireContext(), "Bir hata oluştu", 0)
    }

    @Throws(Exception::class)
    private fun getUserEmail(tokenBody: String): String? {
        // The token's decoded payload is parsed as JSON and its "email" field is returned. @Throws
        // marks that decoding or parsing can throw.
        val decoded = JWTUtils.decoded(tokenBody)
        val objectData = JSONObject(decoded)
        return objectData.getString("email")
    }

    private fun initUI() {
        preferencesHelper = SharedPreferencesHelper(requireContext())

        binding.buttonLogin.setOnClickListener {
            val v = UserSignUpFragmentDirections.actionSignUpToLogin()
            Navigation.findNavController(it).navigate(v)
        }

        binding.buttonSignUp.setOnClickListener {
            checkSignUp()
        }

        observeCreateResult()
    }

    private fun msg(msg: String) {
        Util.showToast(requireContext(), msg, 0)
    }

    private fun observeCreateResult() {
        // The observer is bound to viewLifecycleOwner, so it ends with the view. A null result
        // goes to createError, while a non-null result with isLogin false goes to showError.
        viewModel.createResult.observe(viewLifecycleOwner, Observer { results ->
            binding.buttonSignUp.progress(requireContext(), false)
            if (results != null) {
                if (results.isLogin) saveToken(results.token)
                else showError(results.msg)
            } else createError()
        })
    }

    private fun saveToken(token: String?) {
        if (token != null) {
            // The token is stored before the email is read from it, and MainActivity is only
            // started after both steps.
            preferencesHelper.saveToken(token)
            val email = getUserEmail(token)
            if (email != null) preferencesHelper.saveUserEmail(email)
            startMainActivity()
        } else msg("Bir hata oluştu!")
    }

    private fun showError(msg: Int){
        // The integer in the result's msg field picks the toast text. Any code other than 1 to 4
        // falls back to the same text that createError shows.
        when (msg) {
            1 -> msg("E-posta adresi boş!")
            2 -> msg("Şifre boş")
            3 -> msg("Bu e-posta adresiyle daha önce kayıt olunmuş!")
            4 -> msg("Başarıyla kayıt oldunuz tebrikler")
            else -> msg("Bir hata oluştu")
        }
    }

    private fun startMainActivity() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

}
