/*
 * Shows one day's history as a list: a pillar tile row, then one text row per bar. An empty view,
 * loading view or network error view can show instead. The day is stored as a string argument in
 * newInstance and parsed back on each use. onViewCreated builds the adapter and a per-day
 * HistoryViewModel, observes its loading, result and event streams, then starts loading. Taps on
 * pillars and on the empty view are handed to the navigator.
 */
package com.ai.pbp.feature.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.DaggerBaseFragment;
import com.ai.pbp.feature.model.Pillar;
import com.ai.pbp.feature.snackbar.SnackbarMessage;
import com.ai.pbp.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryFragment extends DaggerBaseFragment {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.empty) View emptyView;
  @BindView(R.id.loading) View loadingView;
  @BindView(R.id.network_error) View networkErrorView;

  HistoryNavigator navigator;
  ViewModelProvider.Factory viewModelFactory;

  //region Getters
  private HistoryAdapter getHistoryAdapter() {
    return (HistoryAdapter) recyclerView.getAdapter();
  }

  private Date getDateArgument() {
    // requireArguments throws if the fragment has no arguments, so instances must come from
    // newInstance.
    String date = requireArguments().getString("PARAM_DATE");
    return DateUtils2.parseDay(date);
  }
  //endregion

  //region General Methods
  public static HistoryFragment newInstance(Date date) {
    HistoryFragment fragment = new HistoryFragment();

    Bundle args = new Bundle();
    args.putString("PARAM_DATE", DateUtils2.toDayString(date));
    fragment.setArguments(args);

    return fragment;
  }

  //region Actions
  private void openPillar(Pillar pillar) {
    // Any other pillar value leaves the screen unchanged.
    switch (pillar) {
      case NUTRITION:
        navigator.openNutritionHistory(requireActivity(), getDateArgument());
        break;

      case TRAINING:
        navigator.openTrainingHistory(requireActivity(), getDateArgument());
        break;

      case RECOVERY:
        navigator.openRecoveryHistory(requireActivity(), getDateArgument());
        break;

      case BEHAVIOR:
        navigator.openChallengeHistory(requireActivity(), getDateArgument());
        break;
    }
  }

  //region Input/Output
  private void showResults(HistoryViewModel.Summary summary) {
    // The adapter is set in onViewCreated, so this must not run before the view exists. The error
    // view is hidden on every result, including an empty one.
    HistoryAdapter historyAdapter = getHistoryAdapter();
    historyAdapter.clearItems();
    networkErrorView.setVisibility(View.GONE);

    // A null summary counts as empty. Otherwise the pillars row always comes first, followed by
    // the bars in their given order.
    if (summary == null || summary.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      List<HistoryItem> values = new ArrayList<>();
      values.add(new HistoryItem.PillarsItem(summary.pillars));
      for (HistoryViewModel.Bar bar : summary.bars) {
        values.add(new HistoryItem.BarItem(bar));
      }
      historyAdapter.addItems(values);
      historyAdapter.notifyDataSetChanged();
      emptyView.setVisibility(View.GONE);
    }
  }
  //endregion

  //region Overrides

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_feature_history, container, false);
    ButterKnife.bind(this, view);

    return view;
  }
  //endregion

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(new HistoryAdapter(requireContext(), this::openPillar));
    // Keying by class name plus day string gives each day its own HistoryViewModel. The observers
    // use the view lifecycle, so they are dropped when the view is destroyed while the fragment
    // lives on.
    HistoryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelKey(), HistoryViewModel.class);
    viewModel.getLoading().observe(getViewLifecycleOwner(), this::setLoading);
    viewModel.getResult().observe(getViewLifecycleOwner(), this::showResults);
    viewModel.getEvents().observe(getViewLifecycleOwner(), createErrorAwareObserver());
    // Loading starts only after all three observers are registered.
    viewModel.load(getDateArgument());
  }

  public String getViewModelKey() {
    return HistoryViewModel.class.getCanonicalName() + DateUtils2.toDayString(getDateArgument());
  }

  @OnClick(R.id.empty)
  void onEmptyViewButtonClick() {
    navigator.openProgress(requireActivity(), getDateArgument());
  }

  /**
   * Messages with duration 2 switch to the network error view; all others go to the default observer.
   * @return the Observer
   */
  protected Observer<? super SnackbarMessage> createErrorAwareObserver() {
    Observer<? super SnackbarMessage> delegate = presenter.observeMessages();
    return readOnceMessage -> {
      if (readOnceMessage.duration == 2) {
        loadingView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
      } else {
        delegate.onChanged(readOnceMessage);
      }
    };
  }

  private void setLoading(Boolean loading) {
    // A null loading value counts as not loading.
    loadingView.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
  }
}
