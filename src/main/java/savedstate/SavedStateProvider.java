package savedstate;

import android.os.Bundle;

/**
 * Saved state provider.
 */
public interface SavedStateProvider {

  /**
   * Saves the state.
   */
  Bundle saveState();
}
