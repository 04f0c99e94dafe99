/*
 * Base class for the app's fragments: it gives them shortcuts to their own view, the host activity
 * and a context, plus three ways to put another fragment into a container through the activity's
 * support fragment manager. The three helpers differ only in whether they replace or add, and in
 * whether the change goes on the back stack; all use the same enter and exit animations.
 * getMainActivity works only when the host is a MainActivity, and the view shortcut needs the
 * fragment's view to exist.
 */
package com.mibefen.ouamassi.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.ui.activity.MainActivity;

@SuppressLint("NewApi")
public abstract class AbstractFragment extends Fragment {
	/**
	 * Looks up inside the fragment's own root view, so it only works once onCreateView has
	 * returned a view, e.g. from onViewCreated on; before that getView() is null.
	 */
	public <T extends View> T findViewById(int id) {
		return getView().findViewById(id);
	}

	@Override
	public Context getContext() {
		return getActivity();
	}

	public MainActivity getMainActivity() {
		// The cast throws ClassCastException if the host is any other activity.
		return (MainActivity) getActivity();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Removes whatever fragments sit in the container and puts this one in, without a back stack
	 * entry, so Back does not bring the old one back. A null fragment is ignored.
	 */
	public void replace(Fragment fragment, int container) {
		if (fragment == null) {
			return;
		}

		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		// The four animations are enter, exit, pop-enter and pop-exit, so the same pair also plays
		// when a back stack entry is popped.
		transaction.setCustomAnimations(R.anim.fragment_enter,
				R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit);
		transaction.replace(container, fragment);
		transaction.commit();
	}

	/**
	 * Adds the fragment on top of the container's current content and records the transaction on
	 * the back stack, so Back removes it and shows what was underneath again.
	 */
	public void goToFragment(Fragment fragment, int container) {
		if (fragment == null) {
			return;
		}

		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.addToBackStack(null);
		transaction.setCustomAnimations(R.anim.fragment_enter,
				R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit);
		transaction.add(container, fragment);
		transaction.commit();
	}

	/**
	 * Same as goToFragment but with no back stack entry, so Back does not remove the added
	 * fragment.
	 */
	public void showFragment(Fragment fragment, int container) {
		if (fragment == null) {
			return;
		}

		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.fragment_enter,
				R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit);
		transaction.add(container, fragment);
		transaction.commit();
	}

	/**
	 * Hides the soft keyboard for the window holding the field (flag 0 asks for no special
	 * options) and then clears the field's focus; getContext() must be non-null, so the fragment
	 * must be attached.
	 */
	protected void hideKeyBoardFromEditText(EditText _editText) {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(_editText.getWindowToken(),
				0);
		_editText.clearFocus();
	}
}
