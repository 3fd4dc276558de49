/*
 * Supplies list sections by placing an ItemSection, built with this provider, ahead of the
 * sections the ListProvider superclass adds, and starts each list from an empty ListModel.
 */
package com.google.android.libraries.navigation.internal.recyclerlist;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ListModel;
import com.google.android.libraries.navigation.internal.binding.ListProvider;
import com.google.android.libraries.navigation.internal.binding.ProviderParent;

import java.util.List;

/**
  * A list provider that adds an {@link ItemSection} ahead of the inherited sections.
  */
public class ItemListProvider extends ListProvider {


  public ItemListProvider(Context context, ProviderParent parent) {
    super(context, parent);
  }


  @Override
  public void addSections(List sections) {

      // This is added before the super call, so the item section comes first.
      sections.add(
          new ItemSection(this));

    super.addSections(sections);
  }

  @Override
  public final ListModel createEmptyModel() {
    return new ListModel();
  }
}
