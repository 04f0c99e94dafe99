/*
 * Shows one page of a question pager. It picks the page's questions from the activity's shared
 * questionItems list, fills the header, passage and page labels, and inflates one item view per
 * question through a QuestionAdapter. onViewCreated binds the views, wires the submit and next
 * buttons, and then calls populate, which writes to those views. The page reads the selected test,
 * part and page count from the activity and writes the answer summaries and the resetResponses
 * flag back to it, so all pages of one part share a single summary list. Part 5 pages take fixed
 * slices of four questions, while part 6 and 7 pages are bounded by entities that carry a passage.
 */
package com.mibefen.ouamassi.android.ui.fragment.part5;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.backend.applicatif.bd.DatabaseManager;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;
import com.mibefen.ouamassi.android.ui.utils.LabelUtils;

import java.util.ArrayList;
import java.util.List;

import app.db.Part5Entity;
import app.db.ResponseUserEntity;
import com.toeicreading.ak.android.R;

public class QuestionPageFragment extends AbstractFragment {
    /**
     * Created in populate for this page's questions; renderQuestions uses it to build each item
     * view, so it must be set before that call.
     */
    private QuestionAdapter itemAdapter;

    TextView headerView;
    TextView passageView;

    TextView nextPageLabel;
    TextView pageLabel;
    ListView questionList;
    LinearLayout questionContainer;
    LinearLayout nextPageContainer;
    AdView adView;
    DatabaseManager database = DatabaseManager.getInstance();
    Part5Fragment pagerHost;
    /**
     * Zero-based page position, set by the pager adapter before the view is created.
     */
    public int pageIndex;
    /**
     * Copied from the adapter's reloading flag; passed to the item adapter and checked when
     * deciding whether to rebuild the answer summaries.
     */
    public boolean isReloading = false;
    ExamDataManager repository = ExamDataManager.getInstance();
    private float textSize=16*0.2f;
    private float lineSpacing=16*0.2f;

    /**
     * Builds one summary per question in the activity's whole question list, not just this page,
     * for the selected test and part.
     */
    private List<ResponseUserEntity> buildSummaries() {

        String partNumber = getMainActivity().selectedPartNumber;
        String testNumber = getMainActivity().selectedTestNumber;
        List<ResponseUserEntity> result = new ArrayList<>();

        List<Part5Entity> questions =getMainActivity().questionItems;


        // Summaries follow the order of questionItems and carry part, test, question number and
        // the correct answer; no user choice is filled in here.
        for (Part5Entity item : questions) {
            ResponseUserEntity summary = new ResponseUserEntity();
            summary.setNumberPartResponseUser(partNumber);
            summary.setNumberQuestionResponseUser(item.getQuestionNumberPart5());
            summary.setNumberTestResponseUser(testNumber);
            summary.setResponseCorrectResponseUser(item.getReponseCorrectNumber());
            result.add(summary);
        }

        return result;
    }



    /**
     * Sizes a ListView to show every row at once by measuring each adapter row at unconstrained
     * size and adding the divider gaps; for example, three rows of 100 px with 2 px dividers give
     * 300 + 2*2 = 304.
     */
    public static void setListViewHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int desiredWidth = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Index in questionItems of the first entity on this page, set only by the part 6/7 scan;
     * stays -1 for part 5 and is handed to the item adapter.
     */
    int firstPassageIndex = -1;

    public void populate() {
        loadAd();
        List<Part5Entity> questions =new ArrayList<Part5Entity>();
        // For example, test 3, part 7 gives "t3/p7".
        headerView.setText("t" + getMainActivity().selectedTestNumber + "/p" + getMainActivity().selectedPartNumber);

        // For a part other than 5, 6 or 7 neither branch runs, and the page shows no questions.
        if (getMainActivity().selectedPartNumber.equals("5")) {
            // Page k reads entries 4k to 4k+3, so the ten pages that getCount gives part 5 need at
            // least 40 entries in questionItems.
            itemsPerPage = 4;
            for (int qIndex = pageIndex * itemsPerPage; qIndex < (pageIndex * itemsPerPage + itemsPerPage); qIndex++) {
                questions.add(getMainActivity().questionItems.get(qIndex));
            }
            passageView.setVisibility(View.GONE);
        } else if (getMainActivity().selectedPartNumber.equals("6") || getMainActivity().selectedPartNumber.equals("7") || getMainActivity().selectedPartNumber.equals("6")) {

            // A new page starts at every entity that carries a passage; collect the entities of this page.
            int nPage=0;
            boolean indexFound=false;
            currentIndex = 0;
            Part5Entity entity = getMainActivity().questionItems.get(currentIndex);
            // Before the page start is found the scan runs on regardless; once found it collects
            // entities until the next passage-carrying one, which opens the following page, or the
            // list ends. Trace: with passages at indices 0, 3 and 5 and pageIndex 1, nPage reaches
            // 1 at index 3, so 3 and 4 are collected and the scan stops at 5. A pageIndex past the
            // last passage collects nothing.
            while ((!indexFound || entity.getContainQuestionPart45() == null || entity.getContainQuestionPart45().equals("")) && currentIndex < getMainActivity().questionItems.size()) {
                if (pageIndex == nPage) {
                    indexFound = true;
                }

                // Each passage-carrying entity after index 0 advances nPage, so page k starts at
                // the k-th passage after the first; index 0 counts only once page 0 is already
                // matched, which leaves the result unchanged.
                if ((currentIndex != 0 || indexFound) && (entity.getContainQuestionPart45() != null && !entity.getContainQuestionPart45().equals(""))) {
                    nPage++;
                }
                if (pageIndex == nPage) {
                    indexFound = true;
                }
                if (indexFound) {
                    questions.add(getMainActivity().questionItems.get(currentIndex));
                    if (questions.size() == 1) {
                        // Turns the two-character sequences backslash-n and backslash-r in the
                        // stored passage into an HTML line break and nothing before rendering.
                        String text = questions.get(0).getContainQuestionPart45().replace("\\n", "<BR>").replace("\\r", "");
                        passageView.setText(Html.fromHtml(text));
                        firstPassageIndex=currentIndex;
                    }
                }

                currentIndex++;
                // Past the end the entity is left in place, so the loop ends on the size check
                // instead of reading beyond the list.
                if (currentIndex < getMainActivity().questionItems.size()) {
                    entity = getMainActivity().questionItems.get(currentIndex);
                }

            }
            Log.i("######nomberBefore="+firstPassageIndex, "######nomberBefore="+firstPassageIndex);
        }


        // pageCount is the page count set by the pager adapter. The next-page button appears
        // only when a later page exists.
        if (pageIndex + 1 < getMainActivity().pageCount) {
            // For page index 2 of 10 this shows the page label text followed by ": 4"; on index 9
            // the test 10 < 10 fails and the whole container is hidden.
            nextPageLabel.setText(getString(R.string.page) + ": " + (pageIndex + 2));
        } else {
            nextPageLabel.setText("");
            nextPageContainer.setVisibility(View.GONE);
        }
        // For page index 2 of 10 this reads ": 3/10" after the label text.
        pageLabel.setText(getString(R.string.page) + ": " + (pageIndex + 1) + "/" + getMainActivity().pageCount);
        // Summaries are rebuilt only right after a part is selected, and then only when not
        // reloading or none exist yet. Clearing resetResponses keeps later pages of the same part
        // from rebuilding them.
        if ((!isReloading || getMainActivity().userResponses==null) && getMainActivity().resetResponses) {
            getMainActivity().userResponses = buildSummaries();
        }
        getMainActivity().resetResponses = false;
        // itemsPerPage is 4 for part 5 and stays at its default 0 for parts 6 and 7.
        itemAdapter =new QuestionAdapter(questions, isReloading, pageIndex, itemsPerPage, repository, getMainActivity(), firstPassageIndex);
        renderQuestions(questions);
    }

    /**
     * Sends an ad request to the banner and then sets it to GONE, so no ad shows on the page once
     * populate has run.
     */
    void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);

        adView.setVisibility(View.GONE);
     }

    int itemsPerPage;

    private int currentIndex;
    /**
     * Clears earlier item views, then adds one per question, inflating the item layout with the
     * application context; the question's position inside the page and the page index go to the
     * item adapter.
     */
    public void renderQuestions(List<Part5Entity> questions){
        if(questionContainer.getChildCount()>0){
            questionContainer.removeAllViews();
        }

        for(int i=0;i<questions.size();i++){
            LayoutInflater.from(getContext());

            View v = View.inflate(MibeFenApplication.getAppContext(), R.layout.fragment_part5_question_item, null);

            questionContainer.addView(itemAdapter.buildView(questions.get(i), i, v, pageIndex));

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the views are looked up afterwards in onViewCreated.
        View v = inflater.inflate(R.layout.fragment_part5, container, false);
        return v;
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        headerView= findViewById(R.id.numberTestPart);
        nextPageContainer= findViewById(R.id.layoutNext);
        adView =findViewById(R.id.adView);
        questionContainer =findViewById(R.id.LinearlistViewQuestioPart5);
        nextPageLabel =findViewById(R.id.nextNumberPage);
        pageLabel= findViewById(R.id.numberPage);
        questionList= findViewById(R.id.listViewQuestioPart5);
        passageView= findViewById(R.id.txtPart6And7);




        ((LinearLayout) findViewById(R.id.root)).setOnClickListener(new View.OnClickListener() {
            // Registering even an empty listener makes the root clickable, so taps on blank areas
            // are consumed here.
            @Override
            public void onClick(View view) {
            }
        });

        ((TextView) findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Results come from the activity's summary list, which covers every question of
                // the part, not only this page.
                getMainActivity().updateAdVisibility();
                LabelUtils.showResults(getMainActivity().userResponses, 40, getMainActivity().currentFragment, getMainActivity());
                pagerHost.selectListener.onSelect(true, pageIndex);

            }
        });

        ((LinearLayout) findViewById(R.id.layoutNext)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Smooth-scrolls to the next page; this container is hidden on the last
                        // page, so the target stays below pageCount.
                        pagerHost.pager.setCurrentItem(pageIndex +1,true);
                       }
                });




        // Runs last because populate writes to every view bound above.
        populate();
    }
}
