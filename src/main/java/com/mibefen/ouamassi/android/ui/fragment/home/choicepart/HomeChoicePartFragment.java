/*
 * Shows the part choices on the home screen: tapping the part 5, 6 or 7 row passes that part
 * number to the main activity's openPart, which does the navigation, so this fragment keeps no
 * state of its own.
 */
package com.mibefen.ouamassi.android.ui.fragment.home.choicepart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

public class HomeChoicePartFragment extends AbstractFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_choice_part, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		final LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
		// Setting a listener, even an empty one, makes the root clickable, so taps on blank space
		// stop here and do not reach views under this fragment.
		rootLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		final LinearLayout part5Layout = (LinearLayout) findViewById(R.id.part5_layout);
		part5Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The three rows differ only in the part string they pass, so a new part needs a
				// layout row and one more listener like these.
				getMainActivity().openPart("5");

			}
		});

		final LinearLayout part6Layout = (LinearLayout) findViewById(R.id.part6_layout);
		part6Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				getMainActivity().openPart("6");
			}
		});

		final LinearLayout part7Layout = (LinearLayout) findViewById(R.id.part7_layout);
		part7Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				getMainActivity().openPart("7");
			}
		});
	}
}
