package com.home.time.mvp.model.entity;

import androidx.fragment.app.Fragment;

/**
 * One tab of the moment screen: its title and the fragment it shows.
 */
public class MomentTab {
    private String title;

    private Fragment fragment;

    /**
     * Both fields are fixed here. No setter exists, so a tab never changes its title or fragment.
     */
    public MomentTab(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
