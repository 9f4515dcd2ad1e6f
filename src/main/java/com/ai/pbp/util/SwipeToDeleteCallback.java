package com.ai.pbp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe to the left to delete a row; a red background shows behind the row while it moves.
 * Subclasses decide in onSwiped what is deleted.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
  private final Paint background = new Paint();
  protected final Context context;

  public SwipeToDeleteCallback(Context context) {
    super(0, ItemTouchHelper.LEFT);
    this.context = context;
    background.setColor(Color.rgb(0xE5, 0x39, 0x35));
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    View row = viewHolder.itemView;
    if (dX < 0) {
      c.drawRect(row.getRight() + dX, row.getTop(), row.getRight(), row.getBottom(), background);
    }
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
}
