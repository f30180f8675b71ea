/*
 * Runs the first screen of a three-step password reset: the user types an email, it is checked
 * locally, and LoginViewModel.resetPassword is observed for the server's answer. On success the
 * fragment navigates to ForgotStep2 with the email as a navigation argument; on failure it only
 * shows a toast. onCreateView must inject the factory before it builds the view model, and the
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.torvavia.teachernotebook.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.torvavia.teachernotebook.databinding.FragmentForgotStep1Binding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.isValidEmail
import com.torvavia.teachernotebook.util.progress
import com.torvavia.teachernotebook.util.setConfigWhite
import com.vinay.stepview.models.Step
import javax.inject.Inject

class ForgotStep1 : Fragment() {

    private var _binding: FragmentForgotStep1Binding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is set in onCreateView and
     * cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: UserLoginFactory
    private lateinit var viewModel: LoginViewModel

    private fun goStep2(email: String){
        // Skips navigation when the view is already gone, since findNavController needs an
        // attached view.
        view?.let {
            val action = ForgotStep1Directions.actionForgotStep1ToForgotStep2()
            action.email = email
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun initUI() = with(binding){
        binding.btnReset.setOnClickListener {
            sendEmail()
        }
        setStepView()
    }

    private fun sendEmail() = with(binding){
        // Empty text falls to the else branch below, which sets the blank-field error; null text
        // does nothing at all.
        if(etMail.text != null&&etMail.text!!.isNotEmpty()){
            if(!etMail.text.toString().isValidEmail()){
                etMail.error = "E-posta adresi geçersiz lütfen kontrol ediniz!"
                return
            }
            if(etMail.text.toString().isEmpty()){
                etMail.error = "E-posta adresi boş olamaz!"
                return
            }
            btnReset.progress(requireContext(),true)
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // a late response cannot reach a cleared binding. The email passed on is read from the
            // field when the response arrives.
            viewModel.resetPassword(etMail.text.toString()).observe(viewLifecycleOwner, { res ->
                if (Util.checkIt(requireContext(), res)) {
                    Util.showToast(requireContext(), "E-posta gönderildi", 0)
                    goStep2(etMail.text.toString())
                } else {
                    Util.showToast(requireContext(), "E-posta gönderilemedi", 0)
                }
                // The button's progress state is turned off in both branches.
                binding.btnReset.progress(requireContext(),false)
            })
        }else if(etMail.text != null){
            etMail.error = "E-posta adresi boş olamaz!"
        }
    }

    private fun setStepView() = with(binding) {
        val mStepList = ArrayList<Step>()
        mStepList.add(Step("Şifre Yenile", Step.State.CURRENT))
        mStepList.add(Step("Kodu Gir", Step.State.NOT_COMPLETED))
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
        _binding = FragmentForgotStep1Binding.inflate(inflater, container, false)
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
