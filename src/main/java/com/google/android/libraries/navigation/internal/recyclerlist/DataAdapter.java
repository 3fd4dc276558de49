/*
 * Adapts a SectionHelper, built over the given ViewCache, to RecyclerView by delegating counts,
 * view types, view creation and binding to it. Item ids are hashes of each item's id. Attach
 * events post an AttachedViewTask to the helper's handler, and recycling unbinds the view.
 * RecyclerViewState sets the leading and trailing tags through the RecyclerTagReceiver setters.
 */
package com.google.android.libraries.navigation.internal.recyclerlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.binding.BindingContext;
import com.google.android.libraries.navigation.internal.binding.SectionItem;
import com.google.android.libraries.navigation.internal.binding.ViewBindings;
import com.google.android.libraries.navigation.internal.binding.ViewCache;
import com.google.android.libraries.navigation.internal.binding.ViewInfo;
import com.google.android.libraries.navigation.internal.binding.ViewLayout;
import com.google.android.libraries.navigation.internal.concurrent.Runnables;
import com.google.android.libraries.navigation.internal.section.AttachedViewTask;
import com.google.android.libraries.navigation.internal.section.ItemViewHolder;
import com.google.android.libraries.navigation.internal.section.SectionHelper;

public final class DataAdapter extends RecyclerView.Adapter implements RecyclerTagReceiver {
  public final SectionHelper helper;

  public DataAdapter(ViewCache viewCache) {
    helper = new SectionHelper(viewCache);

    // Stable ids are declared here, before any observer registers, because RecyclerView rejects
    // this change once the adapter has observers; getItemId must then return the same id for the
    // same item.
    setHasStableIds(true);
  }

  public final void refresh() {
    helper.refresh();
  }

  @Override
  public final int getItemCount() {
    return helper.getItemCount();
  }

  @Override
  public final long getItemId(int position) {
    // The position must index into helper.items, and each entry must be a SectionItem, or the cast
    // fails.
    SectionItem item = (SectionItem) helper.items.get(position);
    return item.getId().hashCode();
  }

  @Override
  public final int getItemViewType(int position) {
    return helper.getItemViewType(position);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because every holder comes from onCreateViewHolder, which creates only
    // ItemViewHolder instances.
    View view = ((ItemViewHolder) viewHolder).itemView;
    helper.bindView(view, position);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout for viewType is stored on the holder, so the attach and detach callbacks can read
    // it later.
    return new ItemViewHolder(helper.createView(parent, viewType), helper.getLayout(viewType));
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    // The attach work is deferred to the helper's handler instead of running inside this callback.
    helper.handler.post(Runnables.wrap(new AttachedViewTask(helper, itemHolder)));
    // Without a leading tag, which means no RecyclerViewState is attached, the method returns
    // right after posting the task.
    if (helper.leadingTag == null) {
      return;
    }
    int counter = ItemViewHolder.counter;
    ViewLayout layout = itemHolder.layout;
    BindingContext context = ViewInfo.of(itemHolder.itemView).context;
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    if (helper.trailingTag == null) {
      return;
    }
    int counter = ItemViewHolder.counter;
    ViewLayout layout = itemHolder.layout;
    BindingContext context = ViewInfo.of(itemHolder.itemView).context;
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    View view = ((ItemViewHolder) holder).itemView;
    ViewCache viewCache = helper.viewCache;
    // Unbinding on recycle detaches the view from its old data before it is rebound or reused.
    ViewBindings.forView(view).binding.unbind();
  }

  @Override
  public final void setLeadingTag(RecyclerViewState leadingTag) {
    // RecyclerViewState.attachAdapter calls both setters with the same state object.
    helper.leadingTag = leadingTag;
  }

  @Override
  public final void setTrailingTag(RecyclerViewState trailingTag) {
    helper.trailingTag = trailingTag;
  }


}
