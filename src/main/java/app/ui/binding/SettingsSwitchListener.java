/*
 * Copies the checked state of one of three switches into the matching view-model holder when that
 * switch changes. switchId 0 moves switch1 into getHighPriorityListingEnabled(), and 1 moves
 * switch3 into getRideSharingEnabled(). Any other value moves switch5 into getAllowPetState(),
 * which is a MutableStateFlow, not LiveData. Each branch reads binding.viewModel at call time and
 * writes nothing if it or its holder is null.
 */
package app.ui.binding;

public final class SettingsSwitchListener implements androidx.databinding.InverseBindingListener{
        /**
         * Values other than 0 and 1, such as 2, 5 or -1, all select the switch5 branch.
         */
        public final int switchId;
        public final ModelSettingBindingImpl binding;
        public SettingsSwitchListener(ModelSettingBindingImpl binding, int switchId) {
            this.switchId = switchId;
            this.binding = binding;
        }
        @Override
        public final void onChange() {
            switch (switchId) {

                case 0:{
                    // The switch is read first, so its state is fetched even on a call that then
                    // finds no view model and writes nothing.
                    boolean temp = this.binding.switch1.isChecked();
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.vellara.driver.viewmodel.ModelSettingViewModel viewModel = this.binding.viewModel;
                    // Looking the view model up on each call lets a view model assigned to the
                    // binding later take effect for this same listener.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.receiveSpecialPriceOrdersEnabled != null
                        boolean viewModelReceiveSpecialPriceOrdersEnabledJavaLangObjectNull = false;
                        // viewModel.receiveSpecialPriceOrdersEnabled
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReceiveSpecialPriceOrdersEnabled = viewModel.getHighPriorityListingEnabled();
                        viewModelReceiveSpecialPriceOrdersEnabledJavaLangObjectNull = (viewModelReceiveSpecialPriceOrdersEnabled) != (null);
                        // When the LiveData is null the change is dropped with no error; setValue
                        // must run on the main thread and notifies observers even if the value did
                        // not change.
                        if (viewModelReceiveSpecialPriceOrdersEnabledJavaLangObjectNull) {
                            // viewModel.receiveSpecialPriceOrdersEnabled.setValue(temp)
                            viewModelReceiveSpecialPriceOrdersEnabled.setValue(((boolean) (temp)));
                        }
                    }
                    break;
                }
                case 1:{
                    boolean temp = this.binding.switch3.isChecked();
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.vellara.driver.viewmodel.ModelSettingViewModel viewModel = this.binding.viewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.rideSharingEnabled != null
                        boolean viewModelRideSharingEnabledJavaLangObjectNull = false;
                        // viewModel.rideSharingEnabled
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRideSharingEnabled = viewModel.getRideSharingEnabled();
                        viewModelRideSharingEnabledJavaLangObjectNull = (viewModelRideSharingEnabled) != (null);
                        // Same rule as the other LiveData branch: a null holder skips the write,
                        // and a non-null one is set and dispatched on the main thread.
                        if (viewModelRideSharingEnabledJavaLangObjectNull) {
                            // viewModel.rideSharingEnabled.setValue(temp)
                            viewModelRideSharingEnabled.setValue(((boolean) (temp)));
                        }
                    }
                    break;
                }
                default:{
                    // The catch-all branch, so switch5 is written back for every switchId except 0
                    // and 1.
                    boolean temp = this.binding.switch5.isChecked();
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.vellara.driver.viewmodel.ModelSettingViewModel viewModel = this.binding.viewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.allowPetState != null
                        boolean viewModelAllowPetStateJavaLangObjectNull = false;
                        // viewModel.allowPetState
                        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAllowPetState = viewModel.getAllowPetState();
                        viewModelAllowPetStateJavaLangObjectNull = (viewModelAllowPetState) != (null);
                        // MutableStateFlow.setValue may be called from any thread, and unlike
                        // LiveData it emits nothing when the boxed value equals the current one,
                        // so toggling to an unchanged state reaches no collector.
                        if (viewModelAllowPetStateJavaLangObjectNull) {
                            // viewModel.allowPetState.setValue(temp)
                            viewModelAllowPetState.setValue(((boolean) (temp)));
                        }
                    }
                    break;
                }
            }
        }
    }
