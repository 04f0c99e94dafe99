/*
 * Shows one page of four-choice questions as list rows, each with a number, question text, four
 * choice labels and icons, an explanation and a favourite star. getView and getViewStatic bind a
 * row the same way. They turn the row position into an index in mainActivity.listReponse and read
 * the stored answer. In answer mode they draw feedback through setColoricons. Otherwise they mark
 * the stored choice and attach click listeners that record a new choice through clickOnResponse.
 * The star appears only in answer mode for questions whose part number is "5", and a click writes
 * through administrerPart5.updateFavoris.
 */
package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.text.Html;
import android.util.Log;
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

public class Part5QuestionAdapter extends BaseAdapter {

    /**
     * Backs getCount and getItem; the favourite listener writes the toggled question back into it
     * at its row position.
     */
    List<QuestionsDo> listQuestions;
    /**
     * Chooses which branch every later bind takes; changing it through updateShowAnswers affects
     * only rows bound afterwards.
     */
    boolean showAnswers = false;
    private int positionPager;
    private int questionByPage;
    AdministrerPart5 administrerPart5;
    MainActivity mainActivity;
    /**
     * Selects how the response index is found: -1 means page number times questionByPage plus
     * position, any other value is used directly as the offset of this page's first question.
     */
    int nombreBefore = 0;


    public Part5QuestionAdapter(List<QuestionsDo> listQuestions, boolean showAnswers, int positionPager,
                                int questionByPage, AdministrerPart5 administrerPart5, MainActivity mainActivity, int nombreBefore) {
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
        // Every row reports id 0, so ids carry no information about which question a row holds.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Item for this row; the click listeners below capture it, so they act on the question of
        // this bind.
        final QuestionsDo currentPart5Do = listQuestions.get(position);

        // index of this question in the global list of user responses
        int positionReponse;
        // Example: with nombreBefore -1, positionPager 2, questionByPage 5 and position 3 the
        // index is 2*5+3 = 13; with nombreBefore 7 and position 3 it is 10.
        if (nombreBefore == -1)
            positionReponse = positionPager * questionByPage + position;
        else
            positionReponse = nombreBefore + position;


        Log.i("######positionReponsee=", "#########positionReponsee=" + positionReponse);

        ResponseUserDo rud = null;
        // A null listReponse leaves rud null and the row shows no stored choice; when the list
        // exists it must hold an entry at positionReponse, or get throws.
        if (mainActivity.listReponse != null)
            rud = mainActivity.listReponse.get(positionReponse);


        final HolderQuestionPart5Item holder;

        // Holder pattern: the layout is inflated and its views looked up once, the holder is kept
        // in the view's tag, and a recycled convertView reuses it. Because recycled rows keep the
        // icons, visibility and listeners of an earlier question, every one of these is set again
        // below.
        if (convertView == null) {
            holder = new HolderQuestionPart5Item();

            convertView = View.inflate(MibeFenApplication.getContext(), R.layout.fragment_part5_question_item, null);
            holder.icon_a = (ImageView) convertView.findViewById(R.id.icon_a);
            holder.icon_b = (ImageView) convertView.findViewById(R.id.icon_b);
            holder.icon_c = (ImageView) convertView.findViewById(R.id.icon_c);
            holder.icon_d = (ImageView) convertView.findViewById(R.id.icon_d);
            holder.addToFavoris = (ImageView) convertView.findViewById(R.id.addToFavoris);


            holder.numberQuestion = (TextView) convertView.findViewById(R.id.numberQuestion);
            holder.question = (TextView) convertView.findViewById(R.id.question);
            holder.solution = (TextView) convertView.findViewById(R.id.solution);

            holder.txtChoicea = (TextView) convertView.findViewById(R.id.txtChoicea);
            holder.txtChoiceb = (TextView) convertView.findViewById(R.id.txtChoiceb);
            holder.txtChoicec = (TextView) convertView.findViewById(R.id.txtChoicec);
            holder.txtChoiced = (TextView) convertView.findViewById(R.id.txtChoiced);

            convertView.setTag(holder);
        } else {
            holder = (HolderQuestionPart5Item) convertView.getTag();
        }

        holder.question.setText(currentPart5Do.getQUESTION_CONTAIN_PART5());
        holder.numberQuestion.setText(currentPart5Do.getQUESTION_NUMBER_PART5() + ". ");

        holder.txtChoicea.setText(currentPart5Do.getRESPONSE_CHOICE1_PART5());
        holder.txtChoiceb.setText(currentPart5Do.getRESPONSE_CHOICE2_PART5());
        holder.txtChoicec.setText(currentPart5Do.getRESPONSE_CHOICE3_PART5());
        holder.txtChoiced.setText(currentPart5Do.getRESPONSE_CHOICE4_PART5());

        // The stored explanation holds literal backslash-n and backslash-r pairs, not line breaks;
        // e.g. "A\\nB" becomes "A<BR>B" and Html.fromHtml shows it on two lines.
        // getEXPLICATION_PART5 must not be null here.
        String explication = currentPart5Do.getEXPLICATION_PART5().replace("\\n", "<BR>").replace("\\r", "");
        holder.solution.setText(Html.fromHtml(explication));


        if (showAnswers) {
            /* construction des solutions */
            holder.solution.setVisibility(View.VISIBLE);
            // With no stored answer, setColoricons gets null and marks only the correct choice.
            if (rud != null)
                setColoricons(holder, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), rud.getRESPONSE__RESPONSE_USER());
            else
                setColoricons(holder, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), null);
            // A row recycled from answer mode must not keep its choice listeners.
            holder.icon_a.setOnClickListener(null);
            holder.icon_b.setOnClickListener(null);
            holder.icon_c.setOnClickListener(null);
            holder.icon_d.setOnClickListener(null);

        } else {
            holder.solution.setVisibility(View.GONE);
            // Reset first so a recycled row doesn't keep choice marks from another question.
            setDefaultColorOfIconsResponses(holder);
            if (rud != null) {
                // A stored "1" to "4" highlights that choice's icon; any other number matches no
                // case and leaves all icons plain, while a non-numeric string makes parseInt throw
                // NumberFormatException.
                if (rud.getRESPONSE__RESPONSE_USER() != null)
                    switch (Integer.parseInt(rud.getRESPONSE__RESPONSE_USER())) {
                        case 1:
                            holder.icon_a.setImageResource(R.drawable.button_answer);
                            break;
                        case 2:
                            holder.icon_b.setImageResource(R.drawable.button_answer);
                            break;
                        case 3:
                            holder.icon_c.setImageResource(R.drawable.button_answer);
                            break;
                        case 4:
                            holder.icon_d.setImageResource(R.drawable.button_answer);
                            break;
                        default:
                            break;
                    }
            }

            // Final copies are captured by the anonymous listeners; each bind installs new
            // listeners, replacing those of a recycled row's earlier question.
            final HolderQuestionPart5Item holder2 = holder;
            final int positionReponsee = positionReponse;

            holder.icon_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choice numbers 1 to 4 correspond to icons a to d and to the strings "1" to
                    // "4" that clickOnResponse stores.
                    clickOnResponse(1, holder2, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), positionReponsee);
                }
            });


            holder.icon_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(2, holder2, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), positionReponsee);
                }
            });


            holder.icon_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(3, holder2, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), positionReponsee);
                }
            });


            holder.icon_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(4, holder2, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), positionReponsee);
                }
            });
        }

        // getPART_NUMBER_PART5 must not be null, since equals is called on it.
        if (showAnswers && currentPart5Do.getPART_NUMBER_PART5().equals("5")) { // si c'est une partie 5 on affiche les favoris.
            holder.addToFavoris.setVisibility(View.VISIBLE);
            // ic_favoris_strat stands for a favourite and ic_favoris_strat2 for a non-favourite,
            // the same mapping the click handler uses.
            if (currentPart5Do.isFAVORIS())
                holder.addToFavoris.setImageResource(R.drawable.ic_favoris_strat);
            else
                holder.addToFavoris.setImageResource(R.drawable.ic_favoris_strat2);

            final HolderQuestionPart5Item holder2 = holder;
            holder.addToFavoris.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is swapped from the flag's old value before it is flipped, so the
                    // icon shows the new state; the flipped question is then saved and put back at
                    // its row.
                    if (currentPart5Do.isFAVORIS()) {
                        holder2.addToFavoris.setImageResource(R.drawable.ic_favoris_strat2);
                    } else {
                        holder2.addToFavoris.setImageResource(R.drawable.ic_favoris_strat);
                    }
                    currentPart5Do.setFAVORIS(!currentPart5Do.isFAVORIS());

                    /*********************** Enregistrement des favoris *******************************/
                    administrerPart5.updateFavoris(currentPart5Do);
                    listQuestions.set(position, currentPart5Do);
                }

            });
        } else
            holder.addToFavoris.setVisibility(View.GONE);


        return convertView;
    }


    /**
     * Resets the icons, then covers three cases. Example with correct "2": user "2" gives icon_b
     * icon_right only; user "4" gives icon_b button_right and icon_d icon_del_wrong; user null
     * gives only icon_b button_right. Answers are compared as strings and then parsed, so both
     * must be numeric strings when present.
     */
    private void setColoricons(HolderQuestionPart5Item holder, String correctResponse,
                               String responseUser) {

        setDefaultColorOfIconsResponses(holder);

        if (responseUser != null && correctResponse.equals(responseUser)) {
            switch (Integer.parseInt(correctResponse)) {
                case 1:
                    holder.icon_a.setImageResource(R.drawable.icon_right);
                    break;
                case 2:
                    holder.icon_b.setImageResource(R.drawable.icon_right);
                    break;

                case 3:
                    holder.icon_c.setImageResource(R.drawable.icon_right);
                    break;

                case 4:
                    holder.icon_d.setImageResource(R.drawable.icon_right);
                    break;
                default:
                    break;
            }

            // Leaving here keeps the right-answer icon from being overwritten by the plain
            // correct-choice marker below.
            return;
        }


        switch (Integer.parseInt(correctResponse)) {
            case 1:
                holder.icon_a.setImageResource(R.drawable.button_right);
                break;
            case 2:
                holder.icon_b.setImageResource(R.drawable.button_right);
                break;
            case 3:
                holder.icon_c.setImageResource(R.drawable.button_right);
                break;
            case 4:
                holder.icon_d.setImageResource(R.drawable.button_right);
                break;
            default:
                break;
        }


        // Reached only for a wrong or missing answer, so this mark never lands on the correct
        // choice when the strings differ.
        if (responseUser != null) {

            switch (Integer.parseInt(responseUser)) {
                case 1:
                    holder.icon_a.setImageResource(R.drawable.icon_del_wrong);
                    break;
                case 2:
                    holder.icon_b.setImageResource(R.drawable.icon_del_wrong);
                    break;
                case 3:
                    holder.icon_c.setImageResource(R.drawable.icon_del_wrong);
                    break;
                case 4:
                    holder.icon_d.setImageResource(R.drawable.icon_del_wrong);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Only stores the flag; rows already on screen keep their look until they are bound again.
     */
    void updateShowAnswers(boolean showAnswers) {
        this.showAnswers = showAnswers;
    }


    /**
     * Caches the row's views so recycled rows skip findViewById; it is stored in the row's tag.
     */
    class HolderQuestionPart5Item {

        ImageView icon_a;
        ImageView icon_b;
        ImageView icon_c;
        ImageView icon_d;
        public ImageView addToFavoris;

        TextView question;
        TextView solution;
        TextView numberQuestion;

        TextView txtChoicea;
        TextView txtChoiceb;
        TextView txtChoicec;
        TextView txtChoiced;
    }


    /**
     * Records a choice for the response at positionReponse. The correctness flag is cleared first,
     * so changing a right answer to a wrong one stores false. Example with correct "3": clicking 3
     * stores "3" and true; clicking 1 later stores "1" and false. The ResponseUserDo is changed in
     * place and then set back at the same index.
     */
    private void clickOnResponse(int responseUserResponse, HolderQuestionPart5Item holder2,
                                 int position, String correctResponse, final int positionReponse) {

        // Without listReponse the row stays unanswered.
        if (this.mainActivity.listReponse == null)
            return;
        // Only the newly chosen icon stays highlighted, because the other three are reset first.
        setDefaultColorOfIconsResponses(holder2);

        ResponseUserDo responseUserDo = this.mainActivity.listReponse.get(positionReponse);
        responseUserDo.setHAVE_CORRECT_RESPONSE_USER(false);
        switch (responseUserResponse) {
            case 1:
                holder2.icon_a.setImageResource(R.drawable.button_answer);
                responseUserDo.setRESPONSE__RESPONSE_USER("1");
                if (correctResponse.equals("1"))
                    responseUserDo.setHAVE_CORRECT_RESPONSE_USER(true);
                break;
            case 2:
                holder2.icon_b.setImageResource(R.drawable.button_answer);
                responseUserDo.setRESPONSE__RESPONSE_USER("2");
                if (correctResponse.equals("2"))
                    responseUserDo.setHAVE_CORRECT_RESPONSE_USER(true);
                break;
            case 3:
                holder2.icon_c.setImageResource(R.drawable.button_answer);
                responseUserDo.setRESPONSE__RESPONSE_USER("3");
                if (correctResponse.equals("3"))
                    responseUserDo.setHAVE_CORRECT_RESPONSE_USER(true);
                break;

            case 4:
                holder2.icon_d.setImageResource(R.drawable.button_answer);
                responseUserDo.setRESPONSE__RESPONSE_USER("4");
                if (correctResponse.equals("4"))
                    responseUserDo.setHAVE_CORRECT_RESPONSE_USER(true);
                break;
            default:
                break;
        }

        mainActivity.listReponse.set(positionReponse, responseUserDo);

    }

    /**
     * Plain a to d icons, the starting state every drawing path resets to.
     */
    private void setDefaultColorOfIconsResponses(HolderQuestionPart5Item holder) {

        holder.icon_a.setImageResource(R.drawable.icon_a);
        holder.icon_b.setImageResource(R.drawable.icon_b);
        holder.icon_c.setImageResource(R.drawable.icon_c);
        holder.icon_d.setImageResource(R.drawable.icon_d);
    }


    /**
     * Binds a row like getView but inflates a fresh view on every call, without reusing
     * convertView. The response index is recomputed from position exactly as in getView.
     */
    public View getViewStatic(final QuestionsDo currentPart5Do, int position, View convertView, int positionReponse) {

        if (nombreBefore == -1)
            positionReponse = positionPager * questionByPage + position;
        else
            positionReponse = nombreBefore + position;

        Log.i("######positionReponsee=", "#########positionReponsee=" + positionReponse);

        ResponseUserDo rud = null;
        if (mainActivity.listReponse != null)
            rud = mainActivity.listReponse.get(positionReponse);


        // A new holder per call; the listeners capture it directly. The view is fresh, so answer
        // mode has no earlier choice listeners to clear, unlike getView.
        final HolderQuestionPart5Item holder = new HolderQuestionPart5Item();

        convertView = View.inflate(MibeFenApplication.getContext(), R.layout.fragment_part5_question_item, null);
        holder.icon_a = (ImageView) convertView.findViewById(R.id.icon_a);
        holder.icon_b = (ImageView) convertView.findViewById(R.id.icon_b);
        holder.icon_c = (ImageView) convertView.findViewById(R.id.icon_c);
        holder.icon_d = (ImageView) convertView.findViewById(R.id.icon_d);
        holder.addToFavoris = (ImageView) convertView.findViewById(R.id.addToFavoris);


        holder.numberQuestion = (TextView) convertView.findViewById(R.id.numberQuestion);
        holder.question = (TextView) convertView.findViewById(R.id.question);
        holder.solution = (TextView) convertView.findViewById(R.id.solution);

        holder.txtChoicea = (TextView) convertView.findViewById(R.id.txtChoicea);
        holder.txtChoiceb = (TextView) convertView.findViewById(R.id.txtChoiceb);
        holder.txtChoicec = (TextView) convertView.findViewById(R.id.txtChoicec);
        holder.txtChoiced = (TextView) convertView.findViewById(R.id.txtChoiced);

        convertView.setTag(holder);


        holder.question.setText(currentPart5Do.getQUESTION_CONTAIN_PART5());
        holder.numberQuestion.setText(currentPart5Do.getQUESTION_NUMBER_PART5() + ". ");

        holder.txtChoicea.setText(currentPart5Do.getRESPONSE_CHOICE1_PART5());
        holder.txtChoiceb.setText(currentPart5Do.getRESPONSE_CHOICE2_PART5());
        holder.txtChoicec.setText(currentPart5Do.getRESPONSE_CHOICE3_PART5());
        holder.txtChoiced.setText(currentPart5Do.getRESPONSE_CHOICE4_PART5());

        // Same conversion as in getView: literal backslash-n pairs become <BR> and backslash-r
        // pairs are dropped before HTML parsing.
        String explication = currentPart5Do.getEXPLICATION_PART5().replace("\\n", "<BR>").replace("\\r", "");
        holder.solution.setText(Html.fromHtml(explication));

        if (showAnswers) {
            /* construction des solutions */
            holder.solution.setVisibility(View.VISIBLE);
            if (rud != null)
                setColoricons(holder, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), rud.getRESPONSE__RESPONSE_USER());
            else
                setColoricons(holder, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(), null);

        } else {
            holder.solution.setVisibility(View.GONE);
            setDefaultColorOfIconsResponses(holder);
            if (rud != null) {
                if (rud.getRESPONSE__RESPONSE_USER() != null)
                    switch (Integer.parseInt(rud.getRESPONSE__RESPONSE_USER())) {
                        case 1:
                            holder.icon_a.setImageResource(R.drawable.button_answer);
                            break;
                        case 2:
                            holder.icon_b.setImageResource(R.drawable.button_answer);
                            break;
                        case 3:
                            holder.icon_c.setImageResource(R.drawable.button_answer);
                            break;
                        case 4:
                            holder.icon_d.setImageResource(R.drawable.button_answer);
                            break;
                        default:
                            break;
                    }
            }

            // Captured by the choice listeners so each click updates this row's entry in
            // listReponse.
            final int positionReponsee = positionReponse;

            holder.icon_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(1, holder, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),
                            positionReponsee);
                }
            });


            holder.icon_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(2, holder, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),
                            positionReponsee);
                }
            });


            holder.icon_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(3, holder, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),
                            positionReponsee);
                }
            });


            holder.icon_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOnResponse(4, holder, position, currentPart5Do.getRESPONSE_CORRECT_NUMBER_PART5(),
                            positionReponsee);
                }
            });

        }

        if (showAnswers && currentPart5Do.getPART_NUMBER_PART5().equals("5")) { // si c'est une partie 5 on affiche les favoris seulement
            holder.addToFavoris.setVisibility(View.VISIBLE);
            if (currentPart5Do.isFAVORIS())
                holder.addToFavoris.setImageResource(R.drawable.ic_favoris_strat);
            else
                holder.addToFavoris.setImageResource(R.drawable.ic_favoris_strat2);

            // Flips the question's favourite flag, swaps the star, saves through administrerPart5
            // and stores the question back at position.
            holder.addToFavoris.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentPart5Do.isFAVORIS()) {
                        holder.addToFavoris.setImageResource(R.drawable.ic_favoris_strat2);
                    } else {
                        holder.addToFavoris.setImageResource(R.drawable.ic_favoris_strat);
                    }
                    currentPart5Do.setFAVORIS(!currentPart5Do.isFAVORIS());

                    /*********************** Enregistrement des favoris *******************************/
                    administrerPart5.updateFavoris(currentPart5Do);
                    listQuestions.set(position, currentPart5Do);
                }

            });
        } else
            holder.addToFavoris.setVisibility(View.GONE);


        return convertView;
    }


}
