package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mibefen.ouamassi.android.backend.donnee.domainobject.QuestionsDo;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the question pages of the selected part. The page layout values live on the
 * MainActivity and are written by getCount.
 */
public class Part1PagerManager extends FragmentStatePagerAdapter {

    Part1ViewPagerFragment part5ViewPagerFragment;
    public boolean showSolution;
    String mTitle;
    ArrayList<Part1Fragment_> fragList;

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
     * Each page fragment takes showSolution when it is created, so changing the flag afterwards
     * only affects pages created later. The view pager fragment builds a new adapter to switch
     * modes.
     */
    private Fragment createFragment(int pageNumber) {
        Part1Fragment_ fragment_ = new Part1Fragment_();
        //Initialize fragment_ variables
        fragment_.part5ViewPagerFragment = part5ViewPagerFragment;
        fragment_.showSolution = showSolution;
        fragment_.position = pageNumber;

        return fragment_;
    }

    // Sets the paging layout of the selected part on the activity and returns the page count
    @Override
    public int getCount() {
        // Besides returning the count, parts 1 to 6 write numberPage, numberStartQuestion and
        // numberQuestionPerPage on the activity, and the question list reads them for numbering.
        // getCount runs on every pager refresh, so these values follow the selected part.
        if (mainActivity.partNumberSeletionned.equals("1")) {
            mainActivity.numberPage = 1;
            mainActivity.numberStartQuestion = 0;
            mainActivity.numberQuestionPerPage = 10;
            return 1;
        } else if (mainActivity.partNumberSeletionned.equals("2")) {
            mainActivity.numberPage = 6;
            mainActivity.numberStartQuestion = 0;
            mainActivity.numberQuestionPerPage = 5;
            return mainActivity.numberPage;
        } else if (mainActivity.partNumberSeletionned.equals("3")) {
            mainActivity.numberPage = 10;
            mainActivity.numberStartQuestion = 0;
            mainActivity.numberQuestionPerPage = 3;
            return mainActivity.numberPage;
        } else if (mainActivity.partNumberSeletionned.equals("4")) {
            mainActivity.numberPage = 10;
            mainActivity.numberStartQuestion = 0;
            mainActivity.numberQuestionPerPage = 3;
            return mainActivity.numberPage;
        } else if (mainActivity.partNumberSeletionned.equals("5")) {
            // Numbering for part 5 starts after 30. With 4 questions on each of 2 pages and
            // indexes taken from the page position, labels run from 31 to 38, and part 6 starts at
            // 38.
            mainActivity.numberPage = 2;
            mainActivity.numberQuestionPerPage = 4;
            mainActivity.numberStartQuestion = 30;
            return mainActivity.numberPage;
        } else if (mainActivity.partNumberSeletionned.equals("6")) {
            mainActivity.numberPage = 3;
            mainActivity.numberQuestionPerPage = 4;
            mainActivity.numberStartQuestion = 38;
            return mainActivity.numberPage;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("1")) {
            return 14;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("2")) {
            return 13;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("3")) {
            return 12;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("4")) {
            return 12;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("5")) {
            return 13;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("6")) {
            return 10;
        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("7")) {
            return 9;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("8")) {
            return 11;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("9")) {
            return 10;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("10")) {
            return 11;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("11")) {
            return 9;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("12")) {
            return 10;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("13")) {
            return 9;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("14")) {
            return 7;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("15")) {
            return 9;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("16")) {
            return 9;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("17")) {
            return 9;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("18")) {
            return 11;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("19")) {
            return 10;

        } else if (mainActivity.partNumberSeletionned.equals("7") && mainActivity.testNumberSeletionned.equals("20")) {
            return 10;

        }

        // Any other part or test number falls back to 10 pages.
        return 10;
    }

    /**
     * Empty, so page fragments are not removed when they leave the pager's range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Replaces the shared question list on the activity and makes the pager recount its pages.
     */
    public void setMatchList(List<QuestionsDo> currentListQuestions) {
        mainActivity.currentListQuestions = currentListQuestions;
        this.notifyDataSetChanged();
    }


    /**
     * No adapter state is saved, so pages are rebuilt from scratch after a restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
