package com.mibefen.ouamassi.android.ui.fragment.part5;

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
 * Creates one Part5Fragment_ per page. The page count depends on the selected part and test and is
 * mirrored into activity.numberPage, which each page reads for its labels.
 */
public class Part5PagerManager extends FragmentStatePagerAdapter {

    MainActivity activity;
    ArrayList<Part5Fragment_> fragList;
    Part5ViewPagerFragment part5ViewPagerFragment;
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
        fragment = createFragment(position);
        return fragment;
    }

    /**
     * State is passed through fields, not fragment arguments, so it is set only when this adapter
     * creates the page. showSolution is copied at creation, so a later change affects only pages
     * created afterwards.
     */
    private Fragment createFragment(int position) {
        Part5Fragment_ myFragment = new Part5Fragment_();
        myFragment.part5ViewPagerFragment=part5ViewPagerFragment;

        myFragment.showSolution = showSolution;
        myFragment.position=position;
        return myFragment;
    }

    /**
     * Besides returning the count, this writes activity.numberPage. Pages depend on it having run
     * before their labels are built. Part 5 has 10 pages of 4, which needs 40 questions. Part 6
     * has 4 pages. Part 7 varies by test number. Any other combination, including test "21", falls
     * back to 10.
     */
    @Override
    public int getCount() {

        if (activity.partNumberSeletionned.equals("5")) {
            activity.numberPage = 10;
            return 10;
        } else if (activity.partNumberSeletionned.equals("6")) {
            activity.numberPage = 4;
            return 4;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("1")) {
            activity.numberPage = 14;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("2")) {
            activity.numberPage = 13;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("3")) {
            activity.numberPage = 12;
            return activity.numberPage;

        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("4")) {
            activity.numberPage = 12;
            return activity.numberPage;

        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("5")) {
            activity.numberPage = 13;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("6")) {

            activity.numberPage = 10;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("7")) {
            activity.numberPage = 9;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("8")) {
            activity.numberPage = 11;
            return activity.numberPage;

        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("9")) {
            activity.numberPage = 10;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("10")) {
            activity.numberPage = 11;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("11")) {
            activity.numberPage = 9;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("12")) {
            activity.numberPage = 10;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("13")) {
            activity.numberPage = 9;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("14")) {
            activity.numberPage = 7;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("15")) {
            activity.numberPage = 9;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("16")) {
            activity.numberPage = 9;
            return activity.numberPage;

        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("17")) {
            activity.numberPage = 9;
            return activity.numberPage;

        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("18")) {
            activity.numberPage = 11;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("19")) {
            activity.numberPage = 10;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("20")) {
            activity.numberPage = 10;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("22")) {
            activity.numberPage = 8;
            return activity.numberPage;
        } else if (activity.partNumberSeletionned.equals("7") && activity.testNumberSeletionned.equals("23")) {
            activity.numberPage = 9;
            return activity.numberPage;
        } else {
            activity.numberPage = 10;
            return activity.numberPage;
        }

    }

    /**
     * Pages read questions from activity.currentListQuestions rather than from this adapter, so
     * the list is stored on the activity before the refresh.
     */
    public void setMatchList(List<QuestionsDo> currentListQuestions){
        activity.currentListQuestions=currentListQuestions;


        notifyDataSetChanged();
    }

    /**
     * Does nothing, so pages scrolled out of range are never removed from the fragment manager.
     */
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no page state is saved with the pager.
        return null;
    }

}
