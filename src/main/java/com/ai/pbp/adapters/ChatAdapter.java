/*
 * Feeds chat entries to a RecyclerView from a SortedList ordered by each entry's date, and picks
 * one of three view holders from each entry's kind. addDateHeader inserts a single timestamp entry
 * per day. The nested decoration sets vertical spacing based on whether neighbouring rows share a
 * view type. Stable ids are taken from each entry's hash code.
 */
package com.ai.pbp.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.data.ChatMessage;

import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.RxFunctions;
import com.ai.pbp.util.TextViewUtils;
import com.ai.pbp.view.DrawableItemDecoration;
import com.ai.pbp.view.chat.ChatContactUserViewHolder;
import com.ai.pbp.view.chat.ChatTimestampViewHolder;
import com.ai.pbp.view.chat.ChatUserViewHolder;
import com.ai.pbp.view.chat.ChatViewHolder;
import com.ai.pbp.viewmodel.diary.DiaryEntry;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ChatAdapter extends SortedListAdapter<DiaryEntry<?>, ChatViewHolder> {
    private final int userId;
    private final ChatUserViewHolder.RetryListener userActionListener;
    private final Set<Date> seenDates = new HashSet<>();
    public ChatMessage firstMessageDate = null, lastMessageDate = null;

    public ChatAdapter(int userId, Context context, ChatUserViewHolder.RetryListener userActionListener) {
        super(context);
        this.userId = userId;
        this.userActionListener = userActionListener;

        // Must be set before the adapter gets observers, because RecyclerView rejects the change
        // afterwards; the ids come from getItemId below.
        setHasStableIds(true);
    }

    @Override
    public Class getItemClass() {
        return DiaryEntry.class;
    }

    @Override
    protected boolean areItemsTheSame(DiaryEntry first, DiaryEntry second) {
        return first.equals(second);
    }

    public void addDateHeader(Date dateTime) {
        // Two timestamps that startOfDay maps to the same Date yield one header, since that Date
        // is the key in seenDates.
        Date dateOnly = CalendarUtils.startOfDay(dateTime);

        if (!seenDates.contains(dateOnly)) {
            seenDates.add(dateOnly);

            // findPosition adds the header entry to the sorted list, which places it by its date
            // and notifies the RecyclerView.
            findPosition(new DiaryEntry<>(new DiaryEntry.DiaryEntryBase(dateOnly)));
        }
    }

    @Override
    protected int compareItems(DiaryEntry<?> lhs,
                               DiaryEntry<?> rhs) {
        // The right-hand date is passed first, so the order is the reverse of compareLongs(lhs,
        // rhs).
        int i = RxFunctions.compareLongs(
                rhs.getValue().date.getTime(),
                lhs.getValue().date.getTime()
        );

        return i;
    }

    public DrawableItemDecoration createItemDecoration() {
        return new DateSpacingDecoration();
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        holder.setItem(getItem(position));
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any kind other than 1, 2 or 3 ends in a RuntimeException with an empty message, so every
        // entry's getKind must return one of these.
        switch (viewType) {
            case 2:
                return new ChatUserViewHolder(userId, getContext(), parent, userActionListener);
            case 1:
                return new ChatContactUserViewHolder(userId, getContext(), parent);
            case 3:
                return new ChatTimestampViewHolder(getContext(), parent);
            default:
                throw new RuntimeException("");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getKind();
    }

    private class DateSpacingDecoration extends DrawableItemDecoration {

        @Override
        public void getItemOffsetsForHolder(Rect outRect, RecyclerView.ViewHolder holder, RecyclerView parent, int position, int itemCount) {
            // Example with 5 rows: position 4 is last and gets 16dp on top. Positions 1 to 4 each
            // get 4dp below when they share the view type of the row before them, and 16dp
            // otherwise. A position at or beyond the count leaves outRect untouched.
            if (position > 0 && position < getItemCount()) {
                int timestampMarginBottom = position == getItemCount() - 1 ? TextViewUtils.dpToPx(16, getContext()) : 0;
                if (getItemViewType(position - 1) == getItemViewType(position)) { // same view type as the previous item, smaller spacing
                    outRect.set(0, timestampMarginBottom, 0, TextViewUtils.dpToPx(4, getContext()));
                } else {
                    outRect.set(0, timestampMarginBottom, 0, TextViewUtils.dpToPx(16, getContext()));
                }
            } else if (position == 0) {
                // the first position only gets spacing below it
                outRect.set(0, 0, 0, TextViewUtils.dpToPx(16, getContext()));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Equal entries give equal ids, and an id stays stable only while the entry's hashCode
        // stays the same.
        return getItem(position).hashCode();
    }
}
