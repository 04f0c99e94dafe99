/*
 * Hosts the question pager. After its views are bound it loads the selected test and part's
 * questions into the main activity, installs a Part5PagerManager as the adapter, hands it the list
 * and opens the first page. The pager and manager are held in static fields, so getViewPager
 * returns the pager of the latest instance that bound its views. callBackManageViewPager rebuilds
 * the adapter with a new showSolution value and returns to a given page.
 */
package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerPart5;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;


@EFragment(R.layout.fragment_part5_view_pager)
public class Part5ViewPagerFragment extends AbstractFragment implements ViewPager.OnPageChangeListener {

	@ViewById(R.id.pagerPart5)
	public static ViewPager pagerPart5;

	
	Part5ViewPagerFragment instancePart5ViewPagerFragment;

	private static Part5PagerManager calendarPagerManager;
	@Bean(AdministrerPart5.class)
	AdministrerPart5 administrerPart5;

	/**
	 * Builds a new manager each call and sets showSolution before the manager becomes the adapter,
	 * so its pages are created with the new mode.
	 */
	public	CallBackManageViewPager callBackManageViewPager = new CallBackManageViewPager() {
		@Override
		public void roloadAdapterViewPager(boolean showSolution, int position) {
			calendarPagerManager = new Part5PagerManager(getChildFragmentManager(), getMainActivity(),instancePart5ViewPagerFragment);
			calendarPagerManager.showSolution = showSolution;
			calendarPagerManager.notifyDataSetChanged();
			pagerPart5.setAdapter(calendarPagerManager);
			// After setAdapter, which goes back to the first page.
			pagerPart5.setCurrentItem(position);
		}
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Lets this fragment add items to the options menu.
		setHasOptionsMenu(true);
	}

	@AfterViews
	void Initialize() {
		// Kept so managers built later in the callback receive this fragment.
		instancePart5ViewPagerFragment = this;
		// Questions are stored on the activity first, because initializeViewPagersData passes that
		// same list to the manager.
		getMainActivity().questionItems = ExamDataManager.getInstance().getQuestions(getMainActivity().selectedTestNumber, getMainActivity().selectedPartNumber);
		calendarPagerManager = new Part5PagerManager(getChildFragmentManager(), getMainActivity(),instancePart5ViewPagerFragment);
		pagerPart5.setAdapter(calendarPagerManager);

		initializeViewPagersData();
	}

	@UiThread
	void initializeViewPagersData() {
		calendarPagerManager.setMatchList(getMainActivity().questionItems);
		// Pages report changes to this fragment, whose three page callbacks do nothing.
		pagerPart5.setOnPageChangeListener(this);
		pagerPart5.setCurrentItem(0);
	}

	@Override
	public void onStop() {
		super.onStop();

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
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	
	
	interface CallBackManageViewPager {
		void roloadAdapterViewPager(boolean showSolution, int position);
	}


	/**
	 * Returns the static pager, which is the one bound by the latest instance, or null before any
	 * views were bound.
	 */
	public static ViewPager getViewPager() {
		return pagerPart5;
	}

	public static void setViewPager(ViewPager pagerPart5) {
		Part5ViewPagerFragment.pagerPart5 = pagerPart5;
	}

}
