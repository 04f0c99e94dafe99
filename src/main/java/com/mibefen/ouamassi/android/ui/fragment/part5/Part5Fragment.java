package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

/**
 * Part5Fragment: shows the questions of part 5 in a view pager
 */
public class Part5Fragment extends AbstractFragment implements ViewPager.OnPageChangeListener{
    /**
     * Static, so it is shared by every instance of this fragment; the last onViewCreated replaces
     * it.
     */
    public static ViewPager pager;
    private static QuestionPagerAdapter pagerAdapter;
    ExamDataManager repository = ExamDataManager.getInstance();
    Part5Fragment fragment;

    public static ViewPager getPager() {
        return pager;
    }

    public static void setPager(ViewPager pager) {
        Part5Fragment.pager = pager;
    }

    /**
     * Reads fragment, which is set only in setupPager, so this must not run before onViewCreated.
     * A fresh adapter is built on each call, with reloading set before its pages are made.
     */
    public SelectListener selectListener = new SelectListener() {
        @Override
        public void onSelect(boolean reloading, int position) {
            pagerAdapter = new QuestionPagerAdapter(getChildFragmentManager(), getMainActivity(), fragment);
            pagerAdapter.reloading = reloading;
            pagerAdapter.notifyDataSetChanged();
            pager.setAdapter(pagerAdapter);
            // After setAdapter, which goes back to the first page.
            pager.setCurrentItem(position);
        }
    };

    interface SelectListener {
        void onSelect(boolean reloading, int position);
    }

    void setupPager() {
        // Set before the adapter is built and before loadQuestions registers it as page listener,
        // since both read this field.
        fragment = this;
        /*
        load the questions of the part selected in the main activity
         */
        getMainActivity().questionItems = repository.getQuestions(getMainActivity().selectedTestNumber, getMainActivity().selectedPartNumber);
        pagerAdapter = new QuestionPagerAdapter(getChildFragmentManager(), getMainActivity(),fragment);
        pager.setAdapter(pagerAdapter);
        loadQuestions();
    }

    void loadQuestions() {
        // This is called from onViewCreated on the main thread, so runOnUiThread runs the block at
        // once.
        getMainActivity().runOnUiThread(new Runnable() {
            public void run() {
                pagerAdapter.setQuestions(getMainActivity().questionItems);
                pager.setOnPageChangeListener(fragment);
                pager.setCurrentItem(0);
            }
        });
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_part5_view_pager, container, false);
    }
    public void onPause() {
        super.onPause();
    }

    public void onResume(){
        super.onResume();
    }

    public void onPageScrollStateChanged(int state) {
    }
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onStop() {
        super.onStop();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // pager must be assigned before setupPager, which uses it.
        pager = (ViewPager) findViewById(R.id.pagerPart5);
        setupPager();
    }
}
