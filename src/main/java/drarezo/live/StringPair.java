/*
 * Mutable holder of two strings; both stay null until assigned.
 */
package drarezo.live;

public final class StringPair {
    public String first;
    public String second;
}
