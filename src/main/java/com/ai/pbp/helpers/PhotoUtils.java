/*
 * Runs a pick-a-photo flow for an Activity or Fragment: it checks storage and camera permissions,
 * offers camera or gallery, prepares the chosen image, sends it to CropActivity and hands the
 * cropped file to a PhotoCallback. The host must forward its onActivityResult and
 * onRequestPermissionsResult calls here, where request codes route each result. Camera shots land
 * in cameraFile, are downscaled into outputFile when one is set, and are rotated per EXIF; gallery
 * picks are copied into outputFile and rotated. A cancelled crop reopens the same source.
 */
package com.ai.pbp.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.pbp.R;
import com.ai.pbp.activities.CropActivity;
import com.ai.pbp.activities.CropIntentBuilder;
import com.ai.pbp.exception.UnexpectedApplicationFlow;
import com.ai.pbp.logger.AppLogger;

import app.base.core.crop.view.StreamUtils;
import app.crop.view.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhotoUtils {
    /**
     * Where a picture came from; stored in the crop intent so a cancelled crop can reopen the same
     * picker.
     */
    public enum Source {
        LIBRARY, CAM
    }

    /**
     * Request codes that onActivityResult uses to route a result; the permission request uses 47
     * instead, matched in onRequestPermissionsResult.
     */
    private static final int REQ_CAM = 10000;
    private static final int REQ_LIBRARY = 20000;
    private static final int REQ_CROP = 30000;

    private final Activity activity;
    /**
     * Null when hosted by an Activity; when set, launches go through the fragment so results
     * arrive at its onActivityResult.
     */
    private final Fragment fragment;
    /**
     * Target for gallery copies and downscaled camera shots; showPickerDialog replaces it on each
     * call.
     */
    private File outputFile;
    /**
     * Set by launchCamera before the camera starts, then read by handleCameraResult and
     * notifyMediaScanner once the result comes back.
     */
    private File cameraFile;
    private boolean squareCrop = true;
    /**
     * Only the three-argument constructor sets this; when true the crop output is capped through
     * setMaxOutputSize(2160).
     */
    private boolean limitSize;

    public interface PhotoCallback {
        void onImagePicked(File file);
    }

    /**
     * The activity is read from the fragment here, so the fragment must already be attached; a
     * detached fragment gives a null activity.
     */
    public PhotoUtils(Fragment fragment, File outputFile) {
        this.activity = fragment.getActivity();
        this.outputFile = outputFile;
        this.fragment = fragment;
    }

    public PhotoUtils(Activity activity, File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;
        fragment = null;
    }

    public PhotoUtils(Activity activity, File outputFile, boolean limitSize) {
        this.activity = activity;
        this.outputFile = outputFile;
        fragment = null;
        this.limitSize = limitSize;
    }

    /**
     * The camera app writes into a FileProvider URI for a new file, so read and write access is
     * granted to every app that answers the capture intent as well as through the intent flags.
     */
    private void launchCamera() {
        try {
            cameraFile = createImageFile();

            Uri outputUri = toUri(cameraFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

            for (ResolveInfo resInfo : resInfoList) {
                String packageName = resInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (fragment != null) {
                fragment.startActivityForResult(intent, REQ_CAM);
            } else {
                activity.startActivityForResult(intent, REQ_CAM);
            }
        } catch (FileNotFoundException ex) {
            // Reached when the picture folder cannot be made; the camera is then not opened and
            // only a log entry remains.
            AppLogger.error(ex);
        }
    }

    /**
     * Asks through a chooser for any openable local image; the result comes back with REQ_LIBRARY.
     */
    private void launchGallery() {
        Intent intentPick = new Intent();
        intentPick.setType("image/*");
        intentPick.setAction(Intent.ACTION_GET_CONTENT);
        intentPick.addCategory(Intent.CATEGORY_OPENABLE);
        intentPick.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        if (fragment == null) {
            activity.startActivityForResult(Intent.createChooser(intentPick, activity.getString(R.string.photo_utils_dialog_title)), REQ_LIBRARY);
        } else {
            fragment.startActivityForResult(Intent.createChooser(intentPick, activity.getString(R.string.photo_utils_dialog_title)), REQ_LIBRARY);
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns no more bytes, so a 2500-byte stream is
     * written as 1024, 1024 and 452 bytes. Both streams are closed here, and an IOException during
     * copying is rethrown unchecked.
     */
    public static void copyStream(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                in.close();
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Creates an empty file with the given prefix in the app cache folder, or returns null after
     * logging if that fails; File.createTempFile rejects a prefix shorter than three characters
     * with an exception that is not caught here.
     */
    public static File createTempCacheFile(Context ctx, String name) {
        try {
            return File.createTempFile(name, null, ctx.getCacheDir());
        } catch (IOException e) {
            AppLogger.error(e);
        }

        return null;
    }

    /**
     * The picked file is both crop input and output, so the crop overwrites it in place. The
     * source travels with the intent so handleCropResult can reopen it after a cancel.
     */
    private void startCrop(File picked, Source source) {
        CropIntentBuilder builder = new CropIntentBuilder(Uri.fromFile(picked), Uri.fromFile(picked));
        builder.setSource(source);
        builder.setCropping(squareCrop);
        if (limitSize) {
            builder.setMaxOutputSize(2160);
        }

        if (fragment != null) {
            builder.startCropFromFragment(fragment, CropActivity.class, REQ_CROP);
        } else {
            builder.startCropForResult(activity, CropActivity.class, REQ_CROP);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Broadcasts the camera file so the media scanner indexes the new shot; failures are logged
     * and ignored.
     */
    private void notifyMediaScanner() {
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(cameraFile);
            mediaScanIntent.setData(contentUri);
            activity.sendBroadcast(mediaScanIntent);
        } catch (RuntimeException ex) {
            AppLogger.error(ex);
        }

    }

    /**
     * Returns the raw EXIF tag, -2 when the tag is missing, or 0 if reading throws; exifToDegrees
     * maps both fallbacks to no rotation.
     */
    private int readExifOrientation(File picked) {
        try {
            ExifInterface exif = new ExifInterface(picked.getPath());
            return exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    -2);
        } catch (IOException ignored) {
        } catch (Throwable ignored) {
            System.out.println(1);
        }
        return 0;
    }

    /**
     * The authority has to match a FileProvider declared for the app, and the file must lie under
     * one of its configured paths or getUriForFile throws IllegalArgumentException.
     */
    public static Uri getFileUri(Context context, File picked) {
        return FileProvider.getUriForFile(context, "com.ai.pbp", picked);
    }

    private Uri toUri(File picked) throws FileNotFoundException {
        return getFileUri(activity, picked);
    }

    @SuppressLint("SimpleDateFormat")
    public static File createImageFile() throws FileNotFoundException {
        String TimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String FileName = "JPEG_" + TimeStamp + "_";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PBP");
        if (!dir.exists() && !dir.mkdirs())
            throw new FileNotFoundException("PBP dir could not be created");
        try {
            return File.createTempFile(FileName, ".jpg", dir);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Falls back to the original file when no output is set or downscaling fails, so the flow
     * still has a file to crop.
     */
    private File compressToOutput(File picked) {
        notifyMediaScanner();
        if (outputFile == null) {
            return picked;
        }
        try {
            downscaleToFile(picked, outputFile);
            return outputFile;
        } catch (IOException e) {
            AppLogger.error(e);
            return picked;
        }
    }

    /**
     * Returns null when the copy throws, so the caller can stop before orientation and crop.
     */
    private File copyFromUri(Uri uri) {
        try {
            copyUriToFile(uri, outputFile);
            return outputFile;
        } catch (Exception e) {
            AppLogger.error(e);
            return null;
        }
    }

    /**
     * An empty results array counts as denied; Android delivers one when the request is
     * interrupted.
     */
    private boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) return false;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void showPicker() {
        showPickerDialog(outputFile);
    }

    /**
     * Both storage and camera permission are needed before the dialog shows; otherwise they are
     * requested with code 47, and onRequestPermissionsResult calls showPicker once both are
     * granted.
     */
    public void showPickerDialog(File outputFile) {
        this.outputFile = outputFile;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.photo_utils_dialog_title));
            builder.setItems(R.array.photo_utils_dialog_options, (dialog, which) -> {
                // Item 0 opens the camera and item 1 the gallery, so the order in
                // photo_utils_dialog_options must match.
                switch (which) {
                    case 0:
                        launchCamera();
                        break;
                    case 1:
                        launchGallery();
                        break;
                }
            });
            builder.show();
        } else {
            ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                47);
        }
    }

    /**
     * copyStream closes both streams when it finishes; an existing file at picked is overwritten.
     */
    public void copyUriToFile(Uri uri, File picked) throws IOException {
        InputStream inputStream = activity.getContentResolver().openInputStream(uri);
        OutputStream output = new FileOutputStream(picked);
        copyStream(inputStream, output);
    }

    /**
     * The sampled bitmap is written as JPEG at quality 85, overwriting target; the stream is
     * closed even if compress throws.
     */
    public void downscaleToFile(File picked, File target) throws IOException {
        int maxSize = 1024;
        Bitmap scaled = BitmapUtils.decodeSampled(picked.getPath(), maxSize);
        try (FileOutputStream out = new FileOutputStream(target)) {
            scaled.compress(
                    Bitmap.CompressFormat.JPEG,
                    85,
                    out
            );
        }
        AppLogger.info("PHOTO", String.format("Copied bitmap from %s to %s with maxSize=%d", picked.getPath(), target.getPath(), maxSize));
    }

    /**
     * RESULT_OK passes the crop output path to the callback, and no callback happens if the output
     * URI is missing. A cancel reopens the source stored in the intent. Any other code logs the
     * error extra, if it holds a Throwable, and shows a toast.
     */
    private void handleCropResult(int resultCode, Intent data, PhotoCallback callback) {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = CropIntentBuilder.getOutputUri(data);
            if (uri != null)
                callback.onImagePicked(new File(uri.getPath()));
        } else {
            if (resultCode == Activity.RESULT_CANCELED){
                Source source = CropIntentBuilder.getSource(data);
                if (source != null){
                    switch (source){
                        case LIBRARY:
                            launchGallery();
                            break;
                        case CAM:
                            launchCamera();
                            break;
                    }
                }
            }else {
                if (data != null){
                    Serializable e = data.getSerializableExtra("Extra.ERROR");
                    if (e instanceof Throwable){
                        AppLogger.error((Throwable) e);
                        Toast.makeText(activity, R.string.photo_utils_could_not_handle_photo, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    private void handleLibraryResult(int resultCode, Intent data) {
        // Other result codes, such as leaving the picker with back, are dropped without a message.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            File picked = copyFromUri(data.getData());
            if (picked == null) {
                Toast.makeText(activity, R.string.photo_utils_could_not_handle_photo, Toast.LENGTH_LONG).show();
                return;
            }
            fixOrientation(picked);
            cropPicked(picked, Source.LIBRARY);
        }
    }

    /**
     * The EXIF tag is read before compressToOutput because re-encoding through Bitmap.compress
     * writes no EXIF, so the downscaled copy would lose it.
     */
    private void handleCameraResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            int orientation = readExifOrientation(cameraFile);
            File picked = compressToOutput(cameraFile);
            rotateImage(picked, orientation);
            cropPicked(picked, Source.CAM);
        }
    }

    private void cropPicked(File picked, Source source){
        startCrop(picked, source);
    }

    /**
     * Returns true when the request code belongs to this helper, so the host knows the result was
     * consumed; other codes are left to the host.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, PhotoCallback callback) {
        switch (requestCode) {
            case REQ_CAM:
                handleCameraResult(resultCode);
                return true;
            case REQ_LIBRARY:
                handleLibraryResult(resultCode, data);
                return true;
            case REQ_CROP:
                handleCropResult(resultCode, data, callback);
                return true;
            default:
                return false;
        }
    }

    private File fixOrientation(File picked) {
        rotateImage(picked, readExifOrientation(picked));
        return picked;
    }

    // Maps an EXIF orientation value to the clockwise rotation in degrees.
    private int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Rotates the pixels and rewrites the file as JPEG; a 4000 by 3000 shot tagged ROTATE_90
     * becomes 3000 by 4000. Zero degrees returns before any decoding.
     */
    private void rotateImage(File picked, int orientation) {
        int degrees = exifToDegrees(orientation);

        if (degrees == 0) {
            return;
        }

        try {
            // The tag is reset after the pixels are rotated and before saving, so viewers don't
            // apply the rotation twice. If saving fails, the original value is written back.
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);

            Bitmap b = BitmapFactory.decodeFile(picked.getPath());
            // Needs memory for the full decoded image and its rotated copy at once, which is why
            // OutOfMemoryError is caught below.
            Bitmap b2 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
            setExifOrientation(picked, ExifInterface.ORIENTATION_NORMAL);
            try {
                saveBitmap(b2, picked);
            } catch (FileNotFoundException ex) {
                AppLogger.error(ex);
                setExifOrientation(picked, orientation);
            }
            b.recycle();
            b2.recycle();
        } catch (IOException | OutOfMemoryError ex) {
            AppLogger.error(ex);
        }
    }

    /**
     * Overwrites the file with the bitmap as JPEG at quality 85 and closes the stream quietly even
     * if compress fails.
     */
    public static void saveBitmap(Bitmap bitmap, File picked) throws FileNotFoundException {
        FileOutputStream out = new FileOutputStream(picked);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }

    private void setExifOrientation(File picked, int i) throws IOException {
        ExifInterface exif = new ExifInterface(picked.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION,
                String.valueOf(i));
        exif.saveAttributes();
    }

    /**
     * Handles only code 47 from showPickerDialog; a denial is logged and the picker is not shown.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 47:
                if (allGranted(grantResults)) {
                    showPicker();
                } else {
                    AppLogger.error(new UnexpectedApplicationFlow("User revoked permissions necessary to make photo."));
                }
                return true;
            default: return false;
        }
    }

    /**
     * Takes effect on the next crop started, where it is passed to the crop intent through
     * setCropping.
     */
    public void setSquareCrop(boolean squareCrop) {
        this.squareCrop = squareCrop;
    }
}
