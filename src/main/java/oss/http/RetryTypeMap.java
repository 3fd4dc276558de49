/*
 * Abstract base type with no members or behaviour.
 */
package oss.http;

public abstract class RetryTypeMap {
}
