/*
 * Builds the list rows for part 5 questions and keeps each row's answer in step with the
 * activity's shared userResponses list. getView reuses recycled rows through a ViewHolder tag,
 * while buildView always inflates a new row. Both follow the same path: compute the response
 * index, read any stored answer, fill the texts, then draw the row in answering or review mode. In
 * answering mode a tap on a choice icon goes to selectChoice, which writes the choice and whether
 * it is correct back into userResponses. In review mode highlightChoices marks the right, expected
 * and wrong choices, and the bookmark toggle changes the question entity, hands it to the
 * repository and writes it back into the shared questions list.
 */
package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.text.Html;
import android.util.Log;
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
 * Adapter for the part 5 question rows. A row's answer is kept in activity.userResponses, not in the
 * question list, at an index derived from the row position. showExplanation switches between
 * answering mode, where choice icons are clickable, and review mode, where correct and chosen
 * answers are marked and part 5 rows show a bookmark.
 */
public class QuestionAdapter extends BaseAdapter {
    /**
     * Row source, one entity per row; getCount and getItem read it directly, and bookmark clicks
     * write into it by adapter position.
     */
    List<Part5Entity> questions;
    /**
     * Receives each bookmark change through updateInBackground.
     */
    ExamDataManager repository;
    /**
     * Read on every bind, so a change made through setShowExplanation shows only on rows drawn
     * afterwards.
     */
    boolean showExplanation;
    /**
     * Chooses how row positions map into activity.userResponses: -1 for the paged mapping,
     * NO_ANSWERS for none, and any other value as a fixed offset.
     */
    int startIndex;
    /**
     * Holds the shared userResponses list that both reading and selecting go through; when it is
     * null every row is shown unanswered and taps record nothing.
     */
    MainActivity activity;
    /**
     * Used only when startIndex is -1, as the page number that is multiplied by pageSize.
     */
    private int pageIndex;
    /**
     * Rows per page in the paged mapping; not read when startIndex is anything other than -1.
     */
    private int pageSize;
    /** startIndex of a list whose rows match no place in activity.userResponses. */
    public static final int NO_ANSWERS = -2;
    /**
     * Records choice n (1 to 4 for A to D) for the test item at positionReponse and marks that
     * icon selected. The correct flag is set only when the choice string equals answer, the
     * question's correct choice number. Example: n 3 with answer "3" stores "3" and true, while n
     * 3 with answer "1" stores "3" and false. An n outside 1 to 4 clears the icons and the flag
     * but keeps the old response.
     */
    private void selectChoice(int n,final ViewHolder viewHolder, final int checkMark, String answer,int positionReponse) {
        // Without userResponses the row stays unanswered.
        if (activity.userResponses == null)
            return;
        // Clearing all four icons first leaves only the new choice marked when the user changes
        // their answer.
        resetChoiceIcons(viewHolder);
        ResponseUserEntity rp = activity.userResponses.get(positionReponse);
        // Reset before the switch so that moving from a correct choice to a wrong one does not
        // keep a stale true.
        rp.setHaveCorrectResponseUser(false);
        switch (n) {
            case 1 :
                viewHolder.choiceIconA.setImageResource(R.drawable.answer_selected);
                rp.setResponseResponseUser("1");
                if(answer.equals("1")){
                    rp.setHaveCorrectResponseUser(true);
                }
                break;
            case 2 :
                viewHolder.choiceIconB.setImageResource(R.drawable.answer_selected);
                rp.setResponseResponseUser("2");
                if(answer.equals("2")){
                    rp.setHaveCorrectResponseUser(true);
                }
                break;
            case 3 :
                viewHolder.choiceIconC.setImageResource(R.drawable.answer_selected);
                rp.setResponseResponseUser("3");
                if(answer.equals("3")){
                    rp.setHaveCorrectResponseUser(true);
                }
                break;
            case 4 :
                viewHolder.choiceIconD.setImageResource(R.drawable.answer_selected);
                rp.setResponseResponseUser("4");
                if(answer.equals("4")){
                    rp.setHaveCorrectResponseUser(true);
                }
                break;
        }
        // Stores the entity back at the same index; rp is the object taken from that list, so the
        // updates above are already visible through it.
        activity.userResponses.set(positionReponse,rp);
    }

    /**
     * Review-mode marking. Callers pass the question's correct choice number first and the user's
     * response second, and the response may be null. If both match, that single icon gets
     * answer_right. Otherwise the correct choice gets answer_expected and the user's choice, if
     * any, gets answer_wrong. Example: correct "2" with response "4" marks B expected and D wrong,
     * while a null response marks only B expected. The first string goes through Integer.parseInt,
     * so it must be numeric.
     */
    private void highlightChoices(ViewHolder viewHolder, String correctAnswer, String userAnswer) {
        resetChoiceIcons(viewHolder);
        ImageView icon;
        int markImage = 0;
        // A null response skips this branch, so only the expected mark is drawn below.
        if (userAnswer != null && correctAnswer.equals(userAnswer)) {
            switch (Integer.parseInt(correctAnswer)) {
                case 1:
                    icon = viewHolder.choiceIconA;
                    break;
                case 2:
                    icon = viewHolder.choiceIconB;
                    break;
                case 3:
                    icon = viewHolder.choiceIconC;
                    break;
                case 4:
                    icon = viewHolder.choiceIconD;
                    break;
                // A correct number outside 1 to 4 that matches the response leaves every icon at
                // its default.
                default:
                    return;
            }
            markImage = R.drawable.answer_right;
        }else{
            // Mismatch or no response: the correct choice is marked expected first, and the user's
            // choice may then be marked wrong over the reset icons.
            switch (Integer.parseInt(correctAnswer)) {
                case 1:
                    icon = viewHolder.choiceIconA;
                    icon.setImageResource(R.drawable.answer_expected);
                    break;
                case 2:
                    icon = viewHolder.choiceIconB;
                    icon.setImageResource(R.drawable.answer_expected);
                    break;
                case 3:
                    icon = viewHolder.choiceIconC;
                    icon.setImageResource(R.drawable.answer_expected);
                    break;
                case 4:
                    icon = viewHolder.choiceIconD;
                    icon.setImageResource(R.drawable.answer_expected);
                    break;
            }
            if(userAnswer == null){
                return;
            }
            // Parsed only when a response exists; a non-numeric response makes parseInt throw
            // NumberFormatException.
            switch (Integer.parseInt(userAnswer)){
                case 1:
                    icon = viewHolder.choiceIconA;
                    break;
                case 2:
                    icon = viewHolder.choiceIconB;
                    break;
                case 3:
                    icon = viewHolder.choiceIconC;
                    break;
                case 4:
                    icon = viewHolder.choiceIconD;
                    break;
                default:
                    // A response outside 1 to 4 returns before anything else is set, leaving the
                    // expected mark from above.
                    return;
            }
            markImage = R.drawable.answer_wrong;
        }
        // At this point icon is the correct choice in the match branch and the user's choice in
        // the other branch.
        icon.setImageResource(markImage);
    }

    /**
     * Each choice has its own default image (choice_a to choice_d). Every bind and every selection starts
     * from here, so a recycled row or an earlier selection leaves no mark behind.
     */
    private void resetChoiceIcons(ViewHolder viewHolder) {
        viewHolder.choiceIconA.setImageResource(R.drawable.choice_a);
        viewHolder.choiceIconB.setImageResource(R.drawable.choice_b);
        viewHolder.choiceIconC.setImageResource(R.drawable.choice_c);
        viewHolder.choiceIconD.setImageResource(R.drawable.choice_d);
    }

    /**
     * Stores the flag only; nothing here refreshes the list, so rows switch mode only when they
     * are bound again.
     */
    void setShowExplanation(boolean showExplanation) {
        this.showExplanation = showExplanation;
    }

    /**
     * A startIndex of -1 maps rows to test items by page (pageIndex * pageSize + position); any
     * other value is used as a fixed offset. The questions list is held by reference, and bookmark
     * toggles write back into it.
     * Rows of a list that holds questions of several tests, such as the favourites, take
     * NO_ANSWERS: they read no test item and show only the correct choice.
     */
    public QuestionAdapter(List<Part5Entity> questions, boolean showExplanation, int pageIndex, int pageSize, ExamDataManager repository, MainActivity activity, int startIndex) {
        this.questions = questions;
        this.showExplanation = showExplanation;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.repository = repository;
        this.activity = activity;
        this.startIndex = startIndex;
    }

    /**
     * One row per entity in questions, read from the shared list each time the count is asked for.
     */
    public int getCount() {
        return questions.size();
    }

    public Object getItem(int position) {
        return questions.get(position);
    }

    /**
     * Every row reports the same id, 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds a complete row for one question without reuse: whatever convertView is passed, a new
     * layout is inflated and tagged. It binds the same texts, marks and listeners as getView,
     * except that review mode has no choice listeners to clear because the icons are new.
     */
    public View buildView(Part5Entity question,final int position, View convertView, int code){
        int positionReponse;
        // Example: pageIndex 2, pageSize 5 and position 3 give item 13. startIndex 10 with
        // position 3 also gives 13. The index must exist in userResponses, or get throws
        // IndexOutOfBoundsException.
        if(startIndex == -1){
            positionReponse = pageIndex * pageSize + position;
        }else{
            positionReponse = startIndex + position;
        }
        Log.i("######positionReponsee=", "#########positionReponsee="+positionReponse);
        ResponseUserEntity answer = null;
        // Without userResponses there is no stored answer, and the row is shown as unanswered.
        if( activity.userResponses != null && startIndex != NO_ANSWERS)
            answer = activity.userResponses.get(positionReponse);
        ViewHolder viewHolder;
        viewHolder = new ViewHolder();
        // Inflated with the application context and no parent, replacing the convertView argument.
        convertView = View.inflate(MibeFenApplication.getAppContext(), R.layout.fragment_part5_question_item, null);
        viewHolder.choiceIconA = (ImageView) convertView.findViewById(R.id.icon_a);
        viewHolder.choiceIconB = (ImageView) convertView.findViewById(R.id.icon_b);
        viewHolder.choiceIconC = (ImageView) convertView.findViewById(R.id.icon_c);
        viewHolder.choiceIconD = (ImageView) convertView.findViewById(R.id.icon_d);
        viewHolder.bookmarkIcon = (ImageView) convertView.findViewById(R.id.addToFavoris);
        viewHolder.numberLabel = (TextView) convertView.findViewById(R.id.numberQuestion);
        viewHolder.questionLabel = (TextView) convertView.findViewById(R.id.question);
        viewHolder.explanationLabel = (TextView) convertView.findViewById(R.id.solution);
        viewHolder.choiceLabelA = (TextView) convertView.findViewById(R.id.txtChoicea);
        viewHolder.choiceLabelB = (TextView) convertView.findViewById(R.id.txtChoiceb);
        viewHolder.choiceLabelC = (TextView) convertView.findViewById(R.id.txtChoicec);
        viewHolder.choiceLabelD = (TextView) convertView.findViewById(R.id.txtChoiced);
        convertView.setTag(viewHolder);
        // number question
        viewHolder.questionLabel.setText(question.getContainQuestionPart5());
        // Shows the question number followed by a period and a space, for example "12. ".
        viewHolder.numberLabel.setText(question.getQuestionNumberPart5() + ". ");
        viewHolder.choiceLabelA.setText(question.getReponseChoix1());
        viewHolder.choiceLabelB.setText(question.getReponseChoix2());
        viewHolder.choiceLabelC.setText(question.getReponseChoix3());
        viewHolder.choiceLabelD.setText(question.getReponseChoix4());
        // Turns literal backslash-n sequences in the stored explanation into HTML line breaks and
        // drops literal backslash-r, then renders the result as HTML. Example: the stored text
        // A\nB shows as A and B on two lines.
        String expReplace = question.getExplication().replace("\\n","<BR>").replace("\\r","");
        viewHolder.explanationLabel.setText(Html.fromHtml(expReplace));
        if (showExplanation) {
            viewHolder.explanationLabel.setVisibility(View.VISIBLE);
            // Review mode marks choices against the stored response, or only the correct choice
            // when no answer was read.
            String correctAnswe = question.getReponseCorrectNumber();
            if(answer != null)
                highlightChoices(viewHolder,correctAnswe,answer.getResponseResponseUser());
            else
                highlightChoices(viewHolder,correctAnswe,null);
        } else {
            // Answering mode hides the explanation and shows just the stored choice as selected.
            viewHolder.explanationLabel.setVisibility(View.GONE);
            resetChoiceIcons(viewHolder);
            if(answer != null && answer.getResponseResponseUser() != null){
                // The stored response must be numeric; values outside 1 to 4 leave all icons at
                // their defaults.
                switch (Integer.parseInt(answer.getResponseResponseUser())){
                    case 1:
                        viewHolder.choiceIconA.setImageResource(R.drawable.answer_selected);
                        break;
                    case 2:
                        viewHolder.choiceIconB.setImageResource(R.drawable.answer_selected);
                        break;
                    case 3:
                        viewHolder.choiceIconC.setImageResource(R.drawable.answer_selected);
                        break;
                    case 4:
                        viewHolder.choiceIconD.setImageResource(R.drawable.answer_selected);
                        break;
                    default:
                        break;
                }
            }
            // Listeners capture positionReponse rather than the adapter position, so the choice
            // goes to the matching test item even when rows are paged or offset.
            viewHolder.choiceIconA.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    selectChoice(1, viewHolder, position,question.getReponseCorrectNumber(),positionReponse);
                }
            });
            viewHolder.choiceIconB.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    selectChoice(2, viewHolder, position, question.getReponseCorrectNumber(),positionReponse);
                }
            });
            viewHolder.choiceIconC.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    selectChoice(3, viewHolder, position, question.getReponseCorrectNumber(),positionReponse);
                }
            });
            viewHolder.choiceIconD.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    selectChoice(4, viewHolder, position, question.getReponseCorrectNumber(),positionReponse);
                }
            });
        }
        // The bookmark appears only in review mode and only for entities whose part number is "5";
        // otherwise it is hidden.
        if (showExplanation && (question.getPartNumber().equals("5"))) {
            viewHolder.bookmarkIcon.setVisibility(View.VISIBLE);
            if (question.isFavoris()) {
                viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_on);
            } else {
                viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_off);
            }
            // The icon is switched from the flag before the flag is flipped, so the image and the
            // flag end up agreeing.
            viewHolder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (question.isFavoris()) {
                        viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_off);
                    } else {
                        viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_on);
                    }
                    question.setFavoris(!question.isFavoris());
                    // The changed entity is handed to the repository for saving and then written
                    // back at its adapter position in the shared list.
                    repository.updateInBackground(question);
                    questions.set(position, question);
                }
            });
        } else {
            viewHolder.bookmarkIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Same binding as buildView, but a recycled row keeps whatever state its last bind left, so
     * each mode resets the icons, listeners and visibility that the other mode sets.
     */
    public View getView(int position, View convertView, ViewGroup paramViewGroup) {
        final Part5Entity question = questions.get(position);
        int positionReponse;
        if(startIndex == -1){
            positionReponse = pageIndex * pageSize + position;
        }else{
            positionReponse = startIndex + position;
        }
        Log.i("######positionReponsee=", "#########positionReponsee="+positionReponse);
        ResponseUserEntity answer = null;
        // NO_ANSWERS rows and a null userResponses list both read no answer; any other computed
        // index must lie inside userResponses.
        if( activity.userResponses != null && startIndex != NO_ANSWERS)
            answer = activity.userResponses.get(positionReponse);
            final ViewHolder viewHolder;
            // A new row is inflated and its views are looked up once; a recycled row gets its
            // holder back from the tag.
            if(convertView == null){
                viewHolder = new ViewHolder();
                convertView = View.inflate(MibeFenApplication.getAppContext(), R.layout.fragment_part5_question_item, null);
                viewHolder.choiceIconA = (ImageView) convertView.findViewById(R.id.icon_a);
                viewHolder.choiceIconB = (ImageView) convertView.findViewById(R.id.icon_b);
                viewHolder.choiceIconC = (ImageView) convertView.findViewById(R.id.icon_c);
                viewHolder.choiceIconD = (ImageView) convertView.findViewById(R.id.icon_d);
                viewHolder.bookmarkIcon = (ImageView) convertView.findViewById(R.id.addToFavoris);
                viewHolder.numberLabel = (TextView) convertView.findViewById(R.id.numberQuestion);
                viewHolder.questionLabel = (TextView) convertView.findViewById(R.id.question);
                viewHolder.explanationLabel = (TextView) convertView.findViewById(R.id.solution);
                viewHolder.choiceLabelA = (TextView) convertView.findViewById(R.id.txtChoicea);
                viewHolder.choiceLabelB = (TextView) convertView.findViewById(R.id.txtChoiceb);
                viewHolder.choiceLabelC = (TextView) convertView.findViewById(R.id.txtChoicec);
                viewHolder.choiceLabelD = (TextView) convertView.findViewById(R.id.txtChoiced);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // number question
            viewHolder.questionLabel.setText(question.getContainQuestionPart5());
            viewHolder.numberLabel.setText(question.getQuestionNumberPart5() + ". ");
            viewHolder.choiceLabelA.setText(question.getReponseChoix1());
            viewHolder.choiceLabelB.setText(question.getReponseChoix2());
            viewHolder.choiceLabelC.setText(question.getReponseChoix3());
            viewHolder.choiceLabelD.setText(question.getReponseChoix4());

            // Explanation formatting matches buildView: literal line-break sequences become HTML
            // breaks before rendering.
            String expReplace = question.getExplication().replace("\\n","<BR>").replace("\\r","");
            viewHolder.explanationLabel.setText(Html.fromHtml(expReplace));
            if (showExplanation) {
                viewHolder.explanationLabel.setVisibility(View.VISIBLE);
                if(answer != null)
                    highlightChoices(viewHolder,question.getReponseCorrectNumber(),answer.getResponseResponseUser());
                else
                    highlightChoices(viewHolder,question.getReponseCorrectNumber(),null);
                // A row recycled from answering mode must not keep its choice listeners.
                viewHolder.choiceIconA.setOnClickListener(null);
                viewHolder.choiceIconB.setOnClickListener(null);
                viewHolder.choiceIconC.setOnClickListener(null);
                viewHolder.choiceIconD.setOnClickListener(null);
            } else {
                viewHolder.explanationLabel.setVisibility(View.GONE);
                // Icons are reset before the stored choice is marked, which clears any review
                // marks left on a recycled row.
                resetChoiceIcons(viewHolder);
                if(answer != null && answer.getResponseResponseUser() != null){
                    switch (Integer.parseInt(answer.getResponseResponseUser())){
                        case 1:
                            viewHolder.choiceIconA.setImageResource(R.drawable.answer_selected);
                            break;
                        case 2:
                            viewHolder.choiceIconB.setImageResource(R.drawable.answer_selected);
                            break;
                        case 3:
                            viewHolder.choiceIconC.setImageResource(R.drawable.answer_selected);
                            break;
                        case 4:
                            viewHolder.choiceIconD.setImageResource(R.drawable.answer_selected);
                            break;
                        default:
                            break;
                    }
                }
                // Each bind replaces the listeners left from the row's previous question, so taps
                // apply to the question now shown.
                viewHolder.choiceIconA.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        selectChoice(1, viewHolder, position,question.getReponseCorrectNumber(),positionReponse);
                    }
                });
                viewHolder.choiceIconB.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        selectChoice(2, viewHolder, position, question.getReponseCorrectNumber(),positionReponse);
                    }
                });
                viewHolder.choiceIconC.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        selectChoice(3, viewHolder, position, question.getReponseCorrectNumber(),positionReponse);
                    }
                });
                viewHolder.choiceIconD.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        selectChoice(4, viewHolder, position, question.getReponseCorrectNumber(),positionReponse);
                    }
                });
            }
            // A recycled row has its bookmark hidden again when it leaves review mode or shows a
            // question from another part.
            if (showExplanation && (question.getPartNumber().equals("5"))) {
                viewHolder.bookmarkIcon.setVisibility(View.VISIBLE);
                if (question.isFavoris()) {
                    viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_on);
                } else {
                    viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_off);
                }
                viewHolder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (question.isFavoris()) {
                            viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_off);
                        } else {
                            viewHolder.bookmarkIcon.setImageResource(R.drawable.favorite_on);
                        }
                        question.setFavoris(!question.isFavoris());
                        repository.updateInBackground(question);
                        // position here is the adapter position into questions, not the
                        // positionReponse used for answers.
                        questions.set(position, question);
                    }
                });
            } else {
                viewHolder.bookmarkIcon.setVisibility(View.GONE);
            }
        return convertView;
    }
    /**
     * Caches the row's views so a recycled row skips findViewById; getView stores it as the row's
     * tag and reads it back on reuse.
     */
    class ViewHolder {
        public ImageView bookmarkIcon;
        TextView choiceLabelA;
        TextView choiceLabelB;
        TextView choiceLabelC;
        TextView choiceLabelD;
        ImageView choiceIconA;
        ImageView choiceIconB;
        ImageView choiceIconC;
        ImageView choiceIconD;
        TextView explanationLabel;
        TextView numberLabel;
        TextView questionLabel;
    }
}
