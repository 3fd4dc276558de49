package com.google.android.libraries.navigation.internal.recyclerlist;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller that stops with the target item's start edge aligned to the start of the list.
 */
final class TopSnapScroller extends LinearSmoothScroller {


  public TopSnapScroller(Context context) {
    super(context);
  }

  @Override
  public final int getVerticalSnapPreference() {
    // Snap the item to the top of the visible area.
    return SNAP_TO_START;
  }
}
