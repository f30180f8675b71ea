/*
 * Holds everything one fragment switch needs (manager, fragment, tag, container id and back-stack
 * choice), and showFragment performs it as a single replace transaction. Arguments set through
 * setBundle are attached only if set before showFragment is called.
 */
package com.torvavia.teachernotebook.functions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentConnectionMethods {
    private FragmentManager fragmentManager;
    private Fragment fragmentPage;
    private String fragmenTag;
    private int conteinerViewID;
    private boolean isBackStack;
    private Bundle bundle;


    public FragmentConnectionMethods(FragmentManager fragmentManager, Fragment fragmentPage, String fragmenTag, int conteinerViewID, boolean isBackStack) {
        this.fragmentManager = fragmentManager;
        this.fragmentPage = fragmentPage;
        this.fragmenTag = fragmenTag;
        this.conteinerViewID = conteinerViewID;
        this.isBackStack = isBackStack;
    }

    public void showFragment() {
        // Arguments are applied only when a bundle was set, so arguments the fragment already had
        // are kept otherwise.
        if (bundle != null)
            fragmentPage.setArguments(getBundle());

        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        fTransaction.replace(conteinerViewID, fragmentPage, fragmenTag);
        // The back-stack entry uses the same tag as the fragment.
        if (isBackStack)
            fTransaction.addToBackStack(fragmenTag);
        // Commits even after the host state was saved, accepting that this change can be lost if
        // the state is restored.
        fTransaction.commitAllowingStateLoss();

    }

    public int getConteinerViewID() {
        return conteinerViewID;
    }

    public String getFragmenTag() {
        return fragmenTag;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public Fragment getFragmentPage() {
        return fragmentPage;
    }

    public void setConteinerViewID(int conteinerViewID) {
        this.conteinerViewID = conteinerViewID;
    }

    public void setFragmenTag(String fragmenTag) {
        this.fragmenTag = fragmenTag;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFragmentPage(Fragment fragmentPage) {
        this.fragmentPage = fragmentPage;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

}
