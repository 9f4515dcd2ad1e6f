/*
 * Inflates the real release-note item layout, binds one preview to the interactive holder and
 * reads back the visibility of its details button, so the holder's show-or-hide decision is tested
 * without any screen around it. Each case builds a fresh view and holder, so no state carries from
 * one assertion to the next.
 */
package com.ai.pbp.adapters.releasenotes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.viewmodel.preferences.releaseNotes.PreviewAbleReleaseItem;
import com.ai.pbp.viewmodel.preferences.releaseNotes.ViewPagerReleaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The release notes rule: a preview bound to calorie counting offers its details button only to
 * members whose nutrition method is the calories tracker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReleaseNoteHolderTest {

    /**
     * A handler whose callbacks do nothing. The holder needs one, but the test only reads a view
     * property and never clicks.
     */
    private static final ReleaseNoteHolder.InteractiveReleaseNoteHolder.ReleaseItemActionHandler NO_ACTION =
            new ReleaseNoteHolder.InteractiveReleaseNoteHolder.ReleaseItemActionHandler() {
                @Override
                public void onViewPagerItemClicked(ViewPagerReleaseItem<?> item) {
                }

                @Override
                public void onPreviewItemClicked(PreviewAbleReleaseItem<?> item) {
                }
            };

    /**
     * Passing a null parent with attachToRoot false inflates the row on its own. The nutrition
     * method goes to the holder's constructor and the calorie flag rides on the item, so setItem
     * is where the two meet.
     */
    private static int detailsButtonVisibility(boolean caloriesBounded, NutritionMethod method) {
        Context context = ApplicationProvider.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_release_note_item, null, false);
        ReleaseNoteHolder.InteractiveReleaseNoteHolder holder =
                new ReleaseNoteHolder.InteractiveReleaseNoteHolder(context, view, NO_ACTION, method);
        holder.setItem(new PreviewAbleReleaseItem<Activity>(99, R.string.updates_shop,
                R.string.updates_preview_shop_title, R.string.updates_preview_shop_description, "v1",
                null, R.drawable.update_shop, R.string.updates_preview_shop_button, caloriesBounded));
        return view.findViewById(R.id.release_note_details_btn).getVisibility();
    }

    @Test
    public void calorieBoundPreviewIsOfferedOnlyToCalorieTrackers() {
        assertEquals(View.VISIBLE, detailsButtonVisibility(true, NutritionMethod.CALORIES_TRACKER));
        // INVISIBLE rather than GONE: the button keeps its space in the row and is only hidden.
        assertEquals(View.INVISIBLE, detailsButtonVisibility(true, NutritionMethod.HAND_PALM));
        assertEquals(View.VISIBLE, detailsButtonVisibility(false, NutritionMethod.HAND_PALM));
    }
}
