/*
 * Sizes a RecyclerView by measuring every item through the recycler, because auto-measure is
 * turned off. Along the scroll direction, item sizes plus their margins are summed. Across it, the
 * first item's size is used. An EXACTLY spec then replaces the computed size on that axis, while
 * AT_MOST and UNSPECIFIED keep the computed size as is.
 */
package com.ai.pbp.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that measures all of its items and takes their total size,
 * unless the measure spec is exact.
 */
public class ExpansiveLayoutManager extends LinearLayoutManager {

  /**
   * Scratch pair reused on every measureChild call, with index 0 holding the width and index 1 the
   * height, margins included.
   */
  private int[] measuredSizes = new int[2];

  public ExpansiveLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean isAutoMeasureEnabled() {
    // Returning false makes RecyclerView call the onMeasure below instead of running its own
    // auto-measure pass.
    return false;
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
    final int widthMode = View.MeasureSpec.getMode(widthSpec);
    final int heightMode = View.MeasureSpec.getMode(heightSpec);
    final int widthSize = View.MeasureSpec.getSize(widthSpec);
    final int heightSize = View.MeasureSpec.getSize(heightSpec);
    int width = 0;
    int height = 0;
    // With zero items both sizes stay 0 unless a spec is exact.
    for (int i = 0; i < state.getItemCount(); i++) {
      measureChild(
          recycler,
          i,
          View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
          measuredSizes);
      // Example, vertical with items of 100x40, 120x50 and 90x60: height becomes 150 and width
      // 100, taken from the first item only.
      if (getOrientation() == RecyclerView.HORIZONTAL) {
        width = width + measuredSizes[0];
        if (i == 0) {
          height = measuredSizes[1];
        }
      } else {
        height = height + measuredSizes[1];
        if (i == 0) {
          width = measuredSizes[0];
        }
      }
    }

    switch (widthMode) {
      case View.MeasureSpec.EXACTLY:
        width = widthSize;
      case View.MeasureSpec.AT_MOST:
      case View.MeasureSpec.UNSPECIFIED:
    }

    switch (heightMode) {
      case View.MeasureSpec.EXACTLY:
        height = heightSize;
      case View.MeasureSpec.AT_MOST:
      case View.MeasureSpec.UNSPECIFIED:
    }

    setMeasuredDimension(width, height);
  }

  private void measureChild(
      RecyclerView.Recycler recycler,
      int position,
      int widthSpec,
      int heightSpec,
      int[] dimensions) {
    View view;
    try {
      view = recycler.getViewForPosition(position);
    } catch (IndexOutOfBoundsException e) {
      dimensions[0] = 0;
      dimensions[1] = 0;
      view = null;
    }
    if (view != null) {
      RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
      int childWidthSpec = ViewGroup.getChildMeasureSpec(
          widthSpec,
          getPaddingLeft() + getPaddingRight(),
          p.width);
      int childHeightSpec = ViewGroup.getChildMeasureSpec(
          heightSpec,
          getPaddingTop() + getPaddingBottom(),
          p.height);
      view.measure(childWidthSpec, childHeightSpec);
      dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
      dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
      // The measured view goes back to the recycler's pool so it can be reused for layout.
      recycler.recycleView(view);
    }
  }
}
