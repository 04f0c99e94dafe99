/*
 * Drives the app under Robolectric through its real entry points. newProcess resets the singletons
 * by reflection, so each start behaves like a fresh process while files on disk remain. start goes
 * through the launcher activity, builds MainActivity_ from the intent it sent, and waits for
 * first-launch loading to finish. The other helpers click views, build rows of the home list and
 * wait while running the main looper. Tests call start first, since controller and the static
 * caches are set there.
 */
package com.mibefen.ouamassi.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.android.billingclient.api.BillingClient;
import com.mibefen.ouamassi.android.backend.repository.commun.TestSimulatorDbHelper;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.activity.MainActivity_;
import com.mibefen.ouamassi.android.ui.activity.SplashscreenActivity_;
import com.toeicreading.ak.android.R;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts the app from its launcher as a user does and drives it, and clears the
 * app's static caches so that each test (and each simulated restart) begins like a new process.
 */
public class AppDriver {

    /**
     * Set by start and used by restart to take the current activity down.
     */
    public static ActivityController<MainActivity_> controller;

    /**
     * Forgets what a process would lose: cached preferences, repositories and the database helper.
     * Files (preferences, database, audio cache) stay, as on a device.
     */
    public static void newProcess() throws Exception {
        // The helper is closed before its field is cleared, so the next repository opens a new
        // connection to the same database file.
        Object helper = getStatic("com.mibefen.ouamassi.android.backend.repository.commun.BaseRepository", "sharedHelper");
        if (helper != null) {
            ((TestSimulatorDbHelper) helper).close();
        }
        for (String[] field : new String[][] {
                {"com.mibefen.ouamassi.android.AppPreferences", "preferences"},
                {"com.mibefen.ouamassi.android.PreferencesSingleton", "preferenceApplication"},
                {"com.mibefen.ouamassi.android.backend.repository.commun.BaseRepository", "sharedHelper"},
                {"com.mibefen.ouamassi.android.backend.repository.ExamRepository", "instance"},
                {"com.mibefen.ouamassi.android.backend.repository.QuestionRepository", "instance"},
                {"com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager", "instance"},
                {"com.mibefen.ouamassi.android.backend.applicatif.bd.DatabaseManager", "instance"},
                {"com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerPart5_", "instance_"}}) {
            // These fields are static, so set(null, null) clears them; the next getInstance or
            // init call rebuilds each one.
            field(field[0], field[1]).set(null, null);
        }
        // Each simulated process begins with the billing client's test answer for purchases set to
        // USER_CANCELED.
        BillingClient.answerPurchasesForTest(BillingClient.BillingResponseCode.USER_CANCELED);
    }

    /**
     * Launcher tap: SplashscreenActivity_ starts MainActivity_, which is shown; waits for the
     * first-launch loading of the question scripts.
     */
    public static MainActivity start() throws Exception {
        newProcess();
        // setup() takes the splash through create, start and resume; the next lines check that it
        // has started MainActivity_ by then.
        SplashscreenActivity_ splash = Robolectric.buildActivity(SplashscreenActivity_.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        // The intent the splash sent is passed on, so the main activity starts with what a device
        // would give it.
        controller = Robolectric.buildActivity(MainActivity_.class, next).setup();
        MainActivity main = controller.get();
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        // Polls the first-launch flag every 20 ms for up to 60 s. On timeout it carries on and
        // leaves later assertions to fail.
        while (AppPreferences.isFirstLaunch(main) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Runs main-looper tasks posted during loading before the test reads any views.
        idle();
        return main;
    }

    /**
     * The app is closed and started again from the launcher.
     */
    public static MainActivity restart() throws Exception {
        // The activity goes through pause, stop and destroy before start resets the static caches
        // and launches again.
        controller.pause().stop().destroy();
        return start();
    }

    public static void idle() {
        // Runs the main-looper tasks that are due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        // Idling after the click runs what its handler posted, such as a dialog or a fragment
        // change.
        idle();
    }

    public static void click(MainActivity main, int id) {
        click(main.findViewById(id));
    }

    /**
     * Row of the home list for a test (1 to 13), as its adapter makes it.
     */
    public static View homeRow(MainActivity main, int test) {
        ListView list = main.findViewById(R.id.listToeic);
        // A null convertView makes the adapter build a new row for position test - 1, so test 1 is
        // position 0. The row is not the one drawn on screen.
        return list.getAdapter().getView(test - 1, null, list);
    }

    /**
     * Taps a part button of a test's row on the home list.
     */
    public static void openPart(MainActivity main, int test, int part) {
        int[] buttons = {R.id.part1Button, R.id.part2Button, R.id.part3Button, R.id.part4Button,
                R.id.part5Button, R.id.part6Button, R.id.part7Button};
        // part runs from 1 to 7, so part 5 picks buttons[4], R.id.part5Button; other values throw
        // ArrayIndexOutOfBoundsException.
        click(homeRow(main, test).findViewById(buttons[part - 1]));
    }

    /**
     * Waits for work the app hands to background threads, running the main looper meanwhile.
     */
    public static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 20 s; callers assert afterwards, so a timeout shows up as a
        // failed assertion.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    public static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Resource id of the drawable an ImageView shows.
     */
    public static int image(View view, int id) {
        // Robolectric's shadow of the drawable records the resource it came from, so icons can be
        // compared with R.drawable ids.
        return shadowOf(((android.widget.ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static Field field(String className, String name) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        // setAccessible lets reflection read and write private and package-private fields.
        field.setAccessible(true);
        return field;
    }

    static Object getStatic(String className, String name) throws Exception {
        return field(className, name).get(null);
    }
}
