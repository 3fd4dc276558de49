/*
 * Binds an OrderViewModel2 to a preview screen. Three StateFlows and six LiveData values feed the
 * texts of seven info fields plus a title and a subtitle; they also drive the visibility of the
 * title, the subtitle, the divider and the last info text. onFieldChange() and setViewModel() set
 * bits in one dirty mask and request a rebind. executeBindings() takes and clears that mask, reads
 * and re-registers only the observables whose own bit, view-model bit or full-rebind bit is set,
 * works out the visibilities, and writes just the views affected.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.viewmodel.OrderViewModel2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreviewBinding extends OrderDetailBaseBinding3 {

    /**
     * Maps six view ids to slots 11 through 16 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bits 0-8 mark changed observables, bit 9 a new view model, bit 10 a full rebind.
    public long mPreviewDirtyFlags;

    static {
        sViewsWithIds.put(app.drawable.ViewIds.title_left, 11);
        sViewsWithIds.put(app.drawable.ViewIds.title_right, 12);
        sViewsWithIds.put(app.drawable.ViewIds.prvTop, 13);
        sViewsWithIds.put(app.drawable.ViewIds.llPrvDistance, 14);
        sViewsWithIds.put(app.drawable.ViewIds.prvDistanceLabel, 15);
        sViewsWithIds.put(app.drawable.ViewIds.prvBtnBack, 16);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change reported while this
            // method runs sets a new bit and triggers another pass instead of being dropped.
            dirtyFlags = mPreviewDirtyFlags;
            mPreviewDirtyFlags = 0L;
        }
        // Read once, so every branch of this pass uses the same view model instance.
        OrderViewModel2 viewModel = this.viewModel;
        int driverNull;
        int subtitleVisibility;
        String customerName;
        String orderTitle;
        String navInfo;
        String vehicleNum;
        int vehicleNumNull;
        String errorNotice;
        int dividerVisibility;
        int priceVisibility;
        int titleVisibility;
        String pendingPrice;
        String pendingOrders;
        String rideNotice;
        String driver;
        MutableStateFlow vehicleNumFlow;
        // 0x7ff covers bits 0 to 10, that is every observable plus the view-model and full-rebind
        // bits. With none of them set, all values take the defaults below and no view is written.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x611 is bits 0, 4, 9 and 10. The driver is therefore re-read when either the driver
            // or the vehicle number changes, because the divider depends on both.
            long driverFlags = dirtyFlags & 0x611L;
            if (driverFlags != 0L) {
                MutableStateFlow driverFlow;
                if (viewModel != null) {
                    driverFlow = viewModel.getDriverFlow();
                } else {
                    // A null view model gives a null flow and a null driver, which hides the
                    // subtitle.
                    driverFlow = null;
                }
                // The field id passed here and to updateLiveDataRegistration() must equal the bit that onFieldChange() sets for it: 0
                // driver, 1 customer name, 2 order title, 3 nav info, 4 vehicle number, 5 error
                // notice, 6 pending price, 7 pending orders, 8 ride notice.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, driverFlow);
                if (driverFlow != null) {
                    // The cast expects the flow to hold a String; any other type throws
                    // ClassCastException here.
                    driver = (String) driverFlow.getValue();
                } else {
                    driver = null;
                }
                if (driver == null) {
                    driverNull = 1;
                } else {
                    driverNull = 0;
                }
                if (driverFlags != 0L) {
                    if (driverNull != 0) {
                        // Bit 16 is added only to this local copy of the mask. When it is set, the
                        // block after the read phase fetches the vehicle number as well.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    dirtyFlags |= driverNull != 0 ? 262144L : 131072L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the subtitle is hidden only when the
                // driver is null. For example, driver "A" gives 0 and a null driver gives 8.
                subtitleVisibility = (dirtyFlags & 0x601L) != 0L && driverNull != 0 ? 8 : 0;
            } else {
                subtitleVisibility = 0;
                driverNull = 0;
                driver = null;
            }
            // 0x602 is bit 1 together with the view-model and full-rebind bits. The LiveData
            // blocks that follow use the same pattern with bits 2, 3, 5, 7 and 8.
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData viewModelCustomerName;
                if (viewModel != null) {
                    viewModelCustomerName = viewModel.getCustomerName();
                } else {
                    viewModelCustomerName = null;
                }
                // Registering again on every pass moves the listener onto the current LiveData
                // when the view model has been replaced.
                updateLiveDataRegistration(1, viewModelCustomerName);
                if (viewModelCustomerName != null) {
                    customerName = (String) viewModelCustomerName.getValue();
                } else {
                    customerName = null;
                }
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                MutableLiveData viewModelOrderTitle;
                if (viewModel != null) {
                    viewModelOrderTitle = viewModel.getOrderTitle();
                } else {
                    viewModelOrderTitle = null;
                }
                updateLiveDataRegistration(2, viewModelOrderTitle);
                if (viewModelOrderTitle != null) {
                    orderTitle = (String) viewModelOrderTitle.getValue();
                } else {
                    orderTitle = null;
                }
            } else {
                orderTitle = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                MutableLiveData viewModelNavInfo;
                if (viewModel != null) {
                    viewModelNavInfo = viewModel.getNavList();
                } else {
                    viewModelNavInfo = null;
                }
                updateLiveDataRegistration(3, viewModelNavInfo);
                if (viewModelNavInfo != null) {
                    navInfo = (String) viewModelNavInfo.getValue();
                } else {
                    navInfo = null;
                }
            } else {
                navInfo = null;
            }
            // 0x610 is bits 4, 9 and 10. When only the driver bit is set, this block is skipped
            // and vehicleNumNull stays 0 until the later block reads the real value.
            long vehicleNumFlags = dirtyFlags & 0x610L;
            if (vehicleNumFlags != 0L) {
                if (viewModel != null) {
                    vehicleNumFlow = viewModel.getVehicleFlow();
                } else {
                    vehicleNumFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vehicleNumFlow);
                if (vehicleNumFlow != null) {
                    vehicleNum = (String) vehicleNumFlow.getValue();
                } else {
                    vehicleNum = null;
                }
                if (vehicleNum == null) {
                    vehicleNumNull = 1;
                } else {
                    vehicleNumNull = 0;
                }
                if (vehicleNumFlags != 0L) {
                    if (vehicleNumNull != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (vehicleNumNull != 0) {
                    // The title is hidden when the vehicle number is null.
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                // vehicleNumFlow is left null here, so the later block fetches it from the view
                // model if it needs it.
                vehicleNumFlow = null;
                vehicleNum = null;
                titleVisibility = 0;
                vehicleNumNull = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData viewModelErrorNotice;
                if (viewModel != null) {
                    viewModelErrorNotice = viewModel.getErrorInfo();
                } else {
                    viewModelErrorNotice = null;
                }
                updateLiveDataRegistration(5, viewModelErrorNotice);
                if (viewModelErrorNotice != null) {
                    errorNotice = (String) viewModelErrorNotice.getValue();
                } else {
                    errorNotice = null;
                }
            } else {
                errorNotice = null;
            }
            long pendingPriceFlags = dirtyFlags & 0x640L;
            if (pendingPriceFlags != 0L) {
                MutableStateFlow viewModelPendingPrice;
                if (viewModel != null) {
                    viewModelPendingPrice = viewModel.getPendingPrice();
                } else {
                    viewModelPendingPrice = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPendingPrice);
                if (viewModelPendingPrice != null) {
                    pendingPrice = (String) viewModelPendingPrice.getValue();
                } else {
                    pendingPrice = null;
                }
                int pendingPriceNull;
                if (pendingPrice == null) {
                    pendingPriceNull = 1;
                } else {
                    pendingPriceNull = 0;
                }
                if (pendingPriceFlags != 0L) {
                    dirtyFlags |= pendingPriceNull != 0 ? 1048576L : 524288L;
                }
                // The last info text is hidden when the pending price is null.
                if (pendingPriceNull != 0) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                pendingPrice = null;
                priceVisibility = 0;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                MutableLiveData viewModelPendingOrders;
                if (viewModel != null) {
                    viewModelPendingOrders = viewModel.getPendingList();
                } else {
                    viewModelPendingOrders = null;
                }
                updateLiveDataRegistration(7, viewModelPendingOrders);
                if (viewModelPendingOrders != null) {
                    pendingOrders = (String) viewModelPendingOrders.getValue();
                } else {
                    pendingOrders = null;
                }
            } else {
                pendingOrders = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                MutableLiveData viewModelRideNotice;
                if (viewModel != null) {
                    viewModelRideNotice = viewModel.getNoticeText();
                    // The divider starts hidden on every path; the block after the read phase
                    // decides whether to show it.
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 8;
                    viewModelRideNotice = null;
                }
                updateLiveDataRegistration(8, viewModelRideNotice);
                if (viewModelRideNotice != null) {
                    rideNotice = (String) viewModelRideNotice.getValue();
                } else {
                    rideNotice = null;
                }
            } else {
                dividerVisibility = 8;
                rideNotice = null;
            }
        } else {
            dividerVisibility = 8;
            driver = null;
            rideNotice = null;
            vehicleNum = null;
            subtitleVisibility = 0;
            pendingOrders = null;
            orderTitle = null;
            customerName = null;
            vehicleNumFlow = null;
            navInfo = null;
            pendingPrice = null;
            errorNotice = null;
            titleVisibility = 0;
            priceVisibility = 0;
            driverNull = 0;
            vehicleNumNull = 0;
        }
        // The divider also depends on the vehicle number when the driver is missing.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // If the vehicle block above already ran, this repeats its read and registration on
            // the same flow. If that block was skipped, vehicleNumFlow is still null and is
            // fetched here. With a null view model, vehicleNumNull ends up as 1.
            if (viewModel != null) {
                vehicleNumFlow = viewModel.getVehicleFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vehicleNumFlow);
            if (vehicleNumFlow != null) {
                vehicleNum = (String) vehicleNumFlow.getValue();
            }
            if (vehicleNum == null) {
                vehicleNumNull = 1;
            } else {
                vehicleNumNull = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                if (vehicleNumNull != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // A non-null driver forces vehicleNumNull to 0, so the divider is hidden only when both
        // the driver and the vehicle number are null. For example, a null driver with vehicle "X"
        // gives 0, while both null keep 8.
        long driverFlags = dirtyFlags & 0x611L;
        if (driverFlags != 0L) {
            if (driverNull == 0) {
                vehicleNumNull = 0;
            }
            if (driverFlags != 0L) {
                dirtyFlags |= vehicleNumNull != 0 ? 16384L : 8192L;
            }
            if (vehicleNumNull == 0) {
                dividerVisibility = 0;
            }
        } else {
            // The value set here is never written, because the divider update below uses this same
            // mask.
            dividerVisibility = 0;
        }
        // Each view is written only when its value's bit, bit 9 or bit 10 is set, using the same
        // mask as its read.
        if ((dirtyFlags & 0x610L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vehicleNum);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, driver);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x611L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText1, errorNotice);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText2, orderTitle);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText3, navInfo);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText4, rideNotice);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText5, customerName);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText6, pendingOrders);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The visibility is set before the text, and both come from the same pending price
            // value.
            this.infoText7.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText7, pendingPrice);
        }
    }

    /**
     * Reports whether any bit is still pending. The check takes the same lock that executeBindings() and onFieldChange()
     * use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mPreviewDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10 alone, and it overwrites the mask. Because bit 10 is in every read
            // and write mask, the next pass refreshes everything.
            mPreviewDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Starts true and is cleared only when fieldId is not 0, so a recognised local id with
        // fieldId 0 always reports a change.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            // Local id n sets bit n, matching the registration ids in
                            // executeBindings(). Ids above 8 fall through to the default and
                            // report no change.
                            mPreviewDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mPreviewDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(OrderViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting bit 9 alone is enough for a full refresh, because every mask in
            // executeBindings() includes it.
            mPreviewDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding with property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();
    }

    public PreviewBinding(androidx.databinding.DataBindingComponent boundComponent, View root, TextView titleText, TextView subtitleText,
            View dividerView, ConstraintLayout topLayout, Button backButton, TextView infoText1, TextView infoText2,
            TextView infoText3, TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7) {
        // Passes every view to the base binding. The dirty mask starts at 0 until invalidateAll()
        // or setViewModel() sets a bit.
        super(boundComponent, root, titleText, subtitleText, dividerView, topLayout, backButton, infoText1, infoText2,
                infoText3, infoText4, infoText5, infoText6, infoText7);
    }
}
