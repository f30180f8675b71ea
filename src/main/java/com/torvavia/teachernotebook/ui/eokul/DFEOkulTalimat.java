/*
 * Shows an instruction image in a dialog that closes when the image is tapped. onCreateView
 * inflates the layout, clears the window background and title, and reads schoolType from the
 * arguments. onViewCreated runs after it, attaches the dismiss listener and swaps in the high
 * school image when schoolType is 3, so the read must come first.
 */
package com.torvavia.teachernotebook.ui.eokul;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavia.teachernotebook.R;

public class DFEOkulTalimat extends DialogFragment{
    /**
     * Stays 1 only when no arguments bundle is given; a bundle without the key yields 0 from
     * getInt, which keeps the default image.
     */
    int schoolType = 1;
    public DFEOkulTalimat() { }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_eokul_talimat, container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Transparent so only the inflated layout is drawn, not the dialog's default window
            // background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            /** Removing Dialog Title (must call before setContentView()) **/
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (getArguments() != null) {
            schoolType = getArguments().getInt("schoolType");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.imageViewEokul);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // school type 3 shows the high school instructions
        if (schoolType == 3)
            imageView.setImageResource(R.drawable.eokul_talimat_lise);
    }

}
