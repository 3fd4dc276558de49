/*
 * Pairs a nullability qualifier with a flag marking it warning-only.
 */
package app.types

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean
)
