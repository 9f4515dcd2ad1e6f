/*
 * A photo tile that inflates its layout and binds an image view, a checkbox, a camera view and a
 * placeholder image. It then applies two XML attributes: an optional placeholder drawable and
 * whether the camera view is shown. The image view, checkbox and placeholder are public so that
 * containers such as MeasurementPhotosView can set them directly.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.util.ViewUtils;


public class MeasurementPhotoView extends RelativeLayout {

    @BindView(R.id.image_view) public ImageView imageView;
    @BindView(R.id.checkbox) public View checkbox;
    @BindView(R.id.camera) View camera;
    @BindView(R.id.image_placeholder_view) public ImageView placeholderImageView;

    public MeasurementPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void inflateLayout(Context context) {
        RelativeLayout.inflate(context, R.layout.measurement_photo, this);
        ButterKnife.bind(this);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Inflation comes first because the attribute steps below write to the bound views.
        inflateLayout(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MeasurementPhotoView);

        // This is index 0 of the MeasurementPhotoView styleable. When it is absent, the layout's
        // own placeholder image stays.
        Drawable resValue = styledAttributes.getDrawable(0);
        if (resValue != null) {
            placeholderImageView.setImageDrawable(resValue);
        }

        // This is index 1. The camera view is hidden unless the attribute is set to true.
        boolean showcamera = styledAttributes.getBoolean(1, false);
        ViewUtils.setVisibleOrGone(camera, showcamera);

        // Returns the TypedArray to the framework once both values have been read.
        styledAttributes.recycle();
    }
}
