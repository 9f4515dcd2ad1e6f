/*
 * Wires ChatUserViewHolder's inner container, media view, sending-failed container, footer
 * LinearLayout and message container by id through ButterKnife. This happens after the base
 * binding has wired the two text views. unbind nulls these five fields and then lets the base
 * clear its own.
 */
package com.ai.pbp.view.chat;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.media.MediaView;

public class ChatUserViewHolder_ViewBinding extends ChatViewHolder_ViewBinding
{
    private ChatUserViewHolder target;

    public ChatUserViewHolder_ViewBinding(ChatUserViewHolder target, View source)
    {
        // The base constructor runs first, so the text views are bound before the subclass views.
        // All five lookups are required and fail when the layout lacks the id, with an error that
        // names the field.
        super(target, source);

        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.inner_container, "field 'container'");
        target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
        target.sendingFailedContainer = Utils.findRequiredView(source, R.id.sendingFailedContainer, "field 'sendingFailedContainer'");
        target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'footerContainer'", LinearLayout.class);
        target.messageContainer = Utils.findRequiredView(source, R.id.message_container, "field 'messageContainer'");
    }

    @Override
    public void unbind()
    {
        ChatUserViewHolder target = this.target;
        // A second unbind throws, because the first one sets target to null before clearing the
        // fields.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.mediaView = null;
        target.sendingFailedContainer = null;
        target.footerContainer = null;
        target.messageContainer = null;

        super.unbind();
    }
}
