/*
 * Collects forbidden responses from a flow and passes each response's code and message to
 * CommonHelper2.processForbidden. One shared instance is reused for every collection. Each emit
 * finishes at once and returns Unit without suspending.
 */
package com.vellara.driver.base;

import android.util.Log;

import com.vellara.driver.bean.ResponseBean;
import com.vellara.driver.util.CommonHelper;
import com.vellara.driver.util.CommonHelper2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForbiddenResponseCollector implements FlowCollector {
    public static final ForbiddenResponseCollector instance = new ForbiddenResponseCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every value in the collected flow must be a ResponseBean, or this cast throws
        // ClassCastException.
        ResponseBean responseBean = (ResponseBean) obj;
        Log.d("BaseActivity", "DriverManager.forbidden " + responseBean);
        // The handler comes from CommonHelper.INSTANCE.getGeocoder() and is looked up again on
        // every emit.
        CommonHelper2 commonHelper2 = CommonHelper.INSTANCE.getGeocoder();
        int code = responseBean.getCode();
        String message = responseBean.getMessage();
        // A null message becomes an empty string, so processForbidden never receives null.
        if (message == null) {
            message = "";
        }
        commonHelper2.processForbidden(code, message);
        return Unit.INSTANCE;
    }
}
