/*
 * Holds one public static array of four fixed int constants.
 */
package driver.ids;

abstract public class ResourceIds {
  public static final int[] resourceIds = {
    2130771968,
    2130771969,
    2130771970,
    2130771971
  };
}
