/*
 * Iterator adapter whose behavior is fixed by the constructor used. Both modes forward hasNext and
 * next to the wrapped delegate; they differ only in how next casts each element and whether remove
 * is forwarded.
 */
package app.http;

import java.util.Iterator;

/** Mode 0 yields the keys of {@link KeyEntry} items; mode 1 yields strings and is read-only. */
public final class StringIterator implements Iterator {
  public final int mode;

  public Iterator delegate;

  /**
   * This form leaves delegate null, so delegate must be assigned before hasNext or next is called.
   */
  public StringIterator() {
    this.mode = 1;
  }

  public StringIterator(Iterator delegate) {
    this.mode = 0;
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0:
        return this.delegate.hasNext();
      default:
        return this.delegate.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0:
        return ((KeyEntry) this.delegate.next()).key;
      default:
        return (String) this.delegate.next();
    }
  }

  @Override
  public final void remove() {
    switch (mode) {
      case 0:
        this.delegate.remove();
        return;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
