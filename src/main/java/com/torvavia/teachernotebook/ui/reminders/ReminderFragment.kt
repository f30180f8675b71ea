/*
 * Shows the reminder list in a RecyclerView and lets the user add reminders, delete them and
 * toggle whether they are complete, all through a ReminderViewModel scoped to the activity. The
 * view model's reminderList LiveData drives the screen. Each non-empty list goes to the adapter,
 * is copied into arrayList and re-arms the swipe handler, while an empty list swaps in the
 * empty-state layout. Adding opens the create-reminder dialog by navigation, swiping deletes, and
 * a tap shows a Snackbar whose action flips the completed flag. Each write is observed and, when
 * Util.checkIt accepts it, followed by refreshReminders so the observer redraws the list.
 */
package com.torvavia.teachernotebook.ui.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterReminders
import com.torvavia.teachernotebook.common.listeners.MySwipeListener
import com.torvavia.teachernotebook.common.listeners.ReminderListener
import com.torvavia.teachernotebook.data.models.Reminder
import com.torvavia.teachernotebook.databinding.EmptyRemindersListBinding
import com.torvavia.teachernotebook.databinding.FragmentReminderBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.ReminderFactory
import com.torvavia.teachernotebook.functions.SimpleTouchCallBack
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.visible
import com.torvavia.teachernotebook.views.Divider
import javax.inject.Inject

class ReminderFragment : Fragment() {



    /**
     * Filled by the reminder component's inject call in onCreateView, before the view model is
     * created from it.
     */
    @Inject
    lateinit var factory: ReminderFactory
    private lateinit var viewModel: ReminderViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentReminderBinding? = null
    private lateinit var bindingEmptyList: EmptyRemindersListBinding
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private val binding get() = _binding!!
    /**
     * Copy of the last non-empty list shown, used by the swipe callback to map a position back to
     * a Reminder.
     */
    private val arrayList by lazy{ ArrayList<Reminder>() }
    private lateinit var rvAdapter: RecyclerAdapterReminders
    private lateinit var callBack: SimpleTouchCallBack
    /**
     * Kept so the previous helper can be detached when setSwipe runs again.
     */
    private var touchHelper: ItemTouchHelper? = null

    private fun initUI() {

        preferencesHelper = SharedPreferencesHelper(requireContext())


        // The adapter is created before the observer is registered, so setList never meets an
        // uninitialised rvAdapter.
        viewModel.refreshReminders()
        setRecyclerViewAdapter()
        observeReminderList()
        bindingEmptyList.buttonAddNewReminder.setOnClickListener {
            showCreateReminder()
        }
    }

    private fun observeReminderList(){
        viewModel.reminderList.observe(viewLifecycleOwner, { data ->
            if (data != null) {
                if (data.isNotEmpty()) {
                    setList(data)
                } else {
                    binding.rvReminder.gone()
                    bindingEmptyList.root.visible()
                }
            }
        })
    }
    private fun setList(list: List<Reminder>) {
        binding.rvReminder.visible()
        bindingEmptyList.root.gone()
        rvAdapter.updateAllList(list)
        arrayList.clear()
        arrayList.addAll(list)
        // Runs on every non-empty update; setSwipe detaches the old helper first, so only one
        // swipe handler stays attached.
        setSwipe()
    }
    private fun setRecyclerViewAdapter() {
        val recyclerView = binding.rvReminder
        // The adapter starts empty; real data arrives later through updateAllList.
        val list = ArrayList<Reminder>()
        val listener = object : ReminderListener {
            override fun onCreate() {
                showCreateReminder()
            }
            override fun onItemClick(item: Reminder, isComplete: Boolean) {
                view?.let { v -> showSnackBar(v , item) }
            }
        }
        rvAdapter = RecyclerAdapterReminders(list, requireContext(), listener)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = rvAdapter
        recyclerView.addItemDecoration(
            Divider(activity, LinearLayoutManager.VERTICAL)
        )
    }

    private fun setSwipe() {
        callBack = SimpleTouchCallBack(object : MySwipeListener {
            override fun onSwipe(pos: Int) {

                activity?.let {
                    // pos indexes arrayList, the copy made in setList, so it refers to the list
                    // that was last passed to the adapter.
                    val repo = arrayList[pos]
                    viewModel.deleteReminder(repo).observe(it, { op ->
                        if (Util.checkIt(it, op)) {
                            viewModel.refreshReminders()
                        }
                    })
                }

            }
        })
        // Detaching first matters: without it, each list update would attach another helper to the
        // same RecyclerView.
        touchHelper?.attachToRecyclerView(null)
        touchHelper = ItemTouchHelper(callBack).also { it.attachToRecyclerView(binding.rvReminder) }

    }




    private fun showCreateReminder(){
        val action = ReminderFragmentDirections.actionReminderFragmentToDFCreateReminder()
        view?.let { Navigation.findNavController(it).navigate(action) }
    }

    private fun showSnackBar(view: View, item: Reminder) {
        val isCompleted = item.isCompleted
        val snack = Snackbar.make(view, R.string.wanna_complete_reminder, Snackbar.LENGTH_LONG)
        // The button label follows the current state: isCompleted 0 shows the completed label, and
        // any other value shows not_completed.
        val stringForButton = if (isCompleted == 0) R.string.completed else R.string.not_completed
        (snack.view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        val textView = snack.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        snack.setAction(stringForButton) {
            activity?.let {
                // The flag is flipped on the item itself before the update is sent, so 0 becomes 1
                // and 1 becomes 0.
                item.isCompleted = if (item.isCompleted == 0) 1 else 0
                viewModel.updateItem(item).observe(it, { op ->
                    if (Util.checkIt(it, op)) {
                        viewModel.refreshReminders()
                    } })
            }
        }
        snack.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        snack.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before factory is read below.
        MyApp.app?.reminderComponent?.inject(this)
        activity?.let {
            // Scoped to the activity, so the view model outlives this fragment's view; with no
            // activity, an exception is thrown instead.
            viewModel = ViewModelProvider(
                it,
                factory
            )[ReminderViewModel::class.java]
        }
            ?: throw Exception("Invalid activity")

        _binding = FragmentReminderBinding.inflate(inflater, container, false)
        bindingEmptyList = binding.emptyRemindersList
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept; the list observer is tied to
        // viewLifecycleOwner and stops along with it.
        _binding = null

    }


    override fun onResume() {
        super.onResume()
        activity?.let {
            // The host is cast to MainActivity to hide the back arrow and request an interstitial
            // ad on every resume.
            val mainActivity = it as MainActivity
            mainActivity.enableBackArrow(false)
            mainActivity.showInterstitialAds()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

}
