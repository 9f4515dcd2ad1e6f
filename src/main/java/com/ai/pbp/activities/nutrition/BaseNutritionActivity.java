package com.ai.pbp.activities.nutrition;

import android.view.View;

import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the nutrition screens that load one thing through the nutrition view model and show
 * either the loading view, the content (the view getContentViewId names) or an error snackbar.
 */
public abstract class BaseNutritionActivity extends BaseDaggerActivity {

  protected NutritionRepository viewModel;

  private Snackbar shownSnackbar;

  /** Id of the view that holds the loaded content. */
  protected abstract int getContentViewId();

  /**
   * loaded shows the content and hides the loading view. Otherwise a snackbar (an error) hides
   * both the loading view and the content and is shown; without one the loading view shows.
   * message, when not empty, is shown as a short snackbar of its own.
   */
  protected void showState(boolean loaded, String message, Snackbar snackbar) {
    if (shownSnackbar != null) {
      shownSnackbar.dismiss();
      shownSnackbar = null;
    }
    View content = findViewById(getContentViewId());
    if (content != null) {
      content.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
    }
    if (loadingView != null) {
      loadingView.setVisibility(!loaded && snackbar == null ? View.VISIBLE : View.GONE);
    }
    if (snackbar != null) {
      shownSnackbar = snackbar;
      snackbar.show();
    } else if (message != null && !message.isEmpty() && content != null) {
      Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
    }
  }
}
