/*
 * Creates one shared CallbackAdapter when the class loads, sets a new Z_2 as its target, and
 * exposes it as client.
 */
package stats.sender;

import com.amap.api.col._3nsl.Z_2;

import app.profile.CallbackAdapter;

/**
 * Client holder.
 */
public abstract class ClientHolder {

  /**
   * Client.
   */
  public static final CallbackAdapter client;

  // Initializes the client.
  static {
    CallbackAdapter created = new CallbackAdapter(0);
    created.target = new Z_2();
    client = created;
  }
}
