/*
 * Base holder for chat rows. It declares the message and footer text views that subclasses fill,
 * and it offers HH:mm time formatting and conversion of Message lists into spannable text with
 * links. Each instance owns its own formatter and converter. Subclasses call super.setItem before
 * filling the views.
 */
package com.ai.pbp.view.chat;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.util.SpannableConverter;
import com.ai.pbp.viewmodel.diary.DiaryEntry;

import app.chat.data.Message;
import app.context.ItemViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatViewHolder<T extends DiaryEntry> extends ItemViewHolder<T>
{
    @BindView(R.id.chat_message_text_view) protected TextView messageTextView;
    /**
     * Bound as optional, so it is null in layouts without chat_message_footer.
     */
    @BindView(R.id.chat_message_footer) protected TextView timeTextView;

    /**
     * 24-hour hours and minutes in the device locale, so a quarter past two in the afternoon gives
     * 14:15.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private final SpannableConverter converter;

    public ChatViewHolder(Context context, int layoutId, ViewGroup parent)
    {
        super(context, layoutId, LayoutInflater.from(context), parent);
        // The converter is built once per holder from the context, with BROWSER link behaviour.
        converter = new SpannableConverter(context, SpannableConverter.LinkBehaviour.BROWSER);
    }

    protected String formatTime(Date timeInMillis)
    {
        return timeFormat.format(timeInMillis);
    }

    protected SpannableString toSpannable(List<Message> list)
    {
        return converter.convert(list);
    }
}
