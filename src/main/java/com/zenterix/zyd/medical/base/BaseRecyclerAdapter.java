/*
 * Base RecyclerView adapter that mixes three kinds of row, chosen by getItemType. View type 0 is
 * an empty-state row, 2 is a single shared load-more footer, and every other type is built by the
 * subclass through createItemHolder and bound through bindItem via BindingViewHolder. The item
 * list is swapped in by updateItems or setItems, and updateItems turns growth into range inserts
 * so appended pages animate in. Footer state is kept in the adapter and pushed to the footer
 * holder by a Handler message; a tap on the footer after an error calls the listener's onLoadMore.
 * The context field is read when inflating rows, so subclasses must set it before the first
 * onCreateViewHolder.
 */
package com.zenterix.zyd.medical.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected OnAdapterListener listener;
    protected LayoutInflater inflater;
    protected Context context;
    protected EmptyViewHolder emptyHolder;
    protected FootViewHolder footerHolder;
    protected boolean noMore;
    /**
     * Style value handed to bindEmptyView every time the empty row is bound.
     */
    int emptyStyle = EmptyViewHolder.STYLE_DEFAULT;
    protected int emptyType = 0;
    protected String emptyText = "";
    protected List<T> items = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                footerHolder.setNoMore(noMore);
                footerHolder.updateState();
            }
        }

    };


    /**
     * 上一次动画位置
     */
    int lastAnimatedPosition = 0;
    /**
     * 本次数据大小
     */
    int dataSize = 0;

    /**
     * Compares the new size with dataSize, the size passed on the previous call. When starting
     * from 0, or when the list did not grow, the whole set is redrawn and slide-in tracking
     * resets; when it grew, only the tail is announced. Example: dataSize 10 and 15 new items
     * gives notifyItemRangeInserted(10, 5) and leaves lastAnimatedPosition alone. A null list is
     * ignored.
     */
    public void updateItems(List<T> lists) {
        if (lists != null) {
            int compareSize = lists.size();
            if (dataSize == 0) {
                items = lists;
                notifyDataSetChanged();
                lastAnimatedPosition = 0;
            } else {
                if (compareSize <= dataSize) {
                    items = lists;
                    notifyDataSetChanged();
                    lastAnimatedPosition = 0;
                } else {
                    items = lists;
                    notifyItemRangeInserted(dataSize, compareSize - dataSize);
                }
            }

            // Stored after notifying so the next call compares against this size; setItems does
            // not change it.
            dataSize = compareSize;
        }
    }

    protected View createEmptyView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.view_empty_view, parent, false);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    /**
     * Must return 0 for the empty row, 2 for the footer, and any other value for item rows; those
     * values are passed on to createItemHolder.
     */
    public abstract int getItemType(int position);

    public abstract RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Marks the footer as failed; if the footer has not been created yet, the resulting exception
     * is swallowed and the call does nothing.
     */
    public void showFooterError() {
        try {
            footerHolder.showError();
        } catch (Exception ignored) {
        }
    }

    protected void slideInView(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_slide_in_right);
        view.startAnimation(animation);
    }

    /**
     * Animates only positions past the highest one animated so far. Example: with
     * lastAnimatedPosition 5, position 3 is not animated, and position 6 animates and becomes the
     * new mark. Position 0 never animates while the mark is 0.
     */
    protected void slideInItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_slide_in_right);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * If the footer is not created yet, the flag is stored and applied when the footer row is
     * created (onCreateViewHolder posts message 1 then).
     */
    public void setNoMore(boolean isNoMore) {
        this.noMore = isNoMore;
        if (footerHolder != null) {
            handler.sendEmptyMessage(1);
        }
    }

    public void setEmptyText(String str) {
        emptyText = str;
        if (emptyHolder != null) {
            emptyHolder.setEmptyText(str);
        }
    }

    /**
     * Hides the footer's outer layout; the footer row must already exist, since footerHolder is
     * used without a check.
     */
    public void hideEmptyImage() {
        footerHolder.parentLayout.setVisibility(View.GONE);
    }

    public void setEmptyStyle(int emptyStyle) {
        this.emptyStyle = emptyStyle;
    }

    public void setListener(OnAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Full redraw; resetting the mark lets every row past position 0 slide in again.
     */
    public void refresh() {
        notifyDataSetChanged();
        lastAnimatedPosition = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind: item rows receive null payloads in bindItem, which is how subclasses tell a
        // full bind from a partial one.
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.bindEmptyView(viewHolder, emptyText, emptyType, emptyStyle);
        } else if (holder instanceof FootViewHolder) {
            //底部控件
        } else {
            BindingViewHolder bindingHolder = (BindingViewHolder) holder;
            bindingHolder.bindData(position, null, bindingHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // A new empty holder is made on each creation, and the latest is kept so setEmptyText can
        // update it while it is shown.
        if (viewType == 0) {
            View view = createEmptyView(parent);
            emptyHolder = new EmptyViewHolder(view);
            return emptyHolder;
        } else if (viewType == 2) {
            //底部进度
            if (footerHolder == null) {
                View adapterFoot = LayoutInflater.from(context).inflate(R.layout.view_foot_view, parent, false);
                adapterFoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry only acts when a listener is set and the footer is in error. The
                        // flag is cleared before onLoadMore, then updateState switches the footer
                        // back to its loading look.
                        if (listener != null) {
                            if (footerHolder.isError()) {
                                footerHolder.setError(false);
                                listener.onLoadMore();
                                footerHolder.updateState();
                            }
                        }
                    }
                });
                footerHolder = new FootViewHolder(adapterFoot);
                // Applies any noMore flag that was set before the footer existed.
                handler.sendEmptyMessage(1);
                return footerHolder;
            } else {
                return footerHolder;
            }
        } else {
            viewHolder = createItemHolder(parent, viewType);
        }
        return viewHolder;
    }

    public abstract void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder);

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BindingViewHolder(@NonNull View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bindData(int position, List<Object> payloads, BindingViewHolder holder) {
            bindItem(position, binding, payloads, holder);
        }
    }


    /**
     * Replaces the list and redraws it; a null list is ignored.
     */
    public void setItems(List<T> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
            lastAnimatedPosition = 0;
        }
    }

    public void refreshItem(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * The payload arrives in the payloads list of the three-argument onBindViewHolder, so only a
     * partial bind runs.
     */
    public void refreshItemPayload(int pos, String payload) {
        notifyItemChanged(pos, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls back to the default, which calls the two-argument
        // onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                viewHolder.bindEmptyView(viewHolder, emptyText, emptyType, emptyStyle);
            } else if (holder instanceof FootViewHolder) {
                //底部控件
            } else {
                BindingViewHolder bindingHolder = (BindingViewHolder) holder;
                bindingHolder.bindData(position, payloads, bindingHolder);
            }
        }
    }

    public interface OnAdapterListener {
        void onLoadMore();
        void onItemClick(int position);
    }
}
