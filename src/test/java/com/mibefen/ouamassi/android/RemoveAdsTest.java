package com.mibefen.ouamassi.android;

import static com.mibefen.ouamassi.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.fragment.RemoveAdsFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.HomeFragment;
import com.toeicreading.ak.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Remove ads: purchase screen, unpaid billing stand-in, and a purchase that a test makes it answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @Test
    public void purchaseScreenShowsPriceAndAnUnpaidBuyUnlocksNothing() throws Exception {
        MainActivity main = AppDriver.start();
        click(main, R.id.activate_ads);
        assertTrue(NavigationTest.screen(main) instanceof RemoveAdsFragment);
        assertEquals("Remove ads from TOEIC Trainer", ((TextView) main.findViewById(R.id.titleText)).getText().toString());
        Button buy = main.findViewById(R.id.buyButton);
        assertEquals("Buy $2.99", buy.getText().toString());

        click(buy);
        assertFalse(AppPreferences.hasAccess(main));
        assertTrue(NavigationTest.screen(main) instanceof RemoveAdsFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());

        main.showHome();
        AppDriver.idle();
        assertEquals(View.VISIBLE, AppDriver.homeRow(main, 6).findViewById(R.id.locked).getVisibility());
        AppDriver.openPart(main, 6, 1);
        assertTrue(NavigationTest.screen(main) instanceof RemoveAdsFragment);
    }

    @Test
    public void aCompletedPurchaseUnlocksTestsHidesAdsAndIsKept() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.openPart(main, 9, 5);
        BillingClient.answerPurchasesForTest(BillingClient.BillingResponseCode.OK);
        click(main, R.id.buyButton);

        assertTrue(AppPreferences.hasAccess(main));
        assertTrue(NavigationTest.screen(main) instanceof HomeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, AppDriver.homeRow(main, 9).findViewById(R.id.locked).getVisibility());

        main = AppDriver.restart();
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        AppDriver.openPart(main, 9, 5);
        assertEquals("t9/p5", ((TextView) main.findViewById(R.id.numberTestPart)).getText().toString());
    }

    @Test
    public void anItemAlreadyOwnedAlsoUnlocks() throws Exception {
        MainActivity main = AppDriver.start();
        click(main, R.id.activate_ads);
        BillingClient.answerPurchasesForTest(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        click(main, R.id.buyButton);
        assertTrue(AppPreferences.hasAccess(main));
        assertTrue(NavigationTest.screen(main) instanceof HomeFragment);
    }
}
