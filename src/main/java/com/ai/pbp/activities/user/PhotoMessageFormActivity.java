/*
 * Shows a photo beside a text field so the user can add a message, recrop or replace the photo,
 * then returns both to the caller as an activity result. A caller starts it with createIntent and
 * reads the result with getPhotoFile and getMessageText. The typed text lives in the activity's
 * own intent, which a text watcher replaces on every edit. The current photo lives in photoFile
 * and is updated by the crop result or by PhotoUtils' picker callback. onSend copies the path into
 * that intent before returning it.
 */
package com.ai.pbp.activities.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.CropIntentBuilder;
import com.ai.pbp.helpers.PhotoUtils;
import com.ai.pbp.util.SimpleTextWatcher;
import com.ai.pbp.view.SendMessageLayout;
import com.ai.pbp.view.media.MediaView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class PhotoMessageFormActivity extends AppCompatActivity {
   private static final String EXTRA_MESSAGE_TEXT = "PhotoMessageFormActivity.EXTRA_MESSAGE_TEXT";
   private static final String EXTRA_PHOTO_PATH = "PhotoMessageFormActivity.EXTRA_PHOTO_PATH";
   @BindView(R.id.chat_message_edit_text_container)
   SendMessageLayout editTextContainer;
   @BindView(R.id.image_preview)
   ImageView imagePreview;
   private File photoFile;
   private PhotoUtils photoUtils;

   static Intent createIntent(Context context, File file, String str) {
      Intent intent = new Intent(context, PhotoMessageFormActivity.class);
      intent.putExtra(EXTRA_PHOTO_PATH, file.getAbsolutePath());
      intent.putExtra(EXTRA_MESSAGE_TEXT, str);
      return intent;
   }

   /**
    * The intent must carry the path extra; without it the File constructor receives null and
    * throws.
    */
   public static File getPhotoFile(Intent intent) {
      return new File(intent.getStringExtra(EXTRA_PHOTO_PATH));
   }

   public static String getMessageText(Intent intent) {
      if (intent == null) {
         return "its not working";
      }
      return intent.getStringExtra(EXTRA_MESSAGE_TEXT);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 564 is the request code reCropPhoto starts the crop with; every other code is offered to
      // PhotoUtils and reaches the superclass only when PhotoUtils does not handle it.
      if (requestCode == 564) {
         // A cancelled crop keeps the current photo and preview.
         if (resultCode == RESULT_OK && data != null) {
            this.photoFile = new File(CropIntentBuilder.getOutputUri(data).getPath());
            // The crop writes back to the same path, so the memory cache is skipped to keep Glide
            // from serving the old bitmap for an unchanged source.
            Glide.with(this).load(MediaView.toImageSource(this.photoFile.getAbsolutePath())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.imagePreview);
         }
      } else if (!this.photoUtils.onActivityResult(requestCode, resultCode, data, new PhotoUtils.PhotoCallback() {
         public void onImagePicked(File file) {
            PhotoMessageFormActivity.this.photoFile = file;
            Glide.with(PhotoMessageFormActivity.this).load(MediaView.toImageSource(file.getAbsolutePath())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(PhotoMessageFormActivity.this.imagePreview);
         }
      })) {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   @OnClick({R.id.cancel})
   void onCancel() {
      setResult(RESULT_CANCELED);
      finish();
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.activity_photo_message_form);
      ButterKnife.bind(this);

      // Read before the text watcher exists, while getIntent still returns the launch intent that
      // holds the path.
      photoFile = new File(getIntent().getStringExtra(EXTRA_PHOTO_PATH));
      Glide.with(this).load(MediaView.toImageSource(photoFile.getAbsolutePath())).into(imagePreview);
      photoUtils = new PhotoUtils(this, photoFile);
      editTextContainer.getEditText().addTextChangedListener(new SimpleTextWatcher() {
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            super.onTextChanged(charSequence, start, before, count);
            // Each edit swaps in a fresh intent that carries only the text, which is why onSend
            // must add the path again.
            Intent intent = new Intent();
            intent.putExtra(EXTRA_MESSAGE_TEXT, charSequence);
            PhotoMessageFormActivity.this.setIntent(intent);
            PhotoMessageFormActivity.this.getIntent().putExtra(EXTRA_MESSAGE_TEXT, charSequence.toString());
         }
      });
      // Set after the watcher is attached, so the initial text also passes through it into the
      // replacement intent.
      editTextContainer.getEditText().setText(getIntent().getStringExtra(EXTRA_MESSAGE_TEXT));
   }

   @OnClick({R.id.send_button})
   void onSend() {
      getIntent().putExtra(EXTRA_PHOTO_PATH, photoFile.getAbsolutePath());
      setResult(RESULT_OK, getIntent());
      finish();
   }

   @OnClick({R.id.recrop})
   void reCropPhoto() {
      // Crop input and output are the same file, so a finished crop overwrites photoFile in place.
      new CropIntentBuilder(Uri.fromFile(photoFile), Uri.fromFile(photoFile)).startCrop(this, 564);
   }

   @OnClick({R.id.retake})
   void retakePhoto() {
      photoUtils.showPickerDialog(photoFile);
   }
}
