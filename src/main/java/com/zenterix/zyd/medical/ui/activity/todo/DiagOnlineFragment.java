/*
 * Hosts two child pages, a patient list and a diagnosis-room list, in one frame and switches
 * between them with two tab buttons. Pages are added lazily under the tags "page0" and "page1" and
 * are then hidden and shown rather than replaced, so each keeps its state. shownFragments records
 * which pages have been added. After re-creation, the tagged pages are found again in the child
 * fragment manager, and the visible one sets the starting tab.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.TodoDiagOnlineFragmentBinding;
import com.zenterix.zyd.medical.ui.activity.diagOnline.PatientListFragment;

import java.util.ArrayList;
import java.util.List;

public class DiagOnlineFragment extends BaseFragment implements View.OnClickListener {
    TodoDiagOnlineFragmentBinding binding;
    /**
     * Indices 0 and 1 match the page indices in pageFragments and the values of currentTab.
     */
    private AppCompatButton[] tabButtons;

    /**
     * Holds the two pages in tab order once initFragments has run.
     */
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * Pages already added to the frame, in the order they were added; each page is added once.
     */
    private List<Fragment> shownFragments = new ArrayList<>();

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Index of the selected tab and of the visible page, 0 or 1.
     */
    private int currentTab = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TodoDiagOnlineFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tab at currentTab is selected after initFragments, which shows the page at currentTab,
        // so the selected button matches the page shown.
        tabButtons = new AppCompatButton[2];
        tabButtons[0] = binding.button;
        tabButtons[1] = binding.button2;

        initFragments();
        tabButtons[currentTab].setSelected(true);

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.button.setOnClickListener(this);
        binding.button2.setOnClickListener(this);
    }

    private void initFragments() {
        fragmentManager = getChildFragmentManager();
        // Filled once per fragment instance. When the view is rebuilt on the same instance, the
        // existing pages are kept and only the current one is shown again.
        if (pageFragments.isEmpty()) {
            // Pages restored by the child fragment manager are reused rather than added again.
            Fragment restoredFirst = fragmentManager.findFragmentByTag("page0");
            Fragment restoredSecond = fragmentManager.findFragmentByTag("page1");
            pageFragments.add(restoredFirst != null ? restoredFirst : new PatientListFragment(1));

            pageFragments.add(restoredSecond != null ? restoredSecond : new DiagRoomFragment());
            // Restored pages are already in the fragment manager, so they are recorded as added to
            // prevent a second add.
            if (restoredFirst != null) {
                shownFragments.add(restoredFirst);
            }
            if (restoredSecond != null) {
                shownFragments.add(restoredSecond);
                // A visible restored second page means the second tab was last selected; otherwise
                // currentTab stays 0.
                if (!restoredSecond.isHidden()) {
                    currentTab = 1;
                }
            }
        }

        fragmentTransaction = fragmentManager.beginTransaction();
        showFragment(pageFragments.get(currentTab));
    }

    /**
     * 显示碎片的方法
     */
    private void showFragment(Fragment fragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // The first page ever shown is added with its tag, and the loop below only touches that
        // page.
        if (shownFragments.size() == 0) {
            shownFragments.add(fragment);
            // The tag comes from the page's index, so the first page gets "page0" and the second
            // "page1", which initFragments looks up on restore.
            fragmentTransaction.add(R.id.frameLayout, fragment, "page" + pageFragments.indexOf(fragment));
            //隐藏其它Fragment

            for (Fragment frg : shownFragments) {
                if (frg == fragment) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(frg);
                }
            }
        } else if (shownFragments.contains(fragment)) {
            //show 显示

            //隐藏其它Fragment
            for (Fragment frg : shownFragments) {
                // The page is already added, so only visibility changes: the target is shown and
                // every other added page is hidden.
                if (frg == fragment) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(frg);
                }
            }
        } else {
            // The page is not yet added: it is added with its tag, and every other added page is
            // hidden in the same transaction.
            shownFragments.add(fragment);
            fragmentTransaction.add(R.id.frameLayout, fragment, "page" + pageFragments.indexOf(fragment));

            //隐藏其它Fragment
            for (Fragment frg : shownFragments) {
                if (frg == fragment) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(frg);
                }
            }
        }
        // All changes from the chosen branch are applied together by this single commit.
        fragmentTransaction.commit();
    }


    private void selectFirstTab() {
        // Selecting the tab that is already current does nothing.
        if (currentTab != 0) {
            tabButtons[0].setSelected(true);
            tabButtons[currentTab].setSelected(false);
            currentTab = 0;
            showFragment(pageFragments.get(currentTab));
        }
    }

    private void selectSecondTab() {
        if (currentTab != 1) {
            tabButtons[1].setSelected(true);
            // currentTab still holds the old tab here, so this clears the previous button before
            // currentTab is updated.
            tabButtons[currentTab].setSelected(false);
            currentTab = 1;
            showFragment(pageFragments.get(currentTab));
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked view's id to a tab; any other id is ignored.
        switch (v.getId()) {
            case R.id.img:
                selectFirstTab();
                break;

            case R.id.audioAndVideo:
                selectSecondTab();
                break;
            default:
                break;
        }
    }
}
