/*
 * Lets the user edit meal types for non-training and training days on two tabs and returns the
 * edited set to the caller. The caller passes a MealTypesDTO through createIntent; onCreate
 * unwraps it, or finishes when it is missing. Each tab's MealTypesFragment reports edits through
 * onMealTypesChanged, which writes the list into the shared mealTypes and marks it changed. On
 * back, the object is returned with RESULT_OK only if something changed, and getResultMealTypes
 * unwraps it for the caller.
 */
package com.ai.pbp.activities.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.api.dto.DayType;
import com.ai.pbp.api.dto.MealTypesDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.fragments.mealtypes.MealTypesFragment;
import com.ai.pbp.logger.AppLogger;
import com.google.android.material.tabs.TabLayout;

import org.parceler.Parcels;

import java.util.List;

public class PreferencesUserMealTypesActivity extends BaseActivityAppCompact implements MealTypesFragment.MealTypesListener {

  private static final String EXTRA_USER_MEAL_TYPES = "EXTRA_USER_MEAL_TYPES";

  @BindView(R.id.tab_layout) protected TabLayout tabLayout;
  @BindView(R.id.preferences_nutrition_meal_types_view_pager) protected ViewPager viewPager;

  /**
   * Shared by both tabs: the pager adapter reads from it and onMealTypesChanged writes into it.
   */
  private MealTypesDTO mealTypes;
  private boolean mealTypesChanged = false;

  @Override public void onBackPressed() {
    // The result data goes back with either result code, so getResultMealTypes can return it even
    // after RESULT_CANCELED; the extra is put onto the launching intent, which is then used as the
    // result.
    setResult(mealTypesChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
        getIntent().putExtra("EXTRA_RESULT", Parcels.wrap(mealTypes)));
    super.onBackPressed();
  }

  public static Intent createIntent(Context context, MealTypesDTO mealTypes) {
    Intent intent = new Intent(context, PreferencesUserMealTypesActivity.class);
    intent.putExtra(EXTRA_USER_MEAL_TYPES, Parcels.wrap(mealTypes));
    return intent;
  }

  /**
   * Falls back when the result intent is null or has no wrapped meal types under EXTRA_RESULT.
   */
  public static MealTypesDTO getResultMealTypes(Intent result, MealTypesDTO fallbackValue) {
    if (result != null) {
      MealTypesDTO mealTypes = Parcels.unwrap(result.getParcelableExtra("EXTRA_RESULT"));
      if (mealTypes != null) {
        return mealTypes;
      }
    }
    return fallbackValue;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preferences_user_meal_types);

    mealTypes = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_USER_MEAL_TYPES));
    // Without the input there is nothing to edit, so the screen logs the problem and closes before
    // it sets up the pager.
    if (mealTypes == null) {
      AppLogger.error(new UnexpectedData("Expected user meal types not null."));
      finish();
    } else {
      viewPager.setAdapter(new MealTypesPagerAdapter(getSupportFragmentManager()));
      // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
      // recreate them.
      viewPager.setOffscreenPageLimit(2);
      tabLayout.setupWithViewPager(viewPager);
    }
  }

  @Override public void onMealTypesChanged(List<MealTypeDTO> mealTypesList, DayType dayType) {
    // A null dayType, or a day type other than these two, is ignored and leaves mealTypesChanged
    // as it was.
    if (dayType != null) {
      switch (dayType) {
        case TRAINING:
          mealTypes.setTrainingMealTypes(mealTypesList);
          // Any report marks the set as changed, even when the list is the same as before.
          mealTypesChanged = true;
          break;
        case NON_TRAINING:
          mealTypes.setNonTrainingMealTypes(mealTypesList);
          mealTypesChanged = true;
          break;
      }
    }
  }

  private class MealTypesPagerAdapter extends FragmentPagerAdapter {

    /**
     * The title order must match getItem: position 0 is the non-training day and position 1 the
     * training day.
     */
    final private int[] tabTitleResIds = new int[]{
        R.string.preferences_nutrition_meal_types_tab_non_training_day,
        R.string.preferences_nutrition_meal_types_tab_training_day
    };

    public MealTypesPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override public CharSequence getPageTitle(int position) {
      final int titleRes = tabTitleResIds[position];
      return PreferencesUserMealTypesActivity.this.getString(titleRes);
    }

    @Override public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return MealTypesFragment.newInstance(mealTypes.getNonTrainingMealTypes(), DayType.NON_TRAINING);
        case 1:
          return MealTypesFragment.newInstance(mealTypes.getTrainingMealTypes(), DayType.TRAINING);
        default:
          // Only reached for positions outside the two counted by getCount.
          return null;
      }
    }

    @Override public int getCount() {
      return 2;
    }
  }
}
