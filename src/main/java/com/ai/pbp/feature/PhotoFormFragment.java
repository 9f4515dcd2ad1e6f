/*
 * A form section with one photo and a text field, which reports each change to a host that
 * implements PhotoChangeListener. The photo is either a local file path or a remote URL, and
 * setting one clears the other; both survive recreation through the @State fields. PhotoUtils,
 * created in onCreate around a temporary cache file, runs the picker, permission and
 * activity-result flow and hands a picked file back to setPhotoPath. The hint comes from XML
 * attributes read in onInflate.
 */
package com.ai.pbp.feature;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseFragment;
import com.ai.pbp.helpers.PhotoUtils;
import com.ai.pbp.util.TextViewUtils;
import com.ai.pbp.view.ImageViewCancelable;
import com.bumptech.glide.Glide;

import icepick.State;

import java.io.File;

public class PhotoFormFragment extends BaseFragment {

    @BindView(R.id.image_view)
    ImageViewCancelable imageView;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.click_area)
    View photoButton;
    private PhotoChangeListener listener;
    @State
    String photoPath;
    @State
    String photoUrl;
    private PhotoUtils photoUtils;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // photoUtils returns true when it consumed the result; otherwise the default handling
        // runs.
        if (!photoUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved URL wins over a saved path; when neither is set, the image is cleared.
        if (photoUrl != null) {
            setPhotoUrl(photoUrl);
        } else {
            setPhotoPath(photoPath);
        }

        // Cancelling removes the photo, whether it came from a path or a URL, and notifies the
        // listener.
        imageView.setCancelHandler(() -> setPhotoPath(null));
        editText.setHint(hint);
        editText.addTextChangedListener(
                new TextViewUtils.TextChangeWatcher(
                        s -> notifyListener()
                )
        );
        // Without a temp file there is no PhotoUtils, so the pick button is hidden.
        photoButton.setVisibility(photoUtils != null ? View.VISIBLE : View.GONE);
    }

    public Drawable getPhotoDrawable() {
        return imageView.getDrawable();
    }

    private void notifyListener() {
        if (listener != null) {
            // Only photoPath is reported, so a photo set by URL reaches the listener as a null
            // path.
            listener.onPhotoChanged(photoPath, editText.getText().toString());
        }
    }

    /**
     * Must run after onViewCreated, since it writes to the bound editText.
     */
    public void setPhotoUrlAndText(String text, String url) {
        setPhotoUrl(url);
        editText.setText(text);
    }

    private void setPhotoPath(String path) {
        photoPath = path;
        photoUrl = null;
        if (photoPath != null) {
            Glide.with(requireContext())
                    .load(new File(photoPath))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        // Only path changes notify the listener; setPhotoUrl does not.
        notifyListener();
    }

    private void setPhotoUrl(String path) {
        photoUrl = path;
        photoPath = null;
        if (photoUrl != null) {
            Glide.with(requireContext())
                    .load(photoUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null file from the picker clears the photo.
        if (!photoUtils.onActivityResult(
                requestCode, resultCode, data, file
                        -> setPhotoPath(file != null ? file.getAbsolutePath() : null))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface gets no callbacks.
        if (context instanceof PhotoChangeListener) {
            listener = (PhotoChangeListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no temp file can be made, photoUtils stays null and picking is turned off.
        File out = PhotoUtils.createTempCacheFile(requireContext(), "challenge");
        if (out != null) {
            photoUtils = new PhotoUtils(this, out);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_common_photo_form, container);
    }

    @OnClick(R.id.click_area)
    public void showPhotoDialog() {
        if (photoUtils != null) {
            photoUtils.showPicker();
        }
    }

    private String hint;

    @Override
    public void onInflate(Context context, AttributeSet attrs,
                          Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhotoFormFragment);
        // Index 0 is the first attribute of the PhotoFormFragment styleable. onInflate runs only
        // for fragments declared in XML, so for any other fragment the hint stays null.
        hint = a.getString(0);
        a.recycle();
    }

    public interface PhotoChangeListener {
        void onPhotoChanged(String path, String text);
    }

}
