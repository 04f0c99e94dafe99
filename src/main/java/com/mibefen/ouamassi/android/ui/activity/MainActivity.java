/*
 * Drives navigation between the screens of main_container. initialise puts the home list there and
 * the menu in menu_container. Each showScreen call replaces main_container and pushes the fragment
 * on fragmentStack, with currentFragment following the newest screen. showHome pops everything
 * back to the home list. The public fields are state that the part screens and LabelUtils read and
 * write: LabelUtils.showResults saves under selectedTestNumber and selectedPartNumber, so openPart
 * must set them before a part is scored. Banner visibility follows the access flag in
 * AppPreferences.
 */
package com.mibefen.ouamassi.android.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import app.db.Part5Entity;
import app.db.ResponseUserEntity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mibefen.ouamassi.android.AppPreferences;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;
import com.mibefen.ouamassi.android.ui.fragment.RemoveAdsFragment;
import com.mibefen.ouamassi.android.ui.fragment.favoris.FavoritesFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.HomeFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.choicepart.HomeChoicePartFragment;
import com.mibefen.ouamassi.android.ui.fragment.menu.MenuFragment;
import com.mibefen.ouamassi.android.ui.fragment.menu.RecommendedAppsFragment;
import com.mibefen.ouamassi.android.ui.fragment.part1.PartOneFragment;
import com.mibefen.ouamassi.android.ui.fragment.part5.Part5Fragment;
import com.toeicreading.ak.android.R;

import java.util.List;

/**
 * Main screen: the list of tests in main_container, the side menu in the drawer and the banner.
 * It keeps the selected test and part and what the pages of the test on screen share.
 */
public class MainActivity extends AbstractActivity {

    /**
     * Number of tests, one raw script each.
     */
    public int testCount = 13;
    /**
     * The selected test's number and the selected part's number (1 to 7), as text.
     */
    public String selectedTestNumber;
    public String selectedPartNumber;
    public List<Part5Entity> questionItems;
    /**
     * One answer per question of the part on screen, in the order of questionItems.
     */
    public List<ResponseUserEntity> userResponses;
    /**
     * Page count, questions per page and numbering offset of the part on screen, set by its pager.
     */
    public int pageCount;
    public int questionsPerPage;
    public int totalCount;
    /**
     * Set when a part is opened, so that its first page builds new answers.
     */
    public boolean resetResponses;
    /**
     * Starts true and is recomputed from AppPreferences.hasAccess in initialise and
     * updateAdVisibility.
     */
    public boolean showAds = true;

    FrameLayout mainContainer;
    DrawerLayout mDrawerLayout;
    AdView adView;
    Button button1;
    Button button2;

    void initialise() {
        AppPreferences.incrementNumberLaunch(this);
        if (AppPreferences.isFirstLaunch(this)) {
            // Runs on first launch only. The flag is cleared only after every script loads, so if
            // a load throws, the next launch loads them all again.
            initializeTableResponseUser();
        }
        homeFragment = new HomeFragment();
        addFragment(homeFragment, R.id.main_container);
        fragmentStack.add(homeFragment);
        currentFragment = homeFragment;
        addFragment(new MenuFragment(), R.id.menu_container);
        adView.loadAd(new AdRequest.Builder().build());
        // Hides the banner at once when access was bought. Unlike updateAdVisibility, this does
        // not count a showing.
        showAds = !AppPreferences.hasAccess(this);
        adView.setVisibility(showAds ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the question script of every test, then clears the first-launch flag.
     */
    protected void initializeTableResponseUser() {
        // Tests are numbered from 1 to testCount inclusive and passed as text, "1" up to "13".
        for (int test = 1; test <= testCount; test++) {
            ExamDataManager.getInstance().loadRawResource(String.valueOf(test));
        }
        AppPreferences.clearFirstLaunch(this);
    }

    /**
     * The menu button opens or closes the side menu.
     */
    void button1() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Shows a screen over the one in main_container; back returns to the previous one.
     */
    void showScreen(AbstractFragment fragment) {
        // The drawer is closed first so that a screen picked from the menu is not left behind an
        // open drawer.
        mDrawerLayout.closeDrawers();
        replaceFragment(fragment, R.id.main_container);
        fragmentStack.add(fragment);
        currentFragment = fragment;
    }

    /**
     * Opens the selected part of the selected test: parts 1 to 4 are listening, 5 to 7 reading.
     */
    public void onPartSelected(String partNumber) {
        resetResponses = true;
        // Integer.parseInt throws NumberFormatException for non-numeric text. "4" opens
        // PartOneFragment and "5" opens Part5Fragment.
        if (Integer.parseInt(partNumber) <= 4) {
            part1Fragment = new PartOneFragment();
            showScreen(part1Fragment);
        } else {
            part5Fragment = new Part5Fragment();
            showScreen(part5Fragment);
        }
    }

    public void openPart(String partNumber) {
        selectedPartNumber = partNumber;
        // A part opened before any test was chosen belongs to test 1.
        if (selectedTestNumber == null) {
            selectedTestNumber = "1";
        }
        onPartSelected(selectedPartNumber);
    }

    /**
     * A locked test opens the purchase screen.
     */
    public void onHomeButtonClicked() {
        showScreen(new RemoveAdsFragment());
    }

    public void activateAds() {
        // Leads to the same purchase screen as onHomeButtonClicked.
        onHomeButtonClicked();
    }

    /**
     * Leaves whatever is shown for the list of tests; a playing test's audio stops, as on back.
     */
    public void showHome() {
        mDrawerLayout.closeDrawers();
        // The null check covers a session in which no audio was played. mediaPlaying is cleared
        // with the stop so the flag matches the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlaying = false;
        }
        // Pops every back-stack entry. The pop is queued, so the screen changes only after the
        // main looper runs, which is why tests idle after showHome.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Keeps only index 0, the home list pushed by initialise. This needs initialise to have
        // run, since subList(1, 0) on an empty list throws.
        fragmentStack.subList(1, fragmentStack.size()).clear();
        // currentFragment must point at home before updateCurrentFragment, whose refreshList
        // reloads score labels such as "2/10".
        currentFragment = homeFragment;
        updateCurrentFragment();
    }

    public void startTest() {
        choicePartFragment = new HomeChoicePartFragment();
        showScreen(choicePartFragment);
    }

    public void showRecommendedApps() {
        showScreen(new RecommendedAppsFragment());
    }

    public void showFavorites() {
        showScreen(new FavoritesFragment());
    }

    public void showIelts() {
        mDrawerLayout.closeDrawers();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ielts"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_NEW_TASK opens the store in its own task. When no app handles the
            // link, the ActivityNotFoundException is caught and nothing happens.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * After a purchase: access is kept, the banner hides and the tests unlock.
     */
    public void disableAds() {
        // The access flag is written before updateAdVisibility reads it, so the banner hides on
        // this same call.
        AppPreferences.setHasAccess(this, true);
        updateAdVisibility();
        homeFragment.refreshList();
    }

    /**
     * Shows the banner while access is not bought, counting each showing.
     */
    public void updateAdVisibility() {
        showAds = !AppPreferences.hasAccess(this);
        if (showAds) {
            // The counter grows by one on each call while ads show; three calls raise it from 0 to
            // 3.
            AppPreferences.setNumberAdd(this, AppPreferences.getNumberAdd(this) + 1);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Back on the list of tests, its score labels are read again.
     */
    @Override
    public void updateCurrentFragment() {
        // Other screens need no refresh when they come back.
        if (currentFragment == homeFragment) {
            homeFragment.refreshList();
        }
    }
}
