package com.mibefen.ouamassi.android;

import static com.mibefen.ouamassi.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.fragment.RemoveAdsFragment;
import com.mibefen.ouamassi.android.ui.fragment.favoris.FavoritesFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.HomeFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.choicepart.HomeChoicePartFragment;
import com.mibefen.ouamassi.android.ui.fragment.menu.RecommendedAppsFragment;
import com.mibefen.ouamassi.android.ui.fragment.part1.PartOneFragment;
import com.mibefen.ouamassi.android.ui.fragment.part5.Part5Fragment;
import com.toeicreading.ak.android.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home list, choose-part screen, side menu, recommended apps and back, driven from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void homeRowsOpenFreePartsAndSendLockedOnesToThePurchaseScreen() throws Exception {
        MainActivity main = AppDriver.start();
        View freeRow = AppDriver.homeRow(main, 4);
        assertEquals(View.GONE, freeRow.findViewById(R.id.locked).getVisibility());
        assertEquals("-", AppDriver.text(freeRow, R.id.part5Label));
        assertEquals("-", AppDriver.text(freeRow, R.id.part1Label));
        assertEquals(View.VISIBLE, AppDriver.homeRow(main, 5).findViewById(R.id.locked).getVisibility());

        AppDriver.openPart(main, 2, 6);
        assertTrue(screen(main) instanceof Part5Fragment);
        assertEquals("2", main.selectedTestNumber);
        assertEquals("6", main.selectedPartNumber);

        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 3, 2);
        assertTrue(screen(main) instanceof PartOneFragment);
        assertEquals("3", main.selectedTestNumber);

        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 5, 5);
        assertTrue(screen(main) instanceof RemoveAdsFragment);
        assertEquals("3", main.selectedTestNumber);
        main.showHome();
        AppDriver.idle();
        // part 7 stays free up to test 7; the lock icon itself also leads to the purchase screen
        AppDriver.openPart(main, 7, 7);
        assertTrue(screen(main) instanceof Part5Fragment);
        main.showHome();
        AppDriver.idle();
        click(AppDriver.homeRow(main, 8).findViewById(R.id.locked));
        assertTrue(screen(main) instanceof RemoveAdsFragment);
    }

    @Test
    public void choosePartTilesOpenTheSelectedTestsPart() throws Exception {
        MainActivity main = AppDriver.start();
        click(main, R.id.start_test);
        assertTrue(screen(main) instanceof HomeChoicePartFragment);
        click(main, R.id.part7_layout);
        assertTrue(screen(main) instanceof Part5Fragment);
        assertEquals("1", main.selectedTestNumber);
        assertEquals("7", main.selectedPartNumber);

        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 2, 5);
        click(main, R.id.start_test);
        click(main, R.id.part6_layout);
        assertEquals("2", main.selectedTestNumber);
        assertEquals("6", main.selectedPartNumber);
        assertEquals("t2/p6", ((TextView) main.findViewById(R.id.numberTestPart)).getText().toString());
    }

    /**
     * The drawer slides while frames are drawn; here each frame's scroll step is run by hand.
     */
    static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void sideMenuEntriesDoTheirJobs() throws Exception {
        MainActivity main = AppDriver.start();
        DrawerLayout drawer = main.findViewById(R.id.layout_activity_menu);
        click(main, android.R.id.button1);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        click(main, R.id.favorites);
        assertTrue(screen(main) instanceof FavoritesFragment);
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        click(main, R.id.recommended_apps);
        assertTrue(screen(main) instanceof RecommendedAppsFragment);
        click(main, R.id.activate_ads);
        assertTrue(screen(main) instanceof RemoveAdsFragment);
        click(main, R.id.home_layout);
        assertTrue(screen(main) instanceof HomeFragment);
        assertSame(main.homeFragment, main.currentFragment);

        click(main, R.id.rate_app);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());

        click(main, R.id.technical_support);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(main.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(main, R.id.ielts);
        assertEquals("market://details?id=com.example.ielts", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void recommendedAppTilesOpenTheirStorePages() throws Exception {
        MainActivity main = AppDriver.start();
        click(main, R.id.recommended_apps);
        int[] tiles = {R.id.toefl_app, R.id.listening_app, R.id.toeic_bridge_app, R.id.ielts_app, R.id.toeic2018_app};
        String[] apps = {"toefl", "listening", "toeicbridge", "ielts", "toeic2018"};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=com.example." + apps[i], intent.getDataString());
        }
    }

    @Test
    public void backAsksBeforeLeavingATestAndGoesBackElsewhere() throws Exception {
        MainActivity main = AppDriver.start();
        click(main, R.id.start_test);
        click(main, R.id.part5_layout);
        assertTrue(screen(main) instanceof Part5Fragment);

        main.onBackPressed();
        AppDriver.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.back_dialog_message), shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(screen(main) instanceof Part5Fragment);

        main.onBackPressed();
        AppDriver.idle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen(main) instanceof HomeChoicePartFragment);
        assertSame(screen(main), main.currentFragment);

        main.onBackPressed();
        AppDriver.idle();
        assertTrue(screen(main) instanceof HomeFragment);
        assertSame(main.homeFragment, main.currentFragment);
        assertNotNull(main.homeFragment.adapter);
    }
}
