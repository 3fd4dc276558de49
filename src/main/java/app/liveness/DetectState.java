/*
 * Holds a per-instance active flag, an action type read by the pose callables, and a mode fixed at
 * construction; the static flags are shared by all instances.
 */
package app.liveness;

public final class DetectState {
    public boolean active;
    public int actionType;
    public final int mode;
    public static boolean refCount = false;
    public static boolean initialized = false;
    public static boolean detecting = false;

    public DetectState(int i2) {
        this.mode = i2;
    }

    /**
     * Both branches only defer to Object's finalize, so mode has no effect here.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                super.finalize();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
