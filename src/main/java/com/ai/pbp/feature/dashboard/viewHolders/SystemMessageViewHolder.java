/*
 * Renders a dashboard system message as tappable text whose row background reflects the message
 * type. The constructor enables link taps, and setItem converts the message text to a spannable
 * and picks the background color from the type.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.graphql.type.MessageType;
import com.ai.pbp.feature.dashboard.model.SystemMessage;
import com.ai.pbp.feature.dashboard.DashboardItem;
import com.ai.pbp.util.SpannableConverter;

import app.context.ItemViewHolder;

public class SystemMessageViewHolder extends ItemViewHolder<DashboardItem<SystemMessage>> {
    @BindView(android.R.id.text1) public TextView textView;

    public final SpannableConverter spannableConverter;

    public SystemMessageViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_dashboard_system_message_row, parent);
        // textView is used right after super(...), so the base constructor must already have bound
        // it; without the movement method, links in the converted text would show but not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        spannableConverter = new SpannableConverter(context, SpannableConverter.LinkBehaviour.WEB_VIEW);
    }

    @Override
    public void setItem(DashboardItem<SystemMessage> item) {
        super.setItem(item);
        MessageType level = item.getValue().type;
        textView.setText(spannableConverter.convert(item.getValue().text));
        // Every branch sets a background, so a recycled row never keeps its previous message's
        // color; a missing type and any unknown value both get the none color.
        if (level == null) {
            itemView.setBackgroundColor(getContext().getColor(R.color.colorLevelNone));
        } else {
            // Lowercasing with Locale.ROOT makes the match case-insensitive on any device
            // language, so "WARN" takes the warn branch.
            switch (level.rawValue().toLowerCase(Locale.ROOT)) {
                case "warn":
                    itemView.setBackgroundColor(getContext().getColor(R.color.colorLevelWarn));
                    break;
                case "info":
                    itemView.setBackgroundColor(getContext().getColor(R.color.colorLevelInfo));
                    break;
                default:
                    itemView.setBackgroundColor(getContext().getColor(R.color.colorLevelNone));
                    break;
            }
        }
    }
}
