package core

/**
 * An entry that MainApplication registers with common.ListUtils at start.
 */
interface ClassIds
