/*
 * Hosts a WebView on the school portal where the teacher opens a student list page, and imports
 * those students into the class picked in a spinner. After each page load, injected JavaScript
 * hands the page HTML to MyJavaScriptInterface. It counts list header cells and rebinds the
 * add-list button either to start the import or to show an instruction dialog. The view model's
 * classesList fills the spinner. Its insertingStep value drives the progress dialog: 1 shows it, 2
 * turns it into a success message and 3 shows an error. onCreate must set up injection, the view
 * model, preferences and extras before it loads the page and attaches the observers.
 */
package com.torvavia.teachernotebook.ui.eokul

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.adapters.spinner_adapters.ArrayAdapterClasses
import com.torvavia.teachernotebook.data.models.Classes
import com.torvavia.teachernotebook.databinding.ActivityAddListFromEokulBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.EokulFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

import org.jsoup.Jsoup

class EokulActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddListFromEokulBinding
    @Inject lateinit var factory: EokulFactory
    private lateinit var viewModel: EokulViewModel
    private var startingDialog : SweetAlertDialog? = null
    private var insertingDialog : SweetAlertDialog? = null
    /**
     * Header-cell count of the most recently loaded page; it is only written on the UI thread.
     */
    private var tdTitleSize = 0
    /**
     * Comes from preferences; while it is null, no class list is requested.
     */
    private var schoolID : Long? = null
    private lateinit var classesSpinnerAdapter : ArrayAdapterClasses
    private lateinit var preferencesHelper : SharedPreferencesHelper
    /**
     * The target class for the import. It starts from the saved preference and is then overwritten
     * by spinner selections.
     */
    var classID : Long? = null
    private var schoolType = 1
    var className : String? = ""
    private var savedInstanceState : Bundle? = null


    /**
     * Page JavaScript reaches this object as "HtmlHandler". Its methods are called off the UI
     * thread, so all view work is posted with runOnUiThread.
     */
    private inner class MyJavaScriptInterface(var btnAddList: Button) {
        @JavascriptInterface
        @Suppress("unused")
        fun handleHtml(html: String?) {
            // Parsing happens on the calling thread, so the UI thread only receives the finished
            // cell count.
            val document = Jsoup.parse(html)
            val tdList = document.select("td.frmListBaslik")
            runOnUiThread {
                tdTitleSize = tdList.size
                // The student list page has enough header cells only when the right list is open
                btnAddList.setOnClickListener {
                    // Primary schools (1) need at least 7 header cells, types 2 and 3 need 9. For
                    // example, a type 3 page with 7 cells falls through to the instruction dialog.
                    if (schoolType == 1 && tdTitleSize >= 7){
                        getStudents(classID,html)
                    }else if((schoolType == 2 || schoolType == 3) && tdTitleSize >= 9){
                        getStudents(classID,html)
                    }else if (schoolType in 1..3){
                        showDialogTalimat(schoolType)
                    }
                }
            }
        }
    }
    private fun getStudents(classID: Long?, html: String?){
        // The step is set before the request so the observer shows the progress dialog first. The
        // request itself is made only when both the HTML and classID are present.
        viewModel.insertingStep.value = 1
        if(html != null && classID != null)viewModel.getStudentList(classID,html)
    }
    private fun setIntentExtras() {
        val intent = intent
        schoolID = preferencesHelper.getSchoolID()
        // Missing extras default to primary (1).
        schoolType = intent.getIntExtra("schoolType",1)
    }
    private fun setWebView() {
        // statusBarColor is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
        binding.buttonCancelEokul.setOnClickListener { goMainActivity() }
        // JavaScript must be on for the injected script to call back into HtmlHandler.
        binding.eokulWebView.settings.javaScriptEnabled = true
        binding.eokulWebView.settings.builtInZoomControls = true
        binding.eokulWebView.loadUrl("https://e-okul.meb.gov.tr")
        // The name registered here must match the window.HtmlHandler reference in the injected
        // script.
        binding.eokulWebView.addJavascriptInterface(MyJavaScriptInterface(binding.btnListeEkle),"HtmlHandler")
        binding.eokulWebView.webViewClient = object : WebViewClient(){
            // This runs for every finished navigation, so the HTML is resent and the button
            // rebound on each page.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val currentUrl = view.url
                // Hand the loaded page's HTML over to the JavaScript interface
                binding.eokulWebView.loadUrl(
                    "javascript:window.HtmlHandler.handleHtml('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                startingDialog?.dismissWithAnimation()
            }
            // On a load error the starting dialog is also dismissed; otherwise the non-cancelable
            // progress dialog would stay in front of the warning.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                showWarningAlertDialog("Bağlantı ile ilgili bir sorun oluştu. " +
                        "Lütfen internet bağlantınızı kontrol edin.")
                startingDialog?.dismissWithAnimation()
            }
        }
    }
    /**
     * The school type is passed as a fragment argument under the same "schoolType" key.
     */
    private fun showDialogTalimat(schoolType : Int){
        val df = DFEOkulTalimat()
        val bundle = Bundle()
        bundle.putInt("schoolType",schoolType)
        df.arguments = bundle
        df.show(supportFragmentManager,"eokul_df")
    }
    private fun showStartingDialog() {
        // Non-cancelable, so it stays until the first page finishes or fails to load.
        startingDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        startingDialog?.progressHelper?.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        startingDialog?.setTitleText("Lütfen bekleyin!")
        startingDialog?.setCancelable(false)
        startingDialog?.show()
    }
    private fun showInsertingDialog() {
        // A new dialog is created on each step 1, and the older reference is dropped.
        insertingDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        insertingDialog?.progressHelper?.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        insertingDialog?.setTitleText("Öğrenciler Ekleniyor!")
        insertingDialog?.setCancelable(false)
        insertingDialog?.show()
    }
    private fun showWarningAlertDialog(warningMessage: String?) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .setTitleText(getString(R.string.error))
            .setContentText(warningMessage)
            .show()
    }
    /**
     * Turns the existing progress dialog into a success dialog in place; nothing happens if step 2
     * arrives before any step 1 dialog exists. Confirm only closes it so another class can be
     * imported, while cancel opens MainActivity.
     */
    private fun changeInsertingDialog(){
        insertingDialog?.let {
            val message = className + " sınıfına öğrenciler başarıyla eklendi. " +
                    "Varsa diğer sınıflarınızı sınıfı değiştirerek aynı şekilde " +
                    "ekleyebilirsiniz! \nUyarı: E-okuldan seçtiğiniz sınıf ile sol üstteki " +
                    "sınıfın aynı olmasına dikkat ediniz!"
            it.setTitleText("BAŞARILI")
                .setContentText(message)
                .setConfirmText("Devam")
                .setCancelText("Bitir")
                .setConfirmClickListener {insertingDialog ->
                    insertingDialog.dismissWithAnimation()
                }.setCancelClickListener {insertingDialog ->
                    insertingDialog.dismissWithAnimation()
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
            it.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
            // Shows the dialog again in case it was dismissed in the meantime.
            if (!it.isShowing) {
                it.show()
            }
        }
    }
    private fun observeClasses(){
        // A null or empty list leaves nothing to import into, so the user is sent back to the main
        // screen.
        viewModel.classesList.observe(this,{ list ->
            if (list != null && list.isNotEmpty()){
                setClassesSpinner(list)
            }else{
                goMainActivity()
            }
        })
    }
    private fun observerInserted(){
        viewModel.insertingStep.observe(this,{ step ->
            if (step != null){
                // Any other step value is ignored.
                when (step){
                    1 -> showInsertingDialog()
                    2 -> changeInsertingDialog()
                    3 -> showWarningAlertDialog("Veriler eklenirken bir hata oluştu.")
                }
            }
        })
    }
    private fun setClassesSpinner(list: List<Classes>){
        classesSpinnerAdapter.updateAllList(list)
        val spinner = binding.spinnerClassesInEokul
        spinner.adapter = classesSpinnerAdapter
        // Preselects the saved class by matching its classID. If nothing matches, the spinner
        // keeps its default first item.
        if(classID != null){
            for ((index, item) in list.withIndex()) {
                if (classID == item.classID){
                    spinner.setSelection(index)
                }
            }
        }
        // The listener also receives the first selection made by layout, which is how className
        // gets set when the user never touches the spinner.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A callback without an item view leaves classID and className unchanged.
                if (view != null) {
                    // If an item has a null classID, the previous classID is kept.
                    list[position].classID?.let { classID = it }
                    className = list[position].className
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }
    private fun goMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is stored before super.onCreate runs.
        if (savedInstanceState != null){
            this.savedInstanceState = savedInstanceState
        }
        super.onCreate(savedInstanceState)

        // factory must be injected here because the next line reads it.
        MyApp.getApp()?.getEokulComponent()?.inject(this)
        viewModel = ViewModelProvider(this,factory)[EokulViewModel::class.java]

        binding = ActivityAddListFromEokulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesHelper = SharedPreferencesHelper(this)
        classesSpinnerAdapter = ArrayAdapterClasses(this,0,ArrayList())
        // Runs after preferencesHelper is created because it reads schoolID from it.
        setIntentExtras()
        classID = preferencesHelper.getClassID()

        schoolID?. let { viewModel.refreshClasses(it)}

        // Shown before the page starts loading so onPageFinished or onReceivedError has a dialog
        // to dismiss.
        showStartingDialog()
        setWebView()
        // The observers are attached last; LiveData then delivers any value the view model already
        // holds.
        observeClasses()
        observerInserted()
    }
}
