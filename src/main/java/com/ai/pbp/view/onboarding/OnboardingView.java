/*
 * One onboarding slide: an image, a title and a description read from layout attributes, plus a
 * subtitle and a background color kept for other classes. The constructor reads all attributes
 * before inflating. It then binds the three child views and applies the image, scale type and
 * texts. The setters replace the texts later.
 */
package com.ai.pbp.view.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.view.Tab;


public class OnboardingView extends Tab {

  @BindView(R.id.onboarding_description_text_view)
  protected TextView descriptionTextView;

  @BindView(R.id.onboarding_image_view)
  protected ImageView imageView;

  @BindView(R.id.onboarding_title_text_view)
  protected TextView titleTextView;

  public final String subtitle;
  private final int backgroundColor;

  public OnboardingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OnboardingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The indices below index into R.styleable.OnboardingView, so their meaning follows that
    // array's order.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnboardingView);
    String title = typedArray.getString(3);
    String description = typedArray.getString(2);
    subtitle = typedArray.getString(5);
    int scaleType = typedArray.getInt(1, -1);
    int slideImage = typedArray.getResourceId(0, 0);
    backgroundColor = typedArray.getColor(4, Color.TRANSPARENT);
    // Every value is copied out before the array is recycled, since it can't be read afterward.
    typedArray.recycle();

    inflate(context, R.layout.view_onboarding, this);

    // Binding must follow inflation, since the annotated fields are looked up among the inflated
    // children.
    ButterKnife.bind(this);

    if (slideImage != 0) {
      try {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, slideImage));
      } catch (Resources.NotFoundException ger) {
        imageView.setImageResource(slideImage);
      }
    }

    if (scaleType != -1) {
      // The stored int is used as a position in ImageView.ScaleType's declaration order. A value
      // of -1 means no scale type was given, and the layout's default is kept.
      imageView.setScaleType(ImageView.ScaleType.values()[scaleType]);
    }

    titleTextView.setText(title);
    descriptionTextView.setText(description);
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public void setSlideDescription(String description) {
    descriptionTextView.setText(description);
  }

  public void setSlideTitle(String title) {
    titleTextView.setText(title);
  }

}
