/*
 * Subclass of HomeFragment that binds its views and hooks into its lifecycle. onCreate registers
 * it on a private OnViewChangedNotifier, and onCreateView keeps the root view for lookups.
 * onViewCreated fires that notifier, so onViewChanged finds listToeic and calls setupList.
 * refreshList is rerouted onto the UI thread, and FragmentBuilder_ creates instances with
 * arguments attached.
 */
package com.mibefen.ouamassi.android.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.toeicreading.ak.android.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFragment_ extends HomeFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The private notifier is installed only while init_ and the parent onCreate run, so
        // registration lands on it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // checks root for null.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the parent supplies no view, fragment_home is inflated without attaching it, since
        // the fragment manager adds the returned view to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the destroyed view hierarchy be released while the
        // fragment instance stays alive.
        contentView_ = null;
        this.listView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, which binds views and runs setupList(). It therefore repeats
        // each time the view is recreated, building a new adapter.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.listView = (ListView) hasViews.internalFindViewById(R.id.listToeic);
        View view_root = hasViews.internalFindViewById(R.id.root);
        // root is optional in the layout; its click handler only consumes taps.
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        // setupList() runs last, after listView is bound, because it calls setAdapter on it.
        setupList();
    }

    @Override
    public void refreshList() {
        // Posts the parent refresh to the UI thread with no delay, so callers on any thread can
        // request it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeFragment_.super.refreshList();
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_ , HomeFragment> {

        @Override
        public HomeFragment build() {
            // Creates this subclass rather than HomeFragment, so the view binding above runs, and
            // sets the builder's arguments before returning it.
            HomeFragment_ fragment_ = new HomeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
