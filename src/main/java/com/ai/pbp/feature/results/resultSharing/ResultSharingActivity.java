/*
 * Builds a side-by-side comparison of exactly two results and lets the user share it as a single
 * image. The two ResultSelections come from the Intent, ordered so the earlier week sits on the
 * left. When the ResultsViewModel publishes results, onResultsLoaded fills both photos, the week
 * subtitles and the six measurement rows, then turns sharing on. The share action writes the
 * content container's drawing cache to a file and sends it through a chooser. Storage permission
 * is requested at start, and a denial rebuilds the menu without the share item.
 */
package com.ai.pbp.feature.results.resultSharing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.exception.UnexpectedApplicationFlow;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.comparingTextView.TripleTextView;
import com.ai.pbp.feature.results.model.ResultMeasurements;
import com.ai.pbp.feature.results.model.ResultSelection;
import com.ai.pbp.helpers.PhotoUtils;
import com.ai.pbp.logger.AppLogger;
import com.bumptech.glide.Glide;

import app.format.FormatUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultSharingActivity extends BaseNavigationActivity {

    /**
     * Request code that lets onRequestPermissionsResult pick out this activity's storage request
     * from any other.
     */
    private static final int STORAGE_PERMISSION_CODE = 42;

    @BindView(R.id.result_share_content_container)
    protected View contentContainer;
    @BindView(R.id.result_share_image_left)
    protected ImageView leftImageView;
    @BindView(R.id.result_share_text_left)
    protected TextView leftTextView;
    @BindView(R.id.result_share_image_right)
    protected ImageView rightImageView;
    @BindView(R.id.result_share_text_right)
    protected TextView rightTextView;

    @BindView(R.id.height)
    TripleTextView heightView;
    @BindView(R.id.weight)
    TripleTextView weightView;
    @BindView(R.id.shoulders)
    TripleTextView shouldersView;
    @BindView(R.id.breast)
    TripleTextView breastView;
    @BindView(R.id.waist)
    TripleTextView waistView;
    @BindView(R.id.hips)
    TripleTextView hipsView;

    /**
     * Set by ResultSharingActivityInjector and passed to ViewModelProviders in onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;
    private ResultsViewModel viewModel;

    /**
     * Read by onCreateOptionsMenu, which inflates the share item only while this is true. It
     * starts false, so nothing can be shared before results arrive.
     */
    private boolean shareEnabled;

    /**
     * Throws IOException unless the list holds exactly two selections, so callers must handle it.
     * The list is cast to Serializable and stored under EXTRA, so the list passed in must be of a
     * serializable class, such as ArrayList.
     */
    public static Intent createShareIntent(Activity context, List<ResultSelection> selections) throws IOException {
        Intent intent = createBaseIntent(context);
        if (selections.size() != 2) throw new IOException("To Share Results you need to pass exactly two results");
        intent.putExtra("EXTRA", (Serializable) selections);
        return intent;
    }

    private static Intent createBaseIntent(Context context) {
        return new Intent(context, ResultSharingActivity.class);
    }

    /**
     * Returns the stored list when the first week is strictly earlier; otherwise it returns a new
     * list with the two entries swapped. For example, weeks 5 and 2 come back as 2 then 5, and
     * equal weeks are also swapped. Index 1 is read unconditionally, so the extra must hold at
     * least two entries.
     */
    private List<ResultSelection> getSelectedResults() {
        List<ResultSelection> results = (List<ResultSelection>) getIntent().getSerializableExtra("EXTRA");
        if (results.get(0).week < results.get(1).week) return results;
        else {
            ArrayList<ResultSelection> result = new ArrayList<>();
            result.add(results.get(1));
            result.add(results.get(0));
            return result;
        }
    }

    /**
     * Asks only when WRITE_EXTERNAL_STORAGE is not yet granted; the answer comes back through
     * onRequestPermissionsResult with STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        // Check if storage permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE
            );
        }
    }

    /**
     * An empty array, as delivered when the request is interrupted, counts as denied; otherwise
     * every entry must be PERMISSION_GRANTED.
     */
    private boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Relies on onCreate having enabled the drawing cache on contentContainer, then writes the
     * cached bitmap to a new file from PhotoUtils. A FileNotFoundException is logged and turned
     * into null, which makes the share action do nothing.
     */
    private File saveContentImage() {
        Bitmap image = contentContainer.getDrawingCache();
        try {
            File file = PhotoUtils.createImageFile();
            PhotoUtils.saveBitmap(image, file);
            return file;
        } catch (FileNotFoundException exception) {
            AppLogger.error(exception);
            return null;
        }
    }

    /**
     * Looks the week up again in the view model and picks the path by the selection's photo type;
     * a null or empty path leaves the ImageView as it is.
     */
    private void loadImage(ImageView view, ResultSelection selection) {
        String path = viewModel.findResultForWeek(selection.week).getPhotoPath(selection.photoType);
        if (path == null || path.length() <= 0) return;
        Glide.with(this).load(path).into(view);
    }

    /**
     * HIPS, and any trait not listed, falls to the default and gets hipsView.
     */
    private TripleTextView getTripleTextView(ResultTrait trait) {
        switch (trait) {
            case HEIGHT:
                return heightView;
            case WEIGHT:
                return weightView;
            case SHOULDERS:
                return shouldersView;
            case BREAST:
                return breastView;
            case WAIST:
                return waistView;
            default:
                return hipsView;
        }
    }

    /**
     * invalidateOptionsMenu makes the system call onCreateOptionsMenu again, so the new flag shows
     * or hides the share item.
     */
    private void setShareEnabled(Boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
        invalidateOptionsMenu();
    }

    /**
     * The file goes out as EXTRA_STREAM through a URI from PhotoUtils.getFileUri.
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it, and the hashtag string goes
     * along as EXTRA_TEXT.
     */
    private void shareImage(File file) {
        // Start share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.result_share_hashtags));
        shareIntent.putExtra(Intent.EXTRA_STREAM, PhotoUtils.getFileUri(this, file));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.result_share_sharing_dialog_title)));
    }

    /**
     * Runs on every results emission. Sharing is turned on only after the selection check passes,
     * so it stays off when the check fails and returns early.
     */
    public void onResultsLoaded(List<ResultMeasurements> results) {
        List<ResultSelection> selection = getSelectedResults();
        if(selection.size() != 2) {
            // Exceptional case
            // ResultShareActivity should be called with ResultSelection List
            AppLogger.error(new UnexpectedApplicationFlow("ResultShareActivity is called without obligatory parameters"));
            return;
        }
        setShareEnabled(true);
        ResultSelection leftSelection = selection.get(0);
        ResultSelection rightSelection = selection.get(1);

        // Set subtitles
        leftTextView.setText(getString(R.string.result_share_week, leftSelection.week));
        rightTextView.setText(getString(R.string.result_share_week, rightSelection.week));

        // Load Images
        loadImage(leftImageView, leftSelection);
        loadImage(rightImageView, rightSelection);

        // Fill values
        ResultMeasurements left = viewModel.findResultForWeek(leftSelection.week);
        ResultMeasurements right = viewModel.findResultForWeek(rightSelection.week);
        for(ResultTrait trait : ResultTrait.values()) {
            TripleTextView view = getTripleTextView(trait);
            view.setText1(FormatUtils.formatMeasurement(
                    this,
                    left.getTraitValue(trait),
                    trait
                )
            );
            view.setText3(FormatUtils.formatMeasurement(
                    this,
                    right.getTraitValue(trait),
                    trait
                )
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup Layout
        setContentView(R.layout.activity_feature_result_share);
        // Enables the cache that saveContentImage reads when the user shares.
        contentContainer.setDrawingCacheEnabled(true);
        requestStoragePermission();

        // Setup ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ResultsViewModel.class);
        // onResultsLoaded runs for each value the results LiveData emits while this activity is at
        // least started.
        viewModel.getResults().observe(this, this::onResultsLoaded);
        viewModel.loadResults();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Until shareEnabled is true the menu stays empty, but true is still returned, so the
        // share item can appear after invalidateOptionsMenu.
        if (shareEnabled) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Other items go to the base class. A failed save gives null and is still reported as
        // handled, without sharing.
        if (itemId != R.id.action_share) return super.onOptionsItemSelected(item);
        File image = saveContentImage();
        if (image != null) {
            shareImage(image);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant here leaves the state unchanged, while a denial disables sharing and is logged.
        // Other request codes go to the base class.
        if (STORAGE_PERMISSION_CODE == requestCode) {
            if (!allGranted(grantResults)) {
                setShareEnabled(false);
                AppLogger.error(new UnexpectedApplicationFlow("User revoked permissions necessary to share measurements."));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
