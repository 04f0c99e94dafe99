/*
 * Home screen that shows one row per test through a TestListAdapter. After the view is created it
 * builds the adapter from MainActivity's testCount and marks every test unlocked; refreshList
 * redraws the rows, which makes the adapter read the access state again.
 */
package com.mibefen.ouamassi.android.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends AbstractFragment {
    ListView listView;
    public TestListAdapter adapter;

    /**
     * testUnlocked must be set before setAdapter, because getView reads an entry for every
     * position; with testCount 30 the list gets 30 true values, so the locked layout never shows.
     */
    protected void setupList() {
        adapter = new TestListAdapter(getMainActivity(), getMainActivity().testCount);
        List<Boolean> testUnlocked = new ArrayList<>();
        for (int i = 0; i < getMainActivity().testCount; i++) {
            testUnlocked.add(true);
        }
        adapter.testUnlocked = testUnlocked;
        listView.setAdapter(adapter);

    }

    public void onTestSelected(int testNumber) {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) findViewById(R.id.listToeic);
        LinearLayout container = (LinearLayout) findViewById(R.id.root);
        
        // The empty click listener makes the root clickable, so taps on its blank area stop here
        // instead of reaching views underneath.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        setupList();
    }

    /**
     * Only valid after setupList, since the adapter is null until then.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
        
    }
}
