/*
 * Supplies the pages of a question pager, each page being a new Part1Fragment that carries its
 * page index and the current review flag. getCount picks the number of pages from the activity's
 * selected part and test, and for parts 1 to 6 it also writes paging values onto the shared
 * MainActivity. setMatchList stores the question list on the activity and asks the pager to
 * refresh, which runs getCount again. destroyItem and saveState are overridden to do nothing and
 * to return null.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.db.Part5Entity;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class Part1PagerManager extends FragmentStatePagerAdapter {

    Part1ViewPagerFragment part5ViewPagerFragment;
    /**
     * Read only when a page fragment is created, so changing it affects only fragments built
     * afterwards, not pages that already exist.
     */
    public boolean showSolution;
    String mTitle;
    ArrayList<Part1Fragment> fragList;

    /**
     * Shared state: getCount reads the selected part and test from it and writes the paging values
     * back into it.
     */
    MainActivity mainActivity;

    public Part1PagerManager(FragmentManager fm, MainActivity mainActivity, Part1ViewPagerFragment part5ViewPagerFragment) {
        super(fm);
        this.mainActivity = mainActivity;
        this.part5ViewPagerFragment = part5ViewPagerFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return createFragment(position);
    }


    /**
     * Builds a new fragment on every call and keeps no cache, so each page gets the values that
     * hold at the moment the pager asks for it.
     */
    private Fragment createFragment(int pageNumber) {
        Part1Fragment fragment_ = new Part1Fragment();
        //Initialize fragment_ variables
        fragment_.reviewMode = showSolution;
        // Zero-based page index, as passed in by the pager.
        fragment_.pageIndex = pageNumber;

        return fragment_;
    }

    // Sets the paging layout of the selected part on the activity and returns the page count
    @Override
    public int getCount() {
        // Besides returning the count, parts 1 to 6 write pageCount, totalCount and
        // questionsPerPage on the activity, and the question list reads them for numbering.
        // getCount runs on every pager refresh, so these values follow the selected part.
        if (mainActivity.selectedPartNumber.equals("1")) {
            // Part 1 is a single page holding 10 questions, with totalCount reset to 0.
            mainActivity.pageCount = 1;
            mainActivity.totalCount = 0;
            mainActivity.questionsPerPage = 10;
            return 1;
        } else if (mainActivity.selectedPartNumber.equals("2")) {
            mainActivity.pageCount = 6;
            mainActivity.totalCount = 0;
            mainActivity.questionsPerPage = 5;
            return mainActivity.pageCount;
        } else if (mainActivity.selectedPartNumber.equals("3")) {
            mainActivity.pageCount = 10;
            mainActivity.totalCount = 0;
            mainActivity.questionsPerPage = 3;
            return mainActivity.pageCount;
        } else if (mainActivity.selectedPartNumber.equals("4")) {
            mainActivity.pageCount = 10;
            mainActivity.totalCount = 0;
            mainActivity.questionsPerPage = 3;
            return mainActivity.pageCount;
        } else if (mainActivity.selectedPartNumber.equals("5")) {
            // Parts 5 and 6 are the only branches that set a nonzero totalCount.
            mainActivity.pageCount = 2;
            mainActivity.questionsPerPage = 4;
            mainActivity.totalCount = 30;
            return mainActivity.pageCount;
        } else if (mainActivity.selectedPartNumber.equals("6")) {
            mainActivity.pageCount = 3;
            mainActivity.questionsPerPage = 4;
            mainActivity.totalCount = 38;
            return mainActivity.pageCount;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("1")) {
            // Part 7 returns a page count per test number and writes nothing to the activity, so
            // pageCount, totalCount and questionsPerPage keep whatever an earlier part last wrote.
            return 14;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("2")) {
            return 13;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("3")) {
            return 12;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("4")) {
            return 12;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("5")) {
            return 13;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("6")) {
            return 10;
        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("7")) {
            return 9;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("8")) {
            return 11;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("9")) {
            return 10;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("10")) {
            return 11;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("11")) {
            return 9;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("12")) {
            return 10;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("13")) {
            return 9;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("14")) {
            return 7;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("15")) {
            return 9;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("16")) {
            return 9;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("17")) {
            return 9;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("18")) {
            return 11;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("19")) {
            return 10;

        } else if (mainActivity.selectedPartNumber.equals("7") && mainActivity.selectedTestNumber.equals("20")) {
            return 10;

        }

        // Fallback for any other combination, for example part "7" with test "21" or an unlisted
        // part number, which gets 10 pages; selectedPartNumber must be non-null, since every
        // branch calls equals on it.
        return 10;
    }

    /**
     * Empty override, so the superclass's removal of the page fragment is not run when the pager
     * lets a page go.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Replaces the activity's question list and then notifies, which makes the pager call getCount
     * again and refresh its pages.
     */
    public void setMatchList(List<Part5Entity> currentListQuestions) {
        mainActivity.questionItems = currentListQuestions;
        this.notifyDataSetChanged();
    }


    /**
     * Returning null gives the pager no adapter state to save.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
