package app.picker.listener

import com.bigkoo.pickerview.listener.OnTimeSelectListener

/** Told the time the user confirmed in a time picker: the picker library's listener. */
typealias PickerListener = OnTimeSelectListener
