package app.options

/** Told the item the user chose in an options picker (CommonHelper2.createOptionsPicker). */
typealias OptionListener = (Any?) -> Any?
