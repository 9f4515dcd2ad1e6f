/*
 * A base view holder for history rows, plus its two row types: a text row for one bar and a row of
 * pillar tiles. Both route taps to the shared pillarClickAction, which starts as a no-op and is
 * replaced through setPillarClickAction.
 */
package com.ai.pbp.feature.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.feature.model.Pillar;
import com.ai.pbp.util.RxFunctions;

import rx.functions.Action1;

import app.context.ItemViewHolder;
import app.format.FormatUtils;

public class HistoryViewHolder<T extends HistoryItem> extends ItemViewHolder<T> {
  protected Action1<Pillar> pillarClickAction = RxFunctions.noOpCallback();

  public HistoryViewHolder(Context context, int layoutResId, ViewGroup parent) {
    super(context, layoutResId, parent);
  }

  public void setPillarClickAction(Action1<Pillar> pillarClickAction) {
    // Null becomes a no-op, so the click listeners below never call a null action. Because they
    // read this field at click time, an action set after setItem still applies.
    this.pillarClickAction = pillarClickAction != null ? pillarClickAction : RxFunctions.noOpCallback();
  }

  public static class HistoryTextViewHolder extends HistoryViewHolder<HistoryItem.BarItem> {
    @BindView(android.R.id.text1) TextView titleTextView;
    @BindView(android.R.id.text2) TextView valueTextView;
    @BindView(android.R.id.icon) View clickIcon;

    public HistoryTextViewHolder(Context context, ViewGroup parent) {
      super(context, R.layout.item_history_text, parent);
    }

    @Override
    public void setItem(HistoryItem.BarItem item) {
      super.setItem(item);
      HistoryViewModel.Bar bar = item.getValue();
      titleTextView.setText(bar.titleRes);
      // TextUtils.isEmpty treats both null and "" as no subtitle and picks the one-argument
      // format. Otherwise the value and subtitle fill the two-argument format.
      String valueText = TextUtils.isEmpty(bar.subtitle) ?
          getContext().getString(R.string.history_text_row, bar.value) :
          getContext().getString(R.string.history_text_row_with_reason, bar.value, bar.subtitle);
      valueTextView.setText(FormatUtils.colorizeText(getContext(), valueText, bar.highlighted));

      // Both branches set the listener, clickability and icon, so a recycled row never keeps the
      // click behavior of its previous bar. Rows without a pillar are neither clickable nor show
      // the icon.
      if (bar.pillar == null) {
        itemView.setOnClickListener(null);
        itemView.setClickable(false);
        clickIcon.setVisibility(View.GONE);
      } else {
        itemView.setOnClickListener(view -> pillarClickAction.call(bar.pillar));
        itemView.setClickable(true);
        clickIcon.setVisibility(View.VISIBLE);
      }

    }
  }

  public static class HistoryTilesViewHolder extends HistoryViewHolder<HistoryItem.PillarsItem> {
    //region Views
    @BindView(R.id.container) ViewGroup container;
    //endregion

    //region Lifecycle
    public HistoryTilesViewHolder(Context context, ViewGroup parent) {
      super(context, R.layout.item_history_pillars, parent);
    }
    //endregion

    //region Data
    private void addTile(Pillar pillar) {
      // Inflating with container as root appends the new tile, so the last child is the tile just
      // added.
      View.inflate(getContext(), R.layout.item_history_image, container);
      View tile = container.getChildAt(container.getChildCount() - 1);
      ((ImageView) tile.findViewById(R.id.image)).setImageResource(getTileIconRes(pillar));
      ((TextView) tile.findViewById(android.R.id.title)).setText(getTileTitleRes(pillar));
      tile.setOnClickListener(view -> pillarClickAction.call(pillar));
    }

    private int getTileIconRes(Pillar pillar) {
      switch (pillar) {
        case NUTRITION: return R.drawable.db_nutrition2;
        case TRAINING: return R.drawable.dashboard_img_training;
        case RECOVERY: return R.drawable.db_recovery_male1;
        // Any pillar other than these three gets 0 instead of a resource id.
        default: return 0;
      }
    }

    private int getTileTitleRes(Pillar pillar) {
      switch (pillar) {
        case NUTRITION: return R.string.history_meals_activity_title;
        case TRAINING: return R.string.history_training_title;
        case RECOVERY: return R.string.history_recovery_title;
        default: return 0;
      }
    }
    //endregion

    //region Overrides
    @Override
    public void setItem(HistoryItem.PillarsItem item) {
      super.setItem(item);
      // Clearing first stops a recycled holder from stacking tiles from an earlier item. Tiles
      // follow the iteration order of the item's pillars.
      container.removeAllViews();
      for (Pillar pillar : item.getValue()) {
        addTile(pillar);
      }
    }
    //endregion
  }
}
