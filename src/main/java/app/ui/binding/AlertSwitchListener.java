/*
 * Copies a switch's checked state back into the view model when the switch changes, as the inverse
 * half of two-way binding. The switchId given at construction picks the pair. 0 moves switch2 into
 * getLowPriorityListingEnabled(), and every other value moves switch4 into
 * getBookingOrderNotifyEnabled(). Each call looks up binding.viewModel afresh and writes nothing
 * when the view model or its LiveData is null.
 */
package app.ui.binding;

public final class AlertSwitchListener implements androidx.databinding.InverseBindingListener{
        /**
         * Only 0 gets a branch of its own; 1, 7 or -3 all fall to the default branch and write
         * switch4.
         */
        public final int switchId;
        public final ModelSettingBindingImpl binding;
        public AlertSwitchListener(ModelSettingBindingImpl binding, int switchId) {
            this.switchId = switchId;
            this.binding = binding;
        }
        @Override
        public final void onChange() {
            switch (switchId) {

                case 0:{
                    // The checked state is read before any null check, so it is read even on a
                    // call that ends up writing nothing.
                    boolean temp = this.binding.switch2.isChecked();
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.vellara.driver.viewmodel.ModelSettingViewModel viewModel = this.binding.viewModel;
                    // The view model is read from the binding at call time rather than stored
                    // here, so a view model set on the binding later is picked up without a new
                    // listener.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.receiveLowerLevelOrdersEnabled != null
                        boolean viewModelReceiveLowerLevelOrdersEnabledJavaLangObjectNull = false;
                        // viewModel.receiveLowerLevelOrdersEnabled
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReceiveLowerLevelOrdersEnabled = viewModel.getLowPriorityListingEnabled();
                        viewModelReceiveLowerLevelOrdersEnabledJavaLangObjectNull = (viewModelReceiveLowerLevelOrdersEnabled) != (null);
                        // A null LiveData drops the change silently; MutableLiveData.setValue
                        // throws unless called on the main thread, and it notifies observers even
                        // when the value is unchanged.
                        if (viewModelReceiveLowerLevelOrdersEnabledJavaLangObjectNull) {
                            // viewModel.receiveLowerLevelOrdersEnabled.setValue(temp)
                            viewModelReceiveLowerLevelOrdersEnabled.setValue(((boolean) (temp)));
                        }
                    }
                    break;
                }

                default:{
                    // Reached for every id other than 0, so the default branch is the only place
                    // switch4 is written back.
                    boolean temp = this.binding.switch4.isChecked();
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.vellara.driver.viewmodel.ModelSettingViewModel viewModel = this.binding.viewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.reservationOrderReminderEnabled != null
                        boolean viewModelReservationOrderReminderEnabledJavaLangObjectNull = false;
                        // viewModel.reservationOrderReminderEnabled
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReservationOrderReminderEnabled = viewModel.getBookingOrderNotifyEnabled();
                        viewModelReservationOrderReminderEnabledJavaLangObjectNull = (viewModelReservationOrderReminderEnabled) != (null);
                        if (viewModelReservationOrderReminderEnabledJavaLangObjectNull) {
                            // viewModel.reservationOrderReminderEnabled.setValue(temp)
                            viewModelReservationOrderReminderEnabled.setValue(((boolean) (temp)));
                        }
                    }
                    break;
                }
            }
        }
    }
