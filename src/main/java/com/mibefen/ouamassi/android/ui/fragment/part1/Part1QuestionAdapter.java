/*
 * Draws one row per question on a page of the question pager and records the user's choices.
 * getView turns the row position into a global answer index, reads the matching ResponseUserDo
 * from the activity's listReponse, and then draws one of two modes. In answering mode the choice
 * icons are clickable and write into listReponse through clickOnResponse. In review mode
 * setColoricons marks the right and wrong choices, and the explanation and the favourite toggle
 * are shown. Rows are recycled through a view holder, so both branches reset the icons,
 * visibilities and listeners they use.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.backend.applicatif.bd.AdministrerPart5;
import com.mibefen.ouamassi.android.backend.donnee.domainobject.QuestionsDo;
import com.mibefen.ouamassi.android.backend.donnee.domainobject.ResponseUserDo;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;

import java.util.List;

public class Part1QuestionAdapter extends BaseAdapter {
    /**
     * Chooses review mode (true) or answering mode (false) for every row drawn after it is set.
     */
    boolean showAnswers = false;
    List<QuestionsDo> listQuestions;
    AdministrerPart5 administrerPart5;

    /**
     * -1 means the answer index comes from the page position; any other value is the answer index
     * of the first row.
     */
    int nombreBefore = 0;

    MainActivity mainActivity;
    /**
     * Zero-based page of the pager that this list belongs to.
     */
    private int positionPager;
    /**
     * Number of questions on each page, used together with positionPager when nombreBefore is -1.
     */
    private int questionByPage;

    public Part1QuestionAdapter(List<QuestionsDo> listQuestions, boolean showAnswers, int positionPager, int questionByPage, AdministrerPart5 administrerPart5, MainActivity mainActivity, int nombreBefore) {
        this.listQuestions = listQuestions;
        this.showAnswers = showAnswers;
        this.positionPager = positionPager;
        this.questionByPage = questionByPage;
        this.administrerPart5 = administrerPart5;
        this.mainActivity = mainActivity;
        this.nombreBefore = nombreBefore;
    }

    @Override
    public int getCount() {
        return listQuestions.size();
    }

    @Override
    public Object getItem(int position) {
        return listQuestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderQuestionPart5Item holderQuestionPart5Item;
        View v;
        final QuestionsDo currentPart5Do = listQuestions.get(position);
        int positionReponse;
        // Example: nombreBefore -1, positionPager 2, questionByPage 3 and position 1 give index
        // 2*3+1 = 7; with nombreBefore 30, position 1 gives 31.
        if (nombreBefore == -1) {
            positionReponse = positionPager * questionByPage + position;
        } else {
            positionReponse = nombreBefore + position;
        }

        ResponseUserDo rud = null;
        // With no listReponse the row is drawn as unanswered; otherwise listReponse must hold an
        // entry at positionReponse.
        if(mainActivity.listReponse!=null){
            rud = mainActivity.listReponse.get(positionReponse);
        }
        // A new row gets its child views looked up once and stored in a holder in its tag; a
        // recycled row reuses that holder.
        if (convertView == null) {
            holderQuestionPart5Item = new HolderQuestionPart5Item();
            v = View.inflate(MibeFenApplication.getContext(), R.layout.fragment_part1_question_item, null);

            holderQuestionPart5Item.imagePart1 = (ImageView)  v.findViewById(R.id.imagePart1);

            holderQuestionPart5Item.icon_a = (ImageView) v.findViewById(R.id.icon_a);
            holderQuestionPart5Item.icon_b = (ImageView) v.findViewById(R.id.icon_b);
            holderQuestionPart5Item.icon_c = (ImageView) v.findViewById(R.id.icon_c);
            holderQuestionPart5Item.icon_d = (ImageView) v.findViewById(R.id.icon_d);
            holderQuestionPart5Item.addToFavoris = (ImageView) v.findViewById(R.id.addToFavoris);
            holderQuestionPart5Item.numberQuestion = (TextView) v.findViewById(R.id.numberQuestion);
            holderQuestionPart5Item.question = (TextView) v.findViewById(R.id.question);
            holderQuestionPart5Item.solution = (TextView) v.findViewById(R.id.solution);

            holderQuestionPart5Item.txtChoicea = (TextView) v.findViewById(R.id.txtChoicea);
            holderQuestionPart5Item.txtChoiceb = (TextView) v.findViewById(R.id.txtChoiceb);
            holderQuestionPart5Item.txtChoicec = (TextView) v.findViewById(R.id.txtChoicec);
            holderQuestionPart5Item.txtChoiced = (TextView) v.findViewById(R.id.txtChoiced);

            v.setTag(holderQuestionPart5Item);

        } else {
            holderQuestionPart5Item = (HolderQuestionPart5Item) convertView.getTag();
            v = convertView;
        }
        holderQuestionPart5Item.question.setText(Html.fromHtml(currentPart5Do.getQUESTION_CONTAIN_PART5()));

        // Shows the one-based answer index, for example positionReponse 7 gives 8, put together
        // with numberStartQuestion.
        holderQuestionPart5Item.numberQuestion.setText((mainActivity.numberStartQuestion)+(positionReponse + 1) + ". ");
        holderQuestionPart5Item.txtChoicea.setText(currentPart5Do.getRESPONSE_CHOICE1_PART5());
        holderQuestionPart5Item.txtChoiceb.setText(currentPart5Do.getRESPONSE_CHOICE2_PART5());
        holderQuestionPart5Item.txtChoicec.setText(currentPart5Do.getRESPONSE_CHOICE3_PART5());
        // Part 1 rows leave the fourth choice text empty, because that field holds a picture name
        // there.
        if(!mainActivity.partNumberSeletionned.equals("1")){
            holderQuestionPart5Item.txtChoiced.setText(currentPart5Do.getRESPONSE_CHOICE4_PART5());
        }else{
            holderQuestionPart5Item.txtChoiced.setText("");
        }

        String htmlSolution = currentPart5Do.getEXPLICATION_PART5();
        // Replaces the two-character text sequence backslash-n with an HTML break and drops
        // backslash-r, so stored line breaks survive Html.fromHtml; the explanation must not be
        // null.
        String stringWithReplacedSlashN = htmlSolution.replace("\\n", "<BR>");
        String stringWithReplacedSlashR = stringWithReplacedSlashN.replace("\\r", "");
        holderQuestionPart5Item.solution.setText(Html.fromHtml(stringWithReplacedSlashR));

        if(mainActivity.partNumberSeletionned.equals("1")){

            holderQuestionPart5Item.imagePart1.setVisibility(View.VISIBLE);

            // In part 1 the fourth choice holds the name of the picture drawable
            Resources resources = mainActivity.getResources();
            // getIdentifier looks the drawable up by name in this package and returns 0 when no
            // drawable has that name.
            final int resourceId = resources.getIdentifier(mainActivity.getPackageName()+":drawable/" + currentPart5Do.getRESPONSE_CHOICE4_PART5(), null, null);
            holderQuestionPart5Item.imagePart1.setImageResource(resourceId);

        }else {
            holderQuestionPart5Item.imagePart1.setVisibility(View.GONE);
        }



        if (showAnswers) {
            // The explanation is shown only when it is non-empty, so a recycled row never keeps an
            // old explanation visible.
            if (!currentPart5Do.getEXPLICATION_PART5().equals("")) {
                holderQuestionPart5Item.solution.setVisibility(View.VISIBLE);
            } else {
                holderQuestionPart5Item.solution.setVisibility(View.GONE);
            }

            if(rud!=null){
                // With no recorded entry, only the correct choice is marked.
                setColoricons(holderQuestionPart5Item,currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),rud.getRESPONSE__RESPONSE_USER());
            }else{
                setColoricons(holderQuestionPart5Item,currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),null);
            }
            // A row recycled from question mode must not keep its choice listeners.
            holderQuestionPart5Item.icon_a.setOnClickListener(null);
            holderQuestionPart5Item.icon_b.setOnClickListener(null);
            holderQuestionPart5Item.icon_c.setOnClickListener(null);
            holderQuestionPart5Item.icon_d.setOnClickListener(null);

        } else {

            // Answering mode hides the explanation and clears all icons first, so a recycled row
            // shows no earlier marks.
            holderQuestionPart5Item.solution.setVisibility(View.GONE);
            setDefaultColorOfIconsResponses(holderQuestionPart5Item);

            if(rud!=null && rud.getRESPONSE__RESPONSE_USER()!=null){

                // The stored choice must parse as an integer; a number outside 1 to 4 marks no
                // icon.
                switch (Integer.parseInt(rud.getRESPONSE__RESPONSE_USER())){
                    case 1:
                        holderQuestionPart5Item.icon_a.setImageResource(R.drawable.button_answer);
                        break;
                    case 2:
                        holderQuestionPart5Item.icon_b.setImageResource(R.drawable.button_answer);
                        break;
                    case 3:
                        holderQuestionPart5Item.icon_c.setImageResource(R.drawable.button_answer);
                        break;
                    case 4:
                        holderQuestionPart5Item.icon_d.setImageResource(R.drawable.button_answer);
                        break;
                }
            }

            // The holder and the index are each assigned in two branches and so are not
            // effectively final; these copies let the listeners below capture them.
            final HolderQuestionPart5Item finalholderQuestionPart5Item = holderQuestionPart5Item;
            final int positionReponseFinal = positionReponse;

            // Each listener holds this binding's question and index; they are replaced on every
            // getView, so a recycled row always answers for its current question.
            holderQuestionPart5Item.icon_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickOnResponse(1, finalholderQuestionPart5Item,position,currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),positionReponseFinal);
                }
            });

            holderQuestionPart5Item.icon_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickOnResponse(2, finalholderQuestionPart5Item,position,currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),positionReponseFinal);
                }
            });

            holderQuestionPart5Item.icon_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickOnResponse(3, finalholderQuestionPart5Item,position,currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),positionReponseFinal);
                }
            });
            holderQuestionPart5Item.icon_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickOnResponse(4, finalholderQuestionPart5Item,position,currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),positionReponseFinal);
                }
            });

        }

        // The favourite toggle appears only in review mode and only for questions whose part
        // number is "1" or "2".
        if (showAnswers && (currentPart5Do.getPART_NUMBER_PART5().equals("1") || currentPart5Do.getPART_NUMBER_PART5().equals("2"))) {

            holderQuestionPart5Item.addToFavoris.setVisibility(View.VISIBLE);

            if (currentPart5Do.isFAVORIS()) {
                holderQuestionPart5Item.addToFavoris.setImageResource(R.drawable.ic_favoris_strat);
            } else {
                holderQuestionPart5Item.addToFavoris.setImageResource(R.drawable.ic_favoris_strat2);
            }
            final HolderQuestionPart5Item holderQuestionPart5Itemfinal = holderQuestionPart5Item;
            holderQuestionPart5Item.addToFavoris.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon is flipped from the old flag before the flag itself is flipped,
                    // then the new flag is saved through updateFavoris and written back into the
                    // list.
                    if (currentPart5Do.isFAVORIS()) {
                        holderQuestionPart5Itemfinal.addToFavoris.setImageResource(R.drawable.ic_favoris_strat2);
                    } else {
                        holderQuestionPart5Itemfinal.addToFavoris.setImageResource(R.drawable.ic_favoris_strat);
                    }
                    currentPart5Do.setFAVORIS(!currentPart5Do.isFAVORIS());
                    administrerPart5.updateFavoris(currentPart5Do);
                    listQuestions.set(position, currentPart5Do);
                }
            });

        } else {
            holderQuestionPart5Item.addToFavoris.setVisibility(View.GONE);
        }

        return v;

    }

    /**
     * Marks the correct choice and, if different, the user's choice; realestAnser must parse as an
     * integer.
     */
    private void setColoricons(HolderQuestionPart5Item holderQuestionPart5Item, String realestAnser, String userAnser) {
        setDefaultColorOfIconsResponses(holderQuestionPart5Item);
        // Example: correct "2" and user "2" give icon_b the right icon; correct "2" and user "4"
        // give icon_b the right-answer button and icon_d the wrong icon; a null user answer marks
        // only icon_b with the button.
        if(userAnser!=null && realestAnser.equals(userAnser)){
            switch (Integer.parseInt(realestAnser)){
                case 1:
                    holderQuestionPart5Item.icon_a.setImageResource(R.drawable.icon_right);
                    break;
                case 2:
                    holderQuestionPart5Item.icon_b.setImageResource(R.drawable.icon_right);
                    break;
                case 3:
                    holderQuestionPart5Item.icon_c.setImageResource(R.drawable.icon_right);
                    break;
                case 4:
                    holderQuestionPart5Item.icon_d.setImageResource(R.drawable.icon_right);
                    break;
            }
        }else{
            switch (Integer.parseInt(realestAnser)){
                case 1:
                    holderQuestionPart5Item.icon_a.setImageResource(R.drawable.button_right);
                    break;
                case 2:
                    holderQuestionPart5Item.icon_b.setImageResource(R.drawable.button_right);
                    break;
                case 3:
                    holderQuestionPart5Item.icon_c.setImageResource(R.drawable.button_right);
                    break;
                case 4:
                    holderQuestionPart5Item.icon_d.setImageResource(R.drawable.button_right);
                    break;
            }
            if(userAnser!=null){
                switch (Integer.parseInt(userAnser)){
                    case 1:
                        holderQuestionPart5Item.icon_a.setImageResource(R.drawable.icon_del_wrong);
                        break;
                    case 2:
                        holderQuestionPart5Item.icon_b.setImageResource(R.drawable.icon_del_wrong);
                        break;
                    case 3:
                        holderQuestionPart5Item.icon_c.setImageResource(R.drawable.icon_del_wrong);
                        break;
                    case 4:
                        holderQuestionPart5Item.icon_d.setImageResource(R.drawable.icon_del_wrong);
                        break;
                }
            }

        }
    }

    /**
     * Only sets the flag; rows already drawn keep their mode until getView runs for them again.
     */
    void updateShowAnswers(boolean showAnswers) {
        this.showAnswers = showAnswers;
    }


    /**
     * Holds the child views of one row so a recycled row skips the findViewById lookups.
     */
    class HolderQuestionPart5Item {
        ImageView icon_a;
        ImageView icon_b;
        ImageView icon_c;
        ImageView icon_d;
        ImageView imagePart1;
        TextView numberQuestion;
        TextView question;
        TextView solution;
        TextView txtChoicea;
        TextView txtChoiceb;
        TextView txtChoicec;
        TextView txtChoiced;
        public ImageView addToFavoris;
    }


    /**
     * Highlights only the clicked choice and records it together with whether it matches the
     * correct answer. Without listReponse the row stays unanswered; otherwise it must hold an
     * entry at positionReponse.
     */
    private void clickOnResponse(int clickNumber, HolderQuestionPart5Item holderQuestionPart5Item, int position, String realestAnser,int positionReponse) {

        if(mainActivity.listReponse==null){
            return;
        }
        // Clearing all four icons first leaves the new choice as the only highlighted one.
        setDefaultColorOfIconsResponses(holderQuestionPart5Item);
        ResponseUserDo rud = mainActivity.listReponse.get(positionReponse);
        switch (clickNumber){
            case 1:
                holderQuestionPart5Item.icon_a.setImageResource(R.drawable.button_answer);
                // sauvegarder le choix de l'utilisateur ...
                rud.setRESPONSE__RESPONSE_USER("1");
                // Correctness is a plain string match with the stored correct answer, so "1"
                // matches only exactly "1".
                rud.setHAVE_CORRECT_RESPONSE_USER(realestAnser.equals("1"));
                break;
            case 2:
                holderQuestionPart5Item.icon_b.setImageResource(R.drawable.button_answer);
                rud.setRESPONSE__RESPONSE_USER("2");
                rud.setHAVE_CORRECT_RESPONSE_USER(realestAnser.equals("2"));
                break;
            case 3:
                holderQuestionPart5Item.icon_c.setImageResource(R.drawable.button_answer);
                rud.setRESPONSE__RESPONSE_USER("3");
                rud.setHAVE_CORRECT_RESPONSE_USER(realestAnser.equals("3"));
                break;
            case 4:
                holderQuestionPart5Item.icon_d.setImageResource(R.drawable.button_answer);
                rud.setRESPONSE__RESPONSE_USER("4");
                rud.setHAVE_CORRECT_RESPONSE_USER(realestAnser.equals("4"));
                break;

        }

        // Stores the updated entry back at the same index of listReponse.
        mainActivity.listReponse.set(positionReponse, rud);

    }
    /**
     * Puts back the plain letter drawables on all four choices, which the mode branches then mark
     * over.
     */
    private void setDefaultColorOfIconsResponses(HolderQuestionPart5Item holderQuestionPart5Item) {
        holderQuestionPart5Item.icon_a.setImageResource(R.drawable.icon_a);
        holderQuestionPart5Item.icon_b.setImageResource(R.drawable.icon_b);
        holderQuestionPart5Item.icon_c.setImageResource(R.drawable.icon_c);
        holderQuestionPart5Item.icon_d.setImageResource(R.drawable.icon_d);
    }

}
