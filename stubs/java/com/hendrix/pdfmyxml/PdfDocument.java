// Stand-in for pdfmyxml's PdfDocument: renders its pages' layouts into an A4 PDF file.
package com.hendrix.pdfmyxml;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each page is laid out at the render size and drawn, scaled, onto an A4 page (595 x 842
 * points) of an android.graphics.pdf.PdfDocument, which is written to saveDirectory/fileName.pdf.
 * A progress dialog shows meanwhile (when the context is an Activity); the listener hears of the
 * file or the failure on the main thread.
 */
public class PdfDocument {

    /**
     * Unlike the pdfmyxml library, whose A4_MODE also offers LANDSCAPE, this stub has only
     * PORTRAIT.
     */
    public enum A4_MODE { PORTRAIT }

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    private static final int A4_WIDTH = 595;
    private static final int A4_HEIGHT = 842;

    private final List<AbstractViewRenderer> pages = new ArrayList<>();
    private int renderWidth = A4_WIDTH;
    private int renderHeight = A4_HEIGHT;
    private int progressTitle;
    private int progressMessage;
    private String fileName;
    private File saveDirectory;
    private boolean inflateOnMainThread = true;
    private Callback listener;

    public PdfDocument(Context context) {
    }

    public void addPage(AbstractViewRenderer page) {
        pages.add(page);
    }

    public void setRenderWidth(int renderWidth) {
        this.renderWidth = renderWidth;
    }

    public void setRenderHeight(int renderHeight) {
        this.renderHeight = renderHeight;
    }

    /** Portrait is the only mode, and the pages are always A4 portrait. */
    public void setOrientation(A4_MODE mode) {
    }

    public void setProgressTitle(int resId) {
        progressTitle = resId;
    }

    public void setProgressMessage(int resId) {
        progressMessage = resId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSaveDirectory(File saveDirectory) {
        this.saveDirectory = saveDirectory;
    }

    /** False renders the pages on a background thread. */
    public void setInflateOnMainThread(boolean inflateOnMainThread) {
        this.inflateOnMainThread = inflateOnMainThread;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void createPdf(Context context) {
        final ProgressDialog dialog = context instanceof Activity ? new ProgressDialog(context) : null;
        if (dialog != null) {
            if (progressTitle != 0) dialog.setTitle(progressTitle);
            if (progressMessage != 0) dialog.setMessage(context.getString(progressMessage));
            dialog.setCancelable(false);
            dialog.show();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable work = () -> {
            File file = null;
            Exception error = null;
            try {
                file = write();
            } catch (Exception e) {
                error = e;
            }
            final File written = file;
            final Exception failure = error;
            main.post(() -> {
                if (dialog != null) dialog.dismiss();
                if (listener == null) return;
                if (failure != null) listener.onError(failure);
                else listener.onComplete(written);
            });
        };
        if (inflateOnMainThread) main.post(work);
        else new Thread(work).start();
    }

    private File write() throws IOException {
        android.graphics.pdf.PdfDocument pdf = new android.graphics.pdf.PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                View view = pages.get(i).render(renderWidth, renderHeight);
                android.graphics.pdf.PdfDocument.Page page = pdf.startPage(
                        new android.graphics.pdf.PdfDocument.PageInfo.Builder(A4_WIDTH, A4_HEIGHT, i + 1).create());
                Canvas canvas = page.getCanvas();
                canvas.scale((float) A4_WIDTH / renderWidth, (float) A4_HEIGHT / renderHeight);
                view.draw(canvas);
                pdf.finishPage(page);
            }
            File file = new File(saveDirectory, fileName + ".pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                pdf.writeTo(out);
            }
            return file;
        } finally {
            pdf.close();
        }
    }
}
