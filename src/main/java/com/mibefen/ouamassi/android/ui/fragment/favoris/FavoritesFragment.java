/*
 * Lists the questions the user saved as favorites. When the view is created it reads them from the
 * ExamDataManager singleton on the calling thread, wraps them in a QuestionAdapter, shows the
 * empty layout if there are none and then hides the progress bar.
 */
package com.mibefen.ouamassi.android.ui.fragment.favoris;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.db.Part5Entity;
import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;
import com.mibefen.ouamassi.android.ui.fragment.part5.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends AbstractFragment {
    ListView listView;
    RelativeLayout emptyView;
    ProgressBar progressBar;
    /**
     * Starts empty, so bindFavorites can always read its size.
     */
    List<Part5Entity> favorites = new ArrayList<>();
    ExamDataManager database = ExamDataManager.getInstance();

    void loadFavoritesAsync() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                favorites = database.getFavorites();
            }
        });
    }

    /**
     * Reads and binds in one step; called from onViewCreated, the database read runs on the main
     * thread.
     */
    void loadFavorites() {
        favorites = database.getFavorites();
        bindFavorites();
    }

    private void bindFavorites() {
        // A new adapter, given QuestionAdapter.NO_ANSWERS and the activity, is built on every
        // call, so calling again replaces the whole list.
        QuestionAdapter adapter = new QuestionAdapter(favorites, true, 0, 0, database, getMainActivity(), QuestionAdapter.NO_ANSWERS);
        listView.setAdapter(adapter);
        // The empty layout is only ever made visible here, so for a non-empty list its visibility
        // comes from the layout file.
        if (favorites.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = (RelativeLayout) findViewById(R.id.emptyLayout);
        listView = (ListView) findViewById(R.id.favoritesList);
        progressBar = (ProgressBar) findViewById(R.id.favoritesProgress);
        // All three views must be found first, because loadFavorites uses each of them.
        loadFavorites();
    }
}
