package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lets callers replace the base canChildScrollUp() result with their own provider.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

  public interface CanChildScrollUpProvider {

    boolean canScrollUp();
  }

  private CanChildScrollUpProvider canScrollUpProvider = createDefaultProvider();

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The default provider falls back to the superclass's own canChildScrollUp().
   */
  private CanChildScrollUpProvider createDefaultProvider() {
    return () -> super.canChildScrollUp();
  }

  @Override public boolean canChildScrollUp() {
    return canScrollUpProvider.canScrollUp();
  }

  public void setCanChildScrollUpProvider(CanChildScrollUpProvider canScrollUpProvider) {
    // Passing null restores the default provider instead of storing null.
    if (canScrollUpProvider == null) {
      this.canScrollUpProvider = createDefaultProvider();
    } else {
      this.canScrollUpProvider = canScrollUpProvider;
    }
  }
}
