/*
 * Base activity for screens that swap fragments in one container and keep their own record of
 * which fragment is showing. replaceFragment and addFragment both replace the container's content
 * with the same animations, but only replaceFragment records the change on the fragment manager's
 * back stack. fragmentStack mirrors the shown fragments, with the last entry as the current one;
 * nothing here adds to it, so subclasses push entries as they show fragments. onBackPressed pops
 * the manager and the list together, asking for confirmation first on a Part5Fragment or
 * PartOneFragment, then points currentFragment at the new top and calls the subclass's
 * updateCurrentFragment.
 */
package com.mibefen.ouamassi.android.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.toeicreading.ak.android.R;

import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.HomeFragment;
import com.mibefen.ouamassi.android.ui.fragment.home.choicepart.HomeChoicePartFragment;
import com.mibefen.ouamassi.android.ui.fragment.part1.PartOneFragment;
import com.mibefen.ouamassi.android.ui.fragment.part5.Part5Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractActivity extends FragmentActivity {

    public Intent intent;

    public int primaryIndex;
    public int secondaryIndex;
    /**
     * The last entry is the fragment on screen; onBackPressed reads and removes it, so the list
     * must not be empty when back is pressed, or get(size - 1) throws IndexOutOfBoundsException.
     */
    List<AbstractFragment> fragmentStack = new ArrayList<AbstractFragment>();
    public HomeFragment homeFragment;
    public AbstractFragment currentFragment;
    public MediaPlayer mediaPlayer;


    /**
     * Called after a back press so the subclass can refresh its screen for currentFragment.
     */
    public abstract void updateCurrentFragment();

    public void replaceFragment(Fragment f, int containerId) {
        if (f == null) {
            return;
        }

        FragmentTransaction changes = getSupportFragmentManager().beginTransaction();
        // Recording the transaction lets the framework's back handling in onBackPressed undo this
        // replace.
        changes.addToBackStack(null);
        // The same enter and exit animations play both on the forward change and when it is popped
        // from the back stack.
        changes.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit,
                        R.anim.fragment_enter, R.anim.fragment_exit);
        changes.replace(containerId, f);
        changes.commit();
    }

    /**
     * This is the same as replaceFragment except that the change is not added to the back stack.
     */
    public void addFragment(Fragment f, int containerId) {
        if (f == null) {
            return;
        }
        FragmentTransaction changes = getSupportFragmentManager().beginTransaction();
        changes.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit,
                        R.anim.fragment_enter, R.anim.fragment_exit);
        // Because nothing goes on the back stack, a later back press cannot bring the replaced
        // fragment back.
        changes.replace(containerId, f);
        changes.commit();
    }

    /**
     * Gives the else branch of onBackPressed the framework's own back handling, bypassing the
     * override below.
     */
    void defaultBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only when a Part5Fragment or PartOneFragment is on top is the user asked to confirm
        // before going back.
        if ((this.fragmentStack.get(this.fragmentStack.size()-1) instanceof Part5Fragment) ||
                        (this.fragmentStack.get(this.fragmentStack.size()-1) instanceof PartOneFragment)) {
            new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.back_dialog_title)
                            .setMessage(R.string.back_dialog_message)
                            .setPositiveButton(R.string.back_dialog_positive,
                                            new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The player is stopped and mediaPlaying cleared
                                                    // only when a player exists; otherwise the flag
                                                    // keeps its value.
                                                    if(mediaPlayer!=null){
                                                        mediaPlayer.stop();
                                                        AbstractActivity.this.mediaPlaying = false;
                                                    }
                                                    // The framework pops the fragment manager first,
                                                    // then the matching list entry is removed so both
                                                    // stacks stay in step.
                                                    AbstractActivity.super.onBackPressed();
                                                    AbstractActivity.this.fragmentStack.remove(AbstractActivity.this.fragmentStack.size() - 1);
                                                    // With no fragment left there is nothing to make
                                                    // current, so updateCurrentFragment is skipped.
                                                    if (AbstractActivity.this.fragmentStack.size() == 0) {
                                                        return;
                                                    }
                                                    AbstractActivity.this.currentFragment = AbstractActivity.this.fragmentStack.get(AbstractActivity.this.fragmentStack.size() - 1);
                                                    updateCurrentFragment();
                                                }

                                            }).setNegativeButton(R.string.back_dialog_negative, null).show();
        }
        else {
            defaultBackPressed();
            AbstractActivity.this.fragmentStack.remove(this.fragmentStack.size() - 1);
            if (AbstractActivity.this.fragmentStack.size() == 0) {
                return;
            }
            AbstractActivity.this.currentFragment = this.fragmentStack.get(this.fragmentStack.size() - 1);
        }
        // Also reached right after the dialog is shown, before the user answers, so in that case
        // the subclass is updated once with the unchanged currentFragment and again if the user
        // confirms.
        updateCurrentFragment();
    }

    protected HomeChoicePartFragment choicePartFragment;
    Part5Fragment part5Fragment;
    PartOneFragment part1Fragment;
    /**
     * Set to false when a confirmed back press stops mediaPlayer; nothing shown here sets it to
     * true.
     */
    public boolean mediaPlaying = false;

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
