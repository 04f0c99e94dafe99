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
 * mirrored into activity.selectedIndex, which each page reads for its labels.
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
        myFragment.isReloading = showSolution;
        myFragment.pageIndex=position;
        return myFragment;
    }

    /**
     * Besides returning the count, this writes activity.selectedIndex. Pages depend on it having run
     * before their labels are built. Part 5 has 10 pages of 4, which needs 40 questions. Part 6
     * has 4 pages. Part 7 varies by test number. Any other combination, including test "21", falls
     * back to 10.
     */
    @Override
    public int getCount() {

        if (activity.selectedPartNumber.equals("5")) {
            activity.selectedIndex = 10;
            return 10;
        } else if (activity.selectedPartNumber.equals("6")) {
            activity.selectedIndex = 4;
            return 4;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("1")) {
            activity.selectedIndex = 14;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("2")) {
            activity.selectedIndex = 13;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("3")) {
            activity.selectedIndex = 12;
            return activity.selectedIndex;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("4")) {
            activity.selectedIndex = 12;
            return activity.selectedIndex;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("5")) {
            activity.selectedIndex = 13;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("6")) {

            activity.selectedIndex = 10;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("7")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("8")) {
            activity.selectedIndex = 11;
            return activity.selectedIndex;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("9")) {
            activity.selectedIndex = 10;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("10")) {
            activity.selectedIndex = 11;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("11")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("12")) {
            activity.selectedIndex = 10;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("13")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("14")) {
            activity.selectedIndex = 7;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("15")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("16")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("17")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;

        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("18")) {
            activity.selectedIndex = 11;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("19")) {
            activity.selectedIndex = 10;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("20")) {
            activity.selectedIndex = 10;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("22")) {
            activity.selectedIndex = 8;
            return activity.selectedIndex;
        } else if (activity.selectedPartNumber.equals("7") && activity.selectedChoicePart.equals("23")) {
            activity.selectedIndex = 9;
            return activity.selectedIndex;
        } else {
            activity.selectedIndex = 10;
            return activity.selectedIndex;
        }

    }

    /**
     * Pages read questions from activity.questionItems rather than from this adapter, so
     * the list is stored on the activity before the refresh.
     */
    public void setMatchList(List<Part5Entity> currentListQuestions){
        activity.questionItems=currentListQuestions;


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
