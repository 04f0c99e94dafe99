/*
 * Supplies one list row per test for the home list, with numberToeic setting the row count and
 * getView building each row. A row shows the stored score of each of the seven parts, read through
 * Utils.getScore. It hides parts 1 to 4 for later tests and overlays a lock on tests past the free
 * cutoff when PreferencesSingleton reports no access. Tapping a part either opens the activity's
 * buy window or writes the chosen test and part into MainActivity fields and calls
 * redirectToQuestions. While the activity is loading, listFinishedLoading decides for each row
 * whether a progress layout or the test layout is shown.
 */
package com.mibefen.ouamassi.android.ui.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.toeicreading.ak.android.R;
import com.mibefen.ouamassi.android.PreferencesSingleton;
import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.utils.Utils;

import java.util.List;

public class HomeAdapter extends BaseAdapter {

    MainActivity mainActivity;
    int numberToeic;

    /**
     * Zero-based cutoff: rows whose position is greater than this are paid, so the default 3
     * leaves positions 0 to 3, shown as Toeic 1 to 4, free.
     */
    public int numberFreeTest = 3;

    /**
     * Must hold at least getCount() entries before getView runs while
     * mainActivity.loadingInProgress is true, because it is read by row position; nothing in this
     * class fills it.
     */
    public List<Boolean> listFinishedLoading;

    public HomeAdapter(
            MainActivity mainActivity,
            int numberToeic
    ) {
        super();
        this.numberToeic = numberToeic;
        this.mainActivity = mainActivity;
    }

    @Override
    public int getCount() {
        // The row count comes only from the constructor argument and nothing here changes it
        // afterwards.
        return numberToeic;
    }

    @Override
    public Object getItem(int arg0) {
        // Rows carry no item object or id, so callers can identify a row only by its position.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(
            final int position,
            View view,
            final ViewGroup viewGroup) {

        Holder holder;

        // New rows inflate home_item once and cache every subview in a Holder stored as the view
        // tag; recycled rows reuse that Holder, so each setting below must be applied on every
        // call or a recycled row keeps the state of the test it showed before.
        if (view == null) {
            holder = new Holder();
            view = View.inflate(MibeFenApplication.getContext(), R.layout.home_item, null);
            holder.layoutSub = (LinearLayout) view.findViewById(R.id.layoutSub);
            holder.scorePart1 = (TextView) view.findViewById(R.id.scorePart1);
            holder.scorePart2 = (TextView) view.findViewById(R.id.scorePart2);
            holder.scorePart3 = (TextView) view.findViewById(R.id.scorePart3);
            holder.scorePart1_reel = (TextView) view.findViewById(R.id.scorePart1_reel);
            holder.scorePart2_reel = (TextView) view.findViewById(R.id.scorePart2_reel);
            holder.scorePart3_reel = (TextView) view.findViewById(R.id.scorePart3_reel);
            holder.scorePart4_reel = (TextView) view.findViewById(R.id.scorePart4_reel);
            holder.part5 = (TextView) view.findViewById(R.id.part5);
            holder.part6 = (TextView) view.findViewById(R.id.part6);
            holder.part7 = (TextView) view.findViewById(R.id.part7);
            holder.part1 = (TextView) view.findViewById(R.id.part1);
            holder.part2 = (TextView) view.findViewById(R.id.part2);
            holder.part3 = (TextView) view.findViewById(R.id.part3);
            holder.part4 = (TextView) view.findViewById(R.id.part4);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.layoutPart1 = (LinearLayout) view.findViewById(R.id.layoutPart1);
            holder.layoutPart2 = (LinearLayout) view.findViewById(R.id.layoutPart2);
            holder.layoutPart3 = (LinearLayout) view.findViewById(R.id.layoutPart3);
            holder.layoutPart4 = (LinearLayout) view.findViewById(R.id.layoutPart4);
            holder.layoutToeic = (RelativeLayout) view.findViewById(R.id.layoutToeic);
            holder.LayoutProgress = (RelativeLayout) view.findViewById(R.id.LayoutProgress);
            holder.locked = (ImageView) view.findViewById(R.id.locked);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Parts 1 to 4 are only offered for the first 26 tests
        if(position > 25) {
            holder.layoutPart1.setVisibility(View.GONE);
            holder.layoutPart2.setVisibility(View.GONE);
            holder.layoutPart3.setVisibility(View.GONE);
            holder.layoutPart4.setVisibility(View.GONE);
        } else {
            holder.layoutPart1.setVisibility(View.VISIBLE);
            holder.layoutPart2.setVisibility(View.VISIBLE);
            holder.layoutPart3.setVisibility(View.VISIBLE);
            holder.layoutPart4.setVisibility(View.VISIBLE);
        }

        // The first three score fields show parts 5, 6 and 7, and the _reel fields below show
        // parts 1 to 4; test numbers are one-based strings, so position 0 reads scores for test
        // "1".
        holder.scorePart1.setText(Utils.getScore(mainActivity, (position+1) + "", "5", "-"));
        holder.scorePart2.setText(Utils.getScore(mainActivity, (position+1) + "", "6", "-"));
        holder.scorePart3.setText(Utils.getScore(mainActivity, (position+1) + "", "7", "-"));

        holder.scorePart1_reel.setText(Utils.getScore(mainActivity, (position+1) + "", "1", "-"));
        holder.scorePart2_reel.setText(Utils.getScore(mainActivity, (position+1) + "", "2", "-"));
        holder.scorePart3_reel.setText(Utils.getScore(mainActivity, (position+1) + "", "3", "-"));
        holder.scorePart4_reel.setText(Utils.getScore(mainActivity, (position+1) + "", "4", "-"));

        // Tests beyond the free ones are locked until the user has bought access
        if(position > this.numberFreeTest && !PreferencesSingleton.getHasAcces(mainActivity)) {
            holder.locked.setVisibility(View.VISIBLE);
            // The listener checks access again at click time, because a purchase may happen after
            // the row was drawn; when the row is unlocked the icon is GONE, so an older listener
            // left on it is not reached.
            holder.locked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!PreferencesSingleton.getHasAcces(mainActivity)) {
                        if(position > numberFreeTest) {
                            mainActivity.buyWindow();
                        }
                    }
                }
            });
        } else {
            holder.locked.setVisibility(View.GONE);
        }

        // Each part listener below applies the same gate: without access and past the free cutoff
        // it opens the buy window, otherwise it stores the selection and navigates.
        holder.title.setText("Toeic " + (position+1));
        holder.part1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > numberFreeTest) {
                    mainActivity.buyWindow();
                } else {
                    // Both selection fields are set before redirectToQuestions, which receives
                    // only the part, so the test number reaches it solely through the activity
                    // field.
                    mainActivity.partNumberSeletionned = "1";
                    mainActivity.testNumberSeletionned = (position+1) +"";

                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        holder.part2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > numberFreeTest) {
                    mainActivity.buyWindow();
                } else {
                    mainActivity.partNumberSeletionned = "2";
                    mainActivity.testNumberSeletionned = (position+1) +"";

                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        holder.part3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > numberFreeTest) {
                    mainActivity.buyWindow();
                } else {
                    mainActivity.partNumberSeletionned = "3";
                    mainActivity.testNumberSeletionned = (position+1) +"";

                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        holder.part4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > numberFreeTest) {
                    mainActivity.buyWindow();
                } else {
                    mainActivity.partNumberSeletionned = "4";
                    mainActivity.testNumberSeletionned = (position + 1) + "";

                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        holder.part5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > numberFreeTest) {
                    mainActivity.buyWindow();
                } else {
                    mainActivity.partNumberSeletionned = "5";
                    mainActivity.testNumberSeletionned = (position+1) +"";

                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        holder.part6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > numberFreeTest) {
                    mainActivity.buyWindow();
                } else {
                    mainActivity.partNumberSeletionned = "6";
                    mainActivity.testNumberSeletionned = (position+1) +"";
                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        holder.part7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This gate compares with 6 rather than numberFreeTest, so part 7 opens without
                // access for positions 0 to 6, tests 1 to 7.
                if(!PreferencesSingleton.getHasAcces(mainActivity) && position > 6) {
                    mainActivity.buyWindow();
                } else {
                    mainActivity.partNumberSeletionned = "7";
                    mainActivity.testNumberSeletionned = (position+1) +"";
                    mainActivity.redirectToQuestions(mainActivity.partNumberSeletionned);
                }
            }
        });

        // Outside a load every row shows its test layout; during a load, row 4 for example keeps
        // its progress layout until getView runs again after listFinishedLoading.get(4) has become
        // true.
        if(mainActivity.loadingInProgress) {
            if(listFinishedLoading.get(position)) {
                holder.LayoutProgress.setVisibility(View.GONE);
                holder.layoutToeic.setVisibility(View.VISIBLE);
            } else {
                holder.LayoutProgress.setVisibility(View.VISIBLE);
                holder.layoutToeic.setVisibility(View.GONE);
            }
        } else {
            holder.LayoutProgress.setVisibility(View.GONE);
            holder.layoutToeic.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Caches the subview references of one inflated home_item, so recycled rows skip the
     * findViewById lookups.
     */
    class Holder {
        TextView part1;
        TextView part2;
        TextView part3;
        TextView part4;
        TextView part5;
        TextView part6;
        TextView part7;
        TextView title;

        TextView scorePart1;
        TextView scorePart2;
        TextView scorePart3;

        LinearLayout layoutSub;
        LinearLayout layoutPart1;
        LinearLayout layoutPart2;
        LinearLayout layoutPart3;
        LinearLayout layoutPart4;

        TextView scorePart1_reel;
        TextView scorePart2_reel;
        TextView scorePart3_reel;
        TextView scorePart4_reel;

        RelativeLayout layoutToeic;
        RelativeLayout LayoutProgress;

        ImageView locked;
    }

    private void refresh() {
        // Makes the list call getView again for the visible rows.
        notifyDataSetChanged();
    }
}
