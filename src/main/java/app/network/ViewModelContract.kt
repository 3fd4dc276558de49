package app.network

/**
 * Marker for the view models that a BaseObserver reports to; BaseObserver adds its subscription
 * to that view model's disposables.
 */
interface ViewModelContract
