/*
 * Gives QuestionPageFragment pages their setup sequence. onCreate registers the page with a
 * private view-change notifier and obtains the DatabaseManager and ExamDataManager singletons.
 * onCreateView falls back to the fragment_part5 layout, and onViewCreated triggers onViewChanged,
 * which looks up eight views and then calls populate(). onDestroyView releases each of those view
 * fields along with the root view. FragmentBuilder_ offers a builder path, though
 * Part5PagerManager creates pages with new and sets no arguments.
 */
package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.backend.applicatif.bd.DatabaseManager;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the stores and views of QuestionPageFragment. Pages must be
 * instances of this class for those fields to be set.
 */
public final class Part5Fragment_
        extends QuestionPageFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this page only with whichever notifier is current, so the swap must wrap
        // init_. The previous notifier is put back once super.onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. onViewChanged only calls this
        // from onViewCreated, when contentView_ is set.
        return contentView_ == null?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when QuestionPageFragment.onCreateView returns null. attachToRoot is false
            // because the fragment manager attaches the view itself.
            contentView_ = inflater.inflate(R.layout.fragment_part5, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each field bound in onViewChanged is cleared here, so code running between onDestroyView
        // and the next onViewCreated sees null views.
        contentView_ = null;
        nextPageLabel = null;
        pageLabel = null;
        questionContainer = null;
        questionList = null;
        passageView = null;
        headerView = null;
        nextPageContainer = null;
        adView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both stores are obtained before super.onCreate, so they are ready when populate() runs.
        database = DatabaseManager.getInstance();
        repository = ExamDataManager.getInstance();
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
        // findViewById returns null for an id not in the layout, leaving that field null. A view
        // of a different type would make the cast throw ClassCastException.
        nextPageLabel = ((TextView) hasViews.internalFindViewById(R.id.nextNumberPage));
        pageLabel = ((TextView) hasViews.internalFindViewById(R.id.numberPage));
        questionContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.LinearlistViewQuestioPart5));
        questionList = ((ListView) hasViews.internalFindViewById(R.id.listViewQuestioPart5));
        passageView = ((TextView) hasViews.internalFindViewById(R.id.txtPart6And7));
        headerView = ((TextView) hasViews.internalFindViewById(R.id.numberTestPart));
        nextPageContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.layoutNext));
        adView = ((AdView) hasViews.internalFindViewById(R.id.adView));
        // populate() runs last, after every view field and listener is bound, because it writes to
        // those views.
        populate();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, QuestionPageFragment>
    {


        @Override
        public QuestionPageFragment build() {
            // Returning the subclass ensures the stores and views get bound. args carries whatever
            // the builder collected.
            Part5Fragment_ fragment = new Part5Fragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
