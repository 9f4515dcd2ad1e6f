package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ai.pbp.feature.training.training.PhaseDetails;

public final class PhaseDetailsBinding {
  @NonNull
  public final PhaseDetails phaseDetails;

  private PhaseDetailsBinding(@NonNull PhaseDetails rootView, @NonNull PhaseDetails phaseDetails) {
    this.phaseDetails = phaseDetails;
  }

  /**
   * The root is the only view. It must be a PhaseDetails and is kept as phaseDetails; null throws
   * NullPointerException naming rootView.
   */
  @NonNull
  public static PhaseDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhaseDetails phaseDetails = (PhaseDetails) rootView;

    return new PhaseDetailsBinding((PhaseDetails) rootView, phaseDetails);
  }
}
