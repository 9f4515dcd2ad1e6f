/*
 * A vertical two-text item with an icon, where the icon is a filled anti-aliased circle in a color
 * read from XML. setPortion writes the second text.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ai.pbp.R;

import com.ai.pbp.view.common.DoubleTextViewVerticalWithIcon;

public class NutritionMealTypeNutrient extends DoubleTextViewVerticalWithIcon {
	public NutritionMealTypeNutrient(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setPortion(String portion) {
		getTextView2().setText(portion);
	}

	public NutritionMealTypeNutrient(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NutritionMealTypeNutrient);
		// Styleable index 0 is the circle color. It defaults to black when unset.
		int color = ta.getColor(0, Color.BLACK);
		ta.recycle();

		imageView.setImageDrawable(new CircleDrawable(color));

	}

	private class CircleDrawable extends Drawable {
		private final Paint paint = new Paint();

		public CircleDrawable(int color) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(color);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		}

		@Override
		public void draw(Canvas canvas) {
			// Both center coordinates use the width, so the circle assumes square bounds. The
			// radius leaves one eighth of the width as margin: for width 64, (64 - 8) / 2 = 28
			// with center 32, leaving 4 px on each side. Integer division truncates for widths not
			// divisible by 8 or 2.
			canvas.drawCircle(getBounds().width() / 2, getBounds().width() / 2, (getBounds().width() - getBounds().width() / 8) / 2, paint);
		}

		@Override
		public void setAlpha(int alpha) {
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {
		}

		@Override
		public int getOpacity() {
			// Translucent because the area outside the circle is left transparent.
			return PixelFormat.TRANSLUCENT;
		}
	}
}
