/*
 * Sets up an activity's toolbar. It finds the toolbar by id, tints the title and navigation icon,
 * optionally adds a right icon or a right text button that share one callback, and installs the
 * toolbar as the support action bar. Settings made through the constructors or setters before
 * attachTo decide what is built. refresh finds the toolbar again and repeats only the right-side
 * setup.
 */
package com.ai.pbp.activities;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ai.pbp.R;

import rx.functions.Action0;

public class ToolbarHelper {

    private final ToolbarHelper.NavigationType navigationType;
    public Toolbar toolbar;
    /**
     * -1 means no right icon; attachTo checks this before setting up anything else on the right
     * side.
     */
    private int rightIconRes = -1;
    private int navigationIconColor = R.color.ebonyClay;
    private int tintColor = R.color.colorPrimary;
    private Action0 rightActionCallback;
    /**
     * -1 means no text action; it is used only when no right icon is set.
     */
    private int rightActionTextRes = -1;
    private Button rightActionButton;
    private Drawable navigationIcon;

    public ToolbarHelper(ToolbarHelper.NavigationType type) {
        this.navigationType = type;
    }

    public ToolbarHelper(ToolbarHelper.NavigationType type, int rightIconRes, Action0 rightActionCallback) {
        this.navigationType = type;
        this.rightIconRes = rightIconRes;
        this.rightActionCallback = rightActionCallback;
    }

    private Drawable tintedIcon(int iconRes, AppCompatActivity activity) {
        return createTintedDrawable(iconRes, activity, tintColor);
    }

    private Drawable createTintedDrawable(int iconRes, AppCompatActivity activity, int color) {
        Drawable icon = activity.getResources().getDrawable(iconRes);
        // SRC_ATOP keeps the icon's shape and alpha and replaces its colour with the given one.
        icon.setColorFilter(activity.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
        return icon;
    }

    private int getNavigationIconRes() {
        // Only BACK gets an arrow; CANCEL and DRAWER both map to the cancel icon.
        switch (navigationType) {
            case BACK:
                return R.drawable.ic_arrow_back_24dp;
            default:
                return R.drawable.ic_cancel_24dp;
        }
    }

    public static ToolbarHelper forActivity(final AppCompatActivity activity) {
        // Always uses the back arrow, and a navigation click finishes the activity. Without a
        // toolbar in the layout, the helper comes back with a null toolbar.
        ToolbarHelper toolbarHelper = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
        toolbarHelper.attachTo(activity);
        Toolbar toolbar = toolbarHelper.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
        return toolbarHelper;
    }

    private void applyNavigationIcon(AppCompatActivity activity) {
        // The icon is built even for DRAWER, so setNavigationIconVisible(true) can show it later.
        navigationIcon = createTintedDrawable(getNavigationIconRes(), activity, navigationIconColor);
        if (toolbar == null) {
            return;
        }
        // The drawer navigation keeps the toolbar's own icon
        if (navigationType == ToolbarHelper.NavigationType.DRAWER) {
            return;
        }
        toolbar.setNavigationIcon(navigationIcon);
    }

    private void setupRightAction(final Activity activity) {
        rightActionButton = activity.findViewById(R.id.toolbar_right_action);
        // Both right-side views call the same rightActionCallback, which is read at click time.
        rightActionButton.setOnClickListener(v -> rightActionCallback.call());
        rightActionButton.setText(rightActionTextRes);
    }

    private void setupRightIcon(AppCompatActivity activity) {
        Drawable rightIcon = tintedIcon(rightIconRes, activity);
        ImageView toolbarRightIcon = activity.findViewById(R.id.toolbar_right_icon);
        if (toolbarRightIcon != null) {
            toolbarRightIcon.setImageDrawable(rightIcon);
            toolbarRightIcon.setOnClickListener(v -> rightActionCallback.call());
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void attachTo(AppCompatActivity activity) {
        toolbar = activity.findViewById(R.id.toolbar);

        if (toolbar == null) {
            return;
        }

        toolbar.setTitleTextColor(activity.getResources().getColor(R.color.ebonyClay));
        applyNavigationIcon(activity);

        // The icon takes priority: when both are configured, only the icon is set up.
        if (rightIconRes != -1) {
            setupRightIcon(activity);
        } else if (rightActionTextRes != -1) {
            setupRightAction(activity);
        }

        activity.setSupportActionBar(toolbar);
    }

    public void refresh(AppCompatActivity activity) {
        // Unlike attachTo, this skips the title colour and the navigation icon, and it does not
        // stop when no toolbar is found.
        toolbar = activity.findViewById(R.id.toolbar);
        if (rightIconRes != -1) {
            setupRightIcon(activity);
        } else if (rightActionTextRes != -1) {
            setupRightAction(activity);
        }
        activity.setSupportActionBar(toolbar);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void setRightAction(int textRes, Action0 callback) {
        // Takes effect at the next attachTo or refresh, and only when no right icon was given.
        this.rightActionCallback = callback;
        this.rightActionTextRes = textRes;
    }

    public void setRightActionVisible(boolean visible) {
        // Works only after the text action has been set up, because that is where
        // rightActionButton is assigned.
        rightActionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ToolbarHelper setNavigationClickListener(Action0 listener) {
        toolbar.setNavigationOnClickListener(v -> listener.call());
        return this;
    }

    public void setNavigationIconVisible(boolean visible) {
        // Restores the icon built in attachTo; before attachTo it is null, so passing true would
        // clear the icon as well.
        toolbar.setNavigationIcon(visible ? navigationIcon : null);
    }

    public enum NavigationType {
        DRAWER,
        CANCEL,
        BACK
    }
}
