package com.vellara.driver.viewmodel

import com.vellara.driver.bean.LoginBean

/**
 * Holds the vehicle teams offered after the SMS check, keyed by team name. Picking one in the
 * company dialog logs in with that team's id; an unknown name has no id and opens registration.
 */
class CompanyViewModel(val loginViewModel: LoginViewModel, val teams: Map<String, LoginBean.DriverInfo>) {
    fun setSelectCompany(name: String?) {
        LoginViewModel.selectVehicleTeam(loginViewModel, teams[name]?.vehicleTeam?.vehicleTeamId)
    }
}
