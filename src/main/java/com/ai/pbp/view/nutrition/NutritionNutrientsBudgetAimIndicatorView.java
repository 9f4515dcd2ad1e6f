/*
 * Draws a horizontal budget marker: two thin vertical lines bounding an indicator band and a
 * filled aim band between them. onMeasure lays out both bands from fractions of the measured
 * width, and onDraw only paints those precomputed rectangles. Colors and fractions are read from
 * XML in the constructor.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ai.pbp.R;

public class NutritionNutrientsBudgetAimIndicatorView extends ImageView {

	private final Paint indicatorPaint = new Paint();
	private final Paint markerPaint = new Paint();
	private final RectF indicatorRect = new RectF();
	private final RectF aimRect = new RectF();
	/**
	 * Fractions of the measured width read from XML. The scroll fraction shifts both bands left;
	 * the other two are half-widths of the bands.
	 */
	private float scrollFraction;
	private float indicatorWidthFraction;
	private float aimWidthFraction;

	public NutritionNutrientsBudgetAimIndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each marker is 2 px wide, centered on an edge of the indicator rectangle. The indicator
		// itself is not filled.
		canvas.drawRect(indicatorRect.left - 1, indicatorRect.top, indicatorRect.left + 1, indicatorRect.bottom, markerPaint);
		canvas.drawRect(indicatorRect.right - 1, indicatorRect.top, indicatorRect.right + 1, indicatorRect.bottom, markerPaint);
		canvas.drawRect(aimRect, indicatorPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Both bands are centered on the right edge, at x = width, then shifted left. For width
		// 400 with fractions 0.1, 0.05 and 0.25, the indicator spans 360..440 and the aim spans
		// 380..420. After the 100 px shift these become 260..340 and 280..320.
		float indicatorX0 = getMeasuredWidth() - (getMeasuredWidth() * indicatorWidthFraction);
		float indicatorX1 = getMeasuredWidth() + getMeasuredWidth() * indicatorWidthFraction;

		float aimX0 = getMeasuredWidth() - getMeasuredWidth() * aimWidthFraction;
		float aimX1 = getMeasuredWidth() + getMeasuredWidth() * aimWidthFraction;

		float scrollOffset = getMeasuredWidth() * scrollFraction;

		indicatorRect.set(indicatorX0, 0, indicatorX1, getMeasuredHeight());
		indicatorRect.offset(-scrollOffset, 0);
		aimRect.set(aimX0, 0, aimX1, getMeasuredHeight());
		aimRect.offset(-scrollOffset, 0);
	}

	public NutritionNutrientsBudgetAimIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NutritionNutrientsBudgetAimIndicatorView);

		// Styleable index 0 gives the aim fill color, defaulting to black. Index 3 gives the
		// marker color, defaulting to white.
		indicatorPaint.setColor(a.getColor(0, Color.BLACK));
		markerPaint.setColor(a.getColor(3, Color.WHITE));

		// The defaults apply when the attributes are absent. With base and pbase of 1, a value
		// like 25% is read as 0.25.
		scrollFraction = a.getFraction(2, 1, 1, 0.25f);
		indicatorWidthFraction = a.getFraction(4, 1, 1, 0.1f);
		aimWidthFraction = a.getFraction(1, 1, 1, 0.05f);

		a.recycle();
	}
}
