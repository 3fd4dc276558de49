/*
 * Callback contract for reporting a chosen DistrictBean together with an int argument.
 */
package com.vellara.driver.ui.adapter;

import com.vellara.driver.bean.DistrictBean;

public interface DistrictSelectListener {
    void onDistrictSelected(DistrictBean districtBean, int i);
}
