/*
 * Binds a list screen rooted at a RelativeLayout that contains a LoadingView, a RecyclerView and
 * an included toolbar. bind checks the IDs in order, casts the root and binds the toolbar subtree
 * through ToolbarBinding. The first missing ID ends the call with a NullPointerException naming
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.view.LoadingView;

public final class RecyclerViewToolbarBinding {

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only loading and recyclerView are stored; there is no getRoot() and no toolbar field.
     */
    private RecyclerViewToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadingView loading, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout listRoot, @NonNull ToolbarBinding toolbarLayout) {
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loading;
            LoadingView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast comes before the toolbar lookup, so a root of the wrong type fails here
            // even if toolbarLayout is missing.
            RelativeLayout listRoot = (RelativeLayout) rootView;

            // This layout uses the camel-case ID toolbarLayout, while the profile screen uses
            // toolbar_layout; each layout must declare the exact entry its binding looks up.
            id = R.id.toolbarLayout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new RecyclerViewToolbarBinding(listRoot, loading, recyclerView, listRoot,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
