/*
 * Builds the side menu and wires each entry once in onViewCreated. Most entries hand off to a
 * main-activity method (showHome, startTest, activateAds, showRecommendedApps, showFavorites,
 * showIelts). Two build an external intent here instead: one opens this app's store page for
 * rating, and one starts an email to support with the app's name as the subject. Only homeLayout
 * is kept in a field; the other views live in local variables.
 */
package com.mibefen.ouamassi.android.ui.fragment.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

public class MenuFragment extends AbstractFragment {



	RelativeLayout homeLayout;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_menu, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		homeLayout = (RelativeLayout) findViewById(R.id.home_layout);
		homeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				getMainActivity().showHome();
			}
		});

		TextView startTest = (TextView) findViewById(R.id.start_test);
		startTest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                getMainActivity().startTest();
			}
		});

		TextView activateAds = (TextView) findViewById(R.id.activate_ads);
		activateAds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				getMainActivity().activateAds();
			}
		});

		TextView rateButton = (TextView) findViewById(R.id.rate_app);
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName()));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} catch (ActivityNotFoundException e) {

				}
			}
		});

		TextView recommendedButton = (TextView) findViewById(R.id.recommended_apps);
		recommendedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				getMainActivity().showRecommendedApps();
			}
		});

		TextView favoritesButton = (TextView) findViewById(R.id.favorites);
		favoritesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getMainActivity().showFavorites();
			}
		});

		TextView technicalSupport = (TextView) findViewById(R.id.technical_support);
		technicalSupport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				final PackageManager pm = getContext().getPackageManager();
				// The subject is the empty string if the package lookup throws, and "Unknown" if
				// it returns null.
				String applicationName = "";
				try {
					// Looks up this app's own package, so the label is this app's display name.
					ApplicationInfo ai = pm.getApplicationInfo(getContext().getApplicationInfo().packageName, 0);
					applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "Unknown");
				} catch (final PackageManager.NameNotFoundException e) {
				}



				// ACTION_SENDTO with a mailto URI offers only apps that handle email. The chooser
				// has an empty title and lets the user pick an app, with no default taken
				// silently.
				Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));
				i.putExtra(Intent.EXTRA_SUBJECT, applicationName);
				startActivity(Intent.createChooser(i, ""));
			}
		});

		TextView ielts = (TextView) findViewById(R.id.ielts);
		ielts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getMainActivity().showIelts();

			}
		});
	}


}
