package com.mibefen.ouamassi.android;

import static com.mibefen.ouamassi.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.fragment.part5.Part5Fragment;
import com.mibefen.ouamassi.android.ui.fragment.part5.QuestionPageFragment;
import com.toeicreading.ak.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reading test, parts 5 to 7: pages, answers, validation, score, review and favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    static final int[] ICONS = {R.id.icon_a, R.id.icon_b, R.id.icon_c, R.id.icon_d};

    /**
     * The view of the newest page fragment for a page index.
     */
    static View page(MainActivity main, int index) {
        View found = null;
        for (Fragment fragment : ((Part5Fragment) NavigationTest.screen(main)).getChildFragmentManager().getFragments()) {
            if (fragment instanceof QuestionPageFragment && ((QuestionPageFragment) fragment).pageIndex == index
                    && fragment.getView() != null) {
                found = fragment.getView();
            }
        }
        return found;
    }

    static View row(View page, int row) {
        return ((ViewGroup) page.findViewById(R.id.LinearlistViewQuestioPart5)).getChildAt(row);
    }

    static void choose(View page, int row, int choice) {
        click(row(page, row).findViewById(ICONS[choice - 1]));
    }

    static int icon(View row, int choice) {
        return AppDriver.image(row, ICONS[choice - 1]);
    }

    static void next(MainActivity main, int fromPage) {
        click(page(main, fromPage).findViewById(R.id.layoutNext));
        assertEquals(fromPage + 1, Part5Fragment.pager.getCurrentItem());
    }

    @Test
    public void part5AnsweredValidatedScoredReviewedAndKept() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.openPart(main, 1, 5);
        View first = page(main, 0);
        assertEquals("t1/p5", AppDriver.text(first, R.id.numberTestPart));
        assertEquals("Page: 1/10", AppDriver.text(first, R.id.numberPage));
        assertEquals("Page: 2", AppDriver.text(first, R.id.nextNumberPage));
        assertEquals(4, ((ViewGroup) first.findViewById(R.id.LinearlistViewQuestioPart5)).getChildCount());
        assertEquals("101. ", AppDriver.text(row(first, 0), R.id.numberQuestion));

        // test 1, questions 101-108 answer 4,3,2,3 / 1,1,2,3 in the script
        choose(first, 0, 4);
        choose(first, 1, 1);
        choose(first, 2, 2);
        choose(first, 3, 1);
        choose(first, 3, 3);
        assertEquals(R.drawable.choice_a, icon(row(first, 3), 1));
        assertEquals(R.drawable.answer_selected, icon(row(first, 3), 3));
        assertEquals("3", main.userResponses.get(3).getResponseResponseUser());
        next(main, 0);
        View second = page(main, 1);
        assertEquals("Page: 2/10", AppDriver.text(second, R.id.numberPage));
        choose(second, 0, 1);
        choose(second, 1, 2);

        click(second.findViewById(R.id.submit));
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Score: 4 / 40", shadowOf(result).getMessage().toString());
        assertEquals(1, Part5Fragment.pager.getCurrentItem());

        View review = page(main, 1);
        assertEquals(View.VISIBLE, row(review, 0).findViewById(R.id.solution).getVisibility());
        assertEquals(R.drawable.answer_right, icon(row(review, 0), 1));
        assertEquals(R.drawable.answer_expected, icon(row(review, 1), 1));
        assertEquals(R.drawable.answer_wrong, icon(row(review, 1), 2));
        assertEquals(R.drawable.answer_expected, icon(row(review, 2), 2));
        assertEquals(View.VISIBLE, row(review, 0).findViewById(R.id.addToFavoris).getVisibility());

        main = AppDriver.restart();
        assertEquals("4/40", AppDriver.text(AppDriver.homeRow(main, 1), R.id.part5Label));
        assertEquals("-", AppDriver.text(AppDriver.homeRow(main, 1), R.id.part6Label));

        // test 2: one right (101 is A), one wrong (102 is C), the other pages left unanswered
        AppDriver.openPart(main, 2, 5);
        choose(page(main, 0), 0, 1);
        choose(page(main, 0), 1, 1);
        for (int index = 0; index < 9; index++) {
            next(main, index);
        }
        assertEquals(View.GONE, page(main, 9).findViewById(R.id.layoutNext).getVisibility());
        click(page(main, 9).findViewById(R.id.submit));
        assertEquals("Score: 1 / 40", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        main.showHome();
        AppDriver.idle();
        assertEquals("1/40", AppDriver.text(AppDriver.homeRow(main, 2), R.id.part5Label));
    }

    @Test
    public void parts6And7PageAtEveryPassage() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.openPart(main, 1, 6);
        for (int index = 0; index < 4; index++) {
            View page = page(main, index);
            assertEquals("Page: " + (index + 1) + "/4", AppDriver.text(page, R.id.numberPage));
            assertTrue(AppDriver.text(page, R.id.txtPart6And7).contains("(" + (141 + 4 * index) + ")"));
            assertEquals(4, ((ViewGroup) page.findViewById(R.id.LinearlistViewQuestioPart5)).getChildCount());
            assertEquals((141 + 4 * index) + ". ", AppDriver.text(row(page, 0), R.id.numberQuestion));
            if (index < 3) {
                next(main, index);
            }
        }
        assertEquals(View.GONE, page(main, 3).findViewById(R.id.layoutNext).getVisibility());

        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 1, 7);
        for (int index = 0; index < 14; index++) {
            View page = page(main, index);
            assertEquals("Page: " + (index + 1) + "/14", AppDriver.text(page, R.id.numberPage));
            assertFalse(AppDriver.text(page, R.id.txtPart6And7).isEmpty());
            assertEquals(2, ((ViewGroup) page.findViewById(R.id.LinearlistViewQuestioPart5)).getChildCount());
            if (index < 13) {
                next(main, index);
            }
        }
        choose(page(main, 13), 1, 1);
        assertEquals("1", main.userResponses.get(27).getResponseResponseUser());
    }

    @Test
    public void bookmarkedQuestionsAreListedInFavourites() throws Exception {
        MainActivity main = AppDriver.start();
        click(main, R.id.favorites);
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(0, ((ListView) main.findViewById(R.id.favoritesList)).getAdapter().getCount());

        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 3, 5);
        click(page(main, 0).findViewById(R.id.submit));
        View review = page(main, 0);
        click(row(review, 0).findViewById(R.id.addToFavoris));
        click(row(review, 1).findViewById(R.id.addToFavoris));
        click(row(review, 2).findViewById(R.id.addToFavoris));
        // a second tap takes the bookmark off again
        click(row(review, 1).findViewById(R.id.addToFavoris));
        assertEquals(R.drawable.favorite_off, AppDriver.image(row(review, 1), R.id.addToFavoris));
        assertEquals(R.drawable.favorite_on, AppDriver.image(row(review, 2), R.id.addToFavoris));
        AppDriver.waitUntil(() -> ExamDataManager.getInstance().getFavorites().size() == 2
                && ExamDataManager.getInstance().getFavorites().get(1).getQuestionNumberPart5().equals("103"));

        click(main, R.id.favorites);
        ListView list = main.findViewById(R.id.favoritesList);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.emptyLayout).getVisibility());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("101. ", AppDriver.text(first, R.id.numberQuestion));
        assertEquals(View.VISIBLE, first.findViewById(R.id.solution).getVisibility());

        // 14 bookmarks, more than the 10 answers a part-1 test opened last holds
        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 3, 5);
        click(page(main, 0).findViewById(R.id.submit));
        for (int index = 1; index <= 3; index++) {
            next(main, index - 1);
            for (int row = 0; row < 4; row++) {
                click(row(page(main, index), row).findViewById(R.id.addToFavoris));
            }
        }
        AppDriver.waitUntil(() -> ExamDataManager.getInstance().getFavorites().size() == 14);
        main.showHome();
        AppDriver.idle();
        AppDriver.openPart(main, 1, 1);
        main.onBackPressed();
        AppDriver.idle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(main, R.id.favorites);
        list = main.findViewById(R.id.favoritesList);
        View last = list.getAdapter().getView(13, null, list);
        assertEquals("116. ", AppDriver.text(last, R.id.numberQuestion));
        assertEquals(R.drawable.favorite_on, AppDriver.image(last, R.id.addToFavoris));
    }
}
