/*
 * Keeps a horizontal list snapped so that one item sits centred, and reports a newly centred
 * position once scrolling stops. setInitPos arms a one-time centring that onLayout starts once an
 * adapter, a layout manager and enough items exist; centreInitItem finishes it after that layout
 * pass. onScrollStateChanged compares the snapped item with selectedPosition, so a position is
 * reported only when it changes.
 */
package com.bellelin.global.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that settles its nearest item in the centre after each scroll and reports the
 * position of the centred item when it changes. The initial position is centred without a report.
 */
public class LocateCenterHorizontalView extends RecyclerView {
    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnSelectedPositionChangedListener listener;
    private int initPos;
    private boolean initDone;
    private int selectedPosition = NO_POSITION;

    public LocateCenterHorizontalView(Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The snap helper settles flings and drags on the nearest item, and it also computes the
        // centring distance that centreInitItem uses.
        snapHelper.attachToRecyclerView(this);
    }

    public void setInitPos(int pos) {
        initPos = pos;
        // Marking the start position as selected keeps it from being reported when the list first
        // comes to rest there.
        selectedPosition = pos;
        initDone = false;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!initDone && getAdapter() != null && getLayoutManager() != null
                && initPos >= 0 && initPos < getAdapter().getItemCount()) {
            initDone = true;
            // scrollToPosition only brings the item into view. The post runs after this layout, so
            // findViewByPosition can find the item and the snap distance can then centre it.
            getLayoutManager().scrollToPosition(initPos);
            post(this::centreInitItem);
        }
    }

    private void centreInitItem() {
        View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(initPos);
        if (view != null) {
            int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
            if (distance != null) {
                scrollBy(distance[0], distance[1]);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View view = snapHelper.findSnapView(getLayoutManager());
        int position = view == null ? NO_POSITION : getChildAdapterPosition(view);
        if (position != NO_POSITION && position != selectedPosition) {
            selectedPosition = position;
            if (listener != null) {
                listener.selectedPositionChanged(position);
            }
        }
    }
}
