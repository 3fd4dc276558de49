package impl

import core.ClassIds

/**
 * The ClassIds entry MainApplication registers at start.
 */
class ClassIdsImpl : ClassIds
