/*
 * Binds the user's own chat message: the text, a footer with the "me" string and the time, a
 * background by message level, and an optional photo. The photo's upload state comes from the
 * entry's refCount, which is read as a progress value. setItem runs the steps in a fixed order,
 * because the text-less override must follow resolveBackground. Progress -1 marks a failed upload.
 * It shows a redo marker and the sending-failed container, and it can send a tap back through the
 * RetryListener given to the constructor.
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

public class ChatUserViewHolder extends ChatViewHolder<DiaryEntry<DiaryEntry.DiaryEntryWithAttachment>>
{
    @BindView(R.id.inner_container) View container;
    @BindView(R.id.mediaView) MediaView mediaView;
    @BindView(R.id.sendingFailedContainer) View sendingFailedContainer;
    @BindView(R.id.footer_container) LinearLayout footerContainer;
    @BindView(R.id.message_container) View messageContainer;

    private final int index;

    /**
     * Implemented by the owner of the holder. It receives the entry through a raw cast to the
     * DiaryEntryBase type.
     */
    public interface RetryListener
    {
        void onRetry(DiaryEntry<DiaryEntry.DiaryEntryBase> entry);
    }

    private final RetryListener retryListener;

    public ChatUserViewHolder(int pos, Context context, ViewGroup parent, RetryListener retryListener)
    {
        super(context, R.layout.item_chat_user_message, parent);
        this.index = pos;
        this.retryListener = retryListener;
    }

    // a progress of -1 marks a failed upload
    private void bindMedia(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> diaryEntry, int progress, PhotoAttachmentDTO attachmentDTO, Integer viewColor)
    {
        // Progress 1 to 99 means the photo is uploading. -1 means the upload failed. 0, 100 and
        // any other value hide the loading state.
        boolean photoReduced = attachmentDTO != null;
        ViewUtils.setVisibleOrGone(mediaView, photoReduced);
        // The failed container is shown only for progress -1. The third argument is INVISIBLE only
        // when a photo is present and progress is -1, and GONE otherwise.
        ViewUtils.setVisibility(sendingFailedContainer, progress == -1, photoReduced && progress == -1 ? View.INVISIBLE : View.GONE);

        if(attachmentDTO == null)
            return;

        // A text-less entry (null viewColor) gets 11 corners and no margins. Otherwise the photo
        // gets 15 corners and margin_tiny on the left, top and right.
        if(viewColor == null)
        {
            mediaView.setCorners(11);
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

        mediaView.setRedoVisible(progress == -1);
        // The retry handler is installed only when the attachment id equals the empty string and
        // progress is -1. Passing null otherwise clears any handler left by an earlier setItem on
        // this holder.
        mediaView.setInteractionHandler(attachmentDTO.id.equals("") && progress == -1 ? () -> retryListener.onRetry((DiaryEntry) diaryEntry) : null);
        // With refCount 40, setPhoto gets a loading flag of true and setProgress(40) follows. With
        // 100 or 0, the flag is false and hideLoading runs. With -1, loading is hidden and the
        // redo marker is visible.
        mediaView.setPhoto(index, attachmentDTO, progress > 0 && progress != 100, viewColor);

        footerContainer.invalidate();
        itemView.invalidate();

        if(progress > 0 && progress != 100)
        {
            mediaView.setProgress(progress);
        }
        else
        {
            mediaView.hideLoading();
        }
    }

    /**
     * Same fallback rules as the contact holder, but using the user shapes. Info and warn return
     * color resources and never null.
     */
    private Integer resolveBackground(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> diaryEntry)
    {
        if(diaryEntry.getValue().details == null)
        {
            container.setBackgroundResource(R.drawable.shape_message_background_user);
            return R.drawable.shape_message_background_inner;
        }
        MessageType type = diaryEntry.getValue().details.type();
        if(type == null)
        {
            container.setBackgroundResource(R.drawable.shape_message_background_user);
            return R.drawable.shape_message_background_inner;
        }
        String handle = type.rawValue().toLowerCase(Locale.ROOT);
        switch(handle)
        {
            case "info":
                container.setBackgroundResource(R.drawable.shape_message_background_info_user);
                return R.color.colorLevelInfo;

            case "warn":
                container.setBackgroundResource(R.drawable.shape_message_background_warn_user);
                return R.color.colorLevelWarn;

            default:
                container.setBackgroundResource(R.drawable.shape_message_background_user);
                return R.drawable.shape_message_background_inner;
        }
    }

    private void bindText(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> diaryEntry)
    {
        messageTextView.setText(toSpannable(diaryEntry.getValue().entries));
        messageTextView.setLinkTextColor(getContext().getColor(R.color.linkColor));
        ViewUtils.setVisibleOrGone(messageTextView, diaryEntry.getValue().entries.size() != 0);
    }

    private void bindTime(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> diaryEntry)
    {
        // The footer view is bound as optional, so it is null when the layout has no
        // chat_message_footer.
        if(timeTextView != null)
        {
            timeTextView.setText(String.format("%s | %s", getContext().getString(R.string.messages_me), formatTime(diaryEntry.getValue().date)));
        }
    }

    @Override
    public void setItem(DiaryEntry<DiaryEntry.DiaryEntryWithAttachment> item)
    {
        super.setItem(item);

        bindText(item);
        bindTime(item);

        Integer viewColor = resolveBackground(item);
        if(item.getValue().entries.isEmpty())
        {
            container.setBackgroundResource(android.R.color.transparent);
            viewColor = null;
        }
        // refCount is passed to bindMedia as the upload progress.
        bindMedia(item, item.refCount, (PhotoAttachmentDTO)item.getValue().attachment, viewColor);
    }
}
