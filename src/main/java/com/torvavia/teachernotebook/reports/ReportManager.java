/*
 * Builds PDF reports for a class's students and offers to email them. Both generate methods load
 * the class name and student list, turn each form into page renderers chosen by form type, and add
 * those pages to one pdfmyxml PdfDocument. They then set the page size, file name and a save
 * folder under the public Documents directory, and call createPdf. The library's callback leads
 * either to a success dialog whose Yes button opens a share chooser with the PDF attached, or to
 * an error dialog. With no students, only the error dialog is shown and no document is built.
 */
package com.torvavia.teachernotebook.reports;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.Classes;
import com.torvavia.teachernotebook.classes.Student;
import com.torvavia.teachernotebook.classes.User;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.functions.Functions;
import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.util.List;

public class ReportManager {
    /**
     * Shared by every method for string resources, class and student lookups, dialogs and starting
     * activities.
     */
    private Context mContext;

    public ReportManager(Context context) {
        this.mContext = context;
    }

    /**
     * Success dialog shown from the PDF callback; Yes dismisses it and then passes the saved file
     * to sendMail, while No or a touch outside only closes it.
     */
    private void alertSendMail(final File file) {
        SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText(mContext.getString(R.string.successful));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentText(mContext.getString(R.string.report_created));
        dialog.setConfirmText(mContext.getString(R.string.yes));
        dialog.setCancelText(mContext.getString(R.string.no));
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                sendMail(file);
            }
        });
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        dialog.show();
    }

    /**
     * Error dialog with a single Close button showing the given message; used both for a failed
     * save and for a class without students.
     */
    private void alertWarningSaveFile(String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE);
        dialog.setTitleText(mContext.getString(R.string.error));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentText(message);
        dialog.setConfirmText(mContext.getString(R.string.close));
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        dialog.show();
    }

    /**
     * Opens a chooser for sending the PDF as an attachment. The recipient is prefilled with the
     * user's email only when the stored UUID is not null and not the strings "null" or "default";
     * otherwise the address array holds one empty string.
     */
    private void sendMail(File file) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("application/pdf");
        String userUUID = Functions.getUserUUIDSharedPreferences(mContext);
        String email = "";
        if (userUUID != null && !userUUID.equals("null") && !userUUID.equals("default")) {
            email += User.getUserDetail(mContext, userUUID).getUserEmail();
        }
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.teachpad_reports));
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.send_documents)));
    }

    /**
     * Builds one PDF holding pages for every form in formList, in list order, for the students of
     * classUUID.
     */
    public void generateAllFormListPDF(final String classUUID, final List<Form> formList) {
        final PdfDocument doc = new PdfDocument(mContext);
        String className = Classes.getClassName(mContext, classUUID);
        final List<Student> studentList = Student.getStudentList(mContext, classUUID);
        if (studentList.size() > 0) {
            // Running page number handed to each report so numbering continues across forms: a
            // class list of 2 pages starts at 1, a following form of 3 pages starts at 3, and the
            // counter ends at 6.
            int pageCount = 1;
            // Forms whose type is not 1, 2, 3 or 4 add no pages; if no form adds any, the document
            // is still configured and createPdf still runs.
            for (Form form : formList) {
                if (form.getFormType() == 4) {
                    List<AbstractViewRenderer> classList = new ReportClassList(studentList, mContext, classUUID, pageCount).generatePDF();
                    for (AbstractViewRenderer renderer : classList) {
                        doc.addPage(renderer);
                        pageCount++;
                    }
                } else if (form.getFormType() == 2 || form.getFormType() == 3) {
                    List<AbstractViewRenderer> reportForm2 = new ReportForm2(studentList, mContext, form.getFormUUID(), pageCount).generatePDF();
                    for (AbstractViewRenderer renderer : reportForm2) {
                        doc.addPage(renderer);
                        pageCount++;
                    }
                } else if (form.getFormType() == 1) {
                    List<AbstractViewRenderer> reportForm1 = new ReportForm1(studentList, mContext, form.getFormUUID(), pageCount).generatePDF();
                    for (AbstractViewRenderer renderer : reportForm1) {
                        doc.addPage(renderer);
                        pageCount++;
                    }
                }
            }
            doc.setRenderWidth(1500);
            doc.setRenderHeight(2115);
            doc.setOrientation(PdfDocument.A4_MODE.PORTRAIT);
            doc.setProgressTitle(R.string.gen_please_wait);
            doc.setProgressMessage(R.string.gen_pdf_file);
            // Backslashes and slashes become underscores so the class name cannot act as a path
            // separator in the file name; for example A\B/C becomes A_B_C.
            className = className.replaceAll("\\\\", "_");
            className = className.replaceAll("/", "_");
            Log.e("CLASS_NAME", "" + className);
            doc.setFileName(className + "_" + mContext.getString(R.string.allReports));


            // Reports go into a subfolder named by the teachpad_reports string under the public
            // Documents directory; mkdirs also creates any missing parent folders.
            File customDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/", mContext.getString(R.string.teachpad_reports));
            if (!customDirectory.exists()) customDirectory.mkdirs();
            doc.setSaveDirectory(customDirectory);
            doc.setInflateOnMainThread(false);
            // createPdf reports back through this listener: onComplete brings up the send-by-mail
            // dialog, and onError places the exception's localized text inside the
            // alert_error_for_reports message.
            doc.setListener(new PdfDocument.Callback() {
                @Override
                public void onComplete(final File file) {
                    alertSendMail(file);
                }

                @Override
                public void onError(Exception e) {
                    alertWarningSaveFile(mContext.getString(R.string.alert_error_for_reports, e.getLocalizedMessage()));
                }
            });

            doc.createPdf(mContext);

        } else {
            alertWarningSaveFile(mContext.getString(R.string.alert_need_students_for_reports));
        }
    }

    /**
     * Builds a PDF for selectedForm alone, with page numbers starting at 1, using the same size,
     * folder and callbacks as generateAllFormListPDF.
     */
    public void generateSingleForm(final String classUUID, final Form selectedForm) {
        final PdfDocument doc = new PdfDocument(mContext);
        String className = Classes.getClassName(mContext, classUUID);
        final List<Student> studentList = Student.getStudentList(mContext, classUUID);
        if (studentList.size() > 0) {
            List<AbstractViewRenderer> toBeAdded = null;
            if (selectedForm.getFormType() == 2 || selectedForm.getFormType() == 3) {
                toBeAdded = new ReportForm2(studentList, mContext, selectedForm.getFormUUID(), 1).generatePDF();
            } else if (selectedForm.getFormType() == 1) {
                toBeAdded = new ReportForm1(studentList, mContext, selectedForm.getFormUUID(), 1).generatePDF();
            } else if (selectedForm.getFormType() == 4) {
                toBeAdded = new ReportClassList(studentList, mContext, classUUID, 1).generatePDF();
            }
            // A form of any other type leaves toBeAdded null, so no pages are added, yet the
            // document is still configured and createPdf still runs.
            if (toBeAdded != null) {
                for (AbstractViewRenderer renderer : toBeAdded) {
                    doc.addPage(renderer);
                }
            }
            doc.setRenderWidth(1500);
            doc.setRenderHeight(2115);
            doc.setOrientation(PdfDocument.A4_MODE.PORTRAIT);
            doc.setProgressTitle(R.string.gen_please_wait);
            doc.setProgressMessage(R.string.gen_pdf_file);
            className = className.replaceAll("\\\\", "_");
            className = className.replaceAll("/", "_");
            // The form name is cleaned too, with one character class covering both separators, so
            // a form named Term 1/2 gives a file name ending in Term 1_2.
            doc.setFileName(className + "_" + selectedForm.getFormName().replaceAll("[\\\\/]", "_"));

            File customDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/", mContext.getString(R.string.teachpad_reports));
            if (!customDirectory.exists()) customDirectory.mkdirs();
            doc.setSaveDirectory(customDirectory);
            doc.setInflateOnMainThread(false);
            doc.setListener(new PdfDocument.Callback() {
                @Override
                public void onComplete(final File file) {
                    alertSendMail(file);
                }

                @Override
                public void onError(Exception e) {
                    alertWarningSaveFile(mContext.getString(R.string.alert_error_for_reports, e.getLocalizedMessage()));
                }
            });
            doc.createPdf(mContext);

        } else {
            alertWarningSaveFile(mContext.getString(R.string.alert_need_students_for_reports));
        }
    }

    /**
     * Opens the given PDF in an app that can view it; setFlags replaces any other flags on the
     * intent with FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void showDir(File file) {
        Uri selectedUri = Uri.fromFile(file);
        Intent destination = new Intent(Intent.ACTION_VIEW);
        destination.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        destination.setDataAndType(selectedUri, "application/pdf");
        mContext.startActivity(destination);
    }

}
