package com.mibefen.ouamassi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.fragment.home.HomeFragment;
import com.toeicreading.ak.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start: launcher, first-launch loading of every test's questions, home list, side menu, banner.
 * Also prints what the home screen shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeListMenuAndBannerAndLoadsEveryTest() throws Exception {
        MainActivity main = AppDriver.start();

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        ListView list = main.findViewById(R.id.listToeic);
        assertEquals(13, list.getAdapter().getCount());
        for (int test = 1; test <= 13; test++) {
            View row = AppDriver.homeRow(main, test);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            assertEquals("Toeic " + test, title);
            StringBuilder line = new StringBuilder(title);
            int[] labels = {R.id.part1Label, R.id.part2Label, R.id.part3Label, R.id.part4Label,
                    R.id.part5Label, R.id.part6Label, R.id.part7Label};
            for (int part = 1; part <= 7; part++) {
                line.append("  part ").append(part).append(": ")
                        .append(((TextView) row.findViewById(labels[part - 1])).getText());
            }
            line.append(row.findViewById(R.id.locked).getVisibility() == View.VISIBLE ? "  (locked)" : "");
            System.out.println("Home: " + line);
        }

        List<String> entries = new ArrayList<>();
        collectTexts(main.findViewById(R.id.menu_container), entries);
        System.out.println("Side menu: " + String.join(", ", entries));
        assertEquals(List.of("Home", "Start a test", "Remove ads", "Rate the app", "Recommended apps",
                "Favourites", "Technical support", "IELTS"), entries);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());

        assertFalse(AppPreferences.isFirstLaunch(main));
        assertEquals(1, AppPreferences.getNumberLaunch(main));
        ExamDataManager questions = ExamDataManager.getInstance();
        for (int test = 1; test <= 13; test++) {
            assertEquals(10, questions.getQuestions("" + test, "1").size());
            assertEquals(30, questions.getQuestions("" + test, "2").size());
            assertEquals(40, questions.getQuestions("" + test, "5").size());
            assertFalse(questions.getQuestions("" + test, "7").isEmpty());
        }
    }

    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
