/*
 * Hosts the question pager for the selected part and test. After its views are bound it loads the
 * questions into MainActivity, installs a Part1PagerManager and passes the list to it on the UI
 * thread. The adapter and the ViewPager are kept in static fields, so getViewPager returns the
 * pager of the most recently bound instance. callBackManageViewPager rebuilds the adapter with a
 * new review flag and moves back to a given page. Scrolling or selecting a page stops the
 * activity's media player when one exists.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerPart5;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import app.db.Part5Entity;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_part1_view_pager)
public class Part1ViewPagerFragment extends AbstractFragment implements ViewPager.OnPageChangeListener {

    /**
     * Static, so it is shared by all instances, and each new adapter replaces it.
     */
    private static Part1PagerManager calendarPagerManager;

    @ViewById(R.id.pagerPart5)
    public static ViewPager pagerPart5;

    @Bean(AdministrerPart5.class)
    AdministrerPart5 administrerPart5;

    /**
     * Reference to this fragment for use inside the callback, where this means the callback
     * object.
     */
    Part1ViewPagerFragment instancePart5ViewPagerFragment;

    interface CallBackManageViewPager {
        void roloadAdapterViewPager(boolean showSolution, int position);
    }

    public CallBackManageViewPager callBackManageViewPager = new CallBackManageViewPager() {

        @Override
        public void roloadAdapterViewPager(boolean showSolution, final int position) {
            // A new adapter is built because showSolution is read only when page fragments are
            // created, so every page comes back with the new review flag.
            calendarPagerManager = new Part1PagerManager(getChildFragmentManager(), getMainActivity(), instancePart5ViewPagerFragment);
            calendarPagerManager.showSolution = showSolution;
            calendarPagerManager.notifyDataSetChanged();
            pagerPart5.setAdapter(calendarPagerManager);
            // After setAdapter, which goes back to the first page.
            pagerPart5.setCurrentItem(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @AfterViews
    void Initialize(){
        instancePart5ViewPagerFragment = this;
        // Questions are loaded before the adapter exists, because the adapter's getCount reads the
        // same selected part and test from the activity.
        getMainActivity().questionItems = ExamDataManager.getInstance().getQuestions(getMainActivity().selectedTestNumber,getMainActivity().selectedPartNumber);
        List<Part5Entity> m = getMainActivity().questionItems;
        calendarPagerManager = new Part1PagerManager(getChildFragmentManager(), getMainActivity(),instancePart5ViewPagerFragment);
        pagerPart5.setAdapter(calendarPagerManager);

        initializeViewPagersData();

    }
    @UiThread
    void initializeViewPagersData() {
        calendarPagerManager.setMatchList(getMainActivity().questionItems);
        pagerPart5.setOnPageChangeListener(this);
        // Starts on the first page after the list is set.
        pagerPart5.setCurrentItem(0);

    }




    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any page movement stops the audio and clears mediaPlaying. A stopped MediaPlayer must be
        // prepared again before it can play.
        if(getMainActivity().mediaPlayer!=null){
            getMainActivity().mediaPlaying = false;
            getMainActivity().mediaPlayer.stop();
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        // Same stop as in onPageScrolled, for a page chosen without a scroll.
        if(getMainActivity().mediaPlayer!=null){
            getMainActivity().mediaPlaying = false;
            getMainActivity().mediaPlayer.stop();
        }
    }

    /**
     * Returns the static pager, which is the one bound last by any instance.
     */
    public static ViewPager getViewPager() {
        return pagerPart5;

    }
    public static void setViewPager(ViewPager viewPager) {
        pagerPart5 = viewPager;
    }
}
