/*
 * Subclass of SplashscreenActivity that installs its own OnViewChangedNotifier while the parent's
 * onCreate runs, then sets the activity_splash_screen layout. Each setContentView overload fires
 * onViewChanged, which here does no view lookups and only calls initialise. IntentBuilder_ builds
 * intents that target this subclass from a Context, a platform Fragment or a support Fragment.
 */
package com.mibefen.ouamassi.android.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("unused")
public final class SplashscreenActivity_
    extends SplashscreenActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that receives the listener registered by init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous static notifier is kept and restored after the parent's onCreate, so only
        // registrations made during this onCreate reach this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so initialise runs only once the parent's
        // onCreate has finished.
        setContentView(com.toeicreading.ak.android.R.layout.activity_splash_screen);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call also triggers onViewChanged and so calls initialise again.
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
     * The builders start SplashscreenActivity_, not the parent class, so the started activity
     * calls initialise.
     */
    public static SplashscreenActivity_.IntentBuilder_ intent(Context context) {
        return new SplashscreenActivity_.IntentBuilder_(context);
    }

    public static SplashscreenActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SplashscreenActivity_.IntentBuilder_(fragment);
    }

    public static SplashscreenActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SplashscreenActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The only reaction to a new layout is to call initialise.
        initialise();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SplashscreenActivity_.IntentBuilder_>
    {

        /**
         * Only the field matching the constructor used is set; startForResult checks them in
         * order.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, SplashscreenActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() becomes the context, so the fragment must already be attached
            // to an activity.
            super(fragment.getActivity(), SplashscreenActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SplashscreenActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment takes precedence, then the platform fragment, so the result
            // returns to whichever fragment built the intent.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        // With an Activity context the result returns to that activity through
                        // ActivityCompat.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // Any other context cannot receive a result, so the activity is started
                        // without the request code.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
