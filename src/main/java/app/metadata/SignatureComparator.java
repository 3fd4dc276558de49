/*
 * Casts both arguments to Descriptor. It then passes the text of each one's qualified-name path to
 * c_2.i and returns that result unchanged.
 */
package app.metadata;

import descriptors.Descriptor;
import java.util.Comparator;
import utils.DescriptorUtils;

// Orders descriptors by their qualified names.
public final class SignatureComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return com.bumptech.glide.c_2.i(DescriptorUtils.qualifiedName((Descriptor) first).path.text, DescriptorUtils.qualifiedName((Descriptor) second).path.text);
  }
}
