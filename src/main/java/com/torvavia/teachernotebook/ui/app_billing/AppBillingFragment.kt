/*
 * Sells a one-time in-app product through Google Play Billing and records the purchase with the
 * app's own backend through AppBillingViewModel. onViewCreated builds a BillingClient that reports
 * to this fragment, connects it, and on success asks the view model for product details, which
 * observeSkuDetails wires to the buy button. A click shows the progress dialog and launches the
 * billing flow, and results come back through onPurchasesUpdated into handlePurchase, or through
 * buyAgain and tryAgain when the item is already owned. The shared pDialog is created only by
 * showProgressDialog, and the error, success and warning dialogs reuse it, so they show nothing if
 * it was never created.
 */
package com.torvavia.teachernotebook.ui.app_billing

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.databinding.FragmentInAppBillingBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.AppBillingFactory
import com.torvavia.teachernotebook.ui.main.MainActivity
import com.torvavia.teachernotebook.ui.start_activity.StartActivity
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.torvavia.teachernotebook.util.gone
import com.torvavia.teachernotebook.util.toast
import com.torvavia.teachernotebook.util.visible
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements PurchasesUpdatedListener because setBillingClient registers this fragment as the
 * client's listener, so every purchase result arrives in onPurchasesUpdated.
 */
class AppBillingFragment : Fragment(), PurchasesUpdatedListener {

    private var _binding: FragmentInAppBillingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: AppBillingFactory
    private lateinit var viewModel: AppBillingViewModel
    private lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Assigned in setBillingClient during onViewCreated; buyAgain, buySubscription, handlePurchase
     * and updateUIBillingReady all use this one instance.
     */
    private lateinit var mBillingClient: BillingClient

    /**
     * Only showProgressDialog assigns this; later dialogs change its type and text instead of
     * opening a new window.
     */
    private var pDialog: SweetAlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the factory is injected before ViewModelProvider reads it, and
        // viewModel is ready for the observers set up in onViewCreated.
        initViewModel()
        (activity as MainActivity?)?.showInterstitialAds()
        _binding = FragmentInAppBillingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // A list is processed only on OK with a non-null list, and each purchase in it goes
        // through handlePurchase on its own.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            val mess: String
            if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                mess = "İşlem iptal edildi."
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Returns early because this branch assigns no message; buyAgain consumes the
                // owned item and reports it instead of showing an error.
                buyAgain()
                return
            } else {
                mess = "Bir hata oluştu. Hata mesajı: ${billingResult.debugMessage}"
            }
            showErrorDialog(mess)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // preferencesHelper must exist before initUI reads the stored rank; the billing connection
        // started next finishes asynchronously, so the sku observer is attached before any details
        // can load.
        preferencesHelper = SharedPreferencesHelper(requireContext())
        setBillingClient()
        initUI()
        observeSkuDetails()
    }

    private fun buyAgain() {
        // A null or empty history does nothing; otherwise each past INAPP purchase is consumed
        // separately, and each successful consume is reported with its token and time through
        // tryAgain.
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { responseCode, purchasesList ->
            if (purchasesList?.isNotEmpty() == true) {
                for (purchase in purchasesList) {
                    val params =
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    mBillingClient.consumeAsync(params) { success, purchaseToken ->
                        if (success.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Passes the purchase token where handlePurchase passes the order id,
                            // so the same view model method receives a different identifier on
                            // this path.
                            tryAgain(purchase.purchaseToken, purchase.purchaseTime)
                            Log.i("Tekrar alındı", "alındı......")
                            Log.i("purchase.purchaseToken", "" + purchase.purchaseToken)
                            Log.i("purchase.purchaseTime", "" + purchase.purchaseTime)
                            Log.i("Tekrar alındı", "alındı......")
                            Log.i("Tekrar alındı", "purchaseToken......$purchaseToken")
                        } else {
                            Log.e("Hata", "" + success.debugMessage)
                            showErrorDialog("Bir hata oluştu: ${success.debugMessage}")
                        }
                    }
                }
            }
        }
    }

    /**
     * The outcome is delivered to onPurchasesUpdated rather than returned from launchBillingFlow.
     */
    private fun buySubscription(skuDetail: SkuDetails) {
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skuDetail)
            .build()
        mBillingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }


    /**
     * Formats epoch milliseconds with the default locale and time zone; setLayoutInfo calls it
     * with "dd MMMM yyyy".
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    private fun goStartActivity() {
        val intent = Intent(requireContext(), StartActivity::class.java)
        // Adds FLAG_ACTIVITY_NO_HISTORY to the existing flags, so StartActivity is not kept on the
        // back stack once the user leaves it.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
    }

    private fun handlePurchase(purchase: Purchase) {
        // Any other state, such as a pending purchase, only dismisses the progress dialog.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledges only once; a retry from showWarningDialog skips this when the purchase
            // is already acknowledged.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        toast(requireContext(), "Ödeme Onaylandı.")
                    }
                }
            }
            // Runs at once, without waiting for the acknowledge callback; when Util.checkIt
            // accepts the result, rank 4 is saved and success shown, otherwise the warning dialog
            // offers a retry that calls handlePurchase again.
            viewModel.updateUserPurchase(purchase.orderId, purchase.purchaseTime)
                .observe(viewLifecycleOwner) {
                    if (Util.checkIt(requireContext(), it)) {
                        preferencesHelper.saveUserRank(4)
                        showSuccessDialog()
                    } else {
                        showWarningDialog(purchase)
                    }
                }
        } else {
            pDialog?.dismissWithAnimation()
        }
    }

    private fun initUI() {
        // A null rank leaves both layouts in their inflated state.
        preferencesHelper.getUserRank()?.let { rank ->
            if (rank == 4) {
                // setLayoutInfo can switch back to the billing layout if the stored purchase has
                // expired.
                setLayoutInfo()
                binding.layoutPremiumInfo.visible()
                binding.layoutBillingInfo.gone()
            } else {
                binding.layoutPremiumInfo.gone()
                binding.layoutBillingInfo.visible()
            }
        }
    }

    private fun initViewModel() {
        // The safe calls mean that when the app or component is null, nothing is injected and the
        // factory read on the next line is uninitialised.
        MyApp.app?.appBillingComponent?.inject(this)
        viewModel =
            ViewModelProvider(this, factory)[AppBillingViewModel::class.java]
    }

    private fun observeSkuDetails() {
        // Only the first product in a non-empty list is used, both for the buy button and for the
        // price shown.
        viewModel.getSkuDetails().observe(viewLifecycleOwner) { it ->
            it?.let {
                it.skuDetailsList?.let { lists ->
                    if (lists.isNotEmpty()) {
                        for (item in lists) {
                            Log.e("Item", "" + item.originalJson)
                        }
                        // This replaces any earlier listener, including the toast-only one from
                        // updateUIBillingNotReady.
                        binding.btnBilling.setOnClickListener {
                            showProgressDialog()
                            buySubscription(lists[0])
                        }
                        val price = lists[0].price
                        // The price is inserted into the string resource, and the result is parsed
                        // as HTML; API 24 and above need the mode flag.
                        val text = getString(R.string.inAppBillingDetail, price)
                        val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")

                            Html.fromHtml(text)
                        }
                        binding.tvBuyDetail.text = html
                    }
                }
            }
        }
    }

    private fun sendError(orderId: String) {
        // Nothing happens when no email is stored; ACTION_SENDTO with a mailto URI limits the
        // chooser to email apps.
        preferencesHelper.getUserEmail()?.let {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.fromParts("mailto", "info@notebook-app.example", null)
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.error_purchase))
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.user_id)}${it} \n${getString(R.string.order_id)}${orderId}\n\n${
                        getString(R.string.please_dont_remove)
                    }"
                )
            }
            // Wrapping in a chooser lets the user pick the mail app each time.
            startActivity(Intent.createChooser(intent, "E-posta gönder..."))
        }
    }

    private fun setBillingClient() {
        // enablePendingPurchases lets pending purchases reach handlePurchase, where they only
        // dismiss the progress dialog.
        mBillingClient = BillingClient.newBuilder(
            requireContext()
        ).setListener(this).enablePendingPurchases().build()
        // The connection result arrives asynchronously, and either failure path only replaces the
        // button listener with a toast.
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                updateUIBillingNotReady()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    updateUIBillingReady()
                } else {
                    updateUIBillingNotReady()
                }
            }
        })
    }

    /**
     * dayDiff is shown as a number followed by the localized days string.
     */
    private fun setDetailLayout(startDate: String, endDate: String, dayDiff: Long) {
        binding.tvPurchaseDate.text = startDate
        binding.tvExpirationDate.text = endDate
        binding.tvEndDay.text = "${dayDiff} ${getString(R.string.days)}"
    }

    private fun setLayoutInfo() {
        // Example: a purchase made 100 days ago leaves about 265 days and 5.8 hours, and toDays
        // truncates that to 265.
        preferencesHelper.getPurchaseTime()?.let { purchase ->
            val purchaseTime = purchase
            val calendar = Calendar.getInstance()
            // Premium lasts about one year (in milliseconds) from the purchase time
            val day = TimeUnit.MILLISECONDS.toDays(
                (purchaseTime + 31556900000L) -
                        calendar.timeInMillis
            )
            // After expiry the premium layout is hidden even though the stored rank stays 4.
            if (calendar.timeInMillis < (purchaseTime + 31556900000L)) {
                setDetailLayout(
                    getDate(purchaseTime, "dd MMMM yyyy"),
                    getDate(purchaseTime + 31556900000L, "dd MMMM yyyy"),
                    day
                )
            } else {
                binding.layoutPremiumInfo.gone()
                binding.layoutBillingInfo.visible()
            }
        }
    }

    /**
     * Turns the existing progress dialog into an error dialog; when pDialog is null, no message is
     * shown.
     */
    private fun showErrorDialog(msg: String) {
        pDialog?.let {
            it.progressHelper.barColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
            it.titleText = "Başarısız"
            it.contentText = msg
            it.changeAlertType(SweetAlertDialog.ERROR_TYPE)
            it.confirmText = "Çıkış"
            it.setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
            }
        }
    }

    private fun showProgressDialog() {
        // A new dialog is made on each click; it is not cancelable, so the user cannot close it
        // while the flow runs.
        pDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.let {
            it.progressHelper.barColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
            it.titleText = getString(R.string.wait)
            it.contentText = "Satın alım işlemi başlatılıyor..."
            it.showContentText(true)
            it.setCancelable(false)
            it.show()
        }
    }

    /**
     * Confirming success leaves for StartActivity.
     */
    private fun showSuccessDialog() {
        pDialog?.let {
            it.progressHelper.barColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
            it.titleText = "Ödeme Başarılı"
            it.contentText = "Satın alım işlemi tamamlandı. Vermiş olduğunuz " +
                    "destektenden dolayı teşekkür ederiz!"
            it.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
            it.confirmText = "Çıkış"
            it.setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                goStartActivity()
            }
        }
    }

    /**
     * Retry goes back through handlePurchase, and the email option sends the order id through
     * sendError.
     */
    private fun showWarningDialog(purchase: Purchase) {
        pDialog?.let {
            it.progressHelper.barColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
            it.titleText = "Uyarı"
            it.contentText = "Satın alım işlemi başarılı görünüyor. Bağlantınızı kontrol edip tekrar deneyin. Aksi durumda e-posta ile iletişime geçiniz:!"
            it.changeAlertType(SweetAlertDialog.WARNING_TYPE)
            it.confirmText = "Tekrar Dene"
            it.cancelText = "E-Posta Gönder"
            it.setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                handlePurchase(purchase)
            }
            it.setCancelClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                sendError(purchase.orderId)
            }
        }
    }

    /**
     * Same as showWarningDialog but for the buyAgain path; the retry uses tryAgain, and the email
     * carries the purchase token as its identifier.
     */
    private fun showWarningDialogTry(purchaseToken: String, purchaseTime: Long) {
        pDialog?.let {
            it.progressHelper.barColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
            it.titleText = "Uyarı"
            it.contentText = "Satın alım işlemi başarılı görünüyor. Bağlantınızı kontrol edip tekrar deneyin. Aksi durumda e-posta ile iletişime geçiniz:!"
            it.changeAlertType(SweetAlertDialog.WARNING_TYPE)
            it.confirmText = "Tekrar Dene"
            it.cancelText = "E-Posta Gönder"
            it.setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                tryAgain(purchaseToken, purchaseTime)
            }
            it.setCancelClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                sendError(purchaseToken)
            }
        }
    }

    /**
     * Each call observes the LiveData returned by a new updateUserPurchase call, and a failed
     * check leads to showWarningDialogTry, whose retry comes back here.
     */
    private fun tryAgain(purchaseToken: String, purchaseTime: Long) {
        viewModel.updateUserPurchase(purchaseToken, purchaseTime)
            .observe(viewLifecycleOwner) {
                if (Util.checkIt(requireContext(), it)) {
                    preferencesHelper.saveUserRank(4)
                    showSuccessDialog()
                } else {
                    showWarningDialogTry(purchaseToken, purchaseTime)
                }
            }
    }

    /**
     * Replaces the buy button's action with a toast, so no billing flow can start.
     */
    private fun updateUIBillingNotReady() {
        binding.btnBilling.setOnClickListener {
            Util.showToast(
                requireContext(),
                "Cihazınız veya hesabınız bu işlemi desteklemiyor!",
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Passes the connected client to the view model's loader; observeSkuDetails reacts to what
     * getSkuDetails() then emits.
     */
    private fun updateUIBillingReady() {
        viewModel.getSkuDetails(mBillingClient)
    }
}
