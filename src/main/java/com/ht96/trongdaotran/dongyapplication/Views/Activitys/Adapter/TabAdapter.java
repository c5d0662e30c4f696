/*
 * Holds the main screen's pages and their tab titles in two lists filled side by side.
 * FragmentPagerAdapter reads them by index through getItem, getCount and getPageTitle.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the main screen's ViewPager, in the order they were added, each with its tab title.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding to both lists in one call keeps a page's index equal to its title's index. Adding the
     * same fragment twice gives it two pages.
     */
    public void addFrgament(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
