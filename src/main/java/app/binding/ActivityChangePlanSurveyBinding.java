/*
 * Binds the activity_change_plan_survey layout, whose LinearLayout root contains a header, a
 * loading view and a WebView. inflate creates the tree and delegates to bind. bind finds the three
 * children in order and returns a fully populated binding, or throws NullPointerException with the
 * resource name of the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.pbp.R;
import com.ai.pbp.view.DialogHeader;
import com.ai.pbp.view.LoadingView;

public final class ActivityChangePlanSurveyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogHeader header;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final WebView webView;

  private ActivityChangePlanSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull DialogHeader header, @NonNull LoadingView loadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens below so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_change_plan_survey, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanSurveyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, so the message names the header, loading view or
    // web view, whichever is checked first and missing.
    missingId: {
      id = R.id.header;
      DialogHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePlanSurveyBinding((LinearLayout) rootView, header, loadingView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
