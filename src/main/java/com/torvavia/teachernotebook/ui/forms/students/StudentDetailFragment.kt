/*
 * Shows one student's record inside an enclosing dialog and offers actions on it: calling or
 * texting a parent, editing or deleting the photo, editing the student and deleting the student.
 * The student ID and class name come from the fragment arguments. onViewCreated stores them, asks
 * the view model to load the student, and observes the result, which setUI turns into text,
 * visibility and click listeners. Changes flow back in two ways: delete calls observe their own
 * results and post a TriggerMethod(1) event, and an EventBus subscription reloads the student
 * whenever a TriggerMethod with number 10 arrives.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.databinding.FragmentStudentDetailBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.loadImage
import com.torvavia.teachernotebook.util.visible

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StudentDetailFragment : Fragment() {
    // binding and anchor variable
    private var _binding: FragmentStudentDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Filled by the student component in onCreateView, which must run before the ViewModelProvider
     * line that reads it.
     */
    @Inject
    lateinit var factory: StudentFactory

    private lateinit var viewModel: StudentViewModel

    // Argument Veriables
    private var studentID: Long? = null
    /**
     * Shown as given in setUI; it is not taken from the loaded Student.
     */
    private var className: String? = null
    private var studentImage: String? = null
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself, so no call
     * permission is involved. The resolveActivity check shows a toast instead of starting an
     * intent that no installed app can handle.
     */
    fun callParent(phoneNumber: String) {
        val parsedNumber: Uri? = Uri.parse("tel:$phoneNumber")
        if (parsedNumber != null) {
            Intent(Intent.ACTION_DIAL, parsedNumber).also { intent ->
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, "Uygun Program mevcut değil", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * On an accepted result it reloads the student so the photo row updates, then posts
     * TriggerMethod(1) for other subscribers. Nothing happens before the view model's result is
     * delivered to the observer.
     */
    private fun deleteImage() {
        if (studentID != null) {
            viewModel.deleteImage(studentID!!).observe(viewLifecycleOwner, ) {
                if (Util.checkIt(requireContext(), it)) {
                    getStudent()
                    EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                }
            }
        }
    }

    /**
     * Only after Util.checkIt accepts the result is the enclosing dialog closed and
     * TriggerMethod(1) posted, so a rejected delete leaves the screen open.
     */
    private fun deleteStudent() {
        if (studentID != null) {
            viewModel.deleteStudent(studentID!!).observe(viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it)) {
                    dismissParentDialog()
                    EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                }
            }
        }
    }

    private fun dismissParentDialog() {
        // The nullable cast yields null when there is no parent fragment, but it throws if the
        // parent is some other fragment type, so this fragment must be hosted by
        // DFStudentDetailMain.
        val parentDialog = (parentFragment as DFStudentDetailMain?)
        if (parentDialog != null) {
            Util.dialogClose(parentDialog.dialog)
        }
    }

    /**
     * Only triggers the load; the student arrives through studentDetail, which observeStudent
     * handles.
     */
    private fun getStudent() {
        Log.e("Student Detail", "getStudent çalıştı")
        if (studentID != null) {
            viewModel.getStudentDetail(studentID!!)
            Log.e("Student Detail", "getStudent ID var" + studentID)
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so callbacks stop once the view is destroyed
     * and setUI never touches a null binding. Null values are skipped and leave the current UI as
     * it is.
     */
    private fun observeStudent() {


        viewModel.studentDetail.observe(
            viewLifecycleOwner
        ) { student ->
            if (student != null) {
                setUI(student)
                Log.e("Student Detail", "observeStudent çalıştı")
            }
        }
    }

    /**
     * The smsto: scheme with ACTION_SENDTO limits the choice to messaging apps and fills in the
     * recipient.
     */
    fun sendSMS(phoneNumber: String) {
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phoneNumber")
        }
        if (smsIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(smsIntent)
        } else {
            Toast.makeText(activity, "Uygun Program mevcut değil", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Bundle.getLong returns 0 when the key is missing, so studentID is non-null whenever any
     * arguments exist. It stays null only when there are no arguments.
     */
    private fun setStudent() {
        val bundle = this.arguments
        if (bundle != null) {
            studentID = bundle.getLong("studentID")
            className = bundle.getString("className")
        }
    }


    /**
     * Runs on every emission, so each click listener below is replaced and captures the latest
     * student rather than a stale one.
     */
    private fun setUI(student: Student) {

        binding.tvFsidStudentName.text = student.studentName
        if (className != null) {
            binding.tvClassName.text = className
        }
        binding.tvFsidStudentNumber.text = student.studentNumber
        // Null fields leave whatever text the layout or an earlier emission already shows.
        if (student.fatherName != null)
            binding.tvFatherName.text = student.fatherName
        if (student.motherName != null)
            binding.tvMotherName.text = student.motherName
        if (student.fatherPhone != null)
            binding.tvDadPhone.text = student.fatherPhone
        if (student.motherPhone != null)
            binding.tvMomPhone.text = student.motherPhone


        // "null" and "-" are stored as placeholders for a missing image or phone number
        val controlImage = (student.studentImage != "null" && student.studentImage != null)
        // Either parent counts. For example, fatherPhone "-" and motherPhone "5551234" give true,
        // so both call and message rows appear, and choosing the father later only shows a toast.
        val controlPhone =
            (student.fatherPhone != "-" && student.fatherPhone != null) ||
                    (student.motherPhone != "-" && student.motherPhone != null)
        binding.imgStudent.loadImage(student.studentImage)

        // Example: studentImage "null" with both phones "-" makes both checks false, and the whole
        // right-hand menu is hidden.
        if (!controlImage && !controlPhone) {
            binding.layoutRightMenu.gone()
        } else {
            binding.layoutRightMenu.visible()
            if (controlPhone) {
                binding.layoutCall.visible()
                binding.layoutSendMsg.visible()
                binding.layoutCall.setOnClickListener { v ->
                    showCallParent(
                        v,
                        student.fatherPhone,
                        student.motherPhone
                    )
                }
                binding.layoutSendMsg.setOnClickListener { _v ->
                    showSendMsg(
                        _v,
                        student.fatherPhone,
                        student.motherPhone
                    )
                }


            } else {

                binding.layoutCall.gone()
                binding.layoutSendMsg.gone()


            }
            if (controlImage) {
                binding.layoutDeleteImage.visible()
            } else {
                binding.layoutDeleteImage.gone()

            }
        }

        // The loading animation is swapped for the content only after the first non-null student.
        binding.loadingAnimStudentDetail.gone()
        binding.layoutStudentDetail.visible()


        // The photo and the delete-photo row open the same edit/delete popup.
        binding.imgStudent.setOnClickListener { showEditPopupMenu(it) }
        binding.layoutDeleteImage.setOnClickListener { showEditPopupMenu(it) }


        binding.btnEditStudent.setOnClickListener {
            showEditStudent()
        }
        binding.btnDeleteStudent.setOnClickListener {
            deleteStudent()
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, hence the lint suppression.
     * They are used so that setForceShowIcon can show the item icons.
     */
    @SuppressLint("RestrictedApi")
    private fun showCallParent(v: View, fatherPhone: String?, motherPhone: String?) {
        val wrapper: Context = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val popupMenu = MenuBuilder(wrapper)
        MenuInflater(wrapper).inflate(R.menu.call_parent_menu, popupMenu)
        val menuHelper = MenuPopupHelper(wrapper, popupMenu, v)
        menuHelper.setForceShowIcon(true)

        popupMenu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                return when (item.itemId) {
                    R.id.callDad -> {
                        // A null phone and the "-" placeholder both end in the same toast. The let
                        // branch covers "-", and the elvis covers null.
                        fatherPhone?.let {
                            if (it != "-") callParent(it) else Util.showToast(
                                requireContext(),
                                "Lütfen telefon numarası giriniz!",
                                Toast.LENGTH_SHORT
                            )
                        } ?: Util.showToast(
                            requireContext(),
                            "Lütfen telefon numarası giriniz!",
                            Toast.LENGTH_SHORT
                        )


                        true
                    }

                    R.id.callMom -> {
                        motherPhone?.let {
                            if (it != "-") callParent(it) else Util.showToast(
                                requireContext(),
                                "Lütfen telefon numarası giriniz!",
                                Toast.LENGTH_SHORT
                            )
                        } ?: Util.showToast(
                            requireContext(),
                            "Lütfen telefon numarası giriniz!",
                            Toast.LENGTH_SHORT
                        )


                        true
                    }

                    else -> {
                        // Returning false tells the menu the item was not handled here.
                        false
                    }
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })

        menuHelper.show()

    }

    /**
     * The dialog is shown on the activity's fragment manager and gets the ID through its
     * arguments. Nothing is shown when studentID is null.
     */
    private fun showEditImage() {

        if (studentID != null) {
            val bundle = Bundle()
            bundle.putLong("studentID", studentID!!)

            val editImageDialog = DFEditImage()
            editImageDialog.arguments = bundle
            editImageDialog.show(
                requireActivity().supportFragmentManager,
                "TAG_DF_EDIT_IMAGE"
            )
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showEditPopupMenu(v: View) {

        val wrapper: Context = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val popupMenu = MenuBuilder(wrapper)
        MenuInflater(wrapper).inflate(
            R.menu.fragment_forms_main_tablayout_menu,
            popupMenu
        )
        val menuHelper = MenuPopupHelper(wrapper, popupMenu, v)
        menuHelper.setForceShowIcon(true)

        // Edit opens the image dialog. Delete runs without a confirmation step.
        popupMenu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                return when (item.itemId) {
                    R.id.menuFragmentFormMainTitleEdit -> {
                        showEditImage()
                        true
                    }

                    R.id.menuFragmentFormMainTitleDelete -> {


                        deleteImage()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })

        menuHelper.show()
    }

    /**
     * The edit dialog gets only the student ID and is expected to load the rest itself. This
     * screen refreshes again only on a TriggerMethod with number 10.
     */
    private fun showEditStudent() {
        if (studentID != null) {
            val bundle = Bundle()
            bundle.putLong("studentID", studentID!!)
            val dialog = "TAG_DF_EDIT"

            val editStudentDialog = DFEditStudent()
            editStudentDialog.arguments = bundle
            editStudentDialog.show(
                requireActivity().supportFragmentManager,
                dialog
            )
        }
    }

    /**
     * Same structure as showCallParent, but it sends a message instead of dialing. The "-"
     * placeholder and null both show the same toast.
     */
    @SuppressLint("RestrictedApi")
    private fun showSendMsg(v: View, fatherPhone: String?, motherPhone: String?) {
        val wrapper: Context = ContextThemeWrapper(requireContext(), R.style.PopupMenuListView)
        val popupMenu = MenuBuilder(wrapper)
        MenuInflater(wrapper).inflate(R.menu.send_parent_menu, popupMenu)
        val menuHelper = MenuPopupHelper(wrapper, popupMenu, v)
        menuHelper.setForceShowIcon(true)

        popupMenu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                return when (item.itemId) {
                    R.id.sendDad -> {
                        fatherPhone?.let {
                            if (it != "-") sendSMS(it) else Util.showToast(
                                requireContext(),
                                "Lütfen telefon numarası giriniz!",
                                Toast.LENGTH_SHORT
                            )
                        } ?: Util.showToast(
                            requireContext(),
                            "Lütfen telefon numarası giriniz!",
                            Toast.LENGTH_SHORT
                        )



                        true
                    }

                    R.id.sendMom -> {

                        motherPhone?.let {
                            if (it != "-") sendSMS(it) else Util.showToast(
                                requireContext(),
                                "Lütfen telefon numarası giriniz!",
                                Toast.LENGTH_SHORT
                            )
                        } ?: Util.showToast(
                            requireContext(),
                            "Lütfen telefon numarası giriniz!",
                            Toast.LENGTH_SHORT
                        )



                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })

        menuHelper.show()
    }

    /**
     * Triggers other than 10 are ignored, including the 1 this fragment posts itself, so its own
     * delete events do not cause a second reload here.
     */
    @Subscribe
    fun eventBusUpdateStudent(message: EventBusHelper.TriggerMethod) {
        if (message.triggerNumber == 10) {
            getStudent()
        }
    }

    /**
     * Registration spans onAttach to onDetach, so events can arrive while no view exists. A reload
     * then only reaches the view model, and observeStudent applies it once a view is observing
     * again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the app or its component is null, no injection happens and factory stays
        // uninitialized.
        MyApp.app?.getStudentComponent()?.let {
            it.inject(this)
        }

        viewModel =
            ViewModelProvider(this, factory)[StudentViewModel::class.java]
        (activity as MainActivity?)?.showInterstitialAds()


        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentStudentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, which the fragment instance can outlive.
        _binding = null

    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters at the point matching onAttach, so the bus holds no reference to a detached
        // fragment.
        EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesHelper = SharedPreferencesHelper(requireContext())
        // The order matters: setStudent must fill studentID before getStudent can request a load,
        // and observeStudent attaches the observer that consumes the result.
        setStudent()
        getStudent()
        observeStudent()


    }


}
