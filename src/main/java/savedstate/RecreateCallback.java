package savedstate;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Recreate callback.
 */
public interface RecreateCallback {

  /**
   * Invoked on save state recreation.
   *
   * @param owner Saved state owner.
   */
  void onRecreated(SavedStateRegistryOwner owner);
}
