/*
 * Lets the user browse exercises or workouts in three tabs, one each for gym, home and park. Each
 * tab shows an ExerciseListFragment built through a factory stored in TabInfo. The content type
 * from the launching intent chooses the screen title, the tab selected at start, and whether a
 * chosen draft opens as an exercise. TabsPagerAdapter takes titles and fragments from the TabInfo
 * array built in onCreate, and a page change invalidates the options menu.
 */
package com.ai.pbp.activities.training;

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
import com.ai.pbp.database.object.training.ContentType;
import com.ai.pbp.database.object.training.TrainingDraft;
import com.ai.pbp.database.object.training.WorkoutPlace;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.google.android.material.tabs.TabLayout;

public class ExercisesActivity extends BaseActivityAppCompact implements ExerciseListFragment.OnExerciseSelectedListener {

	/**
	 * onCreate overwrites this with the intent extra, or EXERCISE when that extra is missing.
	 */
	private ContentType contentType = ContentType.WORKOUT;

	@BindView(R.id.tab_layout) protected TabLayout tabLayout;
	@BindView(R.id.training_exercises_view_pager) protected ViewPager viewPager;

	/**
	 * The extra key must match the one onCreate reads.
	 */
	public static Intent createIntent(Context context, ContentType contentType) {
		Intent intent = new Intent(context, ExercisesActivity.class);
		intent.putExtra("contentType", contentType);
		return intent;
	}

	/**
	 * EXERCISE maps to GYM and WORKOUT to HOME; any other type falls back to GYM. For example,
	 * WORKOUT gives HOME, which is tab index 1.
	 */
	private static WorkoutPlace getWorkoutPlace(ContentType contentType) {
		switch (contentType) {
			case EXERCISE:
				return WorkoutPlace.GYM;
			case WORKOUT:
				return WorkoutPlace.HOME;
			default:
				return WorkoutPlace.GYM;

		}
	}

	@Override
	public void onExerciseSelected(TrainingDraft trainingDraft) {
		var id = trainingDraft.getId();

		// The flag is true only when the screen was opened for EXERCISE.
		startActivity(TrainingExerciseActivity.intent(this, id, contentType.equals(ContentType.EXERCISE)));
	}

	/**
	 * Array order sets both the tab order and the indexes that findSelectedTabIndex returns.
	 */
	private TabInfo[] createTabs(ContentType contentType) {
		return new TabInfo[] {
			new TabInfo(
				R.string.exercises_list_gym,
				() -> ExerciseListFragment.newInstance(WorkoutPlace.GYM, contentType),
				WorkoutPlace.GYM),
			new TabInfo(
				R.string.exercises_list_home,
				() -> ExerciseListFragment.newInstance(WorkoutPlace.HOME, contentType),
				WorkoutPlace.HOME),
			new TabInfo(
				R.string.exercises_list_park,
				() -> ExerciseListFragment.newInstance(WorkoutPlace.PARK, contentType),
				WorkoutPlace.PARK)
		};
	}

	/**
	 * Returns the first tab whose place matches the content type, or 0 (gym) if none does. PARK is
	 * never chosen, since getWorkoutPlace never returns it.
	 */
	private int findSelectedTabIndex(TabInfo[] tabs, ContentType contentType) {
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i].matchesType(contentType)) {
				return i;
			}
		}

		return 0;
	}

	private int getTitleRes(ContentType contentType) {
		return (contentType == ContentType.EXERCISE)
			? R.string.all_exercises_screen_title
			: R.string.workouts_list_all_workouts;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training_exercises_browser);

		contentType = (ContentType) getIntent().getSerializableExtra("contentType");
		if (contentType == null) {
			contentType = ContentType.EXERCISE;
		}

		var tabs = createTabs(contentType);
		setTitle(getTitleRes(contentType));

		var adapter = new TabsPagerAdapter(getSupportFragmentManager(), tabs);
		viewPager.setAdapter(adapter);

		// Example: EXERCISE maps to GYM, so the pager starts on tab 0.
		viewPager.setCurrentItem(findSelectedTabIndex(tabs, contentType));

		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				invalidateOptionsMenu();
			}
		});

		// The limit equals the tab count, so with three tabs every fragment stays alive while the
		// user swipes.
		viewPager.setOffscreenPageLimit(tabs.length);
		tabLayout.setupWithViewPager(viewPager);
	}

	/**
	 * Holds one tab's title resource and workout place, plus a factory that builds its fragment
	 * when the pager asks for it.
	 */
	static class TabInfo {

		private final int titleRes;
		private final rx.functions.Func0<Fragment> fragmentFactory;
		private final WorkoutPlace place;

		TabInfo(
			int titleRes,
			rx.functions.Func0<Fragment> fragmentFactory,
			WorkoutPlace place) {
			this.titleRes = titleRes;
			this.fragmentFactory = fragmentFactory;
			this.place = place;
		}

		/**
		 * Builds a new fragment on each call. FragmentPagerAdapter calls getItem only when the
		 * manager has no fragment for that position yet.
		 */
		private Fragment createFragment() {
			return fragmentFactory.call();
		}

		private int getTitleRes() {
			return titleRes;
		}

		boolean matchesType(ContentType contentType) {
			return place == getWorkoutPlace(contentType);
		}
	}

	class TabsPagerAdapter extends FragmentPagerAdapter {

		private final TabInfo[] tabs;

		TabsPagerAdapter(FragmentManager fm, TabInfo[] tabs) {
			super(fm);

			this.tabs = tabs;
		}

		@Override
		public int getCount() {
			return tabs.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return getString(tabs[position].getTitleRes());
		}

		@Override
		public Fragment getItem(int position) {
			return tabs[position].createFragment();
		}
	}
}
