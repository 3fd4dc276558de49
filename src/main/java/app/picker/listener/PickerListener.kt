package app.picker.listener

import java.util.Date

/** Told the time the user confirmed in a time picker. */
interface PickerListener {
    fun onTimeSelected(date: Date?)
}
