/*
 * Binds a day-separator row that shows the entry's date as the full weekday name, a two-digit day,
 * the full month name and a four-digit year, in the device locale.
 */
package com.ai.pbp.view.chat;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.R;
import com.ai.pbp.util.StringUtils;
import com.ai.pbp.viewmodel.diary.DiaryEntry;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChatTimestampViewHolder extends ChatViewHolder<DiaryEntry<DiaryEntry.DiaryEntryBase>>
{
    /**
     * Static, so one formatter is shared by every instance.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault());

    public ChatTimestampViewHolder(Context context, ViewGroup parent)
    {
        super(context, R.layout.item_chat_timestamp, parent);
    }

    @Override
    public void setItem(DiaryEntry<DiaryEntry.DiaryEntryBase> item)
    {
        super.setItem(item);

        // The formatted date is lowercased in the default locale and then passed to
        // StringUtils.capitalize.
        messageTextView.setText(StringUtils.capitalize(dateFormat.format(item.getValue().date).toLowerCase()));
    }
}
