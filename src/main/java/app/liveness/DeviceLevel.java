/*
 * Enum in the liveness package with one constant, GRADE.
 */
package app.liveness;

public enum DeviceLevel {
    GRADE
}
