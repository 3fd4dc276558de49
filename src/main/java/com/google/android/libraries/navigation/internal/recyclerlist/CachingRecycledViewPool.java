package com.google.android.libraries.navigation.internal.recyclerlist;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.binding.CachedView;
import com.google.android.libraries.navigation.internal.binding.ViewCache;
import com.google.android.libraries.navigation.internal.binding.ViewLayout;

/**
 * Implementation of RecyclerView.RecycledViewPool that keeps recycled views of non-negative view
 * types in a {@link ViewCache} instead of the pool itself.
 */
public final class CachingRecycledViewPool extends RecyclerView.RecycledViewPool {
  /**
   * Views of cacheable types are held in viewCache instead, so the pool's own storage only ever
   * receives negative view types.
   */
  private final ViewCache viewCache;
  private final DataAdapter adapter;

  public CachingRecycledViewPool(ViewCache viewCache, DataAdapter adapter) {
    this.viewCache = viewCache;

    this.adapter = adapter;
  }

  @Override
  public final RecyclerView.ViewHolder getRecycledView(int itemViewType) {
    if (!isCacheable(itemViewType)) {
      return super.getRecycledView(itemViewType);
    }

    ViewLayout item = adapter.helper.getLayout(itemViewType);
    // A null result means the cache has no view for this layout. Returning null makes RecyclerView
    // create a new holder.
    CachedView view = viewCache.obtain(item, null, false);
    if (view == null) {
      return null;
    }

    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getView().getTag(R.id.view_holder_tag);
    // A cached view with no holder tag was not stored by putRecycledView. It is released, and
    // RecyclerView then creates a fresh holder.
    if (holder == null) {
      view.release();
      return null;
    }

    return holder;
  }

  /**
   * Does nothing, so calling clear empties neither the pool's own entries nor the view cache.
   */
  @Override
  public final void clear() {
  }

  @Override
  public final void putRecycledView(RecyclerView.ViewHolder scrap) {
    // Drop any accessibility delegate before the view is reused.
    scrap.itemView.setAccessibilityDelegate(null);

    if (!isCacheable(scrap.getItemViewType())) {
      super.putRecycledView(scrap);
      return;
    }

    // Save the view holder on the view, so it can be found again when the view is taken back
    // out of the cache.
    scrap.itemView.setTag(R.id.view_holder_tag, scrap);
    viewCache.recycle(scrap.itemView);
  }

  private static boolean isCacheable(int viewType) {
    // Only non-negative view types go through the view cache.
    return viewType >= 0;
  }
}
