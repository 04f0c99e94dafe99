/*
 * Supplies QuestionPageFragment pages to a view pager: each request creates a fresh page carrying
 * its position, the host Part5Fragment and the current reloading flag. The page count comes from a
 * fixed table keyed by the selected part and test, and is also written to the activity's
 * pageCount, which pages read for their labels and next-page button. setQuestions replaces the
 * activity's shared question list that the pages slice. Pages are not removed when destroyed, and
 * no pager state is saved.
 */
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
    /**
     * Copied into each page at creation, so a change reaches only pages created afterwards.
     */
    public boolean reloading;
    MainActivity activity;
    Part5Fragment host;
    String partNumber;
    ArrayList<QuestionPageFragment> fragments;
    /**
     * Every call builds a new page and sets its fields directly before the pager attaches it, so
     * they are in place when its onViewCreated runs.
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

        // Part 5, and any part not matched below, gets 10 pages; part 6 always gets 4; part 7 is
        // looked up by test number, falling back to 10 for an unlisted test such as "21". For
        // example, part 7 of test 14 gives 7.
        if (!activity.selectedPartNumber.equals("5")) {

            // For parts 6 and 7 a page index beyond the number of passage-carrying entities
            // collects no questions in QuestionPageFragment.
            if (activity.selectedPartNumber.equals("6")) {

                // Each branch also stores the count on the activity, where pages read it for their
                // labels and to decide whether a next page exists.
                return activity.pageCount = 4;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("1")) {
                return activity.pageCount = 14;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("2")) {
                return activity.pageCount = 13;
            } else if (
                    (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("3")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("4"))

            ) {
                return activity.pageCount = 12;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("5")) {
                return activity.pageCount = 13;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("6")) {
                return activity.pageCount = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("7")) {
                return activity.pageCount = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("8")) {
                return activity.pageCount = 11;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("9")) {
                return activity.pageCount = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("10")) {
                return activity.pageCount = 11;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("11")) {
                return activity.pageCount = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("12")) {
                return activity.pageCount = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("13")) {
                return activity.pageCount = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("14")) {
                return activity.pageCount = 7;
            } else if (
                    (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("15")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("16")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("17"))
            ) {
                return activity.pageCount = 9;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("18")) {
                return activity.pageCount = 11;
            } else if (
                    (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("19")) ||
                            (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("20"))
            ) {
                return activity.pageCount = 10;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("22")) {
                return activity.pageCount = 8;
            } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("23")) {
                return activity.pageCount = 9;
            } else {
                return activity.pageCount = 10;

            }

        } else {
            // Ten pages of four questions each, matching the slices that QuestionPageFragment
            // takes for part 5.
            return activity.pageCount = 10;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position,  Object object) {

    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = createFragment(position);
        return frag;
    }

    /**
     * The host is handed to every page so that its buttons can reach the pager and the select
     * listener.
     */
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
     * Replaces the activity's shared list that every page slices; with the default item position,
     * existing pages keep their content and only the count is read again.
     */
    public void setQuestions(List<Part5Entity> items) {
        this.activity.questionItems =items;
        notifyDataSetChanged();
    }
}
