/*
 * Lets the user pick a student photo from the gallery, crop it to an oval, shrink it, write it as
 * a small JPEG under the app's external pictures folder and upload it for the student id passed in
 * the dialog arguments. The button runs checkPermission, then selectStudentImageFromGallery starts
 * the cropper, and onActivityResult hands the cropped Uri to BackgroundImageCompress. That task
 * re-encodes the image off the main thread, then calls saveStudentImageInDatabase, which scales,
 * saves and uploads. On success it posts two EventBus events and closes the dialog. onCreateView
 * must inject the factory and create viewModel before initUI runs from onViewCreated.
 */
package com.torvavia.teachernotebook.ui.forms.students

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.databinding.DfEditImageBinding
import com.torvavia.teachernotebook.di.viewmodel.MyApp
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory
import com.torvavia.teachernotebook.util.Constans
import com.torvavia.teachernotebook.util.EventBusHelper
import com.torvavia.teachernotebook.util.SharedPreferencesHelper
import com.torvavia.teachernotebook.util.Util
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class DFEditImage : DialogFragment() {

    private var _binding: DfEditImageBinding? = null

    @Inject
    lateinit var factory: StudentFactory
    private lateinit var preferencesHelper: SharedPreferencesHelper
    private lateinit var viewModel: StudentViewModel
    /**
     * Starts at 0 and is overwritten in initUI from the navigation arguments; a null value there
     * makes initUI close the dialog instead of wiring the button.
     */
    private var studentUUID: Long? = 0

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set and cleared
     * there; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun bitmapCompress(studentImageBitmap: Uri?) {
        BackgroundImageCompress().execute(studentImageBitmap)
    }

    /**
     * Inner class, so it holds the fragment and can call requireActivity and
     * saveStudentImageInDatabase from its callbacks.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class BackgroundImageCompress : AsyncTask<Uri?, Double?, ByteArray>() {

        /**
         * Quality i is the JPEG quality from 0 to 100; the whole bitmap is re-encoded in memory on
         * each call.
         */
        private fun convertBitmapToByte(studentImageBitmap: Bitmap, i: Int): ByteArray {
            val stream = ByteArrayOutputStream()
            studentImageBitmap.compress(Bitmap.CompressFormat.JPEG, i, stream)
            return stream.toByteArray()
        }

        /**
         * Reads the Uri from the first vararg only, then encodes at qualities 100, 50, 33, 25 and
         * 20 (100 / i with integer division). Each pass replaces the previous array, so the result
         * is the quality 20 encoding, and each size is published as progress.
         */
        override fun doInBackground(vararg voids: Uri?): ByteArray? {
            var studentImageByteArray:ByteArray? = null
            var bitmapImage: Bitmap? = null
            try {
                // If reading fails, bitmapImage stays null and the first loop pass returns null,
                // so onPostExecute skips the save.
                bitmapImage = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, voids[0])
            } catch (e: IOException) {
                e.printStackTrace()
            }
            for (i in 1..5) {
                studentImageByteArray = convertBitmapToByte(bitmapImage ?: return null, 100 / i)
                publishProgress(studentImageByteArray.size.toDouble())
            }
            return studentImageByteArray
        }

        override fun onPostExecute(studentImageData: ByteArray?) {
            super.onPostExecute(studentImageData)
            // Runs on the main thread and saves only when the image was read, the dialog is still
            // open and studentUUID is non-null.
            if (studentImageData != null && isAdded) studentUUID?.let { saveStudentImageInDatabase(studentImageData, it) }
        }
    }

    /**
     * Reached only from a granted camera permission result; the photo is written to a timestamped
     * file in the external storage root.
     */
    private fun captureStudentImageFromCamera() {
        Log.e("Resim değiştir", "tıklandı")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            Uri.fromFile(File(Environment.getExternalStorageDirectory().toString() + "/file" + System.currentTimeMillis() + ".jpg"))
        )
        intent.putExtra("return-data", true)
        startActivityForResult(intent, Constans.RequestCodeEntry.REQUEST_CODE_SELECT_IMAGE_FROM_CAMERA)
    }

    /**
     * Asks for read and write storage one at a time, read first; a grant of either in
     * onRequestPermissionsResult opens the gallery directly. Below API 23 no runtime check is
     * made.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("Resim checkPermission", "tıklandı")
            if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), Constans.RequestCodeEntry.REQUEST_CODE_READ_EXTERNAL_STORAGE)
            } else if (requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), Constans.RequestCodeEntry.REQUEST_CODE_WRITE_EXTERNAL_STORAGE)
            } else {
                selectStudentImageFromGallery()
            }
        } else {
            selectStudentImageFromGallery()
        }
    }

    /**
     * studentID comes from the generated DFEditImageArgs when arguments are present; with no
     * arguments studentUUID keeps its earlier value.
     */
    private fun initUI() {
        arguments?.let {
            studentUUID = DFEditImageArgs.fromBundle(it).studentID
        }
        if (studentUUID != null) binding.btnSelectImage.setOnClickListener { checkPermission() }
        else {
            Util.showToast(requireContext(), "Öğrenci Bilgisi alınamadı!", Toast.LENGTH_SHORT)
            Util.dialogClose(dialog)
        }
    }

    /**
     * Decodes the compressed bytes, scales them to the 76dp size, writes them to a new file, and
     * sends that file with the student id as a multipart request. The response is observed with
     * the fragment as lifecycle owner.
     */
    private fun saveStudentImageInDatabase(studentImageData: ByteArray, studentUUID: Long) {
        val bitmap = BitmapFactory.decodeByteArray(studentImageData, 0, studentImageData.size)

        val bitmapnew = scaleBitmap(bitmap)
        var out: FileOutputStream? = null
        val root =
            activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)  //kayıt edilecek konum
        val directory = File(root, "StudentImages")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // The name is the current time in milliseconds, so the delete below only matters when two
        // saves land in the same millisecond.
        val fname = System.currentTimeMillis().toString() + ".jpg"
        val file = File(directory, fname)
        if (file.exists()) file.delete()
        try {
            out = FileOutputStream(file)
            bitmapnew.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The student id goes as a plain form field, and the image goes as a part named "file"
        // carrying the saved file's name.
        val sUUID = RequestBody.create(MultipartBody.FORM, studentUUID.toString())
        val requestImage: RequestBody = RequestBody.create(MediaType.parse("*/*"), file)
        val imageFile = MultipartBody.Part.createFormData("file", file.name, requestImage)
        // Glide's cache is cleared before the upload, so views loading images through Glide fetch
        // again rather than reusing a cached copy.
        Util.clearGlideCache(requireContext())
        viewModel.updateStudentImage(sUUID, imageFile).observe(this) {
            // Util.checkIt decides success; only then are the two TriggerMethod events posted and
            // the dialog closed, otherwise a toast is shown and the dialog stays open.
            if (Util.checkIt(requireContext(), it)){
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(1))
                EventBus.getDefault().post(EventBusHelper.TriggerMethod(10))
                Log.e("EditImage", "updateStudentImage çalıştı")
                Util.dialogClose(dialog)
            }else{
                Util.showToast(requireContext(), "Bir hata oluştu", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Fits the longer side to 76dp and keeps the aspect ratio. With density 2, maxSize is 152, and
     * a 1000x500 bitmap gives ratio 1000/152 ≈ 6.58 and height 500/6.58 ≈ 76, so the result is
     * 152x76; a square becomes 152x152.
     */
    private fun scaleBitmap(bm: Bitmap): Bitmap {
        var bWidth = bm.width.toDouble()
        var bHeight = bm.height.toDouble()
        val maxSize = setDP(76)
        val maxHeightSize = setDP(76)
        if (bWidth > bHeight) {
            // landscape
            val ratio = bWidth / maxSize
            bWidth = maxSize.toDouble()
            bHeight /= ratio
        } else if (bHeight > bWidth) {
            // portrait
            val ratio = bHeight / maxHeightSize
            bHeight = maxHeightSize.toDouble()
            bWidth /= ratio
        } else {
            // square
            bHeight = maxHeightSize.toDouble()
            bWidth = maxSize.toDouble()
        }
        return Bitmap.createScaledBitmap(bm, bWidth.toInt(), bHeight.toInt(), true)
    }


    private fun selectStudentImageFromGallery() {
        Log.e("Resim selectStudentImageFromGallery", "tıklandı")
        // Passing this makes the cropper deliver its result to this fragment's onActivityResult.
        CropImage.activity().setCropShape(CropImageView.CropShape.OVAL).start(requireContext(), this)
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: at density 1.5, 76 * 1.5 + 0.5 =
     * 114.5 becomes 114.
     */
    private fun setDP(dpValue: Int): Int {
        val d = resources.displayMetrics.density
        return (dpValue * d + 0.5f).toInt()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == Constans.RequestCodeEntry.REQUEST_CODE_SELECT_IMAGE_FROM_CAMERA) {
            // camera capture result is not processed
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Cropper results other than OK and the error code, such as a cancel, fall through the
            // when and leave the dialog open.
            val result = CropImage.getActivityResult(data)
            when {
                resultCode == RESULT_OK -> {
                    // Uri of the cropped image written by the cropper, not the original gallery
                    // item.
                    val resultUri: Uri = result.uri
                    bitmapCompress(resultUri)
                }
                resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    Util.showToast(requireContext(), "Bir hata oluştu: Hata Kodu: " + error.localizedMessage, Toast.LENGTH_SHORT)
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window changes come before inflating, because requestFeature has to be called before
        // content is added to the window.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Injection must come before ViewModelProvider because factory is lateinit and only set by
        // inject.
        MyApp.app?.studentComponent?.inject(this)
        viewModel = ViewModelProvider(this, factory)[StudentViewModel::class.java]
        _binding = DfEditImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment no longer references views after the view is
        // destroyed.
        _binding = null
    }

    /**
     * Storage results lead to the gallery when the first grant succeeds. The camera branch reads
     * two grant results and needs both granted, otherwise it shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == Constans.RequestCodeEntry.REQUEST_CODE_READ_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectStudentImageFromGallery()
            }
        }
        if (requestCode == Constans.RequestCodeEntry.REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectStudentImageFromGallery()
            }
        }
        if (requestCode == Constans.RequestCodeEntry.REQUEST_CODE_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                captureStudentImageFromCamera()
            } else {
                Toast.makeText(activity, R.string.permission_cam, Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBox.setTitle(getString(R.string.photo_processing))
        binding.layoutBox.cancelBox.setOnClickListener { Util.dialogClose(dialog) }
        // Runs last because it touches binding.btnSelectImage, which only exists after
        // onCreateView has inflated the layout.
        initUI()
    }
}
