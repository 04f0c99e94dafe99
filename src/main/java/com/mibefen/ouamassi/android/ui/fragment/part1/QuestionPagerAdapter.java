/*
 * Supplies the question pages of the selected part to a ViewPager, building a new Part1Fragment
 * for each position with the parent fragment, current review flag and page position. getCount
 * returns the page count and, for parts 1 to 6, also writes pageCount, totalCount and
 * questionsPerPage onto the activity; QuestionListAdapter reads totalCount to number its rows.
 * Part 7 returns a fixed count per test number without writing those fields. setItems stores the
 * question list on the activity rather than in the adapter and calls notifyDataSetChanged, which
 * makes the pager query getCount again.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import app.db.Part5Entity;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    MainActivity activity;
    ArrayList<Part1Fragment> fragments;
    String tag;
    PartOneFragment parentFragment;
    /**
     * Set by PartOneFragment.selectionListener before the adapter is attached, and copied into
     * each page as it is created.
     */
    public boolean reviewMode;

    public QuestionPagerAdapter(FragmentManager fragmentManager, MainActivity activity, PartOneFragment parentFragment) {
        // The adapter keeps no question list of its own; setItems puts the list on the activity.
        super(fragmentManager);
        this.activity = activity;
        this.parentFragment = parentFragment;
    }

    /**
     * Builds a new page on every call. The review flag is copied when the page is created, so a
     * later change to reviewMode only reaches pages created after it.
     */
    private Fragment createFragment(int position) {
        Part1Fragment fragment = new Part1Fragment();
        fragment.parentPager = this.parentFragment;
        fragment.reviewMode = reviewMode;
        fragment.pageIndex = position;
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept; nothing is removed here.
    }

    // Also sets the activity's page counters for the selected part.
    @Override
    public int getCount() {
        // selectedPartNumber must be non-null, and selectedTestNumber must be too when the part is
        // "7". Parts 2 to 6 fall through to return pageCount: 6 pages for part 2, 10 for parts
        // 3 and 4, 2 for part 5 and 3 for part 6.
        if (activity.selectedPartNumber.equals("1")) {
            // Part 1 returns at once: one page, with questionsPerPage 10 and, since totalCount is
            // 0, rows numbered from 1.
            activity.pageCount = 1;
            activity.totalCount = 0;
            activity.questionsPerPage = 10;
            return 1;
        } else if (activity.selectedPartNumber.equals("2")) {
            // Part 2 gives 6 pages of 5 questions, also numbered from 1.
            activity.pageCount = 6;
            activity.totalCount = 0;
            activity.questionsPerPage = 5;
        } else if (activity.selectedPartNumber.equals("3") || activity.selectedPartNumber.equals("4")) {
            activity.pageCount = 10;
            activity.totalCount = 0;
            activity.questionsPerPage = 3;
        } else if (activity.selectedPartNumber.equals("5")) {
            activity.pageCount = 2;
            // Because getView adds totalCount plus 1 to each index, part 5 rows start at 31 and
            // part 6 rows at 39.
            activity.totalCount = 30;
            activity.questionsPerPage = 4;
        } else if (activity.selectedPartNumber.equals("6")) {
            activity.pageCount = 3;
            activity.totalCount = 38;
            activity.questionsPerPage = 4;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("1")) {
            return 14;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("2")) {
            return 13;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("3")) {
            return 12;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("4")) {
            return 12;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("5")) {
            return 13;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("6")) {
            return 10;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("7")) {
            return 9;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("8")) {
            return 11;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("9")) {
            return 10;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("10")) {
            return 11;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("11")) {
            return 9;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("12")) {
            return 10;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("13")) {
            return 9;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("14")) {
            return 7;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("15")) {
            return 9;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("16")) {
            return 9;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("17")) {
            return 9;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("18")) {
            return 11;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedTestNumber.equals("19")) {
            return 10;
        }
        else {
            return 10;
        }
        return activity.pageCount;
    }

    // No pager state is saved.
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Called by FragmentStatePagerAdapter when a position needs a page, so each call yields a
        // new page.
        return createFragment(position);
    }

    public void setItems(List<Part5Entity> questionItems) {
        // The same activity field that PartOneFragment.initPager fills from the repository.
        this.activity.questionItems = questionItems;
        notifyDataSetChanged();
    }
}
