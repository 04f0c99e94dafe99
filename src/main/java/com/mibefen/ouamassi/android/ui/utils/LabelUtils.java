/*
 * Scores answers and turns saved scores into labels. countRight compares each answer with its
 * correct answer and writes the result into the answer's own flag, which the review screens then
 * read. showResults scores the selected part, saves the counted answers through DatabaseManager
 * under the activity's selected test and part, and shows a dialog. getPartLabel later reads those
 * saved rows back for the home list, so a saved score and its label always come from the same
 * rows.
 */
package com.mibefen.ouamassi.android.ui.utils;

import android.app.AlertDialog;

import app.db.ResponseUserEntity;

import com.mibefen.ouamassi.android.backend.applicatif.bd.DatabaseManager;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;
import com.toeicreading.ak.android.R;

import java.util.List;

/**
 * Results of the tests: the score of a validated part and the label the home list shows for it.
 */
public class LabelUtils {

    /**
     * Number of right answers; each answer's flag is set from its correct answer.
     */
    public static int countRight(List<ResponseUserEntity> responses) {
        int right = 0;
        for (ResponseUserEntity response : responses) {
            String correct = response.getResponseCorrectResponseUser();
            // The flag is rewritten on every call, so a changed answer loses an earlier right
            // mark. A null correct answer always counts as wrong: correct "C" with answer "C"
            // gives true, while correct null gives false.
            response.setHaveCorrectResponseUser(correct != null && correct.equals(response.getResponseResponseUser()));
            if (response.isHaveCorrectResponseUser()) {
                right++;
            }
        }
        return right;
    }

    /**
     * "right/total" of the part's saved answers, or defaultLabel while the part was never validated.
     */
    public static String getPartLabel(MainActivity activity, String testNumber, String partNumber, String defaultLabel) {
        List<ResponseUserEntity> responses = DatabaseManager.getInstance().getResponses(testNumber, partNumber);
        // No saved rows means the part was never validated, or was last saved with an empty list.
        if (responses.isEmpty()) {
            return defaultLabel;
        }
        // Two right out of ten saved answers gives "2/10". countRight also rewrites each row's
        // flag in memory.
        return countRight(responses) + "/" + responses.size();
    }

    /**
     * Scores the answers of the selected part, saves them for its test and shows the score.
     * Only the first maxQuestions answers count.
     */
    public static void showResults(List<ResponseUserEntity> responses, int maxQuestions, AbstractFragment fragment, MainActivity activity) {
        // subList is a view of responses. With 12 answers and maxQuestions 10 the first 10 count;
        // with 5 answers all 5 count. A negative maxQuestions makes subList throw.
        List<ResponseUserEntity> counted = responses.subList(0, Math.min(maxQuestions, responses.size()));
        int right = countRight(counted);
        // The part's earlier saved answers are replaced, keyed by the activity's selected test and
        // part, so both must be set before this call.
        DatabaseManager.getInstance().saveResponses(activity.selectedTestNumber, activity.selectedPartNumber, counted);
        // result_message is formatted with the right count and the counted total, giving "Score: 2
        // / 10" in ListeningTest.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.result_title)
                .setMessage(activity.getString(R.string.result_message, right, counted.size()))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
