/*
 * Routes a click on a NaviViewFragment screen to one of several actions, chosen by the code passed
 * at construction, so one class can serve many buttons. Code 0 raises a view-model flag, 1 and 2
 * check order status, and 3 and 5 finish the host activity. Codes 4, 6 and 7 launch coroutines on
 * the fragment's lifecycle scope on the main dispatcher. Code 8 and any other code run
 * performAction unless ClickThrottle reports a fast click.
 */
package com.vellara.driver.ui;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.vellara.driver.util.ClickThrottle;
import com.vellara.driver.util.CoroutineHelper;

import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 7 behaves exactly like 8.
     */
    public final int action;
    public final NaviViewFragment fragment;

    public ActionClickListener(NaviViewFragment naviFragment, int i) {
        this.action = i;
        this.fragment = naviFragment;
    }

    @Override
    public final void onClick(View view) {
        NaviViewFragment naviFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Only flips the LiveData flag to TRUE; whatever observes actionRequested does the
                // actual work.
                naviFragment.getViewModel().actionRequested.setValue(Boolean.TRUE);
                return;
            case 1:
            case 2:
                naviFragment.checkOrderStatus();
                return;
            case 3:
                Activity activity = naviFragment.getActivity();
                // A fragment that is not attached has no activity, so the click is ignored.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 4:
                Integer num = (Integer) naviFragment.getViewModel().selectionStatus.getValue();
                // A null or non-zero selectionStatus skips the port selection job entirely.
                if (num != null && num.intValue() == 0) {
                    // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
                    CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(naviFragment), Dispatchers.getMain(), (scope, continuation) -> PortSelectionJobKt.portSelectionJob(naviFragment, continuation));
                    return;
                }
                return;
            case 5:
                Activity activity2 = naviFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 6:
                // The clicked view is captured so the checker can use it after the coroutine
                // resumes.
                CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(naviFragment), Dispatchers.getMain(), (scope, continuation) -> new PermissionGrantChecker(view, naviFragment).check(continuation));
                return;
            case 7:
                CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(naviFragment), Dispatchers.getMain(), (scope, continuation) -> new PermissionDenialHandler(view, naviFragment).handle(continuation));
                return;
            case 8:
                // A click that isFastClick reports as too quick after the previous one is dropped.
                if (!ClickThrottle.isFastClick()) {
                    naviFragment.performAction();
                }
                return;
            default:
                if (!ClickThrottle.isFastClick()) {
                    naviFragment.performAction();
                }
                return;
        }
    }
}
