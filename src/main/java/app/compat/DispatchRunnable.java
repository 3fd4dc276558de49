/*
 * Runnable that performs one action on a FloatingWindowManager, chosen by kind. Kind 0 refreshes
 * the layout, kind 1 cancels vibration, and kind 2 or any other value refreshes the draggable
 * view's location.
 */
package app.compat;

public final class DispatchRunnable implements Runnable {
  public final int kind;

  public final FloatingWindowManager owner;

  public DispatchRunnable(FloatingWindowManager owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        owner.updateLayout();
        return;
      case 1:
        owner.cancelVibration();
        return;
      case 2:
        DraggableView draggable = owner.getDraggable();
        // The draggable may be absent, and then nothing runs.
        if (draggable != null) {
            draggable.updateViewLocation();
        }

        return;
      default:
        DraggableView current = owner.getDraggable();
        if (current != null) {
          current.updateViewLocation();
        }

        return;
    }
  }
}
