package com.mibefen.ouamassi.android.ui.fragment.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

public class RecommendedAppsFragment extends AbstractFragment {





	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_recommended_apps, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		RelativeLayout toeflApp = (RelativeLayout) findViewById(R.id.toefl_app);
		// Listeners only forward to the open methods, so each store link is written in one place.
		toeflApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				openToeflApp();
			}
		});

		RelativeLayout listeningApp = (RelativeLayout) findViewById(R.id.listening_app);
		listeningApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				openListeningApp();
			}
		});

		RelativeLayout toeicBridgeApp = (RelativeLayout) findViewById(R.id.toeic_bridge_app);
		toeicBridgeApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				openToeicBridgeApp();
			}
		});

		RelativeLayout ieltsApp = (RelativeLayout) findViewById(R.id.ielts_app);
		ieltsApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				openIeltsApp();
			}
		});

		RelativeLayout toeic2018App = (RelativeLayout) findViewById(R.id.toeic2018_app);
		toeic2018App.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				openToeic2018App();
			}
		});
	}

	protected void openToeflApp() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.toefl"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	protected void openListeningApp() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.listening"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	protected void openToeicBridgeApp() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.toeicbridge"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	protected void openIeltsApp() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ielts"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	protected void openToeic2018App() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.toeic2018"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

}
