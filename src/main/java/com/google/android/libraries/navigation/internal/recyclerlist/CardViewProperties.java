package com.google.android.libraries.navigation.internal.recyclerlist;

import com.google.android.libraries.navigation.internal.binding.PropertyFactory;
import com.google.android.libraries.navigation.internal.property.Property;
import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.android.libraries.navigation.internal.values.Dimension;

/**
 * Factory methods for card and list view properties.
 */
public final class CardViewProperties {

  /**
   * Sets the provider of the layout manager.
   *
   * @see LayoutManagerProvider
   */
  public static Property layoutManager(LayoutManagerProvider provider) {
    // These methods only pair a CardViewAttribute key with the given value. This class does no
    // validation of its own.
    return PropertyFactory.create(CardViewAttribute.LAYOUT_MANAGER, provider);
  }

  /**
   * Sets the background color of the card.
   */
  public static Property cardBackgroundColor(ColorValue cardBackgroundColor) {
    return PropertyFactory.create(CardViewAttribute.CARD_BACKGROUND_COLOR, cardBackgroundColor);
  }

  /**
   * Sets the corner radius of the card.
   */
  public static Property cardCornerRadius(Dimension dimension) {
    return PropertyFactory.create(CardViewAttribute.CARD_CORNER_RADIUS, dimension);
  }
}
