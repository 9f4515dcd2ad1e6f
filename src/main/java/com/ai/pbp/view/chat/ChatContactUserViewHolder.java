/*
 * Binds a diary entry from the contact side of the chat into a message row. setItem lets the base
 * class store the item, then fills the message text and the "note | time" footer, picks a
 * background by message level, and lays out the optional photo last. resolveBackground both paints
 * the container and returns a resource id, which bindMedia passes to MediaView as the photo's
 * color. An entry with no text entries overrides both, leaving a transparent container and a null
 * color. The position given to the constructor is passed to every setPhoto call.
 */
package com.ai.pbp.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.graphql.type.MessageType;
import com.ai.pbp.dto.AttachmentDTO.PhotoAttachmentDTO;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.view.media.MediaView;
import com.ai.pbp.viewmodel.diary.DiaryEntry;

import java.util.Locale;

public class ChatContactUserViewHolder extends ChatViewHolder<DiaryEntry<DiaryEntry.DiaryEntryWithAttachment>>
{
    @BindView(R.id.root_container) View container;
    @BindView(R.id.mediaView) MediaView mediaView;

    /**
     * Row position from the constructor, handed unchanged to MediaView.setPhoto.
     */
    private int index;

    public ChatContactUserViewHolder(int pos, Context context, ViewGroup parent)
    {
        super(context, R.layout.item_chat_contact_user_message, parent);
        this.index = pos;
    }

    private void bindMedia(PhotoAttachmentDTO attachmentDTO, Integer viewColor)
    {
        // A null attachment only hides the media view and returns. A null viewColor marks a
        // text-less entry, so the photo stands alone with 7 corners and no margins. Otherwise it
        // gets 15 corners and margin_tiny on the left, top and right, with 0 at the bottom.
        boolean v = attachmentDTO != null;
        ViewUtils.setVisibleOrGone(mediaView, v);

        if(attachmentDTO == null)
            return;

        if(viewColor == null)
        {
            mediaView.setCorners(7);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mediaView.getLayoutParams());
            params.setMargins(0, 0, 0, 0);
            mediaView.setLayoutParams(params);
        }
        else
        {
            mediaView.setCorners(15);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mediaView.getLayoutParams());
            int margin = (int) getContext().getResources().getDimension(R.dimen.margin_tiny);
            params.setMargins(margin, margin, margin, 0);
            mediaView.setLayoutParams(params);
        }

        // Progress is reset to 0 before each setPhoto call.
        mediaView.setProgress(0);
        mediaView.setPhoto(index, attachmentDTO, viewColor);
    }

    /**
     * Never returns null. A null details, a null type or any raw value other than info or warn
     * falls back to the coach shape and returns the coach inner drawable. Info and warn return a
     * color resource instead. Lowercasing with Locale.ROOT lets "WARN" and "warn" both match
     * whatever the device locale is.
     */
    private Integer resolveBackground(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> diaryEntry)
    {
        if(diaryEntry.getValue().details == null)
        {
            container.setBackgroundResource(R.drawable.shape_message_background_coach);
            return R.drawable.shape_message_background_coach_inner;
        }
        MessageType type = diaryEntry.getValue().details.type();
        if(type == null)
        {
            container.setBackgroundResource(R.drawable.shape_message_background_coach);
            return R.drawable.shape_message_background_coach_inner;
        }
        String handle = type.rawValue().toLowerCase(Locale.ROOT);
        switch(handle)
        {
            case "info":
                container.setBackgroundResource(R.drawable.shape_message_background_info);
                return R.color.colorLevelInfo;

            case "warn":
                container.setBackgroundResource(R.drawable.shape_message_background_warn);
                return R.color.colorLevelWarn;

            default:
                container.setBackgroundResource(R.drawable.shape_message_background_coach);
                return R.drawable.shape_message_background_coach_inner;
        }
    }

    @Override
    public void setItem(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> item)
    {
        super.setItem(item);

        messageTextView.setLinkTextColor(getContext().getColor(R.color.linkColor));
        messageTextView.setText(toSpannable(item.getValue().entries));
        ViewUtils.setVisibleOrGone(messageTextView, item.getValue().entries.size() != 0);

        // Footer joins the note and the HH:mm time with " | ", so the note "Note" at 14:05 gives
        // "Note | 14:05".
        timeTextView.setText(String.format("%s | %s", item.getValue().note, formatTime(item.getValue().date)));

        mediaView.hideLoading();

        // resolveBackground must run before the empty check, because the check overwrites the
        // background it set. An entry of type "warn" with no text entries first gets the warn
        // shape, then a transparent background, and its photo is bound with a null color.
        Integer viewColor = resolveBackground(item);
        if(item.getValue().entries.isEmpty())
        {
            container.setBackgroundResource(android.R.color.transparent);
            viewColor = null;
        }

        // A null attachment passes through the cast, and bindMedia then hides the media view.
        bindMedia((PhotoAttachmentDTO)item.getValue().attachment, viewColor);
    }
}
