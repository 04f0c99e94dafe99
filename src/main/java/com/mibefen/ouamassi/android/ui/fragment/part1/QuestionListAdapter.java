/*
 * Binds one row per question: rendered question text, a running number, choice texts, an
 * explanation and, for part 1, a picture named by the fourth choice field. getView works out the
 * global answer index and reads that entry from activity.userResponses. It then either paints
 * review icons through updateChoiceIcons, or restores the current selection and wires the four
 * choice icons to onChoiceSelected, which writes the answer string and correct flag back to the
 * same entry. In review mode for parts 1 and 2 a mark icon toggles the question's favourite flag
 * and saves it through the repository. Rows are recycled through a ViewHolder in the view tag, so
 * each bind sets icons, visibility and choice listeners afresh.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.db.Part5Entity;
import app.db.ResponseUserEntity;
import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import java.util.List;

/**
 * Rows for one page of questions. Question data comes from the page-local list, while answers live
 * in activity.userResponses at a global index.
 */
public class QuestionListAdapter extends BaseAdapter {

    /**
     * Used only to save favourite changes made with the mark icon.
     */
    ExamDataManager repository;
    /**
     * The page's own questions; position indexes this list, while userResponses is read at the
     * global index.
     */
    List<Part5Entity> questions;
    MainActivity activity;
    /**
     * Global index of this page's first row, or -1 to derive it from pageIndex and pageSize.
     */
    int offset;
    /**
     * Set at construction; setReviewMode changes it for rows bound afterwards.
     */
    boolean reviewMode;
    /**
     * pageIndex and pageSize matter only when offset is -1.
     */
    private int pageIndex;
    private int pageSize;

    public QuestionListAdapter(List<Part5Entity> questions, boolean reviewMode, int pageIndex, int pageSize, ExamDataManager repository, MainActivity activity, int offset) {
        this.questions = questions;
        this.reviewMode = reviewMode;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.repository = repository;
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Stores choices 1 to 4 as the strings "1" to "4" on the response at realIndex and highlights
     * only that icon. Any other choice value only resets the icons and the correct flag.
     */
    private void onChoiceSelected(int choice, ViewHolder holder, int position, String correctAnswer, int realIndex) {
        // Without userResponses the row stays unanswered.
        if (activity.userResponses == null) {
            return;
        }
        resetChoiceIcons(holder);
        // realIndex is the global index computed in getView, so the list must hold an entry there.
        ResponseUserEntity responseUser = activity.userResponses.get(realIndex);
        // Cleared first, so moving from the right choice to a wrong one does not keep it true.
        responseUser.setHaveCorrectResponseUser(false);
        switch (choice) {
            case 1:
                holder.choiceAIcon.setImageResource(R.drawable.answer_selected);
                responseUser.setResponseResponseUser("1");
                // Compared as strings, so correctAnswer only matches when it uses the same "1" to
                // "4" form.
                if (correctAnswer.equals("1")) {
                    responseUser.setHaveCorrectResponseUser(true);
                }
                break;
            case 2:
                holder.choiceBIcon.setImageResource(R.drawable.answer_selected);
                responseUser.setResponseResponseUser("2");
                if (correctAnswer.equals("2")) {
                    responseUser.setHaveCorrectResponseUser(true);
                }
                break;
            case 3:
                holder.choiceCIcon.setImageResource(R.drawable.answer_selected);
                responseUser.setResponseResponseUser("3");
                if (correctAnswer.equals("3")) {
                    responseUser.setHaveCorrectResponseUser(true);
                }
                break;
            case 4:
                holder.choiceDIcon.setImageResource(R.drawable.answer_selected);
                responseUser.setResponseResponseUser("4");
                if (correctAnswer.equals("4")) {
                    responseUser.setHaveCorrectResponseUser(true);
                }
                break;
        }
        activity.userResponses.set(realIndex, responseUser);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // An offset of -1 means the index is derived from the page. For example, pageIndex 2,
        // pageSize 5 and position 1 give 11. Otherwise offset 20 and position 1 give 21.
        final int index = offset == -1 ? pageIndex * pageSize + position : offset + position;
        // The question comes from the page-local position, while the answer entry uses the global
        // index.
        final Part5Entity question = questions.get(position);
        ResponseUserEntity tempUserResponse = null;
        // When userResponses is set, it must hold an entry at index.
        if (activity.userResponses != null) {
            tempUserResponse = activity.userResponses.get(index);
        }
        final ResponseUserEntity responseUser = tempUserResponse;
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with the application context and no parent; the holder caches each child
            // lookup so recycled rows skip findViewById.
            view = View.inflate(MibeFenApplication.getAppContext(), R.layout.fragment_part1_question_item, null);
            holder.pictureView = (ImageView) view.findViewById(R.id.picture);
            holder.choiceAIcon = (ImageView) view.findViewById(R.id.choice_a_icon);
            holder.choiceBIcon = (ImageView) view.findViewById(R.id.choice_b_icon);
            holder.choiceCIcon = (ImageView) view.findViewById(R.id.choice_c_icon);
            holder.choiceDIcon = (ImageView) view.findViewById(R.id.choice_d_icon);
            holder.markIcon = (ImageView) view.findViewById(R.id.mark_icon);
            holder.indexText = (TextView) view.findViewById(R.id.index_text);
            holder.questionText = (TextView) view.findViewById(R.id.question_text);
            holder.transcriptText = (TextView) view.findViewById(R.id.transcript_text);
            holder.choiceATextView = (TextView) view.findViewById(R.id.choice_a_text);
            holder.choiceBTextView = (TextView) view.findViewById(R.id.choice_b_text);
            holder.choiceCTextView = (TextView) view.findViewById(R.id.choice_c_text);
            holder.choiceDTextView = (TextView) view.findViewById(R.id.choice_d_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Html.fromHtml turns markup in the question into styled text.
        holder.questionText.setText(Html.fromHtml(question.getContainQuestionPart5()));
        // Adds the part's starting count, set by QuestionPagerAdapter.getCount: with totalCount 30
        // and index 0 the row reads "31. ".
        holder.indexText.setText((activity.totalCount + index + 1) + ". ");
        holder.choiceATextView.setText(question.getReponseChoix1());
        holder.choiceBTextView.setText(question.getReponseChoix2());
        holder.choiceCTextView.setText(question.getReponseChoix3());
        // Part 1 shows three text choices; its fourth choice field holds a drawable name used for
        // the picture below.
        if (!activity.selectedPartNumber.equals("1")) {
            holder.choiceDTextView.setText(question.getReponseChoix4());
        } else {
            holder.choiceDTextView.setText("");
        }
        // The explanation holds literal backslash-n and backslash-r pairs; the first become <BR>
        // line breaks and the second are dropped before rendering.
        String html = question.getExplication().replace("\\n", "<BR>").replace("\\r", "");
        holder.transcriptText.setText(Html.fromHtml(html));
        if (activity.selectedPartNumber.equals("1")) {
            holder.pictureView.setVisibility(View.VISIBLE);
            // Looks the drawable up by name at run time, passing the full package:drawable/name
            // string with no separate type or package.
            int imageResource = activity.getResources().getIdentifier(activity.getPackageName() + ":drawable/" + question.getReponseChoix4(), null, null);
            holder.pictureView.setImageResource(imageResource);
        } else {
            holder.pictureView.setVisibility(View.GONE);
        }
        if (this.reviewMode) {
            // In review the transcript shows only when the explanation is non-empty.
            if (!question.getExplication().equals("")) {
                holder.transcriptText.setVisibility(View.VISIBLE);
            } else {
                holder.transcriptText.setVisibility(View.GONE);
            }
            // responseUser is null when userResponses is missing; updateChoiceIcons then marks
            // only the expected choice.
            if (responseUser != null) {
                updateChoiceIcons(holder, question.getReponseCorrectNumber(), responseUser.getResponseResponseUser());
            } else {
                updateChoiceIcons(holder, question.getReponseCorrectNumber(), null);
            }
            // A row recycled from answering mode must not keep its choice listeners.
            holder.choiceAIcon.setOnClickListener(null);
            holder.choiceBIcon.setOnClickListener(null);
            holder.choiceCIcon.setOnClickListener(null);
            holder.choiceDIcon.setOnClickListener(null);
        } else {
            holder.transcriptText.setVisibility(View.GONE);
            // Answering mode starts from the plain letter icons and highlights the stored choice,
            // if any; a stored value other than "1" to "4" highlights nothing.
            resetChoiceIcons(holder);
            if (responseUser != null && responseUser.getResponseResponseUser() != null) {
                int x = Integer.parseInt(responseUser.getResponseResponseUser());
                switch (x) {
                    case 1:
                        holder.choiceAIcon.setImageResource(R.drawable.answer_selected);
                        break;
                    case 2:
                        holder.choiceBIcon.setImageResource(R.drawable.answer_selected);
                        break;
                    case 3:
                        holder.choiceCIcon.setImageResource(R.drawable.answer_selected);
                        break;
                    case 4:
                        holder.choiceDIcon.setImageResource(R.drawable.answer_selected);
                        break;
                }
            }
            // Each listener captures this bind's holder, position, question and index; binding the
            // recycled row again replaces them with new ones.
            holder.choiceAIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChoiceSelected(1, holder, position, question.getReponseCorrectNumber(), index);
                }
            });
            holder.choiceBIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChoiceSelected(2, holder, position, question.getReponseCorrectNumber(), index);
                }
            });
            holder.choiceCIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChoiceSelected(3, holder, position, question.getReponseCorrectNumber(), index);
                }
            });
            holder.choiceDIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChoiceSelected(4, holder, position, question.getReponseCorrectNumber(), index);
                }
            });
        }
        // The mark icon shows only in review of parts 1 and 2, with its image and toggle.
        if (!this.reviewMode || !(question.getPartNumber().equals("1") || question.getPartNumber().equals("2"))) {
            holder.markIcon.setVisibility(View.GONE);
        } else {
            holder.markIcon.setVisibility(View.VISIBLE);
            if (question.isFavoris()) {
                holder.markIcon.setImageResource(R.drawable.favorite_on);
            } else {
                holder.markIcon.setImageResource(R.drawable.favorite_off);
            }
            holder.markIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon is picked from the old flag just before the flag is flipped, so the
                    // two end in the same state.
                    if (question.isFavoris()) {
                        holder.markIcon.setImageResource(R.drawable.favorite_off);
                    } else {
                        holder.markIcon.setImageResource(R.drawable.favorite_on);
                    }
                    question.setFavoris(!question.isFavoris());
                    // Saved in the background, and the question is written back into the page list
                    // at the same position.
                    repository.updateInBackground(question);
                    questions.set(position, question);
                }
            });
        }
        return view;
    }

    /**
     * Shows review icons from the correct and user answer strings. With correct "2" and user "2",
     * B shows as right. With correct "2" and user "4", B shows as expected and D as wrong. With no
     * user answer only B shows as expected. correctAnswer must parse as an integer.
     */
    private void updateChoiceIcons(ViewHolder holder, String correctAnswer, String userResponse) {
        resetChoiceIcons(holder);
        if (userResponse != null && correctAnswer.equals(userResponse)) {
            switch (Integer.parseInt(correctAnswer)) {
                case 1:
                    holder.choiceAIcon.setImageResource(R.drawable.answer_right);
                    break;
                case 2:
                    holder.choiceBIcon.setImageResource(R.drawable.answer_right);
                    break;
                case 3:
                    holder.choiceCIcon.setImageResource(R.drawable.answer_right);
                    break;
                case 4:
                    holder.choiceDIcon.setImageResource(R.drawable.answer_right);
                    break;
            }
        } else {
            switch (Integer.parseInt(correctAnswer)) {
                case 1:
                    holder.choiceAIcon.setImageResource(R.drawable.answer_expected);
                    break;
                case 2:
                    holder.choiceBIcon.setImageResource(R.drawable.answer_expected);
                    break;
                case 3:
                    holder.choiceCIcon.setImageResource(R.drawable.answer_expected);
                    break;
                case 4:
                    holder.choiceDIcon.setImageResource(R.drawable.answer_expected);
                    break;
            }

            if (userResponse == null) {
                return;
            }
            switch (Integer.parseInt(userResponse)) {
                case 1:
                    holder.choiceAIcon.setImageResource(R.drawable.answer_wrong);
                    break;
                case 2:
                    holder.choiceBIcon.setImageResource(R.drawable.answer_wrong);
                    break;
                case 3:
                    holder.choiceCIcon.setImageResource(R.drawable.answer_wrong);
                    break;
                case 4:
                    holder.choiceDIcon.setImageResource(R.drawable.answer_wrong);
                    break;
            }
        }
    }

    /**
     * Restores the plain letter icon on each of the four choices; both marking paths start from
     * here.
     */
    private void resetChoiceIcons(ViewHolder holder) {
        holder.choiceAIcon.setImageResource(R.drawable.choice_a);
        holder.choiceBIcon.setImageResource(R.drawable.choice_b);
        holder.choiceCIcon.setImageResource(R.drawable.choice_c);
        holder.choiceDIcon.setImageResource(R.drawable.choice_d);
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their look until getView
     * runs for them again.
     */
    void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    /**
     * Child views of one row, created at inflation and stored in the row's tag.
     */
    class ViewHolder {
        TextView indexText;
        TextView questionText;
        ImageView choiceAIcon;
        ImageView choiceBIcon;
        ImageView choiceCIcon;
        ImageView choiceDIcon;
        public ImageView markIcon;
        ImageView pictureView;
        TextView transcriptText;

        TextView choiceATextView;
        TextView choiceBTextView;
        TextView choiceCTextView;
        TextView choiceDTextView;
    }
}
