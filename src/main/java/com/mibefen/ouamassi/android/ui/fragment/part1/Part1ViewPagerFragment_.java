/*
 * Wires Part1ViewPagerFragment into its lifecycle. onCreate registers it with a private
 * view-change notifier and fetches the AdministrerPart5_ instance. onCreateView falls back to the
 * fragment_part1_view_pager layout. onViewCreated fires onViewChanged, which binds pagerPart5
 * before calling Initialize().
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerPart5_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Part1ViewPagerFragment_
    extends Part1ViewPagerFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap must enclose init_, because registerOnViewChangedListener adds this
        // fragment to whichever notifier is current. Restoring the previous notifier afterwards
        // keeps other fragments' registrations separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so view lookups only
        // succeed while the view exists.
        return contentView_ == null?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_part1_view_pager, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the destroyed view hierarchy be freed, and pagerPart5
        // stays null until the next onViewChanged.
        contentView_ = null;
        pagerPart5 = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        administrerPart5 = AdministrerPart5_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pagerPart5 = ((ViewPager) hasViews.internalFindViewById(R.id.pagerPart5));
        Initialize();
    }

    @Override
    void initializeViewPagersData() {
        // The superclass implementation is queued to run on the UI thread with no delay, rather
        // than executing in the calling thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                Part1ViewPagerFragment_.super.initializeViewPagersData();
            }

        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, Part1ViewPagerFragment>
    {


        @Override
        public Part1ViewPagerFragment build() {
            // Building the subclass rather than Part1ViewPagerFragment is what makes the hooks
            // above run. args holds whatever the builder collected.
            Part1ViewPagerFragment_ fragment = new Part1ViewPagerFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
