package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.db.Part5Entity;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {
    public boolean reloading;
    MainActivity activity;
    Part5Fragment host;
    String partNumber;
    ArrayList<QuestionPageFragment> fragments;
    /**
     * Each page gets a new fragment. The reloading flag is copied at creation, so changing it
     * later affects only pages created afterwards.
     */
    private Fragment createFragment(int position) {

        QuestionPageFragment frag = new QuestionPageFragment();
        frag.pagerHost = host;
        frag.isReloading=reloading;
        frag.pageIndex = position;

        return frag;
    }

    // Page count depends on the part and the chosen exercise set; it is also stored on the activity.
    @Override
    public int getCount() {

        if (!activity.selectedPartNumber.equals("5")) {

            if (activity.selectedPartNumber.equals("6")) {

                return activity.selectedIndex = 4;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("1")) {
                return activity.selectedIndex = 14;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("2")) {
                return activity.selectedIndex = 13;
            } else if (
                    (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("3")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("4"))

            ) {
                return activity.selectedIndex = 12;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("5")) {
                return activity.selectedIndex = 13;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("6")) {
                return activity.selectedIndex = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("7")) {
                return activity.selectedIndex = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("8")) {
                return activity.selectedIndex = 11;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("9")) {
                return activity.selectedIndex = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("10")) {
                return activity.selectedIndex = 11;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("11")) {
                return activity.selectedIndex = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("12")) {
                return activity.selectedIndex = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("13")) {
                return activity.selectedIndex = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("14")) {
                return activity.selectedIndex = 7;
            } else if (
                    (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("15")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("16")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("17"))
            ) {
                return activity.selectedIndex = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("18")) {
                return activity.selectedIndex = 11;
            } else if (
                    (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("19")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("20"))
            ) {
                return activity.selectedIndex = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("22")) {
                return activity.selectedIndex = 8;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("23")) {
                return activity.selectedIndex = 9;
            } else {
                return activity.selectedIndex = 10;

            }

        } else {
            return activity.selectedIndex = 10;
        }
    }

    /**
     * Left empty, so this call has no effect on the page or its fragment.
     */
    @Override
    public void destroyItem(ViewGroup container, int position,  Object object) {

    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = createFragment(position);
        return frag;
    }

    public QuestionPagerAdapter(FragmentManager fragmentManager, MainActivity activity, Part5Fragment host) {
        super(fragmentManager);
       this.activity =activity;
       this.host =host;

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Replaces the list shared through the activity. Pages read their questions from it when they
     * populate.
     */
    public void setQuestions(List<Part5Entity> items) {
        this.activity.questionItems =items;
        notifyDataSetChanged();
    }
}
