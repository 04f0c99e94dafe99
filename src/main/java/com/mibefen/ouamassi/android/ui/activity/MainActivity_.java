/*
 * Subclass of MainActivity that binds its views and moves one method onto a background thread.
 * onCreate installs this instance's OnViewChangedNotifier while the parent's onCreate runs, then
 * sets the activity_main layout. Each setContentView overload fires onViewChanged, which looks up
 * views into the parent's fields, attaches the button1 click handler and then calls initialise.
 * initializeTableResponseUser is sent to BackgroundExecutor. IntentBuilder_ builds intents that
 * start this subclass from a Context, a platform Fragment or a support Fragment.
 */
package com.mibefen.ouamassi.android.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("unused")
@TargetApi(4)
public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per instance; it holds the listeners registered while onCreate is running.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current static one and returns the
        // previous one, so registrations made in init_ and in the parent's onCreate land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate runs before any layout is set, so view fields are still null
        // inside it.
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier before the layout is set, so other activities created
        // later register with their own notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call goes through the override below, which runs onViewChanged, so views are bound
        // only after super.onCreate has returned.
        setContentView(com.toeicreading.ak.android.R.layout.activity_main);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong view type fails with ClassCastException at the caller's
        // assignment, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is attached so the lookups find the new views; each later
        // setContentView call binds the fields again and calls initialise again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each intent overload returns a builder aimed at MainActivity_ rather than MainActivity, so
     * the started activity gets this wiring.
     */
    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    public static MainActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MainActivity_.IntentBuilder_(fragment);
    }

    public static MainActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MainActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves the field null instead of throwing; a cast fails
        // only when the id belongs to a view of another type.
        mainContainer = ((FrameLayout) hasViews.internalFindViewById(com.toeicreading.ak.android.R.id.main_container));
        mDrawerLayout = ((DrawerLayout) hasViews.internalFindViewById(com.toeicreading.ak.android.R.id.layout_activity_menu));
        adView = ((AdView) hasViews.internalFindViewById(com.toeicreading.ak.android.R.id.adView));
        // button1 and button2 use framework ids from android.R, not ids from the app's own
        // resources.
        button1 = ((Button) hasViews.internalFindViewById(android.R.id.button1));
        button2 = ((Button) hasViews.internalFindViewById(android.R.id.button2));
        {
            View view = hasViews.internalFindViewById(android.R.id.button1);
            // Only button1 gets a click listener, and only if the layout contains it; button2 is
            // bound without one.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MainActivity_.this.button1();
                    }

                }
                );
            }
        }
        // Runs after every lookup, so initialise sees all fields already set.
        initialise();
    }

    @Override
    protected void initializeTableResponseUser() {
        // Returns at once; the parent's body runs later on a BackgroundExecutor thread, so callers
        // must not expect its work to be done when this returns.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    MainActivity_.super.initializeTableResponseUser();
                } catch (Throwable e) {
                    // Passes any Throwable to the thread's default uncaught handler, so a failure
                    // is reported as an uncaught exception instead of being dropped by the
                    // executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two fields is set, depending on which constructor built the
         * builder.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), MainActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of preference: the support fragment, then the platform fragment, then an
            // Activity context through ActivityCompat, and finally plain startActivity, where
            // requestCode is dropped because a non-Activity context cannot receive a result.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
