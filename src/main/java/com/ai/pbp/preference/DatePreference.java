/*
 * Keeps a date as a string preference edited in a dialog, with a summary that shows the date or a
 * "not set" text. setValue is the only place the value is written: it persists the string, tells
 * dependent preferences when the disabling result flips, and refreshes the view. The initial value
 * comes from storage, with the XML default as fallback. Instance state carries the value only when
 * the preference is not persisted.
 */
package com.ai.pbp.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;

import com.ai.pbp.R;
import com.ai.pbp.view.preference.DateEditText;

public class DatePreference extends DialogPreference {

	private OnDateChangedListener listener;
	private String value;


	public DatePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSummaryProvider(DateSummaryProvider.getInstance());
	}


	@Override
	public boolean shouldDisableDependents() {
		// Dependents are disabled while no date is set, and also whenever the base class would
		// disable them.
		return TextUtils.isEmpty(value) || super.shouldDisableDependents();
	}


	public OnDateChangedListener getListener() {
		return listener;
	}


	public String getValue() {
		return value;
	}


	public void setValue(String value) {
		// shouldDisableDependents is sampled before and after the change so notifyDependencyChange runs only when the result flips, e.g.
		// from empty to a date.
		final boolean wasBlocking = shouldDisableDependents();
		this.value = value;

		persistString(value);

		final boolean isBlocking = shouldDisableDependents();
		if( isBlocking != wasBlocking ) {
			notifyDependencyChange(isBlocking);
		}

		notifyChanged();
	}


	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		// Reads the XML default as a string, which onSetInitialValue then casts.
		return a.getString(index);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The exact class check means only state saved by this preference restores the value, and
		// setValue then persists it again.
		if( state != null && state.getClass().equals(SavedState.class) ) {
			// Restore the instance state
			SavedState s = ( SavedState ) state;
			super.onRestoreInstanceState(s.getSuperState());
			setValue(s.value);

		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		// When isPersistent() holds, the value is left out of the saved state.
		if( isPersistent() ) {
			return superState;
		}
		final SavedState myState = new SavedState(superState);
		myState.value = getValue();
		return myState;
	}

	@Override
	protected void onSetInitialValue(Object defaultValue) {
		// getPersistedString returns the stored string if one exists and the given default
		// otherwise, e.g. the XML default on first use.
		setValue(getPersistedString(( String ) defaultValue));
	}


	/**
	 * Callback that receives the date input field.
	 */
	public interface OnDateChangedListener {
		void onDateChanged(DateEditText dateEditText);
	}

	public static final class DateSummaryProvider
			implements Preference.SummaryProvider<DatePreference> {

		private static DateSummaryProvider instance;


		private DateSummaryProvider() {
		}


		/**
		 * One shared provider serves every DatePreference and is created on the first request.
		 */
		public static DateSummaryProvider getInstance() {
			if( instance == null ) {
				instance = new DateSummaryProvider();
			}
			return instance;
		}


		@Override
		public CharSequence provideSummary(DatePreference preference) {
			if( TextUtils.isEmpty(preference.getValue()) ) {
				return preference.getContext().getString(R.string.not_set);
			} else {
				return preference.getValue();
			}
		}
	}

	private static class SavedState extends Preference.BaseSavedState {
		public static final Creator<SavedState> CREATOR =
				new Creator<SavedState>() {
					@Override
					public SavedState createFromParcel(Parcel in) {
						return new SavedState(in);
					}

					@Override
					public SavedState[] newArray(int size) {
						return new SavedState[size];
					}
				};

		String value;

		SavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * Reads the value after the base state, in the same order writeToParcel writes it; the two
		 * must stay in step.
		 */
		SavedState(Parcel source) {
			super(source);
			value = source.readString();
		}


		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeString(value);
		}
	}
}
