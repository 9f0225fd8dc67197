/*
 * Lets an ItemTouchHelper reorder the rows of a BaseRecyclerAdapter by dragging. Grid layouts may
 * drag in four directions and other layouts only up and down, with swiping disabled. Each move
 * reorders the adapter's backing list in place, notifies the adapter and rebinds both holders at
 * their new positions. A dragged row is tinted while selected and reset to transparent in
 * clearView.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;

import java.util.Collections;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    BaseRecyclerAdapter adapter;

    public ItemDragCallback(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags, swipeFlags;
        // The second argument of makeMovementFlags is the swipe mask; passing 0 in both branches
        // keeps onSwiped from being reached.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN |
                    ItemTouchHelper.UP |
                    ItemTouchHelper.LEFT |
                    ItemTouchHelper.RIGHT, 0);
        } else {
            dragFlags = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN |
                    ItemTouchHelper.UP, 0);
        }
        return dragFlags;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // The dragged item is moved to the target position and the items between shift by one,
        // as notifyItemMoved does, so the list order matches what is shown.
        if (fromPosition < toPosition) {
            // From 1 to 3 with a, b, c at positions 1 to 3, the sublist rotates left to b, c, a,
            // so the dragged a lands at 3.
            Collections.rotate(this.adapter.getItems().subList(fromPosition, toPosition + 1), -1);
        } else {
            // From 3 to 1 with x, y, z at positions 1 to 3, rotating right gives z, x, y, so the
            // dragged z lands at 1.
            Collections.rotate(this.adapter.getItems().subList(toPosition, fromPosition + 1), 1);
        }
        this.adapter.notifyItemMoved(fromPosition, toPosition);

        BaseRecyclerAdapter.BindingViewHolder bindingViewHolder = (BaseRecyclerAdapter.BindingViewHolder) viewHolder;
        bindingViewHolder.bindData(toPosition, null, bindingViewHolder);

        BaseRecyclerAdapter.BindingViewHolder bindingViewHolder1 = (BaseRecyclerAdapter.BindingViewHolder) target;
        // After the move the target sits one step toward the source: moving 1 to 3 leaves it at 2,
        // and moving 3 to 1 also leaves it at 2.
        bindingViewHolder1.bindData(fromPosition < toPosition ? toPosition - 1 : toPosition + 1, null, bindingViewHolder1);

        // Returning true reports to ItemTouchHelper that the item was moved to the target
        // position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder,
                         int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //这里可以设置item拖动时的高亮
            viewHolder.itemView.setBackgroundColor(0x3fffffff);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //恢复高亮
        viewHolder.itemView.setBackgroundColor(0x00000000);
    }
}
