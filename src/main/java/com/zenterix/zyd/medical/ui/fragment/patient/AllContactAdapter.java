/*
 * Shows contacts as one flat list, grouped by the first letter of the pinyin of their names, with
 * a footer row after the last contact that states how many there are. Groups come from
 * groupByInitial, which keeps one group per ContactNavigationBar.LETTERS entry, empty ones
 * included. getItemCount and getItem translate between flat positions and group members and skip
 * empty groups. A letter header appears on a row only when its initial differs from the row above.
 * After enterCheckMode, tapping a row toggles that contact in selectedList and notifies the
 * selection listener; before that, taps go to the base class item listener with the position.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.FriendAllBean;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.ContactNavigationBar;
import com.zenterix.zyd.medical.databinding.ItemFriendBinding;
import com.zenterix.zyd.medical.databinding.TextView2Binding;
import com.rentario.libcommon.util.ToolUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllContactAdapter extends BaseRecyclerAdapter<FriendAllBean.CharFriendGroup>
    implements View.OnClickListener {

  /**
   * View type of the footer row; ordinary contact rows use type 1.
   */
  private int footerViewType = 5;
  private boolean inCheckMode = false;
  /**
   * enterCheckMode replaces this with the caller's list itself, so selections made here also
   * change that list.
   */
  private List<FriendBean.DataBean> selectedList = new ArrayList<>();
  AllContactAdapter.OnSelectionChangedListener selectionListener;

  public AllContactAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  // 按分组顺序计算好友的位置，找不到时返回最后一个位置
  private int indexOfFriend(FriendBean.DataBean friendBean) {
    // With no contacts at all, the loop never increments and -1 is returned.
    int index = -1;
    outer:
    for (FriendAllBean.CharFriendGroup group : getItems()) {
      for (FriendBean.DataBean bean : group.friendList) {
        index++;
        if (bean.equals(friendBean)) break outer;
      }
    }
    return index;
  }

  @Override
  public int getItemType(int position) {
    if (getItems().size() == 0) return 0;
    // The footer is the last position, one past the final contact, because getItemCount adds one
    // row for it.
    if (getItemCount() == position + 1) return footerViewType;
    return 1;
  }

  @Override
  public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = null;
    if (viewType == 1) {
      binding = DataBindingUtil.inflate(inflater, R.layout.item_f_friend, parent, false);
    } else if (viewType == footerViewType) {
      binding = DataBindingUtil.inflate(inflater, R.layout.item_text_view2, parent, false);
    }

    return new BindingViewHolder(binding.getRoot(), binding);
  }

  @Override
  public int getItemCount() {
    // Counts contacts across all groups, with empty groups adding zero, plus one for the footer.
    // For example, groups of sizes 2, 0 and 3 give 6, with the footer at position 5.
    int itemCount = 0;
    for (FriendAllBean.CharFriendGroup itemsBean : getItems()) {
      itemCount += itemsBean.friendList.size();
    }
    return itemCount + 1;
  }

  @Override
  public void bindItem(
      final int position,
      ViewDataBinding binding,
      List<Object> payloads,
      BaseRecyclerAdapter<FriendAllBean.CharFriendGroup>.BindingViewHolder holder) {
    if (binding instanceof ItemFriendBinding) {
      ItemFriendBinding itemBinding = (ItemFriendBinding) binding;
      FriendBean.DataBean friendBean = getItem(position);

      // A null payload list means a full bind. Otherwise only the selection badge and the position
      // tag below are refreshed.
      if (payloads == null) {

        // The initial is the upper-cased first character of the name's pinyin, the same rule
        // groupByInitial uses. If the previous row's name also yields, say, Z, this row hides its
        // header.
        String initial = ToolUtil.toPinyin(friendBean.name).substring(0, 1).toUpperCase();

        if (position == 0) {
          itemBinding.tvAction.setText(initial);
          itemBinding.tvAction.setVisibility(View.VISIBLE);
        } else {
          String beforeInitial =
              ToolUtil.toPinyin(getItem(position - 1).name).substring(0, 1).toUpperCase();
          if (initial.equals(beforeInitial)) {
            itemBinding.tvAction.setVisibility(View.GONE);
          } else {
            itemBinding.tvAction.setText(initial);
            itemBinding.tvAction.setVisibility(View.VISIBLE);
          }
        }
        itemBinding.setFriendData(friendBean);

        itemBinding.setOnline(inCheckMode);
        itemBinding.llTags.setOnClickListener(this);
      }
      if (selectedList.contains(friendBean)) {
        itemBinding.ivBadge.setSelected(true);
      } else {
        itemBinding.ivBadge.setSelected(false);
      }
      // The tag is read back in onClick to find which contact was tapped.
      itemBinding.llTags.setTag(position);
    } else if (binding instanceof TextView2Binding) {
      TextView2Binding itemBinding = (TextView2Binding) binding;
      // getItemCount includes the footer itself, so one is subtracted to count only contacts.
      itemBinding.textView.setText(" 共 " + (getItemCount() - 1) + " 位 联 系 人 ");
    }
  }

  @Override
  public void onClick(View v) {
    // In check mode, a tap toggles the contact's membership in selectedList. indexOf and remove
    // rely on the bean's equals, so equal beans count as the same contact.
    if (inCheckMode) {
      int position = (int) v.getTag();
      FriendBean.DataBean friendBean = (FriendBean.DataBean) getItem(position);

      if (selectedList.indexOf(friendBean) == -1) {
        selectedList.add(friendBean);
      } else {
        selectedList.remove(friendBean);
      }

      notifyItemChanged(position);

      if (selectionListener != null) {
        selectionListener.onSelectionChanged();
      }
    } else {
      // Outside check mode, the tap is forwarded with the flat position stored in the tag.
      if (listener != null) {
        listener.onItemClick((int) v.getTag());
      }
    }
  }

  /**
   * Builds one group for every entry of ContactNavigationBar.LETTERS, in that order, then files
   * each contact under the group whose letter equals its pinyin initial. Groups stay empty when no
   * name matches, and the position mapping skips them.
   */
  public List<FriendAllBean.CharFriendGroup> groupByInitial(List<FriendBean.DataBean> beans) {
    List<FriendAllBean.CharFriendGroup> ret = new ArrayList<FriendAllBean.CharFriendGroup>();
    for (String initial : ContactNavigationBar.LETTERS) {
      ret.add(new FriendAllBean.CharFriendGroup(initial));
    }

    for (FriendBean.DataBean bean : beans) {
      String initial = ToolUtil.toPinyin(bean.name).substring(0, 1).toUpperCase();
      int index = Arrays.asList(ContactNavigationBar.LETTERS).indexOf(initial);
      if (index != -1) ret.get(index).friendList.add(bean);
      else {
        ret.get(ContactNavigationBar.LETTERS.length - 1).friendList.add(bean); //放入最后一组
      }
    }
    return ret;
  }

  /**
   * Maps a flat position to a contact without building a flat list. Positions in the first half
   * are found by adding group sizes from the front, the rest by subtracting sizes from the back.
   * Example with group sizes 3 and 4: position 3 is in the first half; it passes the first group
   * at sum 3 and resolves in the second with x = 4 - 1 - (7 - 4) = 0, that group's first member.
   * Null comes back when no group matches.
   */
  public FriendBean.DataBean getItem(int position) {
    int itemCount = getItemCount() - 1;
    int sum = 0;
    if (position <= itemCount / 2) {
      for (FriendAllBean.CharFriendGroup itemsBean : getItems()) {
        if (itemsBean.friendList.size() == 0) continue;
        sum += itemsBean.friendList.size();
        if (position == 0) {
          return itemsBean.friendList.get(0);
        } else if (position + 1 > sum) continue;
        else if (position + 1 == sum) {
          return itemsBean.friendList.get(itemsBean.friendList.size() - 1);
        } else {
          int x = itemsBean.friendList.size() - 1 - (sum - (position + 1));
          return itemsBean.friendList.get(x);
        }
      }
    } else {

      // Walking from the back, itemCount becomes the flat index of the current group's first
      // member. With sizes 3, 1 and 1, position 3 leaves itemCount at 4 after the last group.
      // Since 4 equals position + 1, the answer is the last member of the nearest earlier
      // non-empty group, which is the middle group's single contact.
      for (int i = getItems().size() - 1; i >= 0; i--) {
        if (getItems().get(i).friendList.size() == 0) continue;
        itemCount -= getItems().get(i).friendList.size();

        if (itemCount > position + 1) continue;
        else if (itemCount == position + 1) {
          if (i >= 1) {
            int i2 = findPrevNonEmptyGroup(i);
            if (i2 != -1) {
              return getItems().get(i2).friendList.get(getItems().get(i2).friendList.size() - 1);
            }
          }

        } else {
          // The position lies inside this group, and its offset from the group's first index picks
          // the member.
          int x = position - itemCount;
          return getItems().get(i).friendList.get(x);
        }
      }
    }
    return null;
  }

  // 查找当前位置之前的第一个有好友的组的索引
  public int findPrevNonEmptyGroup(int currentIndex) {
    for (int i = currentIndex - 1; i >= 0; i--) {
      if (getItems().get(i).friendList.size() != 0) {
        return i;
      }
    }
    return -1; // 没有找到时返回-1
  }

  // 查找当前位置之后的第一个有好友的组的索引
  public int findNextNonEmptyGroup(int currentIndex) {
    for (int i = currentIndex + 1; i < getItems().size(); i++) {
      if (getItems().get(i).friendList.size() != 0) {
        return i;
      }
    }
    return -1; // 没有找到时返回-1
  }

  public boolean isAllSelected() {
    // Nothing selected, or no groups, counts as not all selected.
    if (selectedList.size() == 0 || getItems().size() == 0) return false;
    int itemCount = getItemCount();
    // Fewer selections than contacts means some contact is unselected. A matching or larger size
    // proves nothing, because selectedList may hold contacts that are not in this list, so every
    // contact is checked below.
    if (itemCount - 1 > selectedList.size()) return false; // 提前返回
    boolean ret = true;
    for (FriendAllBean.CharFriendGroup group : getItems()) {
      for (FriendBean.DataBean bean : group.friendList) {
        if (selectedList.indexOf(bean) == -1) {
          ret = false;
          break;
        }
      }
    }
    return ret;
  }

  public void setSelectionListener(AllContactAdapter.OnSelectionChangedListener listener) {
    selectionListener = listener;
  }

  /**
   * Switches to check mode, using the given list as the selection, and notifies every contact row
   * except the footer with the "check" payload.
   */
  public void enterCheckMode(List<FriendBean.DataBean> preSelectedList) {
    this.selectedList = preSelectedList;
    inCheckMode = true;
    for (int i = 0; i < getItemCount() - 1; i++) {
      notifyItemChanged(i, "check");
    }
  }

  public interface OnSelectionChangedListener {
    void onSelectionChanged();
  }
}
