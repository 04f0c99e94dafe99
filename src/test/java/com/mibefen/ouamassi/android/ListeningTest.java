/*
 * Exercises parts 1 to 4 through AppDriver. The home list opens a part; then helpers find the
 * pager's page fragments, tap answer icons and read the result dialog. The test waits until audio
 * has been fetched into the files folder, then gives it a fixed 4000 ms length for Robolectric's
 * player. Expected scores are worked out from the script answer keys noted beside the choices.
 * Each score is checked both in the result dialog and on the home list's part label after leaving
 * the test.
 */
package com.mibefen.ouamassi.android;

import static com.mibefen.ouamassi.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.fragment.home.HomeFragment;
import com.mibefen.ouamassi.android.ui.fragment.part1.Part1Fragment;
import com.mibefen.ouamassi.android.ui.fragment.part1.PartOneFragment;
import com.toeicreading.ak.android.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Listening test, parts 1 to 4: pages, audio from storage, play and seek, answers, result, review.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningTest {

    /**
     * Icons of choices A to D; choose and icon take a choice from 1 to 4 and index this array at
     * choice - 1.
     */
    static final int[] ICONS = {R.id.choice_a_icon, R.id.choice_b_icon, R.id.choice_c_icon, R.id.choice_d_icon};

    static View page(MainActivity main, int index) {
        View found = null;
        for (Fragment fragment : ((PartOneFragment) NavigationTest.screen(main)).getChildFragmentManager().getFragments()) {
            // Only pages whose view exists match, and the last match wins; null means the page at
            // that index has no view yet.
            if (fragment instanceof Part1Fragment && ((Part1Fragment) fragment).pageIndex == index && fragment.getView() != null) {
                found = fragment.getView();
            }
        }
        return found;
    }

    static View row(View page, int row) {
        ListView list = page.findViewById(R.id.answer_list);
        // Builds a fresh row for the position, so icons are read as the adapter draws them now,
        // after any earlier click.
        return list.getAdapter().getView(row, null, list);
    }

    static void choose(View page, int row, int choice) {
        click(row(page, row).findViewById(ICONS[choice - 1]));
    }

    static int icon(View row, int choice) {
        return AppDriver.image(row, ICONS[choice - 1]);
    }

    static String validate(View page) {
        click(page.findViewById(R.id.validate_button));
        // Returns the message of the newest dialog, which the validate click should have opened.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * Waits for the page's audio to be fetched into the files folder, then plays it.
     */
    static File playAudio(MainActivity main, View page, String name) throws InterruptedException {
        File audio = new File(main.getFilesDir(), name + ".mp3");
        // Waits for both the file on disk and the play icon, which shows once loading ends.
        AppDriver.waitUntil(() -> audio.exists() && page.findViewById(R.id.play_icon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.loading_bar).getVisibility());
        // MediaInfo(4000, 0) registers a 4000 ms track with no preparation delay for this path,
        // which the shadow player needs before play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        click(page.findViewById(R.id.play_icon));
        return audio;
    }

    @Test
    public void part1PicturesAudioAnswersResultAndReview() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.openPart(main, 1, 1);
        View page = page(main, 0);
        assertEquals("t1/p1", AppDriver.text(page, R.id.title_text));
        // Part 1 of test 1 is a single page ("1/1") of ten rows, so the link to a next page is
        // hidden.
        assertEquals("Question: 1/1", AppDriver.text(page, R.id.question_counter_text));
        assertEquals(View.GONE, page.findViewById(R.id.next_layout).getVisibility());
        assertEquals(10, ((ListView) page.findViewById(R.id.answer_list)).getAdapter().getCount());
        View first = row(page, 0);
        assertEquals("1. ", AppDriver.text(first, R.id.index_text));
        // Part 1 rows show a picture, and question 1 uses pic1.
        assertEquals(R.drawable.pic1, AppDriver.image(first, R.id.picture));
        assertEquals("", AppDriver.text(first, R.id.choice_d_text));

        File audio = playAudio(main, page, "t1p1_1");
        // The fetched file is not empty.
        assertTrue(audio.length() > 0);
        assertTrue(main.mediaPlaying);
        assertTrue(main.mediaPlayer.isPlaying());
        SeekBar seekBar = page.findViewById(R.id.audio_seek_bar);
        assertEquals(4000, seekBar.getMax());
        // Moving the clock 2.1 s lets the seek-bar updates carry progress past 2000 of the 4000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(seekBar.getProgress() >= 2000);
        // A user drag to 500 seeks the player back, below the 2000 it had reached.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 500, true);
        AppDriver.idle();
        assertTrue(main.mediaPlayer.getCurrentPosition() < 2000);
        click(page.findViewById(R.id.play_icon));
        assertFalse(main.mediaPlaying);
        assertFalse(main.mediaPlayer.isPlaying());
        // Stopping also resets the bar to 0.
        assertEquals(0, seekBar.getProgress());
        // playing again releases the player of the first play
        MediaPlayer firstPlayer = main.mediaPlayer;
        click(page.findViewById(R.id.play_icon));
        assertTrue(main.mediaPlayer.isPlaying());
        // END is the shadow player's state after release, so starting the second play released the
        // first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
        // A third tap stops playback before answering.
        click(page.findViewById(R.id.play_icon));

        // test 1, questions 1-3 answer 3, 1, 2 in the script
        choose(page, 0, 3);
        // right, then changed to wrong
        choose(page, 1, 1);
        choose(page, 1, 2);
        // Changing row 2 from the right answer 1 to 2 clears its right flag at once.
        assertFalse(main.userResponses.get(1).isHaveCorrectResponseUser());
        choose(page, 2, 2);
        assertEquals(R.drawable.answer_selected, icon(row(page, 2), 2));
        // Rows 1 and 3 are right and the other eight are wrong or unanswered: 2 of 10.
        assertEquals("Score: 2 / 10", validate(page));

        View review = page(main, 0);
        // The validated page turns into its review. The chosen right answer shows as right; on a
        // wrong row the key shows as expected and the choice as wrong.
        assertEquals(R.drawable.answer_right, icon(row(review, 0), 3));
        assertEquals(R.drawable.answer_expected, icon(row(review, 1), 1));
        assertEquals(R.drawable.answer_wrong, icon(row(review, 1), 2));
        assertEquals(View.VISIBLE, row(review, 0).findViewById(R.id.transcript_text).getVisibility());
        // review of part 1 shows the favourite mark, and a tap bookmarks the question
        View mark = row(review, 1).findViewById(R.id.mark_icon);
        assertEquals(View.VISIBLE, mark.getVisibility());
        click(mark);
        assertEquals(R.drawable.favorite_on, AppDriver.image(row(review, 1), R.id.mark_icon));
        // The favourite is written in the background, so the test waits until it is listed.
        AppDriver.waitUntil(() -> ExamDataManager.getInstance().getFavorites().size() == 1);
        // It is stored under the row's question number, "2".
        assertEquals("2", ExamDataManager.getInstance().getFavorites().get(0).getQuestionNumberPart5());
        main.showHome();
        AppDriver.idle();
        // getPartLabel now finds the ten saved answers and shows right/total.
        assertEquals("2/10", AppDriver.text(AppDriver.homeRow(main, 1), R.id.part1Label));
    }

    @Test
    public void part3PagesMissingAudioExplanationResizeAndReviewOnTheSamePage() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.openPart(main, 1, 3);
        View page = page(main, 0);
        // Part 3 has ten pages of three questions, 30 in all, so page 1 shows "1/10" and a link to
        // question 2.
        assertEquals("Question: 1/10", AppDriver.text(page, R.id.question_counter_text));
        assertEquals("Question: 2", AppDriver.text(page, R.id.next_question_text));
        playAudio(main, page, "t1p3_1");
        assertTrue(main.mediaPlayer.isPlaying());

        click(page.findViewById(R.id.explain_button));
        String passage = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        // The explain dialog shows the passage of the page's conversation.
        assertTrue(passage.contains("My laptop won't start."));

        View content = page.findViewById(R.id.content_layout);
        // One tap gives the scroll view weight 5.4 and the content 1.0; a second tap returns the
        // content to 3.2.
        click(page.findViewById(R.id.resize_icon));
        assertEquals(5.4f, ((LinearLayout.LayoutParams) page.findViewById(R.id.scroll_view).getLayoutParams()).weight, 0f);
        assertEquals(1.0f, ((LinearLayout.LayoutParams) content.getLayoutParams()).weight, 0f);
        click(page.findViewById(R.id.resize_icon));
        assertEquals(3.2f, ((LinearLayout.LayoutParams) content.getLayoutParams()).weight, 0f);

        choose(page, 0, 1);
        click(page.findViewById(R.id.next_layout));
        // The next link moves the pager to page index 1 and stops the audio of the page it left.
        assertEquals(1, PartOneFragment.viewPager.getCurrentItem());
        assertFalse(main.mediaPlaying);
        assertFalse(main.mediaPlayer.isPlaying());
        View second = page(main, 1);
        // Page 2 numbers from 4, after the three questions of page 1.
        assertEquals("4. ", AppDriver.text(row(second, 0), R.id.index_text));
        // Test 1 has no audio for this page, so the error text replaces the play icon and no file
        // is written.
        AppDriver.waitUntil(() -> second.findViewById(R.id.audio_error_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, second.findViewById(R.id.play_icon).getVisibility());
        assertFalse(new File(main.getFilesDir(), "t1p3_2.mp3").exists());

        // questions 41 and 44 answer A in the script
        choose(second, 0, 2);
        // Displayed question 1 (script 41), answered A, is right; question 4 (script 44), answered
        // B, is wrong: 1 of 30.
        assertEquals("Score: 1 / 30", validate(second));
        // Validating keeps the pager on the page where it happened, which then shows the review.
        assertEquals(1, PartOneFragment.viewPager.getCurrentItem());
        View review = page(main, 1);
        assertEquals(R.drawable.answer_expected, icon(row(review, 0), 1));
        assertEquals(R.drawable.answer_wrong, icon(row(review, 0), 2));
    }

    @Test
    public void part2OfTest2ScoresAndLeavingTheTestStopsTheAudio() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.openPart(main, 2, 2);
        View page = page(main, 0);
        assertEquals("t2/p2", AppDriver.text(page, R.id.title_text));
        // Part 2 has six pages of five questions, 30 in all.
        assertEquals("Question: 1/6", AppDriver.text(page, R.id.question_counter_text));
        assertEquals(5, ((ListView) page.findViewById(R.id.answer_list)).getAdapter().getCount());
        // questions 11 and 12 answer B and C in the script
        choose(page, 0, 2);
        choose(page, 1, 1);
        // Row 1 answered B is right, and row 2 answered A against the key C is wrong: 1 of 30.
        assertEquals("Score: 1 / 30", validate(page));

        playAudio(main, page(main, 0), "t2p2_1");
        assertTrue(main.mediaPlayer.isPlaying());
        // Back during a test asks for confirmation, and the positive button leaves the test.
        main.onBackPressed();
        AppDriver.idle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertLeftWithTheAudioStopped(main);
        // Test 2's row shows the part 2 result that was saved.
        assertEquals("1/30", AppDriver.text(AppDriver.homeRow(main, 2), R.id.part2Label));

        // the menu's Home entry leaves a test with no confirmation
        AppDriver.openPart(main, 1, 4);
        playAudio(main, page(main, 0), "t1p4_1");
        assertTrue(main.mediaPlayer.isPlaying());
        // showHome stops the audio and returns to the home list without a dialog.
        click(main, R.id.home_layout);
        assertLeftWithTheAudioStopped(main);
    }

    /**
     * No tick of the left page's seek bar is pending, and two seconds on the home list is still
     * shown.
     */
    static void assertLeftWithTheAudioStopped(MainActivity main) {
        // the left page's seek-bar tick is no longer pending
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(NavigationTest.screen(main) instanceof HomeFragment);
        // Both the activity's flag and the player itself show that playback stopped.
        assertFalse(main.mediaPlaying);
        assertFalse(main.mediaPlayer.isPlaying());
    }
}
