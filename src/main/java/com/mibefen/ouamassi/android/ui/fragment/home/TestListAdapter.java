/*
 * Draws one card per test on the home screen, each with a title, seven part labels and seven part
 * buttons. Rows are recycled with a ViewHolder kept in the view's tag, and every call rebinds
 * text, visibility and click listeners for the current position. Access is checked both when a row
 * is drawn and when it is tapped: the first tests are open to everyone, later ones need
 * AppPreferences.hasAccess, and a blocked tap calls MainActivity.onHomeButtonClicked instead of
 * opening the part. An allowed tap stores the part and test numbers on the activity and then calls
 * onPartSelected.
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

import com.mibefen.ouamassi.android.AppPreferences;
import com.mibefen.ouamassi.android.MibeFenApplication;
import com.mibefen.ouamassi.android.ui.activity.MainActivity;
import com.mibefen.ouamassi.android.ui.utils.LabelUtils;

import java.util.List;

public class TestListAdapter extends BaseAdapter {
    /**
     * Number of rows, fixed when the adapter is constructed.
     */
    int count;
    MainActivity activity;
    /**
     * Highest zero-based position open without access: 3 covers positions 0 to 3, that is tests 1
     * to 4, for every part except Part 7.
     */
    public int freeTestCount = 3;

    public TestListAdapter(MainActivity _activity, int _count) {

        count = _count;
        activity = _activity;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Rows are built from the position alone, so no item object is provided.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the child views of one inflated row so that a recycled row skips the findViewById
     * lookups.
     */
    class ViewHolder {
        TextView part5Label;
        TextView part6Label;
        TextView part7Label;
        TextView part1Label;
        TextView part2Label;
        TextView part3Label;
        TextView part4Label;
        TextView part5Button;
        TextView part6Button;
        TextView part7Button;
        TextView part1Button;
        TextView part2Button;
        TextView part3Button;
        TextView part4Button;
        TextView titleText;
        ImageView lockIcon;
        RelativeLayout unlockedLayout;
        RelativeLayout lockedLayout;
        LinearLayout headerLayout;
        LinearLayout rowLayout1;
        LinearLayout rowLayout2;
        LinearLayout rowLayout3;
        LinearLayout rowLayout4;
    }

    /**
     * Must be assigned with at least getCount() entries before the list is drawn, because getView
     * reads the entry at each position.
     */
    public List<Boolean> testUnlocked;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with the application context and no parent, and its views are
        // looked up once and kept in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(MibeFenApplication.getAppContext(), R.layout.home_item, null);
            holder.headerLayout = (LinearLayout) convertView.findViewById(R.id.headerLayout);

            holder.part5Label = (TextView) convertView.findViewById(R.id.part5Label);
            holder.part6Label = (TextView) convertView.findViewById(R.id.part6Label);
            holder.part7Label = (TextView) convertView.findViewById(R.id.part7Label);
            holder.part1Label = (TextView) convertView.findViewById(R.id.part1Label);
            holder.part2Label = (TextView) convertView.findViewById(R.id.part2Label);
            holder.part3Label = (TextView) convertView.findViewById(R.id.part3Label);
            holder.part4Label = (TextView) convertView.findViewById(R.id.part4Label);

            holder.part5Button = (TextView) convertView.findViewById(R.id.part5Button);
            holder.part6Button = (TextView) convertView.findViewById(R.id.part6Button);
            holder.part7Button = (TextView) convertView.findViewById(R.id.part7Button);
            holder.part1Button = (TextView) convertView.findViewById(R.id.part1Button);
            holder.part2Button = (TextView) convertView.findViewById(R.id.part2Button);
            holder.part3Button = (TextView) convertView.findViewById(R.id.part3Button);
            holder.part4Button = (TextView) convertView.findViewById(R.id.part4Button);
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.rowLayout1 = (LinearLayout) convertView.findViewById(R.id.rowLayout1);
            holder.rowLayout2 = (LinearLayout) convertView.findViewById(R.id.rowLayout2);
            holder.rowLayout3 = (LinearLayout) convertView.findViewById(R.id.rowLayout3);
            holder.rowLayout4 = (LinearLayout) convertView.findViewById(R.id.rowLayout4);
            holder.unlockedLayout = (RelativeLayout) convertView.findViewById(R.id.unlockedLayout);
            holder.lockedLayout = (RelativeLayout) convertView.findViewById(R.id.lockedLayout);
            holder.lockIcon = convertView.findViewById(R.id.locked);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions above 25, i.e. from "Toeic 27" on, hide the four button rows; the else branch
        // is needed because a recycled view may come from a row where they were hidden.
        if (position > 25) {
            holder.rowLayout1.setVisibility(View.GONE);
            holder.rowLayout2.setVisibility(View.GONE);
            holder.rowLayout3.setVisibility(View.GONE);
            holder.rowLayout4.setVisibility(View.GONE);
        } else {
            holder.rowLayout1.setVisibility(View.VISIBLE);
            holder.rowLayout2.setVisibility(View.VISIBLE);
            holder.rowLayout3.setVisibility(View.VISIBLE);
            holder.rowLayout4.setVisibility(View.VISIBLE);
        }
        // Each label uses the one-based test number as a string, e.g. position 0 gives "1",
        // together with the part number and "-".
        holder.part5Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "5", "-"));
        holder.part6Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "6", "-"));
        holder.part7Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "7", "-"));

        holder.part1Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "1", "-"));
        holder.part2Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "2", "-"));
        holder.part3Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "3", "-"));
        holder.part4Label.setText(LabelUtils.getPartLabel(activity, position + 1 + "", "4", "-"));

        // Matches the tap check: position 3 (Toeic 4) shows no lock, and position 4 (Toeic 5)
        // shows one unless hasAccess is true. hasAccess is read at draw time, so newly granted
        // access appears once the list is redrawn.
        if (position <= freeTestCount || AppPreferences.hasAccess(activity)) {
            holder.lockIcon.setVisibility(View.GONE);
        } else {

            holder.lockIcon.setVisibility(View.VISIBLE);
            // Tapping the lock checks access again at tap time before calling onHomeButtonClicked.
            holder.lockIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppPreferences.hasAccess(activity)) {
                        if (position > freeTestCount)
                            activity.onHomeButtonClicked();
                    }
                }
            });
        }

        holder.titleText.setText("Toeic " + (position + 1));

        // Listeners are set on every call because a recycled row may have shown another position;
        // each one captures the final position. Access is checked at tap time, so a row drawn
        // before access was granted still opens once hasAccess returns true.
        holder.part1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.hasAccess(activity)) {
                    if (position > freeTestCount) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                // The part and test numbers are stored on the activity as strings, e.g. position 4
                // gives test "5", before onPartSelected is called with the part number only.
                activity.selectedPartNumber = "1";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        holder.part2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.hasAccess(activity)) {
                    if (position > freeTestCount) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                activity.selectedPartNumber = "2";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        holder.part3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.hasAccess(activity)) {
                    if (position > freeTestCount) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                activity.selectedPartNumber = "3";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        holder.part4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.hasAccess(activity)) {
                    if (position > freeTestCount) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                activity.selectedPartNumber = "4";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        holder.part5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.hasAccess(activity)) {
                    if (position > freeTestCount) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                activity.selectedPartNumber = "5";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        holder.part6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppPreferences.hasAccess(activity)) {
                    if (position > freeTestCount) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                activity.selectedPartNumber = "6";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        holder.part7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Part 7 stays free for the first seven tests
                if (!AppPreferences.hasAccess(activity)) {
                    // A fixed 6 is used here rather than freeTestCount, so changing freeTestCount
                    // does not move this limit; e.g. without access, position 5 (Toeic 6) opens
                    // Part 7 but no other part.
                    if (position > 6) {
                        activity.onHomeButtonClicked();
                        return;
                    }
                }
                activity.selectedPartNumber = "7";
                activity.selectedTestNumber = (position + 1) + "";
                activity.onPartSelected(activity.selectedPartNumber);
            }
        });
        // The locked layout shows only when the activity shows ads and this test's entry is false;
        // both branches set both layouts because the row may be recycled from the other state.
        if (activity.showAds && !testUnlocked.get(position)) {
            holder.lockedLayout.setVisibility(View.VISIBLE);
            holder.unlockedLayout.setVisibility(View.GONE);
        } else {
            holder.lockedLayout.setVisibility(View.GONE);
            holder.unlockedLayout.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void refresh() {
        notifyDataSetChanged();
    }

}
