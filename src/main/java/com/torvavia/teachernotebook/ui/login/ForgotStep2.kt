/*
 * Runs the second reset step: it reads the email passed from ForgotStep1, sends the code typed
 * into etPassword together with that email to LoginViewModel.confirmPassword, and on success moves
 * to ForgotStep3. The email and that typed value go forward as oldPassword. The view model is
 * built from the injected factory in onCreateView, so injection has to come first, and the binding
 * exists only until onDestroyView.
 */
package com.torvavia.teachernotebook.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.torvavia.teachernotebook.databinding.FragmentForgotStep2Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.progress
import com.torvavia.teachernotebook.util.setConfigWhite
import com.vinay.stepview.models.Step
import javax.inject.Inject

class ForgotStep2 : Fragment() {

    private var _binding: FragmentForgotStep2Binding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var factory: UserLoginFactory
    private lateinit var viewModel: LoginViewModel
    /**
     * Does nothing when the field's text is null; an empty value stops with a field error before
     * any request is sent.
     */
    private fun confirmPassword(email: String) = with(binding){
        if(etPassword.text != null){
            if(etPassword.text.toString().isEmpty()){
                etPassword.error = "E-posta adresi boş olamaz!"
                return
            }
            binding.btnConfirmPassword.progress(requireContext(),true)
            // The result is observed with viewLifecycleOwner, so it stops arriving once the view
            // is destroyed. The value handed to step three is reread from the field when the
            // response comes.
            viewModel.confirmPassword(etPassword.text.toString(), email).observe(viewLifecycleOwner, { res ->
                if (Util.checkIt(requireContext(), res)) {
                    goStep3(email,etPassword.text.toString())
                } else {
                    Util.showToast(requireContext(), "E-posta gönderilemedi", 0)
                }
                // Clears the button's progress state whether or not the check passed.
                binding.btnConfirmPassword.progress(requireContext(),false)
            })
        }
    }

    private fun goStep3(email: String,oldPassword:String){
        view?.let {
            // The typed value travels as oldPassword, which ForgotStep3 sends back together with
            // the new password.
            val action = ForgotStep2Directions.actionForgotStep2ToForgotStep3()
            action.email = email
            action.oldPassword = oldPassword
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun initUI() = with(binding){
        binding.btnConfirmPassword.setOnClickListener {
            arguments?.let {
                // "null" marks a missing argument
                val email = it.getString("email","null")
                email?.let {
                    // A click without an email argument does nothing and shows no message to the
                    // user.
                    if(email!="null"){
                        confirmPassword(email)
                    }
                }
            }
        }

       setStepView()
    }

    private fun setStepView() = with(binding){
        val mStepList = ArrayList<Step>()
        // First step marked done, second current.
        mStepList.add(Step("Şifre Yenile", Step.State.COMPLETED))
        mStepList.add(Step("Kodu Gir", Step.State.CURRENT))
        mStepList.add(Step("Yeni Şifre", Step.State.NOT_COMPLETED))
        binding.horizontalStepView.setSteps(mStepList)
        binding.horizontalStepView.setConfigWhite()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MyApp.app?.userLoginComponent?.inject(this)

        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        _binding = FragmentForgotStep2Binding.inflate(inflater, container, false)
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
