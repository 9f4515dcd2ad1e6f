/*
 * Binds ChatViewHolder's two text views by id and clears them in unbind. Subclass bindings call
 * this constructor first and this unbind last.
 */
package com.ai.pbp.view.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class ChatViewHolder_ViewBinding implements Unbinder
{
    private ChatViewHolder target;

    public ChatViewHolder_ViewBinding(ChatViewHolder target, View source)
    {
        this.target = target;

        // The message view is required and fails when it is missing. The footer is optional and is
        // left null when the layout does not have it.
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.chat_message_text_view, "field 'messageTextView'", TextView.class);
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.chat_message_footer, "field 'timeTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // A second unbind throws, because the first one nulls target.
        ChatViewHolder target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageTextView = null;
        target.timeTextView = null;
    }
}
