package savedstate;

/**
 * Saved state IDs.
 */
public abstract class SavedStateIds {

  /**
   * Resource id constant. It must equal the id generated for this resource.
   */
  public static int view_tree_saved_state_registry_owner = 2131297530;
}
