/*
 * A menu row with an icon and a title taken from XML attributes. The constructor inflates the
 * layout and binds the framework icon and title ids. It then copies the styleable's drawable into
 * the icon and its string into the title.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;


public class MenuIconItem extends ConstraintLayout {

    @BindView(android.R.id.icon) ImageView icon;
    @BindView(android.R.id.title) TextView title;

    public MenuIconItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    private void inflateLayout(Context context) {
        ViewGroup.inflate(context, R.layout.menu_icon_item, this);
        ButterKnife.bind(this);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        // Inflate and bind come first, because the steps below write to the bound views.
        inflateLayout(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MenuIconItem);
        // Index 1 is the title text and index 0 is the icon. A missing attribute yields null,
        // which leaves the title empty and clears the icon image.
        String titleText = styledAttributes.getString(1);
        Drawable iconDrawable = styledAttributes.getDrawable(0);

        title.setText(titleText);
        icon.setImageDrawable(iconDrawable);

        styledAttributes.recycle();
    }
}
