/*
 * Supplies pages for a ViewPager of question fragments, reading and writing selection state held
 * on MainActivity. getCount picks the page total from selectedPartNumber and, for part 7, from
 * selectedTestNumber. getItem builds a fresh Part5Fragment_ for each requested position, stamped
 * with that position and the current showSolution flag. setMatchList stores the question list on
 * the activity and refreshes the pager.
 */
package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.db.Part5Entity;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates one Part5Fragment_ per page. The page count depends on the selected part and test and is
 * mirrored into activity.pageCount, which each page reads for its labels.
 */
public class Part5PagerManager extends FragmentStatePagerAdapter {

    /**
     * Shared state holder: this adapter reads selectedPartNumber and selectedTestNumber from it
     * and writes pageCount and questionItems.
     */
    MainActivity activity;
    ArrayList<Part5Fragment_> fragList;
    Part5ViewPagerFragment part5ViewPagerFragment;
    /**
     * Copied into isReloading only when a page is created, so changing it affects pages built
     * afterwards, not pages already in place.
     */
    public boolean showSolution;
    String mTitle;


    public Part5PagerManager(FragmentManager fm, MainActivity activity,Part5ViewPagerFragment part5ViewPagerFragment) {

        super(fm);
        this.activity = activity;
        this.part5ViewPagerFragment = part5ViewPagerFragment;

    }


    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        // No caching happens here: every call constructs a new fragment, so the page for a
        // position reflects showSolution at the moment it is built.
        fragment = createFragment(position);
        return fragment;
    }

    private Fragment createFragment(int position) {
        Part5Fragment_ myFragment = new Part5Fragment_();
        myFragment.isReloading = showSolution;
        // pageIndex is the zero-based pager position, so the third page gets 2.
        myFragment.pageIndex=position;
        return myFragment;
    }

    /**
     * Besides returning the count, this writes activity.pageCount. Pages depend on it having run
     * before their labels are built. Part 5 has 10 pages of 4, which needs 40 questions. Part 6
     * has 4 pages. Part 7 varies by test number. Any other combination, including test "21", falls
     * back to 10.
     */
    @Override
    public int getCount() {

        // Part and test numbers are compared as strings with equals, so a null selectedPartNumber
        // throws NullPointerException. selectedTestNumber is only read when the part is "7", where
        // a null value throws too. The conditions never overlap, so branch order does not change
        // the result. Example: part "7" with test "14" sets pageCount to 7 and returns 7, while
        // part "7" with test "24" reaches the final else and yields 10.
        if (activity.selectedPartNumber.equals("5")) {
            activity.pageCount = 10;
            return 10;
        } else if (activity.selectedPartNumber.equals("6")) {
            activity.pageCount = 4;
            return 4;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("1")) {
            activity.pageCount = 14;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("2")) {
            activity.pageCount = 13;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("3")) {
            activity.pageCount = 12;
            return activity.pageCount;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("4")) {
            activity.pageCount = 12;
            return activity.pageCount;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("5")) {
            activity.pageCount = 13;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("6")) {

            activity.pageCount = 10;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("7")) {
            activity.pageCount = 9;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("8")) {
            activity.pageCount = 11;
            return activity.pageCount;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("9")) {
            activity.pageCount = 10;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("10")) {
            activity.pageCount = 11;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("11")) {
            activity.pageCount = 9;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("12")) {
            activity.pageCount = 10;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("13")) {
            activity.pageCount = 9;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("14")) {
            activity.pageCount = 7;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("15")) {
            activity.pageCount = 9;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("16")) {
            activity.pageCount = 9;
            return activity.pageCount;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("17")) {
            activity.pageCount = 9;
            return activity.pageCount;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("18")) {
            activity.pageCount = 11;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("19")) {
            activity.pageCount = 10;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("20")) {
            activity.pageCount = 10;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("22")) {
            activity.pageCount = 8;
            return activity.pageCount;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("23")) {
            activity.pageCount = 9;
            return activity.pageCount;
        } else {
            // Reached by any part other than "5", "6" or "7", and by part "7" with a test number
            // outside the listed ones.
            activity.pageCount = 10;
            return activity.pageCount;
        }

    }

    /**
     * Pages read questions from activity.questionItems rather than from this adapter, so
     * the list is stored on the activity before the refresh.
     */
    public void setMatchList(List<Part5Entity> currentListQuestions){
        activity.questionItems=currentListQuestions;


        // The refresh makes the ViewPager ask getCount again, which also rewrites
        // activity.pageCount from the current selection.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
