/*
 * Shows two lists of mark types, the defaults and the user's own, in a screen where one is picked
 * for a dynamic form. Both lists and the selected positions live in a DynamicFormViewModel scoped
 * to the activity. Dependency injection and the view model must be set up in onCreateView before
 * onViewCreated calls initUI, which needs both. Tapping an item stores its position in the view
 * model and then navigates to column creation with formID. Deleting an item hands its type and id
 * to the view model.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterMarkTypesDefault
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterMarkTypesUser
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeDefaultItemListener
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener
import com.torvavia.teachernotebook.databinding.SelectMarkTypeFragmentBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.toast
import javax.inject.Inject

class SelectMarkTypeFragment : Fragment(), MarkTypeDefaultItemListener,
    MarkTypeUserItemListener {

    //region Variables
    private lateinit var viewModel: DynamicFormViewModel
    private var formID: Long? = null
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var rvAdapterDefault: RecyclerAdapterMarkTypesDefault
    private lateinit var rvAdapterUsers: RecyclerAdapterMarkTypesUser


    @Inject
    lateinit var factory: DynamicFormFactory

    //endregion
    private var _binding: SelectMarkTypeFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    //region LifeCycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        preferencesHelper = SharedPreferencesHelper()

        MyApp.app?.dynamicFormComponent?.inject(this)
        // The view model is taken from the activity rather than the fragment, so any fragment of
        // the same activity that asks for it gets this instance and can see the selected
        // positions. If the fragment is not attached, an exception is thrown.
        viewModel = activity?.let {
            ViewModelProvider(it, factory).get(DynamicFormViewModel::class.java)
        } ?: throw Exception("Invalid activity")

        _binding = SelectMarkTypeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesHelper = SharedPreferencesHelper(requireContext())
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Assumes the host activity is MainActivity; the cast throws otherwise.
        activity?.let {
            (it as MainActivity).enableBackArrow(true)
            it.showInterstitialAds()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the destroyed view hierarchy is no longer held while the
        // fragment instance lives on.
        _binding = null
    }

    //endregion

    //region Private Funcs - Initialize
    private fun initUI() {
        setArguments()
        // Must run before the observers are registered, because they call the lateinit adapters
        // and LiveData can deliver its current value as soon as observe is called.
        setRecyclerView()
        observeDefaultMarkType()
        observeUserMarkType()

        binding.btnAddNewMarkType.setOnClickListener {
            view?.let { v ->
                Navigation.findNavController(v).navigate(
                    SelectMarkTypeFragmentDirections.actionDFSelectMarkTypeToCreateDynamicMarkType()
                )
            }
        }
    }

    private fun observeDefaultMarkType() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. A null
        // list is treated as a failed load and shows an error toast.
        viewModel.markTypeDefaultList.observe(viewLifecycleOwner, {
            if (it != null) {
                rvAdapterDefault.updateAllList(it)
            } else {
                requireContext().toast("Değer türleri çekilemedi bağlantınızı kontrol edin")
            }
        })
    }

    private fun observeUserMarkType() {
        viewModel.markTypeUserList.observe(viewLifecycleOwner, {
            if (it != null) {
                rvAdapterUsers.updateAllList(it)
            } else {
                requireContext().toast("Değer türleri çekilemedi bağlantınızı kontrol edin")
            }
        })
    }

    private fun setArguments() {
        this.arguments?.let {
            // A bundle without the key gives formID = 0. No bundle at all leaves formID null, and
            // then the click handlers below do not navigate.
            formID = it.getLong("formID", 0L)
        }
    }

    //endregion

    //region Private Funcs - Recycler View Ops.
    private fun setRecyclerView() {
        //region Def
        rvAdapterDefault = RecyclerAdapterMarkTypesDefault(arrayListOf(), this)
        binding.rvMarkTypesDefault.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMarkTypesDefault.adapter = rvAdapterDefault
        //endregion
        //region User
        rvAdapterUsers = RecyclerAdapterMarkTypesUser(arrayListOf(), this)
        binding.rvMarkTypesUser.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMarkTypesUser.adapter = rvAdapterUsers
        //endregion
    }
    //endregion

    override fun onMarkTypeDefaultClicked(pos: Int) {
        // The position is stored before navigating so the next screen can read it from the shared
        // view model.
        viewModel.selectedMarkTypeDefaultPosition.value = pos
        if (formID != null) {
            val _formID = formID!!.toLong()
            view?.let {
                Navigation.findNavController(it).navigate(
                    SelectMarkTypeFragmentDirections.actionDFSelectMarkTypeToDFCreateDinamicColumn(_formID)
                )
            }
        }
    }

    /**
     * Same flow as the default list, but it writes selectedMarkTypeUserPosition, so the next
     * screen can tell which list the choice came from.
     */
    override fun onMarkTypeUserClicked(pos: Int) {
        viewModel.selectedMarkTypeUserPosition.value = pos
        if (formID != null) {
            val _formID = formID!!.toLong()
            view?.let {
                Navigation.findNavController(it).navigate(
                    SelectMarkTypeFragmentDirections.actionDFSelectMarkTypeToDFCreateDinamicColumn(_formID)
                )
            }
        }
    }

    override fun onMarkTypeEdit(markType: MarkType) {
        requireContext().toast("Edit" + markType.type)
    }

    override fun onMarkTypeDelete(markType: MarkType) {
        // A mark type without an id returns here, so nothing is deleted and no toast appears.
        val id: Long = markType.id?.toLong() ?: return
        viewModel.deleteMarkType(markType.type, id)
        Log.e("marktType", markType.type.toString())
        Log.e("id", id.toString())
        // This success toast is shown as soon as deleteMarkType returns; no result from it is
        // checked.
        requireContext().toast("Değer türü başarıyla silindi!")
    }


}
