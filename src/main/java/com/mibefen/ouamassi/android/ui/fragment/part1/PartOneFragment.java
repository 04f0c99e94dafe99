/*
 * Shows the questions of the part and test selected on the main activity as swipeable pages. After
 * the view is created it finds the pager, loads the activity's questionItems from the repository
 * and installs a new QuestionPagerAdapter. Then, on the UI thread, it passes the adapter the
 * items, registers itself as page listener and shows page 0. Scrolling or selecting a page stops
 * the activity's media player. selectionListener rebuilds the adapter with a review flag and jumps
 * to a page; the pager and adapter are static, so all instances of this fragment share them.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.db.Part5Entity;
import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

import java.util.List;

public class PartOneFragment extends AbstractFragment implements ViewPager.OnPageChangeListener {

    public static ViewPager viewPager;
    ExamDataManager repository = ExamDataManager.getInstance();
    /**
     * Set to this in initPager. It is both the parent handed to each pager adapter and the pager's
     * page listener, so selectionListener needs initPager to have run first.
     */
    PartOneFragment pageListener;

    /**
     * Replaced by initPager and by selectionListener; refreshPager works on whichever adapter is
     * current when its Runnable runs.
     */
    private static QuestionPagerAdapter adapter;

    public static ViewPager getViewPager() {
        return viewPager;
    }

    public static void setViewPager(ViewPager userViewPager) {
        viewPager = userViewPager;
    }

    @Override
    public void onPageScrolled(int position, float v, int i) {
        // Runs while a page is dragged or settling, so audio stops as soon as a swipe starts
        // rather than when it ends.
        if (getMainActivity().mediaPlayer != null) {
            getMainActivity().mediaPlaying = false;
            getMainActivity().mediaPlayer.stop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageSelected(int position) {
        if (getMainActivity().mediaPlayer != null) {
            getMainActivity().mediaPlaying = false;
            getMainActivity().mediaPlayer.stop();
        }
    }

    interface OnPartSelectedListener {
        void onSelected(boolean reviewMode, int questionIndex);
    }

    public OnPartSelectedListener selectionListener = new OnPartSelectedListener() {

        @Override
        public void onSelected(boolean reviewMode, int questionIndex) {
            adapter = new QuestionPagerAdapter(getChildFragmentManager(), getMainActivity(), pageListener);
            adapter.reviewMode = reviewMode;
            adapter.notifyDataSetChanged();
            viewPager.setAdapter(adapter);
            // After setAdapter, which goes back to the first page.
            viewPager.setCurrentItem(questionIndex);
        }
    };

    void initPager() {
        pageListener = this;
        // The list lives on the activity, which is also the field QuestionPagerAdapter.setItems
        // writes.
        getMainActivity().questionItems = repository.getQuestions(getMainActivity().selectedTestNumber, getMainActivity().selectedPartNumber);
        List<Part5Entity> questions = getMainActivity().questionItems;
        adapter = new QuestionPagerAdapter(getChildFragmentManager(), getMainActivity(), pageListener);
        viewPager.setAdapter(adapter);
        refreshPager();
    }

    void refreshPager() {
        getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(getMainActivity().questionItems);
                // setOnPageChangeListener keeps a single listener, so running refreshPager again
                // replaces it instead of adding a second one.
                viewPager.setOnPageChangeListener(pageListener);
                viewPager.setCurrentItem(0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_part1_view_pager, container, false);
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
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Must be set before initPager, which installs the adapter on it.
        viewPager = (ViewPager) findViewById(R.id.pagerPart5);
        initPager();
    }
}
