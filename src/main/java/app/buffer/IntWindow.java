/*
 * Groups an int array with two int fields, all public, mutable and unchecked.
 */
package app.buffer;

public final class IntWindow {
    public int[] values;
    public int start;
    public int count;
}
