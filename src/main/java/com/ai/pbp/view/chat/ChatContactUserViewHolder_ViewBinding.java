/*
 * Wires ChatContactUserViewHolder's container and media view by id through ButterKnife, after the
 * base binding has wired the message and footer text views. unbind clears these two fields and
 * then lets the base clear its own.
 */
package com.ai.pbp.view.chat;

import android.view.View;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.media.MediaView;

public class ChatContactUserViewHolder_ViewBinding extends ChatViewHolder_ViewBinding
{
    private ChatContactUserViewHolder target;

    public ChatContactUserViewHolder_ViewBinding(ChatContactUserViewHolder target, View source)
    {
        super(target, source);

        this.target = target;

        // Both views are required, so binding fails when the layout lacks root_container or
        // mediaView.
        target.container = Utils.findRequiredView(source, R.id.root_container, "field 'container'");
        target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    }

    @Override
    public void unbind()
    {
        ChatContactUserViewHolder target = this.target;
        // A second unbind throws, because the first one nulls target.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.mediaView = null;

        super.unbind();
    }
}
