/*
 * Draws a pie chart whose slices are keyed by color resource id. setData turns raw shares into
 * sweep angles that add up to 360 degrees and requests a redraw. onLayout keeps the drawing
 * rectangle inside the padding. onDraw paints the slices in key order, each starting where the
 * previous one ended. The meal overload maps four nutrient groups onto fixed colors before handing
 * them on.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.MealTypeNutrientsDTO;

public class NutritionPlateView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  /**
   * Sweep angle in degrees for each color resource id, filled only by setData.
   */
  private final SparseArray<Float> sliceAngles = new SparseArray<>();

  public NutritionPlateView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public NutritionPlateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float startAngle = 0;
    for (int index = 0; index < sliceAngles.size(); index++) {
      int key = sliceAngles.keyAt(index);
      float angle = sliceAngles.get(key);
      // The key is a color resource id, resolved to an actual color on every draw.
      paint.setColor(ContextCompat.getColor(getContext(), key));
      canvas.drawArc(bounds, startAngle, angle, true, paint);
      startAngle += angle;
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (changed) {
      float l = getPaddingLeft();
      float t = getPaddingTop();
      // Adding l back cancels the subtracted left padding, so this is the right edge, at the width
      // minus the right padding, not a width.
      float w = right - left - getPaddingLeft() - getPaddingRight() + l;
      float h = bottom - top - getPaddingBottom() - getPaddingTop() + t;
      bounds.set(l, t, w, h);
    }
  }

  /**
   * @param data Key is the color resource. Value is the share in the plate.
   */
  public void setData(SparseIntArray data) {
    sliceAngles.clear();
    if(data != null) {
      int totalValue = 0;
      for (int index = 0; index < data.size(); index++) {
        totalValue += data.get(data.keyAt(index));
      }
      for (int index = 0; index < data.size(); index++) {
        int key = data.keyAt(index);
        // Each share becomes its fraction of 360. For shares 1, 1 and 2 the total is 4, so the
        // angles are 90, 90 and 180. The float cast keeps the division from truncating.
        float angle = 360 * data.get(key) / (float) totalValue;
        sliceAngles.put(key, angle);
      }
    }
    invalidate();
  }

  public void setData(MealTypeNutrientsDTO mealNutrients) {
    // Starches are drawn with the carbs color.
    SparseIntArray colorGroups = new SparseIntArray(4);
    colorGroups.put(R.color.nutrient_color_fats, mealNutrients.getFats());
    colorGroups.put(R.color.nutrient_color_proteins, mealNutrients.getProteins());
    colorGroups.put(R.color.nutrient_color_vegetables, mealNutrients.getVegetables());
    colorGroups.put(R.color.nutrient_color_carbs, mealNutrients.getStarches());
    setData(colorGroups);
  }
}
