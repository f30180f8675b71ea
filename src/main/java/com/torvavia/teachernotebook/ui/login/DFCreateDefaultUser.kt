/*
 * Shows a dialog that cannot be cancelled. It first presents an info layout and, after one button
 * press, a sign-up form with an email field and two password fields. The same button is then
 * rebound from revealing the form to validating it. Only when every check passes does it start the
 * button's progress state and call LoginViewModel.createOldUser with a fresh random UUID. The
 * result arrives through createOldResult: a login with a token stores the token, shows a success
 * toast, posts an EventBus TriggerMethod event and closes the dialog, and any other outcome shows
 * a toast chosen by showError.
 */
package com.torvavia.teachernotebook.ui.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.databinding.DfCreateDefaultUserBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.functions.Functions
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.isValidEmail
import com.torvavia.teachernotebook.util.progress
import com.torvavia.teachernotebook.util.visible

import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class DFCreateDefaultUser : DialogFragment() {

    @Inject
    lateinit var factory: UserLoginFactory

    /**
     * Scoped to this dialog by ViewModelProvider(this, ...), so it lives as long as the fragment
     * does.
     */
    private lateinit var viewModel: LoginViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: DfCreateDefaultUserBinding? = null

    /**
     * The when stops at the first failing check and sets that one field error, so the user sees
     * one problem per press. For example, a valid email with the password "12345" fails the length
     * check, etPassword shows the minimum-length error and no request is sent.
     */
    private fun checkSignUp() {
        if (binding.etEmail.text != null || binding.etPassword.text != null) {
            when {
                binding.etEmail.text.toString().isEmpty() -> {
                    binding.etEmail.error = "E-posta adresi boş olamaz!"
                }
                !binding.etEmail.text.toString().isValidEmail() -> {
                    binding.etEmail.error = "E-posta adresi geçersiz lütfen kontrol ediniz!"
                }
                binding.etPassword.text.toString().isEmpty() -> {
                    binding.etPassword.error = "Şifreniz boş olamaz!"
                }
                binding.etPassword.text.toString().length < 6 -> {
                    binding.etPassword.error = "Şifreniz en az 6 karakter veya daha fazla olmalı!"
                }
                binding.etPassword2.text.toString().isEmpty() -> {
                    binding.etPassword2.error = "Şifrenizi tekrar yazınız boş olamaz!"
                }
                binding.etPassword.text.toString() != binding.etPassword2.text.toString() -> {
                    binding.etPassword2.error = "Şifreniz uyuşmuyor, kontrol ediniz!"
                }
                else -> {
                    binding.btnCreateUser.progress(requireContext(),true)
                    // A new UUID is generated on each submit attempt, so a retry sends a different
                    // value.
                    val uuidString = UUID.randomUUID().toString()
                    viewModel.createOldUser(binding.etEmail.text.toString(), binding.etPassword.text.toString(), uuidString)
                }
            }
        }
    }

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding: DfCreateDefaultUserBinding
        get() = _binding!!

    private fun initUI() {
        // The first press only reveals the form, and setUICreateUser then replaces this listener.
        binding.btnCreateUser.setOnClickListener { setUICreateUser() }
    }

    private fun msg(msg: String) {
        Util.showToast(requireContext(), msg, 0)
    }

    private fun observeCreateResult() {
        viewModel.createOldResult.observe(viewLifecycleOwner) {
           // Progress is turned off before the result is inspected, so the button is reset on
           // every outcome, a null result included.
           binding.btnCreateUser.progress(requireContext(),false)
            it?.let { info ->
                if (info.isLogin) {
                    // A successful login without a token is reported with code 5, not treated as
                    // success.
                    info.token?.let { token ->
                        Functions.setUserUUIDSharedPreferences(requireContext(), token)
                        showError(4)
                        EventBus.getDefault().post(EventBusHelper.TriggerMethod(8))
                        Util.dialogClose(dialog)
                    } ?: run {
                        showError(5)
                    }
                } else {
                    // info.msg is passed to showError as a code, so an unmatched or null value
                    // ends in the generic message.
                    showError(info.msg)
                }
            } ?: run {
                // A null result maps to code 6, which has no branch in showError and so shows the
                // generic message.
                showError(6)
            }
        }
    }

    private fun setUICreateUser() {
        binding.layoutInfo.gone()
        binding.layoutCreateUser.visible()
        binding.btnCreateUser.setOnClickListener { checkSignUp() }
    }

    /**
     * Codes 1 to 5 each have their own toast. Any other code, and null, fall back to the same
     * generic message.
     */
    private fun showError(msg: Int?) {
        msg?.let { msgNumber ->
            when (msgNumber) {
                //1-> E-posta adresi boş!,2->Şifre boş, 3-> Bu e-posta adresiyle daha önce kayıt olunmuş!
                1 -> {
                    msg("E-posta adresi boş!")
                }
                2 -> {
                    msg("Şifre boş")
                }
                3 -> {
                    msg("Bu e-posta adresiyle daha önce kayıt olunmuş!")
                }
                4 -> {
                    msg("Başarıyla kayıt oldunuz tebrikler")
                }
                5 -> {
                    msg("Kullanıcı bilgisi alınamadı!")
                }
                else -> msg("Bir hata oluştu")
            }
        } ?: run {
            msg("Bir hata oluştu")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature is called here, before the dialog's content is set, because Window
        // requires features to be requested first.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // the dialogClose call after a successful result.
        isCancelable = false
        // Injection must run before the next line reads factory, which is lateinit.
        MyApp.app?.userLoginComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]
        _binding = DfCreateDefaultUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself stays
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops before
        // _binding is cleared.
        observeCreateResult()
    }

}
