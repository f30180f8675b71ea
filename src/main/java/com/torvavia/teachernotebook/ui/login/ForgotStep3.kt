/*
 * Runs the last reset step: the user enters a new password twice, it is validated locally, and
 * LoginViewModel.updatePassword is called with it plus the email and oldPassword arguments from
 * ForgotStep2. A SweetAlertDialog is created when the request starts, and the same instance is
 * later switched to a success or an error state. On success its confirm button navigates to the
 * login fragment with the email and the new password. Injection in onCreateView must come before
 * the view model lookup, and the binding is valid only until onDestroyView.
 */
package com.torvavia.teachernotebook.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.torvavia.teachernotebook.databinding.FragmentForgotStep3Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.makeError
import com.torvavia.teachernotebook.util.makeProgress
import com.torvavia.teachernotebook.util.makeSuccess
import com.torvavia.teachernotebook.util.setConfigWhite
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.vinay.stepview.models.Step
import javax.inject.Inject

class ForgotStep3 : Fragment() {

    private var _binding: FragmentForgotStep3Binding? = null
    private val binding get()= _binding!!
    @Inject
    lateinit var factory: UserLoginFactory
    private lateinit var viewModel: LoginViewModel
    /**
     * Set only by showProgressDialog; the success and error helpers act on this instance and do
     * nothing while it is null.
     */
    private var pDialog: SweetAlertDialog? = null

    private fun goLogin(email: String,password: String){
        view?.let {
            // Hands the email and the new password to the login screen as navigation arguments.
            val action = ForgotStep3Directions.actionForgotStep3ToUserLoginFragment()
            action.email = email
            action.password = password
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun initUI() = with(binding){
        binding.btnUpdatePassword.setOnClickListener {
            arguments?.let {
               // "null" marks a missing argument
               val email = it.getString("email","null")
                val oldPassword =it.getString("oldPassword","null")
               email?.let {
                   oldPassword?.let {
                       // Both arguments must be present; otherwise the click is ignored silently.
                       if(email!="null"&&oldPassword!="null"){
                           updatePassword(email,oldPassword)
                       }
                   }

                }
            }
        }
        setStepView()
    }

    private fun setStepView() =  with(binding) {
        val mStepList = ArrayList<Step>()
        mStepList.add(Step("Şifre Yenile", Step.State.COMPLETED))
        mStepList.add(Step("Kodu Gir", Step.State.COMPLETED))
        mStepList.add(Step("Yeni Şifre", Step.State.CURRENT))
        binding.horizontalStepView.setSteps(mStepList)
        binding.horizontalStepView.setConfigWhite()
    }

    private fun showErrorDialog(){
        pDialog?.let { dialog ->
            dialog.makeError("Şifre güncellenirken bir hata oluştu. Sorunun devamı halinde info@mail.example adresinden iletişime geçiniz!")
            dialog.confirmText = "Kapat"
            // Confirming only closes the dialog and leaves the user on this screen to try again.
            dialog.setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
            }
        }
    }

    private fun showProgressDialog(){
        // A new dialog is made on each submission, replacing the reference to any earlier one.
        pDialog = SweetAlertDialog(requireContext())
        pDialog?.makeProgress("Şifreniz güncelleniyor")
    }

    private fun showSuccessDialog(email:String,password: String) {
        pDialog?.let { dialog ->
            dialog.makeSuccess("Şifreniz başarıyla güncellendi!")
            dialog.confirmText = "Giriş"

            // Navigation happens only when the user confirms.
            dialog.setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                goLogin(email,password)
            }
        }
    }

    private fun updatePassword(email:String,oldPassword:String) = with(binding){
        if(etPassword.text != null||etPassword2.text != null){
            if(etPassword.text.toString().isEmpty()){
                etPassword.error = "E-posta adresi boş olamaz!"
                return
            }
            // The checks run in order and stop at the first failure: a five-character entry such
            // as abc12 is rejected here, while abc123 passes on to the repeat checks.
            if(etPassword.text.toString().length<6){
                etPassword.error = "Şifreniz 6 karakterden az olmamalı"
                return
            }

            if(etPassword2.text.toString().isEmpty()){
                etPassword2.error = "Şifrenizi tekrar yazınız boş olamaz!"
                return
            }
            // This is an exact string comparison, so a difference in case or a trailing space
            // makes the two entries differ.
            if(etPassword.text.toString()!=etPassword2.text.toString()){
                etPassword2.error = "Şifreler uyuşmuyor!"
                return
            }
            showProgressDialog()
            // The observer is tied to viewLifecycleOwner, so responses that come after the view is
            // destroyed are not delivered.
            viewModel.updatePassword(binding.etPassword.text.toString(),email,oldPassword).observe(viewLifecycleOwner, { res ->

                if (Util.checkIt(requireContext(), res)) {
                    Util.showToast(requireContext(), "Şifre güncellendi", 0)
                            // The password given to the login screen is reread from the field when
                            // the response arrives.
                            showSuccessDialog(email,binding.etPassword.text.toString())
                } else {
                    showErrorDialog()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MyApp.app?.userLoginComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        _binding = FragmentForgotStep3Binding.inflate(inflater, container, false)
            return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
}
