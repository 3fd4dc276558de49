/*
 * Keeps one state object per RecyclerView under a view tag. getOrCreate creates the object on
 * first request and registers it with the adapter when that adapter implements
 * RecyclerTagReceiver.
 */
package com.google.android.libraries.navigation.internal.recyclerlist;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

/**
 * State kept on a {@link RecyclerView} through a view tag.
 */
public final class RecyclerViewState {

  /** Get the RecyclerViewState for a RecyclerView, creating and tagging it if needed. */
  public static RecyclerViewState getOrCreate(RecyclerView recyclerView) {
    RecyclerViewState result = (RecyclerViewState) recyclerView.getTag(R.id.recycler_view_state_tag);
    if (result == null) {
      result = new RecyclerViewState(recyclerView);
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      // Registration happens only when the state is created, so an adapter set later must be
      // passed to attachAdapter. A null adapter fails the instanceof check and is skipped.
      result.attachAdapter(adapter);
      recyclerView.setTag(R.id.recycler_view_state_tag, result);
    }
    return result;
  }

  public final void attachAdapter(RecyclerView.Adapter adapter) {
    if (adapter instanceof RecyclerTagReceiver) {
      RecyclerTagReceiver tagReceiver = (RecyclerTagReceiver) adapter;
      tagReceiver.setLeadingTag(this);
      tagReceiver.setTrailingTag(this);
    }
  }

  public final RecyclerView recyclerView;

  public RecyclerViewState next;
  public RecyclerViewState previous;
  public a0_2 observer;

  private RecyclerViewState(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
