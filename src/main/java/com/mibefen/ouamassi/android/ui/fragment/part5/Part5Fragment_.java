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
import com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerPart5_;
import com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerReponseUser_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the beans, views and click handlers of Part5Fragment. Pages must be
 * instances of this class for those fields to be set.
 */
public final class Part5Fragment_
        extends Part5Fragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier during init_ and super.onCreate so onViewChanged is
        // registered on this instance. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Yields null outside the view lifecycle instead of searching a destroyed view.
        return contentView_ == null?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_part5, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // After the view is destroyed, every bound view field is null. Click callbacks or async
        // work running later see null.
        super.onDestroyView();
        contentView_ = null;
        nextNumberPage = null;
        numberPage = null;
        LinearlistViewQuestioPart5 = null;
        listViewQuestioPart5 = null;
        txtPart6And7 = null;
        numberTestPart = null;
        layoutNext = null;
        mAdView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both beans are obtained before super.onCreate, so they are ready when ini() runs.
        administrerReponseUser = AdministrerReponseUser_.getInstance_(getActivity());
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
        nextNumberPage = ((TextView) hasViews.internalFindViewById(R.id.nextNumberPage));
        numberPage = ((TextView) hasViews.internalFindViewById(R.id.numberPage));
        LinearlistViewQuestioPart5 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinearlistViewQuestioPart5));
        listViewQuestioPart5 = ((ListView) hasViews.internalFindViewById(R.id.listViewQuestioPart5));
        txtPart6And7 = ((TextView) hasViews.internalFindViewById(R.id.txtPart6And7));
        numberTestPart = ((TextView) hasViews.internalFindViewById(R.id.numberTestPart));
        layoutNext = ((LinearLayout) hasViews.internalFindViewById(R.id.layoutNext));
        mAdView = ((AdView) hasViews.internalFindViewById(R.id.adView));
        View view_submit = hasViews.internalFindViewById(R.id.submit);
        View view_root = hasViews.internalFindViewById(R.id.root);
        // The null checks let the layout omit the submit or root views without failing.
        if (view_submit!= null) {
            view_submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Part5Fragment_.this.submit();
                }

            }
            );
        }
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Part5Fragment_.this.root();
                }

            }
            );
        }
        if (layoutNext!= null) {
            layoutNext.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Part5Fragment_.this.layoutNext();
                }

            }
            );
        }
        // ini() runs last, after every view field and listener is bound, because it writes to
        // those views.
        ini();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, Part5Fragment>
    {


        @Override
        public Part5Fragment build() {
            Part5Fragment_ fragment = new Part5Fragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
