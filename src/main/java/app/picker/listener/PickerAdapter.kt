package app.picker.listener

import android.view.View

/** Fills in a picker's custom layout (title, confirm and cancel views) once it is inflated. */
interface PickerAdapter {
    fun bindLayout(view: View)
}
